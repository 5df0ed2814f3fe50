/*
 * Glide target that receives a loaded paper image and passes it to WxPayHelper's shareImage.
 */
package com.landavo.account.pad.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util.WxPayHelper;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * 加载稿纸图片后分享
 */
public class ShareBitmapTarget extends SimpleTarget {
    private final PadGaozhiActivity activity;

    public ShareBitmapTarget(PadGaozhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onResourceReady(Object resource, Transition glideAnimation) {
        // The cast relies on the load being built with asBitmap, as onSaveImageClick does.
        applyBitmap((Bitmap) resource, glideAnimation);
    }

    public void applyBitmap(Bitmap bitmap, Transition glideAnimation) {

        WxPayHelper.getInstance().shareImage(bitmap);
    }
}
