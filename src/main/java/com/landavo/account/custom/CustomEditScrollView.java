/*
 * Provides an editing stage that stacks its children vertically and treats the first child as
 * zoomable content that can be panned, drawing an optional dashed frame, edge rulers and its own
 * scrollbars over it. A one-finger drag pans that child (inverted when it starts on a scrollbar),
 * and a two-finger pinch changes scale, which is passed to a ValueCallback and to CustomEditViewEx
 * children before the child is re-aligned to the edges. Scroll range, offset and extent are
 * derived from the first child's size and position, and the scrollbar drawing, the hit tests and
 * the touch logic all read them. The scrollbar rects used for hit testing are only filled while
 * the bars are drawn, so hit tests depend on an earlier draw. One Paint and one Path are shared by
 * every draw step: each step resets the paint attributes it needs, and the path is reset before
 * the frame and again before the ruler.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;

import app.callback.ValueCallback;

/**
 * Implementing ScrollingView requires public compute*Scroll* methods, so the overrides below widen
 * View's protected versions to public.
 */
public class CustomEditScrollView extends ViewGroup implements ScrollingView {

    public String tag = "CustomScrollView";

    /************************************** custom scrollbar feature**************************************/
    /**虚线框相关*/
    public Path path = new Path();
    /**
     * Single Paint reused by the frame, corners, scrollbars and ruler; each drawing method sets
     * its own stroke, style and cap before use, except drawCorner, which keeps the color last set
     * by drawDashedLines.
     */
    public Paint paint;
    public boolean showVirtualLine = false; //是否在属性内显示虚线框
    /**
     * Inset for the dashed runs and the ruler ticks; the corner arcs use a 2*margin square so they
     * bridge the gap the runs leave at each corner.
     */
    public int margin = 20; //界面虚线框间距
    public int dashColor = Color.parseColor("#D8EBFF");//虚线颜色
    /**
     * Half of this width is used as the cross-axis inset of the frame lines, so the whole stroke
     * stays inside the view.
     */
    public float strokeWidth = 2; //paint画笔宽度
    /**虚线段*/
    public int dashOn = 8; //虚线实
    public int dashOff = 8; //虚线空白
    /**分段虚线段*/
    public int segmentLength = 8; //分段虚线的虚线段
    public int segmentSpacing = 8; //分段虚线空白段

    /**刻度尺相关*/
    //刻度线颜色、宽度
    public int rulerColor = Color.BLACK;
    public int rulerWidth = 2;
    public int rulerMinLineH = 6;
    public int rulerMaxLineH = 10;
    /**
     * Used only as four on/off flags (a side is drawn when its value is > 0), set through
     * setRulerTop/Bottom/Left/Right, not as geometry.
     */
    public Rect rulerEdges = new Rect(0,0,0,0);

    /**
     * Receives the scale after it has been clamped to maxScale in setPointScale; setScale does not
     * notify it.
     */
    public ValueCallback pointScaleListener; //点防缩放后的数值回调

    /**自定义编辑控件区域的缩放比例(1 ~ N, 原比例:1 + 缩放值:scale)*/
    public float scale = 1f;
    /**
     * Upper bound applied only on the pinch path (setPointScale); setScale accepts any value.
     */
    public int maxScale = 20;

    /*****************************************滚动条参数*********************************************/
    /** 滚动条厚度 */
    public int scrollBarWidth = 4;
    /** 滚动条颜色 */
    public int scrollBarColor = Color.GRAY;        // ARGB

    /** 滚动条位置：x>0 纵向滚动条在右侧，y>0 横向滚动条在底部 */
    public Point scrollOffset = new Point(0, 0);

    /** 滚动条区域RectF */
    public RectF horizontalBarRect = new RectF();
    /**
     * Both rects are rewritten on each scrollbar draw and read by the hit tests; before the first
     * draw they are empty, so no touch counts as a scrollbar hit.
     */
    public RectF verticalBarRect   = new RectF();
    /*****************************************舞台拖动属性*********************************************/
    /**编辑舞台是否覆盖全屏幕范围、舞台是否可以响应跟随手指进行拖拽*/
    public boolean openDrag = false;
    /**
     * When true (together with openDrag) every gesture is intercepted and the scrollbar hit test
     * is skipped, so moves always pan the content with the finger.
     */
    public boolean dragMode = false;
    public boolean twoPointScale = false; //是否允许双指放大缩小

