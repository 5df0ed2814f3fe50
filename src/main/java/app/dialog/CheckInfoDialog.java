/*
 * A two-choice confirmation dialog: tapping tvCancel only dismisses it, while tapping tvCheckInfo
 * dismisses it and then reports the value 1 through the inherited callback, if one has been set.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.landavo.account.databinding.PopCheckInfoBinding;

import app.base.BaseDialog;

public class CheckInfoDialog extends BaseDialog {
    public CheckInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public PopCheckInfoBinding createBinding() {
        return PopCheckInfoBinding.inflate(getLayoutInflater());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PopCheckInfoBinding) binding).tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ((PopCheckInfoBinding) binding).tvCheckInfo.setOnClickListener(this::onConfirm);
    }

    /**
     * Dismisses first and then reports 1, so with no callback set, confirming has exactly the same
     * effect as cancelling.
     */
    private void onConfirm(View view) {
        dismiss();
        if(callback!=null){callback.onResult(1);}
    }
}
