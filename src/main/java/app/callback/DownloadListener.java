package app.callback;

/**
 * Progress of one download, keyed by its url; progress is the downloaded fraction as text.
 */
public interface DownloadListener {
    void onStart(String url);

    void onProgress(String url, String progress);

    void onComplete(String url);

    void onFailed(String url);
}
