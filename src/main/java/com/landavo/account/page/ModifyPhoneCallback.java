/*
 * Shows BindPhoneDialog on the settings activity once the bind-phone check from the phone row
 * finishes, instead of opening ModifyPhoneActivity.
 */
package com.landavo.account.page;

import app.dialog.BindPhoneDialog;
import app.callback.SimpleCallback;

public class ModifyPhoneCallback implements SimpleCallback {
    public final AppSettingActivity activity;

    public ModifyPhoneCallback(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override
    public void onDone() {
        BindPhoneDialog.show(AppSettingActivity.getActivityForPhone(this.activity));
    }
}
