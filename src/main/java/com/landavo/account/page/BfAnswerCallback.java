/*
 * Applies the option picked for a fill-in blank: it records the answer, rewrites the blank's
 * clickable span in question_bf and re-renders the practice item.
 */
package com.landavo.account.page;

import app.util.AppUtils;
import app.util.HtmlTextView;

import app.callback.ValueCallback;

public class BfAnswerCallback implements ValueCallback<Integer> {
    public final BfClickListener outer;
    public final HtmlTextView.ClickData span;

    public BfAnswerCallback(BfClickListener outer, HtmlTextView.ClickData span) {
        this.outer = outer;
        this.span = span;
    }

    @Override
    public void onResult(Integer which) {
        // which is an index into randomAnswer_bf, and the same index is stored on the span as
        // bgColor.
        span.bgColor = which;
        String replaceText = outer.bean.randomAnswer_bf.get(which);
        // Only the first character of the chosen option is kept as the user's answer, at the
        // blank's index in mUserAnswer.
        outer.bean.mUserAnswer.set(span.index, replaceText.substring(0, 1));

        // The span text is rebuilt from the blank's index plus one, blankSeparator and the chosen
        // option, tinted with lightColor; re-rendering afterwards shows it.
        outer.bean.question_bf = AppUtils.replaceClickSpan(outer.bean.question_bf, outer.bean.bfList, span.index, span.index + 1 + outer.outer.blankSeparator + replaceText + outer.outer.blankSeparator, outer.outer.lightColor);
        outer.outer.renderFillQuestion(outer.position, outer.binding, outer.bean);
    }

}
