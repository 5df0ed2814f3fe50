package app.websocket;

/**
 * Handed to {@link SocketManager#connect} beside the message listener; SocketManager keeps it as
 * connectListener and reports nothing to it.
 */
public interface ConnectListener {
}
