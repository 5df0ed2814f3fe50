/*
 * Shows a menu of four class actions. Tapping any row sends a fixed code from 1 to 4 through the
 * inherited callback and closes the dialog. Which rows show, and how the first row reads, depend
 * on classInfo.isMember, which is read once when the dialog is created.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.databinding.ClassDetailMoreBinding;
import com.tang.pai.R;

import app.base.BaseDialog;

public class ClassMoreDialog extends BaseDialog<ClassDetailMoreBinding> {

    /**
     * Read only by refreshButtons; when it is null the default layout stays, except that llEdt is
     * hidden.
     */
    public ClassInfoBean classInfo;

    public ClassMoreDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    public ClassDetailMoreBinding createBinding() {
        return ClassDetailMoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Codes map to rows as llDel 1, llEdt 2, llModify 3 and llZr 4, and the caller tells the
        // rows apart only by these numbers.
        binding.llDel.setOnClickListener(this::onOptionOneClick);
        binding.llEdt.setOnClickListener(this::onOptionTwoClick);
        binding.llModify.setOnClickListener(this::onOptionThreeClick);
        binding.llZr.setOnClickListener(this::onOptionFourClick);
        refreshButtons();
    }

    private void onOptionOneClick(View v) {
        if (callback != null) {
            callback.onResult(1);
        }
        dismiss();
    }

    public final void onOptionTwoClick(View v) {
        if (callback != null) {
            callback.onResult(2);
        }
        dismiss();
    }

    public final void onOptionThreeClick(View v) {
        if (callback != null) {
            callback.onResult(3);
        }
        dismiss();
    }

    public final void onOptionFourClick(View v) {
        if (callback != null) {
            callback.onResult(4);
        }
        dismiss();
    }


    /**
     * llEdt starts hidden and shows only for isMember 0 or 1. llZr, the delete text and the delete
     * icon split on 0 versus any other value, so isMember 2 gets the exit label with llEdt and
     * llZr hidden.
     */
    public void refreshButtons() {
        binding.llEdt.setVisibility(View.GONE);
        if (classInfo != null ) {
            if (classInfo.isMember == 0 || classInfo.isMember == 1) {
                binding.llEdt.setVisibility(View.VISIBLE);
            }
            binding.llZr.setVisibility(classInfo.isMember == 0 ? View.VISIBLE : View.GONE);
            binding.tvDel.setText(classInfo.isMember == 0 ? "解散班级" : "退出班级");
            binding.imgDel.setImageResource(classInfo.isMember == 0 ? R.mipmap.icon_classm_del : R.mipmap.icon_classm_exitclass);
        }
    }

    /**
     * Does not redraw; call it before the dialog is created, or call refreshButtons afterward.
     */
    public void setClassInfo(ClassInfoBean classInfo) {
        this.classInfo = classInfo;
    }
}
