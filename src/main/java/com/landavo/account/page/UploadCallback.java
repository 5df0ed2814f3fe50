/*
 * Finishes a comment submit once the image upload completes. The first returned URL is sent to
 * submitJudge together with the original request's reply id and text.
 */
package com.landavo.account.page;

import app.dialog.CommentDialog2;

import app.util.OssUploader;
import app.util.ToastUtil;

import java.util.List;

public class UploadCallback implements OssUploader.UploadCallback {
    public final ImagePickListener pickListener;
    public final CommentDialog2.CommentRequest request;

    public UploadCallback(ImagePickListener pickListener, CommentDialog2.CommentRequest request) {
        this.pickListener = pickListener;
        this.request = request;
    }

    /**
     * On upload failure nothing is submitted and a toast asks to retry.
     */
    @Override
    public void onFailure() {
        ToastUtil.postShort("图片上传失败，请重试");
    }

    @Override
    public void onSuccess(List imageUrls) {
        // A null or empty URL list submits nothing and shows no message.
        if (imageUrls != null && imageUrls.size() > 0) {
            ImagePickListener listener = this.pickListener;
            listener.activity.submitJudge(listener.bean, this.request.replyId, this.request.content, (String) imageUrls.get(0));
        }
    }

    /**
     * Upload progress is not shown.
     */
    @Override
    public void onProgress(long current, long total) {
    }
}
