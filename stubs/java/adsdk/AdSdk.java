package adsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network SDK (an ad service that can't be had here). An ad is a plain
 * placeholder view: it is shown, reports that it was shown, a rewarded one that its reward was
 * earned, and it closes on the next pass of the main looper (a banner stays until destroyAll).
 */
public final class AdSdk {

    /** What an ad reports, in this order: onShow, onReward (rewarded ads only), onClose. */
    public interface Listener {
        void onShow();

        void onReward();

        void onClose();
    }

    public static final int SPLASH = 0;
    public static final int REWARD = 1;
    public static final int INTERSTITIAL = 2;
    public static final int BANNER = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<View> banners = new ArrayList<>();

    private AdSdk() {
    }

    /** Starts the SDK; ready runs once it can show ads. */
    public static void init(Context context, Runnable ready) {
        MAIN.post(ready);
    }

    /**
     * Shows an ad of the given kind for slotId: in container, or over the activity's content when
     * container is null. Returns the ad's view.
     */
    public static View show(Activity activity, int kind, String slotId, ViewGroup container, Listener listener) {
        ViewGroup parent = container != null ? container : activity.findViewById(android.R.id.content);
        TextView ad = new TextView(activity);
        ad.setText("广告 " + slotId);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x5a, 0x8f, 0xf7));
        parent.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                kind == BANNER ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onShow();
        if (kind == BANNER) {
            banners.add(ad);
            return ad;
        }
        MAIN.post(() -> {
            if (kind == REWARD) {
                listener.onReward();
            }
            parent.removeView(ad);
            listener.onClose();
        });
        return ad;
    }

    /** Removes the banners that are showing. */
    public static void destroyAll() {
        for (View banner : banners) {
            if (banner.getParent() instanceof ViewGroup) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
        }
        banners.clear();
    }
}
