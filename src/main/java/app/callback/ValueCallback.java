package app.callback;

/**
 * Hands one value back to the caller (a dialog's choice, a count, a picked item, ...).
 */
public interface ValueCallback<T> {
    void onResult(T value);
}
