package app.callback;

/**
 * Tells the caller that an action has finished.
 */
public interface SimpleCallback {
    void onDone();
}
