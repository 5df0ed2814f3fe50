package app.callback;

/**
 * The screen-side listener of a download (ApkDownloader / FileDownloader setProgressListener);
 * gets the same events as the downloader's own DownloadListener.
 */
public interface DownloadCallback {
    void onStart(String url);

    void onProgress(String url, String progress);

    void onComplete(String url);

    void onFailed(String url);
}
