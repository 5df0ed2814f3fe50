/*
 * Shows a points reward and claims it through receiveAdGold when either the confirm button or the
 * close icon is tapped. After the dialog is dismissed, it requests an interstitial ad and shows it
 * on the same activity. showPointsDialog sets the ad slot id, reward, callback and a dismiss
 * listener before showing, and onCreate reads reward.getSpecies, so the reward must be set first.
 * submitReward builds the JSON body, blocks repeat taps through submitting, and dismisses on any
 * parsed response or failure, which in turn starts the ad request.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.data.AdRecieveGoldBean;
import com.landavo.account.data.Res_interad;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.PopGetJifenBinding;
import com.tang.pai.R;

import app.base.BaseDialog;

import app.util.AdManager;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

public class PointsDialog extends BaseDialog<PopGetJifenBinding> {
    public AdRecieveGoldBean reward;
    public String adUpId = "";
    private boolean submitting = false;

    public static void showPointsDialog(Activity activity,
                                        String adUpId, AdRecieveGoldBean reward,
                                        ValueCallback callback) {
        // Returns without showing when the activity is null or finishing, so nothing is attached
        // to a window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        PointsDialog dialog = new PointsDialog(activity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setAdUpId(adUpId);
        dialog.setReward(reward);
        dialog.setCallback(callback);
        // The listener fires on every dismiss: after success, after a server error code or after a
        // transport failure. The ad request therefore follows any completed claim. A response that
        // cannot be parsed leaves the dialog open, which postpones the ad request.
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loadAd(activity);

            }
        });
        dialog.show();
    }


    public static void loadAd(Activity activity) {
        loadInterstitialAd(activity);
    }


    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public PointsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public PopGetJifenBinding createBinding() {
        return PopGetJifenBinding.inflate(getLayoutInflater());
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

        binding.tvJifen.setText(reward.getSpecies() + "积分");

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReward(0);
            }
        });

        binding.imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon also submits the claim instead of only dismissing, so closing the
                // dialog still claims the points.
                submitReward(0);
            }
        });
    }


    /**
     * Asks the server for an interstitial slot. On code 200 it passes the returned adUpId to
     * AdManager to show on the given activity. A response that cannot be parsed, any other code,
     * or a failure shows nothing and stays silent.
     */
    public static void loadInterstitialAd(Activity activity) {
        ApiClient.getInstance().getInterstitialAd(42, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                Res_interad result = JsonUtil.fromJson(response, Res_interad.class);
                if (result == null) return;

                // Handle success
                if (result.code == 200) {
                    AdManager.getInstance().showInterstitialAd(activity, result.adUpId);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }


    /**
     * awardType is sent unchanged in the game config, and a value of 1 also adds lotteryTicket to
     * the bonus. Example: awardType 0 with getSpecies returning 5 sends nleeBonus {species 5} with
     * nleeGameConfig {gameId 9016, adUpId, awardType 0}.
     */
    public final void submitReward(int awardType) {
        // While a claim is pending, further taps on either button are ignored.
        if (reward == null || submitting) {
            return;
        }
        submitting = true;

        JSONObject object = new JSONObject();
        try {
            JSONObject bodyObj = new JSONObject();

            JSONObject nleeBonus = new JSONObject();
            nleeBonus.put("species", reward.getSpecies());
            if (awardType == 1) {
                nleeBonus.put("lotteryTicket", reward.lotteryTicket);
            }

            JSONObject nleeGameConfig = new JSONObject();
            nleeGameConfig.put("gameId", 9016);
            nleeGameConfig.put("adUpId", adUpId);
            nleeGameConfig.put("awardType", awardType);

            bodyObj.put("nleeBonus", nleeBonus);
            bodyObj.put("nleeGameConfig", nleeGameConfig);

            object.put("body", bodyObj);
        } catch (JSONException e) {
            // If a put throws, the request is still sent; since body is attached last, object may
            // go out as an empty JSON object.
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
                if (result == null) {
                    // When the response cannot be parsed, submitting is reset and the dialog stays
                    // open, so the user can tap again.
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
                // Dismissing here also fires the listener set in showPointsDialog, which starts
                // the interstitial ad request.
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
                // A transport failure dismisses the dialog too, so the ad request still follows,
                // but the callback receives no result.
                dismiss();
            }
        });
    }
}
