package com.landavo.account.pad.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util.WxPayHelper;

import target.BitmapTarget;

import transition.ImageTransition;

/**
 * 加载稿纸图片后分享
 */
public class ShareBitmapTarget extends BitmapTarget {
    private final PadGaozhiActivity activity;

    public ShareBitmapTarget(PadGaozhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onResourceReady(Object resource, ImageTransition glideAnimation) {
        // Passes the loaded bitmap to WxPayHelper for sharing. editIndex is left alone because
        // onSaveImageClick already cleared it.
        applyBitmap((Bitmap) resource, glideAnimation);
    }

    public void applyBitmap(Bitmap bitmap, ImageTransition glideAnimation) {

        WxPayHelper.getInstance().shareImage(bitmap);
    }
}
