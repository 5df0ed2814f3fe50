/*
 * Wraps an Activity as a SimpleCallback so that, once onDone fires, the phone-binding dialog is
 * shown over that activity.
 */
package com.landavo.account.page;

import android.app.Activity;

import app.callback.SimpleCallback;

import app.dialog.BindPhoneDialog;

public class BindPhoneAction implements SimpleCallback {
    public final Activity activity;

    public BindPhoneAction(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onDone() {
        BindPhoneDialog.show(activity);
    }
}
