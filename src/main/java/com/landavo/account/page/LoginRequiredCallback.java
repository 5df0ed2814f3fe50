/*
 * When the phone-binding check calls onDone, this opens the bind-phone dialog on the class list
 * screen's host activity.
 */
package com.landavo.account.page;

import app.dialog.BindPhoneDialog;

import app.callback.SimpleCallback;

public class LoginRequiredCallback implements SimpleCallback {
    private final ClassMyListActivity activity;

    public LoginRequiredCallback(ClassMyListActivity classMyListActivity) {
        this.activity = classMyListActivity;
    }

    @Override
    public void onDone() {
        BindPhoneDialog.show(ClassMyListActivity.getHostActivity(activity));
    }
}
