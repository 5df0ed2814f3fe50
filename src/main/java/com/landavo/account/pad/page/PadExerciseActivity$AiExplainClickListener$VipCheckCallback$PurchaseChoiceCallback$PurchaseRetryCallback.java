/*
 * Receives the result of VipUtils.useVipTime, which the purchase-choice callback starts. On a
 * result of 1 it requests the AI explanation again, using the bean, aiInfo and binding held by the
 * original click listener. Those are reached through choiceCallback.vipCallback.clickListener.
 */
package com.landavo.account.pad.page;

import app.callback.ValueCallback;

public class PadExerciseActivity$AiExplainClickListener$VipCheckCallback$PurchaseChoiceCallback$PurchaseRetryCallback implements ValueCallback {
    public final PadExerciseActivity$AiExplainClickListener$VipCheckCallback$PurchaseChoiceCallback choiceCallback;

    public PadExerciseActivity$AiExplainClickListener$VipCheckCallback$PurchaseChoiceCallback$PurchaseRetryCallback(PadExerciseActivity$AiExplainClickListener$VipCheckCallback$PurchaseChoiceCallback choiceCallback) {
        this.choiceCallback = choiceCallback;
    }

    @Override
    public void onResult(Object result) {
        // A result that is not an Integer throws ClassCastException here, and a null result fails
        // when it is unboxed in the comparison.
        handleRetryResult((Integer) result);
    }

    public void handleRetryResult(Integer retryResult) {
        // Any value other than 1 is ignored, so no request is made.
        if (retryResult == 1) {
            choiceCallback.vipCallback.clickListener.activity
                    .requestAiExplain(
                            choiceCallback.vipCallback.clickListener.bean,
                            choiceCallback.vipCallback.clickListener.aiInfo,
                            choiceCallback.vipCallback.clickListener.binding
                    );
        }
    }

}
