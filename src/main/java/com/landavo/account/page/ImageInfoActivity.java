/*
 * Shows a swipeable image preview for a community post and lets the user save the current image to
 * the gallery. onCreate reads the start position, the position-to-image index list and the post
 * from the intent, wires the close, save and ad download buttons, and starts a VIP check. A VIP
 * viewing an image whose originalFlag is 0 saves directly through Glide; otherwise a reward video
 * ad is requested through AdManager. A finished ad switches to the direct save button, refreshes
 * remaining times on the preview fragments and may claim gold.
 */
package com.landavo.account.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.landavo.account.data.AdRecieveGoldBean;
import com.landavo.account.data.ApkAdBean;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.Res_remaintimes;
import com.landavo.account.data.UserInfo;
import com.landavo.account.data.VipShowBean;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.PhotoViewPager;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AdManager;
import app.util.ImageUtils;
import app.util.ThreadUtils;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ValueCallback;
import app.callback.ResponseCallback;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class ImageInfoActivity extends GPreviewActivity {
    public String tag = ImageInfoActivity.class.getSimpleName();
    /**
     * Maps a pager position to an index in the post's image list; onCreate replaces it with the
     * imgidxs extra.
     */
    public ArrayList imgIndexes = new ArrayList();
    public CommunityBean.CommunityListBean communityBean;       //社区圈子帖子详情

    public ImageView finishButton;
    public ImageView downloadButton;
    public ImageView downloadButton2;

    public int vipStatus; //会员status   0未开通    1开通会员
    /**
     * Set to 0 when the current image has originalFlag 0 and to 8 otherwise, before each ad
     * request; it is reused in the request body and in the ad user id.
     */
    public int adType;

    /**
     * Ad unit id from the last successful ad response; it is passed to AdManager both when loading
     * and when showing the ad.
     */
    public String adUpId;

    /**
     * Time in milliseconds of the last back press that started the exit animation; the starting
     * value of 0 lets the first press through.
     */
    public long lastBackTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // currentIndex is inherited from the preview base class and starts at the intent position,
        // or -1 when none is given.
        currentIndex = getIntent().getIntExtra("position", -1);
        imgIndexes = getIntent().getIntegerArrayListExtra("imgidxs");
        // getExtras() and the CommunityListBean entry are read without checks, so the caller must
        // supply them.
        communityBean = (CommunityBean.CommunityListBean) getIntent().getExtras().getSerializable("CommunityListBean");

        finishButton = (ImageView) findViewById(R.id.finish_now_page);
        downloadButton = (ImageView) findViewById(R.id.iv_download);
        downloadButton2 = (ImageView) findViewById(R.id.iv_download2);

        // The request is asynchronous, and until it answers vipStatus keeps its default of 0, so a
        // tap on the ad download button before then takes the ad path.
        loadVipStatus();

        //保存图片
        downloadButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImageToGallery();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transformOut();
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //有权限的直接保存图片
                if (vipStatus == 1 && getImgListBean(currentIndex).getOriginalFlag() == 0) {
                    saveImageToGallery();
                } else {
                    if (getImgListBean(currentIndex).getOriginalFlag() == 0){
                        adType = 0;
                    }else{
                        adType = 8;
                    }

                    requestAdInfo();
                }
            }
        });

        PhotoViewPager pager = findViewById(R.id.viewPager);
        // Keeps up to 9 pages on each side alive, so the fragments from getFragments() stay attached
        // for refreshRemainTimes.
        pager.setOffscreenPageLimit(9);

        transformIn();
    }

    //展示下载按钮
    public void showDownloadBtn(){
        // The ad download button is hidden and the direct save button shown before the current
        // fragment is updated, and remaining times are then reloaded.
        downloadButton.setVisibility(View.GONE);
        downloadButton2.setVisibility(View.VISIBLE);

        // getFragments may return null or a shorter list, so the current fragment is looked up
        // only when its position exists.
        List<BasePhotoFragment> list = getFragments();
        if (list != null && list.size() > currentIndex) {
            BasePhotoFragment fragment = list.get(currentIndex);

            if (fragment != null) fragment.d();
        }

        refreshRemainTimes();

    }

    //保存图片到相册
    public final void saveImageToGallery() {

                // Strips any query string from the image URL before loading it as a Bitmap; for
                // example, a.jpg?w=100 becomes a.jpg.
                Glide.with(this)
                        .asBitmap()
                        .load(getImgListBean(currentIndex).getImageUrl().split("\\?")[0])
                        .into(new SimpleTarget() {
                            @Override
                            public void onResourceReady(final Object resource, final Transition bitmapImageTransition) {
                                saveBitmap((Bitmap) resource, bitmapImageTransition);
                            }

                            // A failed load only calls the default Glide handler, so no save is
                            // attempted and no message is shown.
                            @Override
                            public void onLoadFailed(Drawable placeholder) {
                                super.onLoadFailed(placeholder);
                            }

                            public void saveBitmap(Bitmap bitmap, Transition bitmapImageTransition) {
                                // Runs only after Glide has delivered the bitmap, so the success
                                // toast always follows the save call.
                                ImageUtils.saveImage(ImageInfoActivity.this, bitmap);
                                ToastUtil.postShort("保存成功");
                            }
                        });

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_info;
    }

    /**
     * Looks up in two steps, from pager position to imgIndexes entry to post image; for example,
     * with imgIndexes [2, 5], position 1 returns the post's image at index 5. Every download
     * decision uses it, so imgIndexes and the post must be set first, as onCreate does.
     */
    public CommunityBean.CommunityListBean.ImgListBean getImgListBean(int currentitem) {
        int idx = (Integer) imgIndexes.get(currentitem);
        return communityBean.getImgList().get(idx);
    }

    //仅仅为了判断查询是否为会员
    public final void loadVipStatus() {
        ApiClient.getInstance().getVipShow(new ResponseCallback(){
            @Override
            public boolean isUiThreadCallback() { return true; }
            @Override
            public void onSuccess(String result) {
                // A response that does not parse ends the handler and leaves vipStatus unchanged,
                // as do any code other than 200 and any failure.
                VipShowBean apiResponse = JsonUtil.fromJson(result, VipShowBean.class);
                if (apiResponse == null) return;
                if (apiResponse.getCode() == 200) {
                    //未开通会员
                    if (apiResponse.getVipInfo() == null || apiResponse.getVipInfo().getVipStatus() != 1) {
                        vipStatus = 0;
                    } else {
                        vipStatus = 1;
                    }
                }
            }
            @Override
            public void onFail(int i, String s) { }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long nowTime = System.currentTimeMillis();
        // Back presses less than 500 ms after the last accepted one are swallowed: with a press
        // accepted at 1000 ms, a press at 1300 ms does nothing and one at 1600 ms runs
        // transformOut again. Either way the back key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键被点击了
            if (nowTime - lastBackTime >= 500) {
                lastBackTime = System.currentTimeMillis();
                transformOut();
                // 执行退出操作
            }
            // 返回 true 表示消费了事件，不再传递给系统进行默认处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //刷新剩余次数
    public void refreshRemainTimes() {
        // Fetches the remaining times and hands the count to every fragment that getFragments
        // returns, not only the visible one.
        ApiClient.getInstance().getRemainTimes(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() { return true; }
            @Override
            public void onSuccess(String data) {
                Res_remaintimes apiResponse = JsonUtil.fromJson(data, Res_remaintimes.class);
                if (apiResponse == null) return;
                if (apiResponse.code == 200) {
                    List<BasePhotoFragment> list = getFragments();
                    if (list != null && list.size() > 0) {
                        for (BasePhotoFragment fragment : list) {
                            fragment.p(apiResponse.times);
                        }
                    }
                }
            }

            @Override
            public void onFail(int i, String s) { }
        });
    }

    //按当前图片设置广告类型并请求广告
    public void requestAdDownload() {
        // Picks the ad type from the current image the same way the download button does, but
        // without the VIP check, and then requests the ad.
        if (getImgListBean(currentIndex).getOriginalFlag() == 0) {
            adType = 0;
        } else {
            adType = 8;
        }
        requestAdInfo();
    }

    //请求广告信息
    private void requestAdInfo() {

        // The request body carries a fixed game id, the ad type chosen by the caller and a false
        // sign-in task flag.
        Request_ApkAdBean bean = new Request_ApkAdBean();
        bean.body.advertisement.gameId = 9016;
        bean.body.advertisement.adType = adType;
        bean.body.advertisement.taskSignInInfo.signInTaskFlag = false;

        ApiClient.getInstance().requestApkAd(bean, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ApkAdBean authorId = JsonUtil.fromJson(result, ApkAdBean.class);
                if (authorId == null) return;
                if (authorId.getCode() == 200) {

                    // adUpId must be stored before onAdsLoaded and showRewardVideoAd, because both
                    // take it.
                    adUpId = authorId.getAdvertisement().getAdUpId();

                    // Images with originalFlag 0 use the fixed id guanfang and others use the
                    // image author; this id, adType and the image id together build the user id
                    // passed to the ad.
                    String azUid = getImgListBean(currentIndex).getOriginalFlag() == 0 ? "guanfang" : getImgListBean(currentIndex).getAuthorId();

                    AdManager.getInstance().onAdsLoaded(adUpId, authorId.result);

                    String userId = AdManager.getInstance().buildUserId(adType, azUid,
                            getImgListBean(currentIndex).getId() + "");
                    AdManager.getInstance().showRewardVideoAd(ImageInfoActivity.this,
                            adUpId, userId, new ValueCallback() {
                                @Override
                                public void onResult(Object code) {
                                    postResult((Integer) code);
                                }

                                public void postResult(Integer code) {
                                    // The ad result is posted to the UI thread before it is
                                    // handled, because handleResult changes views through
                                    // showDownloadBtn.
                                    ThreadUtils.runOnUiThread(() -> handleResult(code));
                                }

                                private void handleResult(Integer code) {
                                    // Code 1 shows the save button and claims gold for a user who
                                    // is not temporary and has an onlyId; code 4 only shows the
                                    // save button; any other code changes nothing.
                                    switch (code) {
                                        case 1:
                                            showDownloadBtn();
                                            if (!UserInfo.ins().isTemporarily && !TextUtils.isEmpty(UserInfo.ins().onlyId))
                                                // 看完广告后领取金币
                                                receiveAdGold();
                                            break;

                                        case 4:
                                            showDownloadBtn();
                                            break;
                                    }

                                }

                            });
                } else {
                    //返回码 109 时不提示
                    if (authorId.getCode() != 109) ToastUtil.postShort(authorId.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Request failures show their message as a toast, unlike the VIP, remaining times
                // and gold requests, which ignore failures.
                ToastUtil.postShort(msg);
            }
        });
    }


    //看完广告后领取金币
    private void receiveAdGold() {
        // The reward claim is sent with an empty string argument; an unparsable response or a
        // failure ends it without any message.
        ApiClient.getInstance().receiveAdGold("", new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {

                AdRecieveGoldBean apiResponse = JsonUtil.fromJson(result, AdRecieveGoldBean.class);
                if (apiResponse == null) {
                    return;
                }

                if (apiResponse.getCode() == 200) {
                    apiResponse.getBonusFlag();
                }

            }

            @Override
            public void onFail(int i, String s) {
            }
        });
    }
}
