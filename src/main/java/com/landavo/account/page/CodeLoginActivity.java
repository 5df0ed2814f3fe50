/*
 * Lets a user sign in with a phone number and an SMS code. onCreate wires the back, send-code and
 * login buttons and two text watchers, builds the agreement line with two tappable spans, and then
 * creates a 60-second CountDownTimer. sendCode starts that timer only after the server answers
 * with code 200. The send-code button stays disabled while a request or countdown is running, and
 * is re-enabled on failure or when the timer finishes. login checks the agreement checkbox, phone
 * and code in that order, and on a 200 reply stores the user in UserInfo, saves the phone and
 * switches to MainActivity.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.landavo.account.MainActivity;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_userLogin;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityCodeLoginBinding;
import com.google.gson.Gson;

import app.callback.ResponseCallback;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

public class CodeLoginActivity extends BaseActivity<ActivityCodeLoginBinding> {

    /**
     * Created in onCreate, then cancelled and cleared in onDestroy. sendCode checks it for null,
     * so a reply that arrives after destroy does not start it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public ActivityCodeLoginBinding  createBinding() {
        return ActivityCodeLoginBinding.inflate(getLayoutInflater());
    }

    public void initLayout() {
    }

    /**
     * Registers the click and text listeners. Both text watchers re-evaluate the login button
     * after each edit, so the button tracks the two fields together.
     */
    public void init() {
        binding.imgbtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnMsgcode.setOnClickListener(this::onSendCodeClick);
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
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
                updateLoginButtonState();
            }
        });
    }

    /**
     * Enables login only when both fields are non-empty. The text is not trimmed here, so a lone
     * space enables the button, and login then rejects it with its own trimmed checks.
     */
    public void updateLoginButtonState() {
        boolean enable = false;
        if (!TextUtils.isEmpty(binding.edtPhone.getText().toString()) && !TextUtils.isEmpty(binding.etCode.getText().toString())) {
            enable = true;
        }
        binding.btnLogin.setEnabled(enable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        initAgreementText();
        initLayout();
        // Counts 60 s in 1 s steps. onTick shows whole seconds rounded up: 59,400 ms left gives
        // ceil(59.4) = 60, so the label starts at 60s rather than 59s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.logWarning(logTag, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000.0));
                binding.btnMsgcode.setText((int) Math.ceil(millisUntilFinished / 1000.0) + "s");
            }

            // Restores the original label and re-enables the button that sendCode disabled, so a
            // new code can be requested.
            @Override
            public void onFinish() {
                Logger.logWarning(logTag, "onFinish >>");
                binding.btnMsgcode.setText("获取验证码");
                binding.btnMsgcode.setEnabled(true);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onSendCodeClick(View view) {
        sendCode();
    }

    /**
     * Disables the button before the request so repeated taps cannot send several codes. The
     * button stays disabled through the countdown and is re-enabled only by onFail, a non-200
     * reply or the timer's onFinish.
     */
    public void sendCode() {
        String phone = binding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postShort("手机号为空");
            return;
        }
        binding.btnMsgcode.setEnabled(false);
        ApiClient.getInstance().sendSmsCode(phone, 4, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int errCode, String msg) {
                binding.btnMsgcode.setEnabled(true);
                ToastUtil.postShort("请重试");
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The reply body is parsed into ResponseResult, and only code 200 counts as sent.
                // Any other code shows the server's resMsg, or a generic retry message when resMsg
                // is empty.
                ResponseResult responseResult = gson.fromJson(result, ResponseResult.class);
                if (responseResult.code == 200) {
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    ToastUtil.postShort("发送成功");
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                    binding.btnMsgcode.setEnabled(true);
                }
            }
        });

    }

    /**
     * Span offsets are hard-coded from the segment lengths: 6 characters for the lead text (0–6),
     * 6 for the first bracketed title (6–12), 1 for the joiner (12–13) and 6 for the second title
     * (13–19). Editing any segment's text means updating every later offset.
     */
    public void initAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 普通文本：已阅读并同意
        builder.append("已阅读并同意");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#858585")), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 《用户协议》
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Both spans open PageWebviewActivity with a Bundle under the extra key data that
                // holds a title and a url.
                Intent intent = new Intent(activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://site.example/yonghu2.html");
                intent.putExtra("data", bundle);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calls super first so the span keeps its base paint state, then removes the
                // underline and sets the link color.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#3478F6"));
            }
        };
        builder.append("《用户协议》");
        builder.setSpan(userAgreementSpan, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 普通文本：和
        builder.append("和");
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), 12, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 《隐私政策》
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://site.example/yinsi2.html");
                intent.putExtra("data", bundle);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#3478F6"));
            }
        };
        builder.append("《隐私政策》");
        builder.setSpan(privacySpan, 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置到 TextView
        binding.tvProto.setText(builder);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the titles render
        // but do not respond to taps.
        binding.tvProto.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the press highlight to the color resource transpant, replacing the default
        // highlight drawn over a tapped span.
        binding.tvProto.setHighlightColor(ContextCompat.getColor(context, com.tang.pai.R.color.transpant));
    }

    /**
     * Checks run in a fixed order: agreement checkbox, then trimmed phone, then trimmed code. The
     * first failure shows its toast and returns without sending a request.
     */
    public final void login() {
        if (!binding.cbGouxuan.isChecked()) {
            ToastUtil.postShort("请先阅读和同意用户协议和隐私政策");
            return;
        }
        String phone = binding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postShort("手机号为空");
            return;
        }
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.postShort("请输入验证码");
            return;
        }
        ApiClient.getInstance().loginWithCode(phone, code, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int errCode, String msg) {
            }

            @Override
            public void onSuccess(String result) {
                // On a 200 reply, UserInfo is filled from nleeUser and marked LOGIN_SUC, and the
                // trimmed phone is saved under user_phone_key. This screen then finishes before
                // MainActivity starts. Any other code shows resMsg, or a retry message when resMsg
                // is empty.
                Res_userLogin tempUser = JsonUtil.fromJson(result, Res_userLogin.class);
                if (tempUser.code == 200) {
                    UserInfo.ins().parseUserBean(tempUser.nleeUser);
                    UserInfo.ins().loginType = 3;
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                    Logger.logWarning(logTag, "doTouristLogin info =" + UserInfo.ins().toString());

                    AppUtils.saveSetting("user_phone_key", phone);
                    finish();
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(tempUser.resMsg) ? "请重试" : tempUser.resMsg);
                }
            }
        });
    }

}
