package app.util;

import android.app.Activity;
import android.view.ViewGroup;

import com.landavo.account.data.UserInfo;

import java.util.HashMap;
import java.util.Map;

import adsdk.AdSdk;
import app.callback.ValueCallback;

/**
 * The app's ads over the ad SDK: the splash ad, rewarded videos, interstitials and banners, each
 * for the ad slot (adUpId) the server picked.
 */
public class AdManager {
    public static AdManager instance;
    /** The server's answer for each slot, handed on with the ad. */
    public final Map<String, String> loaded = new HashMap<>();

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Reports 2 once the splash ad was shown and closed, 1 when none could be shown.
     */
    public void showSplashAd(Activity activity, ViewGroup container, String bagId, ValueCallback<Integer> callback) {
        if (activity.isFinishing() || container == null) {
            callback.onResult(1);
            return;
        }
        AdSdk.show(activity, AdSdk.SPLASH, bagId, container, listener(() -> callback.onResult(2)));
    }

    public void onAdsLoaded(String adUpId, String result) {
        loaded.put(adUpId, result);
    }

    /** The user id a rewarded video reports back to the server: who watched, for what. */
    public String buildUserId(int type, String authorId, String targetId) {
        return UserInfo.ins().onlyId + "_" + type + "_" + authorId + "_" + targetId;
    }

    /** Reports 1 once the video was watched to its reward, 0 when it closed without one. */
    public void showRewardVideoAd(Activity activity, String adUpId, String userId, ValueCallback callback) {
        boolean[] rewarded = {false};
        AdSdk.show(activity, AdSdk.REWARD, adUpId + "/" + userId, null, new AdSdk.Listener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onReward() {
                rewarded[0] = true;
            }

            @Override
            public void onClose() {
                loaded.remove(adUpId);
                callback.onResult(rewarded[0] ? 1 : 0);
            }
        });
    }

    public void showInterstitialAd(Activity activity, String adUpId) {
        if (activity != null && !activity.isFinishing()) {
            AdSdk.show(activity, AdSdk.INTERSTITIAL, adUpId, null, listener(null));
        }
    }

    public void showBanner(Activity activity, String adUpId, int width, int height, ViewGroup container) {
        container.removeAllViews();
        AdSdk.show(activity, AdSdk.BANNER, adUpId, container, listener(null)).getLayoutParams().height = height;
    }

    public void destroyAds() {
        AdSdk.destroyAll();
    }

    static AdSdk.Listener listener(Runnable onClose) {
        return new AdSdk.Listener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onReward() {
            }

            @Override
            public void onClose() {
                if (onClose != null) {
                    onClose.run();
                }
            }
        };
    }
}
