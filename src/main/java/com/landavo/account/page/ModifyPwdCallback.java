/*
 * Shows BindPhoneDialog on the settings activity once the bind-phone check from the password row
 * finishes, instead of opening ModifyPwdActivity.
 */
package com.landavo.account.page;

import app.dialog.BindPhoneDialog;
import app.callback.SimpleCallback;

public class ModifyPwdCallback implements SimpleCallback {
    public final AppSettingActivity activity;

    public ModifyPwdCallback(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override
    public void onDone() {
        BindPhoneDialog.show(AppSettingActivity.getActivityForPwd(this.activity));
    }
}
