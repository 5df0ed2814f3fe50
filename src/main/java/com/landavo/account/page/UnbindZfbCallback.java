/*
 * Shows BindPhoneDialog on the settings activity once the bind-phone check from the zfb unbind row
 * finishes, instead of opening UnbindZfbActivity.
 */
package com.landavo.account.page;

import app.dialog.BindPhoneDialog;
import app.callback.SimpleCallback;

public class UnbindZfbCallback implements SimpleCallback {
    public final AppSettingActivity activity;

    public UnbindZfbCallback(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override
    public void onDone() {
        BindPhoneDialog.show(AppSettingActivity.getActivityForUnbindZfb(this.activity));
    }
}
