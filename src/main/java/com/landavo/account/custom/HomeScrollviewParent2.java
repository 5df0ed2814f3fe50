/*
 * Lets a vertical LinearLayout take part in nested scrolling so that scrolling a child first
 * slides the layout's leading content out of view or back in, and only then lets the child itself
 * scroll. Finger scrolls, the FlingRunner and the settle animation all feed vertical deltas into
 * consumeScroll. consumeScroll moves the layout with scrollBy and changes its layout height by the
 * same amount. topOffset is the shared state: it holds how much of the leading content is still
 * shown. Heights are captured on the first layout after topView is set, or later by
 * refreshHeights; until topView is set, nothing is consumed.
 */
package com.landavo.account.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.ValueCallback;
import app.util.Logger;

public class HomeScrollviewParent2 extends LinearLayout implements NestedScrollingParent3 {
    /**
     * The curve is 1 - v^10, which stays near 1 for most of its input and drops to 0 at the end;
     * for example 0.5 maps to about 0.999 and 0.9 to about 0.651.
     */
    public static final Interpolator flingInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float v) {
            return 1.0f - (float) Math.pow(v, 10);
        }
    };

    public String tag = "HomeScrollviewParent";
    /**
     * Receives 1 when a scroll moves content up, and 0 when it moves down or when the leading
     * content becomes fully shown again.
     */
    public ValueCallback backDataListener;
    public View topView;
    public RecyclerView botRecyclerView;

    public int contentHeight = 0;
    /**
     * Pixels of the leading content still shown; consumeScroll keeps it between 0 (fully hidden)
     * and contentHeight (fully shown).
     */
    public int topOffset = 0;
    public int topViewHeight = 0;
    public int topHeight = 0;
    /**
     * Mirrors the height that consumeScroll writes into this view's LayoutParams after each
     * consumed scroll.
     */
    public int layoutHeight = 0;
    public int topMinHeight = 0;
    public OverScroller scroller;
    public FlingRunner flinger;

    public ValueAnimator animator = null;

    /**
     * Runs a fling one animation frame at a time. Each run turns the change in scroller position
     * since the previous frame into a consumeScroll call on the first child, then reposts itself
     * until the scroller finishes.
     */
    public class FlingRunner implements Runnable {
        public int lastX;
        public int lastY;
        public boolean finished = true;
        public int consumed[] = new int[2];

        public void fling(float velocityX, float velocityY) {
            Logger.logWarning(tag, "ViewFling doFling >>>>>>>>>");
            // The scroller is created on the first fling; later flings abort the running one and
            // reuse it.
            if (scroller == null) {
                scroller = new OverScroller(HomeScrollviewParent2.this.getContext(), flingInterpolator);
            } else {
                scroller.abortAnimation();
            }
            lastX = 0;
            lastY = 0;
            finished = false;
            // Starts from 0 with unbounded limits on both axes, so only the velocity decides how
            // far it travels; positions are read back as per-frame differences.
            scroller.fling(0, 0, (int) velocityX, (int) velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            continueFling();
        }

        public final void postFling() {
            // Removing first keeps at most one copy of this runnable queued, so the fling never
            // advances twice in one frame.
            HomeScrollviewParent2.this.removeCallbacks(this);
            ViewCompat.postOnAnimation(HomeScrollviewParent2.this, this);
        }

        public void continueFling() {
            if (!finished) {
                postFling();
            }
        }

        public void stopFling() {
            HomeScrollviewParent2.this.removeCallbacks(this);
            if (scroller != null) {
                scroller.abortAnimation();
            }
            finished = true;
        }

        @Override
        public void run() {
            // computeScrollOffset returns false once the fling ends; the runnable is then not
            // reposted, which stops the loop.
            if (scroller.computeScrollOffset()) {
                int currX = scroller.getCurrX();
                int currY = scroller.getCurrY();
                int dx = 0;
                int dy = 0;
                // No delta is applied while lastY is still 0, so the first frame only records
                // positions; for example, if frames report y = -40 and then -90, the second frame
                // consumes dy = -50.
                if (lastY != 0) {
                    dx = currX - lastX;
                    dy = currY - lastY;
                    Logger.logWarning(tag, "ViewFling x 22>>" + dx + "/" + dy);
                    // Uses the same path as finger scrolling, so a downward fling (negative dy)
                    // only reveals the leading content when the first child passes the at-top
                    // check.
                    consumeScroll(getChildAt(0), dx, dy, consumed);
                }
                lastX = currX;
                lastY = currY;

                finished = false;
                continueFling();
            } else {
                finished = true;
            }
        }
    }

    public HomeScrollviewParent2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeScrollviewParent2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomeScrollviewParent2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final NestedScrollingParentHelper scrollHelper = new NestedScrollingParentHelper(this);

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Only nested scrolls that include the vertical axis are accepted.
        if ((axes & View.SCROLL_AXIS_VERTICAL) != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // Vertical distance the child could not use after its own scroll goes to consumeScroll,
        // which writes the amount it used into consumed[1].
        if (dyUnconsumed != 0) {
            consumeScroll(target, dxUnconsumed, dyUnconsumed, consumed);
        }
    }

    /**
     * This overload does nothing; only the NestedScrollingParent3 form above forwards leftover
     * scroll.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        scrollHelper.onNestedScrollAccepted(child, target, axes, type);
        // A new touch-driven nested scroll stops any fling this layout is running, so two sources
        // never move the content at once.
        if (flinger != null) {
            flinger.stopFling();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    // 通知滚动方向，返回父层额外消费的距离（始终为0）
    public int notifyScrollDirection(int dy) {
        // A dy of 0 reports 0, the same as a downward scroll.
        if (dy > 0) {
            if (backDataListener != null) {
                backDataListener.onResult(1);
            }
        } else {
            if (backDataListener != null) {
                backDataListener.onResult(0);
            }
        }
        return 0;
    }

    public boolean isAtTop() {
        if (botRecyclerView == null)
            return true;
        // The cast requires a LinearLayoutManager or a subclass; any other manager throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) botRecyclerView.getLayoutManager();
        if (layoutManager == null)
            return true;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        Logger.logWarning(tag, "isAtTop >>" + firstVisibleItemPosition);
        // The value -1 means nothing is laid out and counts as top. Otherwise item 0 must be
        // either not laid out or have its top flush with the list's top padding.
        if (firstVisibleItemPosition == 0 || firstVisibleItemPosition == -1) {
            View firstVisibleItemView = layoutManager.findViewByPosition(0);
            Logger.logWarning(tag, "isAtTop 11>>" + firstVisibleItemPosition);
            return firstVisibleItemView == null || firstVisibleItemView.getTop() == botRecyclerView.getPaddingTop();
        }
        return false;
    }

    /**
     * Same check as isAtTop, applied to the given list instead of botRecyclerView.
     */
    public boolean isRecyclerViewAtTop(@Nullable RecyclerView recyclerView) {
        if (recyclerView == null)
            return true;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null)
            return true;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        Logger.logWarning(tag, "isAtTop >>" + firstVisibleItemPosition);
        if (firstVisibleItemPosition == 0 || firstVisibleItemPosition == -1) {
            View firstVisibleItemView = layoutManager.findViewByPosition(0);
            Logger.logWarning(tag, "isAtTop 11>>" + firstVisibleItemPosition);
            return firstVisibleItemView == null || firstVisibleItemView.getTop() == recyclerView.getPaddingTop();
        }
        return false;
    }

    // 数据复原动画
    public void animateSettle(final int directionTop) {
        // A running settle is cancelled first, so two animators never feed deltas into
        // consumeScroll together.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        int[] consumedOut = new int[2];
        // This one-element array lets the listener keep the previous animated value, so each frame
        // consumes only the difference; values 0, 30, 75 give deltas 30 and then 45.
        int[] lastValue = new int[1];
        if (directionTop > 0) {
            // Upward settle: topOffset + topHeight - topMinHeight pixels are sent as positive dy,
            // but consumeScroll uses at most topOffset of them and ignores the rest once topOffset
            // reaches 0.
            animator = ValueAnimator.ofInt(0, topOffset + topHeight - topMinHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (int) animation.getAnimatedValue();
                    int delta = currentValue - lastValue[0];
                    lastValue[0] = currentValue;
                    consumeScroll(getChildAt(0), 0, delta, consumedOut);
                }
            });
        } else {
            // Downward settle: the hidden part of the leading content is sent as negative dy. In
            // this class topHeight is only ever assigned topViewHeight's value, so the last two
            // terms cancel out.
            animator = ValueAnimator.ofInt(0, contentHeight - topOffset + topViewHeight - topHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (int) animation.getAnimatedValue();
                    int delta = currentValue - lastValue[0];
                    lastValue[0] = currentValue;
                    consumeScroll(getChildAt(0), 0, -delta, consumedOut);
                }
            });
        }
        // Both directions take 500 ms at constant speed, whatever the distance.
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(0);
        animator.start();

    }

    // 由父层消费纵向滚动距离，并同步调整自身高度
    public void consumeScroll(View target, int dx, int dy, int[] consumed) {
        // Without topView, nothing is consumed and consumed is left as it was.
        if (topView == null) {
            return;
        }
        // Negative dy moves content down. The leading content is brought back only once the target
        // reports being at its top, so the child scrolls back to its start first.
        if (dy < 0) {//下滑
            boolean targetAtTop = false;
            // For a SmartRefreshLayout, botRecyclerView is the list checked. A NestedScrollView
            // always counts as at top, and any other view type never does.
            if (target instanceof SmartRefreshLayout) {
                targetAtTop = isAtTop();
            } else if (target instanceof NestedScrollView) {
                targetAtTop = true;
            } else if (target instanceof RecyclerView) {
                targetAtTop = isRecyclerViewAtTop((RecyclerView) target);
            }
            if (targetAtTop) {
                int dy1 = dy;
                dy1 = notifyScrollDirection(dy1);
                if (dy1 == dy) {
                    consumed[1] = dy1;
                    scrollBy(0, dy1);
                } else {
                    dy -= dy1;
                    // detlaShow is the hidden part of the leading content. With contentHeight 300
                    // and topOffset 100 it is 200: dy -50 raises topOffset to 150 and consumes
                    // -50, while dy -250 sets topOffset to 300, consumes only -200 and leaves -50
                    // for the child.
                    int detlaShow = contentHeight - topOffset;
                    if (detlaShow > 0) {
                        if (detlaShow > -dy) {
                            topOffset -= dy;
                            dy1 += dy;
                        } else {
                            topOffset = contentHeight;
                            if (backDataListener != null) {
                                backDataListener.onResult(0);
                            }
                            dy1 -= detlaShow;
                        }
                        scrollBy(0, dy1);
                        consumed[1] = dy1;
                    }

                }
                // The height shrinks by the distance consumed; when nothing was hidden, dy1 stays
                // 0 and the height is unchanged.
                LayoutParams lp = (LayoutParams) this.getLayoutParams();
                lp.height = layoutHeight += dy1;
                this.setLayoutParams(lp);
            }
        } else if (dy > 0) {//上划
            int tTop = topOffset;
            // Positive dy hides the leading content, using up topOffset first. With topOffset 100,
            // dy 30 leaves 70 and consumes 30, while dy 150 drops it to 0, consumes 100 and leaves
            // 50 to the child.
            if (tTop > 0) {
                if (tTop > dy) {
                    topOffset -= dy;
                    scrollBy(0, dy);
                    consumed[1] = dy;
                } else {
                    topOffset = 0;
                    // notifyScrollDirection adds 0, so exactly the remaining topOffset is
                    // consumed.
                    dy = notifyScrollDirection(dy) + tTop;
                    consumed[1] = dy;
                    scrollBy(0, dy);
                }
            } else {
                // Nothing is left to hide, so consumed[1] becomes 0 and only the direction is
                // reported.
                dy = notifyScrollDirection(dy);
                consumed[1] = dy;
                scrollBy(0, dy);
            }
            // The height grows by the consumed amount, matching the scrollBy above.
            LayoutParams lp = (LayoutParams) this.getLayoutParams();
            lp.height = layoutHeight += dy;
            this.setLayoutParams(lp);
        }
    }

    public void refreshHeights() {
        // Reads topView's height only if it is still unknown. It then resets topOffset to the full
        // height of the first child's first child, so the leading content counts as fully shown;
        // child 0 must be a ViewGroup with at least one child.
        if (topView != null && topViewHeight == 0) {
            topHeight = topViewHeight = topView.getHeight();

        }
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        contentHeight = topOffset = viewGroup.getChildAt(0).getHeight();
        layoutHeight = getHeight();
        Logger.logWarning(tag, "refreshAllHeight >>" + contentHeight + "/" + topViewHeight);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Heights are captured once, on the first layout with topView set; after that
        // contentHeight is non-zero and later layouts keep the tracked values. Here contentHeight
        // is child 0's own height, unlike in refreshHeights.
        if (topView != null && contentHeight == 0 && topOffset == 0) {
            if (topView != null && topViewHeight == 0) {
                topHeight = topViewHeight = topView.getHeight();

            }
            contentHeight = topOffset = this.getChildAt(0).getHeight();
            layoutHeight = getHeight();
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        int consumed[] = new int[2];
        // The runner is reused, and any fling it is running is stopped before a new one is chosen.
        if (flinger == null) {
            flinger = new FlingRunner();
        } else {
            flinger.stopFling();
        }
        if (target instanceof SmartRefreshLayout) {
            Logger.logWarning(tag, "onNestedPreFling SmartRefreshLayout >>");
            // A downward fling from a SmartRefreshLayout whose list is at top is taken over
            // entirely: this layout runs its own fling, and returning true claims the fling so the
            // child does not fling.
            if (velocityY < 0 && isAtTop()) {
                flinger.stopFling();
                flinger.fling(velocityX, velocityY);
                return true;
            }
        } else if (target instanceof RecyclerView) {
            // A downward fling from a RecyclerView starts this layout's fling but is not claimed
            // here.
            if (velocityY < 0) {
                flinger.stopFling();
                flinger.fling(velocityX, velocityY);
            }
        }
        Logger.logWarning(tag, "onNestedPreFling >>" + target + "/" + velocityX + "/" + velocityY);
        // consumed is never written in this method, so the original velocity goes to ViewGroup's
        // default, which passes the pre-fling on to this layout's own parent.
        return super.onNestedPreFling(target, velocityX, velocityY - consumed[1]);
    }

    //父层第一个滑动
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed, int type) {
        // Runs before the child scrolls, so hiding or revealing the leading content takes priority
        // over the child's own scrolling.
        consumeScroll(target, dx, dy, consumed);
        int consumedY = consumed[1];
        // The unused remainder goes to ViewGroup's default handling, which offers it to this
        // layout's own nested-scroll parent.
        if (dy != consumedY) { // 父层child未滑动的数据
            super.onNestedPreScroll(target, dx, dy - consumedY, consumed);
        }

    }

    public void setmBackDataListener(ValueCallback backDataListener) {
        this.backDataListener = backDataListener;
    }

    public void setBotRecyclerView(RecyclerView botRecyclerView) {
        this.botRecyclerView = botRecyclerView;
    }

    public void setTopMinH(int topMinHeight) {
        this.topMinHeight = topMinHeight;
    }

    /**
     * set top view
     *
     * @param topView 顶部视图
     */
    public void setTopView(View topView) {
        this.topView = topView;
        // Reads the height at call time, which is 0 if topView is not laid out yet; onLayout and
        // refreshHeights fill it in later because they re-read it only while it is 0.
        topViewHeight = topView.getHeight();
        topHeight = topViewHeight;
        Logger.logWarning(tag, "setTopTextView >>" + topHeight);
        layoutHeight = this.getHeight();
    }

}
