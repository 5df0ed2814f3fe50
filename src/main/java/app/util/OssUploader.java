/*
 * Uploads local files to object storage with short-lived credentials held in one shared instance.
 * fetchOssConfig fills the credential and URL fields from the server, and only a security token
 * there lets uploadFiles proceed. uploadFiles names each file, starts an upload per file through
 * upload, records the final URLs up front, and then installs the listener that upload's
 * main-thread posts report to. The counter and URL list are per-batch state on the shared
 * instance, reset at the start of each batch.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.account.data.OssBean;
import com.landavo.account.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;

/**
 * Holds short-lived storage credentials. uploadFiles does nothing until fetchOssConfig has stored
 * a security token. The shared instance (getInstance) puts each file with the storage SDK; the
 * listener set last hears each upload's progress, success or failure on the main thread, after the
 * caller's current run, so a listener that the caller sets just after upload still hears it.
 */
public class OssUploader {
    /**
     * Eager singleton; uploadFiles calls upload and setUploadListener through it, so all batches
     * share one listener slot and one counter.
     */
    private static final OssUploader INSTANCE = new OssUploader();
    private UploadListener uploadListener;

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String bucketName;
    public String endpoint;
    public String baseUrl;

    // 计数器
    public int uploadedCount = 0;
    // 存储上传结果
    public List<String> uploadedUrls = new ArrayList<>();

    public interface UploadCallback {
        void onSuccess(List<String> uploadedUrls);
        void onFailure();
        void onProgress(long currentSize, long totalSize);
    }

    public interface UploadListener {
        void onSuccess(PutObjectResult result);

        void onFailure(ClientException clientException, ServiceException serviceException);

        void onProgress(long currentSize, long totalSize);
    }

    /** The listener as setCallback takes it. */
    public interface OssUploadCallback extends UploadListener {
    }

