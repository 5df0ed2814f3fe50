package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavo.account.data.Global;

import adsdk.AdSdk;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

/**
 * The practice screen's ad: shown in the screen's ad area for a set time, with a countdown of the
 * time left (kept in Global so a new practice screen resumes it) and a timer that tells, every
 * RISK_INTERVAL_MS, whether an ad countdown is running (1) or not (0).
 */
public class PracticeAdManager {
    public static final int RISK_INTERVAL_MS = 10_000;

    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int adType;
    public int mode;
    public int remainTime;
    public View adView;
    public ValueCallback<Integer> showListener;
    public Runnable countdownTick;
    public Runnable riskTick;
    private Runnable progressDone;

    public PracticeAdManager(Activity activity) {
        this.activity = activity;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Hears 1 each time an ad is ready to show. */
    public void setShowListener(ValueCallback<Integer> listener) {
        this.showListener = listener;
    }

    public void load() {
        AdSdk.init(activity.getApplicationContext(), () -> {
            if (showListener != null && !activity.isFinishing()) {
                showListener.onResult(1);
            }
        });
    }

    /** Shows the ad in area for seconds, then takes it away and calls done. */
    public void startProgress(ViewGroup area, int seconds, SimpleCallback done) {
        handler.removeCallbacks(progressDone);
        close();
        adView = AdSdk.show(activity, AdSdk.BANNER, String.valueOf(adType), area, AdManager.listener(null));
        progressDone = () -> {
            close();
            done.onDone();
        };
        handler.postDelayed(progressDone, Math.max(seconds, 0) * 1000L);
    }

    /** Counts seconds down in view, once a second, then calls done. */
    public void startCountdown(TextView view, int seconds, SimpleCallback done) {
        handler.removeCallbacks(countdownTick);
        remainTime = seconds;
        Global.ins().mAdPraTickTime = seconds;
        Global.ins().mAdPraTickSysTime = System.currentTimeMillis();
        countdownTick = () -> {
            if (remainTime <= 0) {
                done.onDone();
                return;
            }
            view.setText(remainTime + "s");
            remainTime--;
            handler.postDelayed(countdownTick, 1000);
        };
        countdownTick.run();
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void startRiskTimer(ValueCallback<Integer> listener) {
        handler.removeCallbacks(riskTick);
        riskTick = () -> {
            listener.onResult(remainTime > 0 ? 1 : 0);
            handler.postDelayed(riskTick, RISK_INTERVAL_MS);
        };
        riskTick.run();
    }

    /** Takes the ad away. */
    public void close() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        close();
    }
}
