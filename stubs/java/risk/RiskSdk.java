package risk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the device-risk SDK (a risk service that can't be had here). Its check always
 * passes; it gives this install a device id of its own, kept across starts.
 */
public final class RiskSdk {

    public interface Callback {
        void onResult(boolean passed, String deviceId);
    }

    private RiskSdk() {
    }

    public static void check(Context context, Callback callback) {
        SharedPreferences prefs = context.getSharedPreferences("risk_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        callback.onResult(true, id);
    }
}
