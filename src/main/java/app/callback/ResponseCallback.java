package app.callback;

/**
 * Result of an HttpRequestUtils / ApiClient request: onSuccess gets the response body, onFail an
 * error code and message. isUiThreadCallback() tells HttpRequestUtils whether to deliver the
 * result on the UI thread (true) or on the worker thread that ran the request.
 */
public interface ResponseCallback {
    void onSuccess(String response);

    void onFail(int code, String msg);

    boolean isUiThreadCallback();
}
