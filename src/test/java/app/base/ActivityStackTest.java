/*
 * Each test opens plain activities with Robolectric, pushes them on the shared ActivityStack
 * singleton, and checks its top and clearAll. The @After step empties the singleton so screens
 * from one test do not carry into the next.
 */
package app.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The order ActivityStack keeps: the top is the screen pushed last and still open (the session
 * dialog opens on it), and clearAll finishes every screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    private static Activity open() {
        // create() runs onCreate, giving a live activity that is not yet finishing.
        return Robolectric.buildActivity(Activity.class).create().get();
    }

    @After
    public void empty() {
        ActivityStack.getInstance().clearAll();
    }

    @Test
    public void topIsTheLastPushedStillOpen() {
        ActivityStack stack = ActivityStack.getInstance();
        Activity first = open();
        Activity second = open();
        stack.push(first);
        stack.push(second);
        assertSame(second, stack.getCurrentActivity());

        // Removing the top exposes the activity pushed before it.
        stack.remove(second);
        assertSame(first, stack.getCurrentActivity());

        stack.remove(first);
        // An empty stack reports null as its top.
        assertNull(stack.getCurrentActivity());
    }

    @Test
    public void clearAllFinishesEveryScreen() {
        ActivityStack stack = ActivityStack.getInstance();
        Activity first = open();
        Activity second = open();
        stack.push(first);
        stack.push(second);

        // After clearAll, both screens report isFinishing and the stack has no top.
        stack.clearAll();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertNull(stack.getCurrentActivity());
    }
}
