/*
 * Reports whether the SDK is ready by fetching the current Application through reflection and
 * asking SdkConfig, and reads a channel ID through the same configuration.
 */
package app.context;

import android.content.Context;

import java.lang.reflect.Method;

public abstract class AppContextUtil {

    public static Method currentAppMethod;

    public static final boolean isAppReady() {
        Context context = null;
        try {
            // The reflected Method is looked up once and cached in the static field for later
            // calls.
            if (currentAppMethod == null) {
                currentAppMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]);
                currentAppMethod.setAccessible(true);
            }
            context = (Context) currentAppMethod.invoke(null, new Object[0]);
        } catch (Exception e) {
            new StringBuilder("ActivityThread:currentApplication --> ").append(e.toString());
        }
        // Any reflection failure leaves context null, which counts as not ready.
        if (context == null) {
            return false;
        }
        return SdkConfig.getInstance().isReady(context, false);
    }

    public static String getChannelId(Context context) {
        SdkConfig sdkConfig = SdkConfig.getInstance();
        return sdkConfig.getChannelId(context.getApplicationContext(), sdkConfig.channelKey);
    }
}
