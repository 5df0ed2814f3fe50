package com.landavo.account.test;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Makes a ViewPager2 less eager to turn its page: listening on the pager's own RecyclerView, it
 * takes a horizontal drag before the pager does, and the pager follows it (by a fake drag) only
 * once it has gone sensitivity times the touch slop. Shorter drags turn no page.
 */
public class ViewPager2ScrollInterceptor implements RecyclerView.OnItemTouchListener {
    private final ViewPager2 pager;
    private final int touchSlop;
    private final int pageSlop;
    private float startX;
    private float startY;
    private float lastX;

    public ViewPager2ScrollInterceptor(ViewPager2 pager, int sensitivity) {
        this.pager = pager;
        this.touchSlop = ViewConfiguration.get(pager.getContext()).getScaledTouchSlop();
        this.pageSlop = touchSlop * sensitivity;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = e.getX();
            startY = e.getY();
            return false;
        }
        // Runs before the RecyclerView's own check, so a horizontal drag past the touch slop is
        // taken here instead of starting the pager's drag; a pager still settling is left alone.
        float dx = Math.abs(e.getX() - startX);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE
                && rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && dx > touchSlop && dx > Math.abs(e.getY() - startY);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pager.isFakeDragging()) {
                    pager.fakeDragBy(e.getX() - lastX);
                    lastX = e.getX();
                } else if (Math.abs(e.getX() - startX) > pageSlop && pager.beginFakeDrag()) {
                    lastX = e.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pager.isFakeDragging()) {
                    pager.endFakeDrag();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
