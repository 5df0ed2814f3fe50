/*
 * Handles a tap on an AI explanation item. When the text view is limited to one line, it requests
 * the explanation directly if the activity's fullLoad is set or aiInfo.isBuy is true. Otherwise it
 * queries the fee config and lets VipCheckCallback decide. Any other line limit only toggles the
 * expanded state.
 */
package com.landavo.account.pad.page;

import android.view.View;

import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadItemAiExplainBinding;

import app.util.VipUtils;

public class PadExerciseActivity$AiExplainClickListener implements View.OnClickListener {
    public final PadExerciseActivity activity;
    public final PadItemAiExplainBinding binding;
    public final TmBean.AiInfoBean aiInfo;
    public final TmBean bean;

    public PadExerciseActivity$AiExplainClickListener(PadExerciseActivity activity, PadItemAiExplainBinding binding, TmBean.AiInfoBean aiInfo, TmBean bean) {
        this.activity = activity;
        this.binding = binding;
        this.aiInfo = aiInfo;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A max-lines value of exactly 1 selects the request path; every other value goes to
        // toggleExplainExpand.
        if (binding.tvAiExplain.getMaxLines() == 1) {
            if (activity.fullLoad || aiInfo.isBuy) {
                activity.requestAiExplain(bean, aiInfo, binding);
            } else {
                VipUtils.getInstance().queryFeeConfig(new PadExerciseActivity$AiExplainClickListener$VipCheckCallback(this));
            }
        } else {
            activity.toggleExplainExpand(binding);
        }
    }
}
