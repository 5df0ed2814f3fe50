/*
 * Shows the current user's comments in one class as a paged list and lets the user reply to any
 * row or post a new top-level comment. onCreate reads the class id, builds a ClassJudgeAdapter
 * over the shared items list, and wires the list through init; it then fetches class details, and
 * when that request completes it hands them to the adapter and loads the first page of comments. A
 * reply goes from CommentDialog2 through ImagePickListener: any picked image is uploaded with
 * OssUploader first, then submitComment posts the text and inserts the new row into items.
 * Posting, deleting and upvoting set hasChanged, and onDestroy then broadcasts an EventBus event.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassDetailBean;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ClassJudgeCommBean;
import com.landavo.account.data.ClassJudgeItemBean;
import com.landavo.account.data.ClassMyZanbean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassDynamicPageBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.OssUploader;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import app.dialog.CommentDialog2;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

import com.luck.picture.lib.PictureSelector;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ClassMyJudgeActivity  extends BaseActivity<ClassDynamicPageBinding> {
    public RecycleMultiItemAdapter adapter;
    /**
     * Rows are ClassJudgeItemBean objects, and the casts elsewhere rely on that. The same list
     * instance is given to the adapter in onCreate, so removals made there show up here. _viewType
     * is 0 for parents and parentless comments, 1 or 2 for comments under a parent, and 3 for
     * footer copies.
     */
    public List items = new ArrayList();
    public OssUploader uploader;
    /**
     * -1 means the intent carried no id. loadClassInfo then skips the request but still runs its
     * callback, and loadComments and submitComment return early for any negative value.
     */
    public int classId = -1;
    public ClassJudgeAdapter presenter;
    /**
     * Zero-based page number. It is incremented before a load-more request and decremented again
     * on any failure, so the next attempt asks for the same page.
     */
    public int pageIndex = 0;
    public ClassInfoBean classInfo;
    public CommentDialog2 replyDialog;
    /**
     * Set after a successful post, a delete or an upvote. It is read only in onDestroy.
     */
    public boolean hasChanged = false;

    // Gives the helper classes of this page access to the activity's context.
    public static Context getContext(ClassMyJudgeActivity activity) {
        return activity.context;
    }

    @Override
    public ClassDynamicPageBinding createBinding() {
        return ClassDynamicPageBinding.inflate(getLayoutInflater());
    }

    /**
     * The callback runs when there is no id, on any parsed response and on network failure. A body
     * that JsonUtil cannot parse returns without calling it, so the first page of comments is not
     * requested in that case.
     */
    public void loadClassInfo(SimpleCallback callback) {
        if (classId == -1) {
            if (callback != null) {
                callback.onDone();
            }
            return;
        }
        ApiClient.getInstance().getClassDetail(classId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resultData) {
                ClassDetailBean resultClassBean = JsonUtil.fromJson(resultData, ClassDetailBean.class);
                if (resultClassBean == null) {
                    return;
                }
                // Only code 200 replaces classInfo. A boardStatus of 1 is passed to the adapter as
                // the muted flag.
                if (resultClassBean.code == 200) {
                    classInfo = resultClassBean.classInfo;
                    afterClassLoaded();
                    if (presenter != null) {
                        presenter.setMuted(classInfo.boardStatus == 1);
                    }
                }
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onDone();
                }
            }
        });
    }

    // Increments the reply counters of the first footer item (view type 3) after the given position.
    public void bumpChildrenCount(int position) {
        // Scans forward from the row after position and stops at the first footer. Example: rows
        // [parent(0), comment(1), footer(3)] with position 1 start at index 2 and increment that
        // footer's counters. If no footer follows, nothing changes.
        int i = position + 1;
        while (true) {
            if (i >= items.size()) {
                break;
            }
            ClassJudgeItemBean item = (ClassJudgeItemBean) items.get(i);
            if (item._viewType == 3) {
                item.childrenCount++;
                item._loadchildrenCount++;
                break;
            }
            i++;
        }
    }

    /**
     * A null bean posts a new top-level comment; otherwise the result is inserted as a reply under
     * bean. replyId is sent to the server unchanged.
     */
    public void submitComment(ClassJudgeItemBean bean, int replyId, String commentStr, String imgUrl) {
        if (classId < 0) {
            return;
        }
        ApiClient.getInstance().postClassJudge(replyId, classId, commentStr, imgUrl, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resultData) {
                ClassJudgeCommBean resultBeans = JsonUtil.fromJson(resultData, ClassJudgeCommBean.class);
                if (resultBeans == null) {
                    return;
                }
                if (resultBeans.code == 200) {
                    hasChanged = true;
                    if (resultBeans.classBoard != null) {
                        // The returned row is given the local user's name and avatar before it is
                        // shown.
                        resultBeans.classBoard.userName = UserInfo.ins().userName;
                        resultBeans.classBoard.headImg = UserInfo.ins().headImg;
                        ClassJudgeItemBean classJudgeItemBean = bean;
                        if (classJudgeItemBean != null) {
                            // indexOf relies on equals. If bean is no longer in the list, for
                            // example after a reload, the first page is fetched again instead of
                            // inserting the reply.
                            int position = items.indexOf(classJudgeItemBean);
                            if (position < 0) {
                                loadComments(false);
                                return;
                            }
                            // Runs before the insert so that position still points at bean and the
                            // scan reaches bean's own footer.
                            bumpChildrenCount(position);
                            ClassJudgeItemBean reply = resultBeans.classBoard;
                            reply._viewType = 2;
                            reply.topOnlyId = bean.onlyId;
                            reply.topUserName = bean.userName;
                            // _pId keeps the root of the thread. Example: bean id 7 with _pId 3
                            // gives the reply _pId 3; bean id 3 with _pId -1 gives 3.
                            reply._pId = bean._pId == -1 ? bean.id : bean._pId;
                            reply.pid = bean.id;
                            // The reply is placed directly under the row it answers, ahead of that
                            // row's footer.
                            items.add(position + 1, reply);
                            adapter.notifyItemInserted(position + 1);
                            adapter.notifyItemRangeChanged(position + 1, items.size());
                        } else {
                            // Builds the same comment-plus-footer pair that loadComments creates,
                            // at the top of the list.
                            items.add(0, resultBeans.classBoard);
                            ClassJudgeItemBean footerItem = resultBeans.classBoard.clone();
                            footerItem._viewType = 3;
                            items.add(1, footerItem);
                            adapter.notifyItemRangeInserted(0, 2);
                            adapter.notifyItemRangeChanged(0, items.size());
                        }
                        // Only a new top-level comment stops any refresh or load-more in progress
                        // and scrolls to the top, where it was inserted.
                        if (bean == null) {
                            binding.rechargeDetailsSmart.finishRefresh();
                            binding.rechargeDetailsSmart.finishLoadMore();
                            binding.recyclerView.smoothScrollToPosition(0);
                        }
                    }
                    binding.llNo.setVisibility(items.size() != 0 ? View.GONE : View.VISIBLE);
                } else {
                    // Falls back to a fixed retry message when the server sends an empty resMsg.
                    ToastUtil.postShort(TextUtils.isEmpty(resultBeans.resMsg) ? "请重试" : resultBeans.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * Passed to presenter.createAdapter; the value it receives is cast to ClassJudgeItemBean and
     * opens the reply dialog for that row.
     */
    class ReplyClickCallback implements ValueCallback {
        @Override
        public void onResult(Object value) {
            replyTo((ClassJudgeItemBean) value);
        }

        public void replyTo(ClassJudgeItemBean bean) {
            showReplyDialog(bean);
        }
    }

    /**
     * Creates a new dialog on each call and replaces replyDialog, which onActivityResult and
     * onRequestPermissionsResult later use. A null bean gives reply id -1 and an empty target
     * name. The image limit is 1, which matches handleSelection using only the first path.
     */
    public void showReplyDialog(ClassJudgeItemBean bean) {
        replyDialog = new CommentDialog2(activity, R.style.BottomDialogStyle);
        replyDialog.setOwnerActivity(activity);
        replyDialog.setCallback(new ImagePickListener(this, bean));
        replyDialog.setReplyId(bean == null ? -1 : bean.id);
        replyDialog.setReplyTarget(bean == null ? "" : bean.userName);
        replyDialog.setMaxCount(1);
        replyDialog.show();
    }

    /**
     * Requests pages of 20. Passing false resets pageIndex to 0 and replaces the list; passing
     * true appends the next page.
     */
    public void loadComments(boolean isMore) {
        if (classId < 0) {
            return;
        }
        if (isMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        ApiClient.getInstance().getMyClassComments(classId, pageIndex, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resultData) {
                ClassMyZanbean resultPageBeans = JsonUtil.fromJson(resultData, ClassMyZanbean.class);
                if (resultPageBeans == null) {
                    // An unparsable body still ends both refresh animations. A load-more rolls the
                    // page back so it can be retried.
                    if (isMore) {
                        pageIndex--;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                if (resultPageBeans.code == 200) {
                    if (!isMore) {
                        items.clear();
                    }
                    List resultItems = new ArrayList();
                    // Read after any clear, so a refresh starts at 0 and a load-more starts at the
                    // old list end.
                    int start = items.size();
                    if (resultPageBeans.classBoardList != null) {
                        // Each comment is preceded by its parent (if any) and followed by a footer copy (view type 3).
                        for (int i = 0; i < resultPageBeans.classBoardList.size(); i++) {
                            ClassJudgeItemBean bean = resultPageBeans.classBoardList.get(i);
                            int viewType = 0;
                            if (bean.classTopBoard != null) {
                                bean.classTopBoard._viewType = 0;
                                // The counters are set on the comment, and the footer clone copies
                                // them, so the footer under a parent starts with a count of 1.
                                bean.childrenCount = 1;
                                bean._loadchildrenCount = 1;
                                resultItems.add(bean.classTopBoard);
                                bean.topUserName = bean.classTopBoard.userName;
                                bean.topOnlyId = bean.classTopBoard.onlyId;
                            }
                            if (bean.classTopBoard != null) {
                                // Rows under a parent get type 2 when the comment's onlyId matches
                                // the logged-in user, and type 1 otherwise.
                                if (TextUtils.equals(bean.onlyId, UserInfo.ins().onlyId)) {
                                    viewType = 2;
                                } else {
                                    viewType = 1;
                                }
                            }
                            bean._viewType = viewType;
                            resultItems.add(bean);
                            ClassJudgeItemBean footerItem = bean.clone();
                            footerItem._viewType = 3;
                            resultItems.add(footerItem);
                        }
                        items.addAll(resultItems);
                        // A load-more notifies only the appended range so existing rows keep their
                        // state. A refresh redraws everything.
                        if (isMore) {
                            adapter.notifyItemRangeInserted(start, resultItems.size());
                            adapter.notifyItemRangeChanged(start, items.size());
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    binding.llNo.setVisibility(items.size() != 0 ? View.GONE : View.VISIBLE);
                } else if (isMore) {
                    pageIndex--;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                if (isMore) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Empty hook, called from onCreate and after each successful class load.
     */
    public void afterClassLoaded() {
    }

    /**
     * Must run after presenter is created, because it calls presenter.createAdapter.
     * Pull-to-refresh is disabled, so after the first page from onCreate only load-more fetches
     * data.
     */
    public void init() {
        binding.pageTopview.pageTitle.setText("我的评论");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A null adapter is not attached, and the list then stays empty.
        adapter = this.presenter.createAdapter(new ReplyClickCallback());

        if (adapter != null) {
            binding.recyclerView.setAdapter(adapter);
        }
        binding.rechargeDetailsSmart.setEnableRefresh(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadComments(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 188 returns picker results. Their paths are passed to the reply dialog only
        // if it is still showing; otherwise they are dropped.
        if (requestCode == 188) {
            List result = PictureSelector.obtainMultipleResult(data);
            List paths = new ArrayList();
            for (int i = 0; i < result.size(); i++) {
                paths.add(((LocalMedia) result.get(i)).getPath());
            }
            if (replyDialog != null && replyDialog.isShowing()) {
                replyDialog.addImages(paths);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        if (getIntent() != null) {
            // Without the extra, classId stays -1 and no data loads.
            classId = getIntent().getIntExtra("id", -1);
        }
        // The OSS configuration is requested at creation so it can be ready before any image
        // upload.
        uploader = new OssUploader();
        uploader.fetchOssConfig();
        presenter = new ClassJudgeAdapter(activity, context, items);
        presenter.setClassId(classId);
        presenter.setMode(1);
        // The value received is cast to Integer but is not otherwise used. Only the empty-state
        // view and hasChanged are updated.
        presenter.setDeleteListener(new ValueCallback() {
            @Override
            public void onResult(Object value) {
                refreshEmptyState((Integer) value);
            }

            public void refreshEmptyState(Integer removedCount) {
                binding.llNo.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
                hasChanged = true;
            }
        });
        presenter.setUpvoteListener(new ValueCallback() {
            @Override
            public void onResult(Object value) {
                markChanged((Integer) value);
            }

            public void markChanged(Integer position) {
                hasChanged = true;
            }
        });
        // Order matters: init needs presenter, and loadComments waits for loadClassInfo's callback
        // so the adapter has classInfo before the rows are bound.
        init();
        afterClassLoaded();
        loadClassInfo(new SimpleCallback() {
            @Override
            public void onDone() {
                if (presenter != null) {
                    presenter.setClassInfo(classInfo);
                }
                loadComments(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event is posted only if something changed during this visit.
        if (hasChanged) {
            EventBus.getDefault().post(new AdTaskInfo("action_class_judgechange"));
        }
    }

    @Override
    public void onEvent(AdTaskInfo adTaskInfo) {
        super.onEvent(adTaskInfo);
        String str = adTaskInfo.getSource();
        str.hashCode();
        // On this event, class info is reloaded and passed to the adapter; the comment list is
        // left as it is.
        if (str.equals("action_class_transfer")) {
            loadClassInfo(new SimpleCallback() {
                @Override
                public void onDone() {
                    if (presenter != null) {
                        presenter.setClassInfo(classInfo);
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 2, a granted permission reopens the picker in the open dialog. A
        // denial, or an empty result, shows a toast.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (replyDialog != null && replyDialog.isShowing()) {
                    replyDialog.reopenImagePicker();
                }
            } else {
                ToastUtil.postShort("发送图片需要开启您的相册权限");
            }
        }
    }

    /**
     * Holds the activity and the row being replied to, where null means a top-level comment, until
     * the dialog returns its request.
     */
    public static class ImagePickListener implements ValueCallback {
        public final ClassMyJudgeActivity activity;
        public final ClassJudgeItemBean bean;

        public ImagePickListener(ClassMyJudgeActivity activity, ClassJudgeItemBean bean) {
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

            // Only the first selected path is used; any others are ignored.
            if(request.imagePaths != null && (request.imagePaths.size() > 0)) {
                imagepath = ((String)request.imagePaths.get(0));
            }

            // With no image, the comment is sent straight away with an empty image URL.
            if(TextUtils.isEmpty(imagepath)) {
                this.activity.submitComment(this.bean, request.replyId, request.content, "");
                return;
            }

            // Upload the picked image first; the comment is sent once its URL is known.
            List listpath = new ArrayList();
            listpath.add(imagepath);
            this.activity.uploader.uploadFiles(ClassMyJudgeActivity.getContext(this.activity), listpath,
                    new UploadCallback(this, request));
        }

        /**
         * Carries the listener and the dialog request across the upload so that the comment can be
         * posted once the upload completes.
         */
        public static class UploadCallback implements OssUploader.UploadCallback {
            public final ImagePickListener listener;
            public final CommentDialog2.CommentRequest request;

            public UploadCallback(ImagePickListener listener, CommentDialog2.CommentRequest request) {
                this.listener = listener;
                this.request = request;
            }

            @Override
            public void onFailure() {
                // On upload failure only a toast is shown; the comment is not sent.
                ToastUtil.postShort("图片上传失败，请重试");
            }

            @Override
            public void onSuccess(List urls) {
                // Posts the comment with the first returned URL. A null or empty list sends
                // nothing.
                if(urls != null && urls.size() > 0) {
                    this.listener.activity.submitComment(this.listener.bean, this.request.replyId, this.request.content, ((String)urls.get(0)));
                }
            }

            @Override
            public void onProgress(long current, long total) {
            }
        }
    }
}
