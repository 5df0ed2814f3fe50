package com.xuexiang.xui.utils;

import android.app.Application;
import android.content.res.Resources;

/**
 * Stand-in for XUI's {@code ResUtils} (com.github.xuexiangjys:XUI, served only by JitPack): the running
 * application's resources. XUI takes the application from its own init call; this stand-in asks the framework
 * for it.
 */
public final class ResUtils {
    private ResUtils() {
    }

    /** The resources of the running application. */
    public static Resources getResources() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getResources();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
