/*
 * Shows a centered dialog that offers three ways to unlock a feature: buying a membership or
 * points, inviting friends through a WeChat share, or watching a rewarded video. The static show
 * method refuses to open a second dialog while the static isShowing flag is set, and it wires the
 * dismiss handling. onCreate applies the scene, resumes any unfinished cooldown kept in Global,
 * and starts three server requests whose UI-thread callbacks fill fields and texts. A watched
 * video (result 1) either runs checkRisk or fetches and claims a point reward, then starts a
 * one-second Handler countdown that blocks further ad taps; on dismiss the remaining seconds are
 * saved with a timestamp so the next dialog of the same adType can resume them.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.data.AdRecieveGoldBean;
import com.landavo.account.data.ApkAdBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.Res_adtime;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.RiskStateBean;
import com.landavo.account.data.UploadInfoBean;
import com.landavo.account.databinding.DialogOpenvipMsgBinding;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.AdManager;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DateUtils2;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ThreadUtils;
import app.util.ToastUtil;
import app.util.WxPayHelper;

import app.base.BaseDialog;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields binding, callback and tag are not declared in this class and come from BaseDialog.
 * Instance fields are public so the static show method and its listeners can read them.
 */
public class VipAdDialog extends BaseDialog<DialogOpenvipMsgBinding> {

    /**
     * Static, so it covers every instance: onShow sets it and onDismiss clears it, which makes
     * show return early while any VipAdDialog is on screen.
     */
    public static boolean isShowing = false;

    /**
     * Copied from DialogParams.scene. applyScene maps it to a default title and to mode, adType
     * and vipFlag overrides, and refreshTexts uses 9, 10 and 11 to pick which price divides the
     * coupon count.
     */
    public int scene = 0;

