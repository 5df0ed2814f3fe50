/*
 * Shrinks and regrows a header text view and scrolls this LinearLayout's first child, so that
 * vertical nested scrolling from a descendant is absorbed here before the descendant scrolls
 * itself. onLayout records the first child's height once. onNestedPreScroll then splits each dy
 * between the header (through consumeTopTextHeight) and that recorded child height, and resizes
 * this view by the amount it used. Header heights, the remaining child height and parentHeight are
 * shared counters, so setTopTextView and a first layout must come before any scroll. Any dy left
 * over goes to the LinearLayout's own onNestedPreScroll.
 */
package com.landavo.account.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;

import app.util.Logger;

public class HomeTopParent extends LinearLayout implements NestedScrollingParent3 {
    public String logTag = "ScrollTopParent";

    public TextView topTextView;

    /**
     * onLayout sets childHeight, initialHeight and remainingConsumable to the first child's height
     * once. After that, remainingConsumable falls toward 0 on upward scrolls and climbs back
     * toward initialHeight on downward ones.
     */
    public int childHeight = 0;
    public int initialHeight = 0;
    public int remainingConsumable = 0;
    public int topTextFullHeight = 0;
    public int currentTopHeight = 0;
    /**
     * parentHeight starts as this view's height at the first layout. Every consumed dy moves it
     * before it is written into the layout params.
     */
    public int parentHeight = 0;

    public final NestedScrollingParentHelper scrollingHelper = new NestedScrollingParentHelper(this);

