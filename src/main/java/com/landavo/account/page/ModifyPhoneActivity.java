/*
 * Rebinds the account's phone number. The current number, shown from UserInfo, and the newly typed
 * number each get an SMS code through sendSmsCode, and then submitPhoneChange sends both numbers
 * and both codes to changePhone. Each send button is disabled during its request; on success it
 * stays disabled while its own 60-second CountDownTimer shows the remaining seconds, and onFinish
 * enables it again. The send callbacks only start a timer that is non-null, so onCreate must
 * create both timers, and onDestroy cancels and clears them. After a successful change the new
 * number is written to UserInfo and saved, and the page closes.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityModifyPhoneBinding;
import com.google.gson.Gson;

import app.util.ApiClient;
import app.util.Logger;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

/**
 * 换绑手机号页面，对应布局为 {@code activity_modify_phone.xml}。
 * <p>
 * 页面主要完成两件事：
 * 1. 给旧手机号和新手机号分别发送验证码，并用 {@link CountDownTimer} 做 60 秒倒计时；
 * 2. 提交旧手机号、新手机号及验证码进行换绑，成功后更新本地缓存并关闭页面。
 */
public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> {
    /**
     * 旧手机号验证码倒计时对象。
     * <p>
     * 发送成功后启动，每秒回调一次更新按钮文字，
     * 倒计时结束后恢复按钮可点击状态。
     */
    public CountDownTimer oldPhoneTimer;
    /**
     * 新手机号验证码倒计时对象。
     * <p>
     * 单独管理新手机号这一块按钮的倒计时。
     */
    public CountDownTimer newPhoneTimer;

    /**
     * 创建页面的 ViewBinding。
     */
    @Override
    public ActivityModifyPhoneBinding createBinding() {
        return ActivityModifyPhoneBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化控件和监听事件，
     * 设置计时器（用于限制各验证码的发送间隔）
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // 控件初始化
        initViews();
        // 处理额外数据
        initExtras();

        // CountDownTimer(60000, 1000) calls onTick about once a second with the milliseconds left,
        // and calls onFinish once the 60 seconds have passed.
        oldPhoneTimer = new CountDownTimer(60 * 1000, 1000){

            @Override
            public void onFinish() {
                Logger.logWarning(logTag, "onFinish >>");
                binding.btnOldMsgcode.setText("获取验证码");
                binding.btnOldMsgcode.setEnabled(true); // 按钮可以点击
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Here millisUntilFinished/1000 is long division done before Math.ceil, so 59600
                // logs 59.0, while the label below divides by 1000.0 and shows "60s".
                Logger.logWarning(logTag, "millisUntilFinished >>" + Math.ceil(millisUntilFinished/1000));
                // The ceiling rounds partial seconds up: 59600 ms shows "60s" and 1200 ms shows
                // "2s". onFinish later replaces the label with the original text.
                binding.btnOldMsgcode.setText( (int)Math.ceil(millisUntilFinished/1000.0) + "s");
            }
        };
        // This timer uses the same schedule as oldPhoneTimer but drives btnNewMsgcode, so the two
        // buttons count down independently of each other.
        newPhoneTimer = new CountDownTimer(60 * 1000, 1000){

            @Override
            public void onFinish() {
                Logger.logWarning(logTag, "onFinish >>");
                binding.btnNewMsgcode.setText("获取验证码");
                binding.btnNewMsgcode.setEnabled(true); // 按钮可以点击
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Logger.logWarning(logTag, "millisUntilFinished >>" + Math.ceil(millisUntilFinished/1000));
                binding.btnNewMsgcode.setText( (int)Math.ceil(millisUntilFinished/1000.0) + "s");
            }
        };

    }

    /**
     * 处理额外数据
     */
    public void initExtras() {}

    /**
     * 初始化控件
     * 填充手机号，绑定按钮点击事件
     */
    public void initViews() {
        // 标题栏
        binding.pageTopview.pageTitle.setText("换绑手机");
        // 返回
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        // 旧的手机号码
        binding.tvBindPhone.setText(UserInfo.ins().phone);
        // 事件处理
        setClickListeners();
    }

    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        // 获取旧手机验证码
        binding.btnOldMsgcode.setOnClickListener(this::onSendOldCodeClick);
        // 获取新手机验证码
        binding.btnNewMsgcode.setOnClickListener(this::onSendNewCodeClick);
        // 完成操作
        binding.btnConfirm.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 处理返回按钮点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 处理旧手机号验证码获取
     */
    private void onSendOldCodeClick(View view) {
        sendOldPhoneCode();
    }

    /**
     * 处理新手机号验证码获取
     */
    private void onSendNewCodeClick(View view) {
        sendNewPhoneCode();
    }

    /**
     * 处理确认按钮点击事件
     */
    private void onSubmitClick(View view) {
        submitPhoneChange();
    }

    /**
     * 发送新手机号验证码。
     * <p>
     * 这里会校验手机号，确认后调用发送验证码接口(phone, type 4)，并在发送成功后启动 60 秒倒计时。
     */
    public void sendNewPhoneCode() {
        // 获取新手机号
        String newPhone = binding.edtNewPhone.getText().toString();
        // 校验新手机号
        if (TextUtils.isEmpty(newPhone) || newPhone.length() != 11) {
            // Only the length is checked: any 11-character text passes, and the text is not
            // trimmed here, unlike in submitPhoneChange, so a leading space changes the length.
            ToastUtil.postShort("请输入正确的手机号");
        } else {
            // 禁用按钮，等待请求结果
            binding.btnNewMsgcode.setEnabled(false);
            // The button is disabled before the request so repeated taps cannot send twice. Any
            // failure turns it back on, while success leaves it disabled until newPhoneTimer finishes.
            ApiClient.getInstance().sendSmsCode(newPhone, 4, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String data) {
                    // 真正的数据被返回过来之后
                    ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                    if (result.code == 200) {
                        // 成功
                        if (newPhoneTimer != null) {
                            newPhoneTimer.start();
                        }
                        ToastUtil.postShort("发送成功");
                    } else {
                        // Any non-200 code shows resMsg, or the generic retry text when resMsg is
                        // empty, and re-enables the button so the user can try again at once.
                        ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                        binding.btnNewMsgcode.setEnabled(true); // 按钮可以点击
                    }
                }

                @Override
                public void onFail(int code, String err) {
                    // 请求失败
                    binding.btnNewMsgcode.setEnabled(true); // 按钮可以点击
                    ToastUtil.postShort("请重试");
                }
            });
        }
    }

    /**
     * 发送旧手机号验证码。
     * <p>
     * 这里会校验手机号，确认后调用发送验证码接口，并在发送成功后启动 60 秒倒计时。
     */
    public void sendOldPhoneCode() {
        // 获取旧手机号
        String oldPhone = binding.tvBindPhone.getText().toString();
        // 校验旧手机号
        if (TextUtils.isEmpty(oldPhone) || oldPhone.length() != 11) {
            // The old number is read from tvBindPhone, which initViews fills from
            // UserInfo.ins().phone, so this toast appears when the stored number is missing or is
            // not 11 characters long.
            ToastUtil.postShort("请输入正确的手机号");
        } else {
            binding.btnOldMsgcode.setEnabled(false);
            // Both send methods pass type 4 to sendSmsCode; only the number and the button and
            // timer they control differ.
            ApiClient.getInstance().sendSmsCode(oldPhone, 4, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String data) {
                    // 真正的数据被返回过来之后
                    ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                    if (result.code == 200) {
                        // 成功
                        if (oldPhoneTimer != null) {
                            oldPhoneTimer.start();
                        }

                        ToastUtil.postShort("发送成功");
                    } else {
                        ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                        binding.btnOldMsgcode.setEnabled(true); // 按钮可以点击
                    }
                }

                @Override
                public void onFail(int code, String err) {
                    // 请求失败
                    binding.btnOldMsgcode.setEnabled(true); // 按钮可以点击
                    ToastUtil.postShort("请重试");
                }
            });
        }
    }

    /**
     * 提交换绑手机号请求。
     * <p>
     * 在提交前，先收集旧手机号、旧验证码、新手机号、新验证码，
     * 并打印手机号日志。提交成功后，会把最新手机号写入本地缓存。
     */
    public final void submitPhoneChange(){
        // No field is validated here: empty numbers or codes go to changePhone as they are, and
        // the server's code and resMsg decide the outcome.
        String oldPhone = binding.tvBindPhone.getText().toString().trim();
        String oldMsg = binding.edtOldCode.getText().toString().trim();
        String newPhone = binding.edtNewPhone.getText().toString().trim();
        String newMsg = binding.edtNewCode.getText().toString().trim();
        Logger.logInfo("Alder", "oldPhone:" + oldPhone + ",newPhone:" + newPhone);
        // 上传四个参数给服务器
        ApiClient.getInstance().changePhone(oldPhone, oldMsg, newPhone, newMsg, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // 真正的数据被返回过来之后
                ResponseResult result = new Gson().fromJson(data, ResponseResult.class);
                if (result.code == 200) {
                    // 成功
                    ToastUtil.postShort("修改成功");
                    // 本地化
                    UserInfo.ins().phone = newPhone;
                    // The phone is set on UserInfo before saveInfo runs, so the save happens with
                    // the new number in place; finish then closes the page.
                    UserInfo.ins().saveInfo();
                    finish();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String err) {
                // 请求失败
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * 页面销毁时取消验证码倒计时。
     */
    @Override
    public void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls that would otherwise write to the
        // binding's views after the page is gone. Setting the fields to null also makes a send
        // callback that arrives later skip its timer.start() call.
        super.onDestroy();
        if (oldPhoneTimer != null) {
            oldPhoneTimer.cancel();
            oldPhoneTimer = null;
        }
        if (newPhoneTimer != null) {
            newPhoneTimer.cancel();
            newPhoneTimer = null;
        }

    }
}
