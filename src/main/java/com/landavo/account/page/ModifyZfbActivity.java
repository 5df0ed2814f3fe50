/*
 * Changes the zfb name and account stored for the user, proven by an SMS code sent to the bound
 * phone (bindMode 0) or by a kouling typed into edtPwd (bindMode 1). onCreate wires the clicks in
 * init, draws the form with updateView, then builds the 60-second resend timer; the tab clicks set
 * bindMode and redraw. sendVerifyCode and submitBind both go through ApiClient. isCounting is set
 * when a send succeeds and cleared in onFinish, and it stops the code button from sending again
 * mid-countdown. On a 200 reply, submitBind writes the entered values into UserInfo, saves them
 * and closes the page.
 */
package com.landavo.account.page;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Req_bindzfb;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityModifyZfbBinding;
import com.google.gson.Gson;
import com.tang.pai.R;

import app.dialog.CommonMsgDialog;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class ModifyZfbActivity extends BaseActivity<ActivityModifyZfbBinding> {
    public CountDownTimer countDownTimer;
    /**
     * Starts at 1, so the kouling form shows first; updateView and submitBind read it on every
     * call.
     */
    public int bindMode = 1;//0:短信验证 1：口令验证
    /**
     * True from a successful send until onFinish; while it is true, the code button's click does
     * nothing.
     */
    private boolean isCounting;

    @Override
    public ActivityModifyZfbBinding createBinding() {
        return ActivityModifyZfbBinding.inflate(getLayoutInflater());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Rebuilds the whole form from bindMode and UserInfo, so it runs on every tab switch. The
     * message tab and its divider show only when a phone is bound, so without one the message tab
     * cannot be chosen. edtPhone is refilled with the stored phone each time, but sendVerifyCode
     * does not read that field.
     */
    public void updateView() {
        binding.llCode.setVisibility(bindMode == 0 ? View.VISIBLE : View.GONE);
        binding.edtPhone.setVisibility(bindMode == 0 ? View.VISIBLE : View.GONE);
        binding.edtPwd.setVisibility(bindMode == 1 ? View.VISIBLE : View.GONE);
        binding.edtPhone.setText(UserInfo.ins().phone);
        binding.tvMsg.setVisibility(!TextUtils.isEmpty(UserInfo.ins().phone) ? View.VISIBLE : View.GONE);
        binding.vLine.setVisibility(!TextUtils.isEmpty(UserInfo.ins().phone) ? View.VISIBLE : View.GONE);
        binding.tvMsg.setShowLine(bindMode == 0);
        binding.tvKouling.setShowLine(bindMode == 1);
        binding.tvMsg.setLineColor(Color.parseColor("#5A8FF7"));
        binding.tvKouling.setLineColor(Color.parseColor("#5A8FF7"));
        binding.tvBindZfb.setText("当前支付宝号 " + UserInfo.ins().zhifubao);
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("修改支付宝");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);

        // isCounting is checked first so taps during the countdown are dropped, and
        // disableFor3Seconds is applied to the button before the send.
        binding.btnMsgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCounting) {
                    return;
                }
                disableFor3Seconds(binding.btnMsgCode);
                sendVerifyCode();
            }
        });

        binding.tvMsg.setOnClickListener(v -> {
            bindMode = 0;
            updateView();
        });
        binding.tvKouling.setOnClickListener(v -> {
            bindMode = 1;
            updateView();
        });

        binding.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableFor3Seconds(binding.tvModify);
                submitBind();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();

        init();

        updateView();

        // Built after init, yet the buttons that start it only fire once onCreate has returned, so
        // the timer exists by then.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                double second = millisUntilFinished / 1000.0;
                Logger.logWarning(logTag, "millisUntilFinished >>" + Math.ceil(second));
                binding.btnMsgCode.setText((int) Math.ceil(second) + "s");
            }

            @Override
            public void onFinish() {
                Logger.logWarning(logTag, "onFinish >>");
                // Clearing the flag here is what lets the code button send again after a
                // successful send.
                isCounting = false;
                binding.btnMsgCode.setText("获取验证码");
                binding.btnMsgCode.setEnabled(true);
            }
        };
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so no further tick writes to the button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void sendVerifyCode() {

        // The code goes to the phone stored in UserInfo, not the visible edtPhone text. The button
        // is re-enabled on each failure and left disabled on success until onFinish.
        binding.btnMsgCode.setEnabled(false);

        ApiClient.getInstance().sendSmsCode(UserInfo.ins().phone, 4, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                Gson gson = new Gson();
                ResponseResult result = gson.fromJson(str, ResponseResult.class);
                if (result.code == 200) {
                    isCounting = true;
                    countDownTimer.start();
                    ToastUtil.postShort("发送成功");
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                    binding.btnMsgCode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.btnMsgCode.setEnabled(true);
                ToastUtil.postShort("请重试");
            }
        });
    }

    public final void submitBind() {
        String name = binding.edtZfbName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.postShort("请输入支付宝真实姓名");
            return;
        }
        // A name containing any digit or an '@', such as "Li3" or "a@b", is refused with a dialog
        // instead of a toast.
        if (AppUtils.containsDigit(name) || name.contains("@")) {
            CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.mydialog);
            dialog.setOwnerActivity(activity);
            dialog.setContent("支付宝信息填写错误！");
            dialog.setShowConfirm(false);
            dialog.show();
            return;
        }
        String zfb = binding.edtZfb.getText().toString().trim();
        if (TextUtils.isEmpty(zfb)) {
            ToastUtil.postShort("请输入支付宝");
            return;
        }
        // Both fields are read in either mode, but only the active one must be non-empty; the SMS
        // code is not trimmed.
        String zfmCode = binding.edtPwd.getText().toString().trim();
        String msgCode = binding.edtCode.getText().toString();
        if (bindMode == 0) {
            if (TextUtils.isEmpty(msgCode)) {
                ToastUtil.postShort("请输入验证码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(zfmCode)) {
                ToastUtil.postShort("请输入口令");
                return;
            }
        }
        Req_bindzfb req = new Req_bindzfb();
        req.body.nleeUser.zfbName = name;
        req.body.nleeUser.zhifubao = zfb;
        // Only the active proof goes into the request: phone plus msgCode in message mode, and
        // zfmCode otherwise.
        if (bindMode == 0) {
            req.body.nleeUser.phone = UserInfo.ins().phone;
            req.body.nleeUser.msgCode = msgCode;
        } else {
            req.body.nleeUser.zfmCode = zfmCode;
        }

        ApiClient.getInstance().bindZfb(req, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }

            @Override
            public void onSuccess(String str) {
                // A null parse result ends the callback with no toast, leaving the page open.
                ResponseResult result = JsonUtil.fromJson(str, ResponseResult.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    if (bindMode == 3) {
                        UserInfo.ins().zhifubao = "";
                        UserInfo.ins().zfbName = "";
                    } else {
                        UserInfo.ins().zhifubao = zfb;
                        UserInfo.ins().zfbName = name;
                    }
                    // UserInfo is updated and saved before the page closes.
                    UserInfo.ins().saveInfo();
                    finish();
                    ToastUtil.postShort("修改成功");
                } else {
                    ToastUtil.postShort(result.resMsg);
                }
            }
        });
    }
}
