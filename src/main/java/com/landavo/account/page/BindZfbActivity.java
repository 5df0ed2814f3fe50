/*
 * Collects a name and an account string, then binds them either with an SMS code sent to a phone
 * or with a kouling code, chosen by two tabs that set bindMode. onCreate reads pageType from the
 * intent. init wires the click listeners and builds a 60-second countdown, and refreshTabUi then
 * lays out the tabs and the bind-or-change texts. submitBind checks the fields and fills a
 * Req_bindzfb; on a 200 reply it writes the values into UserInfo, posts an event and closes.
 * sendSmsCode requests a code and starts the countdown, which keeps the code button disabled until
 * it ends.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Req_bindzfb;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityBindZfbBinding;
import com.google.gson.Gson;
import com.tang.pai.R;

import app.dialog.CommonMsgDialog;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

public class BindZfbActivity extends BaseActivity<ActivityBindZfbBinding> {
    /**
     * Created in init and set to null in onDestroy; sendSmsCode starts it only when it is
     * non-null, so a reply that arrives after destroy starts nothing.
     */
    public CountDownTimer countDownTimer;
    /**
     * refreshTabUi lays out any other value as the SMS tab with the mode tip shown, and submitBind
     * treats anything but "kouling" as SMS.
     */
    public String bindMode = "msg"; // "msg" | "kouling"
    /**
     * 2 means a first bind; any other value, read from the "type" extra in onCreate, shows the
     * change layout with the stored account.
     */
    public int pageType = 2;

    private void onBackClick(View view) {
        finish();
    }

    public final void onMsgTabClick(View view) {
        bindMode = "msg";
        switchTabs(true, false);
    }

    public final void onKoulingTabClick(View view) {
        bindMode = "kouling";
        switchTabs(false, true);
    }

    /**
     * Checks the name, then the account, then the chosen mode's own code, and stops at the first
     * failure with a toast or a dialog, so no request is sent unless all of them pass.
     */
    public final void submitBind() {
        String zfbName = binding.edtName.getText().toString().trim();
        if (TextUtils.isEmpty(zfbName)) {
            ToastUtil.postShort("请输入支付宝真实姓名");
            return;
        }
        // Rejects a name holding any digit or an "@", for example "Li3" or "a@b", with a dialog
        // shown without a confirm button.
        if (AppUtils.containsDigit(zfbName) || zfbName.contains("@")) {
            CommonMsgDialog emDialog = new CommonMsgDialog(activity, R.style.mydialog);
            emDialog.setOwnerActivity(activity);
            emDialog.setContent("支付宝信息填写错误！");
            emDialog.setShowConfirm(false);
            emDialog.show();
            return;
        }

        String zhifubao = binding.edtZfb.getText().toString().trim();
        if (TextUtils.isEmpty(zhifubao)) {
            ToastUtil.postShort("请输入支付宝");
            return;
        }

        String phone = binding.edtPhone.getText().toString().trim();
        // The SMS code is read untrimmed, so a value made only of spaces is not empty and passes
        // the check below.
        String msgCode = binding.edtCode.getText().toString();
        String zfmCode = binding.edtKouling.getText().toString().trim();

        Req_bindzfb bean = new Req_bindzfb();
        Req_bindzfb.NleeUser user = bean.body.nleeUser;
        user.zfbName = zfbName;
        user.zhifubao = zhifubao;
        user.bindType = 0;


        // Only the chosen mode's credential goes into the request: kouling sets zfmCode and leaves
        // phone and msgCode unset, while SMS sets phone and msgCode. The phone itself is not
        // checked here; only sendSmsCode checks its length.
        if (bindMode.equals("kouling")) {
            if (TextUtils.isEmpty(zfmCode)) {
                ToastUtil.postShort("请输入口令");
                return;
            }
            bean.body.nleeUser.zfmCode = zfmCode;
            phone = "";
            msgCode = "";
        } else {
            if (TextUtils.isEmpty(msgCode)) {
                ToastUtil.postShort("请输入验证码");
                return;
            }
            user.phone = phone;
            user.msgCode = msgCode;
            zfmCode = "";
        }

        // Captured as a final copy, so the callback uses the mode in force at submit time even if
        // the user switches tabs before the reply.
        final boolean isKouling = bindMode.equals("kouling");
        ApiClient.getInstance().bindZfb(bean, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                // When parsing yields null the reply is dropped without any message and the page
                // stays open.
                if (result == null) return;
                if (result.code == 200) {
                    // UserInfo is updated and saved before the event is posted, so a listener that
                    // reads UserInfo.ins() on that event finds the new account.
                    UserInfo.ins().zhifubao = zhifubao;
                    UserInfo.ins().zfbName = zfbName;
                    // In SMS mode the phone that was sent is saved; kouling mode keeps the
                    // stored phone.
                    if (!isKouling) {
                        UserInfo.ins().phone = user.phone;
                    }
                    UserInfo.ins().saveInfo();
                    EventBus.getDefault().post(new AdTaskInfo("action_changezfb_succes"));
                    finish();
                    ToastUtil.postShort("绑定成功");
                } else {
                    ToastUtil.postShort(result.resMsg);
                }
            }

            @Override
            public void onFail(int httpcode, String responsejson) {
                ToastUtil.postShort("请重试");
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });

    }

    @Override
    public ActivityBindZfbBinding createBinding() {
        return ActivityBindZfbBinding.inflate(getLayoutInflater());
    }

    /**
     * Each button calls disableFor3Seconds on itself before its action; sendSmsCode also disables
     * the code button on its own.
     */
    public final void bindClickListeners() {
        binding.tvMsg.setOnClickListener(this::onMsgTabClick);
        binding.tvKouling.setOnClickListener(this::onKoulingTabClick);
        binding.btnMsgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableFor3Seconds(binding.btnMsgCode);
                sendSmsCode();
            }
        });
        binding.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableFor3Seconds(binding.tvBind);
                submitBind();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // Falls back to 2, a first bind, when the extra is absent.
        pageType = getIntent().getIntExtra("type", 2);
        init();
        // Runs after pageType is read, because the titles, hints and the bind tip in switchTabs
        // depend on it.
        refreshTabUi();
    }

    public void refreshTabUi(){
        switch (bindMode) {
            case "kouling":
                switchTabs(false, true);
                binding.layoutModeTip.setVisibility(View.GONE);
                break;
            case "msg":
                switchTabs(true, false);
                binding.layoutModeTip.setVisibility(View.GONE);
                break;
            default:
                switchTabs(true, false);
                binding.layoutModeTip.setVisibility(View.VISIBLE);
                break;
        }
        if (pageType == 2) {
            binding.pageTopview.pageTitle.setText("绑定支付宝");
            // INVISIBLE rather than GONE keeps the old-account row's space in the bind layout; the
            // change layout fills it from UserInfo.
            binding.layoutOldZfb.setVisibility(View.INVISIBLE);
            binding.edtZfb.setHint("输入支付宝号");
            binding.tvBind.setText("绑定支付宝");
            binding.layoutBindTip.setVisibility(View.VISIBLE);
        } else {
            binding.pageTopview.pageTitle.setText("修改支付宝");
            binding.layoutOldZfb.setVisibility(View.VISIBLE);
            binding.tvOldZfb.setText(UserInfo.ins().zhifubao);
            binding.edtZfb.setHint("输入新支付宝号");
            binding.tvBind.setText("修改支付宝");
            binding.layoutBindTip.setVisibility(View.GONE);
        }
    }

    /**
     * Only the length of the untrimmed text is checked, so any 11 characters pass and 10
     * characters are rejected before any request.
     */
    public void sendSmsCode() {
        String phone = binding.edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.postShort("请输入正确的手机号");
            return;
        }
        // Re-enabled on an error reply or a failure; after a success it is re-enabled only when
        // the countdown finishes.
        binding.btnMsgCode.setEnabled(false);
        ApiClient.getInstance().sendSmsCode(phone, 4, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                ResponseResult result = new Gson().fromJson(response, ResponseResult.class);
                if (result.code == 200) {
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    ToastUtil.postShort("发送成功");
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                    binding.btnMsgCode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int httpcode, String responsejson) {
                binding.btnMsgCode.setEnabled(true);
                ToastUtil.postShort("请重试");
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    /**
     * Every caller here passes opposite flags. Field visibility follows msgActive alone: the
     * kouling input shows when it is false, the phone and code row when it is true.
     */
    public void switchTabs(boolean msgActive, boolean koulingActive) {
        binding.tvMsg.setShowLine(msgActive);
        binding.tvMsg.setSelected(msgActive);
        binding.tvKouling.setShowLine(koulingActive);
        binding.tvKouling.setSelected(koulingActive);

        binding.edtKouling.setVisibility(msgActive ? View.GONE : View.VISIBLE);
        binding.edtPhone.setVisibility(msgActive ? View.VISIBLE : View.GONE);
        binding.llCode.setVisibility(msgActive ? View.VISIBLE : View.GONE);
        // The bind tip appears only in bind mode on the SMS tab; in change mode refreshTabUi hides
        // it and it stays hidden.
        if (pageType == 2)
            binding.layoutBindTip.setVisibility(msgActive ? View.VISIBLE : View.GONE);
    }

    public void init() {
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        bindClickListeners();
        // 60000 ms with 1000 ms ticks. onTick shows the remaining seconds rounded up, so 59400 ms
        // shows "60s", and onFinish restores the label and enables the button.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.logWarning(logTag, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000L));
                binding.btnMsgCode.setText((int) Math.ceil(millisUntilFinished / 1000.0) + "s");
            }

            @Override
            public void onFinish() {
                Logger.logWarning(logTag, "onFinish >>");
                binding.btnMsgCode.setText("获取验证码");
                binding.btnMsgCode.setEnabled(true);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the binding after the activity is gone, and the
        // null makes a late SMS reply skip start().
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
