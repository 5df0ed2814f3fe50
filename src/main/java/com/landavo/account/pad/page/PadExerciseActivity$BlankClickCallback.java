/*
 * Listens for taps on clickable spans in a question's HtmlTextView and logs each tap as a warning.
 * When the question is not yet answered and displayMode is not 1, it opens the random-answer
 * dialog with a BlankAnswerCallback that keeps the tapped ClickData. The stored index and binding
 * let that callback render the same row again.
 */
package com.landavo.account.pad.page;

import android.text.style.ClickableSpan;

import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;

import app.util.HtmlTextView;
import app.util.Logger;

public class PadExerciseActivity$BlankClickCallback implements HtmlTextView.ClickListener {
    public final PadExerciseActivity activity;
    public final TmBean bean;
    public final int index;
    public final PadItemActivityPracticeBinding binding;

    public PadExerciseActivity$BlankClickCallback(PadExerciseActivity activity, TmBean bean, int index, PadItemActivityPracticeBinding binding) {
        this.activity = activity;
        this.bean = bean;
        this.index = index;
        this.binding = binding;
    }

    @Override
    public void onSpanClick(ClickableSpan span, HtmlTextView.ClickData clickData) {
        Logger.logWarning(PadExerciseActivity.logTag, "click bf " + clickData.toString());
        if (!bean.mIsAnswer && activity.displayMode != 1) {
            activity.showRandomAnswerDialog(bean, clickData, new PadExerciseActivity$BlankClickCallback$BlankAnswerCallback(this, clickData));
        }
    }
}
