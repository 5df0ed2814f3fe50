package com.landavo.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.Toast;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landavo.account.data.UserInfo;
import com.tang.pai.R;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.callback.ResponseCallback;
import app.dialog.BindPhoneDialog;
import app.dialog.VipAdDialog;
import app.util.ThreadPoolUtils;
import standin.StandInServer;
import standin.State;

/**
 * Runs the app under Robolectric against the stand-in server, as a device would: starts the
 * server on a free port and points the app at it, gives the device an Android id, launches the
 * manifest's launcher activity (or any declared one) by Intent and follows each activity the app
 * starts or finishes, running the main looper until the app waits for nothing (no request in
 * flight, no task due).
 */
public class AppHarness {
    public static final String ANDROID_ID = "0123456789abcdef";
    private static final long TIMEOUT_MS = 20_000;

    public final Application app = RuntimeEnvironment.getApplication();
    public final StandInServer server;
    /** The activities alive, oldest first; the last is on top. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent to other apps (installer, browser, settings), in order. */
    public final List<Intent> outside = new ArrayList<>();
    /** Each activity alive that was started for a result: its starter and request. */
    private final Map<Activity, Request> requests = new HashMap<>();

    /** An activity started for a result: the one that started it and its request code. */
    private static final class Request {
        final Activity starter;
        final int code;

        Request(Activity starter, int code) {
            this.starter = starter;
            this.code = code;
        }
    }

    private AppHarness(StandInServer server) {
        this.server = server;
    }

