/*
 * Adapts SimpleCallback so that, once the phone check completes, the bind-phone dialog opens over
 * the given fragment's current activity.
 */
package com.landavo.account.page.fragment;

import app.callback.SimpleCallback;

import app.dialog.BindPhoneDialog;

public class BindPhoneCallback implements SimpleCallback {
    private final JiFenSaleTzFragment fragment;

    public BindPhoneCallback(JiFenSaleTzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        BindPhoneDialog.show(fragment.getActivity());
    }
}
