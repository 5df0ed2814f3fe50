/*
 * Builds the toast's view in code: a centred vertical LinearLayout with a rounded,
 * semi-transparent black background, an optional 40 dp icon and a 15 sp white label. The Toast is
 * created once in the constructor, and show and cancel both act on that same instance.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's toast: the message in white on a dark rounded panel in the middle of the screen,
 * with an icon above it when one is given (ToastUtil.postWithDuration passes the tick or cross
 * of a result).
 */
public class CustomToast {
    private final Toast toast;

    public CustomToast(Context context, String msg) {
        // An iconRes of 0 means no icon, because the constructor adds the ImageView only for a
        // non-zero id.
        this(context, msg, 0);
    }

    public CustomToast(Context context, String msg, int iconRes) {
        // Density converts dp to pixels; at density 3, for example, the 20 dp side padding becomes
        // 60 px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding((int) (20 * dp), (int) (12 * dp), (int) (20 * dp), (int) (12 * dp));
        GradientDrawable bg = new GradientDrawable();
        // The alpha CC is 204 of 255, so the black panel is about 80 percent opaque.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * dp);
        panel.setBackground(bg);
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            panel.addView(icon, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        }
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setGravity(Gravity.CENTER);
        panel.addView(text);

        toast = new Toast(context);
        toast.setView(panel);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