    public static OssUploader getInstance() {
        return INSTANCE;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void setCallback(OssUploadCallback callback) {
        setUploadListener(callback);
    }

    /** Puts the file at path into bucketName as objectName. */
    public void upload(Context context, String path, String endpoint, String bucketName, String accessKeyId,
                       String accessKeySecret, String securityToken, String objectName) {
        // A fresh client is built per file from the credentials passed in, so credentials
        // refreshed by fetchOssConfig apply to the next upload.
        OSSClient client = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken));
        PutObjectRequest request = new PutObjectRequest(bucketName, objectName, path);
        Handler main = new Handler(Looper.getMainLooper());
        // SDK callbacks arrive off the main thread; each is re-posted to the main looper, and
        // uploadListener is read only when the post runs, so the listener current at delivery time
        // is the one called.
        request.setProgressCallback((req, currentSize, totalSize) -> main.post(() -> {
            if (uploadListener != null) {
                uploadListener.onProgress(currentSize, totalSize);
            }
        }));
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                main.post(() -> {
                    if (uploadListener != null) {
                        uploadListener.onSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                main.post(() -> {
                    if (uploadListener != null) {
                        uploadListener.onFailure(clientException, serviceException);
                    }
                });
            }
        });
    }

    public void fetchOssConfig() {
        // onFail is empty, so a failed request leaves the previous credentials, or null ones, in
        // place.
        ApiClient.getInstance().getOssConfig(new ResponseCallback() {
            @Override
            public void onFail(int errno, String errmsg) {

            }

            @Override
            public void onSuccess(String content) {
                OssBean result = JsonUtil.fromJson(content, OssBean.class);
                if (result == null) {
                    return;
                }
                // Any code other than 200 discards the response and keeps the old fields.
                if (result.getCode() != 200) {
                    return;
                }
                setBaseUrl(OssUploader.this, result.getBaseUrl());
                setEndpoint(OssUploader.this, result.getEndpoint());
                setBucketName(OssUploader.this, result.getBucketName());
                setAccessKeyId(OssUploader.this, result.getAccessKeyId());
                setAccessKeySecret(OssUploader.this, result.getAccessKeySecret());
                setSecurityToken(OssUploader.this, result.getSecurityToken());
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    public void uploadFiles(Context context, List<String> selectedList, UploadCallback callback) {
        if (selectedList == null || selectedList.size() == 0) {
            return;
        }

        // Reset before the token check, so a call that returns early still clears the previous
        // batch's URLs and count.
        uploadedCount = 0;
        uploadedUrls.clear();
        if (selectedList.size() > 0) {
            if (TextUtils.isEmpty(securityToken)) {
                return;
            }
            for (int i = 0; i < selectedList.size(); i++) {
                int dot = selectedList.get(i).lastIndexOf(".");
                // The extension includes its dot and comes from the last dot in the path: a.b.jpg
                // gives .jpg, and a path with no dot gives an empty extension.
                String fileFormat = dot >= 0 ? selectedList.get(i).substring(dot) : "";
                // Name is invitation code, underscore, 14-digit timestamp, file index, then
                // extension; index 1 of a two-file batch ends in the timestamp followed by 1.jpg.
                String fileName = UserInfo.ins().invitationCode + "_" + DateUtils2.currentTimestamp() + i + fileFormat;

                // A one-file batch drops the index, so its name is invitation code, underscore,
                // timestamp and extension.
                if (selectedList.size() == 1) {
                    fileName = UserInfo.ins().invitationCode + "_" + DateUtils2.currentTimestamp() + fileFormat;
                }
                getInstance().upload(context, selectedList.get(i), endpoint, bucketName, accessKeyId
                        , accessKeySecret, securityToken, fileName);
                // URLs are recorded before any upload completes, in list order, so
                // callback.onSuccess receives them in the order of selectedList.
                String url = baseUrl + fileName;
                uploadedUrls.add(url);
            }

            uploadedUrls.toString();
            getInstance().setUploadListener(new UploadListener() {
                @Override
                public void onSuccess(PutObjectResult putObjectResult) {
                    // onSuccess fires once, when every file has reported success, on the main
                    // thread where upload delivers it. After any failure the count never reaches
                    // the size, so onSuccess never comes.
                    uploadedCount++;
                    if (uploadedCount == selectedList.size()) {
                        if (callback != null) {
                            callback.onSuccess(uploadedUrls);
                        }
                    }
                }

                @Override
                public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                    // The callback is reached through one more main-looper post, so it runs after
                    // the listener call returns. It fires once per failed file, so a batch with
                    // two failures calls onFailure twice.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    });
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                        ToastUtil.postShort("RawMessage0" + clientExcepion.getMessage());
                        ToastUtil.postShort("RawMessage1" + clientExcepion.getLocalizedMessage());
                    }

                    if (serviceException != null) {
                        ToastUtil.postShort("RawMessage2" + serviceException.getMessage());
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    // Progress is passed on per file, not summed over the batch, so totalSize is
                    // that file's size and values from different files interleave.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onProgress(currentSize,totalSize);
                            }
                        }
                    });
                }
            });
        }
    }



    public static void setAccessKeyId(OssUploader ossUploader, String accessKeyId) {
        ossUploader.accessKeyId = accessKeyId;
    }

    public static void setAccessKeySecret(OssUploader ossUploader, String accessKeySecret) {
        ossUploader.accessKeySecret = accessKeySecret;
    }

    public static void setBaseUrl(OssUploader ossUploader, String baseUrl) {
        ossUploader.baseUrl = baseUrl;
    }

    public static void setBucketName(OssUploader ossUploader, String bucketName) {
        ossUploader.bucketName = bucketName;
    }

    public static void setEndpoint(OssUploader ossUploader, String endpoint) {
        ossUploader.endpoint = endpoint;
    }

    public static void setSecurityToken(OssUploader ossUploader, String securityToken) {
        ossUploader.securityToken = securityToken;
    }

    public static int getUploadedCount(OssUploader ossUploader) {
        return ossUploader.uploadedCount;
    }

    public static void setUploadedCount(OssUploader ossUploader, int uploadedCount) {
        ossUploader.uploadedCount = uploadedCount;
    }

    public static List<String> getUploadedUrls(OssUploader ossUploader) {
        return ossUploader.uploadedUrls;
    }
}
