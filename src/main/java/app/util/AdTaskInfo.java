package app.util;

/**
 * The event the app posts through EventBus: source is the action name ("action_login_succes",
 * "refresh_com_like", ...) that subscribers switch on; value carries a number with it (the new
 * like state for "refresh_com_like"); message carries a text (the code of a "wechatCode" event).
 */
public class AdTaskInfo {
    private final String source;
    private int value;
    private String message;

    public AdTaskInfo(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }
}
