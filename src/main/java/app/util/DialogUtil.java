package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.tang.pai.R;

/**
 * Shows a view in a plain dialog; the caller wires the view's buttons and dismisses it.
 */
public abstract class DialogUtil {

    public static Dialog createDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity, R.style.mydialog);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
