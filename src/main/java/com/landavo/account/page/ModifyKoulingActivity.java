/*
 * Shows a screen for setting a new kouling value, verified either by an SMS code sent to a phone
 * number or by an ID card number. onCreate picks verifyMode from the phone and zfmCode stored in
 * UserInfo, builds a 60-second resend timer, then init shows the matching tabs and wires the
 * clicks. sendCode and submitChange each call ApiClient, parse the reply into ResponseResult with
 * Gson and treat code 200 as success. The callbacks run on the UI thread, so they update views
 * directly, and onDestroy stops the timer.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityModifyKoulingBinding;
import com.google.gson.Gson;

import app.callback.ResponseCallback;

import app.util.ApiClient;
import app.util.Logger;
import app.util.ToastUtil;

public class ModifyKoulingActivity extends BaseActivity<ActivityModifyKoulingBinding> {
    /**
     * Built in onCreate, started only after the server accepts an SMS request, then cancelled and
     * set to null in onDestroy; the null checks in sendCode and onDestroy rely on this.
     */
    public CountDownTimer countDownTimer;
    // "msg", "real" or "msg + real": which ways of verification are offered
    public String verifyMode = "";

    /**
     * Empty hook; onCreate calls it after initContentView and before reading UserInfo.
     */
    public void initExtras() {

    }

    /** The content view is the binding's root, which BaseActivity has already set. */
    public void initContentView() {
    }

    @Override
    public ActivityModifyKoulingBinding createBinding() {
        return ActivityModifyKoulingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before anything below, since init and the timer callbacks dereference binding.
        super.onCreate(savedInstanceState);
        initContentView();
        initExtras();
        // Both phone and zfmCode non-empty gives "msg + real" with both tabs; only zfmCode gives
        // "real"; any other case, including a phone without a zfmCode or neither value, gives
        // "msg".
        if (!TextUtils.isEmpty(UserInfo.ins().phone) && !TextUtils.isEmpty(UserInfo.ins().zfmCode)) {
            verifyMode = "msg + real";
        } else if (!TextUtils.isEmpty(UserInfo.ins().zfmCode)) {
            verifyMode = "real";
        } else {
            verifyMode = "msg";
        }
        // Counts 60000 ms in 1000 ms ticks; onTick rounds up to whole seconds, so 59400 ms left
        // shows "60s". The button is enabled again only in onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.logInfo(logTag, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000D));
                binding.btnSendCode.setText((int) Math.ceil(millisUntilFinished / 1000D) + "s");
            }

            @Override
            public void onFinish() {
                Logger.logInfo(logTag, "onFinish >>");
                binding.btnSendCode.setText("获取验证码");
                binding.btnSendCode.setEnabled(true);
            }
        };
        init();
    }

    public void init() {
        binding.titleBar.pageTitle.setText("修改口令");
        binding.titleBar.btnBack.setOnClickListener(this::onBackClick);
        bindClicks();
        // "msg + real" falls to the default branch, which shows the tab bar with the SMS tab
        // selected. A tab click then replaces verifyMode with a single mode.
        switch (verifyMode) {
            case "msg":
                switchTab(true, false);
                binding.tabLayout.setVisibility(View.GONE);
                binding.etPhone.setText(UserInfo.ins().phone);//手机号
                break;
            case "real":
                switchTab(false, true);
                binding.tabLayout.setVisibility(View.GONE);
                break;
            default:
                switchTab(true, false);
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.etPhone.setText(UserInfo.ins().phone);//手机号
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMsgTabClick(View view) {
        verifyMode = "msg";
        switchTab(true, false);
    }

    private void onRealTabClick(View view) {
        verifyMode = "real";
        switchTab(false, true);
    }

    /**
     * Callers always pass opposite flags. The SMS code row becomes INVISIBLE, keeping its space,
     * while the ID card field and phone row switch with GONE.
     */
    public void switchTab(boolean isMsg, boolean isReal) {
        binding.tabMsg.setShowLine(isMsg);
        binding.tabMsg.setSelected(isMsg);
        binding.tabReal.setShowLine(isReal);
        binding.tabReal.setSelected(isReal);
        binding.msgCodeLayout.setVisibility(isMsg ? View.VISIBLE : View.INVISIBLE);
        binding.etIdCard.setVisibility(isMsg ? View.GONE : View.VISIBLE);
        binding.phoneLayout.setVisibility(isMsg ? View.VISIBLE : View.GONE);
    }

    public final void bindClicks() {
        binding.tabMsg.setOnClickListener(this::onMsgTabClick);
        binding.tabReal.setOnClickListener(this::onRealTabClick);
        binding.btnSendCode.setOnClickListener(this::onSendCodeClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onSendCodeClick(View view) {
        sendCode();
    }

    public void sendCode() {
        String phone = binding.etPhone.getText().toString();
        // Checks only the raw length of exactly 11 characters, not the characters themselves, and
        // unlike submitChange it does not trim.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        // Disabled before the request so it cannot be sent twice; both failure paths enable it
        // again, while success leaves it disabled until the timer finishes.
        binding.btnSendCode.setEnabled(false);
        ApiClient.getInstance().sendSmsCode(phone, 4, new ResponseCallback() {
            @Override
            public void onSuccess(String bodyString) {
                ResponseResult sendCodeResult = new Gson().fromJson(bodyString, ResponseResult.class);
                // A non-200 code shows the server's resMsg, or a generic retry message when resMsg
                // is empty.
                if (sendCodeResult.code == 200) {
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    ToastUtil.show("发送成功");
                } else {
                    ToastUtil.show(TextUtils.isEmpty(sendCodeResult.resMsg) ? "请重试" : sendCodeResult.resMsg);
                    binding.btnSendCode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int errorCode, String errMessage) {
                binding.btnSendCode.setEnabled(true);
                ToastUtil.show("请重试");
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    private void onSubmitClick(View view) {
        submitChange();
    }

    public final void submitChange() {
        String zfmCode = binding.etNewKouling.getText().toString().trim();
        // At least 4 characters after trimming; no upper limit is checked here.
        if (TextUtils.isEmpty(zfmCode) || zfmCode.length() < 4) {
            ToastUtil.show("请输入符合要求的口令");
            return;
        }
        String confirm = binding.etConfirmKouling.getText().toString().trim();
        // The confirmation must equal the new value exactly after trimming.
        if (!zfmCode.equals(confirm)) {
            ToastUtil.show("请输入符合要求的新口令");
            return;
        }

        String phone = binding.etPhone.getText().toString().trim();
        String msgCode = binding.etMsgCode.getText().toString().trim();
        String idCard = binding.etIdCard.getText().toString().trim();
        // Only "real" uses the ID card; "msg" and the untouched "msg + real" both require an SMS
        // code. The unused credential is blanked so the request carries just one of them.
        if (verifyMode.equals("real")) {
            if (TextUtils.isEmpty(idCard)) {
                ToastUtil.show("输入绑定身份证号");
                return;
            }
            msgCode = "";
        } else {
            if (TextUtils.isEmpty(msgCode)) {
                ToastUtil.show("请输入验证码");
                return;
            }
            idCard = "";
        }
        // The phone number is logged but not passed to modifyKouling; both codes are masked in the
        // log.
        Logger.logDebug("DevTag", "phone:" + phone + ",idCard:" + idCard + ",msgCode:***,zfmCode:***");
        ApiClient.getInstance().modifyKouling(idCard, msgCode, zfmCode, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String bodyString) {
                ResponseResult changeKoulingResult = new Gson().fromJson(bodyString, ResponseResult.class);
                if (changeKoulingResult.code == 200) {
                    ToastUtil.show("修改成功");
                    // The screen closes only on code 200; every other reply leaves the input in
                    // place for another try.
                    finish();
                } else {
                    ToastUtil.show(TextUtils.isEmpty(changeKoulingResult.resMsg) ? "请重试" : changeKoulingResult.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String errMessage) {
                ToastUtil.show("请重试");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to binding after destroy; setting it
        // to null makes a late sendCode success skip start().
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
