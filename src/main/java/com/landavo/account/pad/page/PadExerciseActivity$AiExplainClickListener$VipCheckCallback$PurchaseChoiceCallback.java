/*
 * Acts on the Integer choice returned by the VipAdDialog that VipCheckCallback shows. A choice of
 * 2 spends VIP time through VipUtils and hands the outcome to a PurchaseRetryCallback. A choice of
 * 3 requests the AI explanation at once, and 1 or any other value does nothing.
 */
package com.landavo.account.pad.page;

import app.util.VipUtils;

import app.callback.ValueCallback;

public class PadExerciseActivity$AiExplainClickListener$VipCheckCallback$PurchaseChoiceCallback implements ValueCallback {
    public final PadExerciseActivity$AiExplainClickListener$VipCheckCallback vipCallback;

    public PadExerciseActivity$AiExplainClickListener$VipCheckCallback$PurchaseChoiceCallback(PadExerciseActivity$AiExplainClickListener$VipCheckCallback vipCallback) {
        this.vipCallback = vipCallback;
    }

    @Override
    public void onResult(Object choiceResult) {
        // A null choice throws NullPointerException when it is unboxed at the first comparison.
        handlePurchaseChoice((Integer) choiceResult);
    }

    public void handlePurchaseChoice(Integer choice) {
        if (choice == 1) {
            // 选 1 时不处理
        } else if (choice == 2) {
            // Passing this lets the retry callback reach the click listener's bean, aiInfo and
            // binding through the chain of stored callbacks.
            VipUtils.getInstance().useVipTime(
                    vipCallback.clickListener.activity.activity,
                    new PadExerciseActivity$AiExplainClickListener$VipCheckCallback$PurchaseChoiceCallback$PurchaseRetryCallback(this)
            );
        } else if (choice == 3) {
            vipCallback.clickListener.activity.requestAiExplain(
                    vipCallback.clickListener.bean,
                    vipCallback.clickListener.aiInfo,
                    vipCallback.clickListener.binding
            );
        }
    }
}
