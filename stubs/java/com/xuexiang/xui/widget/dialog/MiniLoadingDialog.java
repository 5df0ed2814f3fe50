package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for XUI's {@code MiniLoadingDialog} (com.github.xuexiangjys:XUI, served only by JitPack): a small
 * dark box with a spinner and a message, drawn in code.
 */
public class MiniLoadingDialog extends Dialog {
    private final TextView messageView;

    public MiniLoadingDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, pad / 2, 0, 0);
        box.addView(messageView);
        setContentView(box);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        updateMessage("加载中...");
    }

    /** Shows the given text under the spinner. */
    public void updateMessage(String message) {
        messageView.setText(message);
    }

    /** The same as {@link #updateMessage(String)}. */
    public void setMessage(String message) {
        updateMessage(message);
    }
}
