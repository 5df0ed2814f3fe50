/*
 * Freehand drawing surface: each touch from down to up becomes one path, extended on every move
 * and at release, and onDraw strokes all current paths. undo and redo move whole strokes between
 * two stacks, and starting a new stroke empties the redo stack.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CustomEditView extends View {

    private String TAG = "CustomEditView";
    /**
     * Shared by all strokes, so a colour or width change restyles existing strokes too on the next
     * redraw.
     */
    private Paint paint;
    private int lineColor = Color.RED;
    private int lineWidth = 6;

    private List<Path> paths = new ArrayList<>();

    private List<Path> undonePaths = new ArrayList<>();


    public CustomEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    /**
     * Returns false when there is nothing to undo.
     */
    public boolean undo() {
        if(paths.size() > 0) {
            undonePaths.add(paths.remove(paths.size() - 1));

            invalidate();
            return true;
        }
        else {
            return false;
        }
    }

    public void clear(){
        paths.clear();
        undonePaths.clear();
        invalidate();
    }


    public void initPaint(){
        paint = new Paint();
        paint.setColor(lineColor);

        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(lineWidth);
    }

    public boolean redo() {
        if(undonePaths.size() > 0) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));

            invalidate();
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * True while at least one stroke is shown; undone strokes do not count.
     */
    public boolean getHaveChagne(){
        return paths.size() > 0;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final float x = event.getX();
        final float y = event.getY();
        switch (event.getAction()) {
            // Falls through so the down point is also passed to lineTo on the new path.
            case MotionEvent.ACTION_DOWN:
                Logger.logWarning(TAG, "dispatchTouchEvent down do");
                Path path = new Path();
                path.moveTo(x, y);
                paths.add(path);
                undonePaths.clear();
                // 继续执行 lineTo
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                paths.get(paths.size() - 1).lineTo(x, y);
                break;
        }
        // Every event, including ones not handled above, triggers a redraw, and returning true
        // keeps the whole gesture in this view.
        invalidate();
        return true;
    }

    public void setLineColor(int color){
        lineColor = color;
        if(paint != null){
            paint.setColor(lineColor);
        }
    }

    public void setLineWidth(int w){
        lineWidth = w;
        if(paint != null)
        {
            paint.setStrokeWidth(lineWidth);
        }
    }
}
