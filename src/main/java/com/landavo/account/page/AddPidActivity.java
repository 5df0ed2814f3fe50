/*
 * Lets the user bind a referrer ID, confirmed by an SMS code sent to the phone number held in the
 * UserInfo singleton. onCreate wires the listeners through init, shows that phone number, and
 * builds a 60-second CountDownTimer that sendVerifyCode starts after a successful send. The timer
 * keeps the send-code button disabled and counting down until onFinish re-enables it. submitPid
 * validates both inputs, calls bindPid and, on code 200, hands result 7710 back to the calling
 * page and closes. onDestroy cancels and drops the timer.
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
import com.landavo.account.databinding.ActivityAddPidBinding;
import com.google.gson.Gson;

import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class AddPidActivity extends BaseActivity<ActivityAddPidBinding> {
    /**
     * Set in init as the send-code button's click listener through a method reference.
     */
    private void onSendCodeClick(View v){
        sendVerifyCode();
    }

    /**
     * Used by the confirm button's listener; it only forwards to submitPid on the given activity.
     */
    public static void onSubmitClick(AddPidActivity addPidActivity){
        addPidActivity.submitPid();
    }

    /**
     * Inputs are checked after trimming, so whitespace-only text counts as empty here.
     * updateSubmitButton does not trim, so " " in both fields enables the button, but this method
     * trims it to "" and shows the prompt instead of calling the server.
     */
    public final void  submitPid(){
        String pid=binding.edtPid.getText().toString().trim();
        if(TextUtils.isEmpty(pid)){
            ToastUtil.postShort("请输入推荐人ID");
            return;
        }
        String code=binding.etCode.getText().toString().trim();
        if(TextUtils.isEmpty(code)){
            ToastUtil.postShort("请输入验证码");
            return;
        }
        // The callback asks for UI-thread delivery, so setResult, finish, toasts and view changes
        // can run directly inside it.
        ApiClient.getInstance().bindPid(code, pid, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                ResponseResult result=JsonUtil.fromJson(body,ResponseResult.class);
                if(result.code==200){
                    // The caller sees result code 7710 with no data intent; a non-200 code keeps
                    // the page open and shows the server message, or a generic retry prompt when
                    // it is empty.
                    setResult(7710);
                    finish();
                }else{
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg)?"请重试":result.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.postShort(errorMsg);
            }
        });
    }

    @Override
    public ActivityAddPidBinding createBinding() {
        return ActivityAddPidBinding.inflate(getLayoutInflater());
    }


    public void updateSubmitButton() {
        // Raw untrimmed text is tested, so a lone space counts as content.
        boolean pidEmpty = TextUtils.isEmpty(binding.edtPid.getText().toString());
        boolean codeEmpty = TextUtils.isEmpty(binding.etCode.getText().toString());
        boolean enableBtn = !pidEmpty && !codeEmpty;
        binding.btnConfirm.setEnabled(enableBtn);
    }

    public void fillPhone() {
        // This is the same number that sendVerifyCode sends the code to.
        binding.tvBindPhone.setText(UserInfo.ins().phone);

    }

    /**
     * Created in onCreate and set to null in onDestroy; it is only started after a successful
     * send.
     */
    public CountDownTimer countDownTimer;

    /**
     * Disabling the button before the request stops repeated taps from sending again while one
     * request is pending. It is enabled again by a non-200 reply, by a failed request, or by the
     * timer's onFinish after a successful send.
     */
    public void sendVerifyCode() {

        String phone = UserInfo.ins().phone;
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postShort("手机号为空");
            return;
        }
        //禁用按钮
        binding.btnMsgCode.setEnabled(false);

        ApiClient.getInstance().sendSmsCode(phone, 4, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                ResponseResult result = new Gson().fromJson(body, ResponseResult.class);
                if (result.code == 200) {
                    // The timer is created in onCreate and cleared in onDestroy, so it is absent
                    // only after the page is gone. It keeps the button disabled for the next 60 seconds.
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    //秒数重置并显示按钮上
                    ToastUtil.postShort("发送成功");
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                    // Re-enabled so the user can ask for a code again right away, because no
                    // countdown was started.
                    binding.btnMsgCode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                binding.btnMsgCode.setEnabled(true);
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * Wires the back, send-code and confirm buttons, and adds a watcher to each input that
     * re-checks the confirm button after every edit.
     */
    public void init() {
        binding.pageTopview.pageTitle.setText("添加推荐人");
        //返回
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnMsgCode.setOnClickListener(this::onSendCodeClick);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClick(AddPidActivity.this);
            }
        });

        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface and left empty.
        binding.edtPid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        fillPhone();


        // The timer runs 60 000 ms in total and ticks every 1 000 ms. It is built in onCreate,
        // before any click can be handled, so a send callback finds it set unless the page has
        // been destroyed.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 is long division, so the ceil only sees a value that
                // is already truncated. For example, 59 400 is logged as 59.0.
                Logger.logWarning(logTag, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000));
                // Dividing by 1000.0 keeps the fraction, so the label rounds up. For example, 59
                // 400 ms becomes 59.4, ceil gives 60, and the button shows "60s".
                binding.btnMsgCode.setText((int) (Math.ceil(millisUntilFinished / 1000.0)) + "s");
            }

            @Override
            public void onFinish() {
                Logger.logWarning(logTag, "onFinish >>");
                //秒数重置并显示按钮上
                binding.btnMsgCode.setText("获取验证码");
                // After a successful send, this is the only place that re-enables the button.
                binding.btnMsgCode.setEnabled(true);

            }
        };


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the views of a destroyed page. Setting
        // the field to null makes the null check in sendVerifyCode skip starting it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
