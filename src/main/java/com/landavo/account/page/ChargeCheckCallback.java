/*
 * Runs after the fee config query for an AI explanation. When qTypeCharge5 is positive, it builds
 * a styled prompt and shows a VipAdDialog whose result goes to ChargeDialogCallback. Otherwise it
 * requests the explanation right away.
 */
package com.landavo.account.page;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import app.dialog.VipAdDialog;
import app.util.VipUtils;

import app.callback.SimpleCallback;

public class ChargeCheckCallback implements SimpleCallback {
    public final AiExplainClickListener outer;

    public ChargeCheckCallback(AiExplainClickListener aiExplainClickListener) {
        this.outer = aiExplainClickListener;
    }

    @Override
    public void onDone() {
        //获取收费配置


        int qTypeCharge5 = (VipUtils.getInstance().vipFeeConfig != null ? VipUtils.getInstance().vipFeeConfig.qTypeCharge5 : 0);

        if (qTypeCharge5 > 0) {
            //需要扣费


            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("开通会员或");
            String feeStr = "" + qTypeCharge5;
            // The literal 5 is the length of the prefix text, so the colored span covers only the
            // fee digits. For a fee of 30, feeStr is "30", end is 7 and characters 5 to 7 are
            // colored; changing the prefix means changing this number.
            int end = 5 + feeStr.length();
            spannableBuilder.append(feeStr);
            spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2C2C")), end - feeStr.length(), end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableBuilder.append("拍拍点查看");


            final VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
            params.scene = 8;

            params.title = "";

            // 设置富文本
            params.extra = spannableBuilder;

            params.closeable = true;
            params.skipable = true;
            // The hint repeats the same fee amount that is highlighted in the extra text.
            params.hint = qTypeCharge5 + "拍拍点购买";

            VipAdDialog.show(outer.outer.activity, params, new ChargeDialogCallback(this));


        } else {
            outer.outer.requestAiExplain(outer.bean, outer.aiInfo, outer.binding);
        }

    }

}
