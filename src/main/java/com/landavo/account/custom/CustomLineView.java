/*
 * Draws a dashed line that fills the view: horizontal when orientation is 0, vertical otherwise,
 * with dash length, gap, orientation and color read from styled attributes. onDraw clears the
 * shared path, sets the stroke width to the view's full thickness along the other axis, and calls
 * drawDashedLine to fill the path with separate segments. That method puts a full dash at each end
 * and pushes the inner dashes forward by one extra pixel per dash while leftover length remains.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tang.pai.R;

/**
 * 虚线View
 */
public class CustomLineView extends View {

    public String logTag = "CustomLineView";

    public Paint paint;

    public int dashLength = 10;
    public int gapLength = 10;
    public int orientation = 0;
    public int lineColor = Color.BLACK;

    public Path path = new Path();

    public void log(String tag, String message) {
    }

    public CustomLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取属性值，与自定义控件属性名称保持一致
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomLineView);
        // The indexes are positions in the CustomLineView styleable array: color is 0, dash 1, gap
        // 2 and orientation 3. Dimensions are converted to whole pixels.
        dashLength = array.getDimensionPixelOffset(1, dashLength);
        gapLength = array.getDimensionPixelOffset(2, gapLength);
        orientation = array.getInt(3, orientation);
        lineColor = array.getColor(0, lineColor);
        // The TypedArray has to be recycled once its values are read.
        array.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        // BUTT caps end each dash exactly at its coordinates; round or square caps would extend
        // every dash by half the stroke width.
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

    }

    /**
     * 绘制虚线
     */
    public void drawDashedLine(boolean isHorizontal, float startX, float startY, float endX, float endY) {
        log(logTag, "drawVirtualLine >> (" + startX + ":" + startY + ")(" + endX + ":" + endY + ")");
        if (isHorizontal) {
            // Length left for inner dash and gap pairs once one gap and the two end dashes are
            // taken off. For width 100 with dash 10 and gap 10: len 70, count 3, remainder 10. The
            // inner dashes run 21–31, 42–52 and 63–73, and the end dash runs 90–100.
            float len = endX - startX - gapLength - dashLength - dashLength;
            int count = (int) (len / (gapLength + dashLength));

            int remainder = (int) (len - count * (dashLength + gapLength));

            path.moveTo(startX, startY);
            path.lineTo(startX + dashLength, startY);
            int extraOffset = 0;
            log(logTag, "drawVirtualLine >>" + remainder);
            for (int i = 1; i <= count; i++) {
                if (remainder > 0){
                    extraOffset ++;
                    remainder --;
                }
                // extraOffset grows by one for each inner dash while remainder lasts, so at most
                // count pixels are spread this way, and the rest widens the gap before the end
                // dash.
                path.moveTo(startX + i * gapLength + dashLength + (i - 1) * dashLength+extraOffset, startY);
                path.lineTo(startX + i * gapLength + dashLength + i * dashLength+extraOffset, startY);
            }
            path.moveTo(endX-dashLength, startY);
            path.lineTo(endX, startY);

        } else {
            float len = endY - startY - gapLength - dashLength - dashLength;
            int count = (int) (len / (gapLength + dashLength));

            int remainder = (int) (len - count * (dashLength + gapLength));

            // The vertical branch starts its first dash at endY and goes up, then places the inner
            // dashes downward from startY plus one dash, and ends with a dash from startY.
            path.moveTo(startX, endY);
            path.lineTo(startX, endY-dashLength);
            int extraOffset = 0;
            for (int i = 1; i <= count; i++) {
                if (remainder > 0){
                    extraOffset ++;
                    remainder --;
                }
                path.moveTo(startX, startY +dashLength+ i * gapLength + (i - 1) * dashLength+extraOffset);
                path.lineTo(startX, startY +dashLength+ i * gapLength + i * dashLength+extraOffset);
            }
            // Uses endX, which onDraw passes equal to startX.
            path.moveTo(endX, startY+dashLength);
            path.lineTo(endX, startY);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The path is a reused field, so without the reset every frame would add another set of
        // dashes on top of the old ones.
        path.reset();
        if (orientation == 0) {
            // A stroke as thick as the view, centered on the middle line, covers the full height.
            paint.setStrokeWidth(height);
            drawDashedLine(true, 0, height / 2, width, height / 2);
        } else {
            paint.setStrokeWidth(width);
            drawDashedLine(false, width / 2, 0, width / 2, height);
        }

        canvas.drawPath(path, paint);
    }
}
