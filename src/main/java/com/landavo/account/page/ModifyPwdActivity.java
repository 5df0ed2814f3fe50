/*
 * Lets a signed-in user set a new password, proven either by an SMS code sent to a phone number or
 * by a kouling entry. onCreate builds a 60-second countdown timer and then calls init, which wires
 * the click handlers and picks the starting layout from loginMode. switchMode toggles the tab
 * highlights and which inputs are shown. sendVerifyCode asks ApiClient for a code and starts the
 * countdown only when the server answers with code 200. submitPassword validates the form and
 * sends phone, password and just one of the two proof values to resetPassword, while
 * UserInfo.ins().phone decides throughout whether the bound phone or the typed one is used.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityModifyPwdBinding;
import com.google.gson.Gson;

import app.util.ApiClient;
import app.util.Logger;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding> {

    /**
     * Created in onCreate, and cancelled and set to null in onDestroy, which is why the send
     * callback null-checks it before starting it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Chooses which proof submitPassword demands: "kouling" requires the kouling field and any
     * other value requires the SMS code. The tab handlers rewrite it, and init reads it once to
     * choose the layout.
     */
    public String loginMode = "msg";

    @Override
    public ActivityModifyPwdBinding createBinding() {
        return ActivityModifyPwdBinding.inflate(getLayoutInflater());
    }

    public void initExtras() {

    }

    /**
     * Every call here passes exactly one true flag. Message mode shows the SMS block and code row
     * and removes the kouling field. Kouling mode hides the SMS block as INVISIBLE, so it keeps
     * its space, while the code row goes GONE and the kouling field becomes visible.
     */
    public void switchMode(boolean isMsg, boolean isKouling) {
        binding.tvMsgCheck.setShowLine(isMsg);
        binding.tvMsgCheck.setSelected(isMsg);
        binding.tvKoulingCheck.setShowLine(isKouling);
        binding.tvKoulingCheck.setSelected(isKouling);
        binding.msgModeView.setVisibility(isMsg ? View.VISIBLE : View.INVISIBLE);
        binding.edtKouling.setVisibility(isMsg ? View.GONE : View.VISIBLE);
        binding.llCode.setVisibility(isMsg ? View.VISIBLE : View.GONE);
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("修改密码");

        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);

        bindClickListeners();

        // Both "msg" and "kouling" hide the tab row, which locks the page to one proof; any other
        // value shows the tabs and starts on the message tab.
        switch (loginMode) {
            case "msg":
                switchMode(true, false);
                binding.llMsgKoulingCheck.setVisibility(View.GONE);
                binding.edtPhone.setVisibility(View.GONE);
                binding.tvBindPhone.setVisibility(View.GONE);
                // Editable phone field only when the account has no bound phone
                if (TextUtils.isEmpty(UserInfo.ins().phone)) {
                    binding.edtPhone.setVisibility(View.VISIBLE);
                } else {
                    binding.tvBindPhone.setVisibility(View.VISIBLE);
                }
                // The text is set even while tvBindPhone is hidden, because submitPassword reads the
                // phone from tvBindPhone whenever a phone is bound.
                binding.tvBindPhone.setText(UserInfo.ins().phone);
                break;
            case "kouling":
                switchMode(false, true);
                binding.llMsgKoulingCheck.setVisibility(View.GONE);
                break;

            default:
                switchMode(true, false);
                binding.llMsgKoulingCheck.setVisibility(View.VISIBLE);
                binding.tvBindPhone.setText(UserInfo.ins().phone);
                break;
        }
    }

    private void bindClickListeners() {
        binding.tvMsgCheck.setOnClickListener(this::onMsgTabClick);
        binding.tvKoulingCheck.setOnClickListener(this::onKoulingTabClick);
        binding.btnMsgCode.setOnClickListener(this::onSendCodeClick);
        binding.btnConfirm.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMsgTabClick(View view) {
        loginMode = "msg";
        switchMode(true, false);
    }

    private void onKoulingTabClick(View view) {
        loginMode = "kouling";
        switchMode(false, true);
    }

    private void onSendCodeClick(View view) {
        sendVerifyCode();
    }

    private void onSubmitClick(View view) {
        submitPassword();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        initExtras();
        // Runs for 60 * 1000 ms with a tick every 1000 ms. The remaining time is rounded up, so a
        // tick at 59,400 ms shows "60s" rather than "59s".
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
                // Restores the label and re-enables the button that sendVerifyCode left disabled
                // after a successful send.
                binding.btnMsgCode.setText("获取验证码");
                binding.btnMsgCode.setEnabled(true);
            }
        };
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void sendVerifyCode() {
        String s;
        // A bound phone takes priority; the typed field is read only when none is stored, which
        // matches the field init made visible.
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            s = binding.edtPhone.getText().toString();
        } else {
            s = UserInfo.ins().phone;
        }
        // Only an 11-character number is sent; for example, a 10-digit entry gets the wrong-number
        // toast and no request is made.
        if (!TextUtils.isEmpty(s) && s.length() == 11) {
            // Disabled before the request to block repeat taps. Every failure path re-enables it,
            // while on success it stays disabled until the timer's onFinish.
            binding.btnMsgCode.setEnabled(false);
            // The callbacks update views and start the timer, so they ask for UI-thread delivery.
            ApiClient.getInstance().sendSmsCode(s, 4, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String str) {
                    Gson gson = new Gson();
                    ResponseResult result = gson.fromJson(str, ResponseResult.class);
                    // Only code 200 counts as sent; otherwise the server's resMsg is shown, or a
                    // generic retry text when resMsg is empty.
                    if (result.code == 200) {
                        if (countDownTimer != null) countDownTimer.start();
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
        } else {
            ToastUtil.postShort("请输入正确的手机号");
        }
    }

    public final void submitPassword() {
        String pwd = binding.edtPwd.getText().toString();
        // The password needs at least 4 characters, and a mismatch with the confirmation field
        // gets the same toast.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 4) {
            ToastUtil.postShort("请输入符合要求的密码");
            return;
        }
        String confirmPwd = binding.edtPwdConfirm.getText().toString();
        if (!pwd.equals(confirmPwd)) {
            ToastUtil.postShort("请输入符合要求的密码");
            return;
        }

        // tvBindPhone holds the bound phone that init copied into it.
        String phone = binding.tvBindPhone.getText().toString().trim();
        // With no bound phone, tvBindPhone is empty, so the typed number is used untrimmed.
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            phone = binding.edtPhone.getText().toString();
        }
        String msgCode = binding.edtCode.getText().toString().trim();
        String zfmCode = binding.edtKouling.getText().toString().trim();
        // Only the chosen proof is sent and the other is blanked; in kouling mode, for example, a
        // leftover SMS code is replaced by "".
        if (loginMode.equals("kouling")) {
            if (TextUtils.isEmpty(zfmCode)) {
                ToastUtil.postShort("请输入口令");
                return;
            }
            msgCode = "";
        } else {
            if (TextUtils.isEmpty(msgCode)) {
                ToastUtil.postShort("请输入验证码");
                return;
            }
            zfmCode = "";
        }
        Logger.logInfo("Dev", "phone:" + phone + ",msgCode:" + msgCode + ",zfmCode:" + zfmCode);
        ApiClient.getInstance().resetPassword(phone, pwd, msgCode, zfmCode, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                Gson gson = new Gson();
                ResponseResult result = gson.fromJson(str, ResponseResult.class);
                // Success closes the page, while a failure leaves the form filled so the user can
                // submit again.
                if (result.code == 200) {
                    ToastUtil.postShort("修改成功");
                    finish();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }
}
