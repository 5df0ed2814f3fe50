package app.util;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function1;

/**
 * Facts about the screen that decide between the phone and the tablet layout.
 */
public abstract class DisplayUtil {

    /**
     * True when the window reports a display cutout (notch); needs the window attached, else
     * false.
     */
    public static boolean hasCutout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * Once the window is laid out, tells the callback whether the screen is a full-screen (tall,
     * 18:9-like) phone display: its long side at least 1.86 times its short side.
     */
    public static void checkFullScreen(Activity activity, Function1<? super Boolean, ?> callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            float longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
            float shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
            callback.invoke(shortSide > 0 && longSide / shortSide >= 1.86f);
        });
    }
}
