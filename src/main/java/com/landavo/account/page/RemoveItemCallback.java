package com.landavo.account.page;

import app.callback.SimpleCallback;

/**
 * Removes the current question once the wrapped action reports done.
 */
public class RemoveItemCallback implements SimpleCallback {
    public final ExerciseActivity outer;

    public RemoveItemCallback(ExerciseActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onDone() {

        // Removes the item before notifying. The range change then refreshes the positions of the
        // items that shifted up.
        outer.questions.remove(outer.currentIndex);
        outer.adapter.notifyItemRemoved(outer.currentIndex);
        outer.adapter.notifyItemRangeChanged(outer.currentIndex, outer.questions.size());
        outer.refreshProgress();

    }

}
