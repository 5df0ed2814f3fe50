/*
 * Collapses and expands a top view and scrolls itself in response to vertical nested scrolls,
 * taking distance before the scrolling child sees it. dispatchPreScroll splits each distance
 * between resizing topView through consumeTopHeight and a scroll range held in pendingScroll,
 * which runs from 0 to contentHeight. Whatever it takes is also scrolled with scrollBy and added
 * to this view's own layout height. Upward finger motion first uses up pendingScroll, then shrinks
 * topView; downward motion grows topView, then refills pendingScroll. setTopView must be called
 * before any scroll.
 */
package com.landavo.account.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.landavo.account.page.fragment.FragmentListTz;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.ValueCallback;
import app.util.Logger;

import java.util.List;

public class HomeScrollviewParent extends LinearLayout implements NestedScrollingParent3 {
    public String TAG = "HomeScrollviewParent";
    public View topView;
    /**
     * Height of child 0, taken at the first layout; it is the upper bound of pendingScroll.
     */
    public int contentHeight = 0;
    public int pendingScroll = 0;//要滑动的距离
    public int topMaxHeight = 0;//顶部控件最大高度
    public int topHeight = 0;//顶部控件当前高度
    public int parentHeight = 0;//父容器当前高度
    public int topMinHeight = 0;//顶部控件最小高度
    public List<Fragment> fragments;
    public ViewPager viewPager;
    public ValueAnimator animator = null;
    public final NestedScrollingParentHelper mNestedScrollingParentHelper;
    /**
     * Receives onResult(1) when an upward scroll finds topView already at its minimum, and
     * onResult(0) when a downward scroll fills pendingScroll back up to contentHeight.
     */
    public ValueCallback mBackDataListener;
    public HomeScrollviewParent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeScrollviewParent(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomeScrollviewParent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
    }

