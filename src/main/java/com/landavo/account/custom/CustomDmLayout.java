/*
 * Lays out a fixed pool of item views in horizontal lanes stacked top to bottom and slides them
 * leftward like a ticker. Each view is recycled to the tail of its lane once it leaves the left
 * edge. initView must run first: it creates every slot through the adapter and fills the per-lane
 * lists that onLayout, repositionItems, notifyDataChanged and offsetItems all index by lane and
 * slot. Movement uses setX, and the holder is flagged so the next onLayout turns the visual
 * position into real layout bounds. A handler loop started by startAutoScroll drives the steady
 * drift; when touch is enabled, a horizontal drag or fling moves the lanes by hand and pauses the
 * drift.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomDmLayout extends ViewGroup {

    String TAG = "CustomDmLayout";

    // 列数
    private int columnCount = 2;
    // 每列最大条数
    private int rowCount = 10;


    /**
     * Holders per lane, keyed by lane index 0..columnCount-1; list order is slot order, and at
     * first fill slot r of lane c holds data position r*columnCount+c.
     */
    private Map<Integer, List<ItemHolder>> columnViews = new HashMap<>();
    /**
     * For each lane, the slot that currently sits furthest right; a recycled or newly revealed
     * view is chained after it and then becomes the new entry.
     */
    private Map<Integer, Integer> lastIndexByColumn = new HashMap<>();
    /**
     * Running right edge per lane, reset to the view width on every onLayout and advanced only in
     * the first layout pass, so the initial items queue up end to end off the right edge.
     */
    private Map<Integer, Integer> columnEndX = new HashMap<>();

    /**
     * Bound to the constructing thread's looper, so autoScrollTask runs on that thread.
     */
    private final Handler handler = new Handler();

    private int scrollIntervalMs = 20; // 自动滚动间隔
    private int lineSpacing = 40;
    private ItemAdapter adapter = null;
    /**
     * Running count of binds, passed as the last argument of bindItem; it only ever grows.
     */
    private int boundCount = 0;
    /**
     * While false, dispatchTouchEvent hands every event straight to ViewGroup, so no drag or fling
     * happens.
     */
    private boolean touchEnabled = false; //触摸可用

    /**
     * Set after the first layout with a changed frame; from then on onLayout keeps items where
     * they are and onMeasure reuses measuredSize.
     */
    private boolean hasLaidOut = false; // 防止重复 onLayout
    private Size measuredSize = null;

    private VelocityTracker velocityTracker;
    private OverScroller scroller;
    private FlingScroller flinger;

    private float downX = 0, downY = 0;
    private int gestureDirection = 0; // 0初始 1横向 -1纵向

    private float lastX = 0.0f, lastY = 0.0f;
    private int scrollStep = 2; // 向左滚动的步长（像素/次）
    /**
     * True from the moment a horizontal drag is recognised until the finger lifts or the gesture
     * is cancelled; autoScrollTask skips its step meanwhile.
     */
    boolean isHorizontalDragging = false;
    private boolean needsRelayout = false; // 是否需要重新布局
    /**
     * Reposts itself every scrollIntervalMs whether or not it moved anything, so the loop lives
     * until stopAutoScroll removes it; a step is skipped while the user drags or a fling is still
     * running.
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if(isHorizontalDragging == false) {
                if(flinger == null || flinger.finished)
                {
                    repositionItems(); // 自动左移并按需复用 View
                }
            }
            handler.postDelayed(this, scrollIntervalMs);
        }
    };

    // Scrolling
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private int minFlingVelocity; // 最小滑动加速度
    private int maxFlingVelocity; // 最大滑动加速度

    /**
     * createBinding is called once per slot in initView, and the binding is stored as the root
     * view's tag so it can be handed to bindItem again on reuse. The layout passes the lane, the
     * slot index within the lane and the running bind count; getItems is read only for its size,
     * which caps how many slots are shown.
     */
    public interface ItemAdapter<VB extends ViewBinding> {
        VB createBinding();
        void bindItem(VB vb, int columnIndex, int dataIndex, int positionInColumn);
        List getItems();
    }

    /**
     * Pairs a pooled view with a flag telling onLayout to rebuild its bounds from its current
     * position on the next pass.
     */
    class ItemHolder {
        View itemView;
        boolean needsLayout = false;
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 全屏绘制
        canvas.clipRect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public CustomDmLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDmLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 禁用裁剪，允许子项超出边界
        setClipChildren(false);


        // Fling velocity limits are scaled to screen density; the maximum caps the release
        // velocity in ACTION_UP.
        final ViewConfiguration configuration = ViewConfiguration.get(context);

        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();


    }

    /**
     * Handles gestures before children see them, so a horizontal drag can take over the event
     * stream. The first move that travels at least touchSlop from the down point fixes the
     * direction: a mostly horizontal move claims the gesture, otherwise it is marked vertical and
     * later events go through normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(touchEnabled == false){
            return super.dispatchTouchEvent(ev);
        }



        //速度计算相关初始化
        if (velocityTracker == null) {
            // Obtained lazily, and obtained again after onDetachedFromWindow has recycled it.
            velocityTracker = VelocityTracker.obtain();
        }

        //滚动相关初始化
        if (flinger == null) {
            flinger = new FlingScroller();
        }

        // Cleared on each down so the release velocity reflects only the current gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }

        //添加本次滑动
        velocityTracker.addMovement(ev);

        final float x = ev.getX();
        final float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Logger.logWarning(TAG, "dispatchTouchEvent down do");
                downX = ev.getX();
                downY = ev.getY();
                gestureDirection = 0;  //手势方向初始化
                // A new touch halts any running fling so the lanes stop under the finger.
                flinger.stopFling();   //滚动停止

                // Children still receive the down, but returning true keeps this view receiving
                // the rest of the gesture even if no child takes it.
                super.dispatchTouchEvent(ev);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float diffX = x - downX;
                float diffY = y - downY;

                // 确定手势方向
                if (gestureDirection > 0) {//横向
                    // The reference point moves with each event, so each shift is the step since
                    // the previous move; e.g. down at 100, the deciding move at 120 shifts
                    // nothing, 128 shifts 28, then 135 shifts 7. Children get no move events for
                    // this gesture.
                    downX = x;
                    downY = y;
                    Logger.logWarning(TAG, "onTouchEvent move 11");
                    offsetItems((int) diffX);
                    return true;
                } else {
                    Logger.logWarning(TAG, "dispatchTouchEvent move do"+ gestureDirection);
                    // 只有在还未确定方向时才进行判断
                    if (gestureDirection == 0) {
                        // Straight-line distance from the down point; e.g. diffX 6 and diffY 8
                        // give 10, which against a slop of 8 decides the direction, vertical here
                        // because 6 < 8.
                        double distance  = Math.sqrt(Math.pow(diffX,2) + Math.pow(diffY,2));
                        if (distance >= touchSlop) {//阈值
                            if (Math.abs(diffX) > Math.abs(diffY)) {
                                gestureDirection = 1;
                                Logger.logWarning(TAG, "dispatchTouchEvent 左右 滑动");
                                isHorizontalDragging = true;
                                // 禁止父元素拦截事件
                                getParent().requestDisallowInterceptTouchEvent(true);
                                return true;
                            } else {
                                gestureDirection = -1; //上下  滑动初始化
                                Logger.logWarning(TAG, "dispatchTouchEvent 上下 滑动");
                            }
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:{
                isHorizontalDragging = false;
                if (gestureDirection > 0) {
                    // Velocity in pixels per second, clamped to the platform maximum; only the X
                    // part moves the lanes.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float xVelocity = velocityTracker.getXVelocity();
                    float yVelocity = velocityTracker.getYVelocity();
                    Logger.logWarning(TAG, "ACTION_UP x y >>" + xVelocity + "/" + yVelocity + "/" + maxFlingVelocity);
                    flinger.startFling(xVelocity, yVelocity);
                    return true;
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL:{
                isHorizontalDragging = false;
                break;
            }
        }
        // Vertical or undecided gestures, and cancels, take the normal route to children.
        return super.dispatchTouchEvent(ev);
    }



    // 滑动控制：如偏移量，速度等
    private class FlingScroller implements Runnable {
        /**
         * Last scroller position seen; zero means no frame has run yet, so the first frame only
         * records a position.
         */
        private int lastX;
        private int lastY;
        /**
         * Read by autoScrollTask to hold the drift while a fling is animating.
         */
        boolean finished = true;
        protected void startFling(float velocityX, float velocityY) {
            if (scroller == null)
                scroller = new OverScroller(getContext(), FLING_INTERPOLATOR);
            // Positions restart at 0 because the fling below starts from 0, with no vertical
            // velocity and unbounded limits, so run can turn successive positions into pixel
            // deltas.
            lastX = 0;
            lastY = 0;
            finished = false;

            // 设置滑动效果
            scroller.fling(0, 0, (int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            scheduleNext();
        }

        /**
         * Removing first keeps at most one pending frame, so repeated scheduling never doubles the
         * step rate.
         */
        private void postStep() {
            removeCallbacks(this);
            ViewCompat.postOnAnimation(CustomDmLayout.this,  this);
        }

        protected void scheduleNext() {
            if (!finished) {
                postStep();
            }
        }

        /**
         * Cancels the pending frame and ends the scroller, leaving finished true so the drift
         * resumes on its next tick.
         */
        public void stopFling(){
            removeCallbacks(this);
            if (scroller != null)
                scroller.abortAnimation();
            finished = true;
        }

        /**
         * One frame per display refresh: apply the change in X since the previous frame, then
         * reschedule until the scroller reports the fling done; e.g. positions 40, 72, 96 give
         * offsets of 32 and then 24.
         */
        @Override
        public void run() {
            // 计算是否需要滑动
            if(scroller.computeScrollOffset()){
                // Continue to scroll
                final int x = scroller.getCurrX();
                final int y = scroller.getCurrY();
                if (lastX != 0) {
                    final int dx = x - lastX;
                    final int dy = y - lastY;
                    Logger.logWarning(TAG, "x 22>>" + dx + "/" + dy);
                    offsetItems(dx);
                }
                lastX = x;
                lastY = y;
                finished = false;
                scheduleNext();
            }
            else{
                // The fling is finished
                finished = true;
            }
        }
    }

    static final Interpolator FLING_INTERPOLATOR = new Interpolator() {

        @Override
        public float getInterpolation(float t) {
            t -= 10.0f;
            return t * t;
        }
    };


    /**
     * Only slots flagged needsLayout are placed. After the first pass, each takes its visual X as
     * its layout left and its translation is cleared, so items moved with setX stay where they
     * appear. The first pass with a changed frame instead queues each lane's items end to end,
     * starting at the right edge.
     */
    @Override
    public void onLayout(boolean isChanged, int l, int t, int r, int b) {
        if(adapter == null){
            return;
        }
        resetColumnEnds();

        int dataSize = Math.min(adapter.getItems().size(), columnCount * rowCount);
        for (int i = 0; i < dataSize; i += 1) {
            int col = i % columnCount;
            // Lanes split the height left after columnCount+1 gaps; e.g. height 200, spacing 40
            // and two lanes give a share of (200-120)/2 = 40, so lane 0 starts at 40 and lane 1 at
            // 80+40 = 120.
            int topY = lineSpacing *(col+ 1) + ((getHeight()- lineSpacing *(columnCount + 1))/columnCount * col);
            List<ItemHolder> dlist = columnViews.get(col);
            // Slot within the lane, the inverse of the fill order in initView; e.g. i 5 with two
            // lanes is lane 1, slot 2.
            int row = (i-col)/columnCount;
            if(row >= rowCount){
                continue;
            }
            ItemHolder holder = dlist.get(row);
            View child = holder.itemView;
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            // 获取当前列的结束X坐标
            int currentEndX = columnEndX.get(col);

            // 初始布局时使用currentEndX,后续更新时使用当前位置
            if (!isChanged || hasLaidOut) {
                // getX includes the translation set by repositionItems or notifyDataChanged, so
                // clearing the translation afterwards leaves the item in place.
                if (holder.needsLayout) {
                    child.layout((int)child.getX(), topY,
                            (int)child.getX() + child.getMeasuredWidth(), topY + child.getMeasuredHeight());
                    child.setTranslationX(0);
                    holder.needsLayout = false;
                }
            } else {
                if (holder.needsLayout) {
                    // E.g. width 1080 with widths 300 then 200 in lane 0 places them at 1080 and
                    // 1380, leaving the lane end at 1580.
                    child.layout(currentEndX, topY,
                            currentEndX + child.getMeasuredWidth(), topY + child.getMeasuredHeight());
                    child.setTranslationX(0);
                    columnEndX.put(col, currentEndX + child.getMeasuredWidth());
                    holder.needsLayout = false;
                }
            }

        }

        if (isChanged) {
            hasLaidOut = true;
        }


    }

    /**
     * Width follows the parent. Height is the lane count times the first child's unconstrained
     * height, plus columnCount+1 gaps, so children are treated as equal in height; e.g. 40 px
     * items, two lanes and spacing 40 give 2*40+3*40 = 200.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 如果已经布局过且有保存的尺寸，直接使用
        if (hasLaidOut && measuredSize != null) {
            setMeasuredDimension(measuredSize.getWidth(), measuredSize.getHeight());
            return;
        }

        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int desiredWidth = parentWidth; // 宽度填满
        int maxHeight = 0;

        if (getChildCount() > 0) {
            View child = getChildAt(0);
            measureChild(child, 0, 0);
            int childHeight = child.getMeasuredHeight();
            maxHeight = Math.max(0, childHeight);

            measureChildren(0, 0);

            maxHeight = maxHeight * columnCount + lineSpacing *(columnCount + 1);

            // 设置自身的实际测量尺寸
            setMeasuredDimension(desiredWidth, maxHeight);
            measuredSize = new Size(desiredWidth, maxHeight);
        } else {
            setMeasuredDimension(parentWidth, parentHeight);
        }
    }

    /**
     * Takes effect on the next measure and layout pass, which this setter does not request.
     */
    public void setLineInterH(int h){
        lineSpacing = h;
    }

    /**
     * One drift step: every visible item moves scrollStep pixels left. An item whose right edge
     * has passed x 0 is moved behind its lane's rightmost item, or to the right edge if that item
     * is already fully on screen, then rebound and remeasured. Layout is requested only if
     * something was rebound.
     */
    private void repositionItems() {
        needsRelayout = false;
        for (int column = 0; column < columnCount; column++) {
            List<ItemHolder> holders = columnViews.get(column);
            for(int i = 0; i < holders.size(); i+= 1) {
                ItemHolder holder = holders.get(i);
                View item = holder.itemView;

                if (item.getVisibility() != View.VISIBLE) {
                    continue;
                }
                // 向左滚动
                item.setX(item.getX() - scrollStep);

                // E.g. an item 300 wide leaves once its x drops below -300.
                if (item.getX() + item.getMeasuredWidth() < 0) {
                    // 当前列抵达左侧，拿到该列此刻“最右侧”的 View
                    if(lastIndexByColumn.containsKey(column)){
                        int lastIdx = lastIndexByColumn.get(column);
                        ItemHolder lastHolder = holders.get(lastIdx);
                        View rightMost = lastHolder.itemView;
                        holder.needsLayout = true;
                        // 在其右边回收复用
                        if (rightMost.getX() + rightMost.getMeasuredWidth() >= getWidth()) {
                            item.setX(rightMost.getX() + rightMost.getMeasuredWidth());
                        }
                        else{
                            item.setX(getWidth());
                        }

                        // 绑定新的数据并标记需要重新布局
                        adapter.bindItem((ViewBinding) item.getTag(), column, i, boundCount);
                        item.measure(0, 0);
                        boundCount = boundCount + 1;

                        // 标记需要重新布局
                        needsRelayout = true;
                    }

                    // Recorded even when the lane had no tail yet, so the next item to leave that
                    // lane chains after this one.
                    lastIndexByColumn.put(column,i);
                }
            }
        }

        // 只在有 View 需要重新布局时才调用 requestLayout()
        if(needsRelayout) {
            requestLayout();
        }
    }



    //初始填充：确保数据够了才全部显示，不够只显示填了数据的部分
    public void initView(ItemAdapter adapter) {
        Logger.logWarning(TAG, "initView >>");
        this.adapter = adapter;
        // 按列轮转分配 View
        // 初始化每列的视图列表
        for (int i = 0; i < columnCount; i++) {
            columnViews.put(i, new ArrayList<>());// 每列一个独立的列表
        }
        for (int i = 0; i < rowCount * columnCount; i ++ ) {
            int col = i%columnCount;
            int row = (i-col)/columnCount;
            if(row >= rowCount){
                continue;
            }
            List<ItemHolder> dlist = columnViews.get(col);
            ItemHolder holder = new ItemHolder();
            // 目标列
            ViewBinding vb = adapter.createBinding();
            holder.itemView = vb.getRoot();
            holder.itemView.setTag(vb);
            addView(holder.itemView);
            // E.g. 3 items with two lanes of ten: lane 0 slots 0 and 1 and lane 1 slot 0 are
            // bound, and the other 17 slots are hidden.
            if(i >= this.adapter.getItems().size())
            {
                holder.itemView.setVisibility(View.GONE);
            }
            else {
                holder.needsLayout = true;
                // Each lane's tail ends up as its last bound slot.
                lastIndexByColumn.put(col,row);
                adapter.bindItem(vb, col, row, boundCount);
                boundCount = boundCount + 1;
            }
            dlist.add(holder);
        }
    }


    // 通知适配器数据改变
    public void notifyDataChanged() {
        if(adapter == null){
            return;
        }
        int dataSize = Math.min(adapter.getItems().size(), columnCount * rowCount);
        Logger.logWarning(TAG,"notifyDataChanged >> "+dataSize);
        for(int i = 0; i < dataSize; i += 1){
            int col = i % columnCount;
            List<ItemHolder> dlist = columnViews.get(col);
            int row = (i-col)/columnCount;
            if(row >= rowCount){
                continue;
            }
            // 找到当前 gone 的位置
            ItemHolder holder = dlist.get(row);
            View child = holder.itemView;
            if (child.getVisibility() != View.VISIBLE) {
                // 找到当前列最右边的元素
                holder.needsLayout = true;
                if(lastIndexByColumn.containsKey(col)) {
                    int lastIdx = lastIndexByColumn.get(col);
                    ItemHolder lastHolder = dlist.get(lastIdx);
                    View rightMost = lastHolder.itemView;
                    float endx = rightMost.getX();
                    int endw = rightMost.getMeasuredWidth();
                    Logger.logWarning(TAG, "endx >>" + endx);
                    Logger.logWarning(TAG, "endW >>" + endw);
                    float nextX = endx + endw;

                    // 如果最右边的元素已经出了右边界，接在其后；否则从右边界开始
                    if (nextX >= getWidth()) {
                        holder.itemView.setX(nextX);
                    } else {
                        holder.itemView.setX(getWidth());
                    }

                    adapter.bindItem((ViewBinding) child.getTag(), col, row, boundCount);
                    child.setVisibility(View.VISIBLE);
                    // Measured now so the next item revealed in this lane can chain after this
                    // width.
                    child.measure(0, 0);
                    boundCount++;
                }else{
                    // A lane with no tail yet starts its first item at the right edge.
                    holder.itemView.setX(getWidth());
                    adapter.bindItem((ViewBinding) child.getTag(), col, row, boundCount);
                    child.setVisibility(View.VISIBLE);
                    child.measure(0, 0);
                    boundCount++;
                }
                // 记录当前列最右侧的位置
                lastIndexByColumn.put(col,row);
            }
        }

        // 请求重新布局
        requestLayout();
    }

    /**
     * Shifts the layout bounds of visible items by the drag or fling delta, then runs one drift
     * step so items pushed off the left are recycled; that step also adds scrollStep pixels of
     * leftward motion.
     */
    public void offsetItems(int offset) {
        if(offset == 0)
            return;

        for(int col = 0; col < columnCount; col += 1){
            List<ItemHolder> dlist = columnViews.get(col);
            for (int row = 0; row < dlist.size(); row += 1) {
                ItemHolder holder = dlist.get(row);
                View child = holder.itemView;
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                child.offsetLeftAndRight(offset);
            }
        }

        repositionItems();
    }

    /**
     * Runs at the start of every onLayout, so chaining restarts at the right edge on each pass.
     */
    public void resetColumnEnds() {
        for (int col = 0; col < columnCount; col++) {
            columnEndX.put(col, getWidth());
        }
    }

    /**
     * Removing first keeps a single loop even when called repeatedly.
     */
    public void startAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, scrollIntervalMs);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


}