    public float lastX = 0, lastY = 0;
    /**
     * Holds the result of hitTestScrollbar for the current gesture and is cleared on UP/CANCEL.
     */
    public int  activeScrollbar = -1;         // -1=无, 0=横向, 1=纵向
    /**
     * A value of -1 means no pinch has started; once it is >= 0, single-finger moves are ignored
     * until UP/CANCEL, so the content does not jump when one finger lifts.
     */
    public float pinchDistance = -1f;        // 双指距离，用于缩放

    public CustomEditScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup without a background skips onDraw and onDrawForeground unless told to draw.
        setWillNotDraw(false);
        // initPaint also enables both scrollbars, and the hit tests and onDrawForeground check
        // that flag.
        initPaint(); //初始化画笔对象，设置笔端和样式
    }

    /**
     * Pinch path: skips unchanged values, clamps only from above (onTouchEvent already keeps the
     * value >= 1), stores the scale, notifies the listener, pushes the value to every
     * CustomEditViewEx child and then re-aligns the first child to the new scaled bounds. Example:
     * maxScale 20, v 25 → 20 is stored and reported.
     */
    private void setPointScale(float v) {
        if (this.scale == v) return;
        if (v > maxScale) v = maxScale;
        this.scale = v;

        /**回调播放器缩放值，使播放器根据该值进行调整缩放*/
        if (pointScaleListener != null) {
            pointScaleListener.onResult(v);
        }
        log(tag, "setPointScale >>" + v);
        /**同时设置舞台的子控件缩放值，使单个元素根据该值进行缩放*/
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof CustomEditViewEx) {
                ((CustomEditViewEx) childAt).setScale(v);
            }
        }
        resetChildScale();
        postInvalidate();
    }

    /** 判断点是否在滚动条上 */
    public int hitTestScrollbar(float x, float y) {
        // Returns 1 for the vertical bar, 0 for the horizontal bar and -1 for neither; vertical is
        // tested first, so a point inside both rects counts as vertical. A bar only counts when
        // its content is larger than the view, the same condition onDrawForeground uses before
        // drawing it.
        log(tag, "isOnScrollbar >>" + x + "/" + y);
        log(tag, "isOnScrollbar ver >>" + verticalBarRect.toString());
        log(tag, "isOnScrollbar hor >>" + horizontalBarRect.toString());
        /**先判断当前是否可滑动，再检查点是否在滑动条内*/
        int range = computeVerticalScrollRange();
        int extent = computeVerticalScrollExtent();
        //可以上下滑动==内容高度>滚动区高度
        boolean canVerticalScroll = range > extent;
        if (isVerticalScrollBarEnabled() && canVerticalScroll
                && verticalBarRect.contains((int) x, (int) y)) return 1;

        range = computeHorizontalScrollRange();
        extent = computeHorizontalScrollExtent();
        //可以横向滑动==内容宽度>滚动区宽度
        boolean canHorizontalScroll = range > extent;
        if (isHorizontalScrollBarEnabled() && canHorizontalScroll
                && horizontalBarRect.contains((int) x, (int) y)) return 0;
        return -1;
    }

    /**工具 - 滑动指定子元素*/
    public void scrollChildBy(int dx, int dy) {
        int childCount = getChildCount();
        if (childCount <= 0) return;

        View childAt = getChildAt(0);
        int ol = childAt.getLeft();
        int ot = childAt.getTop();
        int orr = childAt.getRight();
        int ob = childAt.getBottom();

        log(tag, "doChildScrollBy >>"+ol+"/"+ot+"/"+orr+"/"+ob);
        log(tag, "doChildScrollBy x y>>" + childAt.getX() + "/" + childAt.getY());

        // Example: child width 1000 at x 0, scale 1.5 → gap 500, extent -250..1250, so the content
        // can move up to 250px either way; at scale 1 with a child as wide as the view, any dx is
        // cancelled.
        int scaleGapWidth = (int) (childAt.getWidth() * (this.scale - 1));
        int scaleGapHeight = (int) (childAt.getHeight() * (this.scale - 1));

        int width = childAt.getWidth() + (scaleGapWidth / 2);
        int height = childAt.getHeight() + (scaleGapHeight / 2);
        Rect mRect = new Rect(0 - (scaleGapWidth / 2), 0 - (scaleGapHeight / 2), width, height);
        mRect.offset((int) childAt.getX(), (int) childAt.getY());

        mRect.offset(dx, dy);

        // Both edges are tested, so content narrower than the view can never move on that axis.
        if (mRect.left > 0 || mRect.right < getWidth()) {
            //移动后到头了
            dx = 0;
        }
        if (mRect.top > 0 || mRect.bottom < getHeight()) {
            //移动后到头了
            dy = 0;
        }

        if (dx != 0) {
            // offsetLeftAndRight moves the child's layout bounds; onLayout places the child at its
            // padding position again, so a later layout pass replaces these pans.
            childAt.offsetLeftAndRight(dx);
        }
        if (dy != 0) {
            childAt.offsetTopAndBottom(dy);
        }
        if (dx != 0 || dy != 0) {
            // Redraw so the scrollbars pick up the new offsets.
            invalidate();
        }
    }

    /**工具 - 重置拖动的边界到四个可视边界*/
    public void resetChildScale() {
        int childCount = getChildCount();
        if (childCount <= 0) return;

        int offsetLeft = 0;
        int offsetTop = 0;

        //取第一个子元素作为参照
        View dragView = getChildAt(0);
        int scaleGapWidth = (int) (dragView.getWidth() * (this.scale - 1));
        int scaleGapHeight = (int) (dragView.getHeight() * (this.scale - 1));

        //当前固定只在中点放大缩小，因此左上角在中点向左上衍生了一半的距离进行缩放
        int width = dragView.getWidth() + (scaleGapWidth / 2);
        int height = dragView.getHeight() + (scaleGapHeight / 2);

        Rect mRect = new Rect(0 - (scaleGapWidth / 2), 0 - (scaleGapHeight / 2), width, height);
        mRect.offset((int) dragView.getX(), (int) dragView.getY());
        // The else-if makes the left/top edge win when the extent is smaller than the view on that
        // axis.
        if (mRect.left > 0) {
            //左滑超出边界，左对齐
            offsetLeft = -mRect.left;
        } else if (mRect.right < getWidth()) {
            //右滑超出边界，右对齐
            offsetLeft = getWidth() - mRect.right;
        }
        if (mRect.top > 0) {
            //上滑超出边界，上对齐
            offsetTop = -mRect.top;
        } else if (mRect.bottom < getHeight()) {
            //下滑超出边界，下对齐
            offsetTop = getHeight() - mRect.bottom;
        }
        if (offsetLeft != 0) {
            dragView.offsetLeftAndRight(offsetLeft);
        }
        if (offsetTop != 0) {
            dragView.offsetTopAndBottom(offsetTop);
        }

        log(tag, "doScaleResetChild >>" + offsetLeft + "/"
                + offsetTop);
    }

    /**
     * 【水平】可视范围，沿用父类实现
     */
    @Override
    public int computeHorizontalScrollExtent() {
        // The View default, the view's own width, which is what the scrollbar thumb ratio compares
        // against.
        return super.computeHorizontalScrollExtent();
    }

    /**
     * 计算【水平】内容的滚动偏移量，根据第一个子元素的位置换算
     */
    @Override
    public int computeHorizontalScrollOffset() {
        // Turns the first child's x into an offset in [0, range - extent]; the half-range term
        // accounts for scaling about the child's centre. Example: width 1000, scaleX 1.5 → range
        // 1500, extent 1000, maxOff 500; x 0 → 250 (centred), x -250 → 500, x 250 → 0.
        int childCount = getChildCount();
        if (childCount <= 0)
            return super.computeHorizontalScrollOffset();

        int range = computeHorizontalScrollRange();
        int extent = computeHorizontalScrollExtent();//当前滚动扩展区大小

        float thumbRatio = (float) extent / range;
        int   thumbW   = Math.max((int)(getWidth() * thumbRatio), 20);
        int   maxOff   = range - extent;

        //获取子元素的偏移量
        View childAt = getChildAt(0);
        float value = (maxOff / 2) - childAt.getX();
        return Math.min(Math.max((int) value, 0), maxOff);
    }

    /**
     * 计算【水平】内容的总范围（即需要滚动的总像素）
     * 公式：第一个子元素宽度 × scaleX
     */
    @Override
    public int computeHorizontalScrollRange() {
        // Uses the child's own scaleX property, not the scale field used for the pan limits.
        int childCount = getChildCount();
        if (childCount > 0) {
            View v = getChildAt(0);
            return (int)(v.getWidth() * v.getScaleX());
        }
        return super.computeHorizontalScrollRange();
    }

    /**
     * 【垂直】可视范围，沿用父类实现
     */
    @Override
    public int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    /**
     * 计算【垂直】内容的滚动偏移量，根据第一个子元素的位置换算
     */
    @Override
    public int computeVerticalScrollOffset() {
        // Vertical counterpart of computeHorizontalScrollOffset, using the child's y and height.
        int childCount = getChildCount();
        if (childCount <= 0)
            return super.computeVerticalScrollOffset();

        int range = computeVerticalScrollRange();
        int extent = computeVerticalScrollExtent();//当前滚动扩展区大小

        float thumbRatio = (float) extent / range;
        int   thumbW   = Math.max((int)(getHeight() * thumbRatio), 20);
        int   maxOff   = range - extent;
        //获取子元素的偏移量
        View childAt = getChildAt(0);
        float value = (maxOff / 2) - childAt.getY();
        return Math.min(Math.max((int) value, 0), maxOff);
    }

    /**
     * 计算【垂直】内容的总范围（即需要滚动的总像素）
     * 公式：第一个子元素高度 × scaleY
     */
    @Override
    public int computeVerticalScrollRange() {
        // Uses the child's scaleY property; with no children the View default applies, so range
        // equals extent and no bar is drawn.
        int childCount = getChildCount();
        if (childCount > 0) {
            View v = getChildAt(0);
            return (int)(v.getHeight() * v.getScaleY());
        }
        return super.computeVerticalScrollRange();
    }

    /**工具 - 绘制圆角*/
    public void drawCorner(Canvas canvas, float left, float top, float right, float down, float startAngle, float sweepAngle) {
        //设置画笔属性
        paint.setStrokeWidth(strokeWidth);
        //虚线的间隔设置（未应用到画笔）
        float intervals[]={dashOn,dashOff};
        PathEffect effects = new DashPathEffect(intervals,0);
        paint.setStyle(Paint.Style.STROKE);
        //设置转角样式，禁止将虚线连城柱形返回
        paint.setStrokeCap(Paint.Cap.BUTT);
        // useCenter false draws only the curve, with no wedge lines to the oval's centre.
        canvas.drawArc(left, top, right, down, startAngle, sweepAngle, false, paint);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // The clip is applied after the children are drawn, so it only limits drawing done later
        // on this canvas.
        super.dispatchDraw(canvas);
        //裁剪区域到本控件可视范围
        canvas.clipRect(0,0, getWidth(), getHeight());
    }

    /**
     * 按下时禁止父控件拦截后续触摸事件
     * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asking ancestors not to intercept from DOWN onward keeps the whole pan or pinch gesture
        // in this view instead of letting a scrolling parent take it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 禁止父控件拦截此触摸事件链
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 绘制水平滚动条
     * @param canvas
     */
    public final void drawHorizontalScrollbar(Canvas canvas) {
        // The thumb length is the width times extent/range, at least 20px, and its start maps the
        // offset from [0, maxOff] onto [0, width - thumbW]. Example: width 1000, range 1500,
        // extent 1000 → thumb 666, maxOff 500; offset 250 → startX 167.
        int range = computeHorizontalScrollRange();
        int offset = computeHorizontalScrollOffset();
        int extent = computeHorizontalScrollExtent();//当前滚动扩展区大小

        int width = getWidth();
        float thumbRatio = (float) extent / range;
        int   thumbW   = Math.max((int)(width * thumbRatio), 20);
        float maxOff   = range - extent;
        float startX   = maxOff > 0
                ? (offset / maxOff) * (width - thumbW)
                : 0;
        paint.setColor(scrollBarColor);
        paint.setStrokeWidth(scrollBarWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Only the sign of scrollOffset.y matters: > 0 places the bar along the bottom edge,
        // otherwise along the top; the rect is stored for hit testing, and the line is inset by
        // half the stroke so its round caps stay inside the rect.
        if (scrollOffset.y > 0) {
            horizontalBarRect.set(startX, getHeight() - scrollBarWidth,
                    startX + thumbW, getHeight());
            canvas.drawLine(startX + scrollBarWidth / 2, getHeight() - scrollBarWidth / 2,
                    startX + thumbW - scrollBarWidth / 2, getHeight() - scrollBarWidth / 2, paint);
        } else {
            horizontalBarRect.set(startX, 0, startX + thumbW, (float)scrollBarWidth);
            canvas.drawLine(startX + scrollBarWidth / 2, scrollBarWidth / 2,
                    startX + thumbW - scrollBarWidth / 2, scrollBarWidth / 2, paint);
        }
    }

    /**
     * 绘制垂直滚动条
     * @param canvas
     */
    public final void drawVerticalScrollbar(Canvas canvas) {
        // Same mapping as the horizontal bar, along the height; scrollBarWidth / 2 is integer
        // division, so a width of 5 insets by 2.
        int range = computeVerticalScrollRange();
        int offset = computeVerticalScrollOffset();
        int extent = computeVerticalScrollExtent();//当前滚动扩展区大小

        int height = getHeight();
        float thumbRatio = (float) extent / range;
        int   thumbH   = Math.max((int)(height * thumbRatio), 20); // 至少 20px
        float maxOff = range - extent;
        float startY = maxOff > 0
                ? (offset / maxOff) * (height - thumbH)
                : 0;

        paint.setColor(scrollBarColor);
        paint.setStrokeWidth(scrollBarWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // scrollOffset.x > 0 puts the bar on the right edge, otherwise on the left.
        if (scrollOffset.x > 0) {
            verticalBarRect.set(getWidth() - scrollBarWidth, startY, getWidth(),
                    startY + thumbH);
            canvas.drawLine(getWidth() - scrollBarWidth / 2, startY + scrollBarWidth / 2,
                    getWidth() - scrollBarWidth / 2, startY + thumbH - scrollBarWidth / 2, paint);
        } else {
            verticalBarRect.set(0f, startY,
                    (float)scrollBarWidth, startY + thumbH);
            canvas.drawLine(scrollBarWidth / 2, startY + scrollBarWidth / 2,
                    scrollBarWidth / 2, startY + thumbH - scrollBarWidth / 2, paint);
        }
    }

    /**
     * Appends one dashed run to the shared path without drawing it; the caller draws the path. A
     * fixed segment sits at each end and whole segment+gap pairs fill the space between;
     * horizontal runs read only top, and vertical runs expect left == right.
     */
    public void drawDashedLines(boolean isHorizontal, float left, float top, float right, float bottom) {
        if (paint == null) return;
        //设置画笔属性
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(dashColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //禁止将虚线连城柱形返回
        paint.setStrokeCap(Paint.Cap.BUTT);

        //1、获取长度，按照默认长度画格子数
        if (isHorizontal) {
            //横向线
            int dashGapCnt = (int) ((right - left - 2 * segmentLength - segmentSpacing) / (segmentLength + segmentSpacing));
            // Leftover pixels widen the first `remain` gaps by 1px each, so the last gap before
            // the end segment is exactly segmentSpacing. Example: length 960, 8/8 → interior 936,
            // 58 pairs, remain 8: the first eight gaps are 9px and the rest are 8px.
            int remain = (int)((right - left - 2 * segmentLength - segmentSpacing) - dashGapCnt * (segmentLength + segmentSpacing));
            path.moveTo(left, top);
            path.lineTo(left + segmentLength, top);
            int widthBonus = 0;
            for (int i=1; i <= dashGapCnt; i++) {
                //余数逐段分摊到前面的虚线段
                if (remain > 0) {
                    widthBonus++;
                    remain--;
                }
                path.moveTo(left + segmentLength + segmentSpacing * i + (i - 1) * segmentLength + widthBonus, top);
                path.lineTo(left + segmentLength + segmentSpacing * i + i * segmentLength + widthBonus, top);
            }
            path.moveTo(right - segmentLength, top);
            path.lineTo(right, top);
        } else {
            //纵向线
            int dashGapCnt = (int) ((bottom - top - 2 * dashOn - dashOff) / (dashOn + dashOff));
            int remain = (int)((bottom - top - 2 * dashOn - dashOff) - dashGapCnt * (dashOn + dashOff));
            path.moveTo(left, bottom);
            path.lineTo(left, bottom - dashOn);
            int heightBonus = 0;
            for (int i=1; i <= dashGapCnt; i++) {
                //余数逐段分摊到前面的虚线段
                if (remain > 0) {
                    heightBonus++;
                    remain--;
                }
                path.moveTo(left, top + dashOn + dashOff * i + (i - 1) * dashOn + heightBonus);
                path.lineTo(left, top + dashOn + dashOff * i + i * dashOn + heightBonus);
            }
            path.moveTo(right, top + dashOn);
            path.lineTo(right, top);
        }
    }

    /**
     * 获取两指间的距离长度
     * @param ev
     * @return
     */
    public final float pointerDistance(MotionEvent ev) {
        // Reads pointer index 1, so callers only call this with at least two pointers down.
        float dx = ev.getX(0) - ev.getX(1);
        float dy = ev.getY(0) - ev.getY(1);
        return (float)Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 设置画笔的属性，并开启横向、纵向滚动条
     */
    public void initPaint(){
        //创建画笔对象
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        //画笔的端点样式
        paint.setStrokeCap(Paint.Cap.BUTT);
        //填充样式
        paint.setStyle(Paint.Style.FILL);

        // Both flags must be on, because the hit tests and onDrawForeground check them before
        // treating or drawing a bar.
        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);
    }

    /** 判断触摸点是否在任意滚动条矩形内 */
    public boolean isTouchOnScrollbar(float x, float y) {
        log(tag, "isOnScrollbar >>" + x + "/" + y);
        log(tag, "isOnScrollbar ver >>" + verticalBarRect.toString());
        log(tag, "isOnScrollbar hor >>" + horizontalBarRect.toString());
        /**先判断当前是否可滑动，再检查点是否在滑动条内*/
        int range = computeVerticalScrollRange();
        int extent = computeVerticalScrollExtent();
        //可以上下滑动==内容高度>滚动区高度
        boolean canVerticalScroll = range > extent;
        if (isVerticalScrollBarEnabled() && canVerticalScroll
                && verticalBarRect.contains((int) x, (int) y)) return true;

        range = computeHorizontalScrollRange();
        extent = computeHorizontalScrollExtent();
        //可以横向滑动==内容宽度>滚动区宽度
        boolean canHorizontalScroll = range > extent;
        return isHorizontalScrollBarEnabled() && canHorizontalScroll
                && horizontalBarRect.contains((int) x, (int) y);
    }

    /** 日志输出（当前不输出） */
    public void log(String t, String tx) {
    }

    /**
     * Builds the frame in four dashed runs that stop margin short of each corner, then adds a 30°
     * arc in each corner's 2*margin oval covering the middle third of that quarter (210, 300, 120
     * and 30 degrees), so each corner reads as one more dash.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        log(tag, "editView scroll onDraw 222222222");
        if (showVirtualLine) {
            // The path is shared with the ruler, and resetting it here keeps dashes from
            // accumulating across frames.
            path.reset();
            float left = 0 + strokeWidth / 2;
            float right = 0 + strokeWidth / 2;
            //画四条边虚线
            drawDashedLines(true, margin, left, getWidth() - margin, right);
            drawDashedLines(true, margin, getHeight() - left, getWidth() - margin, getHeight() - right);
            drawDashedLines(false, left, margin, left, getHeight() - margin);
            drawDashedLines(false, getWidth() - left, margin, getWidth() - left, getHeight() - margin);
            // All four straight runs go out in one drawPath call; the arcs are drawn separately
            // with drawArc.
            canvas.drawPath(path, paint);
            //画四个转角圆弧
            drawCorner(canvas, left, left, margin * 2, margin * 2, 210, 30);
            drawCorner(canvas, getWidth() - margin * 2, left, getWidth() - right, margin * 2, 300, 30);
            drawCorner(canvas, left, getHeight() - margin * 2, margin * 2, getHeight() - right, 120, 30);
            drawCorner(canvas, getWidth() - margin * 2, getHeight() - margin * 2, getWidth() - right, getHeight() - right, 30, 30);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        // Scrollbars are drawn only in openDrag mode and only on an axis whose content exceeds the
        // view, so outside that mode the bar rects keep their last values.
        super.onDrawForeground(canvas);
        //绘制滚动条
        if (openDrag) {
            // 依次绘制水平、垂直滚动条
            if (isHorizontalScrollBarEnabled()) {
                int range = computeHorizontalScrollRange();
                int extent = computeHorizontalScrollExtent();
                if (range > extent) drawHorizontalScrollbar(canvas);
            }
            if (isVerticalScrollBarEnabled()) {
                int range = computeVerticalScrollRange();
                int extent = computeVerticalScrollExtent();
                if (range > extent) drawVerticalScrollbar(canvas);
            }
        }
        //重置虚线
        path.reset();
        //绘制刻度尺
        drawRuler(canvas);
    }

    /**
     * 绘制刻度尺：考虑绘制效率，选择one path添加刻度线的方式进行绘制
     */
    public void drawRuler(Canvas canvas) {
        // Tick count is 101 divided by scale, spread over the width minus the margins and
        // rulerWidth, with every fifth tick long. Example: scale 1, width 1042, rulerWidth 2,
        // margin 20 → 101 ticks 10px apart; scale 2 → 50.5, so ticks 0..50 about 20.2px apart.
        if (paint == null || scale <= 0) return;
        paint.setStrokeWidth(rulerWidth);
        paint.setColor(rulerColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        final int sourcePx = 101; //原尺寸下的刻度数
        float tickCount = sourcePx / scale;//按缩放比例换算后的刻度数
        float rulerSpace = (float) (getWidth() - rulerWidth - 2 * margin) / (tickCount - 1);//相邻刻度的间距
        //顶边刻度线
        if (rulerEdges.top > 0) {
            for (int i=0; i < tickCount; i++) {
                path.moveTo(rulerWidth / 2 + margin + rulerSpace * i, 0);
                path.lineTo(rulerWidth / 2 + margin + rulerSpace * i, (i % 5 == 0 ? rulerMaxLineH : rulerMinLineH));
            }
        }
        //底边刻度线
        if (rulerEdges.bottom > 0) {
            for (int i=0; i < tickCount; i++) {
                // Bottom ticks start half a frame stroke above the bottom edge and end one tick
                // length up from it.
                path.moveTo(rulerWidth / 2 + margin + rulerSpace * i, getHeight() - strokeWidth/2.0f);
                path.lineTo(rulerWidth / 2 + margin + rulerSpace * i, getHeight() - (i % 5 == 0
                        ? rulerMaxLineH : rulerMinLineH));
            }
        }
        //纵向刻度数
        float verticalTickCount = (float) (getHeight() - rulerWidth - 2 * margin) / rulerSpace;
        //右边刻度线
        if (rulerEdges.right > 0) {
            for (int i=0; i < verticalTickCount; i++) {
                path.moveTo(getWidth() - rulerWidth / 2, rulerWidth + margin + rulerSpace * i);
                path.lineTo(getWidth() - rulerWidth / 2 - (i % 5 == 0
                        ? rulerMaxLineH : rulerMinLineH), rulerWidth + margin + rulerSpace * i);
            }
        }
        //左边刻度线
        if (rulerEdges.left > 0) {
            for (int i=0; i < verticalTickCount; i++) {
                path.moveTo(rulerWidth / 2, rulerWidth + margin + rulerSpace * i);
                path.lineTo(rulerWidth / 2 + (i % 5 == 0 ? rulerMaxLineH : rulerMinLineH), rulerWidth + margin
                        + rulerSpace * i);
            }
        }
        //绘制完整组合路径
        canvas.drawPath(path, paint);
    }

    /**
     * Without openDrag the default applies. With it, every event is intercepted in dragMode;
     * otherwise only a DOWN on a visible scrollbar rect is, after which the rest of that gesture
     * goes to onTouchEvent instead of the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!openDrag)
            return super.onInterceptTouchEvent(ev);
        // 拖动模式下，或按下点在滚动条上时，拦截触摸事件
        if (!dragMode && (ev.getAction() != MotionEvent.ACTION_DOWN
                || !isTouchOnScrollbar(ev.getX(), ev.getY()))) {
            return super.onInterceptTouchEvent(ev);
        }
        log(tag, "onTouchEvent >> onInterceptTouchEvent true");
        return true;
    }

    /**
     * Stacks visible children top to bottom at the left padding plus leftMargin; GONE children
     * take no space. Each pass places the children again, replacing pans made with the offset
     * methods.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //竖向结构
        int curY = getPaddingTop();

        log(tag, "onLayout >>" + changed);

        for (int i=0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() == GONE) continue;
            // This cast relies on children carrying MarginLayoutParams, which the
            // generateLayoutParams overrides below supply.
            MarginLayoutParams lp = (MarginLayoutParams) childAt.getLayoutParams();
            int childLeft = getPaddingLeft() + lp.leftMargin;
            int childTop = curY + lp.topMargin;
            int childRight = childLeft + childAt.getMeasuredWidth();
            int childBottom = childTop + childAt.getMeasuredHeight();
            childAt.layout(childLeft, childTop, childRight, childBottom);
            //计算累计
            curY = childBottom + lp.bottomMargin;
        }
    }

    /**
     * The view's own size comes only from the specs: an AT_MOST (wrap_content) dimension becomes
     * 100px and any other takes the spec size, regardless of the children.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = 100;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = 100;
        }

        //子元素测量
        for (int i=0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() == GONE) continue;
            // Each child is measured against the full parent specs with no used space, as if it
            // were the only child.
            measureChildWithMargins(childAt, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Handles panning, scrollbar dragging and pinching. Actions not listed, and pointer-up, are
     * consumed with no state change.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int cnt = event.getPointerCount();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Returning false here declines the gesture, so no further events of it arrive.
                if (getChildCount() == 0) return false;
                // 判定是滚动条拖动还是普通拖动
                if (!dragMode) {
                    // In drag mode the hit test is skipped and activeScrollbar stays at -1 (its
                    // initial value, reset on UP/CANCEL), so moves pan the content.
                    activeScrollbar = hitTestScrollbar(x, y);
                }
                log(tag, "onTouchEvent >> ACTION_DOWN");
                lastX = x; lastY = y;
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // 只在双指时启动缩放
                if (cnt == 2) pinchDistance = pointerDistance(event);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                log(tag, "onTouchEvent >> ACTION_MOVE");
                // The first two-finger MOVE after a reset only records the distance because
                // pinchDistance is still -1; later moves scale by the ratio. Example: scale 2,
                // distance 200 → 220 gives factor 1.1 and scale 2.2.
                if (twoPointScale && cnt >= 2) {
                    final float curDist = pointerDistance(event);
                    if (pinchDistance > 0) {
                        final float factor = curDist / pinchDistance;
                        /**缩小时最小为原宽高*/
                        float newScale = this.scale * factor;
                        newScale = Math.max(newScale, 1.00f);
                        setPointScale(newScale);
                    }
                    pinchDistance = curDist;
                    return true;
                }
                // After a pinch has started, single-finger moves are ignored for the rest of the
                // gesture.
                if (pinchDistance >= 0) return true;
                float dx = x - lastX, dy = y - lastY;
                lastX = x; lastY = y;
                // Dragging a bar moves the content the opposite way, one pixel per pixel, only on
                // that bar's axis: dragging the horizontal bar 10px right shifts the child 10px
                // left.
                if (activeScrollbar > -1) {
                    //拖动滚动条：内容反向移动，横向条只移动x，纵向条只移动y
                    scrollChildBy(activeScrollbar==0 ? (int)-dx : 0,
                            activeScrollbar==0 ? 0 : (int)-dy);
                } else {
                    /**子元素更改位置，同时更新边界限定值*/
                    scrollChildBy((int)dx, (int)dy);//跟随手指方向移动，因此不加负号
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP:
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                log(tag, "onTouchEvent >> ACTION_UP | ACTION_CANCEL");
                // Clearing both values makes the next gesture start fresh from its DOWN.
                activeScrollbar = -1;
                pinchDistance = -1f;
                return true;
            default:
                return true;
        }
    }

    /**最大缩放比例为max*/
    public void setMAX_SCALE(int max) {
        // Only later pinch updates are limited; the current scale is not clamped again.
        this.maxScale = max;
    }

    /**设置编辑舞台立即的缩放比例（直接推动缩放修改内容）*/
    public void setScale(float newScale) {
        // Unlike setPointScale there is no clamping, no listener callback and no update of child
        // scales; the method only stores the value, re-aligns the first child and redraws. A value
        // <= 0 also stops the ruler from drawing.
        if (this.scale == newScale) return;
        this.scale = newScale;
        resetChildScale();
        postInvalidate();
    }

    public void setOpen2PointScale(boolean open) {
        this.twoPointScale = open;
    }

    public void setPointScaleChangeListener(ValueCallback valueCallback) {
        this.pointScaleListener = valueCallback;
    }

    public void setDragOffset(int x, int y) {
        //设置滚动条绘制的位置
        this.scrollOffset.x = x;
        this.scrollOffset.y = y;
        postInvalidate();
    }

    /**是否在属性内显示虚线框*/
    public void setIsShowVirtualLine(boolean show) {
        this.showVirtualLine = show;
        postInvalidate();
    }

    /**滚动条颜色*/
    public void setScrollBarColor(int color) {
        // No redraw is requested, so the color appears on the next draw; the drag flags, ruler
        // edges and tick heights behave the same way.
        this.scrollBarColor = color;
    }

    /**滚动条宽度*/
    public void setScrollBarWidth(int width) {
        this.scrollBarWidth = width;
        postInvalidate();
    }

    /**设置是否打开OpenDrag*/
    public void setIsOpenDrag(boolean open) {
        // Gates both the scrollbar drawing and the touch interception.
        this.openDrag = open;
    }

    /**设置是否DragMode*/
    public void setIsDragMode(boolean enabled) {
        this.dragMode = enabled;
    }

    /**获取当前缩放比例*/
    public float getScale() {
        return this.scale;
    }

    /**获取是否DragMode*/
    public boolean getIsDragMode() {
        return this.dragMode;
    }

    /**在上边是否绘制刻度尺*/
    public void setRulerTop(boolean show) {
        // Stored as 1/0 because drawRuler tests each side with > 0.
        rulerEdges.top = show ? 1 : 0;
    }

    /**在底边是否绘制刻度尺*/
    public void setRulerBottom(boolean show) {
        rulerEdges.bottom = show ? 1 : 0;
    }

    /**在左边是否绘制刻度尺*/
    public void setRulerLeft(boolean show) {
        rulerEdges.left = show ? 1 : 0;
    }

    /**在右边是否绘制刻度尺*/
    public void setRulerRight(boolean show) {
        rulerEdges.right = show ? 1 : 0;
    }

    /**设置刻度尺的最小线高*/
    public void setRulerMinLineH(int h) {
        rulerMinLineH = h;
    }

    /**设置刻度尺的最大线高*/
    public void setRulerMaxLineH(int h) {
        rulerMaxLineH = h;
    }

    /**设置刻度尺颜色*/
    public void setRulerColor(int color) {
        rulerColor = color;
        postInvalidate();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflated children get MarginLayoutParams, which onLayout and measureChildWithMargins
        // need.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the parent on both axes.
        return new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
