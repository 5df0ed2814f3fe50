package app.websocket;

/**
 * Told how a {@link SocketManager#send} went: SENDING before the frame goes out, FAILE when it
 * cannot go or throws.
 */
public interface SendCallback {
    void onStatus(SendStatus status);
}