    /**
     * Returns without creating anything when a dialog is already showing, params is null, or the
     * activity is null or finishing.
     */
    public static void show(Activity activity, DialogParams params, ValueCallback callback) {

        if (isShowing) return;

        if (params == null) return;

        if (activity == null || activity.isFinishing()) return;

        final VipAdDialog dialog = new VipAdDialog(activity, R.style.CenterScaleDialogStyle);

        dialog.setOwnerActivity(activity);

        dialog.setCallback(callback);//注意顺序

        // These setters must run before dialog.show(), because show triggers onCreate, which reads
        // scene and title through applyScene.
        dialog.setScene(params.scene);

        dialog.setTitle(params.title);

        dialog.setSourceId(params.source);


        // Runs on every dismissal, whether from tvBtn1, tvBtn2, the X or checkRisk.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                isShowing = false;

                // Removes the pending tick so it stops touching the views after close.
                // countdownSeconds keeps its last value for the save below.
                if (dialog.handler != null && dialog.tickRunnable != null) {
                    dialog.handler.removeCallbacks(dialog.tickRunnable);
                }

                if (callback != null) {
                    // Every close reports -1, whether from a button, the X or checkRisk. checkRisk
                    // also sends 3 through the dialog's callback, so callers can get both values.
                    callback.onResult(-1);
                }

                // Saves an unfinished cooldown as a wall-clock timestamp plus seconds left, in a
                // separate Global slot for each adType. Example: closing at time T with 40 s left
                // stores T and 40, and reopening 15 s later resumes at 25. When the counter has
                // reached 0, nothing is written.
                if (dialog.countdownSeconds > 0) {

                    if (dialog.adType == 0) {
                        Global.ins().mVipCsAdTime = System.currentTimeMillis();

                        Global.ins().mVipCsAdTime_left = dialog.countdownSeconds;//剩余时间
                    } else if (dialog.adType == 1) {

                        Global.ins().mVipPptAdTime = System.currentTimeMillis();

                        Global.ins().mVipPptAdTime_left = dialog.countdownSeconds;//剩余时间

                    }


                }
            }
        });
        dialog
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        // isShowing turns true only when the window actually appears, not when
                        // show() is called.
                        isShowing = true;
                    }
                });

        // On first show this runs onCreate, which creates the handler before any countdown can
        // start.
        dialog.show();
    }

    /**
     * Created in onCreate with the no-argument constructor, so ticks run on the looper of the
     * thread that ran onCreate.
     */
    public Handler handler;

    /**
     * Holds the one active tick. startCountdown replaces it, and the dismiss listener removes it.
     */
    public Runnable tickRunnable;

    public int sourceId = -1;

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * A null or empty title makes applyScene fall back to a default title for the scene.
     */
    public String title = "";

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScene(int scene) {


        this.scene = scene;
    }


    public VipAdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * 0 selects the membership-purchase wording in refreshTexts and 1 the point-purchase wording.
     * tvBtn1 opens VipOpenDialog at tab 0 when it is 1 and at tab 1 otherwise. Scenes 9 to 11
     * force it to 1.
     */
    public int vipFlag = 0;//未开通

    /**
     * With 1, the invite text names giveVip days. Scenes 9 to 11 set 0, which switches to coupon
     * text. tvBtn2 also passes this value to shareInvite.
     */
    public int mode = 1;//1邀好友得会员，0邀好友得拍点

    /**
     * Decides which video follows a tap: the adType value in the request, the cooldown length
     * taken from Consant, whether checkRisk or the point claim runs after a watched video, and
     * which Global slot stores the cooldown. Scenes 0 and 9 to 11 set it to 1.
     */
    public int adType = 0;//0看视频解锁，1看视频拿拍点

    /**
     * Seconds left before another ad may be requested; any value above 0 makes onAdClick ignore
     * taps. It is set by the restore in onCreate and by a watched video, and each tick lowers it
     * by one.
     */
    public int countdownSeconds = 0;

    /**
     * money, aiMoney and templateMoney are filled by loadUploadInfo. refreshTexts divides
     * giveCoupon by the price matching the scene only when both are above 0, so a zero price never
     * reaches the division.
     */
    public int money = 0;//人工判卷价格

    public int aiMoney = 0;//ai判卷价格

    public int templateMoney = 0;//模板判卷价格

    public int giveVip = 0;//推荐注册赠送会员天数

    /**
     * Example: giveCoupon 100 with aiMoney 30 in scene 9 shows 100 points and 3 uses, because
     * integer division drops the remainder.
     */
    public int giveCoupon = 0;//推荐注册赠送拍点


    /**
     * Set when an ad loads and sent back by claimGoldReward, so a claim refers to the most
     * recently loaded ad.
     */
    public String adUpId = "";//广告id


    @Override
    public DialogOpenvipMsgBinding createBinding() {
        return DialogOpenvipMsgBinding.inflate(getLayoutInflater());
    }

    /**
     * Called from onCreate after the binding exists.
     */
    public void bindClicks() {

        binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each button dismisses first, so the dismiss listener reports -1 and saves the
                // cooldown before the next screen or share starts.
                dismiss();

                // Uses the owner activity that show set, not the dialog's context.
                VipOpenDialog.launchAtTab(getOwnerActivity(), vipFlag == 1 ? 0 : 1);//是否开通会员

            }
        });

        binding.tvBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

                // The share image is decoded from resources again on each tap.
                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.wx_share);
                WxPayHelper.getInstance().shareInvite(bitmap, mode);

            }
        });


        binding.rlAdBtn.setOnClickListener(view -> onAdClick(view));

        binding.imgX.setOnClickListener(view -> onCloseClick(view));
    }


    private void onCloseClick(View view) {

        dismiss();


    }

    private void onAdClick(View view) {


        // Taps during a cooldown do nothing and show no message; startCountdown grays the button
        // for that time.
        if (countdownSeconds > 0) {

            return;

        }

        requestAd();

    }


    /**
     * 刷新提示文字
     */
    public void refreshTexts() {

        // Rebuilds the three text areas from the current fields. It runs once from applyScene,
        // before any server data arrives, and again when loadUploadInfo succeeds, so values still
        // at 0 show as "-" or fall back to the shorter sentence.
        int color = getContext().getColor(R.color._212121);

        int specialColor = getContext().getColor(R.color._ea3e33);


        // The point balance is shown only for point-reward videos; refreshCouponCount fills in its
        // text.
        binding.tvPptMy.setVisibility(adType == 1 ? View.VISIBLE : View.GONE);


        // mode is checked first, so the scene 9 to 11 texts appear only when mode is 0, which
        // applyScene sets for exactly those scenes.
        if (mode == 1) {

            binding.tvShareTips.setText("推荐好友注册获得" + (giveVip > 0 ? giveVip : "-") + "天会员");

        } else if (scene == 9) {

            // isSpecialModel changes only the wording of the last segment; the arithmetic is the
            // same in both branches.
            if (AppUtils.isSpecialModel()) {


                if (aiMoney > 0 && giveCoupon > 0) {

                    // The string and color arrays line up by index, with the point count and the
                    // number of uses drawn in specialColor. Inside this branch giveCoupon is
                    // already above 0, so its "-" fallback never appears.
                    SpannableStringBuilder stringBuilder = AppUtils.buildColoredTextWithColors(
                            new String[]{"推荐好友注册获得", giveCoupon > 0 ? giveCoupon + "" : "-" + "", "拍点,", "兑换", "" + (giveCoupon / aiMoney), "次系统编辑自建题库"},
                            new int[]{color, specialColor, color, color, specialColor, color}  // 字体颜色
                    );

                    // 显示到 TextView
                    binding.tvShareTips.setText(stringBuilder);

                } else {

                    // Used while giveCoupon or the price is still 0: only the point count is
                    // shown, or "-" when it is 0.
                    SpannableStringBuilder stringBuilder = AppUtils.buildColoredTextWithColors(
                            new String[]{"推荐好友注册获得", (giveCoupon > 0 ? giveCoupon + "" : "-" + ""), "拍点"},
                            new int[]{color, specialColor, color}  // 字体颜色
                    );

                    // 显示到 TextView
                    binding.tvShareTips.setText(stringBuilder);

                }

            } else {

                if (aiMoney > 0 && giveCoupon > 0) {

                    SpannableStringBuilder stringBuilder = AppUtils.buildColoredTextWithColors(
                            new String[]{"推荐好友注册获得", giveCoupon > 0 ? giveCoupon + "" : "-" + "", "拍点,", "兑换", "" + (giveCoupon / aiMoney), "次Ai编辑自建题库"},
                            new int[]{color, specialColor, color, color, specialColor, color}  // 字体颜色
                    );

                    // 显示到 TextView
                    binding.tvShareTips.setText(stringBuilder);

                } else {

                    SpannableStringBuilder stringBuilder = AppUtils.buildColoredTextWithColors(
                            new String[]{"推荐好友注册获得", (giveCoupon > 0 ? giveCoupon + "" : "-" + ""), "拍点"},
                            new int[]{color, specialColor, color}  // 字体颜色
                    );

                    // 显示到 TextView
                    binding.tvShareTips.setText(stringBuilder);

                }

            }


        } else if (scene == 10) {


            // Same layout as scene 9, but the number of uses is giveCoupon divided by money.
            if (giveCoupon > 0 && money > 0) {

                SpannableStringBuilder stringBuilder = AppUtils.buildColoredTextWithColors(
                        new String[]{"推荐好友注册获得", giveCoupon > 0 ? giveCoupon + "" : "-" + "", "拍点,", "兑换", "" + (giveCoupon / money), "次人工编辑自建题库"},
                        new int[]{color, specialColor, color, color, specialColor, color}  // 字体颜色
                );

                // 显示到 TextView
                binding.tvShareTips.setText(stringBuilder);
            } else {

                SpannableStringBuilder stringBuilder = AppUtils.buildColoredTextWithColors(
                        new String[]{"推荐好友注册获得", (giveCoupon > 0 ? giveCoupon + "" : "-" + ""), "拍点"},
                        new int[]{color, specialColor, color}  // 字体颜色
                );

                // 显示到 TextView
                binding.tvShareTips.setText(stringBuilder);

            }


        } else if (scene == 11) {

            // Same layout again, but the number of uses is giveCoupon divided by templateMoney.
            if (giveCoupon > 0 && templateMoney > 0) {

                SpannableStringBuilder stringBuilder = AppUtils.buildColoredTextWithColors(
                        new String[]{"推荐好友注册获得", giveCoupon > 0 ? giveCoupon + "" : "-" + "", "拍点,", "兑换", "" + (giveCoupon / templateMoney), "次模板编辑自建题库"},
                        new int[]{color, specialColor, color, color, specialColor, color}  // 字体颜色
                );

                // 显示到 TextView
                binding.tvShareTips.setText(stringBuilder);
            } else {

                SpannableStringBuilder stringBuilder = AppUtils.buildColoredTextWithColors(
                        new String[]{"推荐好友注册获得", (giveCoupon > 0 ? giveCoupon + "" : "-" + ""), "拍点"},
                        new int[]{color, specialColor, color}  // 字体颜色
                );

                // 显示到 TextView
                binding.tvShareTips.setText(stringBuilder);

            }


        }

        // adType sets the ad option's title and tip. adCoupon shows as "-" until loadUploadInfo
        // sets it.
        if (adType == 0) {


            binding.tvTitle3.setText("免费解锁");

            binding.tvAdTips.setText("看视频功能免费用");

        } else {

            binding.tvTitle3.setText("免费拿拍点");

            binding.tvAdTips.setText("看视频随机拿拍点，单次最高可拿" + (adCoupon > 0 ? adCoupon : "-") + "个拍点");

        }

        // vipFlag chooses between the membership and point-purchase wording for the first option.
        if (vipFlag == 0) {

            binding.tvTitle1.setText("充值会员");

            binding.tvTips1.setText("充值会员立即解锁功能无需等待");

        } else {

            binding.tvTitle1.setText("购买拍点");

            binding.tvTips1.setText("购买拍点立即解锁功能无需等待");

        }

    }

    public void applyScene() {

        // The passed title is set first, and each case replaces it only when it is empty. The
        // overrides are applied before refreshTexts, so the texts see the final values. Scene 7
        // and unknown scenes keep the passed title and the field defaults.
        binding.tvTitle.setText(title);

        switch (scene) {
            case 0:

                // Scene 0 switches to point-reward videos but keeps mode 1 and vipFlag 0.
                adType = 1;

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("题目稿纸");
                }

                break;
            case 1:

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("模拟考试");
                }

                break;
            case 2:

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("题型练习");
                }

                break;
            case 3:

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("修改名称");
                }

                break;
            case 4:

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("顺序练习");
                }

                break;
            case 5:

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("随机练习");
                }

                break;
            case 6:

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("章节练习");
                }

                break;
            case 8:

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("题目解析");
                }

                break;
            case 9://Ai编辑自建题库，

                mode = 0;//弹窗类型，0动态文本，1默认提示

                adType = 1;

                vipFlag = 1;//强制开通会员

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("Ai编辑自建题库");

                    // When isSpecialModel is true, this replaces the title set just above.
                    if (AppUtils.isSpecialModel()) {
                        binding.tvTitle.setText("系统编辑自建题库");
                    }

                }

                break;
            case 10://人工编辑自建题库，

                mode = 0;//弹窗类型，0动态文本，1默认提示
                adType = 1;
                vipFlag = 1;//强制开通会员

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("人工编辑自建题库");
                }

                break;
            case 11://模板编辑自建题库，

                mode = 0;//弹窗类型，0动态文本，1默认提示
                adType = 1;
                vipFlag = 1;//强制开通会员

                if (TextUtils.isEmpty(title)) {
                    binding.tvTitle.setText("模板编辑自建题库");
                }

                break;
            default:

                break;
        }

        refreshTexts();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before applyScene and the restore below, because startCountdown posts to this
        // handler.
        handler = new Handler();

        bindClicks();

        // Must run before the restore, because the adType it may override decides which Global
        // slot is read.
        applyScene();

        //恢复上次未结束的倒计时
        if (adType == 0) {

            // Resumes only when a value was saved and fewer whole seconds have passed than were
            // left. Example: 60 s saved at T and reopened at T plus 25.7 s gives 25 s elapsed by
            // integer division, so 35 s are resumed.
            if (Global.ins().mVipCsAdTime_left > 0 && Global.ins().mVipCsAdTime > 0 && (System.currentTimeMillis() - Global.ins().mVipCsAdTime) / 1000 < Global.ins().mVipCsAdTime_left) {


                int left = (int) (Global.ins().mVipCsAdTime_left - (System.currentTimeMillis() - Global.ins().mVipCsAdTime) / 1000);//剩余时间

                // left is recomputed with a later clock reading than the one in the condition, so
                // it is checked again before use.
                if (left > 0) {
                    countdownSeconds = left;

                    startCountdown();

                }

            }

        } else if (adType == 1) {

            if (Global.ins().mVipPptAdTime_left > 0 && Global.ins().mVipPptAdTime > 0 && (System.currentTimeMillis() - Global.ins().mVipPptAdTime) / 1000 < Global.ins().mVipPptAdTime_left) {

                int left = (int) (Global.ins().mVipPptAdTime_left - (System.currentTimeMillis() - Global.ins().mVipPptAdTime) / 1000);//剩余时间

                if (left > 0) {
                    countdownSeconds = left;
                    startCountdown();
                }

            }

        }

        // The three requests below do not depend on each other and may finish in any order; each
        // writes only its own fields, on the UI thread.
        refreshCouponCount();

        /**
         * 广告配置
         */
        loadAdTime();

        loadUploadInfo();

    }


    /**
     * 刷新拍点总数
     */
    private void refreshCouponCount() {


        // Updates only tvPptMy, which is visible only when adType is 1. A failure leaves the old
        // text.
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {

                PersonInfoBean personData = JsonUtil.fromJson(str, PersonInfoBean.class);

                if (personData == null) return;


                // Needs code 200 and a non-null nleeBonus before reading the total from
                // getAllCoupon.
                if (personData.getCode() == 200 && personData.nleeBonus != null) {

                    int pptCoupon = personData.getAllCoupon();

                    binding.tvPptMy.setText("拍点:" + pptCoupon);

                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    /**
     * Shows the gray timer in place of the ad label, then ticks once per second. Example: starting
     * at 3, the ticks at 1 s, 2 s and 3 s show 2, 1 and 0, and the third tick restores the button
     * without posting again.
     */
    public void startCountdown() {


        binding.llAd.setVisibility(View.INVISIBLE);

        binding.tvAdTime.setVisibility(View.VISIBLE);

        binding.rlAdBtn.setBackgroundResource(R.drawable.vipfree_gray_16radius_bg);

        binding.tvAdTime.setText("" + DateUtils2.formatMinSec(countdownSeconds * 1000));

        Logger.logWarning(tag, "doStartProgress " + countdownSeconds);

        // Cancels a running tick, so a restart cannot leave two Runnables lowering the same
        // counter.
        if (tickRunnable != null) handler.removeCallbacks(tickRunnable);

        tickRunnable = new Runnable() {
            @Override
            public void run() {

                countdownSeconds--;

                binding.tvAdTime.setText("" + DateUtils2.formatMinSec(countdownSeconds * 1000));

                // The check comes after the decrement, so the tick that reaches 0 restores the
                // label and stops.
                if (countdownSeconds <= 0) {

                    binding.llAd.setVisibility(View.VISIBLE);

                    binding.tvAdTime.setVisibility(View.INVISIBLE);

                    binding.rlAdBtn.setBackgroundResource(R.drawable.vipfree_16radius_bg);


                } else {
                    handler.postDelayed(this, 1000);
                }

            }

        };

        handler.postDelayed(tickRunnable, 1000);


    }


    /**
     * Asks the server for an ad, hands it to AdManager and plays a rewarded video. When AdManager
     * reports 1, the follow-up for the current adType runs and a new cooldown starts.
     */
    public final void requestAd() {

        Request_ApkAdBean apk = new Request_ApkAdBean();

        apk.body.advertisement.gameId = 9016;

        // The request's adType comes from this dialog's adType: 0 sends 35 and any other value
        // sends 40.
        if (adType == 0) {

            apk.body.advertisement.adType = 35;

        } else {

            apk.body.advertisement.adType = 40;

        }

        apk.body.advertisement.taskSignInInfo.signInTaskFlag = false;

        // Read before the asynchronous call, so buildUserId gets the value that was actually
        // requested.
        int type = apk.body.advertisement.adType;

        ApiClient.getInstance().requestApkAd(apk, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {

                // This local apk hides the request object of the same name.
                ApkAdBean apk = JsonUtil.fromJson(str, ApkAdBean.class);

                if (apk == null) return;

                // Code 109 ends silently; any other code that is not 200 shows the server message.
                if (apk.getCode() == 200) {

                    if (apk.getAdvertisement() == null) return;

                    adUpId = apk.getAdvertisement().getAdUpId();//记录用作领取拍拍点

                    AdManager.getInstance().onAdsLoaded(adUpId, apk.result);

                    String userId = AdManager.getInstance().buildUserId(type, "", "");


                    ValueCallback callback = new ValueCallback() {


                        @Override
                        public void onResult(Object o) {

                            // The result is cast to Integer, and postResult acts only when it
                            // equals 1.
                            Integer integer = (Integer) o;

                            postResult(integer);

                        }

                        public void postResult(Integer integer) {

                            // Fields and views are touched below, so the work moves to the UI
                            // thread whatever thread AdManager reports on.
                            ThreadUtils.runOnUiThread(() -> {

                                if (integer == 1) {

                                    // This local hides the field; the field is set from it after
                                    // the follow-up call has started.
                                    int countdownSeconds = 0;

                                    if (adType == 0) {

                                        // Reads the current Consant value, which loadAdTime may
                                        // have replaced before the video ended.
                                        countdownSeconds = Consant.config_zcsTime;//看视频

                                        // checkRisk answers asynchronously, so the countdown below
                                        // starts first. If checkRisk later dismisses the dialog,
                                        // the dismiss listener saves the running countdown to
                                        // Global.
                                        checkRisk();//触发验证

                                    } else {

                                        countdownSeconds = Consant.config_zpdTime;//看视频

                                        //领取拍拍点
                                        loadBonusState();
                                    }

                                    VipAdDialog.this.countdownSeconds = countdownSeconds;

                                    startCountdown();

                                }

                            });
                        }

                    };

                    // The owner activity set in show hosts the video.
                    AdManager.getInstance().showRewardVideoAd(getOwnerActivity(), adUpId, userId, callback);

                } else if (apk.getCode() != 109) {
                    ToastUtil.postShort(apk.getResMsg());
                }

            }

            @Override
            public void onFail(int code, String msg) {

                ToastUtil.postShort("请重试");
            }
        });

    }


    /**
     * 广告配置
     */
    public void loadAdTime() {

        // Replaces the cooldown lengths in Consant that the next watched video will use. A failure
        // or a code other than 200 keeps the earlier values.
        ApiClient.getInstance().getAdTime(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {

                Res_adtime adtime = JsonUtil.fromJson(str, Res_adtime.class);

                if (adtime == null) return;

                if (adtime.code == 200) {

                    Consant.config_zpdTime = adtime.zpdTime;

                    Consant.config_zcsTime = adtime.zcsTime;
                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    /**
     * 加载赠送信息
     */
    public void loadUploadInfo() {


        ApiClient.getInstance().getUploadInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {

                UploadInfoBean uploadInfoBean = JsonUtil.fromJson(str, UploadInfoBean.class);

                if (uploadInfoBean == null) return;

                // Copies all six values and runs refreshTexts again, so the invite and ad texts
                // replace their "-" placeholders.
                if (uploadInfoBean.code == 200) {

                    money = uploadInfoBean.money;

                    aiMoney = uploadInfoBean.aiMoney;

                    templateMoney = uploadInfoBean.templateMoney;

                    giveCoupon = uploadInfoBean.giveCoupon;

                    giveVip = uploadInfoBean.giveVip;

                    adCoupon = uploadInfoBean.adCoupon;

                    refreshTexts();
                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    /**
     * Shown in tvAdTips as the most points a single video can give, once loadUploadInfo sets it.
     */
    public int adCoupon = 0;//单次最大点数


    /**
     * 广告验证
     */
    public void checkRisk() {

        // Runs after a video with adType 0. Only code 200 with flag true closes the dialog and
        // reports 3; every other outcome keeps it open and shows a toast.
        ApiClient.getInstance().getRiskState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {

                RiskStateBean riskState = JsonUtil.fromJson(str, RiskStateBean.class);

                if (riskState == null) return;

                if (riskState.code == 200) {

                    if (riskState.flag) {

                        VipAdDialog.this.dismiss();

                        if (VipAdDialog.this.callback != null) {
                            VipAdDialog.this.callback.onResult(3);
                        }

                    } else {
                        ToastUtil.postShort("请重试");
                    }

                } else {

                    // Falls back to the generic retry toast when the server message is empty.
                    ToastUtil.postShort(!TextUtils.isEmpty(riskState.resMsg) ? riskState.resMsg : "请重试");
                }

            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });

    }


    /**
     * 领取看视频奖励拍点
     *
     * @param rewardBean 奖励信息
     */
    public final void claimGoldReward(AdRecieveGoldBean rewardBean) {


        // Called from loadBonusState once the server has granted a bonus.
        if (rewardBean == null) return;


        // Builds body.nleeBonus.coupon and body.nleeGameConfig with gameId, the adUpId of the last
        // loaded ad, and awardType.
        JSONObject json = new JSONObject();

        try {

            JSONObject body = new JSONObject();

            JSONObject nleeBonus = new JSONObject();

            JSONObject nleeGameConfig = new JSONObject();

            nleeGameConfig.put("gameId", 9016);
            nleeGameConfig.put("adUpId", adUpId);
            nleeGameConfig.put("awardType", 13);


            nleeBonus.put("coupon", rewardBean.coupon);//拍点


            body.put("nleeBonus", nleeBonus);
            body.put("nleeGameConfig", nleeGameConfig);
            json.put("body", body);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // On code 200 it posts an AdTaskInfo event on the default EventBus, shows the coupon count
        // in a toast, and reloads the balance shown in tvPptMy.
        ApiClient.getInstance().receiveAdGold(json.toString(), new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {

                ResponseResult result = JsonUtil.fromJson(str, ResponseResult.class);

                if (result == null) return;

                if (result.code == 200) {

                    EventBus.getDefault().post(new AdTaskInfo("action_change_paipaidian"));

                    ToastUtil.postShort("奖励拍拍点" + rewardBean.coupon + "个");

                    refreshCouponCount();

                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }

            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });

    }


    /**
     * Runs after a point-reward video. It sends an empty body and claims only when the code is 200
     * and getBonusFlag() is 1; any other response or a failure ends silently.
     */
    public void loadBonusState() {

        ApiClient.getInstance().receiveAdGold("", new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {

                AdRecieveGoldBean rewardBean = JsonUtil.fromJson(str, AdRecieveGoldBean.class);


                if (rewardBean == null) return;

                if (rewardBean.getCode() == 200 && rewardBean.getBonusFlag() == 1) {

                    claimGoldReward(rewardBean);


                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }


    /**
     * Options passed to show. By default scene is 0, source is -1 and title is null, which
     * applyScene treats as empty.
     */
    public static class DialogParams {

        public DialogParams() {
        }

        public int scene = 0;//场景
        public String title;

        public int source = -1;//来源


        public boolean skipable;

        public boolean closeable;

        public String hint;
        public Object extra;

    }


}
