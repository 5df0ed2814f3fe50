/*
 * Listens for taps on the fill-in blanks of one practice item and opens the option dialog for the
 * tapped blank. It passes a BfAnswerCallback that writes the choice back into this listener's
 * bean, position and binding.
 */
package com.landavo.account.page;

import android.text.style.ClickableSpan;

import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.ItemActivityPracticeBinding;

import app.util.HtmlTextView;
import app.util.Logger;

public class BfClickListener implements HtmlTextView.ClickListener {
    public final TmBean bean;
    public final int position;
    public final ItemActivityPracticeBinding binding;
    public final ExerciseActivity outer;

    public BfClickListener(ExerciseActivity outer, TmBean bean, int position, ItemActivityPracticeBinding binding) {
        this.outer = outer;
        this.bean = bean;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onSpanClick(ClickableSpan span, HtmlTextView.ClickData data) {

        Logger.logWarning(ExerciseActivity.logTag, "click bf " + data.toString());

        // Blanks are locked once the question is answered or while answerMode is 1, so no dialog
        // opens in those cases.
        if (bean.mIsAnswer || outer.answerMode == 1) return;
        outer.showFillOptionDialog(bean, data, new BfAnswerCallback(this, data));
    }
}
