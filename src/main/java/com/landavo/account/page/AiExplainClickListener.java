/*
 * Handles taps on an AI explanation item. A tap on one-line text loads the explanation, going
 * through a fee check first when the user needs one. Any other tap only toggles expansion through
 * ExerciseActivity.
 */
package com.landavo.account.page;

import android.view.View;

import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.ItemAiExplainBinding;

import app.util.VipUtils;

public class AiExplainClickListener implements View.OnClickListener {
    public final ItemAiExplainBinding binding;
    public final TmBean.AiInfoBean aiInfo;
    public final TmBean bean;
    public final ExerciseActivity outer;

    public AiExplainClickListener(ExerciseActivity outer, ItemAiExplainBinding binding, TmBean.AiInfoBean aiInfo, TmBean bean) {
        this.outer = outer;
        this.binding = binding;
        this.aiInfo = aiInfo;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A one-line limit sends the tap down the loading path; any other line limit means the
        // text is already open, so the tap just expands or collapses it.
        if (binding.aiExplainText.getMaxLines() == 1) {
            // Users who are neither VIP nor have bought this item go through ChargeCheckCallback;
            // everyone else gets the request at once.
            if (!outer.isVip && !aiInfo.isBuy) {
                //检测是否需要收费
                VipUtils.getInstance().queryFeeConfig(new ChargeCheckCallback(this));
            } else {
                outer.requestAiExplain(bean, aiInfo, binding);
            }
        } else {
            outer.toggleExplainExpand(binding);
        }
    }

}
