/*
 * An image view that logs each touch event's action code under tag, then handles the event exactly
 * as AppCompatImageView does; drawing is unchanged.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.Logger;

public class LoadingImageView extends AppCompatImageView {
    /**
     * No constructor sets this, so callers must assign it; until then logs go out with a null tag.
     */
    public String tag;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.logWarning(tag, "onTouchEvent >>" + event.getAction());
        return super.onTouchEvent(event);
    }

    /**
     * Passes a null Context up; use a constructor that takes a Context instead.
     */
    protected LoadingImageView() {
        super(null);
    }

    public LoadingImageView(Context context) {
        super(context);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
