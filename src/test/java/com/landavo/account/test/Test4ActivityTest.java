/*
 * Tests the developer pager screen Test4Activity: it opens with 21 pages, and a drag turns the
 * page only when it is long enough. Touch events are sent straight to the pager's inner list, and
 * the harness clock is advanced to let it settle. The fixed 360 × 640 dp, xhdpi screen keeps pixel
 * distances the same on every run.
 */
package com.landavo.account.test;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.landavo.account.AppHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The developer's pager screen: it opens, and its pages turn only on a long drag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Test4ActivityTest {
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Drags a finger leftwards over the pager's list by dx, in steps, and lets it settle. */
    private void drag(View list, float dx) {
        // Every event shares this down time, and the event times are spread out so the drag has a
        // speed.
        long t = SystemClock.uptimeMillis();
        float x = 300, y = 300;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, each a tenth of dx further left; for dx = 400 the finger goes
        // 260, 220, … down to −100.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - dx * i / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - dx, y, 0));
        // One second on the harness clock lets the pager finish its settle animation before the
        // page is read.
        app.advance(1000);
    }

    @Test
    public void thePagerTurnsOnlyOnALongDrag() {
        Test4Activity screen = app.launch(Test4Activity.class);
        assertEquals(21, screen.adapter.getItemCount());
        // The pager's first child is the list that receives the touches.
        View list = screen.binding.viewpage2.getChildAt(0);
        int slop = ViewConfiguration.get(screen).getScaledTouchSlop();
        // Three times the touch slop is past the drag threshold but too short to turn the page.
        drag(list, slop * 3);
        assertEquals(0, screen.binding.viewpage2.getCurrentItem());
        // 400 px, more than half the 720 px width at xhdpi, moves the pager to page 1.
        drag(list, 400);
        assertEquals(1, screen.binding.viewpage2.getCurrentItem());
    }
}
