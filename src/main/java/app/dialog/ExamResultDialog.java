/*
 * Shows an exam result summary with a cancel and a confirm button. Callers set the title, button
 * texts and three counts through the setters before show. populateContent copies them into the
 * views once, from onCreate. Each button dismisses first and then calls the inherited
 * confirmListener if one is set.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.databinding.DialogKaoshiResultBinding;

import app.base.BaseDialog;

public class ExamResultDialog extends BaseDialog {
    /**
     * Reports the dialog as not cancelable, and the next override as not canceled on outside
     * touch.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }


    /**
     * Defaults used when a setter is not called: a friendly-reminder title, OK and Cancel buttons,
     * and 0 for every count.
     */
    public String title="温馨提示";
    public String confirmText="确定";
    public String cancelText="取消";
    public int score = 0;
    public int correctCount = 0;
    public int wrongCount = 0;

    public ExamResultDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogKaoshiResultBinding createBinding() {
        return DialogKaoshiResultBinding.inflate(getLayoutInflater());
    }

    /**
     * Only the two button-text setters return this and can be chained; the other setters return
     * void.
     */
    public ExamResultDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ExamResultDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Counts become text through +"", so 0 shows as "0". Setter changes made after onCreate reach
     * the views only if this method is called again.
     */
    public void populateContent() {
        ((DialogKaoshiResultBinding) binding).tvBtncancel.setText(cancelText);
        ((DialogKaoshiResultBinding) binding).tvBtnsure.setText(confirmText);
        ((DialogKaoshiResultBinding) binding).tvTitle.setText(title);
        ((DialogKaoshiResultBinding) binding).tvWeidaTi.setText(score+"");
        ((DialogKaoshiResultBinding) binding).tvCuoti.setText(correctCount+"");
        ((DialogKaoshiResultBinding) binding).tvScore.setText(wrongCount+"");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        populateContent();
        ((DialogKaoshiResultBinding) binding).tvBtncancel.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
                // In both handlers the dialog is dismissed before the listener is told, and a null
                // listener just leaves the dialog closed.
                if(confirmListener!=null){
                    confirmListener.onCancel();
                }
            }
        });
        ((DialogKaoshiResultBinding) binding).tvBtnsure.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
                if(confirmListener!=null){
                    confirmListener.onConfirm();
                }
            }
        });
    }

}
