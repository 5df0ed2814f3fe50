/*
 * Runs the account-registration screen: on creation it builds the agreement line with two tappable
 * links, wires the back, register and password-visibility controls, and requests an account code
 * from ApiClient that it shows in tvId. Tapping register checks the agreement checkbox, that code
 * and the two password fields, then sends register; a 200 reply leads straight into
 * loginAfterRegister with the same code and password. A 200 login fills the shared UserInfo
 * singleton, saves the credentials through AppUtils, sets a result, closes this screen and opens
 * MainActivity. Each failure path on these requests ends in a short toast and leaves the user on
 * this page.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.callback.ResponseCallback;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import com.landavo.account.MainActivity;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_provide_id;
import com.landavo.account.data.Res_userLogin;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityRegisterAccountBinding;
import com.google.gson.Gson;
import com.tang.pai.R;

public class RegisterAccountActivity extends BaseActivity<ActivityRegisterAccountBinding> {

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only path into register(); it is attached to btnRegister in init().
     */
    private void onRegisterClick(View view) {
        register();
    }

    @Override
    public ActivityRegisterAccountBinding createBinding() {
        return ActivityRegisterAccountBinding.inflate(getLayoutInflater());
    }

    // Called after init(); no extra setup is needed here.
    public void onViewsReady() {

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: agreement checkbox,
     * non-empty code in tvId, a password of at least four characters, then an exact match with the
     * confirm field. Example: "abc" fails the length check; "abcd" with confirm "abcD" fails the
     * equals check and shows the same message. The invitation code from edtCommand has no check
     * and is sent even when empty.
     */
    public void register() {
        boolean isChecked = binding.cbProto.isChecked();
        if (!isChecked) {
            ToastUtil.postShort("请先阅读和同意用户协议和隐私政策");
            return;
        }

        // tvId is only filled by loadInvitationCode; if that request failed or has not returned
        // yet, this is empty and the user is asked to leave the page and retry.
        String code = binding.tvId.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.postShort("请退出页面重试");
            return;
        }
        String password = binding.edtPwd.getText().toString();
        if (TextUtils.isEmpty(password) || password.length() < 4) {
            ToastUtil.postShort("请输入符合要求的密码");
            return;
        }
        String password2 = binding.edtPwdConfirm.getText().toString();
        if (!password.equals(password2)) {
            ToastUtil.postShort("请输入符合要求的密码");
            return;
        }
        String invitationCode = binding.edtCommand.getText().toString();
        // This callback returns false from isUiThreadCallback; its handlers post toasts or start
        // the login request.
        ApiClient.getInstance().register(code, password, invitationCode, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return false;
            }

            @Override
            public void onSuccess(String msg) {
                ResponseResult result = new Gson().fromJson(msg, ResponseResult.class);
                // Only code 200 counts as success; any other code shows the server's resMsg, or a
                // generic retry text when resMsg is empty.
                if (result.code == 200) {
                    // Login starts before the success toast is posted, reusing the exact code and
                    // password just registered.
                    loginAfterRegister(code, password);
                    ToastUtil.postShort("注册成功");
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * Logs in with the credentials just registered. On a 200 reply it parses nleeUser into
     * UserInfo, marks the login state as succeeded, stores the code and password under
     * user_phone_key and user_pswd_key, then leaves for MainActivity; any other code or a failed
     * request shows a retry toast and stays here.
     */
    public void loginAfterRegister(String code, String password) {
        ApiClient.getInstance().login(code, password, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return false;
            }

            @Override
            public void onSuccess(String msg) {
                Res_userLogin loginInfo = new Gson().fromJson(msg, Res_userLogin.class);
                if (loginInfo.code == 200) {
                    UserInfo.ins().parseUserBean(loginInfo.nleeUser);
                    UserInfo.ins().loginType = 3;
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                    Logger.logWarning(logTag, "userLogin info =" + UserInfo.ins().toString());
                    // setResult comes before finish so that the value 1000 is the result delivered
                    // to a caller that started this screen for a result.
                    setResult(1000);
                    AppUtils.saveSetting("user_phone_key", code);
                    AppUtils.saveSetting("user_pswd_key", password);
                    finish();
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.postShort("请重试");
                }
            }

            @Override
            public void onFail(int i, String s) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * Builds one SpannableStringBuilder from four appended pieces and styles each by fixed
     * character offsets, so the offsets must change whenever a piece's text does. The
     * six-character prefix covers 0 to 6, the six-character agreement title 6 to 12, the
     * one-character joiner 12 to 13 and the six-character privacy title 13 to 19.
     */
    public void setupAgreementText() {
        SpannableStringBuilder spannableSB = new SpannableStringBuilder();

        // 设置固定文本
        spannableSB.append("登录代表同意");
        spannableSB.setSpan(new ForegroundColorSpan(Color.parseColor("#858585")), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Opens PageWebviewActivity with a Bundle under the "data" extra holding title and url;
        // the privacy span below has the same shape with its own values.
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击后的处理
                Intent intent = new Intent(activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://legal.example/yonghu2.html");
                intent.putExtra("data", bundle);
                RegisterAccountActivity.this.activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //去掉带点击链接自带的下划线
                ds.setUnderlineText(false);
                //颜色
                ds.setColor(Color.parseColor("#3478F6"));
            }
        };
        // 添加 Span
        spannableSB.append("《用户协议》");
        spannableSB.setSpan(userAgreementSpan, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置固定文本
        spannableSB.append("和");
        spannableSB.setSpan(new ForegroundColorSpan(Color.BLACK), 12, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击后的处理
                Intent intent = new Intent(activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://legal.example/yinsi2.html");
                intent.putExtra("data", bundle);
                RegisterAccountActivity.this.activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //去掉带点击链接自带的下划线
                ds.setUnderlineText(false);
                //颜色
                ds.setColor(Color.parseColor("#3478F6"));
            }
        };
        // 添加 Span
        spannableSB.append("《隐私政策》");
        spannableSB.setSpan(privacySpan, 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvProto.setText(spannableSB);
        binding.tvProto.setMovementMethod(LinkMovementMethod.getInstance()); // 这一行是必需的，以便处理文本中的点击事件
        binding.tvProto.setHighlightColor(ContextCompat.getColor(context, R.color.transpant)); // 设置高亮颜色为透明，否则点击时会有背景色高亮
    }

    /**
     * Fetches the code shown in tvId that register later reads. Unlike the register and login
     * callbacks, this one returns true from isUiThreadCallback, and its onSuccess is the one that
     * writes to a view. A reply JsonUtil returns as null is ignored; a non-200 code shows resMsg
     * or a retry text; a failed request toasts the raw error message.
     */
    public void loadInvitationCode() {
        ApiClient.getInstance().fetchInvitationCode(new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String msg) {
                Res_provide_id res = JsonUtil.fromJson(msg, Res_provide_id.class);
                if (res == null) {
                    return;
                }
                if (res.code == 200) {
                    binding.tvId.setText(res.invitationCode);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views and listeners are set up before the network request, so tvId exists when
        // loadInvitationCode fills it; until then, tapping register stops at the empty-code check.
        adjustTopViewMargin();
        setupAgreementText();
        init();
        onViewsReady();
        loadInvitationCode();
    }

    /**
     * Sets the page title and click handlers. Each eye checkbox toggles only its own field between
     * plain text and password input, setting both the input type and the raw input type, then
     * moving the selection to the end so the cursor sits after the last character once the type
     * changes.
     */
    public void init() {
        binding.pageTopview.pageTitle.setText("注册账号");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        binding.btnRegister.setOnClickListener(this::onRegisterClick);
        binding.cbEye1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean showPassword = binding.cbEye1.isChecked();
                if (showPassword) {
                    binding.edtPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edtPwd.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edtPwd.setSelection(binding.edtPwd.getText().length());
                } else {
                    binding.edtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.edtPwd.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.edtPwd.setSelection(binding.edtPwd.getText().length());
                }
            }
        });

        binding.cbEye2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean showPassword = binding.cbEye2.isChecked();
                if (showPassword) {
                    binding.edtPwdConfirm.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edtPwdConfirm.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edtPwdConfirm.setSelection(binding.edtPwdConfirm.getText().length());
                } else {
                    binding.edtPwdConfirm.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.edtPwdConfirm.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    binding.edtPwdConfirm.setSelection(binding.edtPwdConfirm.getText().length());
                }
            }
        });
    }
}
