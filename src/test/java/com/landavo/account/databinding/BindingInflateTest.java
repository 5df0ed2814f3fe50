/*
 * Lists the compiled classes in this package's main output directory and tries every class ending
 * in Binding. Each one is inflated under the app theme, either through its shortest inflate
 * overload or, when it only has bind(View), through a layout named after the class. Failures are
 * gathered so one run reports all broken bindings, and a floor on the inflated count stops the
 * test from passing when too few classes are found.
 */
package com.landavo.account.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tang.pai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every binding class inflates its layout under the app's theme and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File(getClass().getResource("BindingInflateTest.class").toURI()).getParentFile();
        // Assumes the build keeps main classes at the same path as test classes, with the
        // test-classes segment replaced by classes.
        File classes = new File(dir.getPath().replace("test-classes", "classes"));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : classes.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            Method inflate = null;
            for (Method m : type.getMethods()) {
                if (m.getName().equals("inflate")
                        && (inflate == null || m.getParameterCount() < inflate.getParameterCount())) {
                    inflate = m;
                }
            }
            boolean binds = Arrays.stream(type.getMethods()).anyMatch(m -> m.getName().equals("bind"));
            if (inflate == null && !binds) {
                continue; // a holder the code fills itself, with no layout
            }
            // inflate(inflater), inflate(inflater, parent) of a merge layout, or inflate(inflater, parent, attach)
            Object[] args = {inflater, new FrameLayout(context), false};
            try {
                if (inflate != null) {
                    inflate.invoke(null, Arrays.copyOf(args, inflate.getParameterCount()));
                } else {
                    // A binding of an included layout has bind() only: its layout is named after it.
                    String layout = name.replace("Binding.class", "").replaceAll("(.)([A-Z])", "$1_$2").toLowerCase();
                    int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
                    // getIdentifier returns 0 when no layout has that name, so the retry also
                    // splits a digit from the lowercase letter before it, turning page2 into
                    // page_2.
                    if (id == 0) {
                        id = context.getResources().getIdentifier(
                                layout.replaceAll("([a-z])([0-9])", "$1_$2"), "layout", context.getPackageName());
                    }
                    type.getMethod("bind", View.class).invoke(null, inflater.inflate(id, (FrameLayout) args[1], false));
                }
                inflated++;
            } catch (InvocationTargetException e) {
                // The cause is recorded because the reflective call wraps whatever inflate or bind
                // threw.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            } catch (RuntimeException e) {
                failures.add(type.getSimpleName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue("only " + inflated + " bindings", inflated > 250);
    }
}
