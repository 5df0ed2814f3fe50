/*
 * Wraps the membership, practice-time and price server calls behind one shared object, and builds
 * the colored texts and confirm dialogs those flows show. Each request method passes a
 * ResponseCallback to ApiClient, parses the reply with JsonUtil into a bean, and checks for code
 * 200. It then reports the outcome through a callback, as 1/0, an id or -1, or a bean or null.
 * Some failure codes open a balance-shortage dialog that leads to a welfare page or a VIP dialog.
 * Successful balance or price changes are announced on the EventBus default bus. The cached fields
 * are written only by the query methods, so reading them before those replies arrive gives the
 * defaults.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;

import com.landavo.account.data.IsMemberBean;
import com.landavo.account.data.Res_ai;
import com.landavo.account.data.Res_reportId;
import com.landavo.account.data.Res_vipfeeconfig;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.RiskStateBean;
import com.landavo.account.data.VipMemberIsExpire;
import com.landavo.account.page.WelfareActivity;
import com.tang.pai.R;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;
import app.dialog.CommonMsgDialog;
import app.dialog.SetPriceDialog;
import app.dialog.VipOpenDialog;
import org.greenrobot.eventbus.EventBus;

public class VipUtils {

    /**
     * Log tag used by reportNewId; reportLastId and reportPracticeResult pass the same text as a
     * literal instead.
     */
    public final String tag = "VipUtils";

    /**
     * Set lazily by getInstance; it stays null until that method runs once.
     */
    public static VipUtils instance;

    /**
     * Null until queryFeeConfig gets a code-200 reply. It then holds that parsed reply, with
     * modifyUpload forced to 0.
     */
    public Res_vipfeeconfig vipFeeConfig;

    /**
     * The constructor is public, so an object made here has its own cached fields, separate from
     * the one getInstance hands out.
     */
    public VipUtils() {

    }

    /**
     * Written only by queryMemberStatus on a code-200 reply; a non-200 reply or a failure keeps
     * the previous value.
     */
    public boolean isMember = false;

    /**
     * Defaults to 10 * 1000; queryMemberExpire replaces it with the server time multiplied by
     * 1000, e.g. a time of 600 becomes 600000.
     */
    public int vipExpireMillis = 10 * 1000;

    /**
     * Holds the time from checkVipExpire exactly as the server sent it, without the *1000 scaling
     * that vipExpireMillis gets.
     */
    public int expireTime = 0;
    public String vipEndTime;

    /**
     * Creates the object on the first call and returns that same object afterwards, so every
     * caller, including verifyAndUseTime, shares the cached fields.
     */
    public static VipUtils getInstance() {

        if (instance == null) {
            instance = new VipUtils();
        }
        return instance;
    }

    /**
     * leftTime is multiplied by 1000 before formatting, so it is in seconds. expireMillis is
     * subtracted from leftTime directly, so callers must pass it in that same unit. A non-positive
     * leftTime gives an empty builder.
     */
    public static SpannableStringBuilder buildPracticeTimeText(int leftTime, int expireMillis) {
        if (leftTime <= 0) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("本次练习已使用");
        // Example: expireMillis 600 and leftTime 450 give useTm 150, which is formatted from
        // 150000 ms.
        int useTm = expireMillis - leftTime;
        // Each ':' from formatMinSec becomes the minute character and a seconds character is
        // appended; the remaining-time line below uses the two-character minute word instead.
        String useTmText = DateUtils2.formatMinSec(useTm * 1000L).replace(":", "分") + "秒";
        ssb.append(useTmText);
        // The span covers only the text just appended, from end minus its length to end.
        // SPAN_INCLUSIVE_EXCLUSIVE keeps the following "\n剩余" append outside the red color.
        int end = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2C2C")), end - useTmText.length(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.append("\n剩余");
        String leftTm = DateUtils2.formatMinSec(leftTime * 1000L).replace(":", "分钟") + "秒";
        ssb.append(leftTm);
        end = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2C2C")), end - leftTm.length(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    /**
     * Example: vipPrice 30 and timePrice 2 give "开通会员或30拍拍点开通2小时", with only "30" colored.
     */
    public static SpannableStringBuilder buildVipTipText(int vipPrice, int timePrice) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("开通会员或");
        String leftTm = vipPrice + "";
        ssb.append(leftTm);
        int end = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2C2C")), end - leftTm.length(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A positive timePrice produces an hour count; zero or a negative value falls back to the
        // fixed "1次" wording.
        leftTm = timePrice > 0 ? "拍拍点开通" + timePrice + "小时" : "拍拍点开通" + "1次";
        ssb.append(leftTm);
        return ssb;
    }

    /**
     * scene selects both the button labels and which callback runs when no dialog can be shown.
     * Confirm always runs enterCb and cancel always runs exitCb; either callback may be null.
     */
    public static void showPracticeConfirm(int scene, Activity activity, int leftTm, int expMillis, final SimpleCallback enterCb, final SimpleCallback exitCb) {
        // With no activity or no time left, nothing is shown. Scene 1 goes straight to exitCb and
        // every other scene to enterCb, which also keeps buildPracticeTimeText from producing its
        // empty result here.
        if (activity == null || leftTm <= 0) {
            if (scene == 1) {
                if (exitCb != null) {
                    exitCb.onDone();
                }
            } else {
                if (enterCb != null) {
                    enterCb.onDone();
                }
            }
            return;
        }

        CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.mydialog);
        dialog.setOwnerActivity(activity);
        dialog.setMessage(buildPracticeTimeText(leftTm, expMillis));
        dialog.setTitle("提示");
        // Scene 0 labels the buttons cancel/practise; every other scene uses
        // continue-exiting/continue-practising.
        if (scene == 0) {
            dialog.setCancelText("取消");
            dialog.setConfirmText("刷题");
        } else {
            dialog.setCancelText("继续退出");
            dialog.setConfirmText("继续刷题");
        }
        dialog.setGravity(Gravity.CENTER_HORIZONTAL);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (enterCb != null) {
                    enterCb.onDone();
                }
            }

            @Override
            public void onCancel() {

                if (exitCb != null) {
                    exitCb.onDone();
                }
            }
        });

        dialog.show();
    }

    /**
     * exitCb.onConfirm means the user stays in the practice and onCancel means the user leaves,
     * following the button labels.
     */
    public static void showExitConfirm(Activity activity, final ConfirmListener exitCb) {
        // When there is no usable activity, the outcome is reported as onCancel, the same path as
        // pressing the continue-exiting button.
        if (activity == null || activity.isFinishing()) {
            exitCb.onCancel();
            return;
        }
        CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.mydialog);
        dialog.setOwnerActivity(activity);
        dialog.setContent("\n是否退出本次练习？\n");
        dialog.setTitle("提示");
        // The cancel button carries the exit label and the confirm button the keep-practising
        // label, which is why the listener below maps confirm to staying.
        dialog.setCancelText("继续退出");
        dialog.setConfirmText("继续刷题");
        dialog.setGravity(Gravity.CENTER_HORIZONTAL);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (exitCb != null) {
                    exitCb.onConfirm();
                }
            }

            @Override
            public void onCancel() {

                if (exitCb != null) {
                    exitCb.onCancel();
                }
            }
        });

        dialog.show();
    }

    /**
     * Reports 1 when the server accepts the request and 0 otherwise. A reply that JsonUtil cannot
     * parse into a bean returns without calling valueCb at all.
     */
    public void useVipTime(Activity activity, final ValueCallback valueCb) {
        ApiClient.getInstance().verifyVipTime(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                ResponseResult res = JsonUtil.fromJson(serverString, ResponseResult.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {

                    if (valueCb != null) {
                        valueCb.onResult(1);
                    }
                } else {
                    // Code 907 opens the shortage dialog in scene 1, whose confirm button opens
                    // WelfareActivity. Other codes toast the server message, or "请重试" when it is
                    // empty.
                    if (res.code == 907) {
                        showLackDialog(activity, 1);
                    } else {
                        String msg = TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg;
                        ToastUtil.postShort(msg);
                    }

                    if (valueCb != null) {
                        valueCb.onResult(0);
                    }
                }
            }

            // A transport failure reports 0 without a toast, unlike purchaseTime.
            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (valueCb != null) {
                    valueCb.onResult(0);
                }
            }
        });
    }

    /**
     * ApiClient receives the arguments in the order scene, target, id, which differs from this
     * method's parameter order.
     */
    public void purchaseTime(Activity activity, int scene, int id, int target, final ValueCallback valueCb) {
        ApiClient.getInstance().purchaseTime(scene, target, id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                ResponseResult res = JsonUtil.fromJson(serverString, ResponseResult.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {

                    if (valueCb != null) {
                        valueCb.onResult(1);
                    }
                } else {
                    if (res.code == 907) {
                        showLackDialog(activity, 1);
                    } else {
                        String msg = TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg;
                        ToastUtil.postShort(msg);
                    }

                    if (valueCb != null) {
                        valueCb.onResult(0);
                    }
                }
            }

            // Reports 0 first, then toasts errorMsg as given.
            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (valueCb != null) {
                    valueCb.onResult(0);
                }
                ToastUtil.postShort(errorMsg);
            }
        });
    }

    /**
     * On success the price-change event is posted before valueCb runs, so subscribers are notified
     * even when valueCb is null.
     */
    public void updateTzPrice(int tzId, int price, final ValueCallback valueCb) {
        ApiClient.getInstance().updateTzPrice(tzId, price, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                ResponseResult res = JsonUtil.fromJson(serverString, ResponseResult.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    EventBus.getDefault().post(new AdTaskInfo("action_change_tzprice"));
                    if (valueCb != null) {
                        valueCb.onResult(1);
                    }
                } else {
                    String msg = TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg;
                    ToastUtil.postShort(msg);

                    if (valueCb != null) {
                        valueCb.onResult(0);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

                ToastUtil.postShort(errorMsg);

                if (valueCb != null) {
                    valueCb.onResult(0);
                }
            }
        });
    }

    /**
     * Exchanges balance for the goods item; success posts "action_change_paipaidian" on the
     * EventBus default bus, then reports 1.
     */
    public void exchangeTime(Activity activity, int goodsId, final ValueCallback valueCb) {
        ApiClient.getInstance().exchangeTime(goodsId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                ResponseResult res = JsonUtil.fromJson(serverString, ResponseResult.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    EventBus.getDefault().post(new AdTaskInfo("action_change_paipaidian"));

                    if (valueCb != null) {
                        valueCb.onResult(1);
                    }
                } else {
                    // Two failure codes route to different shortage scenes: 907 to scene 1, which
                    // opens WelfareActivity, and 908 to scene 2, which opens VipOpenDialog at tab
                    // 0. Any other code shows a toast.
                    if (res.code == 907) {
                        showLackDialog(activity, 1);
                    } else if (res.code == 908) {
                        showLackDialog(activity, 2);
                    } else {
                        String msg = TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg;
                        ToastUtil.postShort(msg);
                    }

                    if (valueCb != null) {
                        valueCb.onResult(0);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

                ToastUtil.postShort(errorMsg);

                if (valueCb != null) {
                    valueCb.onResult(0);
                }
            }
        });
    }

    /**
     * 显示设置天梯设置出价的弹窗
     */
    public void verifyAndUseTime(Activity activity, String title, final int itemId, int tzPrice, final SimpleCallback onDone) {

        // The dialog opens with the current tzPrice, and its result arrives as text.
        SetPriceDialog.show(activity, title, tzPrice, new ValueCallback<String>() {
            @Override
            public void onResult(String inputPrice) {
                onText(inputPrice);
            }

            public void onText(String inputPrice) {

                // Empty or non-numeric input returns silently, so no request is sent and onDone
                // does not run.
                if (TextUtils.isEmpty(inputPrice)) {
                    return;
                }

                int price;
                try {
                    price = Integer.parseInt(inputPrice);
                } catch (NumberFormatException e) {
                    return;
                }
                // Uses the shared instance rather than this, so the update goes through the same
                // object that getInstance returns.
                VipUtils.getInstance().updateTzPrice(itemId, price, new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer value) {
                        onCode(value);
                    }

                    public void onCode(Integer value) {
                        // updateTzPrice only ever reports 1 or 0, so onDone runs just after a
                        // code-200 reply.
                        if (value == 1) {
                            if (onDone != null) {
                                onDone.onDone();
                            }
                        }
                    }
                });
            }
        });

    }

    /**
     * Shows the balance-shortage prompt; scene decides where the confirm button leads, and cancel
     * does nothing beyond the dialog's own handling.
     */
    public final void showLackDialog(Activity activity, int scene) {

        CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.CenterScaleDialogStyle);

        dialog.setOwnerActivity(activity);
        dialog.setTitle("提示");
        dialog.setCancelText("关闭");
        dialog.setConfirmText("获取");


        dialog.setContent("\n余额不足，去获取拍拍点.\n\n");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // Only scenes 1 and 2 navigate; any other value makes confirm a no-op.
                if (scene == 1) {
                    ActivityNav.start(activity, WelfareActivity.class);
                } else if (scene == 2) {
                    VipOpenDialog.launchAtTab(activity, 0);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * ssmb is the prepared message, for example from buildVipTipText. cb is reached only through
     * exchangeTime after the user confirms, so a cancel never calls it.
     */
    public void showBuyDialog(Activity activity, final int goodsId, SpannableStringBuilder ssmb, final ValueCallback cb) {
        CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.CenterScaleDialogStyle);

        dialog.setOwnerActivity(activity);
        dialog.setTitle("提示");
        dialog.setCancelText("取消");
        dialog.setConfirmText("购买");
        dialog.setMessage(ssmb);

        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                exchangeTime(activity, goodsId, cb);
            }

            @Override
            public void onCancel() {
            }
        });

        dialog.show();
    }

    /*===================接口=====================*/
    public void queryMemberStatus(final ValueCallback valueCallback) {
        // Reports 1 on code 200 after caching the membership flag and end time, and 0 on other
        // codes or a failure; an unparsable reply calls nothing.
        ApiClient.getInstance().queryMember(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                IsMemberBean res = JsonUtil.fromJson(serverString, IsMemberBean.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    // Both fields are replaced together, so isMember and vipEndTime always come
                    // from the same reply.
                    isMember = res.isMember;
                    vipEndTime = res.vipEndTime;
                    if (valueCallback != null) {
                        valueCallback.onResult(1);
                    }
                } else {
                    if (valueCallback != null) {
                        valueCallback.onResult(0);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (valueCallback != null) {

                    valueCallback.onResult(0);
                }
            }
        });
    }


    /**
     * Hands the parsed Res_ai to the callback on code 200, and null on other codes or a failure.
     */
    public void queryAiInfo(int logicId, int classify, final ValueCallback valueCallback) {
        ApiClient.getInstance().queryAiInfo(logicId, classify, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                Res_ai res = JsonUtil.fromJson(serverString, Res_ai.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    if (valueCallback != null) {
                        valueCallback.onResult(res);
                    }
                } else {
                    if (valueCallback != null) {
                        valueCallback.onResult(null);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (valueCallback != null) {

                    valueCallback.onResult(null);
                }
            }
        });
    }

    /**
     * Refreshes vipFeeConfig; cb runs only when the reply parses, and a failure leaves both the
     * cache and cb untouched.
     */
    public void queryFeeConfig(final SimpleCallback cb) {
        ApiClient.getInstance().queryFeeConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                Res_vipfeeconfig res = JsonUtil.fromJson(serverString, Res_vipfeeconfig.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {

                    // modifyUpload is cleared before the bean is cached, so readers of
                    // vipFeeConfig see 0 whatever the server sent.
                    res.modifyUpload = 0;
                    vipFeeConfig = res;
                }

                // cb also runs for non-200 replies, so a caller must not assume vipFeeConfig was
                // refreshed; it may be null or still the previous config.
                if (cb != null) {
                    cb.onDone();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });

    }

    /**
     * Updates vipExpireMillis from the server. expireCb runs after a parsed reply or a failure, so
     * callers continue with the default 10000 or the last value when the call fails.
     */
    public void queryMemberExpire(final SimpleCallback expireCb) {

        ApiClient.getInstance().queryMemberExpire(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                VipMemberIsExpire res = JsonUtil.fromJson(serverString, VipMemberIsExpire.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    // The server time is in seconds and is stored as milliseconds: 30 becomes
                    // 30000.
                    vipExpireMillis = res.time * 1000;
                }

                if (expireCb != null) {
                    expireCb.onDone();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (expireCb != null) {
                    expireCb.onDone();
                }
            }
        });
    }

    /**
     * Reports the new record id on code 200, and -1 on other codes or a failure, which
     * reportPracticeResult later rejects through its id < 0 check.
     */
    public void reportNewId(int logicId, int classifyCode, int vipLevel, final ValueCallback cb) {

        ApiClient.getInstance().reportNewId(logicId, classifyCode, vipLevel, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                Res_reportId res = JsonUtil.fromJson(serverString, Res_reportId.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    Logger.logWarning(tag, "report new id >>" + res.id);
                    if (cb != null) {
                        cb.onResult(res.id);
                    }
                } else {
                    if (cb != null) {
                        cb.onResult(-1);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (cb != null) {
                    cb.onResult(-1);
                }
            }
        });
    }

    /**
     * Reports three outcomes: 1 when the server flag is set, -1 when it is clear, and 0 for an
     * error code or a failure.
     */
    public void checkVipExpire(int id, int lastClassifyCode, int lastVipLevel, final ValueCallback finishCb) {
        // ApiClient receives lastVipLevel before lastClassifyCode, the reverse of this method's
        // parameter order.
        ApiClient.getInstance().checkVipExpire(id, lastVipLevel, lastClassifyCode, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                VipMemberIsExpire res = JsonUtil.fromJson(serverString, VipMemberIsExpire.class);
                if (res == null) {
                    return;
                }

                // expireTime is updated only on code 200, before the callback, so finishCb can
                // read the new value.
                if (res.code == 200) {
                    expireTime = res.time;
                    if (finishCb != null) {
                        finishCb.onResult(res.flag ? 1 : -1);
                    }
                } else {
                    if (finishCb != null) {
                        finishCb.onResult(0);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (finishCb != null) {
                    finishCb.onResult(0);
                }
            }
        });

    }

    /**
     * Reports 1 only when code is 200 and the flag is set. A clear flag, an error code and a
     * failure all give 0, so callers cannot tell them apart.
     */
    public void queryRiskState(final ValueCallback cb) {

        ApiClient.getInstance().getRiskState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                RiskStateBean res = JsonUtil.fromJson(serverString, RiskStateBean.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    if (cb != null) {
                        cb.onResult(res.flag ? 1 : 0);
                    }
                } else {
                    if (cb != null) {
                        cb.onResult(0);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (cb != null) {
                    cb.onResult(0);
                }
            }
        });

    }

    /**
     * Mirrors reportNewId for the previous record: the id on code 200 and -1 otherwise, logged
     * under the literal tag.
     */
    public void reportLastId(int logicId, int classifyCode, int vipLevie, final ValueCallback cb) {

        ApiClient.getInstance().reportLastId(logicId, classifyCode, vipLevie, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                Res_reportId res = JsonUtil.fromJson(serverString, Res_reportId.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {

                    Logger.logWarning("VipUtils", "report last id>>" + res.id);
                    if (cb != null) {
                        cb.onResult(res.id);
                    }
                } else {
                    if (cb != null) {
                        cb.onResult(-1);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (cb != null) {
                    cb.onResult(-1);
                }
            }
        });
    }

    /**
     * The log labels the four values as correctTimes, errorTimes, useTime and fraction; they go to
     * ApiClient in the same order as the parameters.
     */
    public void reportPracticeResult(int id, int targetTz, int spreadTz, long tmUsed, int isMaxTm, final ValueCallback cb) {
        // A negative id, such as the -1 from reportNewId or reportLastId, returns without a
        // request and without calling cb.
        if (id < 0) {
            return;
        }
        Logger.logWarning("VipUtils", "report tm id>>" + id + "/correctTimes:" + targetTz + "/errorTimes:" + spreadTz + "/useTime:" + tmUsed + "/fraction:" + isMaxTm);
        ApiClient.getInstance().reportPracticeResult(id, targetTz, spreadTz, tmUsed, isMaxTm, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String serverString) {
                ResponseResult res = JsonUtil.fromJson(serverString, ResponseResult.class);
                if (res == null) {
                    return;
                }
                if (res.code == 200) {
                    if (cb != null) {
                        cb.onResult(1);
                    }
                } else {
                    if (cb != null) {
                        cb.onResult(0);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (cb != null) {
                    cb.onResult(0);
                }
            }
        });
    }


}
