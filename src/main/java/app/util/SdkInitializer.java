package app.util;

import android.app.Activity;

import com.landavo.account.AccApplication;

import adsdk.AdSdk;
import app.callback.SimpleCallback;
import risk.RiskSdk;

/**
 * Starts the third-party SDKs at launch: the device-risk check, whose device id every request
 * then carries (AntiFraudUtils.smId), and the ad SDK, before the splash ad.
 */
public class SdkInitializer {
    public static SdkInitializer instance;

    public static SdkInitializer getInstance() {
        if (instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

    public void checkRisk(SimpleCallback callback) {
        RiskSdk.check(AccApplication.getAppContext(), (passed, deviceId) -> {
            AntiFraudUtils.smId = deviceId;
            callback.onDone();
        });
    }

    public void initSdk(Activity activity, SimpleCallback callback) {
        AdSdk.init(activity.getApplicationContext(), callback::onDone);
    }
}
