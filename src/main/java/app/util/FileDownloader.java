/*
 * Downloads arbitrary files over HTTP into a caller-chosen directory, tracking each URL's progress
 * in a state map shaped like ApkDownloader's. downloadFile reuses an existing file when its hash
 * check passes and refuses a URL already in progress. Otherwise it streams the body on a worker
 * thread that reports through the listener field. Listener callbacks record state via saveState
 * and forward events to the UI callback when a tag is set; completion triggers no further action,
 * and the entry stays in the map. Locking is done on the downloadStates map rather than on the
 * object.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

import com.landavo.account.data.Consant.DOWNLOAD_STATE;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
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
import app.callback.ValueCallback;

public class FileDownloader {
    public static void dispatchState(FileDownloader fileDownloader, String url, DOWNLOAD_STATE state, String progress, boolean forceUpdate) {
        fileDownloader.saveState(url, state, progress,forceUpdate);
    }

    public Activity activity = null;
    public long lastUpdateTime = new Date().getTime();
    public static FileDownloader instance;
    public final int maxTasks = 2;
    /**
     * URL to JSONObject with "url", the DOWNLOAD_STATE enum under "state" and a progress string
     * under "p"; callers lock on this map.
     */
    public HashMap downloadStates = null;

    public static MappedByteBuffer[] mappedBuffers;
    public static int bufferCount;
    /**
     * onStart runs on the caller's thread, the other callbacks on the worker thread; progress
     * updates pass forceUpdate false and may be throttled.
     */
    public final DownloadListener listener = new DownloadListener() {
        @Override
        public void onStart(String url) {
            Logger.logWarning("DownLoadFileUtils", "onStart: ");
            dispatchState(FileDownloader.this, url, DOWNLOAD_STATE.START, "0", true);
            if (!TextUtils.isEmpty(tag) && uiListener != null) {
                uiListener.onStart(url);
            }
        }

        @Override
        public void onProgress(String url, String progress) {
            dispatchState(FileDownloader.this, url, DOWNLOAD_STATE.DOWNING, progress,false);
            if (!TextUtils.isEmpty(tag) && uiListener != null) {
                uiListener.onProgress(url, progress);
            }
        }

        @Override
        public void onComplete(String url) {
            Logger.logWarning("DownLoadFileUtils", "onComplete: ");
            // Entries are never removed, so a later downloadFile for this URL takes the COMPLETE
            // path and revalidates the file.
            dispatchState(FileDownloader.this, url, DOWNLOAD_STATE.COMPLETE, "1", true);
            if (!TextUtils.isEmpty(tag) && uiListener != null) {
                uiListener.onComplete(url);
            }
        }

        @Override
        public void onFailed(String url) {
            Logger.logWarning("DownLoadFileUtils", "onFailed: " + url);
            dispatchState(FileDownloader.this, url, DOWNLOAD_STATE.FAILED, "0", true);
            if (!TextUtils.isEmpty(tag) && uiListener != null) {
                uiListener.onFailed(url);
            }
        }
    };

    public DownloadCallback uiListener = null;
    public String tag = "";
    public StateListener stateCallback = null;


    public FileDownloader() {
        Logger.logWarning("DownLoadFileUtils", "DownLoadApkUtils: ctor");
        downloadStates = new HashMap();
    }

    public void setActivity(final Activity activity) {
        this.activity = activity;
    }


    public void setProgressListener(String tag, DownloadCallback callback) {
        this.tag = tag;
        this.uiListener = callback;
    }

    /**
     * Stores the new entry and broadcasts while holding the map's lock, so getDownloadingCount and
     * downloadFile's lookup see a consistent map.
     */
    public final void saveState(String url, DOWNLOAD_STATE state, String progress,boolean forceUpdate) {
        try {
            JSONObject jsStat = new JSONObject();
            jsStat.put("url", url);
            jsStat.put("state", state);
            jsStat.put("p", progress);
            synchronized (downloadStates) {
                downloadStates.put(url, jsStat);
                persistStates(forceUpdate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static File resolveFile(FileDownloader fileDownloader, String url, String dir) {
        return fileDownloader.getLocalFile(url, dir);
    }

    /**
     * A missing file gives false; an empty md5 gives true, so an existing file is accepted without
     * hashing. computeMd5 returns "" on error, which never equals a non-empty md5.
     */
    public boolean checkFileMd5(File file, String md5) {
        if (file == null || !file.exists()){
            return false;
        }
        if (TextUtils.isEmpty(md5)){
            return true;
        }
        String file_md5 = computeMd5(file);
        Logger.logWarning("DownLoadFileUtils", "checkFileMd5Common: " + file_md5 + "/" + md5);
        return file_md5.equals(md5);
    }

    public void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Called with the map lock held by saveState. Non-forced calls within 10 ms of the last
     * broadcast return early; e.g. with the last at 2000, a call at 2004 is skipped and one at
     * 2010 proceeds. The callback receives the live map.
     */
    public void persistStates( boolean forceUpdate) {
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

    /**
     * result gets onResult(1) only when an existing file is reused; a fresh download reports
     * through the listener instead. No hash check runs after downloading, so md5 matters only for
     * reuse.
     */
    public void downloadFile(final String url, String md5, final String dir, ValueCallback result) {
        Logger.logWarning("DownLoadFileUtils", "downloadApk: ");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Logger.logWarning("DownLoadFileUtils", "downloadApk: " + url + "/" + md5);

        JSONObject state;
        synchronized (downloadStates) {
            state = (JSONObject) downloadStates.get(url);
        }
        if (state != null) {
            Logger.logWarning("DownLoadFileUtils", "downloadApk check >> " + state);
            try {
                DOWNLOAD_STATE s = (DOWNLOAD_STATE) state.get("state");
                // An active download is refused; a failed one has its file deleted before
                // retrying.
                if (s == DOWNLOAD_STATE.START || s == DOWNLOAD_STATE.DOWNING) {
                    ToastUtil.postShort("当前下载中");
                    return;
                } else if (s == DOWNLOAD_STATE.FAILED) {
                    File file = getLocalFile(url, dir);
                    deleteFile(file);
                } else if (s == DOWNLOAD_STATE.COMPLETE) {
                    File file = getLocalFile(url, dir);
                    boolean isMd5Ok = checkFileMd5(file, md5);
                    if (isMd5Ok) {
                        if (result != null) {
                            result.onResult(1);
                        }
                        return;
                    }
                    deleteFile(file);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logger.logWarning("DownLoadFileUtils", "downloadApk check file >>" + md5);
            File file = getLocalFile(url, dir);
            boolean isMd5Ok = checkFileMd5(file, md5);
            Logger.logWarning("DownLoadFileUtils", "downloadApk: md5 >>" + isMd5Ok);
            if (isMd5Ok) {
                if (result != null) {
                    result.onResult(1);
                }
                return;
            }
            deleteFile(file);
        }

        // Counts START and DOWNING entries, so two just-started downloads already reach maxTasks.
        int dlNum = getDownloadingCount();
        if (dlNum >= maxTasks) {
            ToastUtil.postShort("当前有多个下载任务...");
            return;
        }
        Logger.logWarning("DownLoadFileUtils", "downloadApk: real start ");
        // Recording START before the thread starts makes an immediate second call see an active
        // download.
        listener.onStart(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Declared outside try so the finally block can close whatever was opened; closing
                // a stream again after the explicit close has no further effect.
                HttpURLConnection httpConn = null;
                InputStream is = null;
                OutputStream os = null;
                try {
                    URL myUrl = new URL(url);
                    URLConnection conn = myUrl.openConnection();
                    httpConn = (HttpURLConnection) conn;
                    httpConn.setRequestMethod("GET");
                    httpConn.setConnectTimeout(5 * 1000);
                    int httpStatus = httpConn.getResponseCode();
                    if (httpStatus == HttpURLConnection.HTTP_OK) {
                        is = httpConn.getInputStream();
                        if (is != null) {
                            int fileSize = httpConn.getContentLength();
                            int count = 0;
                            File localFile = resolveFile(FileDownloader.this, url, dir);
                            os = new FileOutputStream(localFile);
                            int len = 0;
                            byte[] buf = new byte[1024];
                            while ((len = is.read(buf)) != -1) {
                                os.write(buf, 0, len);
                                count += len;
                                // Fraction of bytes read, as a decimal string, e.g. 300 of 1200
                                // gives "0.25"; getContentLength is -1 when unknown, which makes
                                // the value negative.
                                String progress = "" + count * 1.0 / fileSize;
                                getListener(FileDownloader.this).onProgress(url, progress);
                            }
                            os.flush();
                            os.close();
                        }
                        is.close();
                        getListener(FileDownloader.this).onComplete(url);
                    } else {
                        // Any status other than 200 reports failure.
                        getListener(FileDownloader.this).onFailed(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getListener(FileDownloader.this).onFailed(url);
                } finally {
                    closeQuietly(os);
                    closeQuietly(is);
                    if (httpConn != null) {
                        httpConn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; returns null on any IOException,
     * including a missing file.
     */
    public byte[] readFileBytes(File file)  {
        try{
            FileInputStream fin = new FileInputStream(file);
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len=0;
            while ((len = fin.read(buffer)) != -1)
            {
                bout.write(buffer,0,len);
            }
            fin.close();
            bout.close();
            return bout.toByteArray();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    public int getDownloadingCount() {
        int count = 0;
        synchronized (downloadStates) {
            try {
                for (Object o : downloadStates.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    JSONObject state = (JSONObject) entry.getValue();
                    DOWNLOAD_STATE s = (DOWNLOAD_STATE) state.get("state");
                    if (s == DOWNLOAD_STATE.START || s == DOWNLOAD_STATE.DOWNING) {
                        count++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logWarning("DownLoadFileUtils", "getDownloadNum: " + count);
            }
        }
        return count;
    }

    /**
     * dir is created with mkdir, which makes only the last path level.
     */
    public final File getLocalFile(String url, String dir) {
        File cacheDir = new File(dir);
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        return new File(cacheDir, getFileName(url));
    }

    /**
     * Percent-decodes the URL as UTF-8 when it contains '%', then keeps the last '/' onward, e.g.
     * ".../my%20file.zip" gives "/my file.zip". Decoding first means an encoded slash (%2F)
     * becomes a separator.
     */
    public final String getFileName(String url) {
        try {
            if (url.contains("%")) {
                url = URLDecoder.decode(url, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url.substring(url.lastIndexOf("/"));
    }

    /**
     * Gives the same result as getFileName.
     */
    public String getUrlFileName(String url) {
        try {
            if (url.contains("%")) {
                url = URLDecoder.decode(url, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url.substring(url.lastIndexOf("/"));
    }
    /**
     * Creates the shared instance on the first call.
     */
    public static FileDownloader getInstance() {
        if (FileDownloader.instance == null) {
            FileDownloader.instance = new FileDownloader();
        }
        return FileDownloader.instance;
    }


    public static DownloadListener getListener(FileDownloader fileDownloader) {
        return fileDownloader.listener;
    }


    /**
     * Closes c if it is non-null and ignores any IOException; ApkDownloader.computeMd5 also uses
     * it.
     */
    static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Memory-maps the file read-only in regions of at most Integer.MAX_VALUE bytes and feeds each
     * region to MD5, storing the region count and buffers in the static fields. Returns lowercase
     * hex, or "" if any step throws.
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
            bufferCount = (int) Math.ceil(remainSize / (double) maxSize);
            //初始化数组存放映射的内存
            mappedBuffers = new MappedByteBuffer[bufferCount];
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
            // Two hex characters per byte, high nibble first; the 0xf0 mask keeps negative bytes
            // from sign-extending.
            for (byte byteb : b) {
                char c0 = hexDigits[(byteb & 0xf0) >> 4];
                char c1 = hexDigits[byteb & 0xf];
                sb.append(c0);
                sb.append(c1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return sb == null ? "" : sb.toString();
    }
}
