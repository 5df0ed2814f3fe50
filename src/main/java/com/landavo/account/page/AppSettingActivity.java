/*
 * Runs the account-security settings screen, with one row each for password, phone, wx, zfb, zfb
 * unbinding and account deletion. Each click handler reads the shared UserInfo.ins() singleton and
 * takes one of three paths: a prerequisite dialog, a bind-phone check through OneKeyLoginUtil
 * whose callback shows BindPhoneDialog, or starting the page that does the work. refreshBindStatus
 * sets the row labels from UserInfo in onCreate, again after a wx bind succeeds, and when onEvent
 * gets a wx or zfb change source. The named callback classes keep a reference to this activity and
 * use its static accessors to get the host Activity for the dialog.
 */
package com.landavo.account.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Res_bindwx;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityAppSettingBinding;
import com.tang.pai.R;

import app.dialog.BindPhoneDialog;
import app.dialog.CertificationDialog;
import app.util.ActivityNav;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.OneKeyLoginUtil;
import app.util.ToastUtil;
import app.util.WxPayHelper;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

public class AppSettingActivity extends BaseActivity<ActivityAppSettingBinding> {

    /**
     * Delegates to bindZfb, which onUnbindZfbClicked also calls when no zfb value is stored.
     */
    private void onZfbClicked(View view) {
        bindZfb();
    }

