/*
 * Runs a home-screen page that shows point balances, a seven-day sign-in strip, an ad-task
 * progress row and an answer-reward progress row, and lets the user trigger rewarded ads and claim
 * rewards. onViewCreated wires click handlers, builds the three RecyclerView adapters over field
 * lists, then fires many independent ApiClient requests whose callbacks write into binding views
 * and fields. Several loaders chain: loadAdAwardConfig feeds loadTimeConfig, then
 * loadUserTimeLeft, then refreshTaskItems; loadSignHome feeds checkSignReward;
 * loadAnswerCouponInfo feeds loadClaimButtonText. Rewarded ads go through requestAdByType, then
 * claimAdReward, which routes by ad type to sendCouponReward or a reward dialog. refreshAll
 * re-runs most loaders when the page is shown again, when a practice-end event arrives, or after a
 * reward dialog closes.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CertificationDialog;
import app.dialog.CommonMsgDialog;
import app.dialog.ExchangeVipDialog;
import app.dialog.GoldRewardDialog;
import app.dialog.PointsDialog;
import app.dialog.SignSucDialog;
import app.dialog.WechatShareDialog;

import app.util.ActivityNav;
import app.util.AdManager;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.BannerActions;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ThreadUtils;
import app.util.ToastUtil;
import app.util.WxPayHelper;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.HomeBannerAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.AdRecieveGoldBean;
import com.landavo.account.data.ApkAdBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.JfConfigBean;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.Res_adtime;
import com.landavo.account.data.Res_remaintimes;
import com.landavo.account.data.Res_signday;
import com.landavo.account.data.Res_signhome;
import com.landavo.account.data.Res_stpptinfo;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.RiskStateBean;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.data.TzUploadBanner;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.Home3AdjfItemBinding;
import com.landavo.account.databinding.Home3LayoutBinding;
import com.landavo.account.databinding.Home3SignItemBinding;
import com.landavo.account.databinding.Home3StzsItemBinding;
import com.landavo.account.page.JiFenRecordActivity;
import com.landavo.account.page.PageMeCollect;
import com.landavo.account.page.PageWebviewActivity;
import com.landavo.account.page.PaiDianRecordActivity;
import com.tang.pai.R;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import org.greenrobot.eventbus.EventBus;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页第三页
 * 展示拍拍点、签到、广告任务与答题赠送进度等。
 */
public class FragmentC extends BaseFragment<Home3LayoutBinding> {

    /**
     * RecyclerView 上方滚动任务条目。
     */
    public class AdTaskItem {
        /**
         * Set only by refreshTaskItems and read by the task adapter: 0 is a finished step drawn in
         * grey, 1 is the single highlighted in-progress step, 2 is a step not yet started.
         */
        public int status;
        /**
         * Progress shown on the left of the "count/goal" label; equals goal for finished steps and
         * 0 for unstarted ones.
         */
        public int count;

        // 目标次数
        public int goal;
    }

    /**
     * 答题赠送进度条目。
     */
    public class CouponStep {
        /**
         * Zero-based position of the step, assigned when loadAnswerCouponInfo rebuilds the list.
         */
        public int index;

        /**
         * Cumulative correct answers required to reach this step, computed as answerCouponNum *
         * (index + 1), so with 10 per step the targets are 10, 20, 30.
         */
        public int rewardTotal;

        // 当前状态：0未完成，1已完成
        public int done;

        /**
         * Reward shown on the step badge; every step gets the same answerCoupon value.
         */
        public int rewardStep;

        /**
         * The done flag of the step before this one (0 for the first step); the adapter uses it to
         * colour the connector line leading into this step.
         */
        public int prevDone;

        /**
         * Running answer count carried into this step: the server sum plus answerCouponNum for
         * every earlier finished step; shown as progress only while the step is unfinished.
         */
        public int sum = 0;
    }

    /**
     * Raw count from PersonInfoBean.nleeBonus, formatted with AppUtils.formatCountK before
     * display.
     */
    public int speciesCount = 0;
    /**
     * Coupon balance from PersonInfoBean; updateBonusViews writes it to both the normal and the
     * risk-mode labels.
     */
    public int allCoupon = 0;
    /**
     * Created in initViews; loaders call notifyDataSetChanged on these adapters, so initViews must
     * run before any of their callbacks arrive.
     */
    public RecycleOneItemAdapter taskAdapter;
    public RecycleOneItemAdapter signAdapter;
    public RecycleOneItemAdapter couponAdapter;
    /**
     * Target answers per ad-task step (bean.time from loadAdAwardConfig); used as both goal and
     * the full count of finished steps.
     */
    public int taskGoal;
    /**
     * Number of steps in the ad-task row; refreshTaskItems builds exactly this many items, so 0
     * yields an empty row.
     */
    public int adAwardNum;
    /**
     * Built in initViews over the bannerList that exists at that moment; later lists reach the
     * banner through setDatas.
     */
    public HomeBannerAdapter bannerAdapter;
    /**
     * Created in onViewCreated with the no-argument constructor, so it posts to the looper of the
     * thread running onViewCreated; startCountdown depends on it being non-null.
     */
    public Handler uiHandler;

