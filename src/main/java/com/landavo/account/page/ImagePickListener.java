/*
 * Takes the text and picked image from the comment dialog and submits the comment for the row this
 * listener was created for. When an image was picked, it is uploaded first and UploadCallback
 * finishes the submit.
 */
package com.landavo.account.page;

import android.text.TextUtils;

import com.landavo.account.data.ClassJudgeItemBean;

import app.dialog.CommentDialog2;

import java.util.ArrayList;
import java.util.List;

import app.callback.ValueCallback;

public class ImagePickListener implements ValueCallback<CommentDialog2.CommentRequest> {
    public final ClassMyZanActivity activity;
    public final ClassJudgeItemBean bean;

    public ImagePickListener(ClassMyZanActivity activity, ClassJudgeItemBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(CommentDialog2.CommentRequest request) {
        if (request == null) {
            return;
        }
        // Only the first picked path is used. With no path, the comment is sent at once with an
        // empty image URL.
        String imagePath = "";
        if (request.imagePaths != null && request.imagePaths.size() > 0) {
            imagePath = (String) request.imagePaths.get(0);
        }
        if (TextUtils.isEmpty(imagePath)) {
            this.activity.submitJudge(this.bean, request.replyId, request.content, "");
            return;
        }
        List uploadFiles = new ArrayList();
        uploadFiles.add(imagePath);
        this.activity.ossUploader.uploadFiles(ClassMyZanActivity.getActivityContext(this.activity), uploadFiles, new UploadCallback(this, request));
    }
}
