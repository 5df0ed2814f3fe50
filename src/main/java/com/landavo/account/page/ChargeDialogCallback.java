/*
 * Acts on the charge dialog's result. Choice 2 spends VIP time through useVipTime and waits for
 * ChargeRetryCallback, choice 3 requests the explanation directly, and 1 or any other value does
 * nothing.
 */
package com.landavo.account.page;

import app.util.VipUtils;

import app.callback.ValueCallback;

public class ChargeDialogCallback implements ValueCallback<Integer> {
    public final ChargeCheckCallback outer;

    public ChargeDialogCallback(ChargeCheckCallback chargeCheckCallback) {
        this.outer = chargeCheckCallback;
    }

    @Override
    public void onResult(Integer choice) {

        if (choice != 1) {
            if (choice == 2) {
                VipUtils.getInstance().useVipTime(outer.outer.outer.activity, new ChargeRetryCallback(this));
            } else if (choice == 3) {
                outer.outer.outer.requestAiExplain(outer.outer.bean, outer.outer.aiInfo, outer.outer.binding);
            }
        }

    }

}
