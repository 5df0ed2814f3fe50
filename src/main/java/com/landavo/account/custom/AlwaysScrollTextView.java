/*
 * TextView that always reports itself as focused, so a marquee set on it keeps running without the
 * view holding real focus, and several such views can scroll at once.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AlwaysScrollTextView extends AppCompatTextView {
    public AlwaysScrollTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlwaysScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {

        // Always report focus so the marquee keeps scrolling
        return true;
    }
}
