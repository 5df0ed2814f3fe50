/*
 * Downloads APK files over HTTP into a "download" folder under the activity's external cache,
 * tracks each URL's progress in a shared state map, and opens the system installer once a file is
 * complete. downloadApk decides whether to reuse, refuse or fetch a file, then starts a worker
 * thread that streams the body and reports through the listener field. Each listener callback
 * records the URL's state via saveState and forwards the event to the UI callback when a tag is
 * set. On completion it calls installDownloaded, which removes the URL from the map. setActivity
 * must be called first, because file paths, permission checks and intents all use the activity.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.landavo.account.data.Consant.DOWNLOAD_STATE;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.DownloadCallback;
import app.callback.DownloadListener;
import app.callback.StateListener;

public class ApkDownloader {
    /**
     * Static bridge used by the listener, so every callback records its state through saveState on
     * the given downloader.
     */
    public static void dispatchState(ApkDownloader apkDownloader, String url, DOWNLOAD_STATE state, String progress, boolean forceUpdate) {
        apkDownloader.saveState(url, state, progress,forceUpdate);
    }

    public Activity activity = null;
    public boolean busy = false;
    /**
     * Time in milliseconds of the last state broadcast; persistStates compares against it to drop
     * non-forced updates that arrive within 10 ms.
     */
    public long lastUpdateTime = new Date().getTime();
    public static ApkDownloader instance;
    /**
     * downloadApk refuses a new download once getDownloadingCount reaches this value.
     */
    public final int maxTasks = 2;
    /**
     * Maps each URL to a JSONObject holding "url", the DOWNLOAD_STATE enum itself under "state"
     * and a progress string under "p"; reads and writes are guarded by this object's monitor.
     */
    public HashMap downloadStates = null;

    public static MappedByteBuffer[] mappedBuffers;
    public static int bufferCount;
    /**
     * Receives every lifecycle event of a download; onStart runs on the thread that called
     * downloadApk, the others on the worker thread. Start, completion and failure force a state
     * broadcast, while progress updates may be throttled.
     */
    public final DownloadListener listener = new DownloadListener() {
        @Override
        public void onStart(String url) {
            Logger.logWarning("dl_DownLoadApkUtils", "onStart: ");
            dispatchState(ApkDownloader.this, url, DOWNLOAD_STATE.START, "0", true);
            if (!TextUtils.isEmpty(tag) && uiListener != null) {
                uiListener.onStart(url);
            }
        }

        @Override
        public void onProgress(String url, String progress) {
            // Progress is stored on every chunk but passed with forceUpdate false, so
            // persistStates may skip the callback for it.
            dispatchState(ApkDownloader.this, url, DOWNLOAD_STATE.DOWNING, progress,false);
            if (!TextUtils.isEmpty(tag) && uiListener != null) {
                uiListener.onProgress(url, progress);
            }
        }

        @Override
        public void onComplete(String url) {
            Logger.logWarning("dl_DownLoadApkUtils", "onComplete: ");
            dispatchState(ApkDownloader.this, url, DOWNLOAD_STATE.COMPLETE, "1", true);
            if (!TextUtils.isEmpty(tag) && uiListener != null) {
                uiListener.onComplete(url);
            }
            // Runs after the state is marked COMPLETE; installDownloaded then removes the entry,
            // so a later downloadApk for this URL takes the no-state path and rechecks the cached
            // file's hash.
            installDownloaded(url);
        }

        @Override
        public void onFailed(String url) {
            Logger.logWarning("dl_DownLoadApkUtils", "onFailed: " + url);
            dispatchState(ApkDownloader.this, url, DOWNLOAD_STATE.FAILED, "0", true);
            if (!TextUtils.isEmpty(tag) && uiListener != null) {
                uiListener.onFailed(url);
            }
        }
    };

    /**
     * uiListener and tag are set together by setProgressListener; events are forwarded only when
     * tag is non-empty and uiListener is non-null.
     */
    public DownloadCallback uiListener = null;
    public String tag = "";
    public StateListener stateCallback = null;


    public ApkDownloader() {
        Logger.logWarning("dl_DownLoadApkUtils", "DownLoadApkUtils: ctor");
        downloadStates = new HashMap();
    }

    public void setActivity(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Wraps the file in a content URI from FileProvider and grants read permission so the
     * receiving installer can open it; the APK MIME type routes the intent to a package installer.
     */
    public void launchInstaller(File file) {
        Intent installIntent = new Intent();
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setAction(Intent.ACTION_VIEW);
        Uri data = FileProvider.getUriForFile(activity, "com.tang.pai.provider", file);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(data, "application/vnd.android.package-archive");
        activity.startActivity(installIntent);
    }



    /**
     * Does nothing if the cached file for the URL is missing; otherwise opens the installer and
     * drops the URL's state entry under the monitor.
     */
    public void installDownloaded(String url) {
        Logger.logWarning("dl_DownLoadApkUtils", "installApk: " + url);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        File file = getCacheFile(url);
        if (file == null || !file.exists()) {
            return;
        }
        launchInstaller(file);
        synchronized (this) {
            downloadStates.remove(url);
        }
    }


    /**
     * Opens the page in whatever app handles ACTION_VIEW, appending phone and token as query
     * parameters without encoding; any exception, such as no matching app, is only printed.
     */
    public void openGameUrl(String gameUrl, String phone, String token) {
        if (TextUtils.isEmpty(gameUrl) || activity == null) {
            return;
        }

        try {
            String jumpUrl = gameUrl + "?phone=" + phone + "&pwd=" + token;
            Logger.logWarning("dl_DownLoadApkUtils", "jumpToSgGame: " + gameUrl);

            Intent jumpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl));
            activity.startActivity(jumpIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setStateCallback(StateListener callback) {
        stateCallback = callback;
    }

    public void setProgressListener(String tag, DownloadCallback callback) {
        this.tag = tag;
        this.uiListener = callback;
    }

    /**
     * Replaces the URL's entry with a fresh state object, then broadcasts; synchronized on this,
     * as are persistStates and getDownloadingCount, so the map is not read while another thread
     * writes it.
     */
    public final synchronized void saveState(String url, DOWNLOAD_STATE state, String progress,boolean forceUpdate) {
        try {
            JSONObject jsStat = new JSONObject();
            jsStat.put("url", url);
            jsStat.put("state", state);
            jsStat.put("p", progress);
            downloadStates.put(url, jsStat);
            persistStates(forceUpdate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static File resolveApkFile(ApkDownloader apkDownloader, String url) {
        return apkDownloader.getCacheFile(url);
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public boolean isPackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName) || activity == null) {
            return false;
        }
        // getPackageInfo throws when the package is not installed; that exception is caught and
        // read as false.
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Requires an existing file and a non-empty expected hash; with an empty md5 it returns false,
     * so downloadApk never reuses a cached file without a hash. The comparison is case-sensitive
     * against computeMd5's lowercase hex.
     */
    public boolean checkFileMd5(File file, String md5) {
        if (file == null || !file.exists() || TextUtils.isEmpty(md5)) {
            return false;
        }
        String file_md5 = computeMd5(file);
        Logger.logWarning("dl_DownLoadApkUtils", "checkFileMd5Common: " + file_md5 + "/" + md5);
        return md5.equals(file_md5);
    }

    public void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Non-forced calls within 10 ms of the last broadcast return early; e.g. with lastUpdateTime
     * 1000, a progress update at 1006 is dropped while one at 1010 goes through. The callback
     * receives the live map itself.
     */
    public synchronized void persistStates( boolean forceUpdate) {
        long current = new Date().getTime();
        if (!forceUpdate && (current - lastUpdateTime < 10)) {
            return;
        }
        lastUpdateTime = current;
        try {
            JSONObject states = new JSONObject();
            Iterator iterator = downloadStates.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String url = (String) entry.getKey();
                JSONObject entryState = (JSONObject) entry.getValue();
                JSONObject jsStat = new JSONObject();
                jsStat.put("s", ((DOWNLOAD_STATE) entryState.get("state")).ordinal());
                jsStat.put("p", entryState.get("p"));
                states.put(url, jsStat);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (stateCallback != null) {
            stateCallback.onStatesChanged(downloadStates);
        }
    }

    public void downloadApk(final String url, String md5, boolean checkForPermission) {
        Logger.logWarning("dl_DownLoadApkUtils", "downloadApk: ");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Logger.logWarning("dl_DownLoadApkUtils", "downloadApk: " + url + "/" + md5);

        // On API 26 and above, when checkForPermission is set and the app may not install
        // packages, the settings screen is opened and no download starts.
        if (checkForPermission && Build.VERSION.SDK_INT >= 26) {
            // 判断是否授予安装未知应用权限
            boolean hasInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
            Logger.logInfo("dl_DownLoadApkUtils", "downloadApk hasInstallPermission: " + hasInstallPermission);
            if (!hasInstallPermission) {
                openUnknownSourcesSettings(url);
                return;
            }
        }

        // Decides from the recorded state: an active download is refused, a failed one has its
        // partial file deleted, and a completed one is installed if its hash matches or deleted
        // otherwise.
        JSONObject state;
        synchronized (this) {
            state = (JSONObject) downloadStates.get(url);
        }
        if (state != null) {
            Logger.logWarning("dl_DownLoadApkUtils", "downloadApk check >> " + state);
            try {
                DOWNLOAD_STATE s = (DOWNLOAD_STATE) state.get("state");
                if (s == DOWNLOAD_STATE.START || s == DOWNLOAD_STATE.DOWNING) {
                    ToastUtil.postShort("当前下载中");
                    return;
                } else if (s == DOWNLOAD_STATE.FAILED) {
                    File file = getCacheFile(url);
                    deleteFile(file);
                } else if (s == DOWNLOAD_STATE.COMPLETE) {
                    File file = getCacheFile(url);
                    boolean isMd5Ok = checkFileMd5(file, md5);
                    if (isMd5Ok) {
                        installDownloaded(url);
                        return;
                    }
                    deleteFile(file);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no record, a file already in the cache is installed only if its hash matches
            // the expected md5; otherwise it is removed before fetching again.
            Logger.logWarning("dl_DownLoadApkUtils", "downloadApk check file >>" + md5);
            File file = getCacheFile(url);
            boolean isMd5Ok = checkFileMd5(file, md5);
            Logger.logWarning("dl_DownLoadApkUtils", "downloadApk: md5 >>" + isMd5Ok);
            if (isMd5Ok) {
                installDownloaded(url);
                return;
            }
            deleteFile(file);
        }

        // Only DOWNING entries are counted, so URLs still in START do not count toward maxTasks.
        int dlNum = getDownloadingCount();
        if (dlNum >= maxTasks) {
            ToastUtil.postShort("当前有多个下载任务...");
            return;
        }
        Logger.logWarning("dl_DownLoadApkUtils", "downloadApk: real start ");
        final String expectedMd5 = md5;
        // Marks the URL as START before the thread begins, so a second call made right away sees
        // it and is refused.
        listener.onStart(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL myUrl = new URL(url);
                    URLConnection conn = myUrl.openConnection();
                    HttpURLConnection httpConn = (HttpURLConnection) conn;
                    httpConn.setRequestMethod("GET");
                    // Only the connect timeout is set; reads use the connection's default.
                    httpConn.setConnectTimeout(5 * 1000);
                    int httpStatus = httpConn.getResponseCode();
                    if (httpStatus == HttpURLConnection.HTTP_OK) {
                        InputStream is = httpConn.getInputStream();
                        try {
                            if (is != null) {
                                // getContentLength returns -1 when the server sends no length,
                                // which makes the progress ratio negative.
                                int fileSize = httpConn.getContentLength();
                                int count = 0;
                                File cacheFile = resolveApkFile(ApkDownloader.this, url);
                                OutputStream os = new FileOutputStream(cacheFile);
                                try {
                                    int len = 0;
                                    byte[] buf = new byte[1024];
                                    while ((len = is.read(buf)) != -1) {
                                        os.write(buf, 0, len);
                                        count += len;
                                        // Progress is the fraction of bytes read, as a decimal
                                        // string, e.g. 512 of 2048 bytes gives "0.25".
                                        String progress = "" + count * 1.0 / fileSize;
                                        getListener(ApkDownloader.this).onProgress(url, progress);
                                    }
                                    os.flush();
                                } finally {
                                    os.close();
                                }
                                // After the output is closed, a non-empty expected md5 is checked;
                                // a mismatch deletes the file and reports failure instead of
                                // completion.
                                if (!TextUtils.isEmpty(expectedMd5) && !checkFileMd5(cacheFile, expectedMd5)) {
                                    deleteFile(cacheFile);
                                    getListener(ApkDownloader.this).onFailed(url);
                                    return;
                                }
                            }
                        } finally {
                            if (is != null) {
                                is.close();
                            }
                            httpConn.disconnect();
                        }
                    } else {
                        // Any status other than 200 reports failure.
                        httpConn.disconnect();
                        getListener(ApkDownloader.this).onFailed(url);
                        return;
                    }
                    // Reached after a 200 response whose body was written and, when an md5 was
                    // given, matched it.
                    getListener(ApkDownloader.this).onComplete(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    getListener(ApkDownloader.this).onFailed(url);
                }
            }
        }).start();
    }

    public synchronized int getDownloadingCount() {
        int count = 0;
        try {
            for (Object o : downloadStates.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                JSONObject state = (JSONObject) entry.getValue();
                DOWNLOAD_STATE s = (DOWNLOAD_STATE) state.get("state");
                if (s == DOWNLOAD_STATE.DOWNING) {
                    count++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logWarning("dl_DownLoadApkUtils", "getDownloadNum: " + count);
        }
        return count;
    }

    /**
     * Needs activity to be set; creates a single "download" level under the external cache when
     * absent.
     */
    public final File getCacheFile(String url) {
        File cacheDir = new File(activity.getExternalCacheDir(), "download");
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        return new File(cacheDir, getFileName(url));
    }

    /**
     * Keeps the last '/' and everything after it, e.g. ".../apps/game.apk" gives "/game.apk"; any
     * query string stays in the name.
     */
    public final String getFileName(String url) {
        return url.substring(url.lastIndexOf("/"));
    }


    /**
     * Creates the shared instance on the first call.
     */
    public static ApkDownloader getInstance() {
        if (ApkDownloader.instance == null) {
            ApkDownloader.instance = new ApkDownloader();
        }
        return ApkDownloader.instance;
    }


    public static DownloadListener getListener(ApkDownloader apkDownloader) {
        return apkDownloader.listener;
    }

    /**
     * Opens the per-app "install unknown apps" settings screen for this package with request code
     * 1002, so the result returns to the activity; the URL is attached as an extra.
     */
    public final void openUnknownSourcesSettings(String downUrl) {
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        settingsIntent.putExtra("downUrl", downUrl);
        activity.startActivityForResult(settingsIntent, 1002);
    }


    /**
     * Hashes the file by memory-mapping it in read-only regions of at most Integer.MAX_VALUE bytes
     * and feeding each region to MD5; returns lowercase hex, or null if any step throws.
     */
    public static String computeMd5(File file) {
        StringBuffer sb = null;
        FileInputStream in = null;
        try {
            char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
                    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

            in = new FileInputStream(file);

            FileChannel ch = in.getChannel();
            //分配内存
            long remainSize = ch.size();
            //最大分配内存为2G
            int maxSize = Integer.MAX_VALUE;
            //初始化将要分配内存key大小
            int bufferCount = (int) Math.ceil(remainSize / (double) maxSize);
            //初始化数组存放映射的内存
            MappedByteBuffer[] mappedBuffers = new MappedByteBuffer[bufferCount];
            //分配内存起始位移
            long offset = 0;
            for (int i = 0; i < bufferCount; i++) {
                //如果剩余内存大于单块内存的大小，则继续放入单块内存，否则放入防止剩余内存
                long regionSize = remainSize >= maxSize ? maxSize : remainSize;
                mappedBuffers[i] = ch.map(FileChannel.MapMode.READ_ONLY, offset, regionSize);
                //更新分配的offset，和剩余未分配量
                offset += regionSize;
                remainSize -= regionSize;
            }

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            for (int i = 0; i < bufferCount; i++) {
                //逐块放入
                md5.update(mappedBuffers[i]);
            }
            byte[] b = md5.digest();
            sb = new StringBuffer(b.length * 2);
            // Each byte becomes two hex characters, high nibble first, e.g. 0x3c gives "3c"; the
            // 0xf0 mask keeps negative bytes from sign-extending.
            for (byte byteb : b) {
                char c0 = hexDigits[(byteb & 0xf0) >> 4];
                char c1 = hexDigits[byteb & 0xf];
                sb.append(c0);
                sb.append(c1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes through FileDownloader's helper, which ignores close errors.
            FileDownloader.closeQuietly(in);
        }
        return sb == null ? null : sb.toString();
    }
}
