/*
 * Wraps a scrollable area placed inside a ViewPager2 and decides, while intercepting touches,
 * whether ancestor views may take over the gesture. The nearest ancestor ViewPager2 is found on
 * the first pre-draw and supplies the orientation. Scrollability is checked on the first
 * ViewPager2 found among this layout's descendants. handleTouch blocks parents on touch down,
 * then, once movement passes the slop, releases them for gestures across the pager's axis or when
 * the descendant can't scroll further that way. This code never intercepts the event itself; it
 * only toggles parent interception.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {
    public int touchSlop = 0;
    public float initialX = 0f;
    public float initialY = 0f;
    /**
     * Stays null until the first pre-draw.
     */
    public ViewPager2 viewPager = null;

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public final boolean canScrollInDirection(int viewPagerOrientation, float deltaX) {
        // The sign is flipped because a finger moving left (negative delta) scrolls content toward
        // the positive direction; deltaX -30 checks canScrollHorizontally(30). Fractions are
        // truncated toward 0.
        int direction = (int) -deltaX;
        View child = findViewPager(this);
        if(child == null){
            return false;
        }
        // Orientation values other than horizontal or vertical throw IllegalArgumentException.
        if (viewPagerOrientation == ViewPager2.ORIENTATION_HORIZONTAL)
            return child.canScrollHorizontally(direction);
        else if (viewPagerOrientation == ViewPager2.ORIENTATION_VERTICAL)
            return child.canScrollVertically(direction);
        else
            throw new IllegalArgumentException();
    }

    public ViewPager2 findViewPager(ViewGroup viewGroup) {

        // Searches depth-first in child order and returns the first ViewPager2 met, or null when
        // none exists below viewGroup.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewPager2) {
                return (ViewPager2) child;
            }
            if (child instanceof ViewGroup) {
                ViewPager2 viewPager = findViewPager((ViewGroup) child);
                if (viewPager != null) {
                    return viewPager;
                }
            }

        }

        return null;
    }

    public final void handleTouch(MotionEvent event) {
        if (viewPager == null) {
            return;
        }
        int orientation = viewPager.getOrientation();
        // When the descendant can scroll in neither direction, parent interception is left alone
        // for the whole gesture.
        if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
            return;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            initialY = event.getY();
            // Parents are blocked from the start, so they can't take the gesture before its
            // direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - initialX;
            float dy = event.getY() - initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // Movement along the pager's axis counts half
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

            // With a horizontal pager and a slop of 16, dx 40 and dy 30 scale to 20 and 30, so the
            // gesture counts as vertical and parents may intercept.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScrollInDirection(orientation, isVpHorizontal ? dx : dy)) {
                        // Child can scroll, disallow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // The descendant is at its limit in this direction, so parents such as the
                        // pager may take the gesture.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleTouch(event);
        return super.onInterceptTouchEvent(event);
    }

    public final void initTouchSlop(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs once and walks up to the nearest ViewPager2 ancestor; if there is none,
                // null is stored and handleTouch does nothing.
                ViewParent parent = getParent();
                while (parent != null && !(parent instanceof ViewPager2)) {
                    parent = parent.getParent();
                }
                viewPager = (ViewPager2) parent;
                getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this one draw pass; the listener is already removed, so
                // later frames draw normally.
                return false;
            }
        });
    }
}
