/*
 * Custom view that draws a ring-shaped progress gauge: a background arc, a gradient progress arc
 * from the same start angle, and a dot at the end of the progress. The constructor reads the
 * attributes and builds paints from them. onSizeChanged sets the arc rectangle and the gradient
 * before the first draw. currentProgress stays clamped to 0..maxProgress while requestedProgress
 * keeps the raw value, so setMaxProgress can clamp it again.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tang.pai.R;

public class ArcProgressBar extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint dotPaint;
    public RectF arcRect;

    public int backgroundColor;
    public int progressColor;
    public int strokeWidth;
    public int maxProgress;
    public int currentProgress;
    public float startAngle;
    public float sweepAngle;
    public int dotColor;
    public float dotRadius;
    public Shader shader;
    public int gradientStartColor;
    public int gradientEndColor;
    // The value last asked for, so a later change of maxProgress can clamp it again.
    private int requestedProgress;

    public ArcProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaints();
        this.arcRect = new RectF();
    }

    public final int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 7dp at density 1.5 is 10.5, plus 0.5 gives 11.0, truncated
        // to 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void drawDot(Canvas canvas, float currentAngle) {
        float dotCenterX = arcRect.centerX();
        float dotCenterY = arcRect.centerY();
        // The radius is half the shorter side of arcRect, which is the circle the arc follows when
        // the view is square.
        float radius = Math.min(arcRect.width(), arcRect.height()) / 2;
        // 计算新的角度，以确保点顺着曲线移动
        double radians = Math.toRadians((startAngle + currentAngle) % 360);
        // 根据新的角度重新计算圆点的位置
        float x = (float) (dotCenterX + Math.cos(radians) * radius);
        // Canvas angles run clockwise from 3 o'clock because y grows downward. A start of 135 plus
        // a sweep of 135 gives 270 degrees; sin is -1 there, so the dot sits straight above the
        // center.
        float y = (float) (dotCenterY + radius * Math.sin(radians));

        // Make sure to set the color for the dotPaint, not progressPaint
        dotPaint.setColor(Color.WHITE);
        // A white disc at full dotRadius under a colored disc at two thirds of that radius leaves
        // a white ring around the dot. The paint ends set to dotColor.
        canvas.drawCircle(x, y, dotRadius, dotPaint); // Draw the white background
        dotPaint.setColor(dotColor);
        canvas.drawCircle(x, y, dotRadius / 3 * 2, dotPaint); // Draw the inner circle
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Values are read by raw index, so each index must match that attribute's position in the
        // ArcProgressBar styleable array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);
        backgroundColor = typedArray.getColor(0, 0xffe0e0e0);
        progressColor = typedArray.getColor(1, 0xff2196f3);
        strokeWidth = typedArray.getDimensionPixelSize(2, dpToPx(context, 20)); // 默认线宽动态计算
        maxProgress = typedArray.getInt(6, 100);
        currentProgress = typedArray.getInt(3, 0);
        requestedProgress = currentProgress;
        startAngle = typedArray.getFloat(9, 135);  // 弧进度条的起始角度
        // With the defaults the arc ends at 135 + 270 = 405, which is 45 degrees.
        sweepAngle = typedArray.getFloat(10, 270); // 最大值270度在起始角度为135度的情况下正好下方开口
        dotColor = typedArray.getColor(4, 0xff2196f3);
        dotRadius = typedArray.getDimensionPixelSize(5, dpToPx(context, 10)); // 动态计算dotRadius
        gradientStartColor = typedArray.getColor(8, 0xff2196f3);
        gradientEndColor = typedArray.getColor(7, 0xff4caf50);

        typedArray.recycle();
    }

    public final void updateGradient() {
        float arcCenterX = arcRect.centerX();
        float arcCenterY = arcRect.centerY();
        // With null positions, the two colors spread evenly around the full circle starting at 3
        // o'clock, not at startAngle.
        shader = new SweepGradient(arcCenterX, arcCenterY, new int[]{gradientStartColor, gradientEndColor}, null);
        // Once the shader is set, it replaces progressColor when the progress arc is drawn.
        progressPaint.setShader(shader);
    }

    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND); // Set stroke cap to round

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // Set stroke cap to round

        dotPaint = new Paint();
        dotPaint.setColor(dotColor);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeCap(Paint.Cap.ROUND); // Set stroke cap to round
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw background arc
        // 先绘制背景弧线，由于backgroundPaint开启了抗锯齿和圆角，弧线在这里会有圆角效果
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, backgroundPaint);
        // 计算进度条弧线扫过的角度
        float progressSweepAngle = (float) currentProgress / maxProgress * sweepAngle;
        // 然后绘制进度条弧线，同样由于progressPaint开启了抗锯齿和圆角，弧线在这里也会有圆角效果
        canvas.drawArc(arcRect, startAngle, progressSweepAngle, false, progressPaint);
        // Draw dot at the end of the progress arc
        // 如果当前进度大于0且进度条弧线扫过的角度大于0，在进度条弧线的末端绘制一个圆点
        if (currentProgress > 0 && progressSweepAngle > 0) {
            // progressSweepAngle is currentProgress / maxProgress * sweepAngle, with the float
            // cast done first so integer division is avoided. 50 of 100 over a 270 sweep gives 135
            // degrees, which is passed as the dot's offset from startAngle.
            drawDot(canvas, progressSweepAngle);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the stroke keeps the outer half of the thick stroke inside the view.
        // Only the left padding is used, and it is applied to all four sides. A 300x300 view with
        // stroke 40 and no padding gives the rect 20,20,280,280.
        int padding = strokeWidth / 2 + getPaddingLeft(); // 考虑控件的内边距
        arcRect.set(padding, padding, w - padding, h - padding); // 设置绘制弧进度条的矩形区域

        // The gradient is centered on the rect, so it is rebuilt whenever the size changes.
        updateGradient();
    }

    public void setCurrentProgress(int progress) {
        this.requestedProgress = progress;
        // Clamped to 0..maxProgress: with max 100, setting 150 shows 100 but keeps 150 as the
        // request.
        this.currentProgress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        if (maxProgress > 0) {
            this.maxProgress = maxProgress;
            // Non-positive values are ignored. The stored request is clamped again, so after
            // setting 150 with max 100, raising max to 200 shows 150.
            this.currentProgress = Math.max(0, Math.min(requestedProgress, maxProgress));
            invalidate();
        }
    }

    public void setDotRadius(float dotRadius) {
        this.dotRadius = dotRadius;
        invalidate();
    }

    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
        dotPaint.setColor(dotColor);
        invalidate();
    }
}
