/*
 * Draws a single-series bar chart on the axes supplied by BaseCoordinateView, with labels, an
 * optional dashed average line and tap-to-show values. Each onDraw rebuilds bar tops from
 * columnData through toPixelY and turns them into an outline path and a fill path. It also stores
 * one hit rectangle per bar in barRects, which trimPoints sizes to the x labels. A tap that does
 * not move sets selectedIndex, and the next draw shows that value large. A delayed handler message
 * redraws a second later, after onDraw has already cleared the selection. columnData must be set
 * through setFoldLineXYData before anything is drawn, values must really be a Float[], and yData
 * must be an Integer[].
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图
 * 支持 单组数据
 */
public class CoordinateColumnView extends BaseCoordinateView {

    /**
     * Inner, non-static class, so an instance needs an enclosing view; getNewXYColumnData supplies
     * one. Every read casts values to Float[], and x positions past the end of the array are drawn
     * as zero.
     */
    public class ColumnData {
        public Object[] values;

        /**
         * Width in pixels; each half uses integer division, so 21 gives 10 on each side of the x
         * position.
         */
        public int barWidth = 20;
        public int strokeColor = Color.RED;
        public boolean fillGradient = true;
        /**
         * Alpha from 0 to 255, applied to the gradient fill only.
         */
        public int fillAlpha = 55;
        public int gradientStart = Color.BLUE;
        public int gradientEnd = Color.GREEN;

        public boolean showText = true;//  显示顶部label
        public int textSize = 16;
        public int textColor = Color.BLACK;
        /**
         * When set, labels go through formatValue on the integer part of the value.
         */
        public boolean formatK = false;

        public boolean showAverage = true;
        public int averageLineColor = Color.BLACK;
        public int averageTextColor = Color.BLACK;
        public int averageTextSize = 10;
        public String averageLabel = "平均值 ";

        /**
         * Index 0 gets no bar, no label and no hit-rectangle update.
         */
        public boolean skipFirst = false;
        /**
         * When set, bar i is filled with colors.get(i), read as an Integer color, and the gradient
         * fill and outline pass are skipped.
         */
        public boolean useBarColors = false;
        public List colors;

        // Set by callers; the bars are drawn the same either way.
        public boolean drawColumn = true;
        public boolean showLine = false;
        public boolean showPoint = false;
        public boolean animate = false;
    }
    public ColumnData columnData;

    public String tag = "CoordinateColumnView";

    public CoordinateColumnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        // Sample data shown until a caller replaces it. The y ticks are uneven (0 then 4), yet
        // toPixelY gives every tick gap the same pixel height.
        XYData xyData = new XYData();
        String[] xData = {"0", "1", "2", "3","4","5"};
        Integer[] yData = {0, 4, 5, 6,7,8};
        xyData.xData = xData;
        xyData.yData = yData;
        xyData.showY = true;
        xyData.showX = true;
        xyData.xMax = "8";
        xyData.yMax = 8;

        xyData.xBetween = 50;
        xyData.xTopPadding = 10;
        xyData.xBotPadding = 10;
        xyData.yBetween = 10;
        xyData.yLeftPadding = 0;
        xyData.yRightPadding = 0;

        xyData.showX0 = true;
        xyData.showY0 = true;
        xyData.showXLine = true;
        xyData.showYLine = true;
        xyData.showXVirtualLine = true;
        xyData.showYVirtualLine = true;

        xyData.xLineLeftOffset = 0;
        xyData.xLineRightOffset = 0;
        xyData.yLineTopOffset = 0;
        xyData.yLineBotOffset = 0;

