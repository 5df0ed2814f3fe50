/*
 * Shows a titled message with cancel and confirm actions; each action closes the dialog and then
 * notifies the ConfirmListener. Content, title and gravity are public fields read once in
 * onCreate, so they must be set before the first show. A non-null richMessage takes priority over
 * emptyText.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import com.landavo.account.databinding.DialogSignSucBinding;

import app.base.BaseDialog;

import app.callback.ConfirmListener;

public class SignSucDialog extends BaseDialog<DialogSignSucBinding> {
    public ConfirmListener listener;
    public String emptyText = "";
    public int gravity = Gravity.CENTER;
    public String title = "温馨提示";
    public SpannableStringBuilder richMessage;
    public Context context;

    public SignSucDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    /**
     * Keeps the listener in this class's own field, which both button handlers read; it must be
     * set before a tap for a notification to happen.
     */
    @Override
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public DialogSignSucBinding createBinding() {
        return DialogSignSucBinding.inflate(getLayoutInflater());
    }

    public SignSucDialog setRichMessage(SpannableStringBuilder richMessage) {
        this.richMessage = richMessage;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gravity affects only the content text, not the title; it defaults to centered.
        binding.content.setGravity(gravity);

        // Prioritize rich message over plain text if available
        if (richMessage != null) {
            binding.content.setText(richMessage);
        } else {
            binding.content.setText(emptyText);
        }

        binding.title.setText(title);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the listener in both handlers, so onCancel and onConfirm run
                // after the dialog has started closing.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        binding.sureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // A null listener makes either button a plain close with no notification.
                    listener.onConfirm();
                }
            }
        });
    }
}
