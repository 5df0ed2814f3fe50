/*
 * Runs once VipUtils.queryFeeConfig finishes and reads qTypeCharge5 from the fee config, treating
 * a null config as 0. When the amount is positive, it shows a closeable, skippable VipAdDialog
 * whose extra text shows the amount in red. That dialog's choice goes to a PurchaseChoiceCallback.
 * When the amount is 0 or less, the AI explanation is requested with no dialog.
 */
package com.landavo.account.pad.page;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import app.util.VipUtils;

import app.callback.SimpleCallback;

import app.dialog.VipAdDialog;

public class PadExerciseActivity$AiExplainClickListener$VipCheckCallback implements SimpleCallback {
    public final PadExerciseActivity$AiExplainClickListener clickListener;

    public PadExerciseActivity$AiExplainClickListener$VipCheckCallback(PadExerciseActivity$AiExplainClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDone() {
        int tzAmount = VipUtils.getInstance().vipFeeConfig != null ?
                VipUtils.getInstance().vipFeeConfig.qTypeCharge5 : 0;

        if (tzAmount > 0) {
            // 构建弹窗参数
            SpannableStringBuilder builder = new SpannableStringBuilder("开通会员或");
            String tzStr = "" + tzAmount;
            int start = builder.length();
            builder.append(tzStr);
            int end = start + tzStr.length();
            // The span covers only the amount's digits, since end - tzStr.length() equals start.
            // For example, the prefix has length 5 and an amount of 30 gives start 5 and end 7,
            // colouring [5,7). SPAN_INCLUSIVE_EXCLUSIVE keeps the text appended next from taking
            // the colour.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2C2C")), end - tzStr.length(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("拍拍点查看");
            // 显示弹窗
            VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
            params.scene = 8;
            params.title = "";
            params.extra = builder;
            params.closeable = true;
            params.skipable = true;
            // With an amount of 30, the hint begins with "30" followed by the fixed suffix.
            params.hint = tzAmount + "拍拍点购买";
            VipAdDialog.show(clickListener.activity.activity, params, new PadExerciseActivity$AiExplainClickListener$VipCheckCallback$PurchaseChoiceCallback(this));
        } else {
            clickListener.activity.requestAiExplain(clickListener.bean, clickListener.aiInfo, clickListener.binding);
        }
    }
}