    @Override
    public Home3LayoutBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, leaving insertion of the root view to the caller.
        return Home3LayoutBinding.inflate(inflater, parent, false);
    }

    /**
     * Most handlers first call MainActivity.checkGuestLogin and return when it reports true, so
     * guest users are stopped before any navigation or ad request.
     */
    private void bindClickListeners() {

        // The VIP exchange image starts hidden even though its listener is attached on the next
        // line.
        binding.imgPpt2Vip.setVisibility(View.GONE);
        binding.imgPpt2Vip.setOnClickListener(this::onClickImgPpt2Vip);
        binding.pageTitleRight.setOnClickListener(this::onClickRuleInfo);
        binding.llIntegral.setOnClickListener(this::onClickIntegralRecord);
        binding.llPaipai.setOnClickListener(this::onClickPaipaidianRecord);
        // Opens the same record screen as llPaipai, for the risk-mode layout that replaces the
        // normal one.
        binding.llRickProp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PaiDianRecordActivity.class);
                startActivity(intent);
            }
        });


        binding.tvEarnJifen.setOnClickListener(this::onClickTaskCard);
        binding.tvFreePaipaidian.setOnClickListener(this::onClickPracticeCard);

        binding.tvInvite.setOnClickListener(this::onClickHeaderTip);
        binding.rlInviteGet.setOnClickListener(this::onClickTipButton);
        binding.tvShareWx.setOnClickListener(this::onClickQuestionHint);

        binding.tvAdSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                // The button is disabled for 3000 ms before the request so repeated taps do not
                // stack ad requests.
                disableTemporarily(binding.tvAdSign, 3000);
                // Type 39 ads are the sign-in ads; after a watched ad, claimAdReward routes this
                // type to sendCouponReward.
                requestAdByType(39);

            }
        });


        binding.tvGetMorePpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.tvZsBtn.setOnClickListener(this::onClickCollectButton);
    }

    private void onClickImgPpt2Vip(View view) {

        // The dialog's result goes to DialogResultListener, which holds this fragment.
        ExchangeVipDialog dialog = new ExchangeVipDialog(
                getContext(),
                R.style.BottomDialogStyle
        );
        dialog.setOwnerActivity(getActivity());
        dialog.setCallback(new DialogResultListener(this));
        dialog.show();

    }


    private void onClickRuleInfo(View view) {
        // Does nothing until loadRuleInfo has cached RuleInfoBean in Global; the rule URL and page
        // title go to the web page inside a Bundle stored under "data".
        if (Global.ins().mRuleInfo != null) {
            String jfRule = Global.ins().mRuleInfo.jfRule;
            Intent intent = new Intent(getActivity(), PageWebviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "规则说明");
            bundle.putString("url", jfRule);
            intent.putExtra("data", bundle);
            startActivity(intent);
        }
    }


    private void onClickIntegralRecord(View view) {
        if (MainActivity.checkGuestLogin(getActivity())) {
            return;
        }
        Intent intent = new Intent(getActivity(), JiFenRecordActivity.class);
        // Request code 7710 pairs with onActivityResult, which reloads person info when this
        // screen returns.
        startActivityForResult(intent, 7710);
    }


    private void onClickPaipaidianRecord(View view) {
        if (MainActivity.checkGuestLogin(getActivity())) {
            return;
        }
        Intent intent = new Intent(getActivity(), PaiDianRecordActivity.class);
        startActivity(intent);
    }

    /**
     * Server risk flag from loadRiskState; true swaps the normal point layout for the risk layout
     * in updateBonusViews.
     */
    public boolean riskFlag = false;

    /**
     * Pushes speciesCount, allCoupon and riskFlag to the views; with riskFlag true only llRisk is
     * visible, otherwise llRisk is gone and the normal-mode views are shown.
     */
    public void updateBonusViews() {
        binding.tvSpecies.setText(AppUtils.formatCountK(speciesCount));
        binding.tvCoupon.setText("" + allCoupon);
        binding.tvRickPpt.setText("" + allCoupon);
        binding.llRisk.setVisibility(riskFlag ? View.VISIBLE : View.GONE);
        binding.llNormalProp.setVisibility(riskFlag ? View.GONE : View.VISIBLE);
        binding.cvLine.setVisibility(riskFlag ? View.GONE : View.VISIBLE);
        binding.llTiReward.setVisibility(riskFlag?View.GONE:View.VISIBLE);
        binding.tvNormalTips.setVisibility(riskFlag?View.GONE:View.VISIBLE);

    }

    /**
     * Free-claim count from loadRemainTimes; displayed on tvFreePaipaidian whenever no countdown
     * is running.
     */
    public int remainTimes = 0;

    /**
     * 首页刷新所需数据接口。
     */

    private void loadPersonInfo() {
        // Refreshes the balances; callers include refreshAll, onActivityResult, reloadOnResume,
        // checkSignReward and sendCouponReward.
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                PersonInfoBean bean = JsonUtil.fromJson(json, PersonInfoBean.class);
                if (bean == null) return;

                if (bean.getCode() == 200) {
                    // When nleeBonus is missing the old field values stay, but updateBonusViews
                    // still runs so the risk toggles are re-applied.
                    if (bean.nleeBonus != null) {
                        speciesCount = bean.nleeBonus.getSpecies();
                        allCoupon = bean.getAllCoupon();
                    }
                    updateBonusViews();
                }
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }


    @Override
    public void onEvent(AdTaskInfo info) {
        super.onEvent(info);
        // A practice-end event from elsewhere reloads every section, since answers change the task
        // and reward progress.
        if (TextUtils.equals(info.getSource(), "action_practice_end")) {
            refreshAll();
        }
    }

    /**
     * Time at which the last ad response arrived, set just before the video is shown;
     * rewardIfEligible measures watch time from it.
     */
    public long lastAdShowTime = 0;

    public final void onClickCollectButton(View view) {
        // canClaimReward comes from loadClaimButtonText; the same button either claims the answer
        // reward or, when nothing is claimable, opens the collection page.
        if (canClaimReward) {
            claimAnswerReward();
        } else {
            if (MainActivity.checkGuestLogin(getActivity())) {
                return;
            }
            ActivityNav.start(getContext(), PageMeCollect.class);
        }
    }

    public void loadRemainTimes() {
        // Type 31 matches the practice-card ad, so this count is the remaining free claims for
        // that button.
        ApiClient.getInstance().fetchRemainTimes(31, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Res_remaintimes bean = JsonUtil.fromJson(json, Res_remaintimes.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    // On a non-200 code remainTimes keeps its previous value and is still written
                    // below.
                    remainTimes = bean.times;
                }

                // While a countdown runs the label shows seconds, so the count is written only
                // when no countdown is active; startCountdown writes it when the timer ends.
                if (countdownSeconds <= 0) {
                    binding.tvFreePaipaidian.setText("剩余" + remainTimes + "次");
                }

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }


    public void loadRemainChances() {
        // Type 32 matches the answer-flow ad; the result only updates the "chances left" label.
        ApiClient.getInstance().fetchRemainTimes(32, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Res_remaintimes bean = JsonUtil.fromJson(json, Res_remaintimes.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    binding.tvLeftnum.setText("剩" + bean.times + "次机会");
                }

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }


    /**
     * 加载用户风控状态。
     */

    public void loadRiskState() {
        // Called at view creation and each time the page is unhidden; a 200 response updates
        // riskFlag and re-renders the balance area.
        ApiClient.getInstance().getRiskState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                RiskStateBean bean = JsonUtil.fromJson(json, RiskStateBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    riskFlag = bean.flag;
                    updateBonusViews();
                } else {
                    // Falls back to a generic retry message when the server text is empty.
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.postShort(message);
            }
        });
    }

    public final void showConfirmDialog(SimpleCallback callback) {
        // Real-name confirmation dialog; the callback fires only when the dialog reports state 1,
        // any other state just closes the flow.
        CertificationDialog dialog = new CertificationDialog(getContext(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getActivity());

        dialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object state) {
                // The cast assumes the dialog always passes an Integer; a null or other type would
                // throw here.
                handleResult((Integer) state);
            }

            public void handleResult(Integer integer) {
                if (integer == 1) {
                    if (callback != null) {
                        callback.onDone();
                    }
                }
            }
        });
        dialog.show();
    }


    public void showCouponWinDialog(int getCoupon) {

        // Builds a message with the coupon amount coloured red and no confirm button; the listener
        // methods are empty, so the dialog is informational only.
        SpannableStringBuilder span = new SpannableStringBuilder("\n恭喜获得，");
        span.append("" + getCoupon);
        int end = span.length();
        // The red span covers just the digits just appended: with coupon 25, the prefix is 6
        // characters, the text becomes 8 long, and the span runs from 6 to 8.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2C2C")), end - (("" + getCoupon).length()), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append("拍拍点\n\n");

        CommonMsgDialog dialog = new CommonMsgDialog(getContext(), R.style.mydialog);
        dialog.setOwnerActivity(getActivity());
        dialog.setMessage(span);
        dialog.setShowConfirm(false);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
            }


        });
        dialog.show();
    }


    // ==================== 倒计时 ====================
    public int countdownSeconds = 0;
    /**
     * Current tick task on uiHandler; kept so startCountdown can remove a pending tick before
     * posting a new one.
     */
    public Runnable countdownRunnable = null;

    public void resetCountdown() {
        // Restarts the free-claim countdown from the shared config value; if that value is 0 or
        // less, startCountdown just shows the remaining count.
        countdownSeconds = Consant.config_sy_time;
        startCountdown();
    }


    /**
     * Shows the sign-in reward with the amount coloured as in showCouponWinDialog; confirming
     * starts another type 39 ad for guests-excluded users.
     */
    public void showSignRewardDialog(boolean isAllday, int coupon) {

        SpannableStringBuilder span = new SpannableStringBuilder("\n恭喜获得，");
        span.append("" + coupon);
        int end = span.length();
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2C2C")), end - (("" + coupon).length()), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append("拍拍点\n\n");

        SignSucDialog dialog = new SignSucDialog(getContext(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.setRichMessage(span);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                // Confirming asks for a sign-in ad, whose reward is later delivered through
                // sendCouponReward.
                requestAdByType(39);
            }

            @Override
            public void onCancel() {
            }


        });
        dialog.show();
    }

    public final void showShareDialog() {
        // Both the header tip and the tip button open this share dialog.
        WechatShareDialog mDialog = new WechatShareDialog(getContext(), R.style.CenterScaleDialogStyle);
        mDialog.setOwnerActivity(getActivity());
        mDialog.show();
    }

    public final void onClickHeaderTip(View view) {
        showShareDialog();
    }

    public final void onClickTipButton(View view) {
        showShareDialog();
    }

    public final void onClickQuestionHint(View view) {
        // Marks the page so onResume runs reloadOnResume once the user returns from sharing to the
        // timeline.
        needRefreshOnResume = true;
        WxPayHelper.getInstance().shareTextToTimeline("驾考难题不用愁！随手一拍出答案！");
    }

    public final void onClickTaskCard(View view) {
        if (MainActivity.checkGuestLogin(getActivity())) {
            return;
        }
        // Disables the button for 3000 ms, then asks the server whether the answer flow is
        // available.
        disableTemporarily(binding.tvEarnJifen, 3000);
        startAnswerFlow();
    }


    /**
     * 进入答题流程，先实名→广告→开始答题。
     */
    public void startAnswerFlow() {
        // When the server reports isFlag, a type 32 ad plays, preceded by the real-name dialog for
        // users without realNameFlag; otherwise an event asks the host to switch to the exercise
        // page.
        ApiClient.getInstance().fetchPracticeState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {

                    if (bean.isFlag) {

                        if (UserInfo.ins().realNameFlag) {
                            // Users already verified skip the confirmation dialog and go straight
                            // to the ad.
                            requestAdByType(32);
                        } else {
                            showConfirmDialog(new SimpleCallback() {
                                @Override
                                public void onDone() {
                                    requestAdByType(32);
                                }
                            });
                        }

                    } else {
                        // Posted on the default EventBus; whatever handles "action_to_exercise"
                        // does the navigation.
                        EventBus.getDefault().post(new AdTaskInfo("action_to_exercise"));
                    }

                }
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }


    public final void onClickPracticeCard(View view) {
        if (MainActivity.checkGuestLogin(getActivity())) {
            return;
        }
        // Taps during a running countdown are ignored, so the free claim can only be started once
        // the timer reaches 0.
        if (countdownSeconds > 0) {
            return;
        }
        disableTemporarily(binding.tvFreePaipaidian, 3000);
        requestAdByType(31);
    }


    // ==================== 广告请求 ====================

    public String adUpId;

    /**
     * 根据上报类型拉取广告并发奖励。
     */
    public final void requestAdByType(int type) {
        // Every request uses game id 9016 with the given ad type and signInTaskFlag false; the
        // type is carried through to rewardIfEligible and claimAdReward.
        Request_ApkAdBean req = new Request_ApkAdBean();
        req.body.advertisement.gameId = 9016;
        req.body.advertisement.adType = type;
        req.body.advertisement.taskSignInInfo.signInTaskFlag = false;
        ApiClient.getInstance().requestApkAd(req, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ApkAdBean bean = JsonUtil.fromJson(json, ApkAdBean.class);
                if (bean == null) return;

                if (bean.getCode() == 200) {
                    // adUpId is kept in a field because sendCouponReward and the reward dialogs
                    // read it later, so a newer ad overwrites the id used by any pending claim.
                    adUpId = bean.getAdvertisement().getAdUpId();
                    // Timestamp taken when the ad response arrives, before the video starts, so
                    // the 30 second check below includes load time.
                    lastAdShowTime = System.currentTimeMillis();
                    AdManager.getInstance().onAdsLoaded(adUpId, bean.result);
                    String userId = AdManager.getInstance().buildUserId(type, "", "");
                    AdManager.getInstance().showRewardVideoAd(getActivity(), adUpId, userId, new ValueCallback() {
                        @Override
                        public void onResult(Object object) {
                            // The cast assumes the ad manager reports an Integer state.
                            dispatchResult((Integer) object);
                        }

                        /**
                         * 广告播放结果，切回主线程处理
                         * @param state
                         */
                        public void dispatchResult(Integer state) {
                            // The ad callback may arrive off the main thread; reward handling
                            // touches views, so it is moved to the UI thread.
                            ThreadUtils.runOnUiThread(() -> {
                                rewardIfEligible(state, type);
                            });
                        }


                        /**
                         * 看完广告且为正式用户时领取奖励；类型 32 需观看满 30 秒
                         * @param state
                         * @param adType
                         */
                        public final void rewardIfEligible(Integer state, int adType) {
                            // Only state 1 leads to a claim; temporary users and users with an
                            // empty onlyId never get a reward call.
                            if (state == 1) {

                                if (UserInfo.ins().isTemporarily || TextUtils.isEmpty(UserInfo.ins().onlyId)) {
                                    return;
                                }
                                if (adType == 32) {
                                    // For type 32 at least 30000 ms must pass between the ad
                                    // response and the callback: a callback 25 s after the ad
                                    // loaded claims nothing, one after 31 s claims.
                                    long adTime = System.currentTimeMillis() - lastAdShowTime;
                                    if (adTime >= 30000L) {
                                        claimAdReward(adType);
                                    }
                                } else {
                                    claimAdReward(adType);
                                }
                            }

                        }
                    });
                } else if (bean.getCode() != 109) {
                    // Code 109 is ignored silently; any other non-200 code shows the server
                    // message.
                    ToastUtil.postShort(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    public final void sendCouponReward(AdRecieveGoldBean bean) {
        // Second step of the type 39 reward: posts the coupon amount from the claim response
        // together with game id 9016, the current adUpId and award type 13.
        if (bean == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();

            JSONObject nleeBonus = new JSONObject();
            JSONObject nleeGameConfig = new JSONObject();

            nleeGameConfig.put("gameId", 9016);
            // Uses the adUpId of the most recent ad request, not one stored in the bean.
            nleeGameConfig.put("adUpId", adUpId);
            nleeGameConfig.put("awardType", 13);

            nleeBonus.put("coupon", bean.coupon);

            body.put("nleeBonus", nleeBonus);
            body.put("nleeGameConfig", nleeGameConfig);


            jsonObject.put("body", body);
        } catch (JSONException e) {
            // A JSONException is only printed; the request below still goes out with whatever was
            // put before the failure.
            e.printStackTrace();
        }

        ApiClient.getInstance().receiveAdGold(jsonObject.toString(), new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult result = JsonUtil.fromJson(json, ResponseResult.class);
                if (result == null) return;

                if (result.code == 200) {
                    // On success the amount from the earlier claim response is shown, and the sign
                    // strip and balances are reloaded.
                    showCouponWinDialog(bean.coupon);
                    loadSignHome();
                    loadPersonInfo();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.postShort(message);
            }
        });
    }


    /**
     * Claims the ad reward; nothing happens unless the response code is 200 and bonusFlag is 1,
     * and failures are silent.
     */
    public final void claimAdReward(int adType) {
        ApiClient.getInstance().receiveAdGold("", new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                AdRecieveGoldBean bean = JsonUtil.fromJson(json, AdRecieveGoldBean.class);
                if (bean == null) return;

                if (bean.getCode() == 200) {
                    if (bean.getBonusFlag() == 1) {
                        // Type 39 (sign-in) needs the extra sendCouponReward call; type 31 shows
                        // the gold dialog; every other type, including 32, shows the points
                        // dialog.
                        if (adType == 39) {
                            //签到
                            sendCouponReward(bean);
                        } else if (adType == 31) {
                            //领取
                            GoldRewardDialog.showRewardDialog(getActivity(), adUpId, bean, new ValueCallback() {
                                @Override
                                public void onResult(Object object) {
                                    // Closing the gold dialog reloads all sections and starts the
                                    // free-claim countdown, which blocks the practice card until
                                    // it ends.
                                    refreshAll();
                                    // 重置倒计时
                                    resetCountdown();
                                }

                            });
                        } else {
                            PointsDialog.showPointsDialog(getActivity(), adUpId, bean, new ValueCallback() {
                                @Override
                                public void onResult(Object object) {
                                    // Closing the points dialog reloads all sections.
                                    refreshAll();
                                }

                            });
                        }
                    }
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * Set by the timeline share action and consumed once in onResume.
     */
    public boolean needRefreshOnResume = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This fragment is shown and hidden in place, so becoming visible is when data is
        // refreshed; risk state is not part of refreshAll, so it is reloaded separately.
        if (!hidden) {
            loadRiskState();
            refreshAll();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logWarning(tag, "onActivityResult do >>" + requestCode + "/" + resultCode);
        // 7710 is the request code used when opening the points record screen.
        if (requestCode == 7710) {
            loadPersonInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload so only one reload runs per share.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            reloadOnResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: uiHandler must exist before any countdown starts, and initViews must
        // build the adapters before the loaders below can deliver results that notify them.
        super.onViewCreated(view, savedInstanceState);

        adjustTopViewMargin();
        uiHandler = new Handler();

        bindClickListeners();

        initViews();
        loadRiskState();

        // loadRuleInfo returns at once when rules are already cached in Global.
        loadRuleInfo();
        loadPersonInfo();
        loadAdTime();
        loadRemainTimes();

        // Of these loaders only loadAdCouponText, loadAdTime, loadRuleInfo, loadRiskState and
        // loadSignHome are not repeated by refreshAll.
        loadAdCouponText();
        loadBannerList();
        loadFriendCircleText();

        loadRemainChances();
        loadSumJf();
        loadAdAwardConfig();
        loadSignHome();
        loadAnswerCouponInfo();

    }

    /**
     * Static nested class so it holds an explicit fragment reference rather than an implicit outer
     * one; the result is cast to Integer.
     */
    public static class DialogResultListener implements ValueCallback {
        public final FragmentC fragment;

        public DialogResultListener(FragmentC fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResult(Object state) {
            handleResult((Integer) state);
        }

        public void handleResult(Integer integer) {
        }
    }

    /**
     * Raw list shared by reference with the task adapter's getItems, so refreshTaskItems clears
     * and refills it in place before notifying.
     */
    public List taskItems = new ArrayList();

    /**
     * 刷新所有数据
     */
    public void refreshAll() {
        //个人信息
        loadPersonInfo();
        //横幅及邀请数据
        loadBannerList();
        //免费拍拍点剩余次数
        loadRemainTimes();
        //朋友圈文案
        loadFriendCircleText();
        //累计积分
        loadSumJf();
        //剩余机会
        loadRemainChances();
        //广告任务进度
        loadAdAwardConfig();
        //答题赠送进度
        loadAnswerCouponInfo();
    }


    /**
     * Fills the two invite labels; called from both branches of loadBannerList, so it runs whether
     * or not banners load.
     */
    public void loadInviteStats() {
        ApiClient.getInstance().fetchInviteStats(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    // buildColoredText takes alternating text and colour entries, so each value in
                    // red sits between grey fragments.
                    binding.tvInviteTips.setText(AppUtils.buildColoredText(new String[]{"今日邀请 ", "#9E9E9E", bean.userCount + "", "#EA3E33", " 获得 ", "#9E9E9E", bean.userSum + "", "#EA3E33", " 拍拍点", "#9E9E9E"}));
                    binding.tvInviteGet.setText(AppUtils.buildColoredText(new String[]{"邀请", "#FFFFFF", bean.allCount + "", "#EA3E33", "个好友获得", "#FFFFFF", bean.allSum + "", "#EA3E33", "拍拍点", "#FFFFFF"}));
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });

    }

    /**
     * Replaced by the server list when one is returned; an absent list keeps the previous one.
     */
    public List bannerList = new ArrayList();

    public void loadBannerList() {
        ApiClient.getInstance().getBannerList(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                // Runs before the null check, so invite stats load even when the banner response
                // cannot be parsed.
                loadInviteStats();
                TzUploadBanner bean = JsonUtil.fromJson(json, TzUploadBanner.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    if (bean.nleeGameBannerList != null) {
                        // A null server list leaves the old bannerList in place, and the banner is
                        // reset with it.
                        bannerList = bean.nleeGameBannerList;
                    }
                    binding.bannerInvite.setDatas(bannerList);
                    binding.bannerInvite.start();
                }
            }

            @Override
            public void onFail(int code, String message) {
                loadInviteStats();
            }
        });
    }


    public void initViews() {
        // The adapter is given the initial empty bannerList; later lists are passed through
        // setDatas in loadBannerList.
        bannerAdapter = new HomeBannerAdapter(getContext(), bannerList);
        binding.bannerInvite.setAdapter(bannerAdapter);
        binding.bannerInvite.isAutoLoop(true);
        binding.bannerInvite.setOrientation(RecyclerView.HORIZONTAL);
        binding.bannerInvite.setIndicator(new CircleIndicator(getContext()));
        binding.bannerInvite.start();

        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The cast assumes banner data items are BannerListBean, as supplied by
                // loadBannerList.
                handleBannerClick((TzUploadBanner.BannerListBean) data, position);
            }

            public void handleBannerClick(TzUploadBanner.BannerListBean data, int position) {
                // The click handling for the banner item is delegated to BannerActions.
                BannerActions.getInstance().onBannerClick(getActivity(), data);
            }
        });


        // 右上角规则入口
        binding.pageTitleRight.setVisibility(View.GONE);
        // ========== 1. RecyclerView 初始化 ==========
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // 创建适配器
        taskAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public Home3AdjfItemBinding createBinding(ViewGroup parent) {
                return Home3AdjfItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public List getItems() {
                // Returns the live taskItems field, so the adapter always sees the list
                // refreshTaskItems last built.
                return taskItems;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                Home3AdjfItemBinding binding = (Home3AdjfItemBinding) holder.binding;
                // Each entry is an AdTaskItem; the raw list gives no type check, so other entries
                // would fail this cast.
                AdTaskItem item = (AdTaskItem) taskItems.get(position);

                binding.tvStart.setText(item.count + "");
                binding.tvEnd.setText("/" + item.goal);

                // The status decides label text and colours; an unknown status leaves whatever a
                // recycled view last had.
                switch (item.status) {
                    case 0:
                        binding.tvState.setText("完成");
                        binding.tvState.setTextColor(Color.parseColor("#9E9E9E"));
                        binding.tvStart.setTextColor(Color.parseColor("#9E9E9E"));
                        binding.tvEnd.setTextColor(Color.parseColor("#9E9E9E"));
                        break;
                    case 1:
                        binding.tvState.setText("进行中");
                        binding.tvState.setTextColor(Color.parseColor("#EA3E33"));

                        binding.tvStart.setTextColor(Color.parseColor("#EA3E33"));
                        binding.tvEnd.setTextColor(Color.parseColor("#212121"));
                        break;
                    case 2:
                        binding.tvState.setText("未开始");
                        binding.tvState.setTextColor(Color.parseColor("#212121"));

                        binding.tvStart.setTextColor(Color.parseColor("#EA3E33"));
                        binding.tvEnd.setTextColor(Color.parseColor("#212121"));
                        break;
                }
                // Only the in-progress step gets the highlighted badge and progress background;
                // backgrounds are reset for the others because views are reused.
                if (item.status == 1) {
                    binding.tvState.setBackgroundResource(R.mipmap.icon_adjf_procress);
                    binding.imgProgress.setBackgroundResource(R.drawable.home3_red2_5radius_bg);
                } else {
                    binding.tvState.setBackground(null);
                    binding.imgProgress.setBackgroundResource(R.drawable.home3_red1_5radius_bg);
                }

            }
        });

        // 绑定适配器
        binding.recyclerView.setAdapter(taskAdapter);


        // 初始化答题赠送 RecyclerView
        initCouponRecycler();

        // 初始化签到 RecyclerView
        initSignRecycler();
    }

    /**
     * Builds adAwardNum items where status is the number of finished steps and count is progress
     * in the current one; with adAwardNum 4, status 2, count 3 and taskGoal 5 the row reads 5/5
     * done, 5/5 done, 3/5 in progress, 0/5 not started. A status at or above adAwardNum marks
     * every step finished.
     */
    public void refreshTaskItems(int status, int count) {
        taskItems.clear();
        for (int i = 0; i < adAwardNum; i++) {
            AdTaskItem item = new AdTaskItem();
            if (i < status) {
                item.status = 0;
                // 完成
                item.count = taskGoal;
            } else if (i == status) {
                item.status = 1;
                // 进行中
                item.count = count;
            } else {
                item.count = 0;
                // 未开始
                item.status = 2;
            }
            item.goal = taskGoal;
            taskItems.add(item);
        }
        // The whole list is replaced, so a full data-set change is used instead of item
        // notifications.
        taskAdapter.notifyDataSetChanged();
    }

    /**
     * Backs the sign grid; loadSignHome fills it with the server entries and pads it to seven
     * cells.
     */
    public List signTasks = new ArrayList();

    public void initSignRecycler() {

        // Seven columns so the seven sign cells fit in one row.
        binding.recyclerViewSign.setLayoutManager(new GridLayoutManager(getContext(), 7));
        binding.recyclerViewSign.setItemAnimator(new DefaultItemAnimator());
        signAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public Home3SignItemBinding createBinding(ViewGroup parent) {
                return Home3SignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public List getItems() {
                return signTasks;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                Home3SignItemBinding binding = (Home3SignItemBinding) holder.binding;
                // Padding cells are plain new beans; only entries with id not -1 and a non-zero
                // signInStatus are drawn as signed.
                Res_signhome.SignInTaskInfoListBean item = (Res_signhome.SignInTaskInfoListBean) signTasks.get(position);

                binding.tvOption.setText((position + 1) + "天");

                binding.llBg.setVisibility(View.VISIBLE);
                binding.imgWenhao.setVisibility(View.GONE);
                binding.imgBigReward.setVisibility(View.GONE);
                // Visibility of the three overlays is reset first because recycled views keep
                // their previous state.
                if (item.id != -1 && item.signInStatus != 0) {

                    // A signed day shows the sum of its two coupon fields.
                    binding.tvNum.setText((item.coupon1 + item.coupon2) + "");
                    binding.imgProcress.setBackgroundResource(R.drawable.home3_black_5radius_bg);

                    // Status 1 is a day waiting for an ad; any other non-zero status is drawn as
                    // completed.
                    if (item.signInStatus == 1) {
                        //待看广告
                        binding.imgState.setImageResource(R.mipmap.wf_sign_txtad);
                        binding.llBg.setBackgroundResource(R.drawable.sign2_8radius_bg);
                    } else {
                        //已完成
                        binding.imgState.setImageResource(R.mipmap.wf_sign_txt2);
                        binding.llBg.setBackgroundResource(R.drawable.sign1_8radius_bg);
                    }
                } else {
                    //未签到
                    binding.tvNum.setText("");
                    binding.imgWenhao.setVisibility(View.VISIBLE);
                    binding.imgState.setImageResource(R.mipmap.wf_sign_txt1);
                    binding.llBg.setBackgroundResource(R.drawable.sign3_8radius_bg);
                    binding.imgProcress.setBackgroundResource(R.drawable.home3_gray_5radius_bg);

                    // Position 6 is the seventh day; when it is not yet signed the day card is
                    // hidden and the big reward image shown instead.
                    if (position == 6) {
                        binding.llBg.setVisibility(View.INVISIBLE);
                        binding.imgBigReward.setVisibility(View.VISIBLE);
                    }
                }
                // The left connector is hidden on the first cell and the right one on the last, so
                // the line only joins neighbouring cells.
                binding.vLine1.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                binding.vLine2.setVisibility(position == (getItems().size() - 1) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        binding.recyclerViewSign.setAdapter(signAdapter);
    }

    /**
     * Reward per step from loadAnswerCouponInfo; claimAnswerReward shows this amount after a
     * successful claim.
     */
    public int answerCoupon = 0;
    /**
     * Steps of the answer-reward row, rebuilt by loadAnswerCouponInfo and read by couponAdapter.
     */
    public List couponSteps = new ArrayList();

    public void initCouponRecycler() {
        // Horizontal list of CouponStep items drawn with Home3StzsItemBinding.
        binding.recyclerViewZs.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewZs.setItemAnimator(new DefaultItemAnimator());

        couponAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public Home3StzsItemBinding createBinding(ViewGroup parent) {
                return Home3StzsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public List getItems() {
                return couponSteps;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                Home3StzsItemBinding binding = (Home3StzsItemBinding) holder.binding;
                CouponStep step = (CouponStep) couponSteps.get(position);

                binding.vLine1.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                binding.vLine2.setVisibility(position == (getItems().size() - 1) ? View.INVISIBLE : View.VISIBLE);

                // An unfinished step shows sum/rewardTotal, while a finished one shows
                // rewardTotal/rewardTotal regardless of sum.
                if (step.done == 0) {
                    binding.imgProcress.setBackgroundResource(R.drawable.home3_red1_5radius_bg);
                    binding.tvState.setBackgroundResource(R.mipmap.wf_zs_topbg2);
                    binding.tvState.setTextColor(getContext().getColor(R.color._212121));
                    binding.tvOption.setText(step.sum + "/" + step.rewardTotal);
                    binding.tvOption.setTextColor(getContext().getColor(R.color._9e9e9e));
                } else {
                    binding.imgProcress.setBackgroundResource(R.drawable.home3_red2_5radius_bg);
                    binding.tvState.setBackgroundResource(R.mipmap.wf_zs_topbg);
                    binding.tvState.setTextColor(getContext().getColor(com.tang.pai.R.color.white));
                    binding.tvOption.setText(step.rewardTotal + "/" + step.rewardTotal);
                    binding.tvOption.setTextColor(getContext().getColor(R.color._ea3e33));
                }

                // The badge shows the per-step reward with the points suffix.
                binding.tvState.setText(step.rewardStep + "拍点");

                // The incoming connector follows the previous step's state, except on the first
                // step, which has no predecessor and uses its own state.
                if (position != 0) {
                    binding.vLine1.setBackgroundColor(Color.parseColor(step.prevDone == 0 ? "#FFE6E3" : "#FF645A"));
                } else {
                    //第一条
                    binding.vLine1.setBackgroundColor(Color.parseColor(step.done == 0 ? "#FFE6E3" : "#FF645A"));
                }
                // The outgoing connector turns red once this step is done.
                binding.vLine2.setBackgroundColor(Color.parseColor(step.done == 0 ? "#FFE6E3" : "#FF645A"));

            }
        });

        binding.recyclerViewZs.setAdapter(couponAdapter);
    }

    /**
     * One-second countdown on tvFreePaipaidian: with countdownSeconds 3 the label shows 3s, then
     * 2s, 1s, and after the third tick the remaining-count text.
     */
    public void startCountdown() {
        Logger.logWarning(tag, "tickBoxTime: " + countdownSeconds);
        if (countdownSeconds <= 0) {

            // Nothing to count down, so the label falls back to the free-claim count and no tick
            // is posted.
            binding.tvFreePaipaidian.setText("剩余" + remainTimes + "次");

            return;
        }
        // 停止之前可能残留的消息
        if (countdownRunnable != null) {
            // Removes a still-pending tick so two runnables never decrement the same counter.
            uiHandler.removeCallbacks(countdownRunnable);
        }
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // 更新UI
                countdownSeconds--;
                // The counter is decremented before the check, so the tick that reaches 0 writes
                // the count text and posts nothing further.
                if (countdownSeconds > 0) {

                    // 更新按钮文字
                    binding.tvFreePaipaidian.setText(countdownSeconds + "s");
                    // 每秒触发一次
                    uiHandler.postDelayed(this, 1000);
                } else {
                    binding.tvFreePaipaidian.setText("剩余" + remainTimes + "次");
                }


            }
        };

        // The starting value is shown at once, since the first tick only arrives after 1000 ms.
        binding.tvFreePaipaidian.setText(countdownSeconds + "s");
        // 开始定时器
        uiHandler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * Loads the sign-in history; non-200 responses still pad and redraw the grid and still trigger
     * checkSignReward.
     */
    public void loadSignHome() {
        ApiClient.getInstance().fetchSignHome(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Res_signhome bean = JsonUtil.fromJson(json, Res_signhome.class);
                if (bean == null) return;

                if (bean.code == 200) {

                    if (bean.signInTaskInfoList != null && bean.signInTaskInfoList.size() > 0) {
                        signTasks.clear();
                        // The server list is reversed in place before copying, so the last element
                        // afterwards is the one the server sent first.
                        Collections.reverse(bean.signInTaskInfoList);
                        //倒叙
                        signTasks.addAll(bean.signInTaskInfoList);
                        // Six entries sets signCycleComplete; this flag is passed to
                        // showSignRewardDialog.
                        signCycleComplete = (bean.signInTaskInfoList.size() == 6);

                        // Status 2 on that entry means today is already signed, so the ad sign
                        // button gives way to the signed label.
                        if (bean.signInTaskInfoList.get(bean.signInTaskInfoList.size() - 1).signInStatus == 2) {
                            binding.tvAdSign.setVisibility(View.GONE);
                            binding.tvSigned.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAdSign.setVisibility(View.VISIBLE);
                            binding.tvSigned.setVisibility(View.GONE);
                        }

                        binding.tvSignLxDays.setText("已连续签到" + bean.signInTaskInfoList.size() + "天");
                        // Days left before the big reward are 7 minus entries, so 3 signed days
                        // give "4 more days".
                        binding.tvSignTips.setText("再继续签" + (7 - bean.signInTaskInfoList.size()) + "天，获得超级礼包");
                    }

                }

                // Pads to seven cells; the grid keeps its seven-cell layout with fewer entries,
                // and nothing is added when seven or more exist.
                for (int i = signTasks.size(); i < 7; i++) {
                    signTasks.add(new Res_signhome.SignInTaskInfoListBean());
                }

                signAdapter.notifyDataSetChanged();

                // Runs after each sign-home load, so a pending sign reward is shown as soon as the
                // strip is refreshed.
                checkSignReward();

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * True when the last sign-home load returned exactly six entries.
     */
    public boolean signCycleComplete = false;
    /**
     * Set by loadClaimButtonText; selects claiming versus opening the collection page in
     * onClickCollectButton.
     */
    public boolean canClaimReward = false;

    /**
     * Guests return before any request; for other users a positive coupon posts a balance-change
     * event, shows the reward dialog and reloads balances and the strip.
     */
    public void checkSignReward() {
        if (MainActivity.checkGuestLogin(getActivity())) {
            return;
        }
        ApiClient.getInstance().fetchSignDay(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Res_signday bean = JsonUtil.fromJson(json, Res_signday.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    // The fragment must be attached and active, since the dialog needs its
                    // activity.
                    if (isAttachedAndActive() && bean.coupon > 0) {
                        EventBus.getDefault().post(new AdTaskInfo("action_change_paipaidian"));
                        showSignRewardDialog(signCycleComplete, bean.coupon);
                        loadPersonInfo();
                        // Reloading the strip runs checkSignReward again; the chain ends when the
                        // server reports a coupon of 0.
                        loadSignHome();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Fetches rules once per process into Global; onClickRuleInfo reads that cached bean.
     */
    public void loadRuleInfo() {
        if (Global.ins().mRuleInfo != null) {
            // 本地有缓存
            return;
        }
        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                RuleInfoBean bean = JsonUtil.fromJson(json, RuleInfoBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    Global.ins().mRuleInfo = bean;
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Stores the server pptTime into the shared Consant.config_jfad_time config, which this page
     * does not read itself.
     */
    public void loadAdTime() {

        ApiClient.getInstance().getAdTime(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Res_adtime bean = JsonUtil.fromJson(json, Res_adtime.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    Consant.config_jfad_time = bean.pptTime;
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }


    /**
     * Rebuilds the answer-reward row from the server and then always asks loadClaimButtonText for
     * the button state, on success and on failure.
     */
    public void loadAnswerCouponInfo() {

        ApiClient.getInstance().fetchAnswerCouponInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Res_stpptinfo bean = JsonUtil.fromJson(json, Res_stpptinfo.class);
                if (bean == null) return;

                if (bean.code == 200) {

                    // The tip uses the raw strings, so it is written even when they are empty.
                    binding.tvZsTips.setText("刷对" + bean.answerCouponNum + "题可赠送" + bean.answerCoupon + "点拍拍点。");

                    int answerCouponNum = 0;

                    if (!TextUtils.isEmpty(bean.answerCouponNum)) {
                        // Empty strings leave the value at 0; a non-numeric string makes parseInt
                        // throw.
                        answerCouponNum = Integer.parseInt(bean.answerCouponNum);
                    }
                    int answerCoupon = 0;
                    if (!TextUtils.isEmpty(bean.answerCoupon)) {
                        answerCoupon = Integer.parseInt(bean.answerCoupon);
                        // The field is only updated when the server sent a value, so an empty
                        // field keeps the previous reward amount.
                        FragmentC.this.answerCoupon = answerCoupon;
                    }

                    if (!TextUtils.isEmpty(bean.answerCouponDay)) {
                        couponSteps.clear();

                        int prevDone = 0;
                        int sum = bean.sum;
                        // Step count comes from answerCouponDay; the steps are rebuilt only when
                        // that field is present, otherwise the old steps stay.
                        for (int i = 0; i < Integer.parseInt(bean.answerCouponDay); i++) {
                            CouponStep step = new CouponStep();
                            step.index = i;

                            step.rewardTotal = answerCouponNum * (i + 1);
                            step.rewardStep = answerCoupon;
                            // Steps with index below bean.time are finished, so time 2 marks the
                            // first two done.
                            step.done = i < bean.time ? 1 : 0;
                            step.prevDone = prevDone;
                            prevDone = step.done;

                            step.sum = sum;
                            couponSteps.add(step);

                            if (step.done == 1) {
                                // Worked example with 10 answers per step, server sum 4 and time
                                // 1: step 0 is done with sum 4, steps 1 and 2 are open with sum
                                // 14, and their targets read 14/20 and 14/30.
                                sum += answerCouponNum;
                            }
                        }
                    }

                    couponAdapter.notifyDataSetChanged();
                }

                // Runs even for non-200 codes, keeping the button in step with the server.
                loadClaimButtonText();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.postShort(message);

                // The button state is refreshed even when this request fails.
                loadClaimButtonText();
            }
        });
    }


    /**
     * Submits the answer reward claim; success shows the stored answerCoupon amount and reloads
     * the progress row, which in turn refreshes the claim button.
     */
    public void claimAnswerReward() {
        ApiClient.getInstance().submitAnswerReward(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult bean = JsonUtil.fromJson(json, ResponseResult.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    showCouponWinDialog(answerCoupon);
                    loadAnswerCouponInfo();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.postShort(message);
            }
        });
    }

    /**
     * First link of the ad-task chain after loadAdAwardConfig: its time value becomes the
     * finished-step count passed on to loadUserTimeLeft.
     */
    public void loadTimeConfig() {
        ApiClient.getInstance().fetchTimeConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    loadUserTimeLeft(bean.time);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    // ========== 加载用户剩余机会 ==========
    public void loadUserTimeLeft(int lastTime) {
        // Reads the user's progress in the current step and rebuilds the task row; lastTime is the
        // finished-step count from loadTimeConfig.
        ApiClient.getInstance().fetchUserTimeLeft(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    // Relies on adAwardNum and taskGoal already set by loadAdAwardConfig, which
                    // starts this chain only after setting them.
                    refreshTaskItems(lastTime, bean.userTime);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }


    // ========== 加载广告奖励次数 ==========
    public void loadAdAwardConfig() {
        // Sets step count and goal first, then starts loadTimeConfig, so refreshTaskItems always
        // sees the values from this response.
        ApiClient.getInstance().fetchAdAwardConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    binding.tvDaduinum.setText("答对" + bean.time + "题可开启一次机会，领取后重新累计。");
                    adAwardNum = bean.adAwardNum;
                    taskGoal = bean.time;
                    loadTimeConfig();
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });

    }


    /**
     * Runs after returning from the timeline share; a 200 response reloads balances so any share
     * reward shows.
     */
    public void reloadOnResume() {
        ApiClient.getInstance().fetchResumeState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    loadPersonInfo();
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });

    }

    // ========== 加载累计积分总和 ==========
    public void loadSumJf() {
        // Shows the accumulated points total in tvGettoday, formatted with formatCountK.
        ApiClient.getInstance().fetchSumJf(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    binding.tvGettoday.setText(AppUtils.formatCountK(bean.sumJf));
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    // ========== 获取朋友圈分享文案 ==========
    public void loadFriendCircleText() {
        // Fills the timeline tip; the fixed "1" is the post count and bean.time is shown as the
        // reward.
        ApiClient.getInstance().fetchFriendCircle(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    binding.tvPyqTips.setText(AppUtils.buildColoredText(new String[]{"发朋友圈 ", "#9E9E9E", "1", "#EA3E33", "条可以获得", "#9E9E9E", bean.time + "", "#EA3E33", " 拍拍点", "#9E9E9E"}));
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    // ========== 加载看广告奖励文案 ==========
    public void loadAdCouponText() {
        // Shows the daily ad reward amount; loaded once at view creation and not part of
        // refreshAll.
        ApiClient.getInstance().fetchAdCoupon(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    binding.tvAdTips.setText("看广告每日可得" + bean.times + "个拍拍点");
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * 查询是否可以领取数据
     */

    public void loadClaimButtonText() {
        // Reads whether the answer reward can be claimed; the button text and canClaimReward are
        // set together so the label and click action match.
        ApiClient.getInstance().fetchClaimState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) return;

                if (bean.code == 200) {
                    // isFlag true shows the claim label, false the practice label used for opening
                    // the collection page.
                    binding.tvZsBtn.setText(bean.isFlag ? "领取" : "刷题");
                    canClaimReward = bean.isFlag;
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.postShort(message);
            }
        });
    }

}
