/*
 * Opens the one-key login page when the dialog is confirmed, and does nothing on cancel.
 */
package com.landavo.account;

import app.util.OneKeyLoginUtil;

import app.callback.ConfirmListener;

public class GuestLoginDialogListener implements ConfirmListener {
    @Override
    public void onConfirm() {
        OneKeyLoginUtil.getInstance().openLoginPage();
    }

    @Override
    public void onCancel() {
    }
}