    /**
     * The checks run in a fixed order: real-name flag first, then phone. BindZfbActivity opens
     * only when both are present. The "type" extra follows the same zhifubao test that
     * refreshBindStatus uses for its label. For example, an empty zhifubao gives type 2 and a
     * stored one gives type 3.
     */
    public void bindZfb() {
        if (!UserInfo.ins().realNameFlag) {
            showRealNameDialog();
        } else if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            // The dialog opens from onDone, so it appears only after checkBindPhone reports back.
            // This click never reaches BindZfbActivity.
            OneKeyLoginUtil.getInstance().checkBindPhone(new SimpleCallback() {
                @Override
                public void onDone() {
                    BindPhoneDialog.show(AppSettingActivity.getActivityForBindZfb(AppSettingActivity.this));
                }
            });
        } else {
            Intent intent = new Intent(this, BindZfbActivity.class);
            if (TextUtils.isEmpty(UserInfo.ins().zhifubao)) {
                intent.putExtra("type", 2);
            } else {
                intent.putExtra("type", 3);
            }
            startActivity(intent);
        }
    }

    /**
     * Without a stored phone, ModifyPwdCallback shows BindPhoneDialog instead of the password
     * page, so this click does not open ModifyPwdActivity.
     */
    private void onPasswordClicked(View view) {
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            OneKeyLoginUtil.getInstance().checkBindPhone(new ModifyPwdCallback(this));
        } else {
            startActivity(new Intent(this, ModifyPwdActivity.class));
        }
    }

    /**
     * An empty wxId starts loginAuth. A code that arrives later through onEvent with source
     * "wechatCode" is passed to bindWeChat. A stored wxId leads to the unbind page, but only once
     * a phone is bound.
     */
    private void onWxClicked(View view) {
        if (TextUtils.isEmpty(UserInfo.ins().wxId)) {
            WxPayHelper.getInstance().loginAuth();
        } else if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            OneKeyLoginUtil.getInstance().checkBindPhone(new UnbindWxCallback(this));
        } else {
            Intent intent = new Intent(this.activity, UnBindWxActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        }
    }

    /**
     * Same phone gate as the password row: without a phone, ModifyPhoneCallback shows the bind
     * dialog and ModifyPhoneActivity is not opened.
     */
    private void onPhoneClicked(View view) {
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            OneKeyLoginUtil.getInstance().checkBindPhone(new ModifyPhoneCallback(this));
        } else {
            startActivity(new Intent(this, ModifyPhoneActivity.class));
        }
    }

    // Accessors that let the bind-phone callbacks reach the host activity
    public static Activity getActivityForBindZfb(AppSettingActivity appSettingActivity) {
        return appSettingActivity.activity;
    }

    public static Activity getActivityForLogoff(AppSettingActivity appSettingActivity) {
        return appSettingActivity.activity;
    }

    public static Activity getActivityForUnbindZfb(AppSettingActivity appSettingActivity) {
        return appSettingActivity.activity;
    }

    public static Activity getActivityForPhone(AppSettingActivity appSettingActivity) {
        return appSettingActivity.activity;
    }

    public static Activity getActivityForWx(AppSettingActivity appSettingActivity) {
        return appSettingActivity.activity;
    }

    public static Activity getActivityForPwd(AppSettingActivity appSettingActivity) {
        return appSettingActivity.activity;
    }

    /**
     * refreshBindStatus writes to binding views, so it runs after super.onCreate and init. The
     * labels therefore reflect UserInfo as it stands when the page opens.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustTopViewMargin();
        init();
        refreshBindStatus();
    }

    /**
     * refreshBindStatus only reads UserInfo, so the two change events show whatever UserInfo holds
     * when they arrive. Any other source is ignored here after the base class handles it.
     */
    @Override
    public void onEvent(AdTaskInfo adTaskInfo) {
        super.onEvent(adTaskInfo);
        if ("wechatCode".equals(adTaskInfo.getSource())) {
            bindWeChat(adTaskInfo.getMessage());
        } else if (TextUtils.equals(adTaskInfo.getSource(), "action_change_wx")) {
            refreshBindStatus();
        } else if (TextUtils.equals(adTaskInfo.getSource(), "action_changezfb_succes")) {
            refreshBindStatus();
        }
    }

    /**
     * isUiThreadCallback returns true so the callbacks can touch views and show toasts. A body
     * that JsonUtil cannot parse into Res_bindwx is dropped with no message.
     */
    public void bindWeChat(String str) {
        ApiClient.getInstance().bindWechat(str, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.postShort(errorMsg);
            }

            @Override
            public void onSuccess(String body) {
                Res_bindwx res_bindwx = JsonUtil.fromJson(body, Res_bindwx.class);
                if (res_bindwx == null) {
                    return;
                }
                // wxId and wxName are set before saveInfo so that both are saved together.
                // refreshBindStatus runs afterwards so the wx label shows the new name. Any code
                // other than 200 shows resMsg, or a fixed fallback when it is empty.
                if (res_bindwx.code == 200) {
                    UserInfo.ins().wxId = res_bindwx.wxId;
                    UserInfo.ins().wxName = res_bindwx.wxName;
                    UserInfo.ins().saveInfo();
                    ToastUtil.postShort("绑定成功");
                    AppSettingActivity.this.refreshBindStatus();
                    return;
                }
                ToastUtil.postShort(TextUtils.isEmpty(res_bindwx.resMsg) ? "请重试" : res_bindwx.resMsg);
            }
        });
    }

    /**
     * Three view states come from UserInfo. The wx label shows the nickname when wxId is
     * non-empty. The zfb label switches on zhifubao, and the unbind row is GONE while zhifubao is
     * empty. For example, zhifubao "" gives the bind text and a hidden unbind row.
     */
    public void refreshBindStatus() {
        if (TextUtils.isEmpty(UserInfo.ins().wxId)) {
            this.binding.tvWx.setText("绑定微信号");
        } else {
            this.binding.tvWx.setText("微信昵称：" + UserInfo.ins().wxName);
        }
        if (TextUtils.isEmpty(UserInfo.ins().zhifubao)) {
            this.binding.tvZfb.setText("绑定支付宝");
        } else {
            this.binding.tvZfb.setText("修改支付宝");
        }
        this.binding.llUnbindZfb.setVisibility(TextUtils.isEmpty(UserInfo.ins().zhifubao) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must equal the request code that onLogoffClicked passes to startForResult.
        // Every other result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // Logoff confirmed: continue to the delete-account page
        if (requestCode == 7710 && resultCode == 7710) {
            startActivity(new Intent(this, DeleteAccountActivity.class));
        }
    }

    /**
     * Each row's click goes to a private handler, so the rules for a row live in its handler and
     * not in the listener.
     */
    public void init() {
        this.binding.pageTopview.pageTitle.setText("账号安全");
        this.binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppSettingActivity.this.onBackClicked(view);
            }
        });
        this.binding.llModifyPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppSettingActivity.this.onPasswordClicked(view);
            }
        });
        this.binding.llBindWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppSettingActivity.this.onWxClicked(view);
            }
        });
        this.binding.llBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppSettingActivity.this.onPhoneClicked(view);
            }
        });
        this.binding.llBindZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppSettingActivity.this.onZfbClicked(view);
            }
        });
        this.binding.llUnbindZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppSettingActivity.this.onUnbindZfbClicked(view);
            }
        });
        this.binding.llDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppSettingActivity.this.onLogoffClicked(view);
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * If this is reached with an empty zhifubao, it falls back to bindZfb and its real-name and
     * phone checks. Otherwise, a missing phone leads to the bind dialog through UnbindZfbCallback.
     */
    private void onUnbindZfbClicked(View view) {
        if (TextUtils.isEmpty(UserInfo.ins().zhifubao)) {
            bindZfb();
        } else if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            OneKeyLoginUtil.getInstance().checkBindPhone(new UnbindZfbCallback(this));
        } else {
            startActivity(new Intent(this, UnbindZfbActivity.class));
        }
    }

    /**
     * With a phone bound, LogoffConfirmActivity opens for a result. DeleteAccountActivity is
     * reached only through onActivityResult, not directly from here.
     */
    private void onLogoffClicked(View view) {
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            OneKeyLoginUtil.getInstance().checkBindPhone(new LogoffCallback(this));
        } else {
            ActivityNav.startForResult(this.activity, LogoffConfirmActivity.class, 7710);
        }
    }

    /**
     * Cancelable and outside-touch cancel are both off, so back presses and taps outside the
     * dialog do not dismiss it. The owner activity is set to the host before show.
     */
    public final void showRealNameDialog() {
        CertificationDialog certificationDialog = new CertificationDialog(this.context, R.style.CenterScaleDialogStyle);
        certificationDialog.setOwnerActivity(this.activity);
        certificationDialog.setCancelable(false);
        certificationDialog.setCanceledOnTouchOutside(false);
        certificationDialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object o) {
                handleResult((Integer) o);
            }

            public void handleResult(Integer integer) {
                integer.intValue();
            }
        });
        certificationDialog.show();
    }

    @Override
    public ActivityAppSettingBinding createBinding() {
        return ActivityAppSettingBinding.inflate(getLayoutInflater());
    }
}
