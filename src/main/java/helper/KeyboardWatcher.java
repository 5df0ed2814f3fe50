package helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window shrinks by more than a
 * quarter of its height the keyboard is up, and the callback hears each change with the keyboard's height.
 */
public class KeyboardWatcher {

    public interface KeyboardCallback {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public static void register(Activity activity, KeyboardCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int keyboardHeight = root.getHeight() - visible.bottom;
            boolean nowShown = keyboardHeight > root.getHeight() / 4;
            if (nowShown != shown[0]) {
                shown[0] = nowShown;
                if (nowShown) {
                    callback.onKeyboardShown(keyboardHeight);
                } else {
                    callback.onKeyboardHidden(keyboardHeight);
                }
            }
        });
    }
}
