/*
 * A progress indicator that draws a value from 0 to config.maxValue as a ring arc, a filled pie,
 * or a pie wedge clipped to a rounded-rectangle frame, each starting at the top and sweeping
 * clockwise. onSizeChanged caches the size, center and radius. Style and colors live in the inner
 * ProgressConfig, which callers change in place and then apply through refresh(), which reapplies
 * the stroke width, recomputes the radius and redraws. setProgress clamps its input into range and
 * invalidates.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义百分比进度条
 */
public class CustomProgressView extends View {

    /**
     * Lets ProgressConfig.refresh reach updateRadius on the view that owns it.
     */
    public static void refreshView(CustomProgressView view) {
        view.updateRadius();
    }

    public enum ProgressStyle {
        /**
         * 环形进度条
         */
        cicrcle,
        /**
         * 环形填充
         */
        cicrcle_fill,
        /**
         * 矩型
         */
        square,
    }

    /**
     * A non-static inner class, so each config is bound to the view that created it and can
     * refresh that view.
     */
    public class ProgressConfig {

        /**
         * Needed after strokeWidth changes, since onDraw uses the radius from updateRadius; color
         * and style changes show at whatever redraw comes next.
         */
        public void refresh() {
            refreshView(CustomProgressView.this);
        }

        /**
         * 最大值
         */
        public int maxValue = 100;

        /**
         * 线条宽度,默认20
         */
        public int strokeWidth = 20;

        /**
         * 是否显示背景，默认显示
         */
        public boolean showBackground = true;

        /**
         * 背景颜色,默认灰色
         */
        public int backColor = Color.GRAY;
        /**
         * 进度颜色,默认蓝色
         */
        public int progressColor = Color.BLUE;
        /**
         * 风格,默认圆圈
         */
        public ProgressStyle style = ProgressStyle.cicrcle;
        /**
         * 进度条圆角
         */
        public int cornerInset = 50;
    }

    public String logTag = "CustomProgressView";
    public float progress = 0.F;

    public float getProgress() {
        return progress;
    }

    public ProgressConfig config;

    public ProgressConfig getConfig() {
        return config;
    }

