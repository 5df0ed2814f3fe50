package com.landavo.account.pad.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.PadGzPlusFile;
import com.landavo.account.data.Res_interad;
import com.landavo.account.data.StudyChapingBean;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityExerciseBinding;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import com.landavo.account.databinding.PadItemAiExplainBinding;
import com.bumptech.glide.Glide;

import app.util.AdManager;
import app.util.ApiClient;
import app.util.ApiRequestHelper;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.ImageUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.PracticeAdManager;
import app.util.ToastUtil;
import app.util.VipUtils;
import app.dialog.AnswerCardDialog;
import app.dialog.BlankFillDialog;
import app.dialog.DatiSetDialog;
import app.dialog.VipAdDialog;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Practice screen: paging through questions, handwriting rulers, text size and background
 * settings, per-question purchase limits and interval-based ads.
 */
public class PadExerciseActivity extends BaseActivity<PadActivityExerciseBinding> {

    public CommonViewPagerAdapter pagerAdapter;
    public Handler handler;
    public int practiceMode = 0;
    public int currentIndex = 0;
    /**
     * Value 2 is the only mode in which refreshBackground captures a new handwriting background.
     */
    public int displayMode = 2;

    public List questions = new ArrayList<>();

    // Config flags
    public boolean collected = false;
    public boolean autoNext = true;
    public boolean dropError = false;

    public boolean fullLoad = false;


    public String prefKey = "";

    // User settings
    public int defaultSpacing = 10;
    public int scrollBarWidth = 10;
    public int rulerMaxLineHeight = 10;
    public int rulerMinLineHeight = 10;
    public boolean soundEnabled = false;
    /**
     * Level 1 means the recorded base size. Each step adds a sixth of it, as computed in
     * changeTextSize.
     */
    public int textSizeLevel = 1;
    public int bgIndex = 0;

    // 控件资源名 -> 原始字号（sp）
    public Map textSizeMap = new HashMap<>();

    public RecycleOneItemAdapter oneItemAdapter;

    public ActivityResultLauncher resultLauncher;

    public Runnable hideHintRunnable3 = new Runnable() {
        @Override
        public void run() {
            ((PadActivityExerciseBinding) viewBinding).hintView.setVisibility(View.GONE); // 隐藏 hint3
        }
    };

    /**
     * Recycled by refreshBackground before each new capture.
     */
    public Bitmap currentBgBitmap = null;

    public PracticeAdManager adManager = null;

    public int lastMode = 2;

    public final void setupRulers(PadItemActivityPracticeBinding binding, int position) {
        binding.leftEditView.setPosition(position);
        binding.rightEditView.setPosition(position);
        binding.rightRulerView.setIsShowVirtualLine(true);
        binding.leftRulerView.setRulerLeft(true);
        binding.leftRulerView.setRulerTop(true);
        binding.rightRulerView.setRulerRight(true);
        binding.rightRulerView.setRulerTop(true);
        binding.leftRulerView.setOpen2PointScale(true);
        binding.rightRulerView.setOpen2PointScale(true);
        binding.leftRulerView.setIsOpenDrag(true);
        binding.rightRulerView.setIsOpenDrag(true);
        // Both colors are ARGB hex: a light gray at alpha 0x88 for the rulers, and black at alpha
        // 0x2E for the scroll bars.
        binding.leftRulerView.setRulerColor(Color.parseColor("#88E8E8E8"));
        binding.rightRulerView.setRulerColor(Color.parseColor("#88E8E8E8"));
        binding.leftRulerView.setScrollBarWidth(scrollBarWidth);
        binding.rightRulerView.setScrollBarWidth(scrollBarWidth);
        binding.leftRulerView.setScrollBarColor(Color.parseColor("#2E000000"));
        binding.rightRulerView.setScrollBarColor(Color.parseColor("#2E000000"));
        binding.leftRulerView.setRulerMode(0, 0);
        binding.rightRulerView.setRulerMode(1, 0);
        binding.leftRulerView.setRulerMinLineH(rulerMinLineHeight);
        binding.leftRulerView.setRulerMaxLineH(rulerMaxLineHeight);
        binding.rightRulerView.setRulerMinLineH(rulerMinLineHeight);
        binding.rightRulerView.setRulerMaxLineH(rulerMaxLineHeight);
        // 缩放比例变化时显示百分比
        binding.leftRulerView.setPointScaleChangeListener(scale ->
                ((PadActivityExerciseBinding) viewBinding).tvLeftScale
                        .setText(Math.round(((Float) scale).floatValue() * 100.0F) + "%"));
        binding.rightRulerView.setPointScaleChangeListener(scale ->
                ((PadActivityExerciseBinding) viewBinding).tvRightScale
                        .setText(Math.round(((Float) scale).floatValue() * 100.0F) + "%"));
    }

