/*
 * Callback that ignores its Integer result and asks the given PadGaozhiPlusActivity to refresh
 * through refreshSpace.
 */
package com.landavo.account.pad.page;

import app.callback.ValueCallback;

public class ReloadListener implements ValueCallback<Integer> {
    private final PadGaozhiPlusActivity activity;

    public ReloadListener(PadGaozhiPlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Integer val) {
        refreshAfterResult(val);
    }
    public void refreshAfterResult(Integer res)
    {
        activity.refreshSpace();
    }
}
