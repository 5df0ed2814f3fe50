package com.landavo.account.pad.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.LianxiBean;
import com.landavo.account.data.PadGzPlusFile;
import com.landavo.account.data.Res_ai;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityExerciseBinding;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import com.landavo.account.databinding.PadItemAiExplainBinding;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.ImageUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OssUploader;
import app.util.PracticeAdManager;
import app.util.SoundManager;
import app.util.ThreadUtils;
import app.util.ToastUtil;
import app.util.VipUtils;

import app.paint.PaintUtils;
import app.dialog.BackgroundEditDialog;
import app.dialog.ImagePreviewDialog;
import app.dialog.VipAdDialog;

import event.EventDispatcher;
import shape.ShapeBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

public class PadExerciseActivity extends BaseActivity<PadActivityExerciseBinding> {
    public RecycleOneItemAdapter adapterOne;

    public OssUploader uploader;

    public ActivityResultLauncher resultLauncher;

    public CommonViewPagerAdapter adapter;

    public Handler handler;

    public BackgroundEditDialog backgroundEditDialog;

    public int practiceMode = 0;

    public int currentPage = 0;

    public int layoutMode = 2;

    public List<TmBean> data = new ArrayList<>();    //题库集合

    public boolean isShowCollect = false;   //是否收藏

    public boolean autoNext = true;    //是否自动显示

    public boolean isLoadData = false;

    public boolean vipState = false;   //vip状态

    public String spTag = "";          //用户sp

    public int picHeight = 10;
    public int headingTextSize = 10;
    public int defaultPadding = 10;
    public int bgStrock = 10;
    public int defaultRadius = 10;
    public int strokeWidth = 10;
    public int explanationMaxHeight = 10;
    public int answerMaxHeight = 10;

    // Banner 轮播间隔（毫秒）
    public int timeSlip = 10000;

    //练习id
    public int answerId = -1;

    // 开始练习时间
    public long updateTiem = 0L;

    public int currentStep = 1;

    public int captureMode = 0;

