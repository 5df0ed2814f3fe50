/*
 * Shows and edits a class's comment thread as one flat list. The list holds top comments, their
 * replies, a compact reply row and a divider row that closes each top comment's group and carries
 * its reply counts and paging state. createAdapter builds a multi-type RecyclerView adapter over
 * that shared list and wires each row's taps to reporting, profiles, image preview, liking,
 * deleting and the caller's reply handler. The network calls for liking, deleting and paging
 * replies change the same list in place on the UI thread and then notify the adapter, so
 * createAdapter must run before any of them completes. mode decides which action buttons show, and
 * classInfo with muted decides whether reply taps reach the caller.
 */
package com.landavo.account.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ClassJudgeItemBean;
import com.landavo.account.data.ClassJudgeList2bean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassJudgeMereplyItemBinding;
import com.landavo.account.databinding.ClassJudgelineItemBinding;
import com.landavo.account.databinding.ClassJudgeoneItemBinding;
import com.landavo.account.databinding.ClassJudgetwoItemBinding;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ClassHelper;
import app.util.ClipboardUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import app.dialog.OnePicDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

/**
 * A plain helper rather than an adapter subclass: it holds the list reference, the adapter it
 * creates and the view options that every bind and tap reads.
 */
public class ClassJudgeAdapter {
    public String tag = "ClassJudgeAdapter";
    public Context context;
    public Activity activity;
    /**
     * Shared with the caller and returned as-is by the provider; every insert or removal below is
     * made on this list and then reported to adapter, so row positions stay in step with it.
     */
    public List<ClassJudgeItemBean> items;
    /**
     * Set by createAdapter; toggleUpvote, deleteComment, loadMoreReplies and the collapse handler
     * all call it to notify changes, so it must be non-null before their callbacks run.
     */
    public RecycleMultiItemAdapter adapter;
    /**
     * Receives the number of rows a successful delete took away (see deleteComment for how the
     * count is formed).
     */
    public ValueCallback deleteListener;
    /**
     * Receives 1 after each successful like or unlike, whichever direction it went.
     */
    public ValueCallback upvoteListener;
    /**
     * textColor and hintColor colour the reply prefix, with the target user's name in hintColor
     * and the rest in textColor.
     */
    public int textColor = Color.parseColor("#1E1E1E");
    public int hintColor = Color.parseColor("#B6B6B6");
    public ClassInfoBean classInfo;
    /**
     * Read when a reply tap happens, not at bind time, so setMuted takes effect without rebinding
     * rows.
     */
    public boolean muted = false;
    /**
     * Read at bind time for button visibility and again at tap time in tvDel2, so rows already
     * bound keep their old buttons until rebound.
     */
    public int mode = 0; // 0-可展开回复、可删除；1-可删除；2-可取消点赞
    public int classId = -1;
    public ClassJudgeAdapter(Activity activity, Context context, List<ClassJudgeItemBean> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    /**
     * Static accessor the inner listeners use to get the log tag.
     */
    public static String getTag(ClassJudgeAdapter helper) {
        return helper.tag;
    }

    /**
     * Starts ComReportActivity with a bundle holding a communityId key; no comment id is passed,
     * so the report screen gets the same extras whichever row was tapped.
     */
    public void openReport() {
        Intent intent = new Intent(activity, ComReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("communityId", "");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    // 递归的方式收集所有子回复
    public List<ClassJudgeItemBean> collectReplies(int startIndex, ClassJudgeItemBean parentItem) {
        // Returns parentItem first, then the divider that ends its group (for a top comment only),
        // then every descendant found by pid. Example: top comment T with R1 (pid=T.id) and R2
        // (pid=R1.id) before divider D gives [T, D, R1, R2]; starting from R1 it gives [R1, R2].
        List<ClassJudgeItemBean> repliesToRemove = new ArrayList<>();
        repliesToRemove.add(parentItem);
        List<ClassJudgeItemBean> tempList = new ArrayList<>();
        // 收集到下一条横线为止的所有项
        for (int i = startIndex + 1; i < items.size(); i++) {
            ClassJudgeItemBean item = items.get(i);
            if (item._viewType == 3) {
                if (parentItem._viewType == 0) {
                    repliesToRemove.add(item);
                }
                break;
            }
            tempList.add(item);
        }
        appendChildren(parentItem.id, tempList, repliesToRemove);
        return repliesToRemove;
    }

    // 递归添加所有子项
    public void appendChildren(int parentId, List<ClassJudgeItemBean> itemList, List<ClassJudgeItemBean> result) {
        // Depth-first: each match is added and then its own children are searched in the same
        // list, so a reply always comes before its replies in result; items whose pid chain does
        // not reach parentId are left out.
        if (itemList == null || result == null) return;
        for (ClassJudgeItemBean item : itemList) {
            if (item.pid == parentId) {
                result.add(item);
                appendChildren(item.id, itemList, result);
            }
        }
    }

    /**
     * Returns null without building anything when context or items is missing; onItemClickListener
     * receives the tapped bean after the muted check passes.
     */
    public RecycleMultiItemAdapter createAdapter(ValueCallback onItemClickListener) {
        if (context == null || items == null) return null;
        adapter = new RecycleMultiItemAdapter(context, new RecycleMultiItemAdapter.MultiItemProvider() {
            @Override
            public List<ClassJudgeItemBean> getItems() {
                return items;
            }

            @Override
            public ViewBinding createBinding(ViewGroup parent, int viewType) {
                // View types map to layouts: 0 top comment, 1 reply, 2 compact reply row, 3
                // divider with the expand or collapse text; any other type yields null.
                if (viewType == 0) {
                    return ClassJudgeoneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                } else if (viewType == 1) {
                    return ClassJudgetwoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                } else if (viewType == 2) {
                    return ClassJudgeMereplyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                } else if (viewType == 3) {
                    return ClassJudgelineItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }
                return null;
            }

            @Override
            public void bindItem(RecycleMultiItemAdapter.MutilVH viewHolder, int position) {
                // bean is captured final, so every listener below acts on this object; handlers
                // that need a position look it up again with indexOf when they run.
                int viewType = getItemViewType(position);
                final ClassJudgeItemBean bean = items.get(position);
                if (viewType == 0) {
                    ClassJudgeoneItemBinding binding = (ClassJudgeoneItemBinding) viewHolder.binding;
                    // Both buttons are hidden first because rows are recycled; the branch below
                    // shows at most one of them again.
                    binding.tvDel1.setVisibility(View.GONE);
                    binding.tvDel2.setVisibility(View.GONE);
                    binding.imgZan.setSelected(bean.upvoteFlag);
                    binding.tvDel2.setText(mode == 2 ? "取消点赞" : "删除评论");
                    // In mode 2 the second button un-likes and is shown only while the item is
                    // liked. In modes 0 and 1 a delete button is shown only when canJudgeItem
                    // allows it: the first button in mode 0, the second in mode 1.
                    if (mode == 2) {
                        binding.tvDel2.setVisibility(bean.upvoteFlag ? View.VISIBLE : View.GONE);
                    } else if (ClassHelper.getInstance().canJudgeItem(classInfo, bean)) {
                        if (mode == 0) binding.tvDel1.setVisibility(View.VISIBLE);
                        else binding.tvDel2.setVisibility(View.VISIBLE);
                    }
                    // Visibility is reset on every bind so a recycled row does not keep another
                    // item's image.
                    binding.imgMore.setVisibility(TextUtils.isEmpty(bean.url) ? View.GONE : View.VISIBLE);
                    ImageLoader.loadWithPlaceholder(bean.url, binding.imgMore);
                    ImageLoader.loadAvatar(bean.headImg, binding.imgHead);
                    binding.tvName.setText(bean.userName);
                    binding.tvContent.setText(bean.content);
                    // The int is turned into text first; passing an int straight to setText would
                    // be read as a string resource id.
                    binding.tvZanNum.setText("" + bean.upvote);

                    Date createTime = AppUtils.parseDate(bean.createTime);
                    if (createTime != null) {
                        String result = DateUtils.getRelativeTimeSpanString(createTime.getTime()).toString();
                        // getRelativeTimeSpanString works in whole minutes, so a post under a
                        // minute old comes out as something like "0 minutes ago"; any result
                        // starting with 0 is shown as 刚刚 instead.
                        if (result.startsWith("0")) binding.tvTime.setText("刚刚");
                        else binding.tvTime.setText("" + result);
                    }

                    binding.imgJudge.setOnClickListener(view -> openReport());
                    binding.imgMore.setOnClickListener(view -> OnePicDialog.showImageDialog(activity, bean.url));
                    // Opens the author's profile, passing the bean's onlyId as the userId extra.
                    binding.imgHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, PagePersonHome.class);
                            intent.putExtra("userId", bean.onlyId);
                            activity.startActivity(intent);
                        }
                    });
                    // Reply taps are gated by canAccessClass with the current classInfo and muted:
                    // when it refuses, a muted toast shows and the caller's listener is not
                    // called. imgReply, llTime and tvContent all run this same check.
                    binding.imgReply.setOnClickListener(view -> {
                        if (!ClassHelper.getInstance().canAccessClass(classInfo, muted)) {
                            ToastUtil.postShort("当前禁言中");
                            return;
                        }
                        if (onItemClickListener != null) onItemClickListener.onResult(bean);
                    });
                    binding.llTime.setOnClickListener(view -> {
                        if (!ClassHelper.getInstance().canAccessClass(classInfo, muted)) {
                            ToastUtil.postShort("当前禁言中");
                            return;
                        }
                        if (onItemClickListener != null) onItemClickListener.onResult(bean);
                    });
                    // tvDel1 always deletes; tvDel2 checks mode when tapped, unliking in mode 2
                    // and deleting otherwise.
                    binding.tvDel1.setOnClickListener(view -> deleteComment(bean));
                    binding.tvDel2.setOnClickListener(view -> {
                        if (mode == 2) toggleUpvote(bean);
                        else deleteComment(bean);
                    });
                    // The like button is disabled for 2000 ms so repeated taps do not send several
                    // requests before the first reply returns; activity must be a BaseActivity or
                    // this cast throws ClassCastException.
                    binding.llZan.setOnClickListener(v -> {
                        ((BaseActivity) activity).disableTemporarily(binding.llZan, 2000);
                        toggleUpvote(bean);
                    });
                    binding.tvContent.setOnClickListener(view -> {
                        if (!ClassHelper.getInstance().canAccessClass(classInfo, muted)) {
                            ToastUtil.postShort("当前禁言中");
                            return;
                        }
                        if (onItemClickListener != null) onItemClickListener.onResult(bean);
                    });
                    binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            ClipboardUtils.copyToClipboard(context, bean.content);
                            ToastUtil.postShort("已复制");
                            return true; // 返回true表示拦截事件，不再触发其他点击
                        }
                    });
                } else if (viewType == 1) {
                    // Bound like the top comment row, with the same buttons, loading and
                    // listeners; only the content text differs.
                    ClassJudgetwoItemBinding binding = (ClassJudgetwoItemBinding) viewHolder.binding;
                    binding.tvDel1.setVisibility(View.GONE);
                    binding.tvDel2.setVisibility(View.GONE);
                    binding.imgZan.setSelected(bean.upvoteFlag);
                    binding.tvDel2.setText(mode == 2 ? "取消点赞" : "删除评论");
                    if (mode == 2) {
                        binding.tvDel2.setVisibility(bean.upvoteFlag ? View.VISIBLE : View.GONE);
                    } else if (ClassHelper.getInstance().canJudgeItem(classInfo, bean)) {
                        if (mode == 0) binding.tvDel1.setVisibility(View.VISIBLE);
                        else binding.tvDel2.setVisibility(View.VISIBLE);
                    }
                    binding.imgMore.setVisibility(TextUtils.isEmpty(bean.url) ? View.GONE : View.VISIBLE);
                    ImageLoader.loadWithPlaceholder(bean.url, binding.imgMore);
                    ImageLoader.loadAvatar(bean.headImg, binding.imgHead);
                    binding.tvName.setText(bean.userName);
                    // _pId is the top comment id given when replies are loaded, so a matching pid
                    // means a direct reply and shows plain text; otherwise the text is prefixed
                    // with 回复 and topUserName. Example: _pId=5, pid=5 shows plain text; pid=8
                    // shows "回复 name：text".
                    if (bean._pId == bean.pid) {
                        binding.tvContent.setText(bean.content);
                    } else {
                        binding.tvContent.setText(AppUtils.buildColoredTextWithColors(new String[]{"回复", bean.topUserName, "：" + bean.content}, new int[]{textColor, hintColor, textColor}));
                    }
                    binding.tvZanNum.setText("" + bean.upvote);

                    Date createTime = AppUtils.parseDate(bean.createTime);
                    if (createTime != null) {
                        String result = DateUtils.getRelativeTimeSpanString(createTime.getTime()).toString();
                        if (result.startsWith("0")) binding.tvTime.setText("刚刚");
                        else binding.tvTime.setText("" + result);
                    }
                    binding.imgMore.setOnClickListener(view -> OnePicDialog.showImageDialog(activity, bean.url));
                    // 打开举报页面
                    binding.imgJudge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openReport();
                        }
                    });
                    binding.imgHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, PagePersonHome.class);
                            intent.putExtra("userId", bean.onlyId);
                            activity.startActivity(intent);
                        }
                    });
                    binding.imgReply.setOnClickListener(view -> {
                        if (!ClassHelper.getInstance().canAccessClass(classInfo, muted)) {
                            ToastUtil.postShort("当前禁言中");
                            return;
                        }
                        if (onItemClickListener != null) onItemClickListener.onResult(bean);
                    });
                    binding.llTime.setOnClickListener(view -> {
                        if (!ClassHelper.getInstance().canAccessClass(classInfo, muted)) {
                            ToastUtil.postShort("当前禁言中");
                            return;
                        }
                        if (onItemClickListener != null) onItemClickListener.onResult(bean);
                    });
                    binding.tvDel1.setOnClickListener(view -> deleteComment(bean));
                    binding.tvDel2.setOnClickListener(view -> {
                        if (mode == 2) toggleUpvote(bean);
                        else deleteComment(bean);
                    });
                    binding.llZan.setOnClickListener(v -> {
                        ((BaseActivity) activity).disableTemporarily(binding.llZan, 2000);
                        toggleUpvote(bean);
                    });
                    binding.tvContent.setOnClickListener(view -> {
                        if (!ClassHelper.getInstance().canAccessClass(classInfo, muted)) {
                            ToastUtil.postShort("当前禁言中");
                            return;
                        }
                        if (onItemClickListener != null) onItemClickListener.onResult(bean);
                    });
                    binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            ClipboardUtils.copyToClipboard(context, bean.content);
                            ToastUtil.postShort("已复制");
                            return true; // 返回true表示拦截事件，不再触发其他点击
                        }
                    });
                } else if (viewType == 2) {
                    // Always shows the prefixed form and has no like, profile or mode-based
                    // buttons; a tap on the row or its text goes through the same muted check.
                    ClassJudgeMereplyItemBinding binding = (ClassJudgeMereplyItemBinding) viewHolder.binding;
                    binding.tvContent.setText(AppUtils.buildColoredTextWithColors(new String[]{"回复", bean.topUserName, "：" + bean.content}, new int[]{textColor, hintColor, textColor}));
                    Date createTime = AppUtils.parseDate(bean.createTime);
                    if (createTime != null) {
                        String result = DateUtils.getRelativeTimeSpanString(createTime.getTime()).toString();
                        if (result.startsWith("0")) binding.tvTime.setText("刚刚");
                        else binding.tvTime.setText("" + result);
                    }

                    binding.imgJudge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shows the current user's avatar from UserInfo, not anything stored
                            // on the bean.
                            OnePicDialog.showImageDialog(activity, UserInfo.ins().headImg);
                        }
                    });
                    // Deletes whatever the mode, since this row has no mode check.
                    binding.deleteText.setOnClickListener(view -> deleteComment(bean));
                    binding.getRoot().setOnClickListener(view -> {
                        if (!ClassHelper.getInstance().canAccessClass(classInfo, muted)) {
                            ToastUtil.postShort("当前禁言中");
                            return;
                        }
                        if (onItemClickListener != null) onItemClickListener.onResult(bean);
                    });
                    binding.tvContent.setOnClickListener(view -> {
                        if (!ClassHelper.getInstance().canAccessClass(classInfo, muted)) {
                            ToastUtil.postShort("当前禁言中");
                            return;
                        }
                        if (onItemClickListener != null) onItemClickListener.onResult(bean);
                    });
                    binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            ClipboardUtils.copyToClipboard(context, bean.content);
                            ToastUtil.postShort("已复制");
                            return true; // 返回true表示拦截事件，不再触发其他点击
                        }
                    });
                } else if (viewType == 3) {
                    ClassJudgelineItemBinding binding = (ClassJudgelineItemBinding) viewHolder.binding;
                    // The expand or collapse text shows only in mode 0 and only when childrenCount
                    // is positive.
                    binding.tvMoreNum.setVisibility(bean.childrenCount > 0 && mode == 0 ? View.VISIBLE : View.GONE);
                    Logger.logWarning(getTag(ClassJudgeAdapter.this), "3 >> " + bean._loadchildrenCount + "/" + bean.childrenCount);
                    // Shows 收起 once the loaded replies reach the total; otherwise it shows how
                    // many remain, e.g. childrenCount 12 with 10 loaded gives 展开2条回复.
                    if (bean._loadchildrenCount >= bean.childrenCount) binding.tvMoreNum.setText("收起");
                    else binding.tvMoreNum.setText("展开" + (bean.childrenCount - bean._loadchildrenCount) + "条回复");
                    binding.tvMoreNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The counts are read when tapped, so they reflect any loads or
                            // deletes since the row was bound.
                            int loadedCount = bean._loadchildrenCount;
                            if (loadedCount >= bean.childrenCount) { // 收起全部已展开的回复
                                int currentIndex = items.indexOf(bean);
                                // Loaded replies sit directly above the divider, so the block to
                                // remove is the loadedCount rows before it. Example: divider at 15
                                // with 4 loaded clears rows 11 to 14 and keeps the top comment at
                                // 10.
                                int startIndex = currentIndex - loadedCount;
                                // Bails out with a debug log when the block would start before the
                                // list.
                                if (currentIndex >= items.size() || startIndex < 0) {
                                    Logger.logDebug(getTag(ClassJudgeAdapter.this), "err idx");
                                    return;
                                }
                                items.subList(startIndex, currentIndex).clear();
                                // Counters and the page index go back to zero so the next expand
                                // fetches from the first page again.
                                bean._loadchildrenCount = 0;
                                bean._beginIdx = 0;
                                // The removal is reported first, then rows from startIndex are
                                // rebound so the divider redraws with the expand text.
                                adapter.notifyItemRangeRemoved(startIndex, loadedCount);
                                adapter.notifyItemRangeChanged(startIndex, items.size());
                            } else loadMoreReplies(bean);
                        }
                    });
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The type comes straight from each item's _viewType in every mode; mode only
                // changes what a row shows.
                ClassJudgeItemBean comment = items.get(position);
                if (mode == 1) return comment._viewType;
                return comment._viewType;
            }
        });

        return adapter;
    }

    // 点赞
    public void toggleUpvote(final ClassJudgeItemBean bean) {
        if (bean == null) return;
        // The flag is captured before the request, so the response applies the change that was
        // requested.
        final int flag = bean.upvoteFlag ? 1 : 0; // 0 添加 ， 1 取消
        // isUiThreadCallback returns true, so the list and adapter are changed on the main thread.
        ApiClient.getInstance().upvoteClassJudge(bean.id, flag, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                // A response that does not parse is dropped without a message.
                if (result == null) return;
                if (result.code == 200) {
                    int index = items.indexOf(bean);
                    // Example: upvoteFlag false and upvote 3 send flag 0, and success leaves flag
                    // true and upvote 4; unliking then brings it back to 3.
                    bean.upvoteFlag = flag == 0;
                    if (flag == 0) bean.upvote += 1;
                    else bean.upvote -= 1;
                    adapter.notifyItemChanged(index);
                    if (upvoteListener != null) upvoteListener.onResult(1);
                } else {
                    // Falls back to 请重试 when the server gives no message; network failures show
                    // the failure message instead.
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * The server deletes first; the list is changed only after a 200 response.
     */
    public void deleteComment(final ClassJudgeItemBean bean) {
        if (bean == null) return;
        ApiClient.getInstance().deleteClassJudge(bean.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                if (result == null) return;
                if (result.code == 200) {
                    int index = items.indexOf(bean);
                    List<ClassJudgeItemBean> toRemove = new ArrayList<>();
                    // Computed before anything is removed, because collectReplies reads the
                    // current positions.
                    toRemove = collectReplies(index, bean);
                    // 删除回复时，同步减少其后横线项的回复数
                    if (bean._viewType != 0) {
                        ClassJudgeItemBean parentItem = null;
                        // The first divider after the deleted row is the one closing its group.
                        for (int i = index + 1; i < items.size(); i++) {
                            ClassJudgeItemBean item = items.get(i);
                            if (item._viewType == 3) {
                                parentItem = item;
                                break;
                            }
                        }
                        if (parentItem != null) {
                            // Both counts fall by the number removed. Example: a reply with 2
                            // sub-replies gives toRemove size 3, so the counts drop by 3 and
                            // _beginIdx steps back (3+9)/10 = 1 page, never below 0.
                            parentItem.childrenCount -= toRemove.size();
                            parentItem._loadchildrenCount -= toRemove.size();
                            // Later replies move up on the server by the removed count, so paging steps
                            // back to fetch them again; replies already shown are filtered out on load.
                            parentItem._beginIdx = Math.max(0, parentItem._beginIdx - (toRemove.size() + 9) / 10);
                        }

                    }
                    // The removed rows need not be next to each other, so the whole list is
                    // rebound instead of a range.
                    items.removeAll(toRemove);
                    adapter.notifyDataSetChanged();
                    // For a top comment the divider added by collectReplies is not counted.
                    // Example: top comment with 2 replies gives [T, D, R1, R2], and the listener
                    // receives 3.
                    if (deleteListener != null) deleteListener.onResult(bean._viewType == 0 ? (toRemove.size() - 1) : toRemove.size()); // 删除 后期处理
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * comment is the divider row of a group and shares its id with the top comment it closes; one
     * page of 10 replies is fetched at page index _beginIdx and inserted above the divider.
     */
    public void loadMoreReplies(final ClassJudgeItemBean comment) {
        if (comment == null) return;
        // Captured so the next page index is based on the index this request actually used.
        final int beginIdx = comment._beginIdx;
        ApiClient.getInstance().getClassJudgeReplies(comment.id, beginIdx, 10, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ClassJudgeList2bean result = JsonUtil.fromJson(response, ClassJudgeList2bean.class);
                if (result == null) return;
                if (result.code == 200) {
                    if (result.boardList != null) {
                        int index = items.indexOf(comment);
                        // Walks back from the divider to the first row with the same id, the top
                        // comment; if none is found startIndex stays 0 and everything above is
                        // checked.
                        int startIndex = 0;
                        for (int i = index - 1; i >= 0; i--) {
                            ClassJudgeItemBean tempComment = items.get(i);
                            if (tempComment.id == comment.id) {
                                startIndex = i;
                                break;
                            }
                        }
                        // subList is a live view of items; it is only read by the filter, before
                        // addAll changes the list.
                        List<ClassJudgeItemBean> existingItems = items.subList(startIndex, index);
                        // 过滤掉列表中已有的回复
                        result.boardList = result.boardList.stream()
                                .filter(new Predicate<ClassJudgeItemBean>() {
                                    @Override
                                    public boolean test(ClassJudgeItemBean item) {
                                        boolean isNotInList = true;
                                        for (ClassJudgeItemBean existItem : existingItems) {
                                            if (existItem.id == item.id) {
                                                isNotInList = false;
                                                break;
                                            }
                                        }
                                        return isNotInList;
                                    }
                                })
                                .collect(Collectors.toList());
                        // 标记为子回复
                        for (ClassJudgeItemBean item : result.boardList) {
                            // New replies become type 1 rows with _pId set, which the bind code
                            // uses to tell direct replies from nested ones.
                            item._viewType = 1;
                            item._pId = comment.id; // 指定 item 的 主评论  id
                        }
                        comment._loadchildrenCount += result.boardList.size();
                        // Example: _beginIdx 0 with 10 new replies leaves _loadchildrenCount 10
                        // and _beginIdx 1 for the next request.
                        comment._beginIdx = beginIdx + 1;
                        // Inserted at the divider's old position, so they follow earlier replies
                        // and the divider moves down.
                        items.addAll(index, result.boardList);
                        // 通知适配器数据已更新
                        adapter.notifyItemRangeInserted(index, result.boardList.size());
                        // Rows from index are rebound so the divider updates its remaining count
                        // or switches to 收起.
                        adapter.notifyItemRangeChanged(index, items.size());
                    }
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            // Failures show nothing and leave the paging state as it was.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    // ============= 外部接口 ====================================
    public void setMode(int mode) {
        // Takes effect on the next bind; rows already on screen need an adapter notify to pick up
        // the new buttons.
        this.mode = mode;
    }

    public void setDeleteListener(ValueCallback callback) {
        this.deleteListener = callback;
    }

    public void setUpvoteListener(ValueCallback callback) {
        this.upvoteListener = callback;
    }

    public void setClassInfo(ClassInfoBean classInfo) {
        // Read by canJudgeItem when rows are bound and by canAccessClass on reply taps.
        this.classInfo = classInfo;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setMuted(boolean muted) {
        // Only reply taps read this, through canAccessClass.
        this.muted = muted;
    }

}
