/*
 * Tracks pending requests in a shared map, and each result consumes its entry by key.
 */
package app.bridge;

import android.os.Bundle;

import app.action.ItemActionHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PendingCallbacks {

    public static void onResult(String requestKey, int statusCode, String message, Bundle bundle) {
        // An unknown or already handled key removes nothing, so handle receives null.
        ItemActionHelper.handle(pending.remove(requestKey));
    }

    public static final Map pending = new ConcurrentHashMap();
    public static long lastRequestTime=-1;

}
