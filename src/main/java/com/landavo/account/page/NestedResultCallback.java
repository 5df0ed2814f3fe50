/*
 * Last link of the guide chain: it receives the step-3 result, casts it to Integer and ignores it.
 */
package com.landavo.account.page;

import app.callback.ValueCallback;

public class NestedResultCallback implements ValueCallback {
    public final ShowCropListener showListener;

    public NestedResultCallback(ShowCropListener showCropListener) {
        this.showListener = showCropListener;
    }

    @Override
    public void onResult(Object obj) {
        handleResult((Integer) obj);
    }

    public void handleResult(Integer num) {
    }
}
