package app.util;

/**
 * Holds the device id that the device-risk SDK gives this install; every request sends it as the
 * header's deviceCode. Empty until the SDK has reported one.
 */
public class AntiFraudUtils {
    public static String smId = "";
}