    /**
     * 按题型调整题目区域高度
     */
    public void adjustLayoutHeight(TmBean item, PadItemActivityPracticeBinding binding) {
        if (item == null || binding == null) return;

        // measure(0, 0) measures with unspecified width and height. This yields the natural size
        // even before the first layout pass.
        binding.dtqLlTop.measure(0, 0);
        // Types 3 and 4 size the area to the top block plus 10dp above and below.
        if (item.qType == 3 || item.qType == 4) {
            //图片模式
            float heightPx = binding.dtqLlTop.getMeasuredHeight() + DensityUtils.dpToPx(context, 10.0F) * 2.0F;
            ViewGroup.LayoutParams params = binding.nsvDtq.getLayoutParams();
            params.height = (int) heightPx;
            binding.nsvDtq.setLayoutParams(params);
            return;
        }
        int aveHeight = 50;
        if (binding.llContent.getChildCount() > 0) {
            binding.llContent.getChildAt(0).measure(0, 0);
            aveHeight = binding.llContent.getChildAt(0).getMeasuredHeight();
        }

        // Other types reserve four rows the height of the first option, or 50 px when there are
        // none. For example, a 300 px top, 100 px options and density 2 give 300 + 400 + 40 = 740
        // px.
        float heightPx = binding.dtqLlTop.getMeasuredHeight() + aveHeight * 4 + DensityUtils.dpToPx(context, 10.0F) * 2.0F;
        ViewGroup.LayoutParams params = binding.nsvDtq.getLayoutParams();
        params.height = (int) heightPx;
        binding.nsvDtq.setLayoutParams(params);
    }

    public final void applyGaoZhiBackground(PadItemActivityPracticeBinding holder) {
        Logger.logWarning(BaseActivity.logTag, "checkAndSetGaoZhiBg >>" + currentIndex);
        // The scroll view is shown while llTmAll is captured and then put back to its previous
        // visibility. The Glide loads complete later, after the visibility has been restored.
        int oldVisibility = holder.scrollView.getVisibility();
        if (oldVisibility != View.VISIBLE)
            holder.scrollView.setVisibility(View.VISIBLE);

        // 截取题目区域作为书写背景
        currentBgBitmap = ImageUtils.getViewBitmap(holder.llTmAll);

        // currentIndex must point into questions here, or get() throws.
        PadGzPlusFile gzPlus = ((TmBean) questions.get(currentIndex)).mGzData;
        if (gzPlus != null) {
            if (!TextUtils.isEmpty(gzPlus.leftUrl)) {
                Glide.with(this)
                        .asBitmap()
                        .load(gzPlus.leftUrl)
                        .into(new CorrectImageTarget(this, holder));
            }
            if (!TextUtils.isEmpty(gzPlus.rightUrl)) {
                Glide.with(this)
                        .asBitmap()
                        .load(gzPlus.rightUrl)
                        .into(new AnswerImageTarget(this, holder));
            }
        }

        holder.scrollView.setVisibility(oldVisibility);

        holder.leftEditView.setBgBitmap(currentBgBitmap);
    }

