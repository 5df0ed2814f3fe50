/*
 * Binds a phone number to the account with an SMS code. init wires the back, send-code and confirm
 * buttons and makes both text fields re-check whether confirm is enabled. onCreate builds a
 * 60-second countdown that sendVerifyCode starts only after the server accepts the send, and
 * onDestroy cancels it. On a successful bind, submitPhoneBind stores the number in UserInfo, posts
 * "action_changephone_succes" on EventBus and finishes, so listeners such as the settings page can
 * react.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityBindPhoneBinding;
import com.google.gson.Gson;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {
    /**
     * Created in onCreate and set to null in onDestroy. The null check in sendVerifyCode's success
     * path covers a response that arrives after onDestroy has cleared it.
     */
    public CountDownTimer countDownTimer;

    public void init() {
        this.binding.imgbtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindPhoneActivity.this.finish();
            }
        });
        this.binding.btnMsgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BindPhoneActivity.this.onSendCodeClicked(view);
            }
        });
        this.binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BindPhoneActivity.this.submitPhoneBind();
            }
        });
        // Only afterTextChanged does any work. Each edit to either field re-runs
        // updateSubmitState, so confirm tracks both fields at once.
        this.binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                BindPhoneActivity.this.updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                BindPhoneActivity.this.updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    /**
     * Has no body. onCreate calls it after init.
     */
    public void loadData() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustTopViewMargin();
        init();
        loadData();
        // The timer runs 60000 ms in total and ticks every 1000 ms. It is built here but not
        // started. onFinish restores the button label and re-enables it, which ends the disabled
        // period that sendVerifyCode began.
        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                Logger.logWarning(BindPhoneActivity.logTag, "onFinish >>");
                BindPhoneActivity.this.binding.btnMsgCode.setText("获取验证码");
                BindPhoneActivity.this.binding.btnMsgCode.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 is long division, so ceil has nothing left to round. With
                // 59990 ms remaining this gives 59, shown as "59s".
                Logger.logWarning(BindPhoneActivity.logTag, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000));
                BindPhoneActivity.this.binding.btnMsgCode.setText(((int) Math.ceil(millisUntilFinished / 1000)) + "s");
            }
        };
    }

    /**
     * Cancelling stops further ticks, so the callbacks do not write to the binding views after the
     * page is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    private void onSendCodeClicked(View view) {
        sendVerifyCode();
    }

    /**
     * This checks the untrimmed text, so a field holding only spaces still enables confirm.
     * submitPhoneBind trims the text and rejects that case with a toast.
     */
    public void updateSubmitState() {
        boolean canSubmit = !TextUtils.isEmpty(this.binding.edtPhone.getText().toString()) && !TextUtils.isEmpty(this.binding.etCode.getText().toString());
        this.binding.btnConfirm.setEnabled(canSubmit);
    }

    /**
     * An empty trimmed phone is rejected before any request. The button is disabled before the
     * request goes out, so repeated taps cannot send again while one is pending. The value 4 is
     * passed through unchanged to sendSmsCode.
     */
    public void sendVerifyCode() {
        final String phone = this.binding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postShort("手机号为空");
            return;
        }
        this.binding.btnMsgCode.setEnabled(false);
        ApiClient.getInstance().sendSmsCode(phone, 4, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed request re-enables the button at once, because no countdown was
                // started.
                BindPhoneActivity.this.binding.btnMsgCode.setEnabled(true);
                ToastUtil.postShort("请重试");
            }

            @Override
            public void onSuccess(String str) {
                ResponseResult responseResult = new Gson().fromJson(str, ResponseResult.class);
                // When the code is 200, the button stays disabled until the timer's onFinish
                // re-enables it 60 s later. Any other code re-enables it right away after the
                // toast.
                if (responseResult.code == 200) {
                    if (BindPhoneActivity.this.countDownTimer != null) {
                        BindPhoneActivity.this.countDownTimer.start();
                    }
                    ToastUtil.postShort("发送成功");
                    return;
                }
                ToastUtil.postShort(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                BindPhoneActivity.this.binding.btnMsgCode.setEnabled(true);
            }
        });
    }

    /**
     * The trimmed phone and the code are validated in order, each with its own toast and no
     * request. phone is final, so the success callback stores exactly the trimmed value that was
     * sent to bindPhone.
     */
    public final void submitPhoneBind() {
        final String phone = this.binding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postShort("手机号为空");
            return;
        }
        String code = this.binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.postShort("请输入验证码");
        } else {
            ApiClient.getInstance().bindPhone(phone, code, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onFail(int i, String str) {
                    // The server's message is shown as it is, with no fallback text.
                    ToastUtil.postShort(str);
                }

                @Override
                public void onSuccess(String str) {
                    ResponseResult responseResult = JsonUtil.fromJson(str, ResponseResult.class);
                    // A body that JsonUtil cannot parse is ignored with no toast, and the page
                    // stays open.
                    if (responseResult == null) {
                        return;
                    }
                    if (responseResult.code == 200) {
                        // The phone is cached and saved before the event is posted to EventBus and the
                        // page finishes. Anything reading UserInfo after that sees the new number.
                        UserInfo.ins().phone = phone;
                        UserInfo.ins().saveInfo();
                        EventBus.getDefault().post(new AdTaskInfo("action_changephone_succes"));
                        BindPhoneActivity.this.finish();
                        return;
                    }
                    ToastUtil.postShort(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            });
        }
    }

    @Override
    public ActivityBindPhoneBinding createBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }
}
