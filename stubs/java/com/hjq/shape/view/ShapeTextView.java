package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for ShapeView's {@code com.hjq.shape.view.ShapeTextView} (com.github.getActivity:ShapeView, served only
 * by JitPack). The app uses it as a plain TextView; its shape attributes are not drawn, the layouts' own
 * backgrounds show instead.
 */
public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
