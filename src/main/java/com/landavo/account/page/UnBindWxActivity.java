/*
 * Removes the wxId binding after checking either an SMS code or a password (口令), chosen by
 * bindMode. onCreate lays out the views through init, then builds the 60-second resend timer.
 * sendVerifyCode starts that timer once the server accepts an SMS request. submitUnbind validates
 * the input for the current bindMode; on a 200 code it clears UserInfo.wxId, posts an AdTaskInfo
 * event and closes the page. onDestroy cancels and nulls the timer, and the SMS callback checks
 * for that null before it touches any view.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityUnbindwxBinding;
import com.google.gson.Gson;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

public class UnBindWxActivity extends BaseActivity<ActivityUnbindwxBinding> {

    /**
     * Picks the layout in init and the check in submitUnbind: 0 requires the SMS code, and any
     * other value requires the password. Nothing in this class changes it.
     */
    public int bindMode = 0;/* 绑定方式 0手机验证码,1口令  */
    /**
     * Created in onCreate and cleared in onDestroy, so a null value tells the SMS callback that
     * the page is gone.
     */
    public CountDownTimer countDownTimer;

    public void initData() {

    }

    @Override
    public ActivityUnbindwxBinding createBinding() {
        return ActivityUnbindwxBinding.inflate(getLayoutInflater());
    }

    /**
     * The tab handlers only switch which inputs are visible through setTabState; they leave
     * bindMode as it is.
     */
    private void bindClickListeners() {
        binding.tvMsgCheck.setOnClickListener(this::onPhoneTabClick);
        binding.tvKoulingCheck.setOnClickListener(this::onPasswordTabClick);
        binding.btnMsgcode.setOnClickListener(this::onSendCodeClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPhoneTabClick(View view) {
        setTabState(true, false);
    }

    private void onPasswordTabClick(View view) {
        setTabState(false, true);
    }

    private void onSendCodeClick(View view) {
        sendVerifyCode();
    }

    private void onConfirmClick(View view) {
        submitUnbind();
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("解绑微信");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        bindClickListeners();
        // Both known modes hide the tab row, so only one method is offered. In mode 0 the bound
        // phone from UserInfo goes into tvBindPhone, where sendVerifyCode later reads it. Any
        // other value matches no case and leaves the layout defaults.
        switch (bindMode) {
            case 0:
                setTabState(true, false);
                binding.llMsgKoulingCheck.setVisibility(View.GONE);
                binding.tvBindPhone.setText(UserInfo.ins().phone);
                break;
            case 1:
                setTabState(false, true);
                binding.llMsgKoulingCheck.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The phone row becomes INVISIBLE rather than GONE, so it keeps its space, while the password
     * field and code row collapse. Example: setTabState(false, true) hides the phone row, shows
     * edtKouling and removes llCode.
     */
    public void setTabState(boolean chosemsg, boolean choseKouling) {
        binding.tvMsgCheck.setShowLine(chosemsg);
        binding.tvMsgCheck.setSelected(chosemsg);
        binding.tvKoulingCheck.setShowLine(choseKouling);
        binding.tvKoulingCheck.setSelected(choseKouling);

        binding.llBindPhone.setVisibility(chosemsg ? View.VISIBLE : View.INVISIBLE);
        binding.edtKouling.setVisibility(chosemsg ? View.GONE : View.VISIBLE);

        binding.llCode.setVisibility(chosemsg ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();

        initData();

        // Runs 60,000 ms with one tick per 1,000 ms. The label rounds up, so 59,500 ms shows as
        // "60s". onFinish restores the label and re-enables the button.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The division here is on longs before ceil, so 59,500 ms logs 59.0 while the
                // label below shows 60s.
                Logger.logWarning(logTag, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000));
                binding.btnMsgcode.setText((int) Math.ceil(millisUntilFinished / 1000.0) + "s");
            }

            @Override
            public void onFinish() {
                Logger.logWarning(logTag, "onFinish >>");
                binding.btnMsgcode.setText("获取验证码");
                binding.btnMsgcode.setEnabled(true);
            }
        };
    }

    public void sendVerifyCode() {
        // Reads the number from the label that init filled, not from an input field. It must be
        // exactly 11 characters, so an empty UserInfo phone stops here with a toast.
        String phone = binding.tvBindPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.postShort("请输入正确的手机号");
            return;
        }
        // The button stays disabled until the request ends: the error and failure paths re-enable
        // it, and on success the timer's onFinish does.
        binding.btnMsgcode.setEnabled(false);
        ApiClient.getInstance().sendSmsCode(phone, 4, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // onDestroy sets the timer to null, so a reply that arrives after the page closed
                // returns before touching the views.
                if (countDownTimer == null) {
                    return;
                }
                ResponseResult responseResult = new Gson().fromJson(response, ResponseResult.class);
                if (responseResult.code == 200) {//获取成功
                    countDownTimer.start();
                    ToastUtil.postShort("发送成功");
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                    binding.btnMsgcode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.btnMsgcode.setEnabled(true);
                ToastUtil.postShort("请重试");
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    /**
     * Both fields are trimmed and both are passed to unbindWx; only the one that matches bindMode
     * must be non-empty.
     */
    public final void submitUnbind() {
        String yzm = binding.edtCode.getText().toString().trim();
        String kouling = binding.edtKouling.getText().toString().trim();
        //验证码解绑
        if (bindMode == 0) {
            if (TextUtils.isEmpty(yzm)) {
                ToastUtil.postShort("请输入验证码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(kouling)) {
                ToastUtil.postShort("请输入口令");
                return;
            }
        }

        //解绑操作
        ApiClient.getInstance().unbindWx(kouling, yzm, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                ResponseResult responseResult = JsonUtil.fromJson(response, ResponseResult.class);
                // Success clears the cached wxId and posts action_change_wx on the default
                // EventBus before closing. Any other code shows the server's resMsg, or 请重试 if it
                // is empty.
                if (responseResult.code == 200) {
                    UserInfo.ins().wxId = "";
                    ToastUtil.postShort("解绑成功");
                    EventBus.getDefault().post(new AdTaskInfo("action_change_wx"));
                    finish();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so onTick and onFinish do not run on a destroyed page.
        // Nulling the field makes a late SMS reply return early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
