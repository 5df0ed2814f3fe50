/*
 * Removes the binding stored in UserInfo.zhifubao, using either a phone plus SMS code or a
 * password (口令). The choice comes from the bindMode string, which the tab clicks switch. onCreate
 * builds the 60-second resend timer before init lays out the tab for bindMode. submitBind
 * validates the active inputs, fills a Req_bindzfb and calls bindZfb. On a 200 code it clears the
 * cached zhifubao fields, stores the phone field's text in UserInfo, saves, posts an AdTaskInfo
 * event and closes. onDestroy cancels and nulls the timer.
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
import com.landavo.account.databinding.ActivityUnbindZfbBinding;
import com.google.gson.Gson;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

public class UnbindZfbActivity extends BaseActivity<ActivityUnbindZfbBinding> {

    /**
     * Holds either "msg" or "kouling". setTabState and submitBind both read it, so it must be set
     * before either is called, as the tab handlers do.
     */
    public String bindMode = "msg"; /* 手机和口令 */
    public CountDownTimer countDownTimer;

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
        bindMode = "msg";
        setTabState(true, false);
    }

    private void onPasswordTabClick(View view) {
        bindMode = "kouling";
        setTabState(false, true);
    }

    private void onSendCodeClick(View view) {
        sendVerifyCode();
    }

    private void onConfirmClick(View view) {
        //解绑支付宝  绑定手机   口令
        submitBind();
    }

    @Override
    public ActivityUnbindZfbBinding createBinding() {
        return ActivityUnbindZfbBinding.inflate(getLayoutInflater());
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("解绑支付宝");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        bindClickListeners();

        // The default branch catches any other string and is the only branch that shows the tab
        // row. Every branch fills tvBindPhone from UserInfo.zhifubao.
        switch (bindMode) {
            case "msg":
                setTabState(true, false);
                binding.tvBindPhone.setText(UserInfo.ins().zhifubao);
                binding.llMsgKoulingCheck.setVisibility(View.GONE);
                break;
            case "kouling":
                setTabState(false, true);
                binding.tvBindPhone.setText(UserInfo.ins().zhifubao);
                binding.llMsgKoulingCheck.setVisibility(View.GONE);
                break;

            default:
                setTabState(true, false);
                binding.tvBindPhone.setText(UserInfo.ins().zhifubao);
                binding.llMsgKoulingCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        initData();
        // Built before init here, so the timer exists before any click listener can reach
        // sendVerifyCode. Each tick shows the remaining seconds rounded up, so 59,500 ms shows as
        // 60s.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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
        init();
    }

    public void sendVerifyCode() {
        // Reads edtBindPhone, the same field that submitBind sends and later saves. It must hold
        // exactly 11 characters.
        String phone = binding.edtBindPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.postShort("请输入正确的手机号");
            return;
        }
        binding.btnMsgcode.setEnabled(false);
        ApiClient.getInstance().sendSmsCode(phone, 4, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                ResponseResult responseResult = new Gson().fromJson(response, ResponseResult.class);
                if (responseResult.code == 200) {//获取成功
                    // The timer is null after onDestroy; in that case the success toast still
                    // shows.
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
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

    public void initData() {
    }

    /**
     * Highlighting follows the two arguments, but which inputs show follows bindMode, and the
     * llBindPhone row shows only when UserInfo.zhifubao is non-empty. Example: with bindMode
     * "kouling", the phone field and code row are hidden and edtKouling is shown.
     */
    public void setTabState(boolean selmsg, boolean selpwd) {
        binding.tvMsgCheck.setShowLine(selmsg);
        binding.tvMsgCheck.setSelected(selmsg);

        binding.tvKoulingCheck.setShowLine(selpwd);
        binding.tvKoulingCheck.setSelected(selpwd);
        binding.llBindPhone.setVisibility(TextUtils.isEmpty(UserInfo.ins().zhifubao) ? View.GONE : View.VISIBLE);
        if (bindMode.equals("kouling")) {
            binding.edtBindPhone.setVisibility(View.GONE);
            binding.llCode.setVisibility(View.GONE);
            binding.edtKouling.setVisibility(View.VISIBLE);
        } else {
            binding.edtBindPhone.setVisibility(View.VISIBLE);
            binding.llCode.setVisibility(View.VISIBLE);
            binding.edtKouling.setVisibility(View.GONE);
        }

    }

    /**
     * Inputs are not trimmed here. In password mode the phone and code are cleared; otherwise the
     * password is cleared, the phone must be 11 characters and the code must be non-empty.
     */
    public final void submitBind() {
        String yzm = binding.edtCode.getText().toString();
        String pwd = binding.edtKouling.getText().toString();
        String phone = binding.edtBindPhone.getText().toString();

        if (bindMode.equals("kouling")) {
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.postShort("请输入口令");
                return;
            }
            phone = "";
            yzm = "";
        } else {
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtil.postShort("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(yzm)) {
                ToastUtil.postShort("请输入验证码");
                return;
            }
            pwd = "";
        }
        Req_bindzfb req_bindzfb = new Req_bindzfb();
        // bindType is 1 in both modes; the mode shows only in which request fields are filled.
        req_bindzfb.body.nleeUser.bindType = 1;
        // The phone branch sends phone and msgCode, while the password branch sends only zfmCode.
        if (bindMode.equals("msg")) {
            req_bindzfb.body.nleeUser.phone = phone;
            req_bindzfb.body.nleeUser.msgCode = yzm;
            pwd = "";
        } else {
            req_bindzfb.body.nleeUser.zfmCode = pwd;
            yzm = "";
        }

        ApiClient.getInstance().bindZfb(req_bindzfb, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                ResponseResult responseResult = JsonUtil.fromJson(response, ResponseResult.class);
                // A null parse result ends here with no toast, and the page stays open.
                if (responseResult == null) {
                    return;
                }
                // On 200, zhifubao and zfbName become empty and phone is replaced before saveInfo,
                // then the event is posted and the page finishes. Other codes show resMsg as is,
                // without the 请重试 fallback used elsewhere.
                if (responseResult.code == 200) {
                    //绑定成功后通知刷新信息
                    UserInfo.ins().zhifubao = "";
                    UserInfo.ins().zfbName = "";
                    // This reads edtBindPhone when the reply arrives, even in password mode, where
                    // that field is hidden and was never validated.
                    UserInfo.ins().phone = binding.edtBindPhone.getText().toString();

                    UserInfo.ins().saveInfo();
                    EventBus.getDefault().post(new AdTaskInfo("action_changezfb_succes"));
                    finish();
                    ToastUtil.postShort("绑定成功");
                } else {
                    ToastUtil.postShort(responseResult.resMsg);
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
        // Cancelling stops ticks from reaching a destroyed page, and nulling the field makes a
        // late SMS reply skip starting the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
