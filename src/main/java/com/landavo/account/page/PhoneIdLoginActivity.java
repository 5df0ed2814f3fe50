/*
 * Runs a login screen where the user signs in either with phone number and password or through
 * WeChat authorization, then moves on to MainActivity. onCreate registers the result launcher,
 * builds the agreement text, wires the controls in init and then calls the overridable setupExtra
 * hook, in that order. Both login paths require the agreement checkbox to be ticked and parse the
 * server reply as Res_userLogin. On code 200 they store the user into the shared UserInfo
 * singleton, mark it LOGIN_SUC, close this page and open MainActivity. The WeChat path is split: a
 * click starts authorization, and the resulting code comes back later through onEvent.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.landavo.account.MainActivity;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_userLogin;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityPhoneIdLoginBinding;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.WxPayHelper;
import app.util.Logger;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class PhoneIdLoginActivity extends BaseActivity<ActivityPhoneIdLoginBinding> {

    /**
     * Raw-typed launcher created in onCreate before init runs, because the register and
     * forget-password clicks launch through it; its callback ignores the returned result.
     */
    public ActivityResultLauncher resultLauncher;

    // 关闭当前页面
    private void onCloseClicked(View v) {
        finish();
    }

    /**
     * Only events whose source is "wechatCode" are handled here, with the message carrying the
     * authorization code passed to loginByWechat; events from other sources get only the base
     * handling.
     */
    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        if("wechatCode".equals(event.getSource())) {
            loginByWechat( event.getMessage());
        }
    }

    /**
     * Enables the login button only when both the phone and password fields hold at least one
     * character; it runs after every edit of either field, so clearing either one disables the
     * button again.
     */
    public void updateLoginButtonState() {
        boolean isPhoneFilled = !TextUtils.isEmpty(binding.edtPhone.getText().toString());
        boolean isPasswordFilled = !TextUtils.isEmpty(binding.edtPwd.getText().toString());
        binding.btnLogin.setEnabled(isPhoneFilled && isPasswordFilled);
    }

    /**
     * Builds the agreement line from four appended pieces and styles each by fixed character
     * offsets, so the offsets must match the text lengths: "已阅读并同意" fills 0 to 6, "《用户协议》" 6 to
     * 12, "和" 12 to 13 and "《隐私政策》" 13 to 19. Changing any piece's wording means recomputing every
     * later offset.
     */
    public void setupAgreementText() {     // 设置同意文本
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("已阅读并同意");
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#858585")), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Opens the user agreement in PageWebviewActivity, passing the title and url inside a
        // Bundle stored under the "data" extra.
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://site.example/yonghu2.html");
                intent.putExtra("data", bundle);
                activity.startActivity(intent);
            }
            // Draws the link text blue and without underline instead of the default link style.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#3478F6"));
            }
        };
        ssb.append("《用户协议》");
        ssb.setSpan(userAgreementSpan, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.append("和");
        ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 12, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Same launch shape as the agreement link, with the privacy-policy title and page.
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://site.example/yinsi2.html");
                intent.putExtra("data", bundle);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    // 禁止下划线
                ds.setColor(Color.parseColor("#3478F6"));
            }
        };
        ssb.append("《隐私政策》");
        ssb.setSpan(privacySpan, 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvProto.setText(ssb);
        // LinkMovementMethod is what lets taps reach the ClickableSpans; the transparent highlight
        // color hides the background a tapped link would otherwise show.
        binding.tvProto.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProto.setHighlightColor(ContextCompat.getColor(context, R.color.transpant));
    }

    // 根据手机号密码登录
    public void loginByPassword(){
        // The checkbox check comes first, so an unticked box blocks login even with both fields
        // filled; then an empty phone and an empty password each stop with their own toast before
        // any network call.
        if(!binding.cbGouxuan.isChecked()){
            ToastUtil.postShort("请先阅读和同意用户协议和隐私政策");
            return;
        }
        String phone = binding.edtPhone.getText().toString();
        if(TextUtils.isEmpty(phone)){
            ToastUtil.postShort("请输入账号");
            return;
        }

        String pswd = binding.edtPwd.getText().toString();
        if(TextUtils.isEmpty(pswd)){
            ToastUtil.postShort("请输入密码");
            return;
        }

        ApiClient.getInstance().login(phone,pswd, new ResponseCallback() {
            // Returning true asks ApiClient to deliver these callbacks on the UI thread, which the
            // toasts, finish and startActivity below rely on.
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String res) {
                Res_userLogin loginResponse = JsonUtil.fromJson(res, Res_userLogin.class);
                // Only code 200 counts as success; any other code shows the server's resMsg, or
                // "请重试" when that is empty, and leaves the page open.
                if(loginResponse.code== 200){
                    UserInfo.ins().parseUserBean(loginResponse.nleeUser);
                    // Password login sets loginType to 3, while the WeChat path sets 4.
                    UserInfo.ins().loginType = 3;
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                    Logger.logWarning(logTag,"doTouristLogin info ="+ UserInfo.ins().toString());
                    // The phone and password are written to app settings under "user_phone_key"
                    // and "user_pswd_key", and only after a successful login.
                    AppUtils.saveSetting("user_phone_key", phone);
                    AppUtils.saveSetting("user_pswd_key", pswd);
                    // finish only schedules this page's close, so the startActivity call that
                    // follows still runs from it.
                    PhoneIdLoginActivity.this.finish();
                    Intent intent = new Intent(activity, MainActivity.class);
                    PhoneIdLoginActivity.this.startActivity(intent);
                }else{
                    ToastUtil.postShort(TextUtils.isEmpty(loginResponse.resMsg)?"请重试":loginResponse.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    // 微信登录
    public void loginByWechat(String code){
        // Runs only when the current user is temporary or not yet in LOGIN_SUC state; otherwise
        // the code is ignored without any message. The agreement box is checked here as well as
        // before authorization starts.
        if(UserInfo.ins().isTemporarily||UserInfo.ins().getLoginstate()!=Consant.LOGINSTATE.LOGIN_SUC) {
            if(!binding.cbGouxuan.isChecked()){
                ToastUtil.postShort("请先阅读和同意用户协议和隐私政策");
                return;
            }
            ApiClient.getInstance().loginWithWechat(1, code, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String res) {
                    Res_userLogin loginResponse = JsonUtil.fromJson(res, Res_userLogin.class);
                    // Same success handling as password login, except loginType 4 and no
                    // credentials saved.
                    if(loginResponse.code== 200){
                        UserInfo.ins().parseUserBean(loginResponse.nleeUser);
                        UserInfo.ins().loginType = 4;
                        UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                        Logger.logWarning(logTag,"doTouristLogin info ="+ UserInfo.ins().toString());
                        PhoneIdLoginActivity.this.finish();
                        Intent intent = new Intent(activity, MainActivity.class);
                        PhoneIdLoginActivity.this.startActivity(intent);
                    }else{
                        ToastUtil.postShort(TextUtils.isEmpty(loginResponse.resMsg)?"请重试":loginResponse.resMsg);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtil.postShort(msg);
                }
            });
        }
    }

    // 初始化
    public void init(){
        binding.imgbtnBack.setOnClickListener(this::onCloseClicked);
        binding.cbEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked eye box shows the password as plain text and an unchecked one masks
                // it; both branches set the input type and raw input type, then put the cursor at
                // the end of the text after the type change.
                if(binding.cbEye.isChecked()){
                    binding.edtPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edtPwd.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edtPwd.setSelection(binding.edtPwd.getText().length());
                }else{
                    binding.edtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                    binding.edtPwd.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                    binding.edtPwd.setSelection(binding.edtPwd.getText().length());
                }
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginByPassword();
            }
        });

        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RegisterAccountActivity.class);
                // Tells RegisterAccountActivity it was opened from this page with the "from" value
                // 1.
                intent.putExtra("from", 1);
                resultLauncher.launch(intent);
            }
        });

        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement is checked before authorization starts; loginAuth returns nothing
                // here, and the code arrives later through onEvent.
                if(!binding.cbGouxuan.isChecked()){
                    ToastUtil.postShort("请先阅读和同意用户协议和隐私政策");
                    return;
                }
                WxPayHelper.getInstance().loginAuth();
            }
        });
        binding.phonecodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code login opens with plain startActivity rather than the launcher, so no result
                // is received from it.
                Intent intent = new Intent(context, CodeLoginActivity.class);
                context.startActivity(intent);
            }
        });

        binding.tvForgetPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ModifyPwdActivity.class);
                resultLauncher.launch(intent);
            }
        });
        // Only afterTextChanged does work in each watcher; the other two callbacks are required by
        // the interface and left empty.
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

        binding.edtPwd.addTextChangedListener(new TextWatcher() {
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();

        // 初始化 ActivityResult
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    // Results from registration or password changes arrive here but are not acted
                    // on.
                    @Override
                    public void onActivityResult(ActivityResult result) {
                    }
                });

        // By this point the launcher is registered, which has to happen during creation before the
        // activity starts, so init can hand it to the register and forget-password clicks.
        setupAgreementText();
        init();
        // setupExtra comes last so an override runs after all default wiring is done.
        setupExtra();
    }

    // 扩展初始化，默认空实现
    public void setupExtra() {

    }

    @Override
    public ActivityPhoneIdLoginBinding createBinding() {
        return ActivityPhoneIdLoginBinding.inflate(getLayoutInflater());
    }
}
