/*
 * A message dialog with a title, body text, an optional icon layout and cancel and confirm
 * buttons, all configured through fields. Callers set values through the setters before showing;
 * some setters return this for chaining and some return void. onCreate reads every field once to
 * fill the views, so changes made after the dialog is first shown do not reach the screen. Both
 * buttons dismiss the dialog first and then notify the ConfirmListener, if one is set.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import com.landavo.account.databinding.DialogCommonMsgBinding;

import app.base.BaseDialog;

import app.callback.ConfirmListener;

public class CommonMsgDialog extends BaseDialog<DialogCommonMsgBinding> {

    public String tag = "DialogCommonMsg";
    /**
     * When non-null this is shown in the plain text view in place of content.
     */
    public SpannableStringBuilder message;
    public String content = "";
    public String confirmText = "确定";
    public String cancelText = "取消";
    public String title = "温馨提示";

    public boolean showConfirm = true;
    public boolean showIcon = false;
    /**
     * -1 means no override, so the layout's own image is kept.
     */
    public int iconRes = -1;
    /**
     * Applied only to the plain content text view.
     */
    public int gravity = Gravity.CENTER;

    public Context context;

    public ConfirmListener listener;

    public float lineSpacing = 0.0f; // Extra line spacing, applied only when > 0
    public float contentTextSize = 0; // Content text size in sp, applied only when > 0
    public boolean cancelable  = true;  // Default to cancelable
    public boolean canceledOnTouchOutside = true; // Default to allowing canceling by touching outside

    /**
     * Both return the flags stored by setDialogCancelable and setDialogCanceledOnTouchOutside,
     * which default to true.
     */
    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Override
    public void setListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    public CommonMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CommonMsgDialog setMessage(SpannableStringBuilder message) {
        this.message = message;
        return this;
    }

    public CommonMsgDialog setCancelText(String cancel) {
        this.cancelText = cancel;
        return this;
    }

    public CommonMsgDialog setConfirmText(String confirm) {
        this.confirmText = confirm;
        return this;
    }

    public CommonMsgDialog setShowConfirm(boolean show) {
        this.showConfirm = show;
        return this;
    }

    public CommonMsgDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * These setters return void, so a chain of setMessage, setContent and the others has to end
     * before any of them.
     */
    public void setShowIcon(boolean show) {
        this.showIcon = show;
    }

    public void setIconRes(int res) {
        this.iconRes = res;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Alias that goes through setTitle.
     */
    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setContentTextSize(float size) {
        this.contentTextSize = size;
    }

    @Override
    public DialogCommonMsgBinding createBinding() {
        return DialogCommonMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.contentText.setGravity(gravity);

        // message wins when both are set; otherwise content is shown, which is empty unless
        // setContent was called.
        if (message != null) {
            binding.contentText.setText(message);
        } else {
            binding.contentText.setText(content);
        }

        if (lineSpacing > 0) {
            // Passed as extra spacing with a multiplier of 1.0; the default of 0 skips the call
            // and keeps the layout's spacing.
            binding.contentText.setLineSpacing(lineSpacing, 1.0f); // Apply line spacing
        }
        if (contentTextSize > 0) {
            // setTextSize(float) takes sp, which matches the unit of the field.
            binding.contentText.setTextSize(contentTextSize);
        }
        binding.cancelButton.setText(cancelText);
        binding.confirmButton.setText(confirmText);
        binding.titleText.setText(title);

        // When showConfirm is false the cancel button and its divider are hidden, leaving only the
        // confirm button.
        binding.cancelButton.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        binding.dividerView.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        binding.picLayout.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        // Icon mode swaps the plain text view for the picture layout. That layout's text is always
        // content and never message, so a spannable message is not visible in icon mode.
        binding.contentText.setVisibility(showIcon ? View.GONE : View.VISIBLE);
        binding.picContentText.setText(content);

        if (iconRes != -1) {
            binding.picImage.setImageResource(iconRes);
        }

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another dialog does so while this one is already closing.
                dismiss();
                if(listener != null) {
                    listener.onCancel();
                }
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * Set whether the dialog is cancelable
     */
    public void setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Set whether the dialog is cancelable when touching outside
     */
    public void setDialogCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

}
