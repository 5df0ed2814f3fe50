/*
 * Shows one message with a single confirm button that closes the dialog and then reports 1 to the
 * callback.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.databinding.DialogDescBinding;

import app.base.BaseDialog;

public class DescDialog extends BaseDialog<DialogDescBinding> {

    public String message = "";


    public DescDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogDescBinding createBinding() {
        return DialogDescBinding.inflate(getLayoutInflater());
    }

    /**
     * Call this before the first show, because onCreate copies message into the view only once; it
     * returns this so it can be chained.
     */
    public DescDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.tvContent.setText(message);

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so the dialog is already closing when the
                // result arrives.
                dismiss();
                if (callback != null) {
                    callback.onResult(1);
                }
            }
        });
    }
}
