/*
 * Collects a name and an ID card number in a dialog and submits them for real-name verification.
 * The confirm button runs submitVerification, which checks that both fields are non-empty and then
 * calls the verification API. A result code of 200 stores the verified flag, name and ID number on
 * the shared UserInfo instance, saves it, closes the dialog and reports 1 to the callback. Any
 * other code keeps the dialog open and reports 0, and a transport failure only shows its message.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PopCertificationBinding;
import com.tang.pai.R;

import app.base.BaseDialog;

import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class CertificationDialog extends BaseDialog<PopCertificationBinding> {

    public CertificationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public PopCertificationBinding createBinding() {
        return PopCertificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Confirm taps go through onConfirmClick, while submitVerification stays public so it can
        // also be started without a tap.
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);

        binding.imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onConfirmClick(View v) {
        submitVerification();
    }

    /**
     * The name is checked first, so an empty name stops the flow before the ID field is looked at;
     * TextUtils.isEmpty only tests length, so whitespace-only input passes both checks.
     */
    public void submitVerification() {
        String name = binding.edtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.postShort("请输入姓名");
            return;
        }

        String idCard = binding.edtCard.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.postShort("请输入身份证号");
            return;
        }

        ApiClient.getInstance().verifyRealName(name, idCard, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                // A response that cannot be parsed ends here with no toast and no callback, and
                // the dialog stays open.
                if (result == null) return;

                // Handle success
                if (result.code == 200) {
                    // The values stored are the locals captured before the request, so edits made
                    // to the fields while it was in flight are not saved.
                    UserInfo.ins().realNameFlag = true;
                    UserInfo.ins().realName = name;
                    UserInfo.ins().idCard = idCard;
                    UserInfo.ins().saveInfo();
                    dismiss();
                    ToastUtil.postWithDuration("认证成功", R.mipmap.realname_gou);

                    if (callback != null) {
                        callback.onResult(1);
                    }
                } else {
                    // Falls back to a fixed message when resMsg is empty; the dialog stays open so
                    // the user can correct the input and retry.
                    ToastUtil.postWithDuration(TextUtils.isEmpty(result.resMsg) ? "认证失败" : result.resMsg, R.mipmap.realname_x);

                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On a transport failure the dialog stays open and the callback receives no
                // result.
                ToastUtil.postShort(msg);
            }
        });
    }
}
