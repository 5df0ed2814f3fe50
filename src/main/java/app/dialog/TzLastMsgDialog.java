/*
 * Shows a message with two buttons and reports which was pressed through the dialog callback. The
 * message, gravity and button labels are read in onCreate, so they must be set before the dialog
 * is first shown. Both buttons dismiss first and then report.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.landavo.account.databinding.DialogTzLastmsgBinding;

import app.base.BaseDialog;

public class TzLastMsgDialog extends BaseDialog<DialogTzLastmsgBinding> {
    public String tag = "DialogTzLastMsg";
    public String message = "";
    public int gravity = Gravity.CENTER;

    public TzLastMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogTzLastmsgBinding createBinding() {
        return DialogTzLastmsgBinding.inflate(getLayoutInflater());
    }

    public TzLastMsgDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String secondaryText = "";
    public String primaryText = "";
    /**
     * When set, this text replaces message in the content view.
     */
    public SpannableStringBuilder styledText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.diagCommonMsgContent.setGravity(gravity);
        if (styledText != null) binding.diagCommonMsgContent.setText(styledText);
        else binding.diagCommonMsgContent.setText(message);
        // An empty label keeps the layout's own text for that button.
        if (!TextUtils.isEmpty(primaryText)) {
            binding.tvCancel.setText(primaryText);
        }
        // The confirm label is set here, but the click that reports 2 is bound to rlReset, not to
        // tvConfirm itself.
        if (!TextUtils.isEmpty(secondaryText)) {
            binding.tvConfirm.setText(secondaryText);
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    // 1 means the tvCancel button was pressed; the rlReset handler below reports
                    // 2.
                    callback.onResult(1);
                }
            }
        });
        binding.rlReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onResult(2);
                }
            }
        });
    }
}
