package com.landavo.account.page;

import app.util.OssUploader;
import app.util.ToastUtil;

import java.util.List;

import app.dialog.CommentDialog2;

/**
 * Sends the held comment once the upload finishes. If the upload fails or returns no URL,
 * submitComment is never called.
 */
public class ClassMyJudgeActivity$ImagePickListener$UploadCallback implements OssUploader.UploadCallback {
    public final ClassMyJudgeActivity$ImagePickListener listener;
    public final CommentDialog2.CommentRequest request;

    public ClassMyJudgeActivity$ImagePickListener$UploadCallback(ClassMyJudgeActivity$ImagePickListener listener, CommentDialog2.CommentRequest request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onFailure() {
        ToastUtil.postShort("图片上传失败，请重试");
    }

    @Override
    public void onSuccess(List urls) {
        if(urls != null && urls.size() > 0) {
            // Only the first returned URL is attached.
            this.listener.activity.submitComment(this.listener.bean, this.request.replyIndex, this.request.content, ((String)urls.get(0)));
        }
    }

    @Override
    public void onProgress(long current, long total) {
    }
}
