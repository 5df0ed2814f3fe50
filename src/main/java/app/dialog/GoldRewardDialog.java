/*
 * Shows a coupon reward and, on confirm, claims it from the server through receiveAdGold.
 * showRewardDialog sets the ad slot id, reward and callback before showing, and onCreate needs
 * reward to be set by then because it reads reward.coupon. requestReward builds a JSON body with a
 * bonus part and a game config part, and ignores repeat taps while a request is pending. Once the
 * server answers, the dialog closes and reports 1 only on code 200. It also reports itself as
 * neither cancelable nor cancelable by an outside touch.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.data.AdRecieveGoldBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.PopEarnPptBinding;
import com.tang.pai.R;

import app.base.BaseDialog;

import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

public class GoldRewardDialog extends BaseDialog<PopEarnPptBinding> {
    public AdRecieveGoldBean reward;
    public int awardType = 1; // 1 sends the coupon, otherwise the species
    public String adUpId = "";
    private boolean submitting = false;

    /**
     * Returns without showing when the activity is null or finishing, so no dialog is attached to
     * a window that is going away.
     */
    public static void showRewardDialog(Activity activity, String adUpId, AdRecieveGoldBean reward, ValueCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        GoldRewardDialog dialog = new GoldRewardDialog(activity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setAdUpId(adUpId);
        dialog.setReward(reward);
        dialog.setCallback(callback);
        dialog.show();
    }

    public GoldRewardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public PopEarnPptBinding createBinding() {
        return PopEarnPptBinding.inflate(getLayoutInflater());
    }

    public void setReward(AdRecieveGoldBean reward) {
        this.reward = reward;
    }

    public void setAdUpId(String adUpId) {
        this.adUpId = adUpId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.tvJifen.setText("拍拍点+" + reward.coupon);

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestReward();
            }
        });
    }


    public final void requestReward() {
        // The submitting flag turns repeated taps into no-ops. It is cleared only when the
        // response cannot be parsed, because every other outcome dismisses the dialog.
        if (reward == null || submitting) {
            return;
        }
        submitting = true;

        JSONObject object = new JSONObject();
        try {
            JSONObject bodyObj = new JSONObject();
            JSONObject nleeBonus = new JSONObject();
            JSONObject nleeGameConfig = new JSONObject();
            nleeGameConfig.put("gameId", 9016);
            nleeGameConfig.put("adUpId", adUpId);
            // This local shadows the field: a field value of 1 is sent as 13, and any other value
            // is sent as 0. The bonus branch below still reads the field. Example: field 1 sends
            // nleeBonus {coupon} with nleeGameConfig {gameId 9016, adUpId, awardType 13}.
            int awardType = (this.awardType == 1) ? 13 : 0;
            nleeGameConfig.put("awardType", awardType);
            if (this.awardType == 1) {
                nleeBonus.put("coupon", reward.coupon);
            } else {
                nleeBonus.put("species", reward.getSpecies());
            }

            bodyObj.put("nleeBonus", nleeBonus);
            bodyObj.put("nleeGameConfig", nleeGameConfig);

            object.put("body", bodyObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.getInstance().receiveAdGold(object.toString(), new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                // When the response cannot be parsed, submitting is reset so the user can tap
                // again, and the dialog stays open.
                if (result == null) {
                    submitting = false;
                    return;
                }

                // Handle success
                if (result.code == 200) {
                    ToastUtil.postShort("领取成功");
                    if (callback != null) {
                        callback.onResult(1);
                    }
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
                // Closes after both success and server error codes, but only code 200 reports to
                // the callback, so an error code gives the callback no result.
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
                // A transport failure also closes the dialog without calling the callback.
                dismiss();
            }
        });
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
