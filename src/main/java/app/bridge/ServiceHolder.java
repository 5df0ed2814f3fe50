/*
 * Static slots shared across the app: a weak activity reference, a service connection and a bound
 * flag.
 */
package app.bridge;

import android.content.ServiceConnection;

import java.lang.ref.WeakReference;

public abstract class ServiceHolder {
    public static WeakReference activityRef;
    public static ServiceConnection serviceConnection;
    public static boolean bound;
}
