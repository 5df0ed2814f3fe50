package com.landavo.account.custom;

import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.Logger;

public class LoadingImageView extends AppCompatImageView {
    public String tag;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Logs every touch action and then defers to the default handling.
        Logger.logWarning(tag, "onTouchEvent >>" + event.getAction());
        return super.onTouchEvent(event);
    }

    /**
     * Passes a null Context up, and it is the only constructor.
     */
    protected LoadingImageView() {
        super(null);
    }
}
