package com.landavo.account.page;

import android.text.TextUtils;

import com.landavo.account.data.ClassJudgeItemBean;

import java.util.ArrayList;
import java.util.List;

import app.callback.ValueCallback;

import app.dialog.CommentDialog2;

/**
 * Receives the dialog's submit request. The captured bean is the reply target, and null means a
 * top-level comment.
 */
public class ClassMyJudgeActivity$ImagePickListener implements ValueCallback {
    public final ClassMyJudgeActivity activity;
    public final ClassJudgeItemBean bean;

    public ClassMyJudgeActivity$ImagePickListener(ClassMyJudgeActivity activity, ClassJudgeItemBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(Object value) {
        this.handleSelection((CommentDialog2.CommentRequest) value);
    }

    public void handleSelection(CommentDialog2.CommentRequest request) {
        if(request == null) {
            return;
        }

        String imagepath = "";

        // Only the first image is used, because the dialog allows at most one.
        if(request.images != null && (request.images.size() > 0)) {
            imagepath = ((String)request.images.get(0));
        }

        // With no image, the comment is sent immediately with an empty URL.
        if(TextUtils.isEmpty(((CharSequence)imagepath))) {
            this.activity.submitComment(this.bean, request.replyIndex, request.content, "");
            return;
        }

        // Upload the picked image first; the comment is sent once its URL is known.
        List listpath = new ArrayList();
        listpath.add(imagepath);
        this.activity.uploader.uploadFiles(ClassMyJudgeActivity.getContext(this.activity), listpath,
                new ClassMyJudgeActivity$ImagePickListener$UploadCallback(this, request));
    }
}
