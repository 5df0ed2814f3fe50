/*
 * Runs one WebSocket connection to a chat server, with a heartbeat and reconnect loop on the main
 * looper. connect stores the activity and listeners, closes any old client, then builds and
 * connects a new one. onOpen starts the tick, which sends an empty frame every heartbeatInterval
 * ms. When a tick's send throws, a background thread closes and reconnects that client, up to a
 * retry limit. Ticking stops when the activity finishes, when a normal close arrives or when the
 * retries run out. One shared instance comes from getInstance.
 */
package app.websocket;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.util.Logger;

import org.java_websocket.framing.Framedata;

import com.landavo.account.data.UserInfo;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;

/**
 * Socket管理类
 */
public class SocketManager implements Runnable {

    /**
     * Set lazily by getInstance, which checks and assigns without locking.
     */
    public static SocketManager instance;
    public String tag = "WebSocketClient";
    public String sessionId = "0";
    /** Setting (a Java system property) of the chat server's address, as ApiClient.SETTING_BASE_URL. */
    public static final String SETTING_URL = "app.socket.url";
    /**
     * Built once at construction, after sessionId is already "0", so the address is the property
     * value or the default base, then the user's onlyId, then "/0". Later changes to sessionId
     * don't alter it.
     */
    public String url = System.getProperty(SETTING_URL, "wss://chat.example/socket/") + UserInfo.ins().onlyId + "/" + sessionId;
    /**
     * Passed to setConnectionLostTimeout, and in Java-WebSocket a value of zero turns off the
     * library's own lost-connection check, leaving the heartbeat to this class.
     */
    public int lostTimeout = 0;
    public int heartbeatInterval = 10 * 1000;
    public Activity activity = null;
    public WebSocketClient socket = null;
    /**
     * reconnecting keeps a second reconnect thread from starting, and retryCount counts failed
     * ticks. startTick resets both when a connection opens.
     */
    public boolean reconnecting = false;
    public int retryCount = 0;

    public SocketManager() {
    }

    public static SocketManager getInstance() {
        if (instance == null) instance = new SocketManager();
        return instance;
    }

    /**
     * Ticks are posted here, so run always executes on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MessageListener listener = null;
    public ConnectListener connectListener = null;

    public void connect(Activity activity, MessageListener messageListener, ConnectListener connectListener) {
        this.activity = activity;
        this.listener = messageListener;
        this.connectListener = connectListener;

        Logger.logWarning(tag, "doConnect >>" + url);
        // Once socket points at the new client, the old client's onClose fails the identity check
        // and can no longer stop the heartbeat.
        if (socket != null) socket.close();

        socket = new WebSocketClient(URI.create(url)) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                // 当websocket连接建立时调用
                Logger.logInfo(tag, "onOpen 连接到: " + getURI());
                // 启动心跳
                startTick();
            }

            @Override
            public void onMessage(String message) {
                // 获取并输出消息
                Logger.logWarning(tag, "onMessage >>" + message);
                if (listener != null) {
                    listener.onMessage(message);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // 当客户端与服务端断开链接时被调用
                Logger.logWarning(tag, "onClose >>" + code + "/" + reason + "/" + remote);
                // Only a normal close (code 1000, which disconnect sends) of the current client
                // stops the heartbeat. Other codes leave ticking on, so run can try to reconnect.
                if (code == 1000 && SocketManager.this.socket == this) {
                    // 如果是手动断开,则停止心跳
                    stopTick();
                }
            }

            @Override
            public void onError(Exception ex) {
                Logger.logWarning(tag, "onError >>" + ex.toString());
            }

            @Override
            public void onWebsocketPing(WebSocket conn, Framedata message) {
                super.onWebsocketPing(conn, message);
                Logger.logWarning(tag, "onWebsocketPing do >>" + message.getOpcode() + "." + message.getPayloadData());
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata message) {
                super.onWebsocketPong(conn, message);
                Logger.logWarning(tag, "onWebsocketPong do >>" + message.getOpcode() + "." + message.getPayloadData());
            }
        };
        socket.setConnectionLostTimeout(lostTimeout);
        // 开始连接服务器
        try {
            // If building the SSL factory throws, it is only logged and connect goes on without
            // setting a factory.
            socket.setSocketFactory(createSslSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
        socket.connect();
    }

    public void send(String msg, SendCallback callback) {
        // A null socket or an empty message fails at once. The callback is optional on every path.
        if (socket == null || TextUtils.isEmpty(msg)) {
            if (callback != null) callback.onStatus(SendStatus.FAILE);
            return;
        }
        Logger.logWarning(tag, "doSend >> " + msg);
        // A closing or closed client can't send, so the caller gets FAILE immediately and nothing
        // is queued for a later reconnect.
        if (socket.isClosing() || socket.isClosed()) {
            Logger.logWarning(tag, "doSend >> closed");
            if (callback != null) callback.onStatus(SendStatus.FAILE);
            return;
        }
        try {
            if (socket.isOpen()) {
                // SENDING is reported before the frame is handed over, and this method never
                // reports SUCCESS.
                if (callback != null) callback.onStatus(SendStatus.SENDING);
                socket.send(msg);
            } else {
                // A client that is still connecting also counts as a failure.
                if (callback != null) callback.onStatus(SendStatus.FAILE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) callback.onStatus(SendStatus.FAILE);
        }
    }

    /**
     * Called from onOpen. Removing any posted tick first keeps exactly one heartbeat loop running.
     */
    public final void startTick() {
        if (socket == null) return;
        reconnecting = false;
        retryCount = 0;
        handler.removeCallbacks(this);
        handler.postDelayed(this, heartbeatInterval);
    }

