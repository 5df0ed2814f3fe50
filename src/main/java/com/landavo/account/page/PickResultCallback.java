/*
 * Handles the step-2 guide result and, when asked, opens a type-4 upload dialog whose show event
 * drives the step-3 guide.
 */
package com.landavo.account.page;

import app.callback.ValueCallback;

import app.dialog.UploadDialog;

public class PickResultCallback implements ValueCallback {
    public final AiConfigCallback aiConfig;

    public PickResultCallback(AiConfigCallback aiConfigCallback) {
        this.aiConfig = aiConfigCallback;
    }

    @Override
    public void onResult(Object obj) {
        handleResult((Integer) obj);
    }

    public void handleResult(Integer num) {
        // Only result 2 continues the guide; any other value ends the chain here.
        if (num.intValue() == 2) {
            UploadDialog uploadDialog = this.aiConfig.owner.createBottomDialog();
            uploadDialog.setOnShowListener(new ShowCropListener(this, uploadDialog));
            uploadDialog.show();
        }
    }
}
