/*
 * Loads the AI edit quota for the upload screen and renders the result. It copies the free limit,
 * the upload size and the used count into the owning activity. It then sets the AI price label and
 * refreshes the fee notice. When a guide step is pending, it starts the guide chain:
 * PickResultCallback and ShowCropListener lead on to step 3.
 */
package com.landavo.account.page;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.landavo.account.data.AiUpConfigBean;
import com.landavo.account.databinding.TzUploadPageBinding;

import app.util.AppUtils;
import app.util.GuideHelper;
import app.util.ImageUtils;
import app.util.JsonUtil;

import app.callback.ResponseCallback;

public class AiConfigCallback implements ResponseCallback {
    public final TzUploadActivity owner;

    public AiConfigCallback(TzUploadActivity tzUploadActivity) {
        this.owner = tzUploadActivity;
    }

    /**
     * Captures the upload content area as a bitmap and shows it as guide step 2. The step's result
     * goes to PickResultCallback, which may open a dialog for the next step.
     */
    private void showUploadGuide() {
        Bitmap viewBitmap = ImageUtils.getViewBitmap(((TzUploadPageBinding) TzUploadActivity.uploadBinding(this.owner)).llUpContent);
        GuideHelper.showGuideStep(TzUploadActivity.activityForUpload(this.owner), 2, viewBitmap, new PickResultCallback(this));
    }

    @Override
    public boolean isUiThreadCallback() {
        return true;
    }

    @Override
    public void onSuccess(String str) {
        AiUpConfigBean aiUpConfigBean = JsonUtil.fromJson(str, AiUpConfigBean.class);
        if (aiUpConfigBean == null) {
            return;
        }
        // Once usedCount reaches limitTime the free uses are spent, so the label shows aiMoney. If
        // aiMoney is 0 it shows the free text instead. For example, used 3 with limit 3 and
        // aiMoney 5 shows 5 per use, while used 1 with limit 3 always shows the free text.
        if (aiUpConfigBean.code == 200) {
            this.owner.limitTime = aiUpConfigBean.time;
            this.owner.uploadSize = aiUpConfigBean.size;
            this.owner.usedCount = aiUpConfigBean.count;
            if (this.owner.usedCount >= this.owner.limitTime) {
                if (this.owner.aiMoney == 0) {
                    ((TzUploadPageBinding) TzUploadActivity.freeAiBinding(this.owner)).tvAiDtPrice.setText(AppUtils.buildSizedColoredText(new String[]{"免费"}, new int[]{14}, new int[]{Color.parseColor("#FF2C2C")}));
                } else {
                    ((TzUploadPageBinding) TzUploadActivity.aiMoneyBinding(this.owner)).tvAiDtPrice.setText(AppUtils.buildColoredText(new String[]{this.owner.aiMoney + "", "#FF2C2C", "拍点/次", "#212121"}));
                }
            } else {
                ((TzUploadPageBinding) TzUploadActivity.templateBinding(this.owner)).tvAiDtPrice.setText(AppUtils.buildSizedColoredText(new String[]{"免费"}, new int[]{14}, new int[]{Color.parseColor("#FF2C2C")}));
            }
            // The notice needs limitTime, which is only known from this point.
            this.owner.updateNoticeText();
        }
        // This runs for any parsed response, even when code is not 200. Resetting guideType to -1
        // first means a later quota fetch won't show the guide again. The post call defers the
        // capture until after this callback returns.
        if (this.owner.guideType > -1) {
            TzUploadActivity tzUploadActivity = this.owner;
            tzUploadActivity.guideType = -1;
            TzUploadActivity.rootBinding(tzUploadActivity).getRoot().post(new Runnable() {
                @Override
                public final void run() {
                    AiConfigCallback.this.showUploadGuide();
                }
            });
        }
    }

    @Override
    public void onFail(int i, String str) {
    }
}
