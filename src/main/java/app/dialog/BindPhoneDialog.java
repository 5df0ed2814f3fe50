/*
 * Lets the user bind a phone number by requesting an SMS code for the entered number, typing that
 * code, and submitting both to ApiClient.bindPhone. The static show() keeps at most one instance
 * open through the showing flag, which its dismiss listener clears. A 60-second CountDownTimer
 * created in onCreate relabels the code button after a code is sent and re-enables the button when
 * it ends; onDetachedFromWindow cancels it. The confirm button is enabled only while both fields
 * hold text. A successful bind stores the phone in UserInfo, posts an AdTaskInfo event and
 * dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.DialogBindPhoneBinding;
import com.google.gson.Gson;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import app.base.BaseDialog;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneDialog extends BaseDialog<DialogBindPhoneBinding> {


    /**
     * Static, so one flag covers every instance; only show() sets it and only the dismiss listener
     * that show() installs clears it, so dialogs built directly with the constructor neither check
     * nor change it.
     */
    public static boolean showing = false;
    /**
     * Null until onCreate and null again after detach; sendVerifyCode checks for null before
     * starting it.
     */
    public CountDownTimer countDownTimer;

    public BindPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void show(Activity context) {
        // A second call while a dialog from show() is open is ignored.
        if (showing) return;
        showing = true;
        Dialog dialog = new BindPhoneDialog(context, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(context);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                showing = false;
            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListeners();
        onInitData();

        // Counts down 60 s in 1 s ticks and is started only after a send succeeds.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.logWarning(logTag, "millisUntilFinished >>" + Math.ceil((double) (millisUntilFinished / 1000)));
                // Rounds up, so the label never reads 0s before onFinish: 59,400 ms left gives
                // ceil(59.4) = 60, shown as 60s.
                binding.btnMsgcode.setText((int) Math.ceil(millisUntilFinished / 1000.0) + "s");
            }

            @Override
            public void onFinish() {
                Logger.logWarning(logTag, "onFinish >>");
                binding.btnMsgcode.setText("获取验证码");
                // After a successful send, this is the only place the button becomes tappable
                // again.
                binding.btnMsgcode.setEnabled(true);
            }
        };
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from writing to views of a dialog that is no longer shown, and
        // nulling the field keeps a late send response from restarting the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public DialogBindPhoneBinding createBinding() {
        return DialogBindPhoneBinding.inflate(getLayoutInflater());
    }

    public void onInitData() {

    }

    public void initListeners() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.btnMsgcode.setOnClickListener(this::onGetCodeClicked);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBind();//验证绑定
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
                updateSubmitState();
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
                updateSubmitState();
            }
        });
    }

    public final void onGetCodeClicked(View v) {
        sendVerifyCode();


    }

    public void updateSubmitState() {
        // Checks the untrimmed text, so input that is only spaces still enables the button;
        // submitBind trims it and rejects it with a toast.
        boolean enable =
                !TextUtils.isEmpty(binding.edtPhone.getText().toString()) &&
                        !TextUtils.isEmpty(binding.etCode.getText().toString());
        binding.btnConfirm.setEnabled(enable);
    }

    public final void submitBind() {

        final String phone = binding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postShort("手机号为空");
            return;
        }
        final String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.postShort("请输入验证码");
            return;
        }
        // Reached only when both trimmed fields are non-empty.
        ApiClient.getInstance().bindPhone(phone, code, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String content) {
                ResponseResult result = JsonUtil.fromJson(content, ResponseResult.class);
                // A response that does not parse is dropped with no message to the user.
                if (result == null) return;
                // The phone is written to UserInfo and saved before the event is posted, so
                // anything that reads UserInfo when the event arrives sees the new number.
                if (result.code == 200) {
                    //成功
                    UserInfo.ins().phone = phone;
                    UserInfo.ins().saveInfo();
                    EventBus.getDefault().post(new AdTaskInfo("action_changephone_succes"));
                    dismiss();
                } else {
                    // Falls back to a generic retry message when the server sends no resMsg.
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    public void sendVerifyCode() {
        final String phone = binding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postShort("手机号为空");
            return;
        }
        // Disabled before the request so repeated taps cannot send several codes. After a success
        // it stays disabled until the timer finishes; a non-200 result or a failure re-enables it
        // at once.
        binding.btnMsgcode.setEnabled(false);
        //获取验证码
        ApiClient.getInstance().sendSmsCode(phone, 1, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String content) {
                ResponseResult result = new Gson().fromJson(content, ResponseResult.class);
                if (result.code == 200) {
                    // Skipped if the dialog was detached and the timer nulled while the request
                    // was in flight.
                    if (countDownTimer != null) countDownTimer.start();
                    ToastUtil.postShort("发送成功");
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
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

}