    /**
     * Returns the part of dy taken by resizing topView and applies it: negative dy grows topView
     * toward topMaxHeight, positive dy shrinks it toward topMinHeight. With topMaxHeight 300,
     * topHeight 200 and dy -150, only 100 is available, so -100 is returned and topHeight becomes
     * 300. topView's layout params must be FrameLayout.LayoutParams.
     */
    public int consumeTopHeight(int dy) {

        topView.setPivotY(0);
        int consumed = 0;
        if (dy < 0) {
            int enableConsum = (topMaxHeight - topHeight);
            if (enableConsum > 0) {
                if (enableConsum <= -dy) {
                    consumed = -enableConsum;
                } else {
                    consumed = dy;
                }
            }
        } else if (dy > 0) {
            int enableConsum = (topHeight - topMinHeight);
            // Nothing is left to shrink: the listener is told, and 0 is consumed.
            if (enableConsum <= 0) {
                if (mBackDataListener != null) {
                    mBackDataListener.onResult(1);
                }
            } else {

                if (enableConsum <= dy) {
                    consumed = enableConsum;
                } else {
                    consumed = dy;
                }
            }
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topView.getLayoutParams();
        layoutParams.height = topHeight -= consumed;

        if (topHeight > topMaxHeight){
            Logger.logDebug(TAG,"checkCanConsumTopTxtH err 11 >>" + topMaxHeight + "/" + topHeight + "/" + consumed + "/" + dy);
        }

        topView.setLayoutParams(layoutParams);

        return consumed;
    }
    /**
     * Returns the current page fragment's isAtTop result. fragments and viewPager must be set, and
     * the fragment at the current index must be a FragmentListTz.
     */
    public boolean isCurrentFragmentScrollable() {
        int currentPosition = viewPager.getCurrentItem();
        FragmentListTz currentFragment = (FragmentListTz) fragments.get(currentPosition);
        return currentFragment.isAtTop();
    }
    public void dispatchPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy < 0) { //手指向下滑动
            //如果到达顶部，正常滑动
            boolean targetAtTop = false;
            // Any NestedScrollView target counts as at its top, whatever its own scroll position.
            // Targets that are neither a SmartRefreshLayout nor a NestedScrollView never let
            // downward motion be consumed here.
            if (target instanceof SmartRefreshLayout){
                targetAtTop = isCurrentFragmentScrollable();
            }else {
                targetAtTop = target instanceof NestedScrollView;
            }
            if (targetAtTop ) {
                int scrollHeight = consumeTopHeight(dy);//计算需要纵向滑动的距离
                if (scrollHeight == dy) {
                    consumed[1] = scrollHeight;
                    scrollBy(0, scrollHeight);
                } else {
                    // Trace with dy -50 and 20 taken by topView: remain is -30. With contentHeight
                    // 100 and pendingScroll 0, available is 100, so pendingScroll becomes 30 and
                    // the full -50 is scrolled. With available 10 instead, pendingScroll is capped
                    // at contentHeight, the listener gets 0 and -30 is scrolled.
                    int remain = dy - scrollHeight; //处理后剩余的滑动距离
                    int available = (contentHeight - pendingScroll);
                    if (available > 0) {

                        if (available > -remain) {
                            pendingScroll = pendingScroll - remain;
                            scrollHeight += remain;
                        } else {//available < -remain
                            pendingScroll = contentHeight;
                            if (mBackDataListener != null) {
                                mBackDataListener.onResult(0);
                            }
                            scrollHeight -= available;
                        }
                    }
                    scrollBy(0, scrollHeight);
                    consumed[1] = scrollHeight;
                }
                //要滑动的距离和父容器高度同时增加
                FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) getLayoutParams();
                // This view's own height changes by the same amount it scrolls; its layout params
                // must be FrameLayout.LayoutParams.
                ll.height = parentHeight += scrollHeight;
                setLayoutParams(ll);
            }

        } else if (dy > 0) { //手指向上滑动
            //优先让父容器回到最上面
            if (pendingScroll > 0) {
                if (pendingScroll > dy) {
                    //不能完全父容器滑动距离使用,使得父容器上滑回到起始处
                    pendingScroll = pendingScroll - dy;

                    scrollBy(0, dy);
                    consumed[1] = dy;
                } else { //可完成父容器滑动距离使用,使得父容器上滑回到起始处
                    // With pendingScroll 30 and dy 50, the 30 is used up and the remaining 20 goes
                    // to shrinking topView, as far as topMinHeight allows.
                    int lastPendingScroll = pendingScroll;
                    pendingScroll = 0;
                    //加上余留距离父容器的高度
                    int enableScrollHeight = consumeTopHeight(dy - lastPendingScroll);
                    int scrollRange = lastPendingScroll + enableScrollHeight;

                    consumed[1] = scrollRange;
                    scrollBy(0, scrollRange);
                }
            } else {
                int scrollRange = consumeTopHeight(dy);
                consumed[1] = scrollRange;
                //余留距离父容器的高度
                scrollBy(0, scrollRange);
            }
            FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) getLayoutParams();
            ll.height = parentHeight += consumed[1];
            setLayoutParams(ll);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        int[] consumed = new int[2];
        // The fling velocity is treated as a scroll distance in pixels, so a fling resizes topView
        // and moves the scroll range in one step; only the velocity not consumed here goes to the
        // superclass.
        dispatchPreScroll(target, (int) velocityX, (int) velocityY, consumed);
        return super.onNestedPreFling(target, velocityX, velocityY - consumed[1]);
    }


    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        dispatchPreScroll(target, dx, dy, consumed);
        // Only the part of dy not consumed here is offered to the superclass.
        int remain = dy - consumed[1];
        if (dy != consumed[1]) {
            super.onNestedPreScroll(target, dx, remain, consumed);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Scrolls with no vertical axis are declined.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0; // check nested_scroll_axes
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        // The helper records the axes of the accepted nested scroll.
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
    }



    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The initial measurement runs only while contentHeight and pendingScroll are both 0. If
        // child 0 has height 0, it runs again on the next layout.
        if (topView == null || contentHeight != 0 || pendingScroll != 0) {

            return;
        }

        if (topView != null) {
            // If setTopView was called before topView was laid out, the height it read was 0, and
            // the real height is taken here instead.
            if (topMaxHeight == 0) {
                topHeight = topMaxHeight = topView.getHeight();
            }
        }

        contentHeight = getChildAt(0).getHeight();
        // The scroll range starts full, so the first upward scrolls use it up before topView
        // shrinks.
        pendingScroll = contentHeight;
        parentHeight = getHeight();

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        fragments = fragmentList;
    }

    public void setTopView(View topView) {
        this.topView = topView;
        // The height is read now, so it is 0 if topView has not been laid out yet.
        topMaxHeight = topView.getHeight();
        topHeight = topMaxHeight;
        Logger.logWarning(TAG,"setTopTextView >>" + topMaxHeight);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setTopMinH(int topMinHeight) {
        this.topMinHeight = topMinHeight;
    }
    public void setmBackDataListener(ValueCallback mBackDataListener) {
        this.mBackDataListener = mBackDataListener;
    }

    /**
     * Shrinks topView to its minimum height (state 1) or restores its full height (-1) at once, as a
     * finger scroll of that length would. Needs setTopView.
     */
    public void switchState(int state) {
        if (topView == null) {
            return;
        }
        consumeTopHeight(state > 0 ? topHeight - topMinHeight : topHeight - topMaxHeight);
    }
}
