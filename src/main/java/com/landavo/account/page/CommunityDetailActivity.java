/*
 * Shows one community post by id: its media pager, text, author, follow, like and collect state,
 * and a paged list of comments with nested replies. onCreate runs init to wire the views and the
 * comment adapter, then starts four independent requests: post detail, first comment page, upload
 * settings and an interstitial ad. The shared field community stays null until the detail arrives,
 * and most post actions return early until then. Hidden media and text are unlocked by a reward ad
 * that sets hiddenUnlocked and rebuilds the image pages. Comments and replies may carry one image,
 * which is uploaded to object storage before the send request goes out. Every network callback
 * asks for delivery on the UI thread.
 */
package com.landavo.account.page;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.account.adapter.CommentListAdapter;
import com.landavo.account.adapter.ViewPageComAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.AdRecieveGoldBean;
import com.landavo.account.data.ApkAdBean;
import com.landavo.account.data.CommentDetailBean;
import com.landavo.account.data.CommentReplylBean;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.FooterNode;
import com.landavo.account.data.ImageViewInfo;
import com.landavo.account.data.LikeBean;
import com.landavo.account.data.OssBean;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_a_comreply;
import com.landavo.account.data.RequestParams_a_reply;
import com.landavo.account.data.RequestParams_a_sendcom;
import com.landavo.account.data.RequestParams_a_up;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.Res_interad;
import com.landavo.account.data.Res_remaintimes;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityCommunityDetailBinding;
import com.landavo.account.page.fragment.FragmentComImg;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.tang.pai.R;

import app.util.ActivityNav;
import app.util.AdManager;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.DateUtils2;
import app.util.DialogUtil;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.MediaTypeUtils;
import app.util.RefreshStyles;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import app.dialog.CommentDialog;
import app.dialog.CommonMsgDialog;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

