package com.xuexiang.xui.utils;

import android.content.Context;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

/**
 * Stand-in for XUI's {@code WidgetUtils} (com.github.xuexiangjys:XUI, served only by JitPack): the factory of the
 * loading dialog.
 */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    /** A loading dialog with the default message. */
    public static MiniLoadingDialog getMiniLoadingDialog(Context context) {
        return new MiniLoadingDialog(context);
    }
}