    public Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            binding.hintPopup.setVisibility(View.GONE);
        }
    };

    public Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            runAutoHide();
        }
    };

    public Bitmap savedBitmap = null;

    public PracticeAdManager practiceAdManager = null;

    public Runnable bannerTickRunnable = new Runnable() {
        @Override
        public void run() {
            loadInterstitialAd();
            // This runnable re-posts itself every timeSlip ms. It only stops when its callbacks
            // are removed, as onDestroy does.
            handler.postDelayed(this, timeSlip);
        }
    };

    public Runnable pendingAction = null;

    public int elapsedSeconds = 0;

    /**
     * 显示/隐藏提示浮层，浮层水平居中于按钮
     */
    public final void toggleHintPopup(View view) {
        rescheduleHideTask();
        if (binding.hintPopup.getVisibility() == View.VISIBLE) {
            // A manual hide also cancels the pending auto-hide.
            binding.getRoot().removeCallbacks(hideHintRunnable);
            binding.hintPopup.setVisibility(View.GONE);
            return;
        }
        binding.hintPopup.setVisibility(View.VISIBLE);
        int[] floatingLocation = new int[2];
        binding.hintButton.getLocationOnScreen(floatingLocation);

        int originalLeft = floatingLocation[0];
        // The popup has just been made visible and may not have been laid out yet, so it is
        // measured here; without this, getMeasuredWidth could still be 0 and the popup would not
        // be centred.
        binding.hintPopup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the popup on the button. Example: button left 300, button width 80, popup width
        // 200 gives x = 300 - 100 + 40 = 240.
        binding.hintPopup.setX(originalLeft - binding.hintPopup.getMeasuredWidth() / 2 + binding.hintButton.getWidth() / 2);
        // Clears any pending hide before posting a new one, so repeated taps restart the timeout
        // instead of stacking hides.
        binding.getRoot().removeCallbacks(hideHintRunnable);
        binding.getRoot().postDelayed(hideHintRunnable, PaintUtils.TIMEOUT_MEDIUM);
    }

    /**
     * 保存稿纸：非会员提示开通，会员则截图上传后提交
     */
    public void uploadDraft(boolean useCurrentGz) {
        if (!vipState) {
            VipAdDialog.Config config = new VipAdDialog.Config();
            config.type = 0;
            config.title = "";
            config.content = getString(com.tang.pai.R.string.gn_open_vip_use);
            config.showConfirm = true;
            config.showCancel = false;
            config.extra = "";
            VipAdDialog.show(hostActivity, config, result -> {
                result.intValue();
            });
            return;
        }
        try {
            PadItemActivityPracticeBinding itemBinding = getCurrentPracticeBinding();
            if (itemBinding == null) {
                return;
            }
            Bitmap background = PaintUtils.captureBackground(itemBinding, captureMode);
            if (background == null) {
                return;
            }
            Bitmap leftBitmap;
            if (itemBinding.leftPaperView.getVisibility() == View.VISIBLE) {
                itemBinding.leftPaintView.prepareForCapture();
                leftBitmap = ImageUtils.viewToBitmap(itemBinding.leftPaperView);
                // The left paper is captured first, so the bitmap holds the state set by
                // prepareForCapture; the background is redrawn afterwards.
                refreshBackground();
            } else {
                leftBitmap = null;
            }
            Bitmap rightBitmap = ImageUtils.viewToBitmap(itemBinding.rightPaperView);
            String bgPath = ImageUtils.saveBitmap(context, background, "bjimg", "bjimg.png");
            // Each bitmap is recycled as soon as it is saved and must not be used after that line.
            background.recycle();
            File file = new File(bgPath);
            // Only the background file's size is recorded here, before the upload, and it is
            // passed on as gzFileSize. It is 0 if the file was not written.
            long fileSize = file.exists() ? file.length() : 0L;
            List<String> paths = new ArrayList<>();
            paths.add(bgPath);
            String rightPath = ImageUtils.saveBitmap(context, rightBitmap, "bjimg", "bjimg_right.png");
            rightBitmap.recycle();
            paths.add(rightPath);
            if (leftBitmap != null) {
                String leftPath = ImageUtils.saveBitmap(context, leftBitmap, "bjimg", "bjimg_left.png");
                leftBitmap.recycle();
                paths.add(leftPath);
            }
            loadingDialog.setMessage("保存中...");
            loadingDialog.show();
            uploader.upload(context, paths, new OssUploader.UploadCallback() {
                @Override
                public void onError() {
                    loadingDialog.dismiss();
                }

                // 上传结果顺序：0 背景，1 右侧，2 左侧（可选）
                public final void handleUploaded(List list, boolean useGz, long gzFileSize) {
                    loadingDialog.dismiss();
                    Logger.logWarning(logTag, "upload >>" + list.toString());
                    Logger.logWarning(logTag, "upload 2>>" + System.currentTimeMillis());
                    if (list.size() > 0) {
                        Logger.logWarning(logTag, "upload 3>>" + (String) list.get(0));
                        // The upload result is read by index: 0 background, 1 right, 2 left. The
                        // left image exists only when the left paper was visible. Missing entries
                        // become "".
                        String leftUrl = list.size() > 2 ? (String) list.get(2) : "";
                        String bgUrl = list.size() > 0 ? (String) list.get(0) : "";
                        String rightUrl = list.size() > 1 ? (String) list.get(1) : "";
                        if (useGz) {
                            // The current page's paper data is read when the upload finishes.
                            // Without paper data, -1 is sent as the id.
                            PadGzPlusFile gzData = data.get(currentPage).mGzData;
                            submitDraftAnswer(gzData != null ? gzData.id : -1,
                                    "稿纸" + Math.round(Math.random() * 1E06), leftUrl, rightUrl, bgUrl, gzFileSize);
                        } else {
                            submitDraftAnswer(-1, "稿纸" + Math.round(Math.random() * 1E06), leftUrl, rightUrl,
                                    bgUrl, gzFileSize);
                        }
                    } else {
                        ToastUtil.postShort("请重试");
                    }
                }

                @Override
                public void onSuccess(List urls) {
                    // The upload callback may arrive off the main thread, so the dialog and views
                    // are only touched after switching to the UI thread.
                    ThreadUtils.runOnUiThread(() -> handleUploaded(urls, useCurrentGz, fileSize));
                }

                @Override
                public void onProgress(long current, long total) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void expandPanel(View view) {
        rescheduleHideTask();
        setPanelVisible(true, true, 0.0F);
    }

    public void setPanelVisible(boolean primary, boolean expand, float ratio) {
        PadItemActivityPracticeBinding itemBinding = getCurrentPracticeBinding();
        // primary selects primaryPanel, otherwise secondaryPanel.
        PaintUtils.showPanel(itemBinding, primary ? binding.primaryPanel : binding.secondaryPanel, primary, expand, ratio);
    }

    /***
     * 收起
     * @param view
     */
    public final void collapsePanel(View view) {
        rescheduleHideTask();
        setPanelVisible(false, true, 0.0F);
    }

    public void scheduleBannerTick() {
        Logger.logWarning(logTag, "tick banner time >>" + timeSlip);
        // Removing the runnable first keeps a single tick chain alive when this method is called
        // again.
        handler.removeCallbacks(bannerTickRunnable);
        handler.postDelayed(bannerTickRunnable, timeSlip);
    }

    public final void peekPanel(View view) {
        rescheduleHideTask();
        setPanelVisible(true, false, 0.1F);
    }

    @Override
    public void onBackPressed() {
        // An open background editor takes the back press. Modes 1 and 4 ask for confirmation,
        // modes 0 and 3 run the pre-exit check, and any other mode leaves at once.
        BackgroundEditDialog dialog = backgroundEditDialog;
        if (dialog != null) {
            dialog.close();
        } else if (practiceMode == 1 || practiceMode == 4) {
            VipUtils.showExitConfirm(hostActivity, new ConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // The qualified super call is needed inside the anonymous class to reach
                    // BaseActivity's handler rather than re-entering this override.
                    PadExerciseActivity.super.onBackPressed();
                }
            });
        } else if (practiceMode == 0 || practiceMode == 3) {
            checkBeforeExit(() -> callSuperBackPressed());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();

        // 注册 Activity 结果回调
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only this result code, with an intent carrying a "gzData" extra, is handled.
            if (result.getResultCode() == 7716 && result.getData() != null) {
                PadGzPlusFile resultData = (PadGzPlusFile) result.getData().getSerializableExtra("gzData");
                TmBean currentItem = data.get(currentPage);
                PadGzPlusFile oldData = currentItem.mGzData;

                // 只有当数据发生变化时才刷新界面
                if (resultData != null && (oldData == null || oldData.id != resultData.id)) {
                    currentItem.mGzData = resultData;
                    //立即刷新新纸页面
                    refreshBackground();
                }
            }
        });
        // This runs before defaultRadius is converted from dp below, so the shape is built from
        // the field's initial value 10, giving 20 and 5.
        binding.gzTitleLayout.setBackground(
                new ShapeBuilder(defaultRadius * 2, defaultRadius / 2).build(Color.parseColor("#6A000000"))
        );

        uploader = new OssUploader();
        uploader.fetchOssConfig();
        if (getIntent() != null) {
            practiceMode = getIntent().getIntExtra("praType", 0);
        }
        // When the shared practice data is null, none of this setup runs and handler stays null,
        // which is why onDestroy checks it.
        if (Global.ins().mLianxiData != null) {
            if (Global.ins().mLianxiData.commonQuestionBankList != null) {
                // Modes 0 and 3 build allNum empty entries, then merge the bank into them. qNum is
                // clamped to [0, userAll]: -3 becomes 0, and 50 with userAll 20 becomes 20.
                if (practiceMode == 0 || practiceMode == 3) {
                    for (int i = 0; i < Global.ins().mLianxiData.allNum; i++) {
                        TmBean mainBean = new TmBean();
                        data.add(mainBean);  //生成题库
                    }
                    int qNum = Global.ins().mLianxiData.qNum;
                    qNum = Math.max(qNum, 0);
                    qNum = Math.min(qNum, Global.ins().mLianxiData.userAll);
                    mergeRankedItems(qNum, Global.ins().mLianxiData.commonQuestionBankList);
                } else if (practiceMode == 9) {
                    int qNum = Global.ins().mLianxiData.qNum;
                    qNum = Math.max(qNum, 0);
                    qNum = Math.min(qNum, Global.ins().mLianxiData.userAll);
                    // Mode 9 writes the clamped qNum back to the shared data.
                    Global.ins().mLianxiData.qNum = qNum;
                    // data now refers to the same list object held by Global, so changes to its
                    // items are visible through Global as well.
                    data = Global.ins().mLianxiData.commonQuestionBankList;
                } else {
                    data = Global.ins().mLianxiData.commonQuestionBankList;
                }

                AppUtils.preprocessQuestions(data);
                applyUserAnswers();
            }
            // Settings key per mode and subject, for example "auto_3_12" for mode 3, subject 12.
            spTag = "auto_" + practiceMode + "_" + Global.ins().mLianxiData.subjectId;

            loadSettings();
            prepareTextSizeViews();
            handler = new Handler();
            // The size fields hold 10 px until these dp conversions run.
            picHeight = (int) DensityUtils.dpToPx(context, 50.0F);
            headingTextSize = (int) DensityUtils.dpToPx(context, 18.0F);
            defaultPadding = (int) DensityUtils.dpToPx(context, 20.0F);
            bgStrock = (int) DensityUtils.dpToPx(context, 1.0F);
            defaultRadius = (int) DensityUtils.dpToPx(context, 4.0F);
            strokeWidth = (int) DensityUtils.dpToPx(context, 6.0F);
            explanationMaxHeight = (int) DensityUtils.dpToPx(context, 16.0F);
            answerMaxHeight = (int) DensityUtils.dpToPx(context, 10.0F);
            /*初始化Banner*/
            practiceAdManager = new PracticeAdManager(hostActivity);
            practiceAdManager.setAdId(41);
            practiceAdManager.setPosition(0);
            // 上次广告倒计时未结束时继续倒计时
            if (Global.ins().mAdPraTickTime > 0 && Global.ins().mAdPraTickSysTime > 0L) {
                // Resumes a countdown left unfinished earlier. Example: a 30 s countdown started
                // 12 s ago continues with 18 s.
                long time = (System.currentTimeMillis() - Global.ins().mAdPraTickSysTime) / 1000L;
                if (time < Global.ins().mAdPraTickTime) {
                    practiceAdManager.showCountdown(binding.adRewardText, (int) (Global.ins().mAdPraTickTime - time), () -> {
                        binding.adRewardText.setText("广告赚钱");
                    });
                }
            }
            practiceAdManager.setRewardListener(result -> {
                // Only result 1 starts the reward banner and its countdown for
                // Consant.config_dtad_time.
                if (result == 1) {
                    practiceAdManager.showBanner(binding.bannerContainer, Consant.config_dtad_time, () ->
                    {
                    });
                    practiceAdManager.showCountdown(binding.adRewardText, Consant.config_dtad_time, () -> {
                        binding.adRewardText.setText("广告赚钱");
                    });
                    practiceAdManager.setStatusListener(result1 -> {
                        binding.adStatusView.setVisibility(result1 > 0 ? View.VISIBLE : View.GONE);
                    });
                }
            });
            practiceAdManager.load();
            practiceAdManager.setStatusListener(result -> {
                onAdStatusChanged(result);
            });
            init();
            applyBackgroundMode(1);
            applyBackgroundMode(2);
            updateQuestionStatus();
            fetchExerciseAdConfig();
            // 加载会员状态
            VipUtils.getInstance().queryMemberStatus(result -> {
                // vipState stays false until this query returns, so uploadDraft shows the
                // membership dialog until then.
                vipState = VipUtils.getInstance().isMember;
            });
            /*启动计时器*/
            startElapsedTimer(false);
            loadInterstitialAd();
            VipUtils.getInstance().queryMemberExpire(new SimpleCallback() {
                @Override
                public void onDone() {
                    // The banner interval is replaced by the value from the membership query, and
                    // the tick is restarted with it.
                    timeSlip = VipUtils.getInstance().vipExpireMillis;
                    scheduleBannerTick();
                }
            });
            if (practiceMode == 0 || practiceMode == 3) {
                VipUtils.getInstance().queryFeeConfig(null);
            }
            // Start time of the practice; onDestroy reports the elapsed whole seconds, so 125500
            // ms becomes 125.
            updateTiem = System.currentTimeMillis();
            loadAnswerStats();
            SoundManager.getInstance().initSoundPool();
            SoundManager.getInstance().loadDefaultSounds();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().post(new AdTaskInfo("action_practice_end"));
        // The answer record is submitted before the shared practice data is cleared further down.
        if (practiceMode == 0 || practiceMode == 3 || practiceMode == 9) {
            //保存答案
            submitRecord();
        }
        if (handler != null) {
            // Stops the timer and banner tick chains posted on handler. The hint hide is posted on
            // the root view, not on handler.
            handler.removeCallbacksAndMessages(null);
        }
        if (practiceAdManager != null) {
            practiceAdManager.release();
        }
        long delta = (System.currentTimeMillis() - updateTiem) / 1000L;
        VipUtils.getInstance().reportPracticeResult(answerId, -1, -1, delta, -1, result -> {
        });
        SoundManager.getInstance().release();
        if (savedBitmap != null && !savedBitmap.isRecycled()) {
            savedBitmap.recycle();
        }
        // Clears the session data so the next screen does not pick up this practice.
        Global.ins().mLianxiData = null;
        System.gc();
    }

    @Override
    public void onEvent(AdTaskInfo item) {
        super.onEvent(item);
        Logger.logWarning(logTag, "onEvent >>" + item.getSource());
        switch (item.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
                VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        vipState = VipUtils.getInstance().isMember;
                        if (vipState && practiceMode == 0) {
                            // After a payment or points change, members get userAll raised to
                            // allNum, which unlocks every question.
                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                            goNext();
                        }
                        if (vipState && (practiceMode == 1
                                || practiceMode == 4
                                || practiceMode == 3
                                || practiceMode == 9)) {
                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                            adapter.notifyDataSetChanged();
                            // The redraw is posted so it runs after the ViewPager has rebound its
                            // pages; otherwise getCurrentPracticeBinding could return null.
                            binding.viewPager.post(() -> refreshAfterUpdate());
                        }
                    }

                    public final void refreshAfterUpdate() {
                        refreshBackground();
                    }

                });
                break;
        }
    }

    @Override
    public int getOrientation() {
        return 0;
    }

    /**
     * 开始计时
     *
     * @param reset 是否重置，如果为true，则重置为0，否则累加
     */
    public void startElapsedTimer(boolean reset) {
        if (reset) {
            elapsedSeconds = 0;
        }
        binding.tvTimer.setText(AppUtils.formatDuration(elapsedSeconds));
        // Cancels the previous ticking runnable so only one 1-second chain runs. With reset false,
        // counting continues from elapsedSeconds.
        if (pendingAction != null) {
            handler.removeCallbacks(pendingAction);
        }
        // 每 1s 更新一次
        pendingAction = new Runnable() {
            @Override
            public void run() {
                elapsedSeconds++;
                binding.tvTimer.setText(AppUtils.formatDuration(elapsedSeconds));
                handler.postDelayed(this, 1000L);
            }
        };
        handler.postDelayed(pendingAction, 1000L);
    }

    public final void hidePanelQuietly(View view) {
        rescheduleHideTask();
        setPanelVisible(false, false, 0.1F);
    }

    public void reportAnswer(int questionId, boolean isRight) {
        if (Global.ins().mLianxiData == null) {
            return;
        }

        ApiClient.getInstance().postAnswer(Global.ins().mLianxiData.subjectId, questionId, practiceMode, isRight,
                new ResponseCallback() {
                    @Override
                    public boolean shouldCallback() {
                        return true;
                    }

                    @Override
                    public void onSuccess(String body) {
                        ResponseResult result = JsonUtil.fromJson(body, ResponseResult.class);
                    }

                    @Override
                    public void onFail(int code, String error) {
                    }
                });
        VipUtils.getInstance().reportPracticeResult(answerId,
                isRight ? 1 : -1,
                isRight ? -1 : 1, -1L,
                -1, result -> {
                });
    }

    public final void onResetItemClick(TmBean mainBean, View itemView) {
        mainBean.mGzShowExplain = false;
        mainBean.mShowDanAn = false;
        bindTmItem(getCurrentPracticeBinding(), mainBean, currentPage);
    }

    /**
     * 收藏/取消收藏
     */
    public void toggleCollect() {
        int currentPos = binding.viewPager.getCurrentItem();
        TmBean myItem = null;
        // Guards against a pager position that is past the end of data.
        if (data.size() > currentPos) {
            myItem = data.get(currentPos);
        }
        if (myItem == null) {
            return;
        }
        TmBean finalItem = myItem;
        ApiClient.getInstance().collectQuestion(myItem.id, new ResponseCallback() {
            @Override
            public boolean shouldCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                ResponseResult result = JsonUtil.fromJson(body, ResponseResult.class);
                if (result == null) {
                    return;
                }

                if (result.code == 200) {
                    // The map is created on first use. Its keys are question ids as strings.
                    if (Global.ins().mLianxiData.collectMap == null) {
                        Global.ins().mLianxiData.collectMap = new HashMap<>();
                    }
                    // Whether to add or remove is decided from the local map, not from the server
                    // response.
                    boolean isCollect = Global.ins().mLianxiData.collectMap.containsKey("" + finalItem.id);
                    if (isCollect) {
                        Global.ins().mLianxiData.collectMap.remove("" + finalItem.id);
                        finalItem.collectType = 0;
                        // 已收藏，现在取消
                        ToastUtil.postShort("取消收藏成功");
                    } else {
                        LianxiBean.CollectBean collectBean = new LianxiBean.CollectBean();
                        collectBean.id = finalItem.id;
                        Global.ins().mLianxiData.collectMap.put("" + finalItem.id, collectBean);
                        finalItem.collectType = 1;
                        // 未收藏，现在收藏
                        ToastUtil.postShort("收藏成功");
                    }
                    updateQuestionStatus();
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    public final void previewPic(TmBean mainBean, View view) {
        if (!TextUtils.isEmpty(mainBean.pic)) {
            ImagePreviewDialog.show(hostActivity, mainBean.pic);
        }
    }

    public void requestAiExplain(
            TmBean mainBean, TmBean.AiInfoBean mAiInfo, PadItemAiExplainBinding bindAi) {
        // A cached explanation is shown without a new request.
        if (!TextUtils.isEmpty(mAiInfo.explain)) {
            //已购买
            mAiInfo.isBuy = true;
            toggleExplainExpand(bindAi);
            return;
        }
        loadingDialog.setMessage("AI分析中...");
        loadingDialog.show();
        // The button is re-enabled in the callback whatever the result is.
        bindAi.aiExplainButton.setEnabled(false);//防止数据未查询完毕前再次点击查询
        bindAi.aiExplainButton.setClickable(false);
        VipUtils.getInstance().queryAiInfo(mainBean.id, mAiInfo.explainType, new ValueCallback<Res_ai>() {
            @Override
            public void onResult(Res_ai resAi) {
                loadingDialog.dismiss();
                bindAi.aiExplainButton.setEnabled(true);
                bindAi.aiExplainButton.setClickable(true);
                if (resAi != null) {
                    mAiInfo.explain = resAi.explain;
                    mAiInfo.isBuy = true;
                }
                // If the query returned null and nothing is cached, the text is hidden but the
                // panel still toggles.
                if (TextUtils.isEmpty(mAiInfo.explain)) {
                    bindAi.aiExplainText.setVisibility(View.GONE);
                } else {
                    bindAi.aiExplainText.setVisibility(View.VISIBLE);
                    bindAi.aiExplainText.setText(mAiInfo.explain);
                }
                toggleExplainExpand(bindAi);
            }
        });
    }

    /**
     * 获取当前页 ViewBinding：
     * ViewPager2 的底层是一个 RecyclerView，
     * 通过当前位置取到 ViewHolder，再从 CommonViewPagerAdapter.VH 中取出 binding。
     */
    public PadItemActivityPracticeBinding getCurrentPracticeBinding() {
        // ViewPager2 keeps its pages in a RecyclerView as child 0. This returns null when the page
        // at currentPage has no bound view holder (not yet laid out, or recycled), so every caller
        // has to cope with null.
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) (binding.viewPager.getChildAt(0))).findViewHolderForAdapterPosition(currentPage);
        if (viewHolder instanceof CommonViewPagerAdapter.VH) {
            return (PadItemActivityPracticeBinding) ((CommonViewPagerAdapter.VH) viewHolder).binding;
        }

        return null;
    }

    /**
     * Lets the lambda passed to checkBeforeExit skip this class's onBackPressed override and exit
     * directly.
     */
    public final void callSuperBackPressed() {
        super.onBackPressed();
    }
}
