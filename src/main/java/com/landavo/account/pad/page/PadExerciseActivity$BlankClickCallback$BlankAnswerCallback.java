/*
 * Applies an answer picked in the random-answer dialog to one tapped blank. number becomes the
 * blank's bgColor and also indexes randomAnswer_bf to pick the answer text. The answer's first
 * character is stored in mUserAnswer at the blank's index. The question text is then rebuilt with
 * that blank's span replaced, and the row is rendered again.
 */
package com.landavo.account.pad.page;

import app.util.AppUtils;
import app.util.HtmlTextView;

import app.callback.ValueCallback;

public class PadExerciseActivity$BlankClickCallback$BlankAnswerCallback implements ValueCallback {
    public final PadExerciseActivity$BlankClickCallback clickCallback;
    public final HtmlTextView.ClickData clickData;

    public PadExerciseActivity$BlankClickCallback$BlankAnswerCallback(PadExerciseActivity$BlankClickCallback clickCallback, HtmlTextView.ClickData clickData) {
        this.clickCallback = clickCallback;
        this.clickData = clickData;
    }

    @Override
    public void onResult(Object value) {
        handleAnswer((Integer) value);
    }

    public void handleAnswer(Integer number) {
        clickData.bgColor = number;
        String value = clickCallback.bean.randomAnswer_bf.get(number);
        // substring(0, 1) needs a non-empty answer, because an empty string throws
        // StringIndexOutOfBoundsException. mUserAnswer must already hold a slot at
        // clickData.index.
        clickCallback.bean.mUserAnswer.set(clickData.index, value.substring(0, 1));
        // The replacement text numbers blanks from 1. Blank index 0 with the value "A" becomes "1"
        // + separator + "A" + separator, drawn in highlightColor.
        clickCallback.bean.question_bf = AppUtils.replaceClickSpan(clickCallback.bean.question_bf, clickCallback.bean.bfList, clickData.index, (clickData.index + 1) + clickCallback.activity.separator + value + clickCallback.activity.separator, clickCallback.activity.highlightColor);
        clickCallback.activity.renderBlankQuestion(clickCallback.index, clickCallback.binding, clickCallback.bean);
    }

}
