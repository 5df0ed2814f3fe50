/*
 * Removes the current question from ExerciseActivity's list once a prior operation finishes, then
 * updates the adapter and the progress display.
 */
package com.landavo.account.page;

import app.callback.SimpleCallback;

public class RemoveItemCallback implements SimpleCallback {
    public final ExerciseActivity outer;

    public RemoveItemCallback(ExerciseActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onDone() {

        outer.allQuestionList.remove(outer.currentPos);
        outer.adapter.notifyItemRemoved(outer.currentPos);
        // Items after the removed one shift down and are rebound too; with 10 items and currentPos
        // 3, the list drops to 9 and positions 3 to 8 (6 items) are refreshed.
        outer.adapter.notifyItemRangeChanged(outer.currentPos, outer.allQuestionList.size() - outer.currentPos);
        outer.refreshProgress();

    }

}