    public HomeTopParent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeTopParent(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public HomeTopParent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setTopTextView(TextView topTextView) {
        this.topTextView = topTextView;
        // getHeight returns 0 before the view is laid out; in that case onLayout fills both
        // heights on its first sizing pass.
        this.topTextFullHeight = this.currentTopHeight = topTextView.getHeight(); // 这里可能获取不到正确的值
        Logger.logWarning(logTag, "setTopTextView >>" + topTextFullHeight);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Only scrolls that include the vertical axis are accepted; a horizontal-only scroll is
        // not taken by this parent.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        this.scrollingHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // consumedY keeps the sign of dy and ends as the part this view took; consumed[1] and the
        // new layout height are both built from it.
        int consumedY = 0;
        if(dy < 0) { // 向下滑动
            consumedY = consumeTopTextHeight(dy);
            if (consumedY == dy) { // 让顶部文本消耗完
                consumed[1] = consumedY;
                scrollBy(0, consumedY);
            } else {
                // maxH is how much of the first child has been scrolled away. Example: dy -30 with
                // 10 px of header to regrow gives restDy -20; with initialHeight 200 and
                // remainingConsumable 150, maxH 50 exceeds 20, so remainingConsumable becomes 170
                // and consumedY reaches the full -30.
                int restDy = dy - consumedY;
                int maxH = initialHeight - remainingConsumable;
                if (maxH > 0) { // 还有内容可消耗
                    if(maxH > -restDy) { // 继续消耗，以达到恢复原状
                        remainingConsumable -= restDy;
                        consumedY += restDy; // 全部消耗，无余数
                    } else { // 余数大于0
                        // Only maxH can be restored, so remainingConsumable is capped at
                        // initialHeight and the rest of dy stays unconsumed for the remainder step
                        // below.
                        remainingConsumable = initialHeight;
                        consumedY -= maxH;
                    }
                    scrollBy(0, consumedY);
                    consumed[1] = consumedY;
                }
            }
            // The cast requires this view's parent to be a FrameLayout; the height moves by
            // consumedY, the same amount the content was scrolled.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            parentHeight += consumedY;
            params.height = parentHeight;
            setLayoutParams(params);
            Logger.logWarning(logTag, "this size 下滑>>" + params.height +"/" + dy +"/" + consumedY);
        } else if(dy > 0){ // 向上滑动
            // Upward scrolls use up the remaining child height first and only then shrink the
            // header.
            if(remainingConsumable > 0) { // 先消耗已剩内容
                if(remainingConsumable > dy) { // 可以全部消耗
                    remainingConsumable -= dy;
                    scrollBy(0, dy);
                    consumed[1] = consumedY = dy;
                } else {
                    // Example: remainingConsumable 20 and dy 50 send 30 to the header; if the
                    // header can lose all 30, consumedY is 50 and nothing is left over.
                    int fillH = consumeTopTextHeight(dy - remainingConsumable); // 填充顶部内容高度
                    consumedY = consumed[1] = remainingConsumable + fillH;
                    remainingConsumable = 0;
                    scrollBy(0, consumedY);
                }
            } else {
                consumed[1] = consumedY = consumeTopTextHeight(dy);
                scrollBy(0, consumedY);
            }
            Logger.logWarning(logTag, "consumedY >>" + consumedY +"/" + dy +"/" + remainingConsumable);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            parentHeight += consumedY;
            params.height = parentHeight;
            setLayoutParams(params);
            Logger.logWarning(logTag, "this size 上滑>>" + params.height +"/" + dy +"/" + consumedY);
        }
        // diffDy is non-zero when neither the header nor the child could take all of dy. Only that
        // remainder is passed on, with the same consumed array.
        int diffDy = dy - consumedY;
        if (diffDy != 0) { // 还有余数
            super.onNestedPreScroll(target, dx, diffDy, consumed);
        }
    }

    /**
     * Neither onNestedScroll overload takes any scroll, so distance the descendant leaves
     * unconsumed after its own scroll is dropped here.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
    }

    /**
     * Nothing is reset when a scroll stops, so every counter carries over into the next gesture.
     */
    @Override
    public void onStopNestedScroll(View target, int type) {
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The block runs only while both counters are 0, that is, until the first child reports a
        // non-zero height. Later layouts leave the counters alone so a scroll in progress is not
        // reset. getChildAt(0) needs at least one child.
        if (initialHeight == 0 && remainingConsumable== 0) {
            if (topTextView != null && topTextFullHeight == 0) {
                this.topTextFullHeight = this.currentTopHeight = topTextView.getHeight();
            }
            int height = this.getChildAt(0).getHeight();
            childHeight = height;
            initialHeight = height;
            remainingConsumable = height;
            parentHeight =this.getHeight();
        }
        Logger.logWarning(logTag, "onLayout >>" + childHeight + "//" + initialHeight + "/" + topTextFullHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.logWarning(logTag, "onSizeChanged >>" + h + "/" + oldh + "/" + (oldh-h));
    }

    // 处理顶部文本区域
    // dy>0:现在占用空间高度的剩余空间，dy<0：占用空间高度
    // 返回实际消耗的高度，如果dy>0：实际占用空间高度，dy<0：实际剩余的高度
    public int consumeTopTextHeight(int dy) {
        // Anchors the header's pivot to its top edge for any scale or rotation applied to it.
        topTextView.setPivotY(0);
        int realT = 0;
        if(dy < 0) {
            // offsetY is how much the header has shrunk. With full height 300 and current 250, dy
            // -80 regrows only 50 (realT -50), while dy -20 regrows 20.
            int offsetY = this.topTextFullHeight - this.currentTopHeight;
            if (offsetY <= 0) {
                // 没有可恢复的高度
            } else if (offsetY <= -dy) { // 不能全部被消耗
                realT = -offsetY;
            } else { // 下滑位移完全被消耗
                realT = dy;
            }
        } else if (dy > 0) { // 上滑手势
            // Shrinking stops once currentTopHeight reaches 110. Example: current 130 and dy 40
            // give realT 20, leaving the header at 110.
            int offsetY = this.currentTopHeight - 110; // 不能完全消失，保留一丢丢高度，用于上滑消耗
            if (offsetY > 0) { // 还有高度可被消耗
                realT = (offsetY > dy? dy: offsetY);
            }
        }
        // The cast requires the header's parent to be a FrameLayout. realT is subtracted, so a
        // negative value grows the header; the return value has dy's sign and is never larger than
        // dy in size.
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) topTextView.getLayoutParams();
        this.currentTopHeight -= realT;
        p.height = this.currentTopHeight;
        if (p.height > topTextFullHeight) {
            Logger.logDebug(logTag, "checkCanConsumTopTxtH err 11 >>" + topTextFullHeight +"/" + currentTopHeight +"/" +realT + "/" + dy);
        }
        topTextView.setLayoutParams(p);
        return realT;
    }
}
