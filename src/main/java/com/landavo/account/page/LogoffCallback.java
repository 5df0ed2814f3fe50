/*
 * Shows BindPhoneDialog on the settings activity once the bind-phone check from the delete-account
 * row finishes, instead of opening the logoff confirmation.
 */
package com.landavo.account.page;

import app.dialog.BindPhoneDialog;
import app.callback.SimpleCallback;

public class LogoffCallback implements SimpleCallback {
    public final AppSettingActivity activity;

    public LogoffCallback(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override
    public void onDone() {
        BindPhoneDialog.show(AppSettingActivity.getActivityForLogoff(this.activity));
    }
}
