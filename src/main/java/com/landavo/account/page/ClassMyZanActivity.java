/*
 * Shows a paged list of the current user's liked class-board comments for one class, and lets the
 * user reply to them with text and at most one image. onCreate reads the class id and builds the
 * presenter over the shared items list. It then loads the class detail, and only after that the
 * first page of the list. Each loaded entry is flattened into consecutive rows: an optional top
 * board, the entry itself, and a footer row with view type 3. A reply goes from the comment dialog
 * through ImagePickListener and an optional upload to submitJudge, and JudgeSubmitCallback inserts
 * the new row into the same list. Successful submits, deletes and upvotes set dataChanged, and
 * onDestroy announces that with an EventBus event.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

import com.luck.picture.lib.PictureSelector;

public class ClassMyZanActivity extends BaseActivity<ClassDynamicPageBinding> {
    // 记录subItem数量
    public void incrementChildCount(int index) {
        for (int position = index + 1; position < items.size(); position++) {
            ClassJudgeItemBean item = (ClassJudgeItemBean) items.get(position);
            if (item._viewType == 3) {
                item.childrenCount++;
                item._loadchildrenCount++;
                return;
            }
        }
    }

    /**
     * Created by the presenter in init and may be null; the code calls it after every change to
     * items.
     */
    public RecycleMultiItemAdapter adapter;
    public ClassInfoBean classInfo;
    /**
     * Holds the same items list this activity changes, so each insert or clear here must be
     * followed by an adapter notification.
     */
    public ClassJudgeAdapter presenter;

    /**
     * The dialog most recently opened by showJudgeDialog. The permission and picker results reach
     * it only while it is still showing.
     */
    public CommentDialog2 commentDialog;

    public OssUploader ossUploader;

    /**
     * Mixed row list in display order. View type 0 is a top-level board, 1 is a nested reply, and
     * 3 is a group footer.
     */
    public List items = new ArrayList();

    /**
     * Stays -1 when the intent has no "id" extra. Loads and submits return early while it is
     * negative.
     */
    public int classId = -1;

    /**
     * Zero-based page of the liked list. loadZanList moves it forward before each load-more
     * request and the callback moves it back if that request does not succeed.
     */
    public int pageIndex = 0;

    /**
     * Read only in onDestroy, to decide whether other screens are told that comments changed.
     */
    public boolean dataChanged = false;

    /**
     * Handles the response to a posted comment. judgeBean is the row being replied to, or null for
     * a new top-level comment.
     */
    class JudgeSubmitCallback implements ResponseCallback {
        final ClassJudgeItemBean judgeBean;

        JudgeSubmitCallback(ClassJudgeItemBean judgeBean) {
            this.judgeBean = judgeBean;
        }

        @Override
        public boolean isUiThreadCallback() {
            return true;
        }

        @Override
        public void onSuccess(String response) {
            ClassJudgeCommBean classJudgeCommBean = JsonUtil.fromJson(response, ClassJudgeCommBean.class);
            if (classJudgeCommBean == null) {
                // An unparsable response is dropped without a message.
                return;
            }
            if (classJudgeCommBean.code == 200) {
                ClassMyZanActivity.this.dataChanged = true;
                ClassJudgeItemBean classBoard = classJudgeCommBean.classBoard;
                if (classBoard != null) {
                    // The returned row is shown with the local user's name and avatar taken from
                    // UserInfo.
                    classBoard.userName = UserInfo.ins().userName;
                    classJudgeCommBean.classBoard.headImg = UserInfo.ins().headImg;
                    ClassJudgeItemBean parent = this.judgeBean;
                    if (parent != null) {
                        // If the parent is no longer in items, the list is reloaded instead.
                        int parentIndex = ClassMyZanActivity.this.items.indexOf(parent);
                        if (parentIndex < 0) {
                            ClassMyZanActivity.this.loadZanList(false);
                            return;
                        }
                        // Runs before the insert, so parentIndex still points at the parent and
                        // the footer it finds belongs to the parent's group.
                        ClassMyZanActivity.this.incrementChildCount(parentIndex);
                        classJudgeCommBean.classBoard._viewType = 1;
                        classJudgeCommBean.classBoard.topOnlyId = this.judgeBean.onlyId;
                        classJudgeCommBean.classBoard.topUserName = this.judgeBean.userName;
                        ClassJudgeItemBean itemBean = classJudgeCommBean.classBoard;
                        // Every reply keeps the id of its root comment. Replying to root 7 (_pId
                        // -1) gives _pId 7 and pid 7. Replying to that reply, id 9, gives _pId 7
                        // again and pid 9.
                        itemBean._pId = this.judgeBean._pId == -1 ? this.judgeBean.id : this.judgeBean._pId;
                        itemBean.pid = this.judgeBean.id;

                        // The new reply goes directly under its parent, above earlier replies in
                        // the same group.
                        ClassMyZanActivity.this.items.add(parentIndex + 1, itemBean);
                        ClassMyZanActivity.this.adapter.notifyItemInserted(parentIndex + 1);
                        ClassMyZanActivity.this.adapter.notifyItemRangeChanged(parentIndex + 1, ClassMyZanActivity.this.items.size());
                    } else {
                        // A top-level comment is placed at the top as its own group, the row plus
                        // a footer clone, which is why two rows are inserted at position 0.
                        ClassMyZanActivity.this.items.add(0, classJudgeCommBean.classBoard);
                        ClassJudgeItemBean footerItem = classJudgeCommBean.classBoard.clone();
                        footerItem._viewType = 3;
                        ClassMyZanActivity.this.items.add(1, footerItem);
                        ClassMyZanActivity.this.adapter.notifyItemRangeInserted(0, 2);
                        ClassMyZanActivity.this.adapter.notifyItemRangeChanged(0, ClassMyZanActivity.this.items.size());
                    }
                    // Only a top-level comment stops the refresh and load-more indicators and
                    // scrolls to position 0, where the new row was placed.
                    if (this.judgeBean == null) {
                        ((ClassDynamicPageBinding) ClassMyZanActivity.getBindingAfterJudge(ClassMyZanActivity.this)).rechargeDetailsSmart.finishRefresh();
                        ((ClassDynamicPageBinding) ClassMyZanActivity.getBindingAfterJudgeRefresh(ClassMyZanActivity.this)).rechargeDetailsSmart.finishLoadMore();
                        ((ClassDynamicPageBinding) ClassMyZanActivity.getBindingAfterJudgeScroll(ClassMyZanActivity.this)).recyclerView.smoothScrollToPosition(0);
                    }
                }
                ((ClassDynamicPageBinding) ClassMyZanActivity.getBindingJudgeEmpty(ClassMyZanActivity.this)).emptyView.setVisibility(ClassMyZanActivity.this.items.size() != 0 ? View.GONE : View.VISIBLE);
                return;
            }
            // Any code other than 200 shows the server's message, or a generic retry text when
            // that message is empty.
            ToastUtil.postShort(TextUtils.isEmpty(classJudgeCommBean.resMsg) ? "请重试" : classJudgeCommBean.resMsg);
        }

        @Override
        public void onFail(int errorCode, String error) {
            ToastUtil.postShort(error);
        }
    }

    /**
     * Applies one page of the liked list. isLoadMore tells it whether to append rows or replace
     * them, and whether to roll back pageIndex if the request fails.
     */
    class ZanListCallback implements ResponseCallback {
        final boolean isLoadMore;

        ZanListCallback(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        public boolean isUiThreadCallback() {
            return true;
        }

        @Override
        public void onSuccess(String response) {
            ClassMyZanbean zanBean = JsonUtil.fromJson(response, ClassMyZanbean.class);
            if (zanBean == null) {
                // The page counter is rolled back so the next load-more asks for the same page
                // again.
                if (this.isLoadMore) {
                    ClassMyZanActivity.this.pageIndex--;
                }
                ((ClassDynamicPageBinding) getBindingOnLoadSuccess(ClassMyZanActivity.this)).rechargeDetailsSmart.finishRefresh();
                ((ClassDynamicPageBinding) getBindingLoadMoreEnd(ClassMyZanActivity.this)).rechargeDetailsSmart.finishLoadMore();
                return;
            }
            ((ClassDynamicPageBinding) getBindingOnLoadSuccess(ClassMyZanActivity.this)).rechargeDetailsSmart.finishRefresh();
            ((ClassDynamicPageBinding) getBindingLoadMoreEnd(ClassMyZanActivity.this)).rechargeDetailsSmart.finishLoadMore();
            if (zanBean.code == 200) {
                if (!this.isLoadMore) {
                    // Only a successful refresh clears the list. A refresh that fails or is
                    // rejected leaves the old rows in place.
                    ClassMyZanActivity.this.items.clear();
                }
                // Old row count, used as the start position of the appended range on load-more.
                int size = ClassMyZanActivity.this.items.size();
                if (zanBean.classBoardList != null) {
                    List newRows = new ArrayList();
                    // Each entry becomes two or three rows. An entry with a top board gives [top
                    // board 0, entry 1, footer 3]. An entry without one gives [entry 0, footer 3].
                    for (int index = 0; index < zanBean.classBoardList.size(); index++) {
                        ClassJudgeItemBean item = zanBean.classBoardList.get(index);
                        ClassJudgeItemBean topBoard = item.classTopBoard;
                        if (topBoard != null) {
                            topBoard._viewType = 0;
                            // These counts are set on the entry before it is cloned into its
                            // footer, and later replies raise the footer's counts through
                            // incrementChildCount.
                            item.childrenCount = 1;
                            item._loadchildrenCount = 1;
                            newRows.add(topBoard);
                        }
                        item._viewType = item.classTopBoard == null ? 0 : 1;
                        newRows.add(item);
                        ClassJudgeItemBean footerItem = item.clone();
                        footerItem._viewType = 3;
                        newRows.add(footerItem);
                    }
                    ClassMyZanActivity.this.items.addAll(newRows);
                    if (this.isLoadMore) {
                        // A load-more notifies only the appended rows. A refresh replaces
                        // everything, so the whole data set is marked changed.
                        ClassMyZanActivity.this.adapter.notifyItemRangeInserted(size, newRows.size());
                        ClassMyZanActivity.this.adapter.notifyItemRangeChanged(size, ClassMyZanActivity.this.items.size());
                    } else {
                        ClassMyZanActivity.this.adapter.notifyDataSetChanged();
                    }
                }
                ((ClassDynamicPageBinding) ClassMyZanActivity.getZanEmptyBinding(ClassMyZanActivity.this)).emptyView.setVisibility(ClassMyZanActivity.this.items.size() != 0 ? View.GONE : View.VISIBLE);
            } else if (this.isLoadMore) {
                ClassMyZanActivity.this.pageIndex--;
            }
        }

        /**
         * A network failure stops both indicators and undoes a load-more's page step, so the same
         * page can be retried.
         */
        @Override
        public void onFail(int errorCode, String error) {
            ((ClassDynamicPageBinding) getBindingOnFail(ClassMyZanActivity.this)).rechargeDetailsSmart.finishRefresh();
            ((ClassDynamicPageBinding) getBindingOnFailRefresh(ClassMyZanActivity.this)).rechargeDetailsSmart.finishLoadMore();
            if (this.isLoadMore) {
                ClassMyZanActivity.this.pageIndex--;
            }
        }
    }

    /**
     * These static helpers return the activity's binding or context, and the inner callback
     * classes and ImagePickListener reach them through these methods.
     */
    public static ViewBinding getZanEmptyBinding(ClassMyZanActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getBindingOnFail(ClassMyZanActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getBindingOnFailRefresh(ClassMyZanActivity activity) {
        return activity.binding;
    }

    public static Context getActivityContext(ClassMyZanActivity activity) {
        return activity.context;
    }

    public static ViewBinding getBindingAfterJudge(ClassMyZanActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getBindingAfterJudgeRefresh(ClassMyZanActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getBindingAfterJudgeScroll(ClassMyZanActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getBindingOnCreate(ClassMyZanActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getBindingOnLoadSuccess(ClassMyZanActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getBindingJudgeEmpty(ClassMyZanActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getBindingLoadMoreEnd(ClassMyZanActivity activity) {
        return activity.binding;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 is answered here. A first result of 0 is
        // PackageManager.PERMISSION_GRANTED, which makes the open dialog retry its storage access.
        // A denial shows a toast saying sending images needs album permission.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                CommentDialog2 dialog = this.commentDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.commentDialog.requestStoragePermission();
                    return;
                }
                return;
            }
            ToastUtil.postShort("发送图片需要开启您的相册权限");
        }
    }

    @Override
    public ClassDynamicPageBinding createBinding() {
        return ClassDynamicPageBinding.inflate(getLayoutInflater());
    }

    /**
     * Calls callback.onDone at most once. It is called at once when there is no class id, and
     * after a network failure or any parsed response, even one whose code is not 200, in which
     * case classInfo is unchanged. A response that cannot be parsed returns without calling it, so
     * the follow-up work does not run.
     */
    public void loadClassInfo(SimpleCallback callback) {
        if (this.classId == -1) {
            if (callback != null) {
                callback.onDone();
                return;
            }
            return;
        }
        ApiClient.getInstance().getClassDetail(this.classId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ClassDetailBean bean = JsonUtil.fromJson(response, ClassDetailBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    ClassMyZanActivity.this.classInfo = bean.classInfo;
                    ClassMyZanActivity.this.onClassInfoLoaded();
                    if (ClassMyZanActivity.this.presenter != null) {
                        // Class status boardStatus 1 sets the presenter to muted, and any other
                        // value clears that setting.
                        ClassMyZanActivity.this.presenter.setMuted(ClassMyZanActivity.this.classInfo.boardStatus == 1);
                    }
                }
                SimpleCallback simpleCallback = callback;
                if (simpleCallback != null) {
                    simpleCallback.onDone();
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                SimpleCallback simpleCallback = callback;
                if (simpleCallback != null) {
                    simpleCallback.onDone();
                }
            }
        });
    }

    /**
     * judgeId is the reply id from the dialog, -1 for a top-level comment. Without a class id the
     * comment is dropped silently.
     */
    public void submitJudge(ClassJudgeItemBean judgeBeable, int judgeId, String judgeText, String ossUrl) {
        int currentClassId = this.classId;
        if (currentClassId < 0) {
            return;
        }
        ApiClient.getInstance().postClassJudge(judgeId, currentClassId, judgeText, ossUrl, new JudgeSubmitCallback(judgeBeable));
    }

    public void loadZanList(boolean isLoadMore) {
        if (this.classId < 0) {
            return;
        }
        // A refresh restarts at page 0. A load-more advances the page before the request is sent,
        // and a failed or rejected load-more rolls it back. Pages hold 20 rows.
        if (isLoadMore) {
            this.pageIndex++;
        } else {
            this.pageIndex = 0;
        }
        ApiClient.getInstance().getMyZanList(this.classId, this.pageIndex, 20, new ZanListCallback(isLoadMore));
    }

    /**
     * Empty hook. It is called once in onCreate while classInfo is still null, and again each time
     * the class detail loads successfully.
     */
    public void onClassInfoLoaded() {
    }

    /**
     * Opens a new dialog each time and replaces the field. A null row means a top-level comment,
     * with reply id -1 and an empty reply target. The limit of one image matches
     * ImagePickListener, which uses only the first picked path.
     */
    public void showJudgeDialog(ClassJudgeItemBean judgeBeable) {
        this.commentDialog = new CommentDialog2(this.activity, R.style.BottomDialogStyle);
        this.commentDialog.setOwnerActivity(this.activity);
        this.commentDialog.setCallback(new ImagePickListener(this, judgeBeable));
        this.commentDialog.setReplyId(judgeBeable == null ? -1 : judgeBeable.id);
        this.commentDialog.setReplyTarget(judgeBeable == null ? "" : judgeBeable.userName);
        this.commentDialog.setMaxCount(1);
        this.commentDialog.show();
    }

    /**
     * Needs presenter to be set already, because the adapter comes from presenter.createAdapter,
     * so onCreate calls this only after building the presenter.
     */
    public void init() {
        this.binding.pageTopview.pageTitle.setText("我的点赞");
        this.binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClassMyZanActivity.this.finish();
            }
        });
        RefreshStyles.applyRefreshStyle(this.binding.rechargeDetailsSmart, this.binding.header, this.binding.footer);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A reply click on any row opens the comment dialog aimed at that row.
        this.adapter = this.presenter.createAdapter(new ValueCallback<ClassJudgeItemBean>() {
            @Override
            public void onResult(ClassJudgeItemBean judgeBean) {
                onReplyClick(judgeBean);
            }

            void onReplyClick(ClassJudgeItemBean judgeBeable) {
                showJudgeDialog(judgeBeable);
            }
        });
        if (this.adapter != null) {
            this.binding.recyclerView.setAdapter(this.adapter);
        }
        // Pull-to-refresh is turned off, so only load-more fetches pages here, and the first page
        // comes from onCreate.
        this.binding.rechargeDetailsSmart.setEnableRefresh(false);
        this.binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        this.binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {//底部
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadZanList(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 carries picked media. The paths reach the dialog only if it is still
        // showing, and otherwise they are discarded.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            List imagepaths = new ArrayList();
            for (int index = 0; index < selected.size(); index++) {
                imagepaths.add(selected.get(index).getPath());
            }
            CommentDialog2 dialog = this.commentDialog;
            if (dialog != null && dialog.isShowing()) {
                this.commentDialog.addImages(imagepaths);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        if (getIntent() != null) {
            // classId must be read before setClassId and before any load, which all depend
            // on it.
            this.classId = getIntent().getIntExtra("id", -1);
        }
        this.ossUploader = new OssUploader();
        // The upload configuration is requested at creation, before the user can start any image
        // upload.
        this.ossUploader.fetchOssConfig();
        // The presenter is given the activity's own items list, so both see the same rows.
        this.presenter = new ClassJudgeAdapter(this.activity, this.context, this.items);
        this.presenter.setClassId(this.classId);
        this.presenter.setMode(2);
        this.presenter.setDeleteListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer num) {
                onDeleted(num);
            }

            void onDeleted(Integer removedCount) {
                ((ClassDynamicPageBinding) ClassMyZanActivity.getBindingOnCreate(ClassMyZanActivity.this)).emptyView.setVisibility(ClassMyZanActivity.this.items.size() == 0 ? View.VISIBLE : View.GONE);
                ClassMyZanActivity.this.dataChanged = true;
            }
        });
        this.presenter.setUpvoteListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer num) {
                onUpvoted(num);
            }

            void onUpvoted(Integer value) {
                ClassMyZanActivity.this.dataChanged = true;
            }
        });
        // init must follow the presenter setup above, because it builds the adapter from the
        // presenter.
        init();
        onClassInfoLoaded();
        // The list is loaded only inside this callback, so the presenter already holds classInfo
        // when the first page arrives.
        loadClassInfo(new SimpleCallback() {
            @Override
            public void onDone() {
                if (ClassMyZanActivity.this.presenter != null) {
                    ClassMyZanActivity.this.presenter.setClassInfo(ClassMyZanActivity.this.classInfo);
                }
                ClassMyZanActivity.this.loadZanList(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The change event is posted only if a submit, delete or upvote happened while this screen
        // was open.
        if (this.dataChanged) {
            EventBus.getDefault().post(new AdTaskInfo("action_class_judgechange"));
        }
    }

    @Override
    public void onEvent(AdTaskInfo ev) {
        super.onEvent(ev);
        String eventType = ev.getSource();

        // A transfer event reloads only the class info, and the list stays as it is.
        if (eventType.equals("action_class_transfer")) {
            loadClassInfo(new SimpleCallback() {
                @Override
                public void onDone() {
                    if (ClassMyZanActivity.this.presenter != null) {
                        ClassMyZanActivity.this.presenter.setClassInfo(ClassMyZanActivity.this.classInfo);
                    }
                }
            });
        }
    }
}
