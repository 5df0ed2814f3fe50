package com.landavo.account.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomTouchTypeView extends NestedScrollView {
    public String TAG = "CustomTouchTypeView";

    public CustomTouchTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {

    }

    /**
     * Stylus, mouse and eraser events return false, so neither
     * this view's scrolling nor its children see them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // only finger touches are dispatched
        if (ev.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER) {
            return super.dispatchTouchEvent(ev);
        }
        return false;
    }
}
