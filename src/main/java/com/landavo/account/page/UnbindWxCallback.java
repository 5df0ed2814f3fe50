/*
 * Shows BindPhoneDialog on the settings activity once the bind-phone check from the wx row
 * finishes, instead of opening UnBindWxActivity.
 */
package com.landavo.account.page;

import app.dialog.BindPhoneDialog;
import app.callback.SimpleCallback;

public class UnbindWxCallback implements SimpleCallback {
    public final AppSettingActivity activity;

    public UnbindWxCallback(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override
    public void onDone() {
        BindPhoneDialog.show(AppSettingActivity.getActivityForWx(this.activity));
    }
}
