/*
 * Drives a class detail screen: a header with the class's info, unread badges, a paged comment
 * board, and menus to share, quit, edit or transfer the class. onCreate reads the class id, builds
 * the comment helper, calls init to wire the views, and then calls loadDetail, whose callback
 * hands classInfo to the helper before loading the first page of comments and the badges. All rows
 * live in the shared `comments` list given to the helper, and loading, posting and deleting edit
 * that list in place before notifying the adapter. EventBus events reload the parts they touch. A
 * post with an image goes from JudgeSubmitListener through the uploader into UploadResultListener
 * and then postJudge.
 */
package com.landavo.account.page;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import com.landavo.account.data.ClassJudgeList1bean;
import com.landavo.account.data.ClassTzDetailRedpoint;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassDetailPageBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import app.dialog.ClassMoreDialog;
import app.dialog.ClassShareMoreDialog;
import app.dialog.CommentDialog2;
import app.dialog.CommonMsgDialog;
import app.dialog.InputCodeDialog;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ClassHelper;
import app.util.ClipboardUtils;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.OssUploader;
import app.util.RefreshStyles;
import app.util.ToastUtil;
import app.util.WxPayHelper;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

import com.luck.picture.lib.PictureSelector;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ClassDetailActivity extends BaseActivity<ClassDetailPageBinding> {
    
    /**
     * -1 means the intent carried no id; loadDetail then skips the request and only runs its
     * callback, while loadComments and postJudge return at once for any negative id.
     */
    public int classId = -1;
    /**
     * Null until loadDetail gets a 200 response; handlers that read it check for null first or are
     * only reachable after a load.
     */
    public ClassInfoBean classInfo;
    /**
     * Flat row list shared with commentHelper and the adapter; positions passed to notify calls
     * are indices into this list, so it must only be changed right before the matching notify
     * call.
     */
    public List<ClassJudgeItemBean> comments = new ArrayList<>();
    public RecycleMultiItemAdapter adapter;
    public ClassJudgeAdapter commentHelper;
    
    /**
     * Zero-based page index for loadComments; it is raised before a load-more request and lowered
     * again if that request yields nothing usable.
     */
    public int pageIndex = 0;
    /**
     * Total shown in the header; each successful page load replaces it with the server's allCount,
     * and posts and deletions adjust it locally in between.
     */
    public int commentCount = 0;
    
    /**
     * Holds only the latest reply dialog, since each showReplyDialog call creates a new one;
     * image-picker and permission results are forwarded to it only while it is showing.
     */
    public CommentDialog2 replyDialog;
    /**
     * Created and asked for its config in onCreate, ahead of any upload made from the reply
     * dialog.
     */
    public OssUploader imageUploader;
    
    @Override
    public ClassDetailPageBinding createBinding() {
        return ClassDetailPageBinding.inflate(getLayoutInflater());
    }
    
    public void init() {
        binding.pageTopview.pageTitle.setText("班级详情");
        binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        binding.pageTopview.pageTitleRight.setText("");
        // Bounds are set by hand because setCompoundDrawables draws a drawable at its existing
        // bounds; without this the icon would have zero size and the right title would show
        // nothing.
        Drawable moreIcon = getDrawable(R.mipmap.icon_classd_more);
        moreIcon.setBounds(0, 0, moreIcon.getIntrinsicWidth(), moreIcon.getIntrinsicHeight());
        binding.pageTopview.pageTitleRight.setCompoundDrawablePadding(DensityUtils.dpToPx(context, 4.0F));
        binding.pageTopview.pageTitleRight.setCompoundDrawables(moreIcon, null, null, null);
        
        // The right title text is emptied above, so the tappable "more" control shows only the
        // icon.
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View view) {ClassDetailActivity.this.finish();}});
        binding.pageTopview.pageTitleRight.setOnClickListener(view -> showMoreMenu(view));
        binding.cbForbidJudge.setOnClickListener(view -> onBoardSwitchClick(view));
        binding.llClassId.setOnClickListener(view -> copyClassCode(view));
        binding.llClassMate.setOnClickListener(view -> openMates(view));
        binding.llClassRank.setOnClickListener(view -> openPracticeRank(view));
        binding.llMyJudge.setOnClickListener(view -> openMyJudge(view));
        binding.llMyZan.setOnClickListener(view -> openMyZan(view));
        binding.imgToTop.setOnClickListener(view -> scrollToTop(view));
        binding.llJudge.setOnClickListener(view -> onPostClick(view));
        binding.llInvite.setOnClickListener(view -> showShareMenu(view));
        binding.llTzManage.setOnClickListener(view -> openManage(view));
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        
        // commentHelper must already exist here, which is why onCreate builds it before calling
        // init; a reply tap on a row returns that row's item, which becomes the reply target.
        adapter = commentHelper.createAdapter(new ValueCallback() {
                @Override
                public void onResult(Object value) {
                    onReply((ClassJudgeItemBean) value);
                }
                
                public void onReply(ClassJudgeItemBean item) {
                    showReplyDialog(item);
                }
            });
        if (adapter != null) {binding.recyclerView.setAdapter(adapter);}
        
        // The pull-down gesture is disabled, but the listeners still map refresh to page 0 and
        // load-more to the next page.
        binding.rechargeDetailsSmart.setEnableRefresh(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {@Override public void onRefresh(RefreshLayout refresh) {ClassDetailActivity.this.loadComments(false);}});
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {@Override public void onLoadMore(RefreshLayout refresh) {ClassDetailActivity.this.loadComments(true);}});
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Paths of the picked images go to the reply dialog only if it is still open; otherwise
        // the selection is dropped.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < selected.size(); i++) {
                paths.add(selected.get(i).getPath());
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
            // A missing "id" extra leaves classId at -1.
            classId = getIntent().getIntExtra("id", -1);
        }
        
        // Built before init because init asks it for the adapter; mode 0 and the class id are set
        // up front, and classInfo is passed in once loadDetail finishes.
        commentHelper = new ClassJudgeAdapter(activity, context, comments);
        commentHelper.setClassId(classId);
        commentHelper.setMode(0);
        commentHelper.setDeleteListener(new ValueCallback() {
                @Override
                public void onResult(Object value) {
                    onDeleted((Integer) value);
                }
                
                // The count is clamped so the header never shows a negative total; for example, 3
                // comments minus a deletion reported as 5 shows 0 rather than -2.
                public void onDeleted(Integer count) {
                    commentCount -= count;
                    commentCount = Math.max(0, commentCount);
                    refreshHeader();
                    binding.llNo.setVisibility(comments.size() == 0 ? View.VISIBLE : View.GONE);
                }
            });
        
        imageUploader = new OssUploader();
        imageUploader.fetchOssConfig();
        
        // init must run before refreshHeader, and before any load, because both touch views and
        // the adapter that init sets up; at this point classInfo is null, so only the count line
        // is drawn.
        init();
        refreshHeader();
        
        // Comments and badges are requested only after the detail call finishes, whether it
        // succeeded or not, so the helper gets classInfo before the first page is drawn.
        loadDetail(new SimpleCallback() {
                @Override
                public void onDone() {
                    if (commentHelper != null) {commentHelper.setClassInfo(classInfo);}
                    loadComments(false);
                    refreshRedpoints();
                }
            });
    }
    
    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        String source = event.getSource();
        // Badge events only re-query the badges, a comment-change event reloads page 0, and info,
        // transfer or UI events reload the detail without touching the comment list.
        switch (source) {
            case "action_class_artzadd":
            case "action_class_armatesadd":
                refreshRedpoints();
                break;
            case "action_class_judgechange":
                loadComments(false);
                break;
            case "action_class_infochange":
            case "action_class_transfer":
            case "refreshUI":
                loadDetail(new SimpleCallback() {
                        @Override
                        public void onDone() {
                            if (commentHelper != null) {commentHelper.setClassInfo(classInfo);}
                        }
                    });
                break;
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2: once permission is granted the picker is reopened in the open reply
        // dialog; a denial shows a toast saying album permission is needed to send images.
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
    
    public void loadDetail(final SimpleCallback callback) {
        // Without a class id no request is made, but the callback still runs so callers continue
        // with their next steps.
        if (classId == -1) {
            if (callback != null) {callback.onDone();}
            return;
        }
        
        ApiClient.getInstance().getClassDetail(classId, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }
                
                @Override
                public void onSuccess(String json) {
                    ClassDetailBean data = JsonUtil.fromJson(json, ClassDetailBean.class);
                    // A response that fails to parse returns without calling the callback, so the
                    // comment and badge loads chained in onCreate do not start on that path.
                    if (data == null) {return;}
                    
                    if (data.code == 200) {
                        classInfo = data.classInfo;
                        // The member count comes from the length of the returned member list and
                        // falls back to 1 when the list is absent; any count held in classInfo is
                        // overwritten.
                        classInfo.memberCount = data.classMemberList != null ? data.classMemberList.size() : 1;
                        refreshHeader();
                        if (commentHelper != null) {
                            commentHelper.setMuted(classInfo.boardStatus == 1);
                        }
                    }
                    // Reached for both 200 and non-200 codes, so the callback runs even when
                    // classInfo stays as it was.
                    if (callback != null) {callback.onDone();}
                }
                
                @Override
                public void onFail(int code, String msg) {
                    if (callback != null) {callback.onDone();}
                }
            });
    }
    
    public void quitClass(String reason) {
        // The empty reason is used for a plain quit; a dissolve passes the text entered in
        // showReasonInput.
        ApiClient.getInstance().quitClass(classId, reason, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }
                
                @Override
                public void onSuccess(String json) {
                    ResponseResult data = JsonUtil.fromJson(json, ResponseResult.class);
                    if (data == null) {return;}
                    
                    if (data.code == 200) {
                        // Other screens learn through the action_class_del event that this class
                        // is gone, and this screen then closes.
                        EventBus.getDefault().post(new AdTaskInfo("action_class_del"));
                        finish();
                    } else {
                        // The server message is shown when present, otherwise a generic "please
                        // retry".
                        ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                    }
                }
                
                @Override
                public void onFail(int code, String msg) {
                    ToastUtil.postShort(msg);
                }
            });
    }
    
    public void toggleBoardStatus() {
        // Flips between 0 and 1: (0+1)%2 = 1 mutes and (1+1)%2 = 0 unmutes; with no classInfo the
        // request asks for 0.
        final int newStatus = classInfo != null ? (classInfo.boardStatus + 1) % 2 : 0;
        ApiClient.getInstance().setBoardStatus(classId, newStatus, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }
                
                @Override
                public void onSuccess(String json) {
                    ResponseResult data = JsonUtil.fromJson(json, ResponseResult.class);
                    if (data == null) {return;}
                    
                    if (data.code == 200) {
                        // Local state changes only after the server confirms, and the header and
                        // helper mute flag are then updated from it.
                        classInfo.boardStatus = newStatus;
                        refreshHeader();
                        if (commentHelper != null) {
                            commentHelper.setMuted(classInfo.boardStatus == 1);
                        }
                    } else {
                        ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                    }
                }
                
                @Override
                public void onFail(int code, String msg) {
                    // Redrawing the header resets the checkbox to the stored boardStatus, undoing
                    // the check state the user's tap already changed.
                    refreshHeader();
                    ToastUtil.postShort(msg);
                }
            });
    }
    
    public void refreshRedpoints() {
        ApiClient.getInstance().getClassRedpoints(classId, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }
                
                @Override
                public void onSuccess(String json) {
                    ClassTzDetailRedpoint data = JsonUtil.fromJson(json, ClassTzDetailRedpoint.class);
                    if (data == null) {return;}
                    
                    if (data.code == 200) {
                        // Each badge is visible only for a count above 0, and its text is capped
                        // at 99, so 150 unread entries show "99".
                        binding.tvTzManageRp.setVisibility(data.subject > 0 ? View.VISIBLE : View.GONE);
                        binding.tvClassMateRp.setVisibility(data.user > 0 ? View.VISIBLE : View.GONE);
                        binding.tvTzManageRp.setText("" + Math.min(data.subject, 99));
                        binding.tvClassMateRp.setText("" + Math.min(data.user, 99));
                    }
                    refreshHeader();
                }
                
                // A failed badge request leaves the badges unchanged with no message.
                @Override
                public void onFail(int code, String msg) {
                }
            });
    }
    
    /**
     * replyTarget is null for a new top-level comment, which shows the dialog sending replyId -1;
     * otherwise it is the row being answered and replyId is that row's id.
     */
    public void postJudge(final ClassJudgeItemBean replyTarget, int replyId, String content, String imageUrl) {
        if (classId < 0) {return;}
        
        ApiClient.getInstance().postClassJudge(replyId, classId, content, imageUrl, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }
                
                @Override
                public void onSuccess(String json) {
                    ClassJudgeCommBean data = JsonUtil.fromJson(json, ClassJudgeCommBean.class);
                    if (data == null) {return;}
                    
                    if (data.code == 200) {
                        if (data.classBoard != null) {
                            // The author's name and avatar are filled in from the signed-in user
                            // so the new row can be drawn without another request.
                            data.classBoard.userName = UserInfo.ins().userName;
                            data.classBoard.headImg = UserInfo.ins().headImg;
                            
                            if (replyTarget != null) {
                                int replyIndex = comments.indexOf(replyTarget);
                                // The target can be gone if the list was reloaded while the dialog
                                // was open; a full reload then stands in for the local insert.
                                if (replyIndex < 0) {
                                    loadComments(false);
                                    return;
                                }
                                // Runs before the insert, so the forward scan from the target
                                // reaches the type-3 row after it and not the new reply.
                                incrementChildCount(replyIndex);
                                data.classBoard._viewType = 1;
                                data.classBoard.topOnlyId = replyTarget.onlyId;
                                data.classBoard.topUserName = replyTarget.userName;
                                // _pId always points at the root comment: replying to top-level
                                // item 42 (_pId -1) gives _pId 42 and pid 42, and replying to its
                                // reply 57 (_pId 42) gives _pId 42 and pid 57.
                                data.classBoard._pId = replyTarget._pId == -1 ? replyTarget.id : replyTarget._pId;
                                data.classBoard.pid = replyTarget.id;
                                // The reply goes directly under its target, so the newest reply to
                                // a row appears first beneath it.
                                comments.add(replyIndex + 1, data.classBoard);
                                adapter.notifyItemInserted(replyIndex + 1);
                                adapter.notifyItemRangeChanged(replyIndex + 1, comments.size());
                            } else {
                                // A new top-level comment is added as the same pair that
                                // duplicateWithSubItems builds, the item at 0 and its type-3 clone
                                // at 1, so the list keeps its pairing.
                                comments.add(0, data.classBoard);
                                ClassJudgeItemBean childItem = data.classBoard.clone();
                                childItem._viewType = 3;
                                comments.add(1, childItem);
                                adapter.notifyItemRangeInserted(0, 2);
                                adapter.notifyItemRangeChanged(0, comments.size());
                            }
                            commentCount++;
                            refreshHeader();
                            // Only a new top-level comment scrolls to the top, where it was
                            // inserted; a reply leaves the scroll position alone.
                            if (replyTarget == null) {
                                binding.rechargeDetailsSmart.finishRefresh();
                                binding.rechargeDetailsSmart.finishLoadMore();
                                binding.recyclerView.smoothScrollToPosition(0);
                            }
                        }
                        binding.llNo.setVisibility(comments.size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                    }
                }
                
                @Override
                public void onFail(int code, String msg) {
                    ToastUtil.postShort(msg);
                }
            });
    }
    
    // Each item is followed by a clone of view type 3 that holds its replies
    public List<ClassJudgeItemBean> duplicateWithSubItems(List<ClassJudgeItemBean> parentItems) {
        // Null or empty input is returned as the same reference; otherwise [A, B] becomes [A, A',
        // B, B'], where each primed entry is a clone with view type 3.
        if (parentItems == null || parentItems.size() == 0) {return parentItems;}
        List<ClassJudgeItemBean> expanded = new ArrayList<>();
        for (int i = 0; i < parentItems.size(); i++) {
            ClassJudgeItemBean item = parentItems.get(i);
            expanded.add(item);
            ClassJudgeItemBean subItem = item.clone();
            subItem._viewType = 3;
            expanded.add(subItem);
        }
        return expanded;
    }
    
    // Bumps the counts of the first view-type-3 row after the given index
    public void incrementChildCount(int parentIndex) {
        // The scan stops at the first type-3 row after the index; if none follows, nothing is
        // counted.
        for (int i = parentIndex + 1; i < comments.size(); i++) {
            ClassJudgeItemBean item = comments.get(i);
            if (item._viewType != 3) {continue;}
            // Both counters rise together, so a total of 4 with 2 loaded becomes 5 with 3 loaded.
            item.childrenCount += 1;
            item._loadchildrenCount += 1;
            return;
        }
    }
    
    public void loadComments(boolean loadMore) {
        if (classId < 0) {return;}
        // A refresh always starts at page 0; load-more moves to the next page before the request,
        // so the request asks for that page.
        if (loadMore) {pageIndex++;} else {pageIndex = 0;}
        
        // Pages hold 20 entries each, counted before the type-3 clones are added.
        ApiClient.getInstance().getClassJudgeList(classId, pageIndex, 20, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }
                
                @Override
                public void onSuccess(String json) {
                    ClassJudgeList1bean data = JsonUtil.fromJson(json, ClassJudgeList1bean.class);
                    if (data == null) {
                        // Each failure path with load-more undoes the increment, so a failed fetch
                        // of page 2 leaves pageIndex at 1 and the next attempt asks for page 2
                        // again.
                        if (loadMore) {pageIndex--;}
                        // Both spinners are stopped on every outcome, since the same callback
                        // serves refresh and load-more.
                        binding.rechargeDetailsSmart.finishRefresh();
                        binding.rechargeDetailsSmart.finishLoadMore();
                        return;
                    }
                    
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    
                    if (data.code == 200) {
                        commentCount = data.allCount;
                        // A refresh clears the list before startPos is read, so startPos is 0 for
                        // a refresh and the old size for load-more.
                        if (!loadMore) {comments.clear();}
                        int startPos = comments.size();
                        if (data.classBoardList != null) {
                            List<ClassJudgeItemBean> newItems = duplicateWithSubItems(data.classBoardList);
                            comments.addAll(newItems);
                            if (loadMore) {
                                // Appends announce only the new range, with rows after startPos
                                // rebound; a refresh redraws everything because the old rows were
                                // removed.
                                adapter.notifyItemRangeInserted(startPos, newItems.size());
                                adapter.notifyItemRangeChanged(startPos, comments.size());
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        binding.llNo.setVisibility(comments.size() == 0 ? View.VISIBLE : View.GONE);
                        refreshHeader();
                    } else if (loadMore) {
                        // A non-200 code on page 0 leaves pageIndex alone, since it is already 0.
                        pageIndex--;
                    }
                }
                
                @Override
                public void onFail(int code, String msg) {if (loadMore) {pageIndex--;}
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();}
            });
    }
    
    /**
     * Safe to call before classInfo exists; it then only updates the comment count line.
     */
    public void refreshHeader() {
        if (classInfo != null) {
            ImageLoader.loadRounded(classInfo.classImg, binding.imgClass);
            // Name followed by the member count in full-width brackets, such as a class of 12
            // shown as name（12人）.
            binding.tvName.setText(classInfo.className + "（" + classInfo.memberCount + "人）");
            binding.tvClassId.setText("班级ID:" + classInfo.classCode);
            binding.tvIntro.setText(TextUtils.isEmpty(classInfo.introduction) ? "" : classInfo.introduction);
            binding.tvTzMange.setText("题组管理");
            binding.cbForbidJudge.setChecked(classInfo.boardStatus == 1);
            // The mute checkbox is shown only to users for whom ClassHelper's isMemberClass check
            // passes.
            binding.cbForbidJudge.setVisibility(ClassHelper.getInstance().isMemberClass(classInfo) ? View.VISIBLE : View.GONE);
            // "禁言中" (muted) appears only when boardStatus is non-zero and isMember is neither 0
            // nor 1; for example boardStatus 1 with isMember 2 shows it, while isMember 0 or 1
            // still sees the normal prompt.
            binding.tvJudgeTxt.setText(classInfo.boardStatus != 0 && classInfo.isMember != 0 && classInfo.isMember != 1 ? "禁言中" : "友善评论，文明发言");
        }
        binding.tvAllCount.setText("共 " + commentCount + " 条评论");
    }
    
    private void onPostClick(View view) {
        if (classInfo == null) {return;}
        // Whether the user may post is decided by ClassHelper from classInfo and the mute flag; a
        // refusal shows a "currently muted" toast.
        boolean hasPermission = ClassHelper.getInstance().canAccessClass(classInfo, classInfo.boardStatus == 1);
        if (!hasPermission) {
            ToastUtil.postShort("当前禁言中");
            return;
        }
        showReplyDialog(null);
    }
    
    private void showMoreMenu(View view) {
        // Choices from this menu arrive as integer codes in ManageMenuListener.
        ClassMoreDialog dialog = new ClassMoreDialog(context, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setClassInfo(classInfo);
        dialog.setCallback(new ManageMenuListener(this));
        dialog.show();
    }
    
    public void showReplyDialog(ClassJudgeItemBean parentItem) {
        replyDialog = new CommentDialog2(activity, R.style.BottomDialogStyle);
        replyDialog.setOwnerActivity(activity);
        replyDialog.setCallback(new JudgeSubmitListener(this, parentItem));
        // A null parent makes a top-level comment with replyId -1 and no name shown as the reply
        // target.
        replyDialog.setReplyId(parentItem == null ? -1 : parentItem.id);
        replyDialog.setReplyTarget(parentItem == null ? "" : parentItem.userName);
        // Each submission carries at most one image, which matches JudgeSubmitListener reading
        // only the first path.
        replyDialog.setMaxCount(1);
        replyDialog.show();
    }
    
    private void showShareMenu(View view) {
        ClassShareMoreDialog dialog = new ClassShareMoreDialog(context, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setClassInfo(classInfo);
        dialog.setCallback(new CommentMenuListener(this));
        dialog.show();
    }
    
    public void showQuitConfirm() {
        CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setTitle("提示");
        // isMember 0 (the same value the transfer action demands) gets a dissolve prompt followed
        // by a reason input; every other value gets a plain quit with an empty reason.
        if (classInfo != null && classInfo.isMember == 0) {
            dialog.setContent("\n确定解散班级\n");
        } else {
            dialog.setContent("\n确定退出班级\n");
        }
        dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (classInfo != null && classInfo.isMember == 0) {
                        showReasonInput();
                    } else {
                        quitClass("");
                    }
                }
                
                @Override
                public void onCancel() {
                }
            });
        dialog.show();
    }
    
    public void showReasonInput() {
        InputCodeDialog dialog = new InputCodeDialog(context, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setListener(new ValueCallback() {
                @Override
                public void onResult(Object value) {
                    onReasonSubmitted((String) value);
                }
                
                public void onReasonSubmitted(String reason) {
                    // The entered text goes straight to quitClass as the dissolve reason.
                    quitClass(reason);
                }
            });
        dialog.show();
    }
    
    private void openMates(View view) {
        Intent intent = new Intent(context, ClassMateActivity.class);
        intent.putExtra("id", classId);
        startActivity(intent);
    }
    
    private void openManage(View view) {
        // Needs loaded classInfo because it is passed as the "data" extra.
        if (classInfo == null) {return;}
        Intent intent = new Intent(context, ClassTzManageActivity.class);
        intent.putExtra("id", classId);
        intent.putExtra("data", classInfo);
        startActivity(intent);
    }
    
    private void openPracticeRank(View view) {
        Intent intent = new Intent(context, ClassPracticeRankActivity.class);
        intent.putExtra("id", classId);
        startActivity(intent);
    }
    
    private void openMyJudge(View view) {
        Intent intent = new Intent(context, ClassMyJudgeActivity.class);
        intent.putExtra("id", classId);
        startActivityForResult(intent, 7710);
    }
    
    private void openMyZan(View view) {
        Intent intent = new Intent(context, ClassMyZanActivity.class);
        intent.putExtra("id", classId);
        startActivityForResult(intent, 7710);
    }
    
    private void scrollToTop(View view) {
        // Any running refresh or load-more animation is ended before scrolling to the first row.
        binding.rechargeDetailsSmart.finishRefresh();
        binding.rechargeDetailsSmart.finishLoadMore();
        binding.recyclerView.smoothScrollToPosition(0);
    }
    
    private void onBoardSwitchClick(View view) {
        // The same isMemberClass check that shows the checkbox also gates the toggle; otherwise a
        // toast says only admins or group leaders may use it.
        if (!ClassHelper.getInstance().isMemberClass(classInfo)) {
            ToastUtil.postShort("管理员或者组长可使用");
            return;
        }
        // The checkbox is handed to disableTemporarily with 1000 ms before the toggle request is
        // sent.
        disableTemporarily(binding.cbForbidJudge, 1000);
        toggleBoardStatus();
    }
    
    public String buildInviteText() {
        // Reads classInfo without a null check, so callers must make sure it is loaded, as
        // CommentMenuListener does; the app label is looked up twice for the invite's last two
        // lines.
        return UserInfo.ins().userName + "  邀请你加入班级，一起在线刷题\n"
            + "*班级：" + classInfo.className + "\n"
            + "*班级ID：" + classInfo.classCode + "\n"
            + "*点击链接：http://invite.example\n"
            + "点击链接或复制班级ID，打开【" + AppUtils.getAppLabel(context) + "APP】加入班级\n"
            + AppUtils.getAppLabel(context) + "APP:刷题备考&AI编辑制作题库";
    }
    
    private void copyClassCode(View view) {
        // The class code is copied only when info is loaded, but the "copied" toast is shown in
        // both cases.
        ClassInfoBean info = classInfo;
        if (info != null) {
            ClipboardUtils.copyToClipboard(context, info.classCode);
        }
        ToastUtil.postShort("已复制");
    }
    
    /**
     * Static nested class with an explicit activity reference; target is null for a top-level
     * comment and otherwise the row being answered.
     */
    private static class JudgeSubmitListener implements ValueCallback {
        private final ClassDetailActivity activity;
        private final ClassJudgeItemBean target;
        
        public JudgeSubmitListener(ClassDetailActivity activity, ClassJudgeItemBean target) {
            this.activity = activity;
            this.target = target;
        }
        
        @Override
        public void onResult(Object value) {
            onPicked((CommentDialog2.CommentRequest) value);
        }
        
        public void onPicked(final CommentDialog2.CommentRequest request) {
            if (request == null) {return;}
            
            // Only the first picked path is used; no paths, a null list or an empty first path all
            // count as no image.
            String imagePath = (request.imagePaths != null && request.imagePaths.size() > 0) ? (String) request.imagePaths.get(0) : "";
            if (TextUtils.isEmpty(imagePath)) {
                // With no image the comment is posted at once with an empty image URL and no
                // upload.
                activity.postJudge(target, request.replyId, request.content, "");
                return;
            }
            List<String> paths = new ArrayList<>();
            paths.add(imagePath);
            // With an image, posting waits for the upload and goes on in UploadResultListener with
            // the same target and request.
            activity.imageUploader.uploadFiles(activity.context, paths, new UploadResultListener(this, request));
        }
    }
    
    private static class UploadResultListener implements OssUploader.UploadCallback {
        private final JudgeSubmitListener judgeListener;
        private final CommentDialog2.CommentRequest request;
        
        public UploadResultListener(JudgeSubmitListener judgeListener, CommentDialog2.CommentRequest request) {
            this.judgeListener = judgeListener;
            this.request = request;
        }
        
        @Override
        public void onSuccess(List uploadedUrls) {
            // The comment is posted with the first uploaded URL; an empty or null result list
            // posts nothing and shows no message.
            if (uploadedUrls != null && uploadedUrls.size() > 0) {
                judgeListener.activity.postJudge(
                    judgeListener.target,
                    request.replyId,
                    request.content,
                    (String) uploadedUrls.get(0));
            }
        }
        
        @Override
        public void onFailure() {
            // A failed upload drops the comment and shows a "image upload failed, please retry"
            // toast.
            ToastUtil.postShort("图片上传失败，请重试");
        }
        
        @Override
        public void onProgress(long progress, long total) {
        }
    }
    
    private static class ManageMenuListener implements ValueCallback {
        private final ClassDetailActivity activity;
        
        public ManageMenuListener(ClassDetailActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public void onResult(Object action) {
            onMenuSelected((Integer) action);
        }
        
        /**
         * Codes: 1 opens the quit/dissolve confirm, 2 opens the edit screen with classInfo, 3
         * opens MeInfoActivity, and 4 opens transfer; any other code does nothing.
         */
        public void onMenuSelected(Integer action) {
            switch (action) {
                case 1: // 退出
                    activity.showQuitConfirm();
                    break;
                case 2: // 修改
                    Intent modifyIntent = new Intent(activity.context, ClassCreateActivity.class);
                    modifyIntent.putExtra("data", activity.classInfo);
                    activity.startActivity(modifyIntent);
                    break;
                case 3: {
                    Intent memberIntent = new Intent(activity.activity, MeInfoActivity.class);
                    activity.startActivity(memberIntent);
                    break;
                }
                case 4: // 转让
                    // Transfer is allowed only when classInfo is loaded and isMember is 0;
                    // otherwise a toast says only the admin can transfer.
                    if (activity.classInfo == null || activity.classInfo.isMember != 0) {
                        ToastUtil.postShort("只有管理员可转让");
                        return;
                    }
                    Intent transferIntent = new Intent(activity.context, ClassTransferActivity.class);
                    transferIntent.putExtra("id", activity.classId);
                    activity.startActivity(transferIntent);
                    break;
            }
        }
    }
    
    private static class CommentMenuListener implements ValueCallback {
        private final ClassDetailActivity activity;
        
        public CommentMenuListener(ClassDetailActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public void onResult(Object action) {
            onShareSelected((Integer) action);
        }
        
        /**
         * Returns early without classInfo because each case builds the invite text from it.
         */
        public void onShareSelected(Integer action) {
            if (activity.classInfo == null) {return;}
            // Code 2 shares the invite to the timeline, 3 to a chat session, and 4 copies it to
            // the clipboard; other codes do nothing.
            switch (action) {
                case 2:
                    WxPayHelper.getInstance().shareTextToTimeline(activity.buildInviteText());
                    break;
                case 3:
                    WxPayHelper.getInstance().shareTextToSession(activity.buildInviteText());
                    break;
                case 4:
                    ClipboardUtils.copyToClipboard(activity.context, activity.buildInviteText());
                    ToastUtil.postShort("已复制");
                    break;
            }
        }
    }
}
