/*
 * Message send states; SocketManager.send reports either SENDING or FAILE through its callback.
 */
package app.websocket;

/**
 * 消息发送状态
 */
public enum SendStatus {
    /**
     * 0-未知
     */
    UNKOWN,
    /**
     * 1-发送中
     */
    SENDING,
    /**
     * 2-发送失败
     */
    FAILE,
    /**
     * 3-已发送
     */
    SUCCESS;

    /**
     * Returns a new array in declaration order on each call.
     */
    public static SendStatus[] all(){
        return new SendStatus[]{
                UNKOWN,
                SENDING,
                FAILE,
                SUCCESS
        };
    }
}
