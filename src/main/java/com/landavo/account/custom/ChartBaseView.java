/*
 * Draws the axes, tick labels and optional grid lines of a chart as an abstract Android View, with
 * subclasses supplying init. An XYData object given to setXYData holds the labels, tick spacing
 * and styling. onMeasure either sizes the view from xBetween and yBetween when a dimension is
 * AT_MOST, or derives them from the size it is given, and stores the specs that computeSpacing
 * later reuses. onDraw works out each tick's pixel position into the reused xPoints and yPoints
 * lists, then draws the labels, the axis paths and the grid lines. One Paint, Path and Rect are
 * shared by every step, and each step sets the state it needs.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartBaseView extends View {
    /**
     * Scratch bounds overwritten by every getTextBounds call, so a width or height must be copied
     * out before the next measurement.
     */
    public Rect textBounds = new Rect();
    /**
     * Shared by every drawing and measuring step; text size, color, alpha, style and stroke width
     * are changed along the way, so each step sets what it reads.
     */
    public Paint paint;
    public XYData xyData;
    /**
     * One point per x label, holding the pixel position of that tick on the x axis; all share the
     * same pointY. Entries are reused across draws and only appended, never removed, except in
     * trimPoints.
     */
    public List<CoordinatePoint> xPoints = new ArrayList<>();
    /**
     * One point per y label: pointX is the y axis position and pointY the tick height. Index 0
     * lands on the same spot as xPoints index 0, the origin.
     */
    public List<CoordinatePoint> yPoints = new ArrayList<>();
    /**
     * Reset before each axis or grid section of onDraw and drawn at its end; drawVirtualLine
     * appends to it.
     */
    public Path path = new Path();
    public float touchStartX = 0;
    public float touchStartY = 0;
    /**
     * Written by onMeasure and read by computeSpacing. Both are 0 before the first measure pass,
     * which MeasureSpec reads as mode UNSPECIFIED.
     */
    public int lastWidthSpec;
    public int lastHeightSpec;
    public boolean touching = false;
    /**
     * Scaled touch slop from ViewConfiguration: how far in pixels a touch may move before it
     * counts as a scroll.
     */
    public final int touchSlop;

    public ChartBaseView(Context context, AttributeSet attrs) {
        //作为view使用时必须重写这个构造函数
        this(context, attrs, 0);
    }

    public ChartBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.FILL);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Runs inside the superclass constructor, after paint and touchSlop exist but before any
        // subclass field initializers, and while xyData is still null.
        init();
    }

    /**
     * Called once from the constructor; a subclass field assigned here can still be overwritten by
     * that field's own initializer, which runs afterwards.
     */
    public abstract void init();

    /**
     * Body is empty, so every log call in this class has no effect unless a subclass overrides
     * this method.
     */
    public void log(String cust, String log) {
    }


    /*** 虚线 */
    public void drawVirtualLine(boolean isHorizontal, float startX, float startY, float endX, float endY) {
        // Appends dashes to the shared path but never resets or draws it, so the caller resets
        // path first and draws it afterwards. When isHorizontal is true, the dashes run from x startX to x
        // endX at height startY, and endY is not read. Otherwise they run between y startY and y endY. The
        // bottom end dash and the middle dashes sit at x startX, and the top end dash sits at endX.
        log("CoordinateCustomView", "drawVirtualLine >> (" + startX + ":" + startY + ")(" + endX + ":" + endY + ")");
        if (isHorizontal) {
            int xVirtualPadding = xyData.xVirtualPadding;
            int xVirtualGap = xyData.xVirtualGap;
            // Length left for the middle dashes after reserving one dash at each end plus the gap
            // before the closing dash. Example: startX 0, endX 103, dash 10, gap 5 gives v 78, num 5
            // middle dashes and remainder 3.
            float v = endX - startX - xVirtualPadding * 2 - xVirtualGap;
            int xVirtualLineGap = xVirtualPadding + xVirtualGap;
            // When the span is shorter than two dashes plus a gap, v is negative or small, num is
            // 0 or below and the loop is skipped, leaving only the two end dashes, which may
            // overlap.
            int num = (int) (v / xVirtualLineGap);
            int remainder = (int) (v - xVirtualLineGap * num);
            path.moveTo(startX, startY);
            int extraOffset = 0;
            path.lineTo(startX + xVirtualPadding, startY);
            log("CoordinateCustomView", "drawVirtualLine >>" + remainder);
            for (int j = 1; j <= num; j++) {
                // Each of the first remainder dashes raises extraOffset by one, so leftover pixels
                // widen the early gaps. With the 103 pixel example the offsets run 1, 2, 3, 3, 3:
                // dash 1 spans 16 to 26, dash 5 spans 78 to 88, and the closing dash 93 to 103
                // keeps a 5 pixel gap.
                if (remainder > 0) {
                    extraOffset++;
                    remainder--;
                }
                path.moveTo(startX + xVirtualPadding + xVirtualGap * j + (j - 1) * xVirtualPadding + extraOffset, startY); // 画线前将path移动到指定坐标
                path.lineTo(startX + xVirtualPadding + xVirtualGap * j + xVirtualPadding * j + extraOffset, startY);// 画线
            }
            // The closing dash is anchored to endX, so the line always ends exactly there whatever
            // remainder was.
            path.moveTo(endX - xVirtualPadding, startY); // 画线前将path移动到指定坐标
            path.lineTo(endX, startY);// 画线
        } else {
            int yVirtualPadding = xyData.yVirtualPadding;
            int yVirtualGap = xyData.yVirtualGap;
            // Same arithmetic as the horizontal branch, on y; endY must be below startY (the
            // larger value) for v to be positive.
            float v = endY - startY - yVirtualPadding * 2 - yVirtualGap;
            int yVirtualLineGap = yVirtualPadding + yVirtualGap;
            int num = (int) (v / yVirtualLineGap);
            int remainder = (int) (v - yVirtualLineGap * num);
            // The bottom end dash starts at endY and rises by one dash length.
            path.moveTo(startX, endY);
            int extraOffset = 0;
            path.lineTo(startX, endY - yVirtualPadding);
            for (int j = 1; j <= num; j++) {
                if (remainder > 0) {
                    extraOffset++;
                    remainder--;
                }
                // The middle dashes are laid out downward from startY, the top, so here the spare
                // pixels widen the gaps nearest the top.
                path.moveTo(startX, startY + yVirtualPadding + yVirtualGap * j + (j - 1) * yVirtualPadding + extraOffset); // 画线前将path移动到指定坐标
                path.lineTo(startX, startY + yVirtualPadding + yVirtualGap * j + yVirtualPadding * j + extraOffset);// 画线
            }
            path.moveTo(endX, startY + yVirtualPadding); // 画线前将path移动到指定坐标
            path.lineTo(endX, startY);// 画线
        }
    }

    /**
     * Recomputes tick spacing from the measured size using the specs kept by the last onMeasure.
     * It follows onMeasure's non-AT_MOST branches but uses int division, so fractions are dropped.
     * Does nothing until xyData is set.
     */
    public void computeSpacing() {
        if (xyData == null) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // In AT_MOST mode the spacing is the input from which the width is built, so it is left
        // untouched. Before any measure pass the stored spec is 0, mode UNSPECIFIED, so spacing is
        // derived from a measured width of 0.
        if (View.MeasureSpec.getMode(lastWidthSpec) != View.MeasureSpec.AT_MOST) {
            paint.setTextSize(xyData.xTextSize);
            paint.getTextBounds(String.valueOf(xyData.xMax), 0, String.valueOf(xyData.xMax).length(), textBounds);
            int v = measuredWidth - (getPaddingLeft() + getPaddingRight());
            paint.setTextSize(xyData.yTextSize);
            paint.getTextBounds(String.valueOf(xyData.yMax), 0, String.valueOf(xyData.yMax).length(), textBounds);
            if (xyData.showY) {
                v -= (textBounds.width() + xyData.yLeftPadding + xyData.yRightPadding);
            }
            // Example: width 600, padding 20 each side, yMax label 40 wide, y paddings 10 and 10
            // gives v 500; six x labels give 500 / 5 = 100. A single x label divides by zero and
            // throws ArithmeticException.
            xyData.xBetween = v / (xyData.xData.length - 1);
        }
        if (View.MeasureSpec.getMode(lastHeightSpec) != View.MeasureSpec.AT_MOST) {
            paint.setTextSize(xyData.xTextSize);
            paint.getTextBounds(String.valueOf(xyData.xMax), 0, String.valueOf(xyData.xMax).length(), textBounds);
            int xRecent = 0;
            if (xyData.showX) {
                xRecent = textBounds.height() + xyData.xTopPadding + xyData.xBotPadding;
            }
            paint.setTextSize(xyData.yTextSize);
            paint.getTextBounds(String.valueOf(xyData.yMax), 0, String.valueOf(xyData.yMax).length(), textBounds);
            // Height left after the x label row and padding, split over one gap fewer than there
            // are y labels; int division here too.
            xyData.yBetween = (measuredHeight - xRecent - getPaddingTop() - getPaddingBottom()) / (xyData.yData.length - 1);
        }
    }

    /**
     * Mutable pixel position of one tick; onDraw rewrites the coordinates in place instead of
     * allocating new points each frame.
     */
    public class CoordinatePoint {
        public float pointX;
        public float pointY;

        public CoordinatePoint(float pointX, float pointY) {
            this.pointX = pointX;
            this.pointY = pointY;
        }
    }

    /**
     * Plain settings holder read by measuring and drawing; the view keeps a reference and writes
     * xBetween and yBetween back into it.
     */
    public static class XYData {
        public final String name = "XYData";
        public boolean showX = true;
        public boolean showY = true;
        public Object[] xData;
        public Object[] yData;
        /**
         * Only the string forms of xMax and yMax are used: the text height of xMax sets the x
         * label row height and the text width of yMax sets the y label column width.
         */
        public Object xMax;
        public Object yMax;
        /**
         * Searched with Arrays.binarySearch, so it must be sorted ascending or the search results
         * are undefined. Indexes listed here also lose their vertical grid line.
         */
        public int[] skipIndexes;  // 需要跳过的不显示类目名称的索引
        public boolean showX0 = true;
        public boolean showY0 = true;
        public boolean showXLine = true;
        public boolean showYLine = true;
        public int xLineWidth = 2;
        public int yLineWidth = 2;
        public int xLineColor = Color.BLACK;
        public int yLineColor = Color.BLACK;
        /**
         * Length of a tick mark drawn above each x tick; when it is above 0 it wins over
         * xLineDownLength, which draws the marks below the axis instead.
         */
        public int xLineUpLength = 0;
        public int xLineDownLength = 0;
        public int xTextSize = 20; // yLine下面显示的顶点梯度文字大小
        public int yTextSize = 16; // xLine左边显示顶点梯度文字大小
        public int xTextColor = Color.BLACK; // yLine下面显示的顶点梯度文字颜色
        public int yTextColor = Color.BLACK; // xLine左边显示顶点梯度文字颜色
        public int yVirtualPadding = 10;  //  垂直虚线每段实线的长度
        public int yVirtualGap = 5;  //  垂直虚线每段之间的间隔
        public int xVirtualPadding = 10;  //  水平虚线每段实线的长度
        public int xVirtualGap = 5;  //  水平虚线每段之间的间隔
        public boolean showXVirtualLine = false;
        /**
         * Passed to Paint.setAlpha, so the range is 0 to 255.
         */
        public int xVirtualAlpha = 20;
        /**
         * True draws the grid with drawVirtualLine dashes, false draws one solid segment per tick.
         */
        public boolean xVirtualLineSegmented = true;
        public boolean showYVirtualLine = false;
        public int yVirtualAlpha = 20;
        public boolean yVirtualLineSegmented = true;
        /**
         * Pixel gap between neighbouring ticks. With an AT_MOST dimension this is read to size the
         * view; otherwise onMeasure or computeSpacing overwrite it.
         */
        public float xBetween = 0;
        public float yBetween = 0;
        public int xTopPadding = 0;
        public int xBotPadding = 0;
        public int yLeftPadding = 0;
        public int yRightPadding = 0;
        /**
         * Extra axis length past the last and first ticks; the y offsets do the same at the top
         * and bottom of the y axis.
         */
        public int xLineRightOffset = 0;
        public int xLineLeftOffset = 0;
        public int yLineTopOffset = 0;
        public int yLineBotOffset = 0;

        @Override
        public String toString() {
            // Lists a subset of the fields; skipIndexes, colors, text sizes and dash settings are
            // left out.
            return "XYData{" +
                    "showX=" + showX +
                    ", showY=" + showY +
                    ", xData=" + Arrays.toString(xData) +
                    ", yData=" + Arrays.toString(yData) +
                    ", xMax=" + xMax +
                    ", yMax=" + yMax +
                    ", showX0=" + showX0 +
                    ", showY0=" + showY0 +
                    ", showXLine=" + showXLine +
                    ", showYLine=" + showYLine +
                    ", xLineW=" + xLineWidth +
                    ", yLineW=" + yLineWidth +
                    ", showXVirtuallyLine=" + showXVirtualLine +
                    ", xVirtuallyAlpha=" + xVirtualAlpha +
                    ", showYVirtuallyLine=" + showYVirtualLine +
                    ", yVirtuallyAlpha=" + yVirtualAlpha +
                    ", xBetween=" + xBetween +
                    ", yBetween=" + yBetween +
                    ", xTopPadding=" + xTopPadding +
                    ", xBotPadding=" + xBotPadding +
                    ", yLeftPadding=" + yLeftPadding +
                    ", yRightPadding=" + yRightPadding +
                    ", xLineRightOffset=" + xLineRightOffset +
                    ", xLineLeftOffset=" + xLineLeftOffset +
                    ", yLineTopOffset=" + yLineTopOffset +
                    ", yLineBotOffset=" + yLineBotOffset +
                    '}';
        }
    }

    /**
     * 可重写的view自定义部分都在这里面了
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until data is set, so xPoints and yPoints keep their previous
        // positions.
        if (xyData == null) {
            return;
        }

        log("CoordinateCustomView", "ondraw >>" + getWidth() + "/" + getHeight());
        log("CoordinateCustomView", "ondraw >>" + xyData.toString());

        // Restores defaults, since the grid sections below leave a lowered alpha and a stroke
        // style behind from the previous frame.
        paint.setAlpha(255);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(20);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.FILL);

        // The widest expected labels set the reserved margins: x label row height, y label column
        // width, and half the y label height as a top and bottom offset.
        paint.setTextSize(xyData.xTextSize);
        paint.getTextBounds(String.valueOf(xyData.xMax), 0, String.valueOf(xyData.xMax).length(), textBounds);
        int xTextMaxW = textBounds.width();
        int xTextMaxH = textBounds.height();
        paint.setTextSize(xyData.yTextSize);
        paint.getTextBounds(String.valueOf(xyData.yMax), 0, String.valueOf(xyData.yMax).length(), textBounds);
        int yTextMaxW = textBounds.width();
        int yTextMaxH = textBounds.height();
        // Half of the first x label's width shifts every tick right, so label 0, centred on its
        // tick, does not spill past the left padding.
        paint.setTextSize(xyData.xTextSize);
        paint.getTextBounds(String.valueOf(xyData.xData[0]), 0, String.valueOf(xyData.xData[0]).length(), textBounds);
        paint.setColor(xyData.xTextColor);
        int fistTextW = textBounds.width();
        for (int i = 0; i < xyData.xData.length; i++) {
            paint.getTextBounds(String.valueOf(xyData.xData[i]), 0, String.valueOf(xyData.xData[i]).length(), textBounds);
            // Example: paddingLeft 20, yMax label 40 wide, y paddings 10 and 10, first label 16
            // wide, xBetween 100; tick 2 lands at 20 + 200 + 60 + 8 = 288.
            int recentW = (int) (getPaddingLeft() + i * xyData.xBetween);
            if (xyData.showY) {
                recentW += (yTextMaxW + xyData.yLeftPadding + xyData.yRightPadding);
            }
            if (xyData.showX) { // 如果显示x轴刻度轴，则刻度线起点应该偏移
                recentW += fistTextW / 2;
            }
            // Every x tick gets the same height, the axis baseline: bottom padding, the x label
            // row and half a y label height above the view's bottom.
            int recentH = getHeight() - getPaddingBottom();
            if (xyData.showX) {
                recentH -= (xTextMaxH + xyData.xTopPadding + xyData.xBotPadding);
            }
            if (xyData.showY) { // 如果显示y轴刻度轴，则刻度线起点应该偏移
                recentH -= yTextMaxH / 2;
            }
            // Points are updated in place; the list grows only when xData outgrew it. Extra points
            // beyond xData.length keep stale coordinates and are still used by the axis loop
            // below.
            if (i < xPoints.size()) {
                xPoints.get(i).pointX = recentW;
                xPoints.get(i).pointY = recentH;
            } else {
                xPoints.add(i, new CoordinatePoint(recentW, recentH));
            }
            if ((xyData.showX0) || i != 0) {  //  0原点有文字显示
                boolean unSkip = true;
                if (xyData.skipIndexes != null && xyData.skipIndexes.length > 0) {
                    unSkip = Arrays.binarySearch(xyData.skipIndexes, i) < 0;  // 0 <= i && i < xData.length 不需要这个验证
                }
                if (xyData.showX && unSkip) {  // 是否显示刻度值
                    // drawText's x is the left edge under Paint's default LEFT alignment, so
                    // shifting by half the label's own width centres it on the tick.
                    int textWidth = -textBounds.width() / 2;   //  这里使得X刻度值对齐竖虚线
                    // Baseline sits xTopPadding plus the tallest label height below the axis, plus
                    // a quarter of a y label height when the y labels are shown.
                    int vY = recentH + xyData.xTopPadding + xTextMaxH;
                    if (xyData.showY) {
                        vY += yTextMaxH / 4;
                    }
                    canvas.drawText(String.valueOf(xyData.xData[i]), recentW + textWidth, vY, paint);
                }
            }//  if (showX0 ... else)
        }
        paint.setTextSize(xyData.xTextSize);
        paint.getTextBounds(String.valueOf(xyData.xData[0]), 0, String.valueOf(xyData.xData[0]).length(), textBounds);
        int fistXTextW = textBounds.width();

        paint.setTextSize(xyData.yTextSize);
        paint.setColor(xyData.yTextColor);
        // Same horizontal offsets as x tick 0 without the i * xBetween term, so every y tick sits
        // on the y axis and index 0 coincides with the origin.
        for (int i = 0; i < xyData.yData.length; i++) {
            paint.getTextBounds(String.valueOf(xyData.yData[i]), 0, String.valueOf(xyData.yData[i]).length(), textBounds);
            int recentW = getPaddingLeft();
            if (xyData.showY) {
                recentW += (yTextMaxW + xyData.yLeftPadding + xyData.yRightPadding);
            }
            if (xyData.showX) { // 如果显示x轴刻度值，则刻度线起点应该偏移
                recentW += fistXTextW / 2;
            }

            float recentHFloat = getHeight() - getPaddingBottom();
            // Example: height 400, bottom padding 20, yBetween 50, x label row 24, y label height
            // 12; tick 2 lands at 400 - 20 - 100 - 24 - 6 = 250.
            int recentH = (int) (recentHFloat - i * xyData.yBetween);
            if (xyData.showX) {
                recentH -= (xTextMaxH + xyData.xTopPadding + xyData.xBotPadding);
            }
            if (xyData.showY) {
                recentH -= yTextMaxH / 2;
            }
            if (i < yPoints.size()) {
                yPoints.get(i).pointX = recentW;
                yPoints.get(i).pointY = recentH;
            } else {
                yPoints.add(i, new CoordinatePoint(recentW, recentH));
            }
            if (xyData.showY0 || i != 0) {
                if (xyData.showY) {  // 是否显示刻度值
                    // Centres each label on a point half the widest y label plus yRightPadding
                    // left of the axis: a 20 wide label with yMax width 40 and padding 10 spans
                    // from 40 to 20 pixels left of the axis.
                    int textWidth = -yTextMaxW / 2 - xyData.yRightPadding -  //  这里使得Y刻度值末尾对齐竖线起点位置
                            textBounds.width() / 2;
                    canvas.drawText(String.valueOf(xyData.yData[i]), recentW + textWidth,
                            recentH + textBounds.height() / 2, paint);
                }
            }
        }

        // The axis path walks tick to tick at the baseline height, starts xLineLeftOffset left of
        // tick 0 and adds optional tick marks above or below each tick. The last segment runs on
        // half the line width past the final tick plus xLineRightOffset.
        if (xyData.showXLine) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(xyData.xLineWidth);
            paint.setColor(xyData.xLineColor);
            path.reset();
            // Reads xPoints index 0, so at least one x label is required; with a single point the
            // loop does not run and an empty path is drawn.
            CoordinatePoint yPoint = xPoints.get(0);
            int index = 1;
            while (index < xPoints.size()) {
                CoordinatePoint s0Point = xPoints.get(index - 1);
                CoordinatePoint s1Point = xPoints.get(index);
                // Only the first segment begins left of its tick, by xLineLeftOffset; later
                // segments start at their tick or at the end of its tick mark.
                if (index - 1 == 0) {   //  画出x轴对标原点的时候，应该局部更长
                    if (xyData.xLineUpLength > 0) {
                        path.moveTo(s0Point.pointX - xyData.xLineLeftOffset, yPoint.pointY);
                        path.lineTo(s0Point.pointX, yPoint.pointY);
                        path.moveTo(s0Point.pointX, yPoint.pointY - xyData.xLineUpLength);
                        path.lineTo(s0Point.pointX, yPoint.pointY);
                    } else if (xyData.xLineDownLength > 0) {
                        path.moveTo(s0Point.pointX - xyData.xLineLeftOffset, yPoint.pointY);
                        path.lineTo(s0Point.pointX, yPoint.pointY);
                        path.moveTo(s0Point.pointX, yPoint.pointY + xyData.xLineDownLength);
                        path.lineTo(s0Point.pointX, yPoint.pointY);
                    } else {
                        path.moveTo(s0Point.pointX - xyData.xLineLeftOffset, yPoint.pointY);
                    }
                } else {
                    if (xyData.xLineUpLength > 0) {
                        path.moveTo(s0Point.pointX, yPoint.pointY - xyData.xLineUpLength);
                        path.lineTo(s0Point.pointX, yPoint.pointY);
                    } else if (xyData.xLineDownLength > 0) {
                        path.moveTo(s0Point.pointX, yPoint.pointY + xyData.xLineDownLength);
                        path.lineTo(s0Point.pointX, yPoint.pointY);
                    } else {
                        path.moveTo(s0Point.pointX, yPoint.pointY);
                    }
                }
                // The last tick's mark sits half the line width right of the tick, then the axis
                // continues right by xLineRightOffset. xLineWidth / 2 is int division, so a width
                // of 3 gives 1.
                if (index == xPoints.size() - 1) { // 画最后一段横线的时候，应该需要延长一段
                    if (xyData.xLineUpLength > 0) {
                        path.lineTo(s1Point.pointX + xyData.xLineWidth / 2, yPoint.pointY);
                        path.lineTo(s1Point.pointX + xyData.xLineWidth / 2, yPoint.pointY - xyData.xLineUpLength);
                        path.moveTo(s1Point.pointX + xyData.xLineWidth / 2, yPoint.pointY);
                        path.lineTo(s1Point.pointX + xyData.xLineWidth / 2 + xyData.xLineRightOffset, yPoint.pointY);
                    } else if (xyData.xLineDownLength > 0) {
                        path.lineTo(s1Point.pointX + xyData.xLineWidth / 2, yPoint.pointY);
                        path.lineTo(s1Point.pointX + xyData.xLineWidth / 2, yPoint.pointY + xyData.xLineDownLength);
                        path.moveTo(s1Point.pointX + xyData.xLineWidth / 2, yPoint.pointY);
                        path.lineTo(s1Point.pointX + xyData.xLineWidth / 2 + xyData.xLineRightOffset, yPoint.pointY);
                    } else {
                        path.lineTo(s1Point.pointX + xyData.xLineWidth / 2 + xyData.xLineRightOffset, yPoint.pointY);
                    }
                } else {
                    path.lineTo(s1Point.pointX, yPoint.pointY);
                    if (xyData.xLineUpLength > 0) {
                        path.lineTo(s1Point.pointX, yPoint.pointY - xyData.xLineUpLength);
                    } else if (xyData.xLineDownLength > 0) {
                        path.lineTo(s1Point.pointX, yPoint.pointY + xyData.xLineDownLength);
                    }
                }
                index++;
            }
            canvas.drawPath(path, paint);
        }

        // A single vertical line at the origin's x, from the bottom tick to the top tick, drawn as
        // one segment per gap between ticks.
        if (xyData.showYLine) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(xyData.yLineWidth);
            paint.setColor(xyData.yLineColor);
            path.reset();
            CoordinatePoint xPoint = yPoints.get(0);
            int index = 1;
            while (index < yPoints.size()) {
                CoordinatePoint s0Point = yPoints.get(index - 1);
                CoordinatePoint s1Point = yPoints.get(index);
                if (index - 1 == 0) { // 画出y轴对标原点的时候，应该局部更长
                    // The bottom end drops by half the line width plus yLineBotOffset; the top end
                    // rises by the same half width plus yLineTopOffset.
                    path.moveTo(xPoint.pointX, s0Point.pointY + xyData.yLineWidth / 2 + xyData.yLineBotOffset);
                } else {
                    path.moveTo(xPoint.pointX, s0Point.pointY);
                }
                if (index == yPoints.size() - 1) { // 画最后一条竖线的时候，应该需要延长一段
                    path.lineTo(xPoint.pointX, s1Point.pointY - xyData.yLineWidth / 2 - xyData.yLineTopOffset);
                } else {
                    path.lineTo(xPoint.pointX, s1Point.pointY);
                }
                index++;
            }
            canvas.drawPath(path, paint);
        }
        // Vertical grid lines, one per x tick from index 1 on, minus skipped indexes, rising from
        // the baseline to the height of the top y tick. Stroke width and style are not set here,
        // so they carry over from the last axis drawn above, or from the defaults at the top of
        // onDraw when neither axis is shown.
        if (xyData.showXVirtualLine) {
            path.reset();
            // setColor also resets alpha to 255, so setAlpha must come after it.
            paint.setColor(Color.BLACK);
            paint.setAlpha(xyData.xVirtualAlpha);
            // The last y point supplies the top height for every grid line.
            CoordinatePoint xPoint = yPoints.get(yPoints.size() - 1);
            for (int index = 0; index < xPoints.size(); index++) {
                if (index != 0) {
                    boolean unSkip = true;
                    if (xyData.skipIndexes != null && xyData.skipIndexes.length > 0) {
                        unSkip = Arrays.binarySearch(xyData.skipIndexes, index) < 0;  //  0 <= index && index < xData.length 不需要这个验证
                    }
                    if (unSkip) {  //  对不显示的X轴刻度，竖虚线要跳过不画
                        CoordinatePoint s1Point = xPoints.get(index);
                        if (xyData.xVirtualLineSegmented) {
                            float startX = s1Point.pointX;
                            // Index 1 is the first grid line drawn because index 0 lies on the y
                            // axis; with exactly two x points it is also the last.
                            if (index - 1 == 0) { // 是最前面一条竖虚线，需要提前一段
                                startX -= xyData.xLineWidth / 2;
                            }
                            float endX = s1Point.pointX;
                            if (index == xPoints.size() - 1) { // 是最后面一条竖虚线，需要滞后一段
                                endX += xyData.xLineWidth / 2;
                            }
                            // Passes the top as startY and the baseline as endY, matching the
                            // vertical branch's requirement that endY be below startY.
                            drawVirtualLine(false, startX, xPoint.pointY, endX, s1Point.pointY);
                        } else {
                            if (index - 1 == 0) { // 是最前面一条竖虚线，需要提前一段
                                path.moveTo(s1Point.pointX - xyData.xLineWidth / 2,
                                        s1Point.pointY);
                            } else {
                                path.moveTo(s1Point.pointX, s1Point.pointY);
                            }
                            if (index == xPoints.size() - 1) { // 是最后面一条竖虚线，需要滞后一段
                                path.lineTo(s1Point.pointX + xyData.xLineWidth / 2,
                                        xPoint.pointY);
                            } else {
                                path.lineTo(s1Point.pointX, xPoint.pointY);
                            }
                        }
                    }
                }
            }
            canvas.drawPath(path, paint);
        }
        // Horizontal grid lines, one per y tick from index 1 on, running from the y axis to the
        // last x tick; index 0 is skipped as it lies on the x axis. The top line reaches a full
        // xLineWidth further right.
        if (xyData.showYVirtualLine) {
            path.reset();
            paint.setColor(Color.BLACK);
            paint.setAlpha(xyData.yVirtualAlpha); //  设置虚线透明度
            // The last x point gives the right end of every horizontal grid line.
            CoordinatePoint xPoint = xPoints.get(xPoints.size() - 1);
            for (int index = 0; index < yPoints.size(); index++) {
                if (index != 0) {
                    CoordinatePoint s1Point = yPoints.get(index);
                    if (xyData.yVirtualLineSegmented) {
                        float startY = s1Point.pointY;
                        if (index - 1 == 0) { // 是最下面一条横虚线，需要提前一段
                            startY += xyData.yLineWidth / 2;
                        }
                        float endX = xPoint.pointX;
                        float endY = s1Point.pointY;
                        if (index == yPoints.size() - 1) { // 是最上面一条横虚线，需要滞后一段
                            endX = xPoint.pointX + xyData.xLineWidth;
                            endY -= xyData.yLineWidth / 2;
                        }
                        // The horizontal branch of drawVirtualLine uses startY as the line's
                        // height, so endY does not move the dashes.
                        drawVirtualLine(true, s1Point.pointX, startY, endX, endY);
                    } else {
                        if (index - 1 == 0) { // 是最下面一条横虚线，需要提前一段
                            path.moveTo(s1Point.pointX,
                                    s1Point.pointY + xyData.yLineWidth / 2);
                        } else {
                            path.moveTo(s1Point.pointX, s1Point.pointY);
                        }
                        if (index == yPoints.size() - 1) { // 是最上面一条横虚线，需要滞后一段
                            path.lineTo(xPoint.pointX + xyData.xLineWidth,
                                    s1Point.pointY - xyData.yLineWidth / 2);
                        } else {
                            path.lineTo(xPoint.pointX, s1Point.pointY);
                        }
                    }
                }
            }
            canvas.drawPath(path, paint);
        }
    }

    // 复写onMeasure方法，测量自定义View的宽高
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the specs for computeSpacing; the size set by super.onMeasure is replaced by
        // setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        lastWidthSpec = widthMeasureSpec;
        lastHeightSpec = heightMeasureSpec;
        // 获得宽度的测量模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // 获得高度的测量模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int wValue = MeasureSpec.getSize(widthMeasureSpec);
        int hValue = MeasureSpec.getSize(heightMeasureSpec);

        // Without data the spec sizes are used unchanged.
        if (xyData == null) {
            setMeasuredDimension(wValue, hValue);
            return;
        }
        // AT_MOST builds the width from the current xBetween; any other mode takes the given width
        // and derives xBetween from it.
        if (widthMode == MeasureSpec.AT_MOST) {
            paint.setTextSize(xyData.xTextSize);
            paint.getTextBounds(String.valueOf(xyData.xMax), 0,
                    String.valueOf(xyData.xMax).length(), textBounds);
            // Example: padding 20 each side and six labels at xBetween 100 give 540; a 40 wide
            // yMax label plus y paddings 10 and 10 make 600.
            wValue = (int) (getPaddingLeft() + getPaddingRight()
                    + (xyData.xData.length - 1) * xyData.xBetween);
            paint.setTextSize(xyData.yTextSize);
            paint.getTextBounds(String.valueOf(xyData.yMax), 0,
                    String.valueOf(xyData.yMax).length(), textBounds);
            if (xyData.showY) {  // +左右间距
                wValue += (textBounds.width() + xyData.yLeftPadding + xyData.yRightPadding);
            }
            log("CoordinateCustomView", "onMeasure AT_MOST: " + wValue);
        } else  {
            paint.setTextSize(xyData.xTextSize);
            paint.getTextBounds(String.valueOf(xyData.xMax), 0, String.valueOf(xyData.xMax).length(), textBounds);
            // Reverse of the AT_MOST case: width 600 gives 500 for the gaps, so six labels give
            // xBetween 100.0.
            int v = wValue - (getPaddingLeft() + getPaddingRight());
            paint.setTextSize(xyData.yTextSize);
            paint.getTextBounds(String.valueOf(xyData.yMax), 0, String.valueOf(xyData.yMax).length(), textBounds);
            if (xyData.showY) {
                v -= (textBounds.width() + xyData.yLeftPadding + xyData.yRightPadding);
            }
            // Float division: a single x label gives a divisor of 0, so xBetween becomes Infinity
            // or NaN instead of throwing.
            xyData.xBetween = v / (xyData.xData.length - (float) 1);
        }

        // Height is built from yBetween the same way, adding the x label row when x labels are
        // shown; otherwise yBetween is derived from the given height.
        if (heightMode == MeasureSpec.AT_MOST) {
            paint.setTextSize(xyData.yTextSize);
            paint.getTextBounds(String.valueOf(xyData.yMax), 0, String.valueOf(xyData.yMax).length(), textBounds);
            // Example: five y labels at yBetween 50 and padding 10 and 10 give 220; a 14 high xMax
            // label with x paddings 5 and 5 makes 244.
            hValue = (int) ((xyData.yData.length - 1) * xyData.yBetween) + (getPaddingTop() + getPaddingBottom());
            paint.setTextSize(xyData.xTextSize);
            paint.getTextBounds(String.valueOf(xyData.xMax), 0, String.valueOf(xyData.xMax).length(), textBounds);
            if (xyData.showX) {  // +上下间距
                hValue += (textBounds.height() + xyData.xTopPadding + xyData.xBotPadding);
            }
            log("CoordinateCustomView", "onMeasure AT_MOST height 2: /" + hValue);
        }else {
            paint.setTextSize(xyData.xTextSize);
            paint.getTextBounds(String.valueOf(xyData.xMax), 0, String.valueOf(xyData.xMax).length(), textBounds);
            int xRecent = 0;
            if (xyData.showX) {  // +上下间距
                xRecent = textBounds.height() + xyData.xTopPadding + xyData.xBotPadding;
            }
            paint.setTextSize(xyData.yTextSize);
            paint.getTextBounds(String.valueOf(xyData.yMax), 0, String.valueOf(xyData.yMax).length(), textBounds);
            // Example: height 244 less a 24 row and 20 padding leaves 200, split over four gaps
            // gives yBetween 50.0.
            xyData.yBetween = (hValue - xRecent - getPaddingTop() - getPaddingBottom()) / (float) (xyData.yData.length - 1);
        }
        log("CoordinateCustomView", "onMeasure: end >>w:" + wValue + " h:" + hValue);
        setMeasuredDimension(wValue, hValue);
    }

    /**
     * 设置坐标数据，并为每个刻度准备坐标点
     */
    public void setXYData(XYData xyData) {
        // Points are appended without clearing the lists, so a second call leaves old and new
        // points together until trimPoints cuts them back. Nothing is measured or drawn here;
        // positions are filled in by the next onMeasure and onDraw.
        this.xyData = xyData;
        for (int i = 0; i < xyData.xData.length; i++) {
            xPoints.add(i, new CoordinatePoint(0, 0));
        }
        for (int i = 0; i < xyData.yData.length; i++) {
            yPoints.add(i, new CoordinatePoint(0, 0));
        }
    }


    public interface OnClickRecentXListener {
    }

    public void setOnClickRecentXListener(OnClickRecentXListener onClickRecentXListener) {
    }

    public Rect getCoordinateRect() {
        // The top y tick gives the left and top edges and the last x tick the right and bottom
        // edges. The values reflect the last onDraw, are all 0 before the first one, and an empty
        // list throws.
        CoordinatePoint yPoint = yPoints.get(yPoints.size() - 1);
        CoordinatePoint xPoint = xPoints.get(xPoints.size() - 1);
        return new Rect((int) yPoint.pointX, (int) yPoint.pointY, (int) xPoint.pointX, (int) xPoint.pointY);
    }

    public XYData getXYData() {
        return xyData;
    }

    /**
     * Drops points beyond the current label counts so the axis and grid loops, which run over the
     * list sizes, stop drawing stale ticks.
     */
    public void trimPoints() {
        int pointSize = xPoints.size();
        if (pointSize > xyData.xData.length) {
            // Removes from the end downward so each remaining index stays valid during removal.
            for (int i = pointSize - 1; i > xyData.xData.length - 1; i--) {
                xPoints.remove(i);
            }
        }
        pointSize = yPoints.size();
        if (pointSize > xyData.yData.length) {
            for (int i = pointSize - 1; i > xyData.yData.length - 1; i--) {
                yPoints.remove(i);
            }
        }
        // Spacing is recomputed with the specs from the last onMeasure, without a new measure
        // pass.
        computeSpacing();
    }
}