import app.util.OssUploader;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class CommunityDetailActivity extends BaseActivity<ActivityCommunityDetailBinding> {

    /**
     * Read from the "id" intent extra in init and sent as the post id in the detail, comment list
     * and delete requests.
     */
    public String communityId;

    /**
     * Receives one entry per comma-separated part of the post's plate string each time the detail
     * loads successfully.
     */
    public List plateTags = new ArrayList<>();
    /**
     * True when hidden media and text may be shown. Regular users get it from the post's hide flag
     * on each detail load, and reward ad result 1 sets it. openImageAt, refreshImageViews and the
     * image click handler read it.
     */
    public boolean hiddenUnlocked = false;
    /**
     * Holds one FragmentComImg per imgList entry at the same index. The pager adapter is built
     * over this same list, so pages appear by appending here and calling notifyDataSetChanged.
     * refreshImageViews only appends and never removes.
     */
    public List fragments = new ArrayList<>();
    public ViewPageComAdapter pagerAdapter;

    //记录的动态详情
    public List imgList = new ArrayList<>();
    /**
     * Stays null until the first successful detail load. Menu, follow, like, collect and send
     * actions check for null before using it.
     */
    public CommunityBean.CommunityListBean community;

    // 评论、回复相关
    public CommentDialog bottomDialog;
    /**
     * Id of the comment being replied to, set from the comment menu and reset to "" after a send
     * succeeds. After an image upload, uploadFile checks whether it is empty to choose between a
     * comment and a reply.
     */
    public String replyCommentId;
    public String replyUserName;
    public CommentListAdapter commentAdapter;
    /**
     * Sent as beginIndex on comment list requests. Load-more adds one, each successful send or
     * delete resets it to 0, and a failed load steps it back by one but never below 0.
     */
    public int pageOffset;

    // OSS 相关
    public String baseUrl;
    public String endpoint;
    public String bucketName;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    /**
     * Public address of the attached image, built as baseUrl plus the generated object name. It is
     * set to null when a message has no image, so the send request then carries no image.
     */
    public String uploadedUrl;

    /**
     * Starts at 0, is refreshed on every onStart, and is passed to the image viewer as "times".
     */
    public int remainTimes = 0;  //剩余次数

    /**
     * Index of the selected media tab. setupImageIndicator uses it to mark the right dot again
     * after the tab views are rebuilt.
     */
    public int currentTab = 0;
    /**
     * Ad slot id from the last successful reward ad response. It is empty until then.
     */
    public String adUpId = "";

    /**
     * Opens the post's action sheet. Report is always offered, the delete row only when the
     * signed-in user's id equals the author id, and the follow row only when attentionType is 1.
     * Each row dismisses the sheet before acting.
     */
    private void showMorePopup() {
        if (community == null) {
            return;
        }

        // 1. 加载弹窗视图并获取控件引用
        View popupView = LayoutInflater.from(activity).inflate(R.layout.pop_com_ivmore, null);
        Dialog dialog = DialogUtil.createDialog(activity, popupView);

        // 获取弹窗中的控件
        LinearLayout llDel = popupView.findViewById(R.id.ll_del);
        LinearLayout llAtten = popupView.findViewById(R.id.ll_atten);
        LinearLayout llReport = popupView.findViewById(R.id.ll_report);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);

        // 2. 控制控件显示/隐藏逻辑
        llAtten.setVisibility(community.getAttentionType() == 1 ? View.VISIBLE : View.GONE);
        llDel.setVisibility(TextUtils.equals(community.getAuthorId(), UserInfo.ins().onlyId) ? View.VISIBLE : View.GONE);

        // 3. 设置点击事件
        llDel.setOnClickListener(v -> {
            dialog.dismiss();
            deleteCommunity();
        });

        llAtten.setOnClickListener(v -> {
            dialog.dismiss();
            // The author id is read when the row is tapped, so it comes from whichever post object
            // the latest detail load stored.
            String authorId = community.getAuthorId();
            attentionUser(authorId);
        });

        llReport.setOnClickListener(v -> {
            dialog.dismiss();
            // Passes only the post id to the report screen, under the "communityId" key.
            Intent intent = new Intent(activity, ComReportActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("communityId", community.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Refreshes the remaining-times count. Only a 200 response changes remainTimes, so a failure
     * or an unparsable body keeps the previous value.
     */
    public void fetchRemainTimes(){
        ApiClient.getInstance().getRemainTimes(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                Res_remaintimes res = (Res_remaintimes) JsonUtil.fromJson(result, Res_remaintimes.class);
                if (res == null) {
                    return;
                }
                if(res.code == 200){
                    remainTimes = res.times;
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * 删除评论
     */
    public void deleteComment(String commentId) {
        // On a 200 response, resetting pageOffset to 0 makes loadComments replace the whole list
        // with the first page. Any pages loaded further down disappear until the user scrolls
        // again.
        ApiClient.getInstance().deleteComment(commentId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ResponseResult resultBean = JsonUtil.fromJson(result, ResponseResult.class);
                if (resultBean == null) {
                    return;
                }
                if (resultBean.code == 200) {
                    ToastUtil.postShort("删除成功");
                    pageOffset = 0;
                    loadComments();
                }
            }

            @Override
            public void onFail(int code, String msg) { }
        });
    }

    /**
     * 删除回复
     */
    public void deleteReply(String commentId) {
        // Uses the reply delete endpoint, then refreshes in the same way as deleteComment: back to
        // page 0 with a full list replacement.
        ApiClient.getInstance().deleteReply(commentId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ResponseResult resultBean = JsonUtil.fromJson(result, ResponseResult.class);
                if (resultBean == null) {
                    return;
                }
                if (resultBean.code == 200) {
                    ToastUtil.postShort("删除成功");
                    pageOffset = 0;
                    loadComments();
                }
            }

            @Override
            public void onFail(int code, String msg) { }
        });
    }
    /**
     * 预览大图
     */
    public final void previewImage(String url) {
        // This local list shadows the imgList field, so the post's media list is left untouched.
        // The viewer gets just the single URL, with isShowSy false where openImageAt passes true.
        List imgList = new ArrayList<>();
        ImageViewInfo imageViewInfo = new ImageViewInfo();
        imageViewInfo.setUrl(url);
        imgList.add(imageViewInfo);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSy", false);
        bundle.putInt("times", remainTimes);
        GPreviewBuilder.from(this)
                .to(ImageInfoActivity.class, bundle)
                .setData(imgList)
                .setFullscreen(true)
                .setIsScale(false)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * 打开图片
     */
    public final void openImageAt(int position) {
        // Entries whose media type is 2 skip the image viewer and open VideoPlayerActivity with
        // the full URL. A hidden entry that is still locked opens nothing.
        if (MediaTypeUtils.getMediaType(((CommunityBean.CommunityListBean.ImgListBean) imgList.get(position)).getImageUrl()) == 2) {
            if (((CommunityBean.CommunityListBean.ImgListBean) imgList.get(position)).getHide() == 1 && !hiddenUnlocked) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", ((CommunityBean.CommunityListBean.ImgListBean) imgList.get(position)).getImageUrl());
            ActivityNav.start(context, VideoPlayerActivity.class, bundle);
            return;
        }
        // visibleImages holds only the entries the user may see, and imgidxs maps each viewer index
        // back to its index in imgList. With four items where item 1 is hidden and locked,
        // visibleImages has three entries and imgidxs is [0, 2, 3].
        List visibleImages = new ArrayList<>();
        ArrayList<Integer> imgidxs = new ArrayList<>();
        // 转换图片列表
        for (int i = 0; i < imgList.size(); i++) {
            ImageViewInfo imageViewInfo = new ImageViewInfo();
            String imgurl = ((CommunityBean.CommunityListBean.ImgListBean) imgList.get(i)).getImageUrl();
            // The query part is cut off for the viewer, so "a.jpg?w=1" becomes "a.jpg". The video
            // branch above keeps the full URL.
            imageViewInfo.setUrl(imgurl.contains("?") ? imgurl.substring(0, imgurl.indexOf("?")) : imgurl);
            if (((CommunityBean.CommunityListBean.ImgListBean) imgList.get(i)).getHide() == 1 && !hiddenUnlocked) {
            } else {
                visibleImages.add(imageViewInfo);
                imgidxs.add(i);
            }
        }
        // When every entry is hidden and locked, the viewer is not opened at all.
        if (visibleImages.size() == 0) return;
        // 构建Bundle参数
        Bundle bundle = new Bundle();
        // The start index passed below is the viewer index that imgidxs maps to position, or 0
        // when position is not among the visible entries.
        bundle.putSerializable("CommunityListBean", community);
        bundle.putIntegerArrayList("imgidxs", imgidxs);
        bundle.putBoolean("isShowSy", true);
        bundle.putInt("times", remainTimes);
        // 跳转并传递参数
        GPreviewBuilder.from(this)
                .to(ImageInfoActivity.class, bundle)
                .setData(visibleImages)
                .setFullscreen(true)
                .setIsScale(false)
                .setCurrentIndex(Math.max(0, imgidxs.indexOf(position)))
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Rebuilds the dot view of every tab and marks currentTab as selected. It runs at the end of
     * each refreshImageViews, so the tab listener is replaced on each call.
     */
    public final void setupImageIndicator() {
        binding.tvIndicator.setText("1/" + imgList.size());
        for (int i = 0; i < fragments.size(); i++) {
            // getTabAt(i) needs at least fragments.size() tabs. setupWithViewPager in init ties
            // the tabs to the pager adapter, and refreshImageViews calls notifyDataSetChanged
            // before this method, which makes the counts match.
            binding.pageIndictor.getTabAt(i).setCustomView(R.layout.item_page_indictor);
            binding.pageIndictor.getTabAt(i).getCustomView().findViewById(R.id.v_bg).setSelected(i == currentTab);
        }
        binding.pageIndictor.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.v_bg).setSelected(true);
                    // The counter is 1-based: selecting tab index 2 of five entries shows "3/5".
                    binding.tvIndicator.setText((tab.getPosition() + 1) + "/" + imgList.size());
                    currentTab = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.v_bg).setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 显示评论输入对话框
     */
    public void showReplyDialog(String commentId, String userName) {
        // A fresh dialog is built on every call and replaces the previous reference in
        // bottomDialog.
        bottomDialog = new CommentDialog(activity, R.style.BottomDialogStyle);
        bottomDialog.setOwnerActivity(activity);
        // Only the first picked path is used. With no image, uploadedUrl is cleared and the
        // payload's replyUserId decides between comment and reply. With an image, the upload runs
        // first and its success listener decides by replyCommentId instead.
        bottomDialog.setCallback((value) -> {
            CommentDialog.CommentPayload payload = (CommentDialog.CommentPayload) value;
            if (payload != null) {
                String path = "";
                if (payload.paths != null && payload.paths.size() > 0) {
                    path = (String) payload.paths.get(0);
                }

                if (TextUtils.isEmpty(path)) {
                    uploadedUrl = null;
                    if (TextUtils.isEmpty(payload.replyUserId)) {
                        sendComment(payload.content);
                    } else {
                        sendReply(payload.content);
                    }
                } else {
                    uploadFile(path, payload.content);
                }
            }
        });
        // Empty strings, as passed from the comment bar in init, open the dialog for a top-level
        // comment.
        bottomDialog.setReplyCommentId(commentId);
        bottomDialog.setReplyUserName(userName);
        bottomDialog.setMode(1);
        bottomDialog.show();
    }

    /**
     * 显示评论的更多操作菜单
     */
    public void showCommentMenu(int position, int type) {
        // Type 1 comes from a long press on ll_reply and type 2 from a long press on ll_content,
        // as wired in setupCommentList. The check below also reads the post's author once the
        // post detail has loaded.
        Object object = commentAdapter.getData().get(position);
        String userId = "";
        String id = "";
        String userName = "";
        if (object instanceof CommentReplylBean.CommentReplyListBean) {
            userId = ((CommentReplylBean.CommentReplyListBean) object).getUserId();
            id = ((CommentReplylBean.CommentReplyListBean) object).getId();
            userName = ((CommentReplylBean.CommentReplyListBean) object).getUserName();
        } else if (object instanceof CommentDetailBean.CommentListBean) {
            userId = ((CommentDetailBean.CommentListBean) object).getUserId();
            id = ((CommentDetailBean.CommentListBean) object).getId();
            userName = ((CommentDetailBean.CommentListBean) object).getUserName();
        }

        // 只有动态拥有者或评论所有者才能操作
        if (type == 2 &&
                !TextUtils.equals(userId, UserInfo.ins().onlyId) &&
                (community == null || !TextUtils.equals(community.getAuthorId(), UserInfo.ins().onlyId))) {
            return;
        }

        View popupView = LayoutInflater.from(activity).inflate(R.layout.pop_set_comment, null);
        Dialog dialog = DialogUtil.createDialog(activity, popupView);

        TextView tvReply = popupView.findViewById(R.id.tv_reply);
        TextView tvCancel = popupView.findViewById(R.id.tv_cannel);
        TextView tvDelete = popupView.findViewById(R.id.tv_delete);

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        // 设置删除按钮可见性
        if (TextUtils.equals(userId, UserInfo.ins().onlyId) ||
                (community != null && TextUtils.equals(community.getAuthorId(), UserInfo.ins().onlyId))) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        // 设置回复按钮可见性
        int visibility = type == 1 ? View.VISIBLE : View.GONE;
        tvReply.setVisibility(visibility);

        // Effectively final copies are needed because the click lambdas capture them.
        String finalCommentId = id;
        String finalUserName = userName;
        tvReply.setOnClickListener(v -> {
            dialog.dismiss();
            replyCommentId = finalCommentId;
            replyUserName = finalUserName;
            showReplyDialog(replyCommentId, replyUserName);
        });

        tvDelete.setOnClickListener(v -> {
            dialog.dismiss();
            confirmDelete(new SimpleCallback() {
                @Override
                public void onDone() {
                    // The delete endpoint is chosen by menu type, not by which bean type was
                    // found: type 2 deletes as a reply and type 1 as a comment.
                    if (type == 2) {
                        deleteReply(finalCommentId);
                    } else {
                        deleteComment(finalCommentId);
                    }
                }
            });
        });
    }

    /**
     * Asks for confirmation and runs the callback only on confirm. Cancel does nothing.
     */
    public void confirmDelete(SimpleCallback callback) {
        CommonMsgDialog confirmDialog = new CommonMsgDialog(context, R.style.mydialog);
        confirmDialog.setContent("是否确定删除评论");
        confirmDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                callback.onDone();
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }

    public void showInterstitialAd() {
        // Requests an interstitial slot with argument 12 and shows it through AdManager only on a
        // 200 response. Failures are silent.
        ApiClient.getInstance().getInterstitialAd(12, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                Res_interad res = JsonUtil.fromJson(result, Res_interad.class);
                if (res == null) {
                    return;
                }
                if (res.code == 200) {
                    AdManager.getInstance().showInterstitialAd(activity, res.adUpId);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * 删除动态
     */
    public final void deleteCommunity() {
        // The loading dialog shown here is dismissed first in both callbacks, so an unparsable
        // response also leaves the screen usable.
        loadingDialog.updateMessage("删除中...");
        loadingDialog.show();
        RequestParams_a_comm request = new RequestParams_a_comm();
        request.body.community.id = communityId;
        ApiClient.getInstance().deleteCommunity(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                ResponseResult resultBean = JsonUtil.fromJson(result, ResponseResult.class);
                if (resultBean == null) {
                    return;
                }
                if (resultBean.code == 200) {
                    ToastUtil.postShort("删除成功");
                    // The "delete_comm_suc" event lets other EventBus subscribers react before
                    // this screen closes.
                    EventBus.getDefault().post(new AdTaskInfo("delete_comm_suc"));
                    CommunityDetailActivity.this.finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                loadingDialog.dismiss();
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * 加载广告
     */
    public final void loadApkAd() {
        // The request carries fixed values for gameId, adType and the sign-in flag, so each unlock
        // attempt sends the same request.
        Request_ApkAdBean request = new Request_ApkAdBean();
        Request_ApkAdBean.AdvertisementBean taskInfo = request.body.advertisement;
        taskInfo.gameId = 9016;
        taskInfo.adType = 3;
        taskInfo.taskSignInInfo.signInTaskFlag = false;

        ApiClient.getInstance().requestApkAd(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String jsonString) {
                ApkAdBean bean = JsonUtil.fromJson(jsonString, ApkAdBean.class);
                if (bean == null) {
                    return;
                }
                // A 200 response without an advertisement object stops here, before anything is
                // shown.
                if (bean.getCode() == 200) {
                    if (bean.getAdvertisement() == null) return;
                    adUpId = bean.getAdvertisement().getAdUpId();
                    // The slot and its result payload are registered with AdManager before
                    // showRewardVideoAd uses the same adUpId.
                    AdManager.getInstance().onAdsLoaded(adUpId, bean.result);

                    // This reads community directly, so it needs the detail to have loaded. The
                    // unlock button and the image click handlers that call this method only become
                    // reachable after a successful detail load.
                    String uid = AdManager.getInstance().buildUserId(3, community.getAuthorId(), community.getId());
                    // The loading dialog is shown only while the activity is not finishing.
                    // Results 3 and 4 below dismiss it.
                    if (activity != null)
                        if (!activity.isFinishing()) loadingDialog.show();
                    AdManager.getInstance().showRewardVideoAd(activity, adUpId, uid, new ValueCallback() {
                        @Override
                        public void onResult(Object value) {
                            postResult((Integer) value);
                        }

                        private void postResult(Integer s) {
                            // The ad result may come from another thread, so handling is moved to
                            // the UI thread before views or fields change.
                            ThreadUtils.runOnUiThread(() -> {
                                handleResult(s);
                            });
                        }

                        private void handleResult(Integer s) {
                            switch (s) {
                                // Result 1 unlocks the post, reports the view to the server (whose
                                // success reloads the detail), requests the reward, and rebuilds
                                // the pages with force so each fragment redraws its image.
                                case 1:
                                    hiddenUnlocked = true;
                                    Logger.logWarning(logTag, "onEvent/" + (community != null));
                                    if (community != null) {
                                        sendCommunityAction(community.getId());
                                    }
                                    requestAdGold();
                                    refreshImageViews(true);
                                    break;
                                case 3:
                                // Results 3 and 4 only close the loading dialog. Any other value
                                // changes nothing.
                                case 4:
                                    loadingDialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    // Code 109 returns without a toast. Any other non-200 code shows the server's
                    // message.
                    if (bean.getCode() == 109) {
                        return;
                    }
                    ToastUtil.postShort(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }


    @Override
    public void onEvent(AdTaskInfo taskInfo) {
        // No handling of its own here; events go straight to the base class.
        super.onEvent(taskInfo);
    }

    public void init() {
        // getExtras() returns null for an intent without extras, so the caller must put the post
        // id under "id".
        communityId = getIntent().getExtras().getString("id");
        // The unlock button stays hidden until a detail load finds hidden text or media.
        this.binding.imgshowall.setVisibility(View.GONE);
        this.binding.imgshowall.setOnClickListener(arg0 -> {
            loadApkAd();
        });
        this.binding.ivBack.setOnClickListener(arg0 -> {
            finish();
        });
        this.binding.ivMore.setOnClickListener(arg0 -> {
            showMorePopup();
        });
        this.binding.llJudge.setOnClickListener(arg0 -> {
            showReplyDialog("", "");
        });
        this.binding.llLike.setOnClickListener(arg0 -> {
            likeCommunityRequest();
        });
        this.binding.tvAtten.setOnClickListener(arg0 -> {
            if (community != null) {
                attentionUser(community.getAuthorId());
            }
        });
        this.binding.llUpvote.setOnClickListener(arg0 -> {
            collectCommunityRequest();
        });
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, null, binding.footer);
        // Pull-to-refresh is off. The layout is used only for loading more comments.
        binding.rechargeDetailsSmart.setEnableRefresh(false);

        // The adapter shares the fragments list, so pages that refreshImageViews appends later
        // become visible after its notifyDataSetChanged.
        pagerAdapter = new ViewPageComAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.pageIndictor.setupWithViewPager(binding.viewPager);

        // This must run before onCreate calls loadComments, because the comment callbacks use
        // commentAdapter and the load-more listener set here.
        setupCommentList();
    }

    /**
     * 关注/取消关注用户
     */
    public final void attentionUser(String authorId) {
        // Needs the detail to be loaded, though the id actually sent is the argument.
        if (community == null) {
            return;
        }
        RequestParams_a_comm request = new RequestParams_a_comm();
        request.body.community.authorId = authorId;
        ApiClient.getInstance().followUser(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                UserAttentionBean userAttentionBean = JsonUtil.fromJson(result, UserAttentionBean.class);
                if (userAttentionBean == null) {
                    return;
                }
                if (userAttentionBean.getCode() == 200) {
                    // Posts "refresh_com_list" so other list screens subscribed on EventBus can
                    // reload.
                    EventBus.getDefault().post(new AdTaskInfo("refresh_com_list"));
                    // The label follows the response's attentionType. The stored post object is
                    // not updated, so showMorePopup keeps using the value from the last detail
                    // load.
                    if (userAttentionBean.getAttention().getAttentionType() == 1) {
                        binding.tvAtten.setText("已关注");
                        binding.tvAtten.setBackground(getDrawable(R.drawable.cancel_attention_white_12_radius));
                    } else {
                        binding.tvAtten.setText("关注");
                        binding.tvAtten.setBackground(getDrawable(R.drawable.green_out_in_white_12_radius));
                    }
                } else {
                    ToastUtil.postShort(userAttentionBean.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * 加载动态详情
     */
    public final void loadCommunityDetail() {
        // Fetches the post through the list endpoint, filtered by id, and keeps the first entry.
        // It runs on create, after a successful like, and after sendCommunityAction succeeds.
        RequestParams_a_comm request = new RequestParams_a_comm();
        request.body.searchCriteria.beginIndex = 0;
        request.body.searchCriteria.pageNum = 10;
        request.body.community.id = communityId;
        ApiClient.getInstance().getCommunityList(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                CommunityBean bean = JsonUtil.fromJson(result, CommunityBean.class);
                if (bean == null) {
                    return;
                }
                // A non-200 code or an empty list leaves the screen and community exactly as they
                // were.
                if (bean.getCode() == 200 && bean.getCommunityList().size() != 0) {
                    community = (CommunityBean.CommunityListBean) bean.getCommunityList().get(0);

                    // The more button appears only for a signed-in user who is not temporary.
                    if (UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOGIN_SUC && !UserInfo.ins().isTemporarily) {
                        binding.ivMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivMore.setVisibility(View.GONE);
                    }

                    // 初始化隐藏状态
                    if (!UserInfo.ins().isTemporarily) {
                        hiddenUnlocked = !community.isHideFlag();
                    }

                    // 显示用户信息
                    ImageLoader.loadWithPlaceholder(community.getHeadImg(), binding.headImage);
                    binding.tvName.setText(community.getAuthorName());
                    binding.tvUserId.setText("ID:" + community.getInvitationCode());

                    // 文本内容
                    CommunityBean.CommunityListBean.TextContent textContent = community.getTextContent();
                    if (textContent == null) {
                        binding.tvContent.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(textContent.getContent())) {
                            binding.tvContent.setVisibility(View.GONE);
                        } else {
                            binding.tvContent.setVisibility(View.VISIBLE);
                            // Locked hidden text is replaced by a placeholder, and the unlock
                            // button is shown so the user can start the reward ad.
                            if (textContent.getHide() == 1 && !hiddenUnlocked) {
                                binding.tvContent.setText("文字类容已隐藏");
                                binding.imgshowall.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvContent.setText(textContent.getContent());
                            }
                        }
                    }

                    // 关注状态
                    if (community.getAttentionType() == 0) {
                        binding.tvAtten.setText("关注");
                        binding.tvAtten.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvAtten.setText("已关注");
                        binding.tvAtten.setVisibility(View.VISIBLE);
                    }

                    if (community.getLikeType() == 1) {
                        binding.ivUpvote.setSelected(true);
                    } else {
                        binding.ivUpvote.setSelected(false);
                    }

                    // The collect count shown here is later adjusted locally by
                    // collectCommunityRequest.
                    binding.tvUpvote.setText("" + community.getCollectionTimes());

                    // 发布时间
                    String time = DateUtils.getRelativeTimeSpanString(DateUtils2.parseDateTime(community.getCreateTime())).toString();
                    if (time.startsWith("0")) {
                        binding.tvTime.setText("发布于 刚刚");
                    } else {
                        binding.tvTime.setText("发布于 " + time);
                    }

                    // 地址
                    binding.tvCity.setText(community.getAddress());

                    // 点赞数
                    binding.tvLike.setText("" + community.getUserLike());
                    binding.tvLoc.setVisibility(View.GONE);

                    // 点赞状态
                    if (community.getLikeType() == 1) {
                        binding.ivLike.setSelected(true);
                        binding.tvLike.setTextColor(getColor(R.color._B6B6B6));
                    } else {
                        binding.ivLike.setSelected(false);
                        binding.tvLike.setTextColor(getColor(R.color._B6B6B6));
                    }

                    if (community.getLocation() == null) {
                        binding.tvLoc.setText(community.getAddress());
                    }

                    // 目录标签
                    if (community.getPlate() != null) {
                        // The split is repeated on each pass: a plate string "a,b" appends "a"
                        // then "b".
                        for (int i = 0; i < community.getPlate().split(",").length; i++) {
                            plateTags.add(community.getPlate().split(",")[i]);
                        }
                    }

                    // 图片列表
                    if (community.getImgList() != null) {
                        imgList.clear();
                        imgList.addAll(community.getImgList());
                        List<CommunityBean.CommunityListBean.ImgListBean> imgslist = community.getImgList();
                        if (imgslist.size() > 0) {
                            // A single hidden entry is enough to show the unlock button. The loop
                            // stops at the first one.
                            for (CommunityBean.CommunityListBean.ImgListBean listBean : imgslist) {
                                if (listBean.getHide() == 1) {
                                    binding.imgshowall.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }

                    // Runs without force, so existing pages keep their drawn images and only the
                    // lock flag is pushed to them.
                    refreshImageViews(false);
                    // Once unlocked, the button is hidden regardless of what the text and media
                    // checks above decided.
                    if (hiddenUnlocked) {
                        binding.imgshowall.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {}
        });
    }

    /**
     * 点赞评论
     */
    public final void likeComment(String commentId, int position) {
        RequestParams_a_reply request = new RequestParams_a_reply();
        request.body.comment.id = commentId;
        ApiClient.getInstance().likeComment(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                LikeBean likeBean = JsonUtil.fromJson(result, LikeBean.class);
                if (likeBean == null) {
                    return;
                }
                if (likeBean.getCode() == 200) {
                    // The position argument is not used. The row is looked up by id in the
                    // adapter's current data, and if no top-level comment with that id remains,
                    // nothing changes.
                    int index = -1;
                    for (int i = 0; i < commentAdapter.getData().size(); i++) {
                        Object object = commentAdapter.getData().get(i);
                        if (object instanceof CommentDetailBean.CommentListBean && TextUtils.equals(((CommentDetailBean.CommentListBean) object).getId(), commentId)) {
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        return;
                    }
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) commentAdapter.getData().get(index);
                    // A likeType of 0 in the response means the like was removed, so the count
                    // drops by one. Any other value adds one. The item is the top-level comment
                    // with the liked id, found again by id.
                    if (likeBean.getLikeType() == 0) {
                        listBean.setLikeType(likeBean.getLikeType());
                        listBean.setUserLike(listBean.getUserLike() - 1);
                    } else {
                        listBean.setLikeType(likeBean.getLikeType());
                        listBean.setUserLike(listBean.getUserLike() + 1);
                    }
                    // Writing the same bean back at its index makes the adapter redraw that row
                    // with the new count.
                    commentAdapter.setData(index, listBean);
                }
            }

            @Override
            public void onFail(int code, String msg) {}
        });
    }

    /**
     * 点赞回复
     */
    public void likeReply(String commentId, int position) {
        RequestParams_a_reply request = new RequestParams_a_reply();
        request.body.comment.id = commentId;
        // Same like endpoint as likeComment. Only the item lookup below differs.
        ApiClient.getInstance().likeComment(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                LikeBean likeBean = JsonUtil.fromJson(result, LikeBean.class);
                if (likeBean == null) {
                    return;
                }
                if (likeBean.getCode() == 200) {
                    // Follows the same toggle rule as likeComment, but the item is the reply with
                    // the liked id.
                    int index = -1;
                    for (int i = 0; i < commentAdapter.getData().size(); i++) {
                        Object object = commentAdapter.getData().get(i);
                        if (object instanceof CommentReplylBean.CommentReplyListBean && TextUtils.equals(((CommentReplylBean.CommentReplyListBean) object).getId(), commentId)) {
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        return;
                    }
                    CommentReplylBean.CommentReplyListBean replyListBean = (CommentReplylBean.CommentReplyListBean) commentAdapter.getData().get(index);
                    if (likeBean.getLikeType() == 0) {
                        replyListBean.setLikeType(likeBean.getLikeType());
                        replyListBean.setUserLike(replyListBean.getUserLike() - 1);
                    } else {
                        replyListBean.setLikeType(likeBean.getLikeType());
                        replyListBean.setUserLike(replyListBean.getUserLike() + 1);
                    }
                    // As with comments, the row is redrawn by writing the updated bean back at its
                    // index.
                    commentAdapter.setData(index, replyListBean);
                }
            }

            @Override
            public void onFail(int code, String msg) {}
        });
    }

    /**
     * 发送对评论的回复
     */
    public final void sendReply(String content) {
        // A reply needs text or an uploaded image. With both empty, no request is sent.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(uploadedUrl)) {
            return;
        }
        RequestParams_a_comreply request = new RequestParams_a_comreply();
        request.body.commentReply.userName = UserInfo.ins().userName;
        request.body.commentReply.image = UserInfo.ins().headImg;
        // Uses replyCommentId as it stands at send time, which the comment menu or the dialog flow
        // set beforehand.
        request.body.commentReply.commentId = replyCommentId;
        request.body.commentReply.content = content;
        request.body.commentReply.imgList = uploadedUrl;

        ApiClient.getInstance().sendReply(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ResponseResult resultBean = JsonUtil.fromJson(result, ResponseResult.class);
                if (resultBean == null) {
                    return;
                }
                if (resultBean.code == 200) {
                    // Clearing the reply target makes the next image upload fall back to a
                    // top-level comment. Resetting to page 0 reloads the list from the top.
                    replyCommentId = "";
                    pageOffset = 0;
                    loadComments();
                }
            }

            @Override
            public void onFail(int code, String msg) {}
        });
    }

    /**
     * 加载评论列表
     */
    public final void loadComments() {
        RequestParams_a_comm request = new RequestParams_a_comm();
        // Asks for ten comments starting at beginIndex pageOffset for this post.
        request.body.searchCriteria.beginIndex = pageOffset;
        request.body.searchCriteria.pageNum = 10;
        request.body.community.id = communityId;
        ApiClient.getInstance().getCommentList(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                CommentDetailBean commentDetailBean = JsonUtil.fromJson(result, CommentDetailBean.class);
                if (commentDetailBean == null) {
                    // An unparsable body steps the offset back, so the next load-more asks for the
                    // same page again. Finishing the load-more animation keeps the footer from
                    // spinning.
                    if (pageOffset > 0) pageOffset--;
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (commentDetailBean.getCode() == 200) {
                    // An empty page marks the end of the data. A non-empty page lifts the
                    // no-more-data state that an earlier empty page may have set.
                    if (commentDetailBean.getCommentList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                    // Offset 0 replaces the list, as after a send or delete. Any higher offset
                    // appends: offset 0 shows ten items, and one load-more adds the next batch
                    // below them.
                    if (pageOffset == 0) {
                        commentAdapter.setList(commentDetailBean.getCommentList());
                    } else {
                        commentAdapter.addData(commentDetailBean.getCommentList());
                    }
                    commentAdapter.notifyDataSetChanged();
                } else if (pageOffset > 0) {
                    // A non-200 code also steps back, so a failed page is not skipped.
                    pageOffset--;
                }
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                if (pageOffset > 0) pageOffset--;
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is handled. Each selected LocalMedia
        // contributes its path.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List selectList = PictureSelector.obtainMultipleResult(data);
            List paths = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                paths.add(((LocalMedia) selectList.get(i)).getPath());
            }
            // 对话框显示时才传入所选图片
            if (bottomDialog != null && bottomDialog.isShowing()) {
                bottomDialog.addPaths(paths);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class may finish the activity or leave binding null. In that case none of the
        // setup or requests below run.
        if(isFinishing() || binding == null){
            return;
        }
        // init must come first because the requests below touch binding and commentAdapter. The
        // four requests then run independently and may finish in any order.
        init();
        loadCommunityDetail();
        loadComments();
        loadOssConfig();
        showInterstitialAd();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled, and only the first grant result is checked.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On a grant, the dialog goes on with the photo pick, but only if it is still
                // showing.
                if(bottomDialog != null && bottomDialog.isShowing()) bottomDialog.markFirstPhotoAndPick();
            } else {
                ToastUtil.postShort("发送图片需要开启您的相册权限");
            }
        }
    }

    /**
     * 点赞动态
     */
    public final void likeCommunityRequest() {
        if (community == null) {
            return;
        }
        RequestParams_a_comm request = new RequestParams_a_comm();
        request.body.community.id = community.getId();
        request.body.community.authorId = community.getAuthorId();
        ApiClient.getInstance().likeCommunity(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                LikeBean likeBean = JsonUtil.fromJson(result, LikeBean.class);
                if (likeBean == null) {
                    return;
                }
                if (likeBean.getCode() == 200) {
                    // Posts "refresh_com_like" with the new likeType, then "refresh_com_list", so
                    // other EventBus subscribers can update.
                    AdTaskInfo adTaskInfo = new AdTaskInfo("refresh_com_like");
                    adTaskInfo.setValue(likeBean.getLikeType());
                    EventBus.getDefault().post(adTaskInfo);
                    EventBus.getDefault().post(new AdTaskInfo("refresh_com_list"));
                    if (likeBean.getLikeType() == 1) {
                        binding.ivLike.setSelected(true);
                        binding.tvLike.setTextColor(getColor(R.color._B6B6B6));
                    } else {
                        binding.ivLike.setSelected(false);
                        binding.tvLike.setTextColor(getColor(R.color._B6B6B6));
                    }
                    // The like count is not changed locally. Reloading the detail redraws it from
                    // the server's numbers.
                    loadCommunityDetail();
                }
            }

            @Override
            public void onFail(int code, String msg) {}
        });
    }

    /**
     * 收藏动态
     */
    public final void collectCommunityRequest() {
        if (community == null) {
            return;
        }
        RequestParams_a_up request = new RequestParams_a_up();
        request.body.community.id = community.getId();
        request.body.community.authorId = community.getAuthorId();
        request.body.nleeUser.userName = UserInfo.ins().userName;
        request.body.nleeUser.headImg = UserInfo.ins().headImg;
        request.body.nleeUser.invitationCode = UserInfo.ins().invitationCode;
        ApiClient.getInstance().collectCommunity(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                LikeBean likeBean = JsonUtil.fromJson(result, LikeBean.class);
                if (likeBean == null) {
                    return;
                }
                if (likeBean.getCode() == 200) {
                    // The collect count changes by one locally instead of reloading. A response
                    // likeType of 1 adds one and turns the label green, any other value subtracts
                    // one, so a count of 5 becomes 6 or 4.
                    community.setLikeType(likeBean.getLikeType());
                    if (likeBean.getLikeType() == 1) {
                        community.setCollectionTimes(community.getCollectionTimes() + 1);
                        binding.ivUpvote.setSelected(true);
                        binding.tvUpvote.setTextColor(getColor(R.color.common_green));
                    } else {
                        community.setCollectionTimes(community.getCollectionTimes() - 1);
                        binding.ivUpvote.setSelected(false);
                        binding.tvUpvote.setTextColor(getColor(R.color._B6B6B6));
                    }
                    binding.tvUpvote.setText("" + community.getCollectionTimes());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * 加载OSS配置
     */
    public final void loadOssConfig() {
        ApiClient.getInstance().getOssConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                OssBean ossBean = JsonUtil.fromJson(result, OssBean.class);
                if (ossBean == null) {
                    return;
                }
                // Settings are stored only on a 200 response. Otherwise they stay null and
                // uploadFile does nothing.
                if (ossBean.getCode() == 200) {
                    baseUrl = ossBean.getBaseUrl();
                    endpoint = ossBean.getEndpoint();
                    bucketName = ossBean.getBucketName();
                    accessKeyId = ossBean.getAccessKeyId();
                    accessKeySecret = ossBean.getAccessKeySecret();
                    securityToken = ossBean.getSecurityToken();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * 发送评论
     */
    public final void sendComment(String content) {
        if (community == null) {
            return;
        }
        // As with replies, a comment needs text or an uploaded image.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(uploadedUrl)) {
            return;
        }
        RequestParams_a_sendcom request = new RequestParams_a_sendcom();
        request.body.comment.userName = UserInfo.ins().userName;
        request.body.comment.image = UserInfo.ins().headImg;
        request.body.comment.communityId = community.getId();
        request.body.comment.content = content;
        // Null when the message has no image, because the dialog callback clears uploadedUrl
        // before sending.
        request.body.comment.imgList = uploadedUrl;
        ApiClient.getInstance().sendComment(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ResponseResult resultBean = JsonUtil.fromJson(result, ResponseResult.class);
                if (resultBean == null) {
                    return;
                }
                if (resultBean.code == 200) {
                    replyCommentId = "";
                    pageOffset = 0;
                    loadComments();
                }
            }

            @Override
            public void onFail(int code, String msg) {}
        });
    }

    /**
     * 加载回复列表
     */
    public final void loadReplies(String commentId, int position) {
        RequestParams_a_reply request = new RequestParams_a_reply();
        request.body.comment.id = commentId;
        // Fetches up to 100 replies from index 0 in one request.
        request.body.searchCriteria.beginIndex = 0;
        request.body.searchCriteria.pageNum = 100;
        ApiClient.getInstance().getReplyList(request, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                CommentReplylBean replylBean = JsonUtil.fromJson(result, CommentReplylBean.class);
                if (replylBean == null) {
                    return;
                }
                if (replylBean.getCode() == 200) {
                    // The last child of a comment node is its footer, hence the size minus one.
                    // Fetched replies whose ids are already shown under the comment are dropped,
                    // so they are not inserted twice.
                    for (int i = 0; i < ((BaseNode) commentAdapter.getData().get(position)).getChildNode().size() - 1; i++) {
                        CommentReplylBean.CommentReplyListBean listBean = (CommentReplylBean.CommentReplyListBean) ((BaseNode) commentAdapter.getData().get(position)).getChildNode().get(i);
                        for (int j = 0; j < replylBean.getCommentReplyList().size(); j++) {
                            if (listBean.getId().equals(((CommentReplylBean.CommentReplyListBean) replylBean.getCommentReplyList().get(j)).getId())) {
                                replylBean.getCommentReplyList().remove(j);
                            }
                        }
                    }
                    // New replies go in at index size minus one, which places them just above the
                    // footer.
                    commentAdapter.nodeAddData((BaseNode) commentAdapter.getData().get(position), ((BaseNode) commentAdapter.getData().get(position)).getChildNode().size() - 1, replylBean.getCommentReplyList());
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) commentAdapter.getData().get(position);
                    // The comment's child page counter goes up by one after each expand.
                    listBean.setChildNextPage(listBean.getChildNextPage() + 1);
                    commentAdapter.setData(position, listBean);
                    FooterNode footerNode = (FooterNode) ((BaseNode) commentAdapter.getData().get(position)).getChildNode().get(((BaseNode) commentAdapter.getData().get(position)).getChildNode().size() - 1);
                    // The total is commentTimes plus addCount minus reduce. With 5, 1 and 0 the
                    // total is 6: four replies shown sets footer state 1, six sets state 2. With
                    // zero replies shown, neither branch runs and the footer is left as it was.
                    if (listBean.getChildNode().size() - 1 > 0 && (listBean.getChildNode().size() - 1) < (listBean.getCommentTimes() + listBean.getAddCount() - listBean.getReduce())) {
                        footerNode.setShow(1);
                        commentAdapter.nodeSetData((BaseNode) commentAdapter.getData().get(position), ((BaseNode) commentAdapter.getData().get(position)).getChildNode().size() - 1, footerNode);
                    } else if (listBean.getChildNode().size() - 1 >= (listBean.getCommentTimes() + listBean.getAddCount() - listBean.getReduce())) {
                        footerNode.setShow(2);
                        commentAdapter.nodeSetData((BaseNode) commentAdapter.getData().get(position), ((BaseNode) commentAdapter.getData().get(position)).getChildNode().size() - 1, footerNode);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {}
        });
    }

    public void requestAdGold() {
        // Sends an empty string argument. Nothing on screen changes whatever the response.
        ApiClient.getInstance().receiveAdGold("", new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {

                AdRecieveGoldBean bean = JsonUtil.fromJson(result, AdRecieveGoldBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    bean.getBonusFlag();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    public ActivityCommunityDetailBinding createBinding() {
        return ActivityCommunityDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so a count that changed while the user was in
        // another screen is passed to the viewer next time.
        fetchRemainTimes();
    }

    //访问后台
    public void sendCommunityAction(String communityId) {
        // Builds the body {"body":{"community":{"id":...}}} by hand instead of using a request
        // params class.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject bodyObject = new JSONObject();
            JSONObject communityObject = new JSONObject();
            communityObject.put("id", communityId);
            bodyObject.put("community", communityObject);
            jsonObject.put("body", bodyObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.getInstance().communityAction(jsonObject.toString(), new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ResponseResult bean = JsonUtil.fromJson(result, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    // On success the detail reloads, which reads the post's hide flags and counts
                    // again.
                    loadCommunityDetail();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void setupCommentList() {
        binding.commitRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.commitRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Both delete callbacks from the adapter ask for confirmation first, then run the same
        // delete methods as the long-press menu.
        commentAdapter = new CommentListAdapter(new CommentListAdapter.OnItemDeleteListener() {
            @Override
            public void onCommentDelete(String commentId) {
                confirmDelete(new SimpleCallback() {
                    @Override
                    public void onDone() {
                        deleteComment(commentId);
                    }
                });
            }

            @Override
            public void onReplyDelete(String replyId) {
                confirmDelete(new SimpleCallback() {
                    @Override
                    public void onDone() {
                        deleteReply(replyId);
                    }
                });
            }
        });
        binding.commitRecyclerview.setAdapter(commentAdapter);
        // Load-more is enabled on the adapter, but paging is driven by the refresh layout's
        // listener at the end of this method.
        commentAdapter.getLoadMoreModule().setEnableLoadMore(true);
        commentAdapter.getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());
        commentAdapter.setEmptyView(R.layout.view_comment_empty);
        commentAdapter.addChildClickViewIds(R.id.more_layoutOpen, R.id.more_layoutClose, R.id.ll_upvote, R.id.comment_image, R.id.home_image);
        // A long press on ll_reply maps to menu type 1 and one on ll_content to type 2.
        commentAdapter.addChildLongClickViewIds(R.id.ll_reply, R.id.ll_content);
        commentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_reply) {
                    showCommentMenu(position, 1);
                } else if (view.getId() == R.id.ll_content) {
                    showCommentMenu(position, 2);
                }
                // Returning false means the long press is not reported as consumed.
                return false;
            }
        });
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BaseNodeAdapter baseNodeAdapter = (BaseNodeAdapter) adapter;
                // For a click inside a reply or a footer, findParentNode gives the owning
                // comment's position. The open and close branches use it, while like and avatar
                // clicks use the clicked position itself.
                int nowPosition = baseNodeAdapter.findParentNode(position);
                if (view.getId() == R.id.more_layoutOpen) {
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) commentAdapter.getData().get(nowPosition);
                    listBean.getChildNextPage();
                    loadReplies(listBean.getId(), nowPosition);
                } else if (view.getId() == R.id.more_layoutClose) {
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) commentAdapter.getData().get(nowPosition);
                    // 还原添加的
                    if (listBean.getAddCount() > 0) {
                        listBean.setCommentTimes(listBean.getCommentTimes() + listBean.getAddCount() - listBean.getReduce());
                        listBean.setAddCount(0);
                        listBean.setReduce(0);
                    }
                    listBean.setChildNextPage(1);
                    List list = new ArrayList<>();
                    FooterNode footerNode = new FooterNode(listBean.getCommentTimes());
                    list.add(footerNode);
                    commentAdapter.nodeReplaceChildData(listBean, list);
                } else if (view.getId() == R.id.ll_upvote) {
                    // Like dispatch depends on the clicked item's type, so comments and replies go
                    // to their own methods.
                    Object object = commentAdapter.getData().get(position);
                    if (object instanceof CommentDetailBean.CommentListBean) {
                        CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) object;
                        likeComment(listBean.getId(), position);
                    } else if (object instanceof CommentReplylBean.CommentReplyListBean) {
                        CommentReplylBean.CommentReplyListBean replyListBean = (CommentReplylBean.CommentReplyListBean) object;
                        likeReply(replyListBean.getId(), position);
                    }
                } else if (view.getId() == R.id.home_image) {
                    // The bundle is filled with the clicked item's user id, chosen by whether the
                    // item is a comment or a reply.
                    Bundle bundle = new Bundle();
                    Object object = commentAdapter.getData().get(position);
                    if (object instanceof CommentDetailBean.CommentListBean) {
                        CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) object;
                        bundle.putString("userId", listBean.getUserId());
                    } else if (object instanceof CommentReplylBean.CommentReplyListBean) {
                        CommentReplylBean.CommentReplyListBean replyListBean = (CommentReplylBean.CommentReplyListBean) object;
                        bundle.putString("userId", replyListBean.getUserId());
                    }
                } else if (view.getId() == R.id.comment_image) {
                    // Here the clicked item is cast directly to a top-level comment and its image
                    // list goes to previewImage.
                    CommentDetailBean.CommentListBean listBean = (CommentDetailBean.CommentListBean) commentAdapter.getData().get(position);
                    previewImage(listBean.getImgList());
                }
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more moves the offset on by one. loadComments undoes the step if the
                // page fails.
                pageOffset = pageOffset + 1;
                loadComments();
            }
        });
    }

    /**
     * 上传文件到 OSS
     */
    public final void uploadFile(String path, final String content) {
        // Returns at once until loadOssConfig has stored its settings.
        if (TextUtils.isEmpty(accessKeySecret)) {
            return;
        }
        // The extension keeps its dot: "/a/b.png" gives ".png". A path without a dot gives "".
        int dot = path.lastIndexOf(".");
        String extension = dot >= 0 ? path.substring(dot) : "";
        // The object name is the current time in milliseconds followed by the extension.
        String timestamp = System.currentTimeMillis() + "";
        String name = timestamp + extension;
        OssUploader.getInstance().upload(this, path, endpoint, bucketName, accessKeyId, accessKeySecret, securityToken, name);
        // The address is set before the upload finishes, so the send in the success listener can
        // read it.
        uploadedUrl = baseUrl + name;
        // The listener is set on the shared uploader right after the upload starts, and each call
        // replaces the previous listener.
        OssUploader.getInstance().setUploadListener(new OssUploader.UploadListener() {
            @Override
            public void onSuccess(PutObjectResult result) {
                // This path checks replyCommentId, while the dialog's no-image path checks the
                // payload's replyUserId.
                if (TextUtils.isEmpty(replyCommentId)) {
                    sendComment(content);
                } else {
                    sendReply(content);
                }
            }

            @Override
            public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                // Failures close the loading dialog. Each exception kind present shows its own
                // toast.
                loadingDialog.dismiss();
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    ToastUtil.postShort("网络异常");
                }
                if (serviceException != null) {
                    serviceException.getErrorCode();
                    serviceException.getRequestId();
                    serviceException.getHostId();
                    serviceException.getRawMessage();
                    ToastUtil.postShort("上传失败");
                }
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 刷新图片显示
     */
    public void refreshImageViews(boolean force) {
        // The media area is hidden when the post has no media entries.
        binding.rlPics.setVisibility(imgList.size() > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < imgList.size(); i++) {
            CommunityBean.CommunityListBean.ImgListBean itemBean = (CommunityBean.CommunityListBean.ImgListBean) imgList.get(i);
            FragmentComImg fragmentComImg = null;
            // Fragments are reused by index and created only for entries beyond the current count.
            // A new fragment is built with its position and entry.
            if (fragments.size() > i) {
                fragmentComImg = (FragmentComImg) fragments.get(i);
            } else {
                fragmentComImg = new FragmentComImg(i, itemBean);
                fragments.add(fragmentComImg);
            }
            // Every fragment receives the current lock state. With force true, each one also
            // redraws its image, as after an unlock.
            fragmentComImg.setForceShow(this.hiddenUnlocked);
            if (force) fragmentComImg.updateImage();
            // A fresh listener is attached on every refresh and captures this pass's entry and its
            // hide flag.
            fragmentComImg.setOnImgClickListener(new FragmentComImg.ImgClickListener() {
                @Override
                public void onItemClick(int index) {
                    // A tap on a hidden, locked entry starts the reward ad instead of opening the
                    // entry.
                    if (itemBean.getHide() == 1 && !hiddenUnlocked) {  //需解锁后查看
                        loadApkAd();
                        return;
                    }
                    openImageAt(index);
                }
            });
        }
        // Must run before setupImageIndicator so the tab count matches the fragments being
        // decorated.
        pagerAdapter.notifyDataSetChanged();
        setupImageIndicator();
        // The dot indicator is hidden only when there is exactly one entry and its media type is
        // 2.
        if (imgList.size() == 1 && MediaTypeUtils.getMediaType(((CommunityBean.CommunityListBean.ImgListBean) imgList.get(0)).getImageUrl()) == 2) {
            binding.pageIndictor.setVisibility(View.GONE);
        } else {
            binding.pageIndictor.setVisibility(View.VISIBLE);
        }
    }
}
