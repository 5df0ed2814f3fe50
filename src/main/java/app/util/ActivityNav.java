/*
 * Static helpers that build an explicit Intent for a screen class, attach the extras if any are
 * given, and start it, either plainly or for a result.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the app's screens by class, with optional extras.
 */
public abstract class ActivityNav {

    public static void start(Context context, Class<?> target) {
        start(context, target, null);
    }

    /**
     * A context that is not an Activity starts the screen in a new task.
     */
    public static void start(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, Class<?> target, int requestCode) {
        startForResult(activity, target, requestCode, null);
    }

    /**
     * The result comes back to the activity's onActivityResult under requestCode. No new-task flag
     * is added, because an Activity always does the starting here.
     */
    public static void startForResult(Activity activity, Class<?> target, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
