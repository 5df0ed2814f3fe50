/*
 * Asks the user to confirm or cancel an upload message. Each button dismisses the dialog and then
 * notifies the listener passed to setListener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.databinding.DialogUploadMsgBinding;

import app.base.BaseDialog;

import app.callback.ConfirmListener;

/**
 * @Des:  上传信息对话框
 */
public class UploadMsgDialog extends BaseDialog {
    public Context context;
    /**
     * Stays null until setListener runs; until then, both buttons only close the dialog.
     */
    public ConfirmListener confirmCallback;
    public String tag = "DialogUploadMsg";


    public UploadMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public DialogUploadMsgBinding createBinding() {
        return DialogUploadMsgBinding.inflate(getLayoutInflater());
    }
    /**
     * Callbacks go to this dialog's own confirmCallback field, not to the base class confirmListener.
     */
    @Override
    public void setListener(ConfirmListener listener) {
        this.confirmCallback = listener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DialogUploadMsgBinding) binding).btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss comes before the callback in both handlers, so the listener runs after
                // the dialog has been asked to close.
                dismiss();
                if(confirmCallback!=null){
                    confirmCallback.onCancel();
                }
            }
        });
        ((DialogUploadMsgBinding) binding).btnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(confirmCallback!=null){
                    confirmCallback.onConfirm();
                }
            }
        });
    }
}
