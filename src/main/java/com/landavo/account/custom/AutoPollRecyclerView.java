/*
 * RecyclerView that scrolls itself by a small step every 36 ms while polling is on, pausing when
 * touched and resuming on release. startPolling and stopPolling flip the shared flags and post or
 * remove the single ScrollTask, which posts itself again each tick until a flag clears.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    public boolean autoStartStopOnTouch = true;

    public boolean polling;
    public boolean autoRestart;

    public ScrollTask scrollTask = new ScrollTask(this);

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPolling() {
        // Stopping first removes any pending tick, so only one callback chain runs and the speed
        // never doubles.
        if (polling) {
            stopPolling();
        }

        autoRestart = true;
        polling = true;

        postDelayed(scrollTask, 36);
    }

    public void stopPolling() {
        polling = false;
        removeCallbacks(scrollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (autoStartStopOnTouch) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    // startPolling sets autoRestart and stopPolling never clears it, so once
                    // polling has started, every release resumes it.
                    if (autoRestart) {
                        startPolling();
                    }
                    break;

                case MotionEvent.ACTION_DOWN:
                    if (polling) {
                        stopPolling();
                    }
                    break;
            }
        }

        return super.onTouchEvent(e);
    }

    /**
     * Enable or disable automatically starting and stopping the scroll polling
     * on touch.
     *
     * @param autoStartStopOnTouch True to enable automatic starting and stopping
     *                             on touch, false otherwise.
     */
    public void setTouchAutoStartStop(boolean autoStartStopOnTouch) {
        this.autoStartStopOnTouch = autoStartStopOnTouch;
    }

    public static class ScrollTask implements Runnable {

        /**
         * Held weakly; run stops once the view has been collected.
         */
        public final WeakReference viewRef;

        public ScrollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = (AutoPollRecyclerView) viewRef.get();
            if (view == null || !isPolling(view) || !isAutoRestart(view)) {
                return;
            }

            // RecyclerView only scrolls along the axes its layout manager supports, so a vertical
            // list moves 2 px per tick, about 55 px a second.
            view.scrollBy(2, 2);
            view.postDelayed(view.scrollTask, 36);
        }
    }

    public static boolean isPolling(AutoPollRecyclerView view) {
        return view.polling;
    }

    public static boolean isAutoRestart(AutoPollRecyclerView view) {
        return view.autoRestart;
    }

}
