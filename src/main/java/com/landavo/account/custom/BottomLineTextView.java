/*
 * TextView that, while showLine is on, draws a line under its text, as wide as the measured text
 * and centered in the view. Color, width, offset and visibility come from XML attributes read once
 * in the constructor into linePaint.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.tang.pai.R;

public class BottomLineTextView extends androidx.appcompat.widget.AppCompatTextView {
    public int lineColor = Color.parseColor("#212121");
    public final Paint linePaint = new Paint();
    public Rect textBounds = new Rect();
    public boolean showLine = false;
    /**
     * The offset and width defaults are raw pixels; XML values are converted from their dimension
     * units.
     */
    public int lineOffset = 10;  // 文字与线的间隔
    public int lineWidth = 6;  // 线的宽度

    public BottomLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BottomLineTextView);
        // Attributes are read by raw index into the BottomLineTextView styleable array.
        lineColor = typedArray.getColor(1, lineColor);
        lineWidth = typedArray.getDimensionPixelOffset(2, lineWidth);
        lineOffset = typedArray.getDimensionPixelOffset(0, lineOffset);
        showLine = typedArray.getBoolean(3, showLine);
        typedArray.recycle();
        linePaint.setColor(lineColor);
        // The paint takes the view's text size, so getTextBounds measures the text at the size it
        // is displayed.
        linePaint.setTextSize(getTextSize());  // Set text size according to TextView's
        linePaint.setStrokeWidth(lineWidth);  // Set line width
        linePaint.setAntiAlias(true);  // Enable anti-aliasing
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showLine) {  // Only draw the line if showLine is true
            linePaint.getTextBounds(getText().toString(), 0, getText().toString().length(), textBounds);
            // The line spans the text-bounds width around the view's horizontal center, at half
            // the text height plus lineOffset below the middle. With a 200x60 view, bounds of
            // 80x20 and an offset of 10, it runs from (60, 50) to (140, 50).
            canvas.drawLine(getWidth() / 2 - textBounds.width() / 2, getHeight() / 2 + textBounds.height() / 2 + lineOffset,
                    getWidth() / 2 + textBounds.width() / 2, getHeight() / 2 + textBounds.height() / 2 + lineOffset,
                    linePaint);
        }
    }

    public void setLineColor(int color) {
        // Changes only the paint; the lineColor field keeps its XML value.
        this.linePaint.setColor(color);
        this.linePaint.setTextSize(this.getTextSize());  // Set text size according to TextView's
        invalidate();
    }

    public void setShowLine(boolean val) {
        this.showLine = val;
        invalidate();
    }

}