        setXYData(xyData);
    }

    @Override
    public void trimPoints() {
        super.trimPoints();

        // A fresh Rect per x label keeps barRects indices matching bar indices. This relies on
        // xData being a String[].
        barRects.clear();
        String[] data = (String[])xyData.xData;
        for (int i = 0; i < data.length; i++) {
            barRects.add(i, new Rect());
        }
    }

    /**
     * One CoordinatePoint per x point, holding the x position and the pixel y of that bar's top,
     * rebuilt on every draw.
     */
    public List barPoints = new ArrayList();
    /**
     * Holds only the bars that rise above the baseline, for the gradient fill.
     */
    public Path fillPath = new Path();

    public void computeBarPoints() {
        barPoints.clear();

        for (int i = 0; i < xPoints.size(); i++) {
            CoordinatePoint point = xPoints.get(i);
            if (i > columnData.values.length - 1) {
                barPoints.add(i,new CoordinatePoint(point.pointX, toPixelY(0)));
            } else {
                Float value = ((Float[])columnData.values)[i];
                barPoints.add(i,new CoordinatePoint(point.pointX, toPixelY(value)));
            }
        }
    }

    /**
     * Divides the sum of values by the number of x points, not by the number of values. For
     * example, values {2, 4} with four x points gives 1.5.
     */
    public float average(ColumnData data) {
        float total = 0F;
        for (int i = 0; i < data.values.length; i++) {
            total += (((Float[])data.values)[i]).floatValue();
        }
        return total / xPoints.size()  ;
    }

    public ColumnData getNewXYColumnData () {
        return new ColumnData();
    }

    /**
     * Uses the same sum and divisor as average, then converts the result to a pixel y.
     */
    public int averageY(ColumnData data) {
        float total = 0F;
        for (int i = 0; i < data.values.length; i++) {
            total += ((Float[])data.values)[i];
        }
        return toPixelY(total / xPoints.size());
    }

    /**
     * Maps a value to a pixel y by finding the tick pair that brackets it and interpolating inside
     * it. Each tick gap gets an equal share of the pixel span. Example: ticks {0,4,5,6,7,8}, first
     * yPoint at 500 and last at 0 gives a spacing of 100, so 2 maps to 500 - 100/4*2 = 450. A
     * value that no pair brackets returns the position reached after stepping past every gap.
     */
    public int toPixelY(float dataY) {
        Integer[] data = (Integer[])xyData.yData;
        float pixelAverage = (yPoints.get(0).pointY
                - yPoints.get(yPoints.size() - 1).pointY) / (yPoints.size() - 1);

        float pixelY = yPoints.get(0).pointY;
        for (int i = 1; i < data.length; i++) {
            if (dataY >= data[i - 1] && dataY <= data[i]) {
                pixelY = pixelY - pixelAverage / (data[i] - data[i - 1]) * (dataY - data[i - 1]);
                return (int)pixelY;
            }
            pixelY = pixelY - pixelAverage;
        }
        return (int) pixelY;
    }

    /**
     * Values of 1000 or more are divided by 1000 to four places and then kept at three, rounding
     * half up. For example, 1500 gives "1.500K" and 12345 gives "12.345K"; 999 stays "999".
     */
    public String formatValue(int kData) {
        if (kData >= 1000) {
            BigDecimal bigDecimal = new BigDecimal(kData);
            BigDecimal kBigDecimal = new BigDecimal(1000);
            bigDecimal = bigDecimal.divide(kBigDecimal, 4, BigDecimal.ROUND_HALF_UP);
            bigDecimal = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toString() + "K";
        }
        return String.valueOf(kData);
    }

    /**
     * postInvalidate only schedules a redraw, so this can be called off the UI thread.
     */
    public void refresh() {
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (columnData == null) {
            return;
        }

        // Bar tops are recomputed each draw so that changes to values or axes show without extra
        // calls.
        computeBarPoints();

        path.reset();
        fillPath.reset();

        List list = columnData.colors;

        // Baseline the bars stand on, lifted by the x-axis line width so bars do not overlap the
        // axis.
        float offset = yPoints.get(0).pointY - xyData.xLineWidth;
        for (int i = 0; i < xPoints.size(); i++) {
            String text = "";

            if (columnData.skipFirst && i == 0) {
                continue;
            }

            CoordinatePoint point = (CoordinatePoint) barPoints.get(i);
            // A bar whose top sits on the lowest tick becomes a flat line at the baseline. Its hit
            // rectangle has zero height, and Rect.contains is false for an empty rect, so it
            // cannot be tapped.
            if (point.pointY - xyData.xLineWidth == offset) {
                path.moveTo(point.pointX - columnData.barWidth / 2, offset);
                path.lineTo(point.pointX + columnData.barWidth / 2, offset);

                Rect rect = (Rect) barRects.get(i);
                if (rect != null) {
                    rect.set((int)(point.pointX - columnData.barWidth / 2), (int)offset, (int)(point.pointX + columnData.barWidth / 2), (int)offset);
                }
            } else {
                path.moveTo(point.pointX - columnData.barWidth / 2, point.pointY);
                path.lineTo(point.pointX + columnData.barWidth / 2, point.pointY);
                path.lineTo(point.pointX + columnData.barWidth / 2, offset);
                path.lineTo(point.pointX - columnData.barWidth / 2, offset);
                path.close();

                fillPath.moveTo(point.pointX - columnData.barWidth / 2, point.pointY);
                fillPath.lineTo(point.pointX + columnData.barWidth / 2, point.pointY);
                fillPath.lineTo(point.pointX + columnData.barWidth / 2, offset);
                fillPath.lineTo(point.pointX - columnData.barWidth / 2, offset);
                fillPath.close();

                Rect rect = (Rect) barRects.get(i);
                if (rect != null) {
                    rect.set((int)(point.pointX - columnData.barWidth / 2), (int)point.pointY, (int)(point.pointX + columnData.barWidth / 2), (int)offset);
                }
            }

            // The path is reset after each coloured draw so that bar's colour does not repaint
            // earlier bars.
            if (columnData.useBarColors && list != null && list.size() > i) {
                paint.setStrokeWidth(2);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setAlpha(255);
                paint.setColor(((Integer)list.get(i)).intValue());
                canvas.drawPath(path, paint);
                path.reset();
            }

            if (columnData.showText) {
                // Labels appear only for positive values that exist in the array, centred above
                // the bar top.
                if  (i < columnData.values.length && ((Float[])columnData.values)[i] > 0) {
                    if  (columnData.formatK) {
                        text = formatValue(((Float[])columnData.values)[i].intValue());
                    } else {
                        text = String.valueOf(((Float[])columnData.values)[i]);
                    }
                }
                if (!TextUtils.isEmpty(text)) {
                    paint.getTextBounds(text, 0, text.length(), textBounds);
                    paint.setTextSize(columnData.textSize);
                    paint.setStrokeWidth(2);
                    paint.setColor(columnData.textColor);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setStrokeCap(Paint.Cap.BUTT);

                    canvas.drawText(text, point.pointX - textBounds.width() / 2, point.pointY - textBounds.height() / 2 - 2, paint);
                }
            }
        }

        if (!columnData.useBarColors) {
            if (columnData.fillGradient) {
                // Built only on first use and reused afterwards, so it keeps the colours and view
                // height from that first draw.
                if (gradient == null) {
                    gradient = new LinearGradient(0, 0, 0, getHeight(), columnData.gradientStart, columnData.gradientEnd, Shader.TileMode.CLAMP);
                }
                paint.setShader(gradient);
                if (xfermode == null) {
                    xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
                }
                paint.setXfermode(xfermode);
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(columnData.fillAlpha);
                canvas.drawPath(fillPath, paint);
            }

            // stroke
            paint.setShader(null);
            paint.setXfermode(null);
            paint.setStrokeWidth(2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAlpha(255);
            paint.setColor(columnData.strokeColor);
            canvas.drawPath(path, paint);
        }

        // average text
        if (columnData.showAverage) {
            // Clears the bar outlines so the drawPath below does not draw them again in the
            // average colour.
            path.reset();

            paint.setColor(columnData.averageLineColor);
            paint.setAlpha(255);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            float y = averageY(columnData);
            CoordinatePoint startPoint = xPoints.get(0);
            CoordinatePoint endPoint = xPoints.get(xPoints.size() - 1);
            // The line runs from the left edge of the first bar to the right edge of the last one.
            drawVirtualLine(true, startPoint.pointX - columnData.barWidth / 2, y, endPoint.pointX + columnData.barWidth / 2, y);

            canvas.drawPath(path, paint);

            paint.setColor(columnData.averageTextColor);
            paint.setTextSize(columnData.averageTextSize);
            paint.setStyle(Paint.Style.FILL);

            // Example: values {2, 4, 6} over three x points give the label plus "4.0". It is
            // right-aligned to the last bar's edge, slightly above the line.
            String text = columnData.averageLabel + average(columnData);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawText(text, endPoint.pointX + columnData.barWidth / 2 - textBounds.width(), y - textBounds.height() / 4, paint);
        }

        if (selectedIndex > -1) {
            String text = "";
            if (selectedIndex < columnData.values.length) {
                if (columnData.formatK) {
                    text = formatValue(((Float[])columnData.values)[selectedIndex].intValue());
                } else {
                    text = String.valueOf(((Float[])columnData.values)[selectedIndex]);
                }
            }
            if (!TextUtils.isEmpty(text)) {
                paint.setColor(Color.BLACK);
                // The selected value is drawn at three times the label size, centred across the
                // view at a third of its height.
                paint.setTextSize(columnData.textSize * 3);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.getTextBounds(text, 0, text.length(), textBounds);
                canvas.drawText(text, getWidth() / 2 - textBounds.width() / 2, getHeight() / 3, paint);
            }
            // Cleared here so the value shows for this draw only; the delayed message's redraw
            // then removes it.
            selectedIndex = -1;
        }
    }

    public List barRects = new ArrayList<Rect>();
    /**
     * Bound to the main looper; message 1 only triggers a redraw, which ends the selected-value
     * display.
     */
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                postInvalidate();
            }
        }
    };

    public int selectedIndex = -1;
    public float downX = 0, downY = 0;
    public boolean moved = false;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float curX = event.getX();
        float curY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                log(tag, "onTouchEvent down");
                selectedIndex = -1;
                downX = event.getX();
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                log(tag, "onTouchEvent move");
                float diffX = curX - downX;
                float diffY = curY - downY;
                double distance = Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffY, 2));
                // touchSlop comes from the base view. Once exceeded, the gesture no longer counts
                // as a tap, even if it returns to the start.
                if (distance >= touchSlop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                log(tag, "onTouchEvent up");
                if (!moved) {
                    if (barRects.size() > 0) {
                        // The loop does not stop at a hit, so when rectangles overlap the last
                        // matching index wins. Any pending message 1 is removed so the new
                        // selection is not cut short.
                        for (int i = 0; i < barRects.size(); i++) {
                            if (((Rect)barRects.get(i)).contains((int)x, (int)y)) {
                                selectedIndex = i;
                                handler.removeMessages(1);
                                postInvalidate();
                            }
                        }
                    }
                }
                if (selectedIndex > -1) {
                    Message message = Message.obtain();
                    message.what = 1;
                    // The one-second redraw after a tap.
                    handler.sendMessageDelayed(message, 1000);
                    return true;
                }
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    public PorterDuffXfermode xfermode;
    public LinearGradient gradient;

    /**
     * Only stores the data; call refresh to redraw.
     */
    public void setFoldLineXYData(ColumnData data) {
        this.columnData = data;
    }
}
