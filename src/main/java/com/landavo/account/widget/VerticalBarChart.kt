/*
 * Draws a vertical bar chart in which each bar is filled with a top-to-bottom gradient and scaled
 * against the largest value, with its value above it, its label below it and a horizontal line at
 * the height given by progress. setData stores the bars, recomputes maxValue and then asks for a
 * new measure and draw. onMeasure and onDraw each run the same fitting step: under autoFit it
 * splits the inner width evenly among the bars, keeps each bar between barWidth and maxBarWidth,
 * and moves any excess or shortfall into the gaps. Sizes and flags are read from styled attributes
 * when the view is constructed.
 */
package com.landavo.account.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.tang.pai.R
import kotlin.math.max
import ui.getViewColor

class VerticalBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val barPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val axisPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barRect = RectF()

    // 数据模型
    data class BarData(val value: Int, val label: String,val startColor: Int,val endColor: Int)
    /**
     * startColor and endColor go through resources.getColor, so they hold colour resource ids, not
     * ARGB values.
     */
    private val data = mutableListOf<BarData>()

    // 尺寸属性
    private var barSpacing = 20f   // 条间距
    private var barWidth = 40f     // 条宽度（自动调整时为最小值）
    private var maxBarWidth = 100f // 条最大宽度限制
    private var valueTextSize = 14f // 数值文字大小
    private var labelTextSize = 14f // 标签文字大小
    /**
     * onDraw applies this size to the value paint before each value is drawn, replacing the size
     * set in init.
     */
    private var barValueTextSize = 14f // 条上数值文字大小
    /**
     * These private floats, not the View's standard padding, are what measuring and drawing use.
     */
    private var paddingLeft = 20f   // 左边距
    private var paddingRight = 20f  // 右边距
    private var paddingBottom = 60f // 底部边距
    private var paddingTop = 60f // 顶部边距
    private var autoFit = true      // 自动适应宽度

    private var showLabels = true
    /**
     * Bar height is value / maxValue of the drawing height, so the largest bar fills it
     * completely.
     */
    private var maxValue = 0        // 最大值（用于坐标计算）

    var ratio = 0.4F
    /**
     * Uses the same scale as the bar values and places the horizontal line; assigning it does not
     * trigger a redraw.
     */
    var progress: Float = 0F

    var drawEnabled = true
    private var axisColor = Color.BLACK
    private var axisStrokeWidth = 1f
    
    init {
        // 初始化画笔
        valuePaint.color = Color.BLACK
        valuePaint.textSize = valueTextSize
        valuePaint.textAlign = Paint.Align.CENTER
        
        labelPaint.color = Color.BLACK
        labelPaint.textSize = labelTextSize
        labelPaint.textAlign = Paint.Align.CENTER

        axisPaint.color = axisColor
        axisPaint.strokeWidth = axisStrokeWidth
        axisPaint.style = Paint.Style.STROKE
        // 从自定义attrs获取属性（如果XML中有定义）
        context.obtainStyledAttributes(attrs, R.styleable.VerticalBarChart).apply {
            barSpacing = getDimension(5, barSpacing)
            barWidth = getDimension(8, barWidth)
            maxBarWidth = getDimension(7, maxBarWidth)
            valueTextSize = getDimension(9, valueTextSize)
            paddingLeft = getDimension(2, paddingLeft)
            paddingRight = getDimension(3, paddingRight)
            paddingBottom = getDimension(0, paddingBottom)
            paddingTop = getDimension(1, paddingTop)

            autoFit = getBoolean(4, autoFit)
            showLabels = getBoolean(10, showLabels)
            ratio = getFloat(6, ratio)
            recycle()
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算可用宽度 = 总宽度 - 左右边距
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val height = MeasureSpec.getSize(heightMeasureSpec)
        
        // 计算实际条宽度
        var dynamicBarWidth = barWidth
        var dynamicBarSpacing = barSpacing
        
        if (data.isNotEmpty() && autoFit) {
            val totalSpacing = (data.size - 1) * barSpacing
            // Example with 400 px width and default paddings, which leaves 360: 4 bars give (360 −
            // 60) / 4 = 75, inside the limits, so bars are 75 wide; 2 bars give 170, so width
            // becomes 100 and the gap becomes (360 − 200) / 1 = 160.
            val neededWidth = (availableWidth - totalSpacing) / data.size
            
            // 自动调整条宽和间距（确保总宽度合理）
            if (neededWidth < barWidth) {
                // 空间不足，减小间距
                dynamicBarSpacing = (availableWidth - data.size * barWidth) / (data.size - 1)
            } else if (neededWidth > maxBarWidth) {
                // 空间过多，增大间距
                dynamicBarWidth = maxBarWidth
                dynamicBarSpacing = (availableWidth - data.size * maxBarWidth) / (data.size - 1)
            } else {
                // 适当调整条宽
                dynamicBarWidth = neededWidth
            }
        }

        // 计算所需总宽度（包括左右边距）
        val totalWidth = paddingLeft + paddingRight + (data.size * dynamicBarWidth) + ((data.size - 1) * dynamicBarSpacing)
        
        // 设置测量尺寸
        setMeasuredDimension(
            resolveSize(max(availableWidth.toInt(), totalWidth.toInt()), widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // 计算绘制区域（扣除边距）
        val drawWidth = width - paddingLeft - paddingRight
        val drawHeight = height - paddingBottom - paddingTop
        
        // 计算实际条宽度和间距
        var dynamicBarWidth = barWidth
        var dynamicBarSpacing = barSpacing
        
        // This is the same fitting as in onMeasure, applied to the real width; it is recomputed
        // because onMeasure stores no result.
        if (data.isNotEmpty() && autoFit) {
            val totalSpacing = (data.size - 1) * barSpacing
            val neededWidth = (drawWidth - totalSpacing) / data.size
            
            // 自动调整条宽和间距
            if (neededWidth < barWidth) {
                // With a single bar this guard skips the gap formula, so the bar keeps barWidth
                // and has no gap.
                if (data.size > 1) {
                    dynamicBarSpacing = (drawWidth - data.size * barWidth) / (data.size - 1)
                }
            } else if (neededWidth > maxBarWidth) {
                dynamicBarWidth = maxBarWidth
                if (data.size > 1) {
                    dynamicBarSpacing = (drawWidth - data.size * maxBarWidth) / (data.size - 1)
                }
            } else {
                dynamicBarWidth = neededWidth
            }
        }

        // Example: height 400 with paddings 60/60 gives a drawing height of 280; with maxValue 100
        // and progress 50, y = 400 − 60 − 140 = 200. At or above maxValue the line sits where the
        // tallest bar's top is.
        val lineY = if(progress >= maxValue) {
            paddingBottom
        } else if(progress <= 0) {
            height - paddingTop
        } else {
            height - paddingTop - (progress / maxValue * drawHeight)
        }

        // Colour and stroke width are reset on every draw, replacing the axisColor and
        // axisStrokeWidth set in init.
        axisPaint.color = getViewColor(R.color._d8d8d8)
        axisPaint.strokeWidth = 5F
        // The line is drawn before the bars, so bars painted afterwards cover it where they
        // overlap.
        canvas.drawLine(paddingLeft, lineY, width - paddingRight, lineY, axisPaint)
        
        // 绘制每个条形
        data.forEachIndexed { index, item ->
            // 计算当前条的左侧位置
            val left = paddingLeft + index * (dynamicBarWidth + dynamicBarSpacing)
            val right = left + dynamicBarWidth
            
            // 计算条形高度（按比例缩放）
            val barHeight = (item.value.toFloat() / maxValue) * drawHeight
            // The base lies paddingTop above the view's bottom, where the labels go, and
            // paddingBottom is left above the tallest bar for its value text.
            val top = height - paddingTop - barHeight  // 保持底部对齐

            val bottom = height - paddingTop

            // A new gradient is built for each bar on every draw, because it spans from that bar's
            // top to its base.
            val gradient = LinearGradient(
                left,
                top,
                left,
                bottom,
                resources.getColor(item.startColor),
                resources.getColor(item.endColor),
                Shader.TileMode.CLAMP
            )

            barPaint.shader = gradient
            
            // 绘制条形
            barRect.set(left, top, right, bottom)
            canvas.drawRect(barRect, barPaint)
            
            // 绘制数值（居中显示在条上方）
            valuePaint.color = Color.BLACK
            valuePaint.textSize = barValueTextSize
            // x is the bar's centre, which matches the CENTER alignment set in init; y is the text
            // baseline.
            canvas.drawText(
                item.value.toString(),
                left + dynamicBarWidth / 2,
                top - 5f,  // 数值显示在条上方5px处
                valuePaint
            )
            
            // 绘制标签（居中显示在条下方）
            labelPaint.color = Color.BLACK
            labelPaint.textSize = labelTextSize
            canvas.drawText(
                item.label,
                left + dynamicBarWidth / 2,
                bottom + labelPaint.textSize + 5f,  // 标签显示在条下方5px处
                labelPaint
            )
        }
    }
    
    // 设置数据方法
    fun setData(dataList: List<BarData>) {
        // The items are copied into the internal list, so later changes to dataList do not reach
        // the chart.
        data.clear()
        data.addAll(dataList)
        
        // 更新最大值（用于高度计算）
        maxValue = if (dataList.isNotEmpty()) dataList.maxOf { it.value } else 0
        
        // requestLayout lets onMeasure refit the widths to the new bar count, and invalidate
        // repaints.
        requestLayout()
        invalidate()
    }
}
