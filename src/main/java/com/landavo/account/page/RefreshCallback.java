/*
 * Passed to the join-class dialog. Whatever value the dialog delivers is ignored, and the class
 * list is reloaded.
 */
package com.landavo.account.page;

import app.callback.ValueCallback;

public class RefreshCallback implements ValueCallback {

    private final ClassMyListActivity activity;

    public RefreshCallback(ClassMyListActivity classMyListActivity) {
        this.activity = classMyListActivity;
    }

    @Override
    public void onResult(Object obj) {
        activity.loadClassList();
    }
}
