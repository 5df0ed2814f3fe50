/*
 * Lets the user request an SMS code for their stored phone and type it in. sendSmsCode checks the
 * phone, locks the send button and asks the server. A good answer starts a 60-second countdown on
 * that button, which unlocks it when it ends. The sure button passes the trimmed code to callback
 * and closes; cancel only closes. The countdown is cancelled when the dialog leaves the window.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassZrcodeLoginBinding;

import app.base.BaseDialog;
import app.callback.ResponseCallback;
import app.callback.ValueCallback;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

/**
 * Asks for the SMS code sent to the user's bound phone before a class is dissolved or handed on.
 * The sure button hands the typed code to callback and closes.
 */
public class InputCodeDialog extends BaseDialog<ClassZrcodeLoginBinding> {

    /**
     * Created in onCreate, so it is null until the dialog is first created; onDetachedFromWindow
     * checks for that.
     */
    public CountDownTimer countDownTimer;

    public InputCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public ClassZrcodeLoginBinding createBinding() {
        return ClassZrcodeLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * This overloads the base setListener(ConfirmListener) by parameter type. A ValueCallback
     * given here becomes callback and receives the typed code, not confirm or cancel events.
     */
    public void setListener(ValueCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only shows the stored phone. sendSmsCode reads UserInfo again, so editing this field
        // changes nothing that is sent.
        binding.edtPhone.setText(UserInfo.ins().phone);
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0s while time remains: 59,400 ms left shows
                // 60s, and 400 ms shows 1s.
                binding.btnMsgcode.setText((int) Math.ceil(millisUntilFinished / 1000.0) + "s");
            }

            public void onFinish() {
                binding.btnMsgcode.setText("获取验证码");
                binding.btnMsgcode.setEnabled(true);
            }
        };
        binding.btnMsgcode.setOnClickListener(v -> sendSmsCode());
        binding.diagCommonMsgBtnCancel.setOnClickListener(v -> dismiss());
        binding.diagCommonMsgBtnSure.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View v) {
        // The code is trimmed but not checked, so an empty box hands "" on.
        if (callback != null) {
            callback.onResult(binding.etCode.getText().toString().trim());
        }
        dismiss();
    }

    public void sendSmsCode() {
        String phone = UserInfo.ins().phone;
        // Only an 11-character phone counts as bound; anything else stops before any request is
        // made.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.postShort("请先绑定手机号");
            return;
        }
        // Locked before the request so a second tap cannot send twice. It unlocks on any failure
        // below, or at the end of the countdown on success.
        binding.btnMsgcode.setEnabled(false);
        // This dialog always asks for codeType 4.
        ApiClient.getInstance().sendSmsCode(phone, 4, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                if (result != null && result.code == 200) {
                    countDownTimer.start();
                    ToastUtil.postShort("发送成功");
                } else {
                    ToastUtil.postShort(result == null || TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                    binding.btnMsgcode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.btnMsgcode.setEnabled(true);
                ToastUtil.postShort("请重试");
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks once the dialog is gone, so they no longer touch its button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
