/*
 * Makes a span of text clickable: a click reports 1 to the ValueCallback given at construction,
 * and the span is drawn in #3BC7B5 without an underline. ellipsizeWithExpand attaches it to its
 * "全文" tail.
 */
package app.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.callback.ValueCallback;

public class LimitClickSpan extends ClickableSpan {
    private final ValueCallback callback;

    public LimitClickSpan(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Logger.logWarning("LimitTextView", " >>");
        callback.onResult(1);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false); // 不显示下划线
        ds.setColor(Color.parseColor("#3BC7B5")); // 设置颜色
    }
}