    /** Starts the stand-in server and points a fresh (guest) app at it. */
    public static AppHarness start() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, ANDROID_ID);
        StandInServer server = StandInServer.start(0);
        server.pointApp();
        UserInfo.ins().logOut();
        // as in a new process: no dialog left showing from another test
        VipAdDialog.isShowing = false;
        BindPhoneDialog.showing = false;
        // nor any screen of another test still subscribed to the app's events
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object left : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(left);
        }
        // Each task gets a new worker, counted from execute() on until its thread ends.
        ((ThreadPoolExecutor) ThreadPoolUtils.executor).setKeepAliveTime(1, TimeUnit.NANOSECONDS);
        ((ThreadPoolExecutor) ThreadPoolUtils.executor).setThreadFactory(task -> {
            WORKING.incrementAndGet();
            return Executors.defaultThreadFactory().newThread(() -> {
                try {
                    task.run();
                } finally {
                    WORKING.decrementAndGet();
                }
            });
        });
        return new AppHarness(server);
    }

    /** The app's worker threads that have not ended yet. */
    private static final AtomicInteger WORKING = new AtomicInteger();

    /** Destroys the activities still alive and stops the server. */
    public void stop() {
        // Requests still in flight get their answers while their screens are alive...
        long end = System.currentTimeMillis() + 10_000;
        while ((WORKING.get() > 0 || !shadowOf(Looper.getMainLooper()).isIdle())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            end(stack.get(i));
        }
        stack.clear();
        // ...and those that closing the screens sent end before the next test starts.
        while (WORKING.get() > 0 && System.currentTimeMillis() < end + 10_000) {
            sleep();
        }
        server.stop();
    }

    /** Launches the manifest's MAIN/LAUNCHER activity and follows the app; returns the top one. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", intent);
        return launch(intent);
    }

    /** Starts a declared activity by Intent, as the system does, and follows the app. */
    public Activity launch(Intent intent) {
        open(intent);
        return follow();
    }

    /** Starts the declared activity of that class and follows the app. */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A launch(Class<A> type) {
        launch(new Intent(app, type));
        return (A) top();
    }

    /** Recreates the top activity, as the system does on a rotation, and follows the app; returns the new one. */
    public Activity recreate() {
        stack.get(stack.size() - 1).recreate();
        return follow();
    }

    /** The activity on top, null when none is alive. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper until the app is idle, starting each activity the app started and
     * ending each one it finished; returns the top activity.
     */
    public Activity follow() {
        while (true) {
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                return top();
            }
            open(next);
        }
    }

    /**
     * Ends the activities that finished, as the system does, handing each one's result to the
     * activity that started it for one, and resuming the one left on top.
     */
    private void endFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                end(c);
                stack.remove(i);
                ActivityController<? extends Activity> under = wasTop && !stack.isEmpty()
                        ? stack.get(stack.size() - 1) : null;
                if (under != null && !under.get().isFinishing()) {
                    if (!((LifecycleOwner) under.get()).getLifecycle().getCurrentState()
                            .isAtLeast(Lifecycle.State.STARTED)) {
                        under.restart();
                    }
                    // the result comes after onStart, before onResume
                    handResult(c.get());
                    under.resume();
                } else {
                    handResult(c.get());
                }
            }
        }
    }

    /** Hands an ended activity's result (setResult) to the activity that started it for one. */
    private void handResult(Activity ended) {
        Request request = requests.remove(ended);
        if (request != null && !request.starter.isDestroyed()) {
            ShadowActivity shadow = shadowOf(ended);
            shadowOf(request.starter).internalCallDispatchActivityResult(null, request.code,
                    shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    /** Runs the main looper, and the tasks due within ms, then follows the app. */
    public Activity advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return follow();
    }

    /** Runs the main looper until the app's worker threads are done and nothing is left to run. */
    public void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPoolUtils.executor;
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        int quiet = 0;
        while (quiet < 3) {
            // The worker threads end first: while one runs, each frame of a running animation (a
            // loading spinner) would move the clock on, and timers with it.
            while (WORKING.get() > 0 || !pool.getQueue().isEmpty()) {
                assertTrue("the app's workers did not end", System.currentTimeMillis() < end);
                sleep();
            }
            // one task at a time, so that what finished is ended before the next (a finished
            // screen's handlers stop as its activity is destroyed)
            while (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                endFinished();
            }
            endFinished();
            boolean idle = WORKING.get() == 0 && pool.getQueue().isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            assertTrue("the app did not settle", System.currentTimeMillis() < end);
            sleep();
        }
    }

    /**
     * Makes one of the app's ApiClient calls and runs the app until its answer is in; returns the
     * answer, or {"code": the code} of a failure.
     */
    public String call(Consumer<ResponseCallback> request) {
        String[] answer = new String[1];
        request.accept(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onFail(int code, String msg) {
                answer[0] = "{\"code\":" + code + "}";
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    /** Runs the app until done holds. */
    public void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            follow();
            sleep();
        }
    }

    /** The view of that id on the top activity (or in the dialog showing over it). */
    public <V extends View> V view(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        V v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (v == null) {
            v = top().findViewById(id);
        }
        assertNotNull("no view " + app.getResources().getResourceEntryName(id), v);
        return v;
    }

    /** Taps the view of that id, then follows the app. */
    public Activity click(int id) {
        View v = view(id);
        assertTrue("not clickable: " + app.getResources().getResourceEntryName(id), v.isEnabled());
        String out = outOfReach(v);
        assertTrue(app.getResources().getResourceEntryName(id) + " " + out, out == null);
        v.performClick();
        return follow();
    }

    /**
     * Why a user can't see that shown view to tap it: it has no size, or it lies outside its
     * window and outside every view that scrolls; null when it can be reached.
     */
    public static String outOfReach(View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return "has no size (" + v.getWidth() + "x" + v.getHeight() + ")";
        }
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        View child = v;
        while (child.getParent() instanceof View) {
            View parent = (View) child.getParent();
            r.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            boolean scrolls = parent instanceof ScrollView || parent instanceof NestedScrollView
                    || parent instanceof HorizontalScrollView || parent instanceof RecyclerView
                    || parent instanceof AbsListView || parent instanceof ViewPager;
            if (scrolls) {
                r.set(0, 0, parent.getWidth(), parent.getHeight());
            } else if (!r.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return "lies outside " + parent.getClass().getSimpleName() + " (" + parent.getWidth()
                        + "x" + parent.getHeight() + ")";
            }
            child = parent;
        }
        return null;
    }

    /** Types text into the text field of that id. */
    public void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** Presses back on the top activity, then follows the app. */
    public Activity back() {
        top().onBackPressed();
        return follow();
    }

    /**
     * Gives first-launch consent if the privacy dialog asks for it, as a user taps "agree", and
     * follows the app.
     */
    public Activity agreePrivacy() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.personinfo_dia_btnagree) != null) {
            return click(R.id.personinfo_dia_btnagree);
        }
        return follow();
    }

    /** A registered account on the stand-in server, with that phone and password. */
    public State.User register(String phone, String password) {
        State.User user = server.state.newUser(false);
        user.phone = phone;
        user.password = password;
        return user;
    }

    /**
     * From a fresh app: launches it, gives consent, and logs in with phone and password through
     * the app's own login page (which the app opens for a guest); returns the top activity, the
     * logged-in MainActivity.
     */
    public Activity launchLoggedIn(String phone, String password) {
        launch();
        agreePrivacy();
        if (!phone.equals(UserInfo.ins().phone) || UserInfo.ins().isTemporarily) {
            if (server.state.userByPhone(phone) == null) {
                register(phone, password);
            }
            logIn(phone, password);
        }
        return top();
    }

    /** On the login page: types phone and password, ticks the agreement and taps log in. */
    public Activity logIn(String phone, String password) {
        type(R.id.edt_phone, phone);
        type(R.id.edt_pwd, password);
        ((CompoundButton) view(R.id.cb_gouxuan)).setChecked(true);
        return click(R.id.btn_login);
    }

    /** The text of the last toast shown, null when none. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View v = toast.getView();
        while (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) v;
            v = group.getChildAt(group.getChildCount() - 1);
        }
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private void open(Intent intent) {
        // the app's start of this intent, with its request code, is the last one the app made
        Activity current = top();
        ShadowActivity.IntentForResult sent = current == null ? null
                : shadowOf(current).peekNextStartedActivityForResult();
        if (sent != null && sent.intent == intent) {
            shadowOf(current).getNextStartedActivityForResult();
        } else {
            sent = null;
        }
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            outside.add(intent);
            return;
        }
        String name = intent.getComponent().getClassName();
        // A singleTask (or singleInstance) activity alive, or a singleTop one on top, gets the
        // intent, and those above it finish.
        int mode = launchMode(intent);
        int existing = -1;
        for (int i = 0; i < stack.size() && existing < 0; i++) {
            if (stack.get(i).get().getClass().getName().equals(name) && !stack.get(i).get().isFinishing()
                    && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || (mode == ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1))) {
                existing = i;
            }
        }
        if (existing >= 0) {
            while (stack.size() > existing + 1) {
                ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
                end(above);
                handResult(above.get());
            }
            ActivityController<? extends Activity> c = stack.get(existing);
            Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                c.pause();
            }
            c.newIntent(intent);
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                c.restart();
            }
            c.resume();
            return;
        }
        if (current != null && !current.isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("not an activity of this app: " + name, e);
        }
        if (sent != null && sent.requestCode >= 0) {
            requests.put(top(), new Request(current, sent.requestCode));
        }
    }

    /** The launch mode the manifest declares for the intent's activity. */
    private int launchMode(Intent intent) {
        try {
            return app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    private static void end(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        if (a.isDestroyed()) {
            return;
        }
        if (!a.isFinishing()) {
            a.finish();
        }
        Lifecycle.State state = ((LifecycleOwner) a).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            c.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            c.stop();
        }
        c.destroy();
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