    public int viewWidth;
    public int viewHeight;
    public int centerX;
    public int centerY;
    public int radius;
    public RectF arcRect;
    public Paint paint;
    public Path clipPath;

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Builds the inner rounded rectangle, inset by strokeWidth with corners curved over
     * cornerInset pixels, and cuts it out so only a band strokeWidth wide stays drawable.
     * clipOutPath exists only from API 26, so on older versions the whole outer rounded shape is
     * filled.
     */
    public void clipOutRounded(Canvas canvas) {
        if (config == null) return;

        clipPath.reset();
        int range = config.cornerInset;
        int strokeWidth = config.strokeWidth;

        clipPath.moveTo(range + strokeWidth, strokeWidth);
        clipPath.lineTo(viewWidth - range-(strokeWidth), strokeWidth);
        clipPath.quadTo(viewWidth - strokeWidth, strokeWidth, viewWidth - strokeWidth, range + (strokeWidth));
        clipPath.lineTo(viewWidth - strokeWidth, viewHeight - strokeWidth - range);
        clipPath.quadTo(viewWidth - strokeWidth, viewHeight - strokeWidth, viewWidth - strokeWidth - range, viewHeight - strokeWidth);
        clipPath.lineTo(range + strokeWidth, viewHeight - (strokeWidth));
        clipPath.quadTo(strokeWidth, viewHeight - strokeWidth, strokeWidth, viewHeight - range - (strokeWidth));
        clipPath.lineTo(strokeWidth, range + (strokeWidth));
        clipPath.quadTo(strokeWidth, strokeWidth, range + (strokeWidth), strokeWidth);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(clipPath);
        }
    }

    /**
     * Outer rounded shape over the full view; each straight edge stops cornerInset + strokeWidth
     * pixels from a corner, 70 with the defaults.
     */
    public void clipRounded(Canvas canvas) {
        if (config == null) return;

        clipPath.reset();

        int range = config.cornerInset;
        int strokeWidth = config.strokeWidth;

        clipPath.moveTo(range + strokeWidth, 0);
        clipPath.lineTo(viewWidth - strokeWidth - range, 0);
        clipPath.quadTo(viewWidth, 0, viewWidth, range + strokeWidth);
        clipPath.lineTo(viewWidth, viewHeight - range - strokeWidth);
        clipPath.quadTo(viewWidth, viewHeight, viewWidth - range - strokeWidth, viewHeight);
        clipPath.lineTo(range + strokeWidth, viewHeight);
        clipPath.quadTo(0, viewHeight, 0, viewHeight - range - strokeWidth);
        clipPath.lineTo(0, range + strokeWidth);
        clipPath.quadTo(0, 0, range + strokeWidth, 0);

        canvas.clipPath(clipPath);
    }

    /**
     * final so the constructor cannot call an overridden version.
     */
    public final void initViews() {
        config = new ProgressConfig();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(config.strokeWidth);

        clipPath = new Path();
        arcRect = new RectF();
    }

    public final void updateRadius() {
        paint.setStrokeWidth(config.strokeWidth);
        // Subtracting half the stroke keeps the ring inside the view: a 200x300 view with stroke
        // 20 gives min(100,150) − 10 = 90.
        radius = (int) (Math.min(centerX, centerY) - paint.getStrokeWidth() / 2);
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (config == null) return;

        paint.setColor(config.backColor);

        if (config.style == ProgressStyle.cicrcle) {
            paint.setStyle(Paint.Style.STROKE);

            if (config.showBackground) {
                canvas.drawCircle(centerX, centerY, radius, paint);
            }

            // Maps progress onto degrees: 25 of 100 gives 90, a quarter turn clockwise from -90,
            // the top.
            float sweepAngle = progress / config.maxValue * 360;

            paint.setColor(config.progressColor);
            arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            // useCenter false draws only the arc along the ring.
            canvas.drawArc(arcRect, -90, sweepAngle, false, paint);


        } else if (config.style == ProgressStyle.cicrcle_fill) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            if (config.showBackground) {
                canvas.drawCircle(centerX, centerY, radius, paint);
            }

            float sweepAngle = progress / config.maxValue * 360;

            paint.setColor(config.progressColor);
            arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // useCenter true closes the arc to the center, so the swept area is filled as a wedge.
            canvas.drawArc(arcRect, -90, sweepAngle, true, paint);

        } else {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The outer clip comes first and the inner cut second, so both the background rect and
            // the wedge appear only in the frame band.
            clipRounded(canvas);
            clipOutRounded(canvas);

            if (config.showBackground) {
                canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
            }

            float sweepAngle = progress / config.maxValue * 360;

            paint.setColor(config.progressColor);
            // The wedge radius is the view diagonal, so it reaches every corner. For example,
            // 300x400 gives diagonal = 500.
            int diagonal = (int) Math.sqrt(viewWidth * viewWidth + viewHeight * viewHeight);
            arcRect.set(centerX - diagonal, centerY - diagonal, centerX + diagonal, centerY + diagonal);
            canvas.drawArc(arcRect, -90, sweepAngle, true, paint);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs before the first draw with a real size; until then the geometry fields are 0.
        viewWidth = w;
        viewHeight = h;
        centerX = w / 2;
        centerY = h / 2;

        // Uses the paint's current stroke width, which changes only through updateRadius(). Before
        // that it is the config's default width, set in initViews().
        radius = (int) (Math.min(centerX, centerY) - paint.getStrokeWidth() / 2);
    }

    public void setProgress(float progress) {
        if (config == null) return;

        // Values outside the range are clamped: -5 becomes 0, and 150 with a maximum of 100
        // becomes 100.
        if (progress < 0) progress = 0;
        else if (progress > config.maxValue) progress = config.maxValue;

        this.progress = progress;
        // invalidate has to be called on the UI thread, unlike the postInvalidate used in
        // updateRadius.
        invalidate();
    }
}
