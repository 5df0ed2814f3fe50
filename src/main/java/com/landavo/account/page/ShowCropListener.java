/*
 * Runs when the guide's upload dialog appears. It snapshots the dialog's root view, closes the
 * dialog, and shows guide step 3 over the activity with that snapshot. The result goes to
 * NestedResultCallback.
 */
package com.landavo.account.page;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import app.util.AppUtils;
import app.util.GuideHelper;
import app.util.ImageUtils;

import app.dialog.UploadDialog;

public class ShowCropListener implements DialogInterface.OnShowListener {
    public final PickResultCallback pickResult;
    public final UploadDialog uploadDialog;

    public ShowCropListener(PickResultCallback pickResultCallback, UploadDialog uploadDialog) {
        this.pickResult = pickResultCallback;
        this.uploadDialog = uploadDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AppUtils.getViewRect(this.uploadDialog.getRootView());
        // The capture happens in onShow, so the dialog is on screen when the bitmap is taken.
        Bitmap viewBitmap = ImageUtils.getViewBitmap(this.uploadDialog.getRootView());
        // The dialog is dismissed only after capture, so the guide shows a picture of it rather
        // than the live dialog.
        this.uploadDialog.dismiss();
        GuideHelper.showGuideStep(TzUploadActivity.activityForCrop(this.pickResult.aiConfig.owner), 3, viewBitmap, new NestedResultCallback(this));
    }
}
