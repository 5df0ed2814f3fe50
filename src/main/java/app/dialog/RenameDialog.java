/*
 * Shows a single text input with a confirm button and passes the typed text to the dialog
 * callback. Hint and length limit are read in onStart, so setHint and setMaxLength take effect on
 * the next start. Focus and the keyboard are requested shortly after start and the keyboard is
 * hidden when the window detaches.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.databinding.TzRenameBinding;

import app.base.BaseDialog;
import app.util.SoftKeyboardUtil;

public class RenameDialog extends BaseDialog<TzRenameBinding> {
    public String hint = "";
    /**
     * Applied as a length filter on each onStart.
     */
    public int maxLength = 500;

    public RenameDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public TzRenameBinding createBinding() {
        return TzRenameBinding.inflate(getLayoutInflater());
    }

    private void focusInput() {
        binding.edtInput.requestFocus();
        SoftKeyboardUtil.showKeyboard(getOwnerActivity(), binding.edtInput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SoftKeyboardUtil.hideKeyboard(getContext(), binding.edtInput);
        binding.edtInput.clearFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The filter and the click listener are reset on every start, so repeated shows replace
        // them rather than adding more.
        binding.edtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.edtInput.postDelayed(this::focusInput, 100);
        // An empty hint keeps whatever hint the layout already has.
        if (!TextUtils.isEmpty(hint)) {
            binding.edtInput.setHint(hint);
        }
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The text is passed untrimmed and may be empty; the dialog closes after the
                    // callback in any case.
                    callback.onResult(binding.edtInput.getText().toString());
                }
                dismiss();
            }
        });
    }


    /**
     * @param hint 设置提示内容
     */
    public void setHint(String hint) {
        this.hint = hint;
    }


    /**
     * @param maxLength 设置限制字数
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }


}
