/*
 * Last step of the paid-explanation chain: when useVipTime reports 1, it walks back to the
 * original AiExplainClickListener and requests the explanation with that listener's stored bean,
 * info and binding.
 */
package com.landavo.account.page;

import app.callback.ValueCallback;

public class ChargeRetryCallback implements ValueCallback<Integer> {
    public final ChargeDialogCallback outer;

    public ChargeRetryCallback(ChargeDialogCallback chargeDialogCallback) {
        this.outer = chargeDialogCallback;
    }

    @Override
    public void onResult(Integer success) {

        if (success == 1) {
            AiExplainClickListener listener = outer.outer.outer;
            listener.outer.requestAiExplain(listener.bean, listener.aiInfo, listener.binding);
        }

    }

}