    /**
     * 加载底部横幅广告
     */
    public void loadBannerAd() {

        ApiClient.getInstance().requestAdConfig(36, new ResponseCallback() {
            @Override
            public boolean isMainThread() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                Res_interad res = (Res_interad) JsonUtil.fromJson(data, Res_interad.class);
                if (res == null) return;
                if (res.code == 200) {

                    // The container width is read when the reply arrives, and the banner height is
                    // fixed at 50dp. A failed request leaves the banner area as it was.
                    int targetWidth = ((PadActivityExerciseBinding) viewBinding).adContainer.getWidth();
                    int targetHeight = (int) DensityUtils.dpToPx(context, 50.0F);

                    AdManager.getInstance().showBanner(activity, res.adUpId, targetWidth, targetHeight,
                            ((PadActivityExerciseBinding) viewBinding).adContainer);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * This and the other one-line background wrappers all call refreshBackground and behave
     * identically.
     */
    public final void runRefreshBackground() {
        refreshBackground();
    }

    /**
     * 显示随机答案弹窗。
     *
     * @param question    当前题目
     * @param selectRange 当前选中的填空
     * @param callback    选中答案后的回调
     */
    public void showRandomAnswerDialog(TmBean question, HtmlTextView.ClickData selectRange, ValueCallback callback) {
        // Only question type 6 opens the dialog. The callback must be non-null, since the listener
        // calls it directly.
        if (question == null || question.qType != 6) return;
        BlankFillDialog dialog = new BlankFillDialog(context, com.tang.pai.R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setAnswers(question.randomAnswer_bf);
        dialog.setPreselected(selectRange); // 预选状态
        dialog.setResultListener(index -> callback.onResult((Integer) index));
        dialog.show();
    }

    public final void doRefreshBackground() {
        refreshBackground();
    }

    /**
     * 显示题目选择菜单（题目答题卡）。
     */
    public void showQuestionPicker() {
        AnswerCardDialog dialog = new AnswerCardDialog(activity, com.tang.pai.R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setItems(questions);
        dialog.setResultListener(item -> {
            Integer selected = (Integer) item;
            // A result of 0 restarts the practice, and any other value is passed unchanged to
            // gotoQuestion.
            if (selected.intValue() == 0) {
                restartPractice();
            } else {
                gotoQuestion(selected);
            }
        });
        dialog.show();
    }

    public final void triggerRefreshBackground() {
        refreshBackground();
    }

    /**
     * 显示设置弹窗。
     */
    public void showSettingsDialog() {
        DatiSetDialog dialog = new DatiSetDialog(activity, com.tang.pai.R.style.TopDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setFirstKey(prefKey);
        dialog.setSecondKey("drop_error");

        dialog.setResultListener(item -> {
            // The dialog saves each setting before reporting its code, and the value is read back
            // here. An empty stored value keeps the current field. A stored size or background
            // index that is not numeric makes parseInt throw.
            int intValue = (Integer) item;
            switch (intValue) {
                case 1:
                    String favProp = AppUtils.getSetting(prefKey);
                    if (!TextUtils.isEmpty(favProp)) {
                        collected = TextUtils.equals(favProp, "1");
                    }
                    break;
                case 10: // 设置字体大小
                case 11:
                case 12:
                case 13:
                    String textProp = AppUtils.getSetting("dati_textsize_key");
                    if (!TextUtils.isEmpty(textProp))
                        textSizeLevel = Integer.parseInt(textProp);
                    applyBackgroundMode(2);
                    break;
                case 2: // 掉错
                    String errorProp = AppUtils.getSetting("drop_error");
                    if (!TextUtils.isEmpty(errorProp)) {
                        dropError = TextUtils.equals(errorProp, "1");
                    }
                    break;
                case 3: // 声音开关
                    String soundProp = AppUtils.getSetting("dati_sound_key");
                    if (!TextUtils.isEmpty(soundProp)) {
                        soundEnabled = TextUtils.equals(soundProp, "1");
                    }
                    break;
                case 20: // 切换背景
                case 21:
                case 22:
                    String bgProp = AppUtils.getSetting("dati_bgidx_key");
                    if (!TextUtils.isEmpty(bgProp)) {
                        bgIndex = Integer.parseInt(bgProp);
                    }
                    applyBackgroundMode(1);
                    break;
                default:
                    break;
            }
        });

        dialog.show();
    }

    public final void requestRefreshBackground() {
        refreshBackground();
    }

    public void showFullscreenAd() {

        ApiClient.getInstance().requestAdConfig(37, new ResponseCallback() {
            @Override
            public boolean isMainThread() {
                return true;
            }

            @Override
            public void onSuccess(String data) {

                Res_interad res = (Res_interad) JsonUtil.fromJson(data, Res_interad.class);
                if (res == null) return;
                if (res.code == 200) {
                    AdManager.getInstance().showInterstitialAd(activity, res.adUpId);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });

    }

    public final void performRefreshBackground() {
        refreshBackground();
    }

    /**
     * 立即停止 ViewPager2 内部 RecyclerView 的滑动
     */
    public final void stopRecyclerScroll() {
        try {
            // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Any
            // failure here is only logged, so navigation continues.
            if (((PadActivityExerciseBinding) viewBinding).viewPager.getChildAt(0) instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) ((PadActivityExerciseBinding) viewBinding).viewPager.getChildAt(0);
                rv.stopScroll(); // 立即停止惯性滑动
                rv.fling(0, 0);  // 清除所有惯性速度
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setLineWidthLevel(int level, final View anchor) {

        lastMode = level;
        buildAnswerCards();

        PadItemActivityPracticeBinding currentBinding = getCurrentPracticeBinding();
        if (currentBinding == null) {
            return;
        }

        // The stroke width is twice the level, so level 3 draws 6. lastMode and the answer cards
        // update even when no page binding is available.
        currentBinding.leftEditView.setLineWidth(level * 2);
        currentBinding.rightEditView.setLineWidth(level * 2);
    }

    /**
     * 获取插屏广告的间隔题数
     */
    public void fetchExerciseAdConfig() {
        // The interval is kept in a static value and fetched only while it is not positive. A zero
        // or negative reply leaves interstitials off during navigation.
        if (Consant.config_exercise_interad > 0) {
            return;
        }
        ApiClient.getInstance().fetchStudyChaping(new ResponseCallback() {
            @Override
            public boolean isMainThread() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                StudyChapingBean res = (StudyChapingBean) JsonUtil.fromJson(data, StudyChapingBean.class);
                if (res == null) return;
                if (res.code == 200) {
                    // Only a code of 200 updates the interval. Failures and unparsable replies
                    // keep the old value.
                    Consant.config_exercise_interad = res.studyChaPing;
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    public final void showAdIfReady(View v) {
        if (adManager == null) {
            return;
        }
        // An ad shows only when the manager exists and nothing is pending.
        if (adManager.getPendingCount() > 0) {
            return;
        }
        adManager.show();
    }

    /**
     * 报错
     */
    public final void reportError(View view) {
        if (Global.ins().mLianxiData == null) {
            return;
        }

        // The bounds test skips reporting when the question list has not reached the current
        // index.
        if (questions.size() > currentIndex) {
            TmBean current = (TmBean) questions.get(currentIndex);
            ApiRequestHelper.submitRequest(Global.ins().mLianxiData.subjectId, current.id, new RemoveItemCallback(this));
        }
    }

    /**
     * 打开稿纸页面
     */
    public final void openGaozhiActivity(View v) {
        Intent intent = new Intent(context, PadGaozhiActivity.class);
        // The cast requires the current question to be Serializable, and the launcher must already
        // be registered.
        intent.putExtra("data", (Serializable) questions.get(currentIndex));
        resultLauncher.launch(intent);
    }

    public final void onRetryClick(View v) {
        saveScreenshot();
    }

    public void toggleExplainExpand(PadItemAiExplainBinding bindingTop) {
        // The collapsed state is detected by a max line count of exactly 1, which setLines(1) in
        // the collapse branch restores.
        if (bindingTop.tvExplain.getMaxLines() == 1) {
            bindingTop.tvExplain.setLines(0);
            bindingTop.tvExplain.setSingleLine(false);
            bindingTop.tvExplain.setEllipsize(null);
            bindingTop.btnCollapse.setVisibility(View.VISIBLE);
            bindingTop.btnExpand.setVisibility(View.GONE);
        } else {
            bindingTop.tvExplain.setLines(1);
            bindingTop.tvExplain.setSingleLine(true);
            bindingTop.tvExplain.setEllipsize(TextUtils.TruncateAt.END);
            bindingTop.btnCollapse.setVisibility(View.GONE);
            bindingTop.btnExpand.setVisibility(View.VISIBLE);
        }
    }

    public final void goPrevQuestion(View v) {
        if (currentIndex <= 0) {
            ToastUtil.postShort("已经是第一题了");
            return;
        }
        currentIndex--;
        goNext();

        if (questions.size() > currentIndex) {
            // 每隔 config_exercise_interad 题展示一次插屏广告
            if (currentIndex > 0 && Consant.config_exercise_interad > 0 && (currentIndex + 1) % Consant.config_exercise_interad == 0) {
                showFullscreenAd();
            }
            ((PadActivityExerciseBinding) viewBinding).viewPager.setCurrentItem(currentIndex, true);
        }

    }

    /**
     * 把资源名以 "_mode" 结尾的 TextView 的文字颜色统一设置为 color。
     */
    public void setModeTextColor(ViewGroup group, int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setModeTextColor((ViewGroup) child, color);  // 递归向下找真正的TextView
            } else if (child instanceof TextView) {
                TextView tv = (TextView) child;
                int id = tv.getId();
                if (id != View.NO_ID && getResources().getResourceEntryName(id).endsWith("_mode")) {
                    tv.setTextColor(color);
                }
            }
        }
    }

    public final void goNextQuestion(View v) {
        // The upper bound comes from the practice data's total, not the loaded list. The pager
        // moves below only when the list already holds the new index.
        if (currentIndex >= Global.ins().mLianxiData.allNum - 1) {
            ToastUtil.postShort("已经最后一题了");
            return;
        }

        // The post-increment passes the old index plus 2, which is the new index plus 1: moving
        // from index 4 to index 5 checks 6. The four purchase checks below receive the same value.
        // The index is advanced before any prompt appears, so a prompt never blocks the move
        // itself.
        checkFreeLimit(currentIndex++ + 2);

        showPurchaseForMode1(currentIndex + 1);
        showPurchaseForMode4(currentIndex + 1);
        showPurchaseForMode3(currentIndex + 1);
        showPurchaseForMode9(currentIndex + 1);

        goNext();

        if (questions.size() > currentIndex) {
            // 每隔 config_exercise_interad 题展示一次插屏广告
            if (currentIndex > 0 && Consant.config_exercise_interad > 0 && (currentIndex + 1) % Consant.config_exercise_interad == 0) {
                showFullscreenAd();
            }
            ((PadActivityExerciseBinding) viewBinding).viewPager.setCurrentItem(currentIndex, true);
        }
    }

    /**
     * 按当前字号等级，从记录的原始字号重新设置文字大小。
     */
    public void changeTextSize(ViewGroup group) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                changeTextSize((ViewGroup) child);
            } else if (child instanceof TextView) {
                TextView tv = (TextView) child;
                // Views without an id are skipped, because looking up a resource entry name for
                // NO_ID fails.
                if (tv.getId() != View.NO_ID) {
                    String name = getResources().getResourceEntryName(tv.getId());
                    // Only names recorded by recordTextSizes are resized, so that method must run
                    // first. Otherwise this pass changes nothing.
                    if (textSizeMap.containsKey(name)) {
                        int baseSize = (Integer) textSizeMap.get(name);
                        // Each level above 1 adds a sixth of the recorded size, using integer
                        // arithmetic. A base of 18 at level 3 gives 18 + 2*18/6 = 24, and a base
                        // of 16 at level 2 gives 16 + 16/6 = 18. Level 1 keeps the recorded size.
                        int newSize = baseSize + (textSizeLevel - 1) * baseSize / 6;
                        tv.setTextSize(newSize);
                        // Auto-size configuration exists only from API 26. Type 1 is uniform
                        // auto-size, and it gets a range from half the new size up to the new
                        // size, in steps of 2 sp.
                        if (Build.VERSION.SDK_INT >= 26 && tv.getAutoSizeTextType() == 1) {
                            Logger.logWarning(BaseActivity.logTag, "autosize type >>" + newSize);
                            tv.setAutoSizeTextTypeUniformWithConfiguration(newSize / 2, newSize, 2, 2);
                        }
                    }
                }
            }
        }
    }

    public final void onSettingsClick(View v) {
        showSettingsDialog();
    }

    /**
     * 记录各 TextView 的原始字号（sp）。
     */
    public void recordTextSizes(ViewGroup group) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                recordTextSizes((ViewGroup) child);
            } else if (child instanceof TextView) {
                TextView tv = (TextView) child;
                if (tv.getId() != View.NO_ID) {
                    String name = getResources().getResourceEntryName(tv.getId());
                    if (!TextUtils.isEmpty(name)) {
                        // The size is stored in sp because setTextSize(int) in changeTextSize
                        // interprets its argument as sp. Views sharing an id name share one entry,
                        // and the last one visited wins.
                        int size = DensityUtils.pxToSp(context, tv.getTextSize());
                        textSizeMap.put(name, size);
                    }
                }
            } else {
                Logger.logDebug(BaseActivity.logTag, "changeTextSizeDoSave v>>" + child);
            }
        }
    }

    public final void onExplainToggleClick(PadItemAiExplainBinding bindingTop, View v) {
        toggleExplainExpand(bindingTop);
    }

    public void refreshBackground() {
        Bitmap bitmap = currentBgBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            currentBgBitmap.recycle();
        }
        // Only display mode 2 rebuilds the background. Posting to the item root defers the capture
        // until that view has processed its pending layout.
        if (displayMode == 2) {
            PadItemActivityPracticeBinding binding = getCurrentPracticeBinding();
            if (binding != null) {
                binding.getRoot().post(() -> applyGaoZhiBackground(binding));
            }
        }
    }

    public final void onAnsweredClick(TmBean item, View v) {
        onAnswered(item);
    }

    /**
     * The callback runs at once for modes other than 0 and 3, when no practice data exists, or
     * when fullLoad is set. Otherwise it runs after the expiry check passes or a purchase
     * succeeds. Cancelling the purchase dialog never runs it.
     */
    public void checkPayment(SimpleCallback onPaySuccessCallback) {
        if (practiceMode != 0 && practiceMode != 3) {
            if (onPaySuccessCallback != null) {
                onPaySuccessCallback.onDone();
            }
            return;
        }

        if (Global.ins().mLianxiData != null && !fullLoad) {
            // Mode 0 checks as free with question type 5. Mode 3 checks as non-free with the
            // practice data's own type.
            int isFree = practiceMode == 0 ? 1 : 0;
            int qType = practiceMode == 0 ? 5 : Global.ins().mLianxiData._qType;
            VipUtils.getInstance().checkVipExpire(Global.ins().mLianxiData.subjectId, isFree, qType, (result) -> {
                if (((Integer) result).intValue() == 1) {
                    //显示付款页面
                    int qTypeCharge1 = 0;
                    int qTypeTime1 = 0;

                    if (VipUtils.getInstance().vipFeeConfig != null) {
                        if (practiceMode == 0) {
                            qTypeCharge1 = VipUtils.getInstance().vipFeeConfig.qTypeCharge1;
                            qTypeTime1 = VipUtils.getInstance().vipFeeConfig.qTypeTime1;
                        } else if (practiceMode == 3) {
                            qTypeCharge1 = VipUtils.getInstance().vipFeeConfig.qTypeCharge0;
                            qTypeTime1 = VipUtils.getInstance().vipFeeConfig.qTypeTime0;
                        }
                    }

                    //显示金额购买时间
                    VipUtils.showPracticeConfirm(1, activity, VipUtils.getInstance().expireTime, qTypeTime1 * 3600, () -> {
                    }, () -> {
                        // 购买成功后，执行回调
                        if (onPaySuccessCallback != null) {
                            onPaySuccessCallback.onDone();
                        }
                    });

                } else {
                    if (onPaySuccessCallback != null) {
                        onPaySuccessCallback.onDone();
                    }
                }
            });
            return;
        }

        if (onPaySuccessCallback != null) {
            onPaySuccessCallback.onDone();
        }
    }

    public final void onShowExplainClick(TmBean item, View v) {
        item.mGzShowExplain = true;
        bindTmItem(getCurrentPracticeBinding(), item, currentIndex);
    }

    public void checkFreeLimit(int viewpage_index) {

        if (Global.ins().mLianxiData == null) {
            return;
        }

        if (fullLoad) {
            return;
        }

        if (practiceMode != 0) {
            return;
        }

        // No prompt appears when every question is already unlocked, or while the index is still
        // below the unlocked count. With userAll 20, indexes up to 19 pass and 20 prompts.
        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum
                || viewpage_index < Global.ins().mLianxiData.userAll) {
            return;
        }

        //查询费用
        VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
            @Override
            public void onDone() {

                int qTypeCharge1 = 0;
                int qTypeTime1 = 0;

                if (VipUtils.getInstance().vipFeeConfig != null) {
                    if (practiceMode == 0) {
                        qTypeCharge1 = VipUtils.getInstance().vipFeeConfig.qTypeCharge1;
                        qTypeTime1 = VipUtils.getInstance().vipFeeConfig.qTypeTime1;
                    } else if (practiceMode == 3) {
                        qTypeCharge1 = VipUtils.getInstance().vipFeeConfig.qTypeCharge0;
                        qTypeTime1 = VipUtils.getInstance().vipFeeConfig.qTypeTime0;
                    }
                }

                SpannableStringBuilder extra = VipUtils.buildVipTipText(qTypeCharge1, qTypeTime1);
                //弹出购买限定题目框
                VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
                params.scene = 4;
                params.title = "";
                params.extra = extra;
                params.closeable = true;
                params.skipable = true;
                params.hint = qTypeCharge1 + "拍拍点购买";

                VipAdDialog.show(activity, params, (action) -> {
                    int actionValue = (Integer) action;
                    // Action 1 only closes the dialog. Action 2 unlocks everything only after a
                    // successful purchase. Action 3 unlocks everything without one. Setting
                    // userAll to allNum makes every later call return early at the check above.
                    if (actionValue == 1) {
                        // 不做处理
                    } else if (actionValue == 2) {
                        //实际购买
                        VipUtils.getInstance().purchaseTime(activity, Global.ins().mLianxiData.subjectId, 1, 5, (buyAction) -> {
                            if (((Integer) buyAction).intValue() == 1) {
                                //购买成功，不再限定题数
                                Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                goNext();
                            }
                        });

                    } else if (actionValue == 3) {
                        Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                        goNext();
                    }
                });

            }
        });

    }

}
