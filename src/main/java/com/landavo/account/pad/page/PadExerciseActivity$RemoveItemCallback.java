/*
 * Runs when a SimpleCallback completes and removes the question at currentIndex from the list. It
 * then tells the pager adapter, updates the question status, and posts refreshBackground to
 * tlRecord's message queue, so it runs after the current call returns.
 */
package com.landavo.account.pad.page;

import com.landavo.account.databinding.PadActivityExerciseBinding;

import app.callback.SimpleCallback;

public class PadExerciseActivity$RemoveItemCallback implements SimpleCallback {
    public final PadExerciseActivity activity;

    public PadExerciseActivity$RemoveItemCallback(PadExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.questions.remove(activity.currentIndex);
        // With 5 questions and currentIndex 2, item 2 is removed. The range call then covers
        // positions 2 and 3, which hold the former items 3 and 4.
        activity.pagerAdapter.notifyItemRemoved(activity.currentIndex);
        // Rebinds the rows from currentIndex onward so their positions match after the shift.
        activity.pagerAdapter.notifyItemRangeChanged(activity.currentIndex, activity.questions.size() - activity.currentIndex);
        activity.updateQuestionStatus();
        // Posting delays refreshBackground until the view's queue handles it, after the adapter
        // changes above have been issued.
        activity.binding.tlRecord.post(this::refreshAfterRemove);
    }

    public final void refreshAfterRemove() {
        activity.refreshBackground();
    }
}
