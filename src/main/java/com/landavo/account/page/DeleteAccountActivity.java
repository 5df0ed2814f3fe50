/*
 * Lets the signed-in user delete their account after proving ownership with either an SMS code
 * sent to the bound phone or a 口令 entry. loginMode decides which input is visible and which value
 * is sent: the tabs change it, updateTabState redraws for it and unregisterAccount reads it.
 * sendSmsCode disables the code button, the 60-second countDownTimer re-enables it, and onDestroy
 * cancels the timer. On success the session and the saved login settings are cleared and the login
 * page opens.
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
import com.landavo.account.databinding.ActivityDeleteAccountBinding;
import com.google.gson.Gson;

import app.base.ActivityStack;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OneKeyLoginUtil;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class DeleteAccountActivity extends BaseActivity<ActivityDeleteAccountBinding> {

    /**
     * This class only ever sets "msg" or "kouling"; init also has a default branch for any other
     * value, which additionally shows llMsgKoulingCheck.
     */
    public String loginMode = "msg"; // "msg" 或 "kouling"
    public CountDownTimer countDownTimer;


    @Override
    public ActivityDeleteAccountBinding createBinding() {
        return ActivityDeleteAccountBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        setupExtra();

        // The timer runs for 60 s and ticks once a second. It is built before init wires the
        // send-code button, so the null check in sendSmsCode finds it.
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                Logger.logWarning(logTag, "millisUntilFinished >>" + "" + Math.ceil(millisUntilFinished / 1000.0));
                // Seconds are rounded up, so a partial second still counts as a full one; with
                // 59,400 ms left, 59.4 becomes 60 and the label shows "60s".
                binding.btnMsgcode.setText((int) Math.ceil(millisUntilFinished / 1000.0) + "s");
            }

            public void onFinish() {
                Logger.logWarning(logTag, "onFinish >>");
                binding.btnMsgcode.setText("获取验证码");
                // Re-enabling here is what lets the user request another code after a successful
                // send.
                binding.btnMsgcode.setEnabled(true);
            }
        };


        init();

    }


    public void setupExtra() {
    }

    public void init() {

        binding.pageTopview.pageTitle.setText("注销账号"); // 设置标题
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);

        setupClickListeners();

        // The bound phone is copied into tvBindPhone only in the msg and default branches;
        // sendSmsCode and unregisterAccount both read the number back from that view.
        switch (loginMode) {

            case "msg":
                // 验证码登录
                updateTabState(true, false);
                binding.llMsgKoulingCheck.setVisibility(View.GONE);
                binding.tvBindPhone.setText(UserInfo.ins().phone);
                break;
            case "kouling":
                updateTabState(false, true);
                binding.llMsgKoulingCheck.setVisibility(View.GONE);
                break;

            default:
                updateTabState(true, false);
                binding.llMsgKoulingCheck.setVisibility(View.VISIBLE);
                binding.tvBindPhone.setText(UserInfo.ins().phone);
                break;
        }

    }



    private void setupClickListeners() {
        // 验证码登录选项卡
        binding.tvMsgCheck.setOnClickListener(this::onMsgTabClick);

        // 口令登录选项卡
        binding.tvKoulingCheck.setOnClickListener(this::onKouLingTabClick);

        // 获取验证码按钮
        binding.btnMsgcode.setOnClickListener(this::onSendCodeClick);

        // 确认按钮
        binding.btnConfirm.setOnClickListener(this::onUnregisterClick);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onMsgTabClick(View view) {
        loginMode = "msg";
        updateTabState(true, false);
    }

    private void onKouLingTabClick(View view) {
        loginMode = "kouling";
        updateTabState(false, true);
    }

    public final void onSendCodeClick(View view) {

        sendSmsCode();
    }

    public final void onUnregisterClick(View view) {
        // 注销账号逻辑
        unregisterAccount();
    }


    public void sendSmsCode() {

        String phone = binding.tvBindPhone.getText().toString();

        // The number comes from the displayed bound phone, not from typing. Anything empty or not
        // exactly 11 characters is rejected before any request.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.postShort("请输入正确的手机号");
            return;
        }

        // The button is disabled before the request so repeated taps cannot send twice. Every
        // failure path below re-enables it, while success leaves that to the timer's onFinish.
        binding.btnMsgcode.setEnabled(false);

        ApiClient.getInstance().sendSmsCode(phone, 4, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                // Returning true asks for the callbacks on the UI thread, which they need because
                // they change views.
                return true;
            }

            @Override
            public void onSuccess(String response) {


                ResponseResult responseResult = new Gson().fromJson(response, ResponseResult.class);
                if (responseResult.code == 200) {

                    // The timer is null only after onDestroy, so a late reply does not restart it.
                    if (countDownTimer != null) countDownTimer.start();
                    ToastUtil.postShort("发送成功");
                } else {

                    // The server's message is shown when present; otherwise a generic retry prompt
                    // appears.
                    ToastUtil.postShort(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                    binding.btnMsgcode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                binding.btnMsgcode.setEnabled(true);
                ToastUtil.postShort("请重试");
            }
        });


    }

    public final void unregisterAccount() {
        // 这里实现注销账号的逻辑
        String codeNumber = binding.edtCode.getText().toString();
        String koulingNumber = binding.edtKouling.getText().toString();


        // Only the credential for the current mode is checked, and the other one is blanked, so
        // the request carries either msgCode or zfmCode but not both.
        if (loginMode.equals("kouling")) {

            if (TextUtils.isEmpty(koulingNumber)) {
                ToastUtil.postShort("请输入口令");
                return;
            }
            codeNumber = "";
        } else {
            if (TextUtils.isEmpty(codeNumber)) {
                ToastUtil.postShort("请输入验证码");
                return;
            }

            koulingNumber = "";
        }

        Req_bindzfb bindreq = new Req_bindzfb();
        // The bound phone number is sent in the zhifubao field.
        bindreq.body.nleeUser.zhifubao = binding.tvBindPhone.getText().toString();
        bindreq.body.nleeUser.zfmCode = koulingNumber;
        bindreq.body.nleeUser.msgCode = codeNumber;

        ApiClient.getInstance().postUnregister(bindreq, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {

                ResponseResult responseResult = JsonUtil.fromJson(response, ResponseResult.class);
                // A reply that does not parse into a ResponseResult is dropped with no message.
                if (null == responseResult) return;
                if (responseResult.code == 200) {
                    //退出登录
                    UserInfo.ins().logOut();
                    // After logOut, the stored phone and password settings are overwritten with
                    // empty strings so the deleted account's login is not kept on the device.
                    AppUtils.saveSetting("user_phone_key", "");
                    AppUtils.saveSetting("user_pswd_key", "");


                    // The activity stack is emptied before the login page opens, so the flow ends
                    // on that page rather than on this one.
                    ActivityStack.getInstance().clearAll();
                    OneKeyLoginUtil.getInstance().openLoginPage();

                    ToastUtil.postShort("账号注销成功");

                } else {
                    ToastUtil.postShort(responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.postShort("请重试");
            }

        });

    }

    public void updateTabState(boolean isSMS, boolean isKouling) {
        binding.tvMsgCheck.setShowLine(isSMS);
        binding.tvMsgCheck.setSelected(isSMS);

        binding.tvKoulingCheck.setShowLine(isKouling);
        binding.tvKoulingCheck.setSelected(isKouling);


        // The bound-phone row is hidden whenever the user has no phone on record, whichever tab is
        // selected.
        binding.llBindPhone.setVisibility(TextUtils.isEmpty(UserInfo.ins().phone) ? View.GONE : View.VISIBLE);


        // Code mode shows the code row and hides the 口令 input, and 口令 mode does the reverse;
        // isKouling only drives its tab's highlight.
        binding.edtKouling.setVisibility(isSMS ? View.GONE : View.VISIBLE);
        binding.llCode.setVisibility(isSMS ? View.VISIBLE : View.GONE);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the views of a destroyed activity, and nulling the
        // field makes sendSmsCode skip starting it on a late success.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
