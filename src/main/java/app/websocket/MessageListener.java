package app.websocket;

/**
 * Receives the text messages that arrive on the {@link SocketManager} connection.
 */
public interface MessageListener {
    void onMessage(String message);
}
