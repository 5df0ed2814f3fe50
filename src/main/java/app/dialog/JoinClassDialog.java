/*
 * Dialog for applying to join a class: an id typed or pre-filled into the input is sent to the
 * server when the custom keyboard's confirm key fires. On a 200 reply it shows a toast, passes the
 * id to the BaseDialog callback and closes. Any other code or a failure only shows a message and
 * leaves the dialog open.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.ClassJoinDialogBinding;

import app.base.BaseDialog;
import app.callback.ResponseCallback;
import app.callback.ValueCallback;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

public class JoinClassDialog extends BaseDialog {

    /**
     * Copied into the input only in onCreate, so it must be set before the first show to appear.
     */
    public String presetClassId;

    public JoinClassDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    // Setter for pre-filled class ID
    public void setPresetClassId(String classId) {
        this.presetClassId = classId;
    }

    @Override
    public ClassJoinDialogBinding createBinding() {
        return ClassJoinDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the class ID if it's provided
        if (!TextUtils.isEmpty(presetClassId)) {
            ((ClassJoinDialogBinding) binding).edtInput.setText(presetClassId);
        }

        // Initialize keyboard and set up interactions
        new KeyboardController().bind(((ClassJoinDialogBinding) binding).keyboard, ((ClassJoinDialogBinding) binding).edtInput, new ValueCallback() {
            @Override
            public void onResult(Object value) {
                // The value is cast to Integer but not used further; any confirm leads to
                // submitJoin, which reads the input itself.
                onConfirm((Integer) value);
            }

            public void onConfirm(Integer value) {
                submitJoin();
            }
        });

        setJoinButtonText();
    }

    public void submitJoin() {
        String classId = ((ClassJoinDialogBinding) binding).edtInput.getText().toString();
        // The text is sent without trimming, so only a truly empty field is stopped here; " 12" is
        // sent with its space.
        if (TextUtils.isEmpty(classId)) {
            ToastUtil.postShort("请输入班级ID");
            return;
        }

        ApiClient.getInstance().applyJoinClass(classId, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                // A body that cannot be parsed ends silently with no toast, leaving the dialog
                // open.
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    ToastUtil.postShort("已申请");
                    // The callback receives the id string that was submitted, not the server
                    // reply.
                    if (callback != null) {
                        callback.onResult(classId);
                    }

                    dismiss();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * Relabels the shared keyboard's confirm key; onCreate calls it after the keyboard is bound.
     */
    public void setJoinButtonText() {
        ((ClassJoinDialogBinding) binding).keyboard.tvSure.setText("加入");
    }
}