    public void disconnect() {
        if (socket == null) return;
        try {
            Logger.logWarning(tag, "doStop close connect >>");
            socket.close(1000, "closed by user");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消心跳
     */
    public final void stopTick() {
        handler.removeCallbacks(this);
    }

    public SSLSocketFactory createSslSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // A plain ws:// address (the setting's) takes a plain socket.
        if (!url.startsWith("wss:")) return null;
        // Use the platform's default trust managers to validate certificate chains
        SSLContext sSLContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered.
        sSLContext.init(null, null, new java.security.SecureRandom());
        return sSLContext.getSocketFactory();
    }

    @Override
    public void run() {
        Logger.logWarning(tag, "tick >>>>>>>>>>>>> ");
        // A missing or finishing activity ends the loop: the connection is closed and no further
        // tick is posted.
        if (activity == null || activity.isFinishing()) {
            Logger.logDebug(tag, "tick return >>");
            disconnect();
            return;
        }
        if (socket == null) {
            return;
        }
        try {
            // An empty text frame serves as the heartbeat. Java-WebSocket's send throws when the
            // client isn't open, which leads into the reconnect path.
            socket.send("");
        } catch (Exception e) {
            e.printStackTrace();
            // Trace: failing ticks raise retryCount from 0 up to 6, and the seventh failure sees 6
            // > 5 and returns without reposting. Ticking then stays stopped until a later
            // startTick.
            if (retryCount > 5) {
                Logger.logDebug(tag, "reconnect faild >>" + retryCount);
                return;
            }
            // reconnecting stays true until onOpen's startTick clears it, so while a reconnect
            // hasn't opened, later failures only add to the count.
            if (!reconnecting) {
                // 尚未在重连中
                reconnecting = true;
                Logger.logWarning(tag, "reconnect >>" + socket.getReadyState());
                // The client is captured so the thread works on this one even if connect swaps
                // socket meanwhile.
                final WebSocketClient client = socket;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // closeBlocking waits for the close to finish, so it runs on this
                            // separate thread rather than on the main looper.
                            client.closeBlocking();
                        } catch (InterruptedException ee) {
                            ee.printStackTrace();
                        }
                        client.reconnect();
                    }
                }).start();
            }
            retryCount++;
            Logger.logWarning(tag, "reconnect try >>" + retryCount);
        }
        // Reached after a successful send or a counted failure, so the heartbeat keeps going.
        handler.postDelayed(this, heartbeatInterval);
    }
}
