/*
 * Runs a paged practice screen over the question payload held in Global.ins().mLianxiData.
 * onCreate fills allQuestionList (allNum placeholders in modes 0 and 3, the received list
 * otherwise) and marks past answers, then init binds each entry to a ViewPager2 page; qType 7
 * entries host a nested pager of child questions. Selecting a page updates currentPos, runs the
 * free-limit checks, fetches missing questions and refreshes the counters. Option and self-grading
 * clicks end in onQuestionAnswered, which grades, reports and may auto-advance. One Handler drives
 * the timer and banner refresh, and onDestroy clears both and nulls the shared payload.
 */
package com.landavo.account.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.LianxiBean;
import com.landavo.account.data.Res_ai;
import com.landavo.account.data.Res_interad;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResultBj;
import com.landavo.account.data.RiskStateBean;
import com.landavo.account.data.StudyChapingBean;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.ActivityExerciseBinding;
import com.landavo.account.databinding.ActivityMoniKaoshiItemBinding;
import com.landavo.account.databinding.ItemActivityPractice2Binding;
import com.landavo.account.databinding.ItemActivityPracticeBinding;
import com.landavo.account.databinding.ItemAiExplainBinding;
import com.landavo.account.databinding.ItemBjpicsPracticeBinding;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.AdManager;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.ErrorReportHelper;
import app.util.HtmlTextView;
import app.util.ImageLoader;
import app.util.ImageUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.PracticeAdManager;
import app.util.SoundManager;
import app.util.StatusBarUtils;
import app.util.ToastUtil;
import app.util.VipUtils;
import app.util.WxPayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import app.dialog.AnswerCardDialog;
import app.dialog.BackgroundEditDialog;
import app.dialog.BlankFillDialog;
import app.dialog.DatiSetDialog;
import app.dialog.ImagePreviewDialog;
import app.dialog.OnePicDialog;
import app.dialog.VipAdDialog;
import org.greenrobot.eventbus.EventBus;

/**
 * The fields below are mutable state shared by the page binder, the loaders and the pay checks.
 * Every ApiClient callback in this class returns true from isUiThreadCallback, so those callbacks
 * update views and these fields directly without posting.
 */
public class ExerciseActivity extends BaseActivity<ActivityExerciseBinding> {
    /**
     * Created in init(). onCreate calls applyTheme and refreshProgress only after init because
     * applyTheme notifies this adapter, which would still be null before init runs.
     */
    public RecycleMultiItemAdapter adapter;
    /**
     * Created in onCreate with the no-argument constructor, which binds it to the calling thread's
     * looper (the main thread here), so the posted runnables can touch views. It carries the
     * one-second practice tick, the banner refresh chain and the delayed auto-advance, and
     * onDestroy removes everything queued on it.
     */
    public Handler uiHandler;
    //笔记编辑框
    public BackgroundEditDialog shareDialog;
    /**
     * Practice mode read from the launching intent's "praType" extra, default 0. In this class, 0
     * and 3 fill placeholders and load pages on demand, 1 and 4 ask before leaving, and 9 caps its
     * start count at userAll. Other values fall through to the default branches.
     */
    public int praType = 0;
    /**
     * Zero-based index into allQuestionList that onPageSelected keeps in step with the pager. The
     * loaders and jumpToQuestion take one-based numbers, so the page at currentPos is question
     * currentPos + 1.
     */
    public int currentPos = 0;//当前题目位置
    public int answerMode = 0;//当前答题的模式 0练习模式 1背题模式
    /**
     * In modes 0 and 3 it starts as allNum empty TmBean entries, which the loaders recognise by id
     * == -1, and mergeAllQuestions swaps real entries in by rank. In other modes it is the
     * payload's own list object, and loadMoreAll appends to it.
     */
    public List<TmBean> allQuestionList = new ArrayList<>();//全部题目集合
    public boolean isAutoNext = false;//是否自动下一题
    /**
     * Starts true and is set true again in init before the first programmatic page change, so that
     * selection skips the interstitial check. onPageSelected clears it after every selection, so
     * only user or auto-advance page changes count toward interstitials.
     */
    public boolean bSkipSbility = true;//本次翻页不弹插屏广告
    public boolean dropErrorEnabled = false;//是否消灭错题
    /**
     * Starts false and is set only when a VipUtils membership query answers. Pages bound before
     * that answer apply the non-member lock in bindQuestionItem until they are rebound.
     */
    public boolean isVip = false;
    //自动下一题设置key
    public String autokey = "";
    /**
     * onCreate replaces these three with 50 dp, 18 dp and 20 dp converted to pixels. marginSmall
     * and marginLarge are passed to HtmlTextView as text margins for question and answer text.
     */
    public int bottomAdHeight = 10;//广告图高度
    public int marginSmall = 10;
    public int marginLarge = 10;
    /**
     * Milliseconds between banner reloads by dtTickRunnable. Once the expiry query answers it is
     * replaced by VipUtils' vipExpireMillis, and startAdTick is then called with the new value.
     */
    public int clockAdIntv = 10000;//横幅广告刷新间隔
    /**
     * Stays -1 until reportLastId or reportNewId answers. reportAnswer and onDestroy pass whatever
     * value it holds at that moment.
     */
    public int recordId = -1;//答题记录返回的recordId
    //答题开始时间
    public long praTime = 0L;
    //是否开启声音
    public boolean soundEnabled = false;
    //字体等级
    public int fontLevel = 1;
    //背景模式
    public int bgMode = 0;
    //UI名称对应字体大小map
    public Map<String, Integer> fontTextSizeMap = new HashMap<>();
    //高亮颜色
    public int lightColor = Color.BLUE;
    /**
     * Green and red applied to correct and wrong blanks in renderFillQuestion, and to every blank
     * in renderCompactFill.
     */
    public int colorDuiliu = Color.parseColor("#24B51D");
    public int colorShibai = Color.parseColor("#FF2C2C");
    //填空选项分隔符
    public String blankSeparator = "  ";
    //题目练习广告
    public PracticeAdManager tmpraAdController = null;
    //难度颜色标识
    public String[] SDTYPES_MARK_COLOR = new String[]{"#5A8FF7", "#50C246", "#F19950", "#FF1C1C"};
    //难度背景
    public int[] SDTYPES_MARK_BG = new int[]{R.drawable.bt_1_24radius_bg, R.drawable.bt_2_24radius_bg, R.drawable.bt_3_24radius_bg, R.drawable.bt_3_24radius_bg};
    //横幅广告定时刷新
    public Runnable dtTickRunnable = new Runnable() {
        @Override
        public void run() {
            loadDtInterstitial();
            // Reposts itself, so the banner reloads every clockAdIntv ms. The chain stops only
            // when startAdTick removes it before reposting, or when onDestroy clears the Handler.
            uiHandler.postDelayed(this, clockAdIntv);
        }
    };
    /**
     * Set when init already moves to a saved position, so the first complete load in loadMoreAll
     * does not jump again one second later.
     */
    public boolean isFirst = false;//是否已自动跳转
    /**
     * Guards the three loaders. It is set true just before a request and cleared in both onFail
     * and onSuccess, so only one page request is in flight at a time.
     */
    public boolean isLoadingHttp = false;//防止重复请求
    //练习计时
    public Runnable runnable2 = null;
    //练习用时（秒）
    public int praStopSecond = 0;

    @Override
    public ActivityExerciseBinding createBinding() {
        return ActivityExerciseBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters here. The question list and saved settings are prepared before init binds the
     * adapter, because init reads qNum and allQuestionList to choose the start page, and
     * applyTheme and refreshProgress need the adapter that init creates. Without a practice
     * payload in Global the method returns right after super.onCreate, leaving the screen unbound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        lightColor = getColor(R.color._5A8FF7);
        if (getIntent() != null) {
            praType = getIntent().getIntExtra("praType", 0);
        }
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (Global.ins().mLianxiData.commonQuestionBankList != null) {
            // Modes 0 and 3 fetch pages on demand, so the list is sized to allNum up front and the
            // first batch is placed by rank. The free count is qNum clamped to at least 0 and at
            // most userAll; qNum 12 with userAll 30 gives 12, and qNum 40 with userAll 30 gives
            // 30.
            if (praType == 0 || praType == 3) {
                //全部题目先占位
                for (int i = 0; i < Global.ins().mLianxiData.allNum; i++) {
                    TmBean itemBean = new TmBean();
                    allQuestionList.add(itemBean);
                }
                int numIn = Global.ins().mLianxiData.qNum;
                numIn = Math.max(numIn, 0);
                //需要免费的个数
                int needFreeNum = Math.min(numIn, Global.ins().mLianxiData.userAll);
                mergeAllQuestions(needFreeNum, Global.ins().mLianxiData.commonQuestionBankList);
            } else {
                // Mode 9 writes the clamped count back into qNum. applyErrorRecords then marks
                // that many leading entries as answered, and init opens at that index; qNum 40
                // with userAll 25 becomes 25.
                if (praType == 9) {
                    int numIn = Global.ins().mLianxiData.qNum;
                    numIn = Math.max(numIn, 0);
                    //需要免费的个数
                    int needFreeNum = Math.min(numIn, Global.ins().mLianxiData.userAll);
                    Global.ins().mLianxiData.qNum = needFreeNum;
                }
                // The payload's list is shared rather than copied, so appends made later in
                // loadMoreAll also grow commonQuestionBankList.
                allQuestionList = Global.ins().mLianxiData.commonQuestionBankList;
            }
            AppUtils.preprocessQuestions(allQuestionList);
            // Runs after preprocessing so the answered and right flags from the server maps are
            // set on the final list entries.
            applyErrorRecords();
        }

        autokey = "auto_" + praType + "_" + Global.ins().mLianxiData.subjectId;

        initViewPrefs();

        measureTextSizes();

        uiHandler = new Handler();
        bottomAdHeight = DensityUtils.dp2px(context, 50f);
        marginSmall = DensityUtils.dp2px(context, 18f);
        marginLarge = DensityUtils.dp2px(context, 20f);

        //题目练习广告
        tmpraAdController = new PracticeAdManager(activity);
        tmpraAdController.setAdType(41);
        tmpraAdController.setMode(0);
        // Resumes an earlier earning countdown. mAdPraTickTime is a length in seconds and
        // mAdPraTickSysTime a wall-clock start in ms; with 60 s total and 45 s elapsed, the label
        // counts down the remaining 15 s. If the full length has already passed, nothing starts.
        if (Global.ins().mAdPraTickTime > 0) {
            if (Global.ins().mAdPraTickSysTime > 0) {
                long _newStamp = System.currentTimeMillis();
                long tickSecond = (_newStamp - Global.ins().mAdPraTickSysTime) / 1000;
                if (tickSecond < Global.ins().mAdPraTickTime) {
                    int tkSec = (int) (Global.ins().mAdPraTickTime - tickSecond);
                    tmpraAdController.startCountdown(binding.tvAdMoney, tkSec, new SimpleCallback() {
                        @Override
                        public void onDone() {
                            binding.tvAdMoney.setText("广告赚钱");
                        }
                    });
                }
            }
        }

        // When the controller reports 1, described inline as a normal ad display, it starts three
        // things: a progress bar on area1 and a countdown on tvAdMoney, both lasting
        // Consant.config_dtad_time, and a risk timer that shows rlAdMsg for any positive value
        // without asking the server.
        tmpraAdController.setShowListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer index) {
                if (index == 1) {//返回1是正常展示广告
                    tmpraAdController.startProgress(binding.area1, Consant.config_dtad_time, new SimpleCallback() {
                        @Override
                        public void onDone() {

                        }
                    });
                    tmpraAdController.startCountdown(binding.tvAdMoney, Consant.config_dtad_time, new SimpleCallback() {
                        @Override
                        public void onDone() {
                            binding.tvAdMoney.setText("广告赚钱");
                        }
                    });
                    tmpraAdController.startRiskTimer(new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer index) {
                            binding.rlAdMsg.setVisibility(index > 0 ? View.VISIBLE : View.GONE);
                        }
                    });
                }
            }
        });
        tmpraAdController.load();
        //调用风控接口定时器获取金额
        tmpraAdController.startRiskTimer(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer index) {
                checkRiskState(index);
            }
        });
        init();
        //第一次进入要做一次初始化
        applyTheme(1);
        applyTheme(2);
        refreshProgress();
        fetchInterstitialConfig();
        // Only isVip is updated here; nothing is rebound. Pages hidden by the lock stay hidden
        // until something else notifies the adapter.
        VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer index) {
                isVip = VipUtils.getInstance().isMember;
            }
        });

        startPraTick(false);

        loadDtInterstitial();
        // The first banner loads just above without waiting. This query only sets the refresh
        // period and starts the repeating chain.
        VipUtils.getInstance().queryMemberExpire(new SimpleCallback() {
            @Override
            public void onDone() {
                clockAdIntv = VipUtils.getInstance().vipExpireMillis;
                startAdTick();
            }
        });
        // Preloads the fee configuration for the paged modes. The pay checks still query it again
        // with a callback before they build their dialogs.
        if (praType == 0 || praType == 3) {
            VipUtils.getInstance().queryFeeConfig(null);
        }
        // onDestroy reports the time since this moment in whole seconds; 95,400 ms gives 95.
        praTime = System.currentTimeMillis();
        loadRecordId();
        SoundManager.getInstance().init();
        SoundManager.getInstance().preload();
    }

    /**
     * Obtains a practice record id for later reports. A positive qNum calls reportLastId and zero
     * or less calls reportNewId. Mode 3 sends the payload's _qType, every other mode sends 0, and
     * either answer is stored in recordId.
     */
    public void loadRecordId() {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        boolean bErrRemove = Global.ins().mLianxiData.qNum > 0;
        int qType = 0;
        if (praType == 3) {
            qType = Global.ins().mLianxiData._qType;
        }
        if (bErrRemove) {
            VipUtils.getInstance().reportLastId(Global.ins().mLianxiData.subjectId, praType, qType, new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer index) {
                    recordId = index;
                }
            });
        } else {
            VipUtils.getInstance().reportNewId(Global.ins().mLianxiData.subjectId, praType, qType, new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer index) {
                    recordId = index;
                }
            });
        }
    }

    /**
     * For either of the two event sources, membership is re-read. A member in mode 0 has every
     * question unlocked by raising userAll to allNum and then loads onward. Modes 1, 3, 4 and 9
     * are unlocked and fully rebound, which also reveals pages that bindQuestionItem had hidden.
     */
    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        Logger.logWarning(logTag, "onEvent >>" + event.getSource());
        switch (event.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success": {
                VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer index) {
                        isVip = VipUtils.getInstance().isMember;
                        if (isVip && praType == 0) {
                            //练习模式
                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                            goNextQuestion();
                        }
                        if (isVip) {
                            if (praType == 1 || praType == 4 || praType == 3 || praType == 9) {
                                Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                break;
            }
        }

    }

    /**
     * 练习计时
     */
    public void startPraTick(boolean bReset) {
        // bReset restarts the count from zero; otherwise counting resumes from praStopSecond. The
        // old runnable is removed first so that only one tick chain runs, because two chains would
        // add two seconds each second. Each tick adds one, redraws through AppUtils.formatDuration
        // and reposts itself one second later.
        if (bReset) {
            praStopSecond = 0;
        }
        binding.tvAllPraTime.setText(AppUtils.formatDuration(praStopSecond));
        if (runnable2 != null) {
            uiHandler.removeCallbacks(runnable2);
        }
        runnable2 = new Runnable() {
            @Override
            public void run() {
                praStopSecond += 1;
                binding.tvAllPraTime.setText(AppUtils.formatDuration(praStopSecond));
                uiHandler.postDelayed(this, 1000);
            }
        };
        uiHandler.postDelayed(runnable2, 1000);
    }

    /**
     * 广告tick
     */
    public void startAdTick() {
        // Removing before posting lets this be called again when the interval changes without
        // doubling the refresh chain. The first reload after this call happens clockAdIntv ms
        // later.
        Logger.logWarning(logTag, "tick banner time >>" + clockAdIntv);
        uiHandler.removeCallbacks(dtTickRunnable);
        uiHandler.postDelayed(dtTickRunnable, clockAdIntv);
    }

    /**
     * 读取保存的设置
     */
    public void initViewPrefs() {
        //自动下一题设置
        String isSettingInAuto = AppUtils.getSetting(autokey);
        // Each stored setting overrides the field default only when it is present. "1" means on
        // and any other non-empty value means off. The drop-error switch is read only in mode 1. A
        // stored font or background value that is not numeric makes Integer.parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(isSettingInAuto)) {
            isAutoNext = TextUtils.equals(isSettingInAuto, "1");
        }
        if (praType == 1) {
            //消除错题设置
            String isSettingInKillErr = AppUtils.getSetting("drop_error");
            if (!TextUtils.isEmpty(isSettingInKillErr)) {
                dropErrorEnabled = TextUtils.equals(isSettingInKillErr, "1");
            }
        }
        //声音
        String isSoundOpen = AppUtils.getSetting("dati_sound_key");
        if (!TextUtils.isEmpty(isSoundOpen)) {
            soundEnabled = TextUtils.equals(isSoundOpen, "1");
        }
        //字体模式设置
        String fontModeIdx = AppUtils.getSetting("dati_textsize_key");
        if (!TextUtils.isEmpty(fontModeIdx)) {
            fontLevel = Integer.parseInt(fontModeIdx);
        }
        //背景模式设置
        String bgModeIdx = AppUtils.getSetting("dati_bgidx_key");
        if (!TextUtils.isEmpty(bgModeIdx)) {
            bgMode = Integer.parseInt(bgModeIdx);
        }
    }

    /**
     * 前往下一题
     */
    public void goNextQuestion() {
        // Routes to the loader for the mode. Modes 0 and 3 pass currentPos + 1, the one-based
        // number of the page just selected, so the loader checks that page and up to three loaded
        // neighbours on each side. Every other mode goes to loadMoreAll, which returns at once in
        // modes 1 and 4.
        if (praType == 0) {
            loadMoreQuestion(currentPos + 1, false);
        } else if (praType == 3) {
            loadMoreMode3(currentPos + 1, false);
        } else {
            loadMoreAll();
        }
    }

    /**
     * showType comes from the ad controller's risk timer. The warning bar is shown only when the
     * server answers 200 with flag false and showType is positive; any other 200 answer hides it,
     * and a non-200 answer shows the server message or a retry hint.
     */
    public void checkRiskState(int showType) {
        Logger.logWarning(logTag, "riskState >>" + showType);

        ApiClient.getInstance().getRiskState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }

            @Override
            public void onSuccess(String json) {
                RiskStateBean res = (RiskStateBean) JsonUtil.fromJson(json, RiskStateBean.class);
                if (res == null) return;
                if (res.code == 200) {
                    binding.rlAdMsg.setVisibility(!res.flag && showType > 0 ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }
        });
    }

    /**
     * 加载横幅广告
     */
    public void loadDtInterstitial() {
        // Requests ad slot 36 and shows the answer as a 50 dp banner inside rlBanner, using
        // rlBanner's current width. Failures are ignored, and the next tick of dtTickRunnable
        // tries again.
        ApiClient.getInstance().getInterstitialAd(36, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(String json) {
                Res_interad res = (Res_interad) JsonUtil.fromJson(json, Res_interad.class);
                if (res == null) return;
                if (res.code == 200) {
                    int screenWidth = binding.rlBanner.getWidth();
                    int _height = DensityUtils.dp2px(context, 50f);

                    AdManager.getInstance().showBanner(activity, res.adUpId, screenWidth, _height, binding.rlBanner);
                }
            }
        });
    }

    /**
     * 笔记图片列表
     */
    public void showBjImg(LinearLayout bjLayout, List<TmBean.NoteModel> bjEntityList) {
        // Shows one row per note that has a non-empty image and numbers the rows from 1 in the
        // order they survive the filter. Existing child views are reused through the binding
        // stored in their tag, new ones are inflated only when the layout has fewer children, and
        // extra rows are hidden rather than removed.
        if (bjEntityList == null) {
            return;
        }
        List<TmBean.NoteModel> bjNoNullList = bjEntityList.stream().filter(itBj -> {
            return !TextUtils.isEmpty(itBj.img);
        }).collect(Collectors.toList());
        int max = bjNoNullList.size();
        for (int i = 0; i < max; i++) {
            TmBean.NoteModel itemBean = bjNoNullList.get(i);
            ItemBjpicsPracticeBinding itemBinding;
            View itemView;
            if (bjLayout.getChildCount() < i + 1) {
                itemBinding = ItemBjpicsPracticeBinding.inflate(getLayoutInflater());
                itemView = itemBinding.getRoot();
                itemView.setTag(itemBinding);
                bjLayout.addView(itemView);
            } else {
                itemView = bjLayout.getChildAt(i);
                itemBinding = (ItemBjpicsPracticeBinding) itemView.getTag();
            }
            changeTextSizee(itemBinding.getRoot());
            itemView.setVisibility(View.VISIBLE);
            itemBinding.tvTitle.setText("稿纸" + (i + 1));
            // Each row's edit button opens the editor with its own note id, so uploadNote updates
            // that note in place instead of adding a new one.
            ImageLoader.loadRounded(itemBean.img, itemBinding.imgBj);
            //修改按钮
            itemBinding.imgChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNoteEditor(true, itemBean.img, itemBean.id);
                }
            });
            //全屏查看
            itemBinding.imgBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnePicDialog.showImageDialog(activity, itemBean.img);
                }
            });
        }
        //多余的隐藏
        for (int i = max; i < bjLayout.getChildCount(); i++) {
            View itemView = bjLayout.getChildAt(i);
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * 打开笔记编辑，非会员提示开通会员
     */
    public void openNoteEditor(boolean bNewImg, String defPic, int noteId) {
        // Members get an editor over a snapshot of what is currently visible on the active page.
        // The page's ViewHolder is found through the pager's inner RecyclerView, the content view
        // is drawn to a bitmap, and the visible band is cut out. Non-members get a membership
        // prompt instead. If the holder or either view is missing, nothing happens.
        if (isVip) {
            RecyclerView recyclerView = (RecyclerView) binding.viewpage2.getChildAt(0);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentPos);
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    LinearLayout ll_tmcontent = itemView.findViewById(R.id.ll_tmcontent);
                    NestedScrollView scrollView = viewHolder.itemView.findViewById(com.tang.pai.R.id.scrollView);
                    if (ll_tmcontent != null && scrollView != null) {
                        Bitmap scrollViewBitmap = ImageUtils.getViewBitmap(ll_tmcontent);
                        int scrollX = scrollView.getScrollY(); // 获取当前滚动的Y坐标
                        int screenHeight = scrollView.getHeight(); // 获取NestedScrollView当前可见区域的高度
                        // The band is clamped to the bitmap's bottom. A 3000 px bitmap with scroll
                        // 2500 and an 800 px viewport gives a band from 2500 to 3000, 500 px tall.
                        // The variable named scrollX holds the vertical scroll.
                        if (scrollX + screenHeight > scrollViewBitmap.getHeight()) {
                            screenHeight = scrollViewBitmap.getHeight() - scrollX;
                        }
                        Bitmap visibleBitmap = Bitmap.createBitmap(scrollViewBitmap, 0, scrollX, scrollViewBitmap.getWidth(), screenHeight, null, true);
                        if (shareDialog == null) {
                            shareDialog = new BackgroundEditDialog();
                        }
                        shareDialog.show(bNewImg, binding.getRoot(), defPic, visibleBitmap, new ValueCallback<String>() {
                            @Override
                            public void onResult(String newImgPath) {
                                // The dialog reports "1" when it closes without a result, which
                                // drops the reference. Any other value is treated as the new image
                                // path and uploaded.
                                if (TextUtils.equals("1", newImgPath)) {
                                    shareDialog = null;
                                } else {
                                    uploadNote(newImgPath, noteId);
                                }
                            }
                        });
                    }
                }
            }
        } else {
            VipAdDialog.DialogParams params1 = new VipAdDialog.DialogParams();
            params1.scene = 0;
            params1.title = "";
            params1.extra = getString(R.string.gn_open_vip_use);
            params1.closeable = true;
            params1.skipable = false;
            params1.hint = "";
            VipAdDialog.show(activity, params1, new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer index) {
                }
            });
        }

    }

    /**
     * Saves a note image for the question at currentPos, captured before the request so a later
     * page change does not redirect the result. A negative noteId is sent as 0. An empty image
     * reports a clear, and the open editor is dismissed only after a non-empty save.
     */
    public void uploadNote(String bjImg, int noteId) {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        TmBean itemBean = allQuestionList.get(currentPos);
        ApiClient.getInstance().saveNote(Global.ins().mLianxiData.subjectId, itemBean.id, bjImg, noteId < 0 ? 0 : noteId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(String json) {
                ResponseResultBj res = (ResponseResultBj) JsonUtil.fromJson(json, ResponseResultBj.class);
                if (res == null) return;
                if (res.code == 200) {
                    ToastUtil.postShort(TextUtils.isEmpty(bjImg) ? "已清空" : "添加成功");
                    if (!TextUtils.isEmpty(bjImg) && shareDialog != null) {
                        shareDialog.dismiss();
                    }
                    // A known id updates that note's image in place. An id of -1 adds a new note
                    // with the id returned by the server and the next idx, but only when the
                    // question already has a note list and the image is not empty. The page is
                    // then rebound.
                    if (noteId != -1) {
                        if (itemBean.noteList != null) {
                            for (TmBean.NoteModel itBj : itemBean.noteList) {
                                if (itBj.id == noteId) {
                                    itBj.img = bjImg;
                                    break;
                                }
                            }
                        }
                    } else {
                        if (itemBean.noteList != null && !TextUtils.isEmpty(bjImg)) {
                            TmBean.NoteModel itemBj = new TmBean.NoteModel();
                            itemBj.id = res.id;
                            itemBj.idx = itemBean.noteList.size();
                            itemBj.img = bjImg;
                            itemBean.noteList.add(itemBj);
                        }
                    }
                    adapter.notifyItemChanged(currentPos);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }
        });
    }

    /**
     * Same loading rule as loadMoreQuestion but for mode 3. It fetches through
     * loadSequenceQuestions with the payload's _qType, the addIndex page counter and addPageNum,
     * and addIndex grows by one per request.
     */
    public void loadMoreMode3(int pos, boolean bAutoJump) {
        if (isLoadingHttp) {
            return;
        }
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (praType != 3) {
            return;
        }
        if (pos < 0 || pos > Global.ins().mLianxiData.allNum) {
            return;//超出区间
        }
        // Non-members stop at the free limit. With userAll 30 and allNum 200, pos 30 and above
        // never load, and checkPayMode3 decides what the user sees instead.
        if (!isVip && Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum && pos >= Global.ins().mLianxiData.userAll) {
            return;
        }
        isLoadingHttp = false;
        //目标位置没有数据，或前后已加载的题目不足3道时，加载更多
        boolean bGoOpra = false;
        int indexInAll = pos - 1;//指定位置
        if (indexInAll < allQuestionList.size() && allQuestionList.get(indexInAll).id == -1) {//指定位置没有题目id，则发起请求
            bGoOpra = true;
        }
        if (!bGoOpra && pos != 1) {//不是第一页
            int tmCount = 0;
            for (int i = pos - 2; i >= 0; i--) {
                if (allQuestionList.get(i).id != -1) {
                    tmCount++;
                } else {
                    break;
                }
            }
            if (tmCount < 3 && indexInAll - tmCount > 0) {
                bGoOpra = true;
            }
        }
        if (!bGoOpra && pos != Global.ins().mLianxiData.allNum) {//不是最后一页
            int tmCount = 0;
            for (int i = pos; i < allQuestionList.size(); i++) {
                if (allQuestionList.get(i).id != -1) {
                    tmCount++;
                } else {
                    break;
                }
            }
            if (tmCount < 3 && tmCount + pos != Global.ins().mLianxiData.allNum) {
                bGoOpra = true;
            }
        }
        Logger.logWarning(logTag, "sxpra http >>" + bGoOpra + "/" + pos);
        if (bGoOpra) {
            Global.ins().mLianxiData.addIndex++;
            isLoadingHttp = true;
            ApiClient.getInstance().loadSequenceQuestions(Global.ins().mLianxiData.subjectId, Global.ins().mLianxiData._qType, pos, Global.ins().mLianxiData.addIndex, Global.ins().mLianxiData.addPageNum, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onFail(int code, String msg) {
                    isLoadingHttp = false;
                }

                @Override
                public void onSuccess(String json) {
                    isLoadingHttp = false;
                    LianxiBean res = (LianxiBean) JsonUtil.fromJson(json, LianxiBean.class);
                    if (res == null) return;
                    if (res.code == 200) {
                        if (res.commonUserErrorInfoMap != null) {
                            Global.ins().mLianxiData.commonUserErrorInfoMap.putAll(res.commonUserErrorInfoMap);
                        }
                        if (res.commonUserCorrectInfoMap != null) {
                            Global.ins().mLianxiData.commonUserCorrectInfoMap.putAll(res.commonUserCorrectInfoMap);
                        }
                        if (res.commonQuestionBankList != null) {
                            AppUtils.preprocessQuestions(res.commonQuestionBankList);
                            Global.ins().mLianxiData.qId = res.qId;
                            int notifyStart = mergeAllQuestions(pos, res.commonQuestionBankList);
                            applyErrorRecords();
                            Logger.logWarning(logTag, "sxpra refresh >>" + notifyStart + "/" + res.commonQuestionBankList.size());
                            if (notifyStart >= 0) {
                                adapter.notifyItemRangeChanged(notifyStart, res.commonQuestionBankList.size());
                            }
                        }
                        refreshProgress();
                    }
                    // With bAutoJump, which jumpToQuestion sets, the pager moves to the requested
                    // question once its real entry has arrived. A failed or empty response leaves
                    // the page where it was.
                    if (bAutoJump && pos != -1) {
                        if (pos - 1 < allQuestionList.size() && allQuestionList.get(pos - 1).id != -1) {
                            binding.viewpage2.setCurrentItem(pos - 1, false);
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载练习模式题目
     */
    public void loadMoreQuestion(int pos, boolean bAutoJump) {
        // Decides whether to fetch questions around the one-based number pos, then merges the
        // answer by rank. It fetches when entry pos - 1 is still an id == -1 placeholder, when
        // fewer than three loaded entries sit directly before it while unloaded ones exist further
        // back, or when fewer than three loaded entries follow it before the end.
        if (isLoadingHttp) {
            return;
        }
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (praType != 0) {
            return;
        }
        if (pos < 0 || pos > Global.ins().mLianxiData.allNum) {
            return;//超出区间
        }
        if (!isVip && Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum && pos >= Global.ins().mLianxiData.userAll) {
            return;
        }
        isLoadingHttp = false;
        //目标位置没有数据，或前后已加载的题目不足3道时，加载更多
        boolean bGoOpra = false;
        // Worked case: pos 10 and allNum 200, with indexes 0 to 11 loaded. Index 9 is real, nine
        // entries are loaded behind it, but only indexes 10 and 11 are ahead; 2 < 3 and 2 + 10 !=
        // 200, so a request is sent.
        int indexInAll = pos - 1;//指定位置
        if (indexInAll < allQuestionList.size() && allQuestionList.get(indexInAll).id == -1) {//指定位置没有题目id，则发起请求
            bGoOpra = true;
        }
        if (!bGoOpra && pos != 1) {//不是第一页
            int tmCount = 0;
            for (int i = pos - 2; i >= 0; i--) {
                if (allQuestionList.get(i).id != -1) {
                    tmCount++;
                } else {
                    break;
                }
            }
            if (tmCount < 3 && indexInAll - tmCount > 0) {
                bGoOpra = true;
            }
        }
        if (!bGoOpra && pos != Global.ins().mLianxiData.allNum) {//不是最后一页
            int tmCount = 0;
            for (int i = pos; i < allQuestionList.size(); i++) {
                if (allQuestionList.get(i).id != -1) {
                    tmCount++;
                } else {
                    break;
                }
            }
            if (tmCount < 3 && tmCount + pos != Global.ins().mLianxiData.allNum) {
                bGoOpra = true;
            }
        }
        Logger.logWarning(logTag, "sxpra http >>" + bGoOpra + "/" + pos);
        if (bGoOpra) {
            // addIndex is incremented here even though loadQuestionsAt does not receive it, so it
            // stays in step with the counter used by the other two loaders.
            Global.ins().mLianxiData.addIndex++;
            isLoadingHttp = true;
            ApiClient.getInstance().loadQuestionsAt(Global.ins().mLianxiData.subjectId, pos, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onFail(int code, String msg) {
                    isLoadingHttp = false;
                }

                @Override
                public void onSuccess(String json) {
                    isLoadingHttp = false;
                    LianxiBean res = (LianxiBean) JsonUtil.fromJson(json, LianxiBean.class);
                    if (res == null) return;
                    if (res.code == 200) {
                        if (res.commonUserErrorInfoMap != null) {
                            Global.ins().mLianxiData.commonUserErrorInfoMap.putAll(res.commonUserErrorInfoMap);
                        }
                        if (res.commonUserCorrectInfoMap != null) {
                            Global.ins().mLianxiData.commonUserCorrectInfoMap.putAll(res.commonUserCorrectInfoMap);
                        }
                        if (res.commonQuestionBankList != null) {
                            AppUtils.preprocessQuestions(res.commonQuestionBankList);
                            Global.ins().mLianxiData.qId = res.qId;
                            // The returned value is the first new rank minus one. A batch with
                            // ranks 11 to 20 refreshes adapter rows 10 to 19, and a negative start
                            // skips the notify.
                            int notifyStart = mergeAllQuestions(pos, res.commonQuestionBankList);
                            applyErrorRecords();
                            Logger.logWarning(logTag, "sxpra refresh >>" + notifyStart + "/" + res.commonQuestionBankList.size());
                            if (notifyStart >= 0) {
                                adapter.notifyItemRangeChanged(notifyStart, res.commonQuestionBankList.size());
                            }
                        }
                        refreshProgress();
                    }
                    if (bAutoJump && pos != -1) {
                        if (pos - 1 < allQuestionList.size() && allQuestionList.get(pos - 1).id != -1) {
                            binding.viewpage2.setCurrentItem(pos - 1, false);
                        }
                    }
                }
            });
        }
    }

    /**
     * 重置功能
     */
    public void resetPractice() {
        // Asks the server to clear the practice record and, on success, wipes every answer locally
        // and returns to the first page. Mode 9 is sent as subject type 6 with practice mode 2;
        // other modes send the payload's _qType and praType unchanged.
        if (Global.ins().mLianxiData == null) {
            return;
        }
        int subjectType = Global.ins().mLianxiData._qType;
        int practiceMode = praType;
        if (praType == 9) {
            subjectType = 6;
            practiceMode = 2;
        }
        ApiClient.getInstance().resetPracticeRecord(Global.ins().mLianxiData.subjectId, subjectType, practiceMode, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = (ResponseResult) JsonUtil.fromJson(json, ResponseResult.class);
                if (res == null) return;
                if (res.code == 200) {
                    currentPos = 0;
                    // Every entry, including id == -1 placeholders, loses its answer flags, input
                    // and cached blank spans. Clearing bfList and question_bf makes
                    // renderFillQuestion rebuild the blanks from the raw question. Children of
                    // qType 7 entries are cleared the same way.
                    for (TmBean itemBean : allQuestionList) {
                        itemBean.mIsAnswer = false;
                        itemBean.mIsRight = false;
                        itemBean.mUserAnswer.clear();
                        itemBean.mKSTime = 0;
                        itemBean.question_bf = "";
                        itemBean.bfList = null;
                        if (itemBean.qType == 7) {
                            if (itemBean.childTmList != null) {
                                for (TmBean childBean : itemBean.childTmList) {
                                    childBean.mIsAnswer = false;
                                    childBean.mIsRight = false;
                                    childBean.mUserAnswer.clear();
                                    childBean.mKSTime = 0;
                                    childBean.question_bf = "";
                                    childBean.bfList = null;
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    binding.viewpage2.setCurrentItem(0);
                    refreshProgress();
                }
            }
        });
    }

    /**
     * Sends the final position for the record. The pairs (quType, qType) are (1, 5) for mode 0,
     * (0, the payload's _qType) for mode 3 and (2, 6) for mode 9; other modes keep (0, _qType).
     * onDestroy calls it only for modes 0, 3 and 9.
     */
    public void submitRecord() {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        int qType = Global.ins().mLianxiData._qType;
        int quType = 0;
        if (praType == 0) {
            quType = 1;
            qType = 5;
        } else if (praType == 3) {
            quType = 0;
        } else {
            if (praType == 9) {
                quType = 2;
                qType = 6;
            }
        }
        ApiClient.getInstance().submitPracticeRecord(Global.ins().mLianxiData.subjectId, quType, qType, currentPos, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = (ResponseResult) JsonUtil.fromJson(json, ResponseResult.class);
                if (res == null) return;
                if (res.code == 200) {
                    Logger.logWarning(logTag, "memberrecordfinally suc");
                }
            }
        });

    }

    /**
     * 加载全部
     */
    public void loadMoreAll() {
        // Appends pages for the modes that are not paged by rank, and is skipped in modes 1 and 4.
        // A request is made while fewer than qNum entries are loaded, or when currentPos is within
        // three of the loaded end. New entries are appended, and the adapter gets an insert
        // notification for the added range.
        if (isLoadingHttp) {
            return;
        }
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (praType == 1 || praType == 4) {
            return;
        }
        isLoadingHttp = false;
        int totalNum = Global.ins().mLianxiData.qNum;
        if (currentPos >= allQuestionList.size() - 3 || allQuestionList.size() < totalNum) {
            Global.ins().mLianxiData.addIndex++;
            isLoadingHttp = true;
            ApiClient.getInstance().loadPracticeQuestions(Global.ins().mLianxiData.subjectId, praType, Global.ins().mLianxiData.addIndex, Global.ins().mLianxiData.addPageNum, Global.ins().mLianxiData._qNum, Global.ins().mLianxiData._qType, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onFail(int code, String msg) {
                    isLoadingHttp = false;
                }

                @Override
                public void onSuccess(String json) {
                    isLoadingHttp = false;
                    LianxiBean res = (LianxiBean) JsonUtil.fromJson(json, LianxiBean.class);
                    if (res == null) return;
                    if (res.code == 200) {
                        if (res.commonUserErrorInfoMap != null) {
                            Global.ins().mLianxiData.commonUserErrorInfoMap.putAll(res.commonUserErrorInfoMap);
                        }
                        if (res.commonQuestionBankList != null) {
                            AppUtils.preprocessQuestions(res.commonQuestionBankList);
                            int posStart = allQuestionList.size();
                            allQuestionList.addAll(res.commonQuestionBankList);
                            applyErrorRecords();
                            adapter.notifyItemRangeInserted(posStart, res.commonQuestionBankList.size());
                        }
                        refreshProgress();
                    }
                    // While the list is still shorter than qNum, the method calls itself for the
                    // next page, so qNum 45 with pages of 20 needs three requests. When enough
                    // entries are loaded, the first time only, it waits a second and opens index
                    // qNum, the first question after those already done.
                    if (allQuestionList.size() < totalNum) {//全部累加
                        loadMoreAll();
                    } else {//自动滚动到上次的位置
                        if (!isFirst) {
                            isFirst = true;
                            binding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    currentPos = totalNum;
                                    binding.viewpage2.setCurrentItem(currentPos);
                                    refreshProgress();
                                }
                            }, 1000);
                        }
                    }
                }
            });
        }
    }

    /**
     * 应用错题标记
     */
    public void applyErrorRecords() {
        // Marks answered questions from the server maps and never unmarks one. Mode 0 matches by
        // rank, so rank r marks index r - 1 and ranks outside the loaded list are skipped. Because
        // the error map is applied first and answered entries are skipped afterwards, a question
        // present in both maps stays wrong.
        if (Global.ins().mLianxiData == null) {
            return;
        }
        Map<Integer, LianxiBean.ErrBean> errorMap = Global.ins().mLianxiData.commonUserErrorInfoMap;
        Map<Integer, LianxiBean.ErrBean> rightMap = Global.ins().mLianxiData.commonUserCorrectInfoMap;
        if (praType == 0) {
            //错题 根据rank 和 索引位置关系标记
            if (errorMap != null) {
                for (Map.Entry<Integer, LianxiBean.ErrBean> it : errorMap.entrySet()) {
                    int rank = it.getValue().rank;
                    if (rank > 0 && rank <= allQuestionList.size()) {
                        TmBean itemTmBean = allQuestionList.get(rank - 1);
                        if (itemTmBean.mIsAnswer) {
                            continue;
                        }
                        itemTmBean.mIsAnswer = true;
                        itemTmBean.mIsRight = false;
                        markChildAnswered(itemTmBean, false);
                    }
                }
            }
            //对题 根据rank 和 索引位置关系标记
            if (rightMap != null) {
                for (Map.Entry<Integer, LianxiBean.ErrBean> it : rightMap.entrySet()) {
                    int rank = it.getValue().rank;
                    if (rank > 0 && rank <= allQuestionList.size()) {
                        TmBean itemTmBean = allQuestionList.get(rank - 1);
                        if (itemTmBean.mIsAnswer) {
                            continue;
                        }
                        itemTmBean.mIsAnswer = true;
                        itemTmBean.mIsRight = true;
                        markChildAnswered(itemTmBean, true);
                    }
                }
            }
        } else {// 其他模式
            // Other modes treat the first qNum entries as already done. An entry whose id is a key
            // of the error map is wrong and every other one is right. With qNum 5 and only index
            // 2's id in the map, indexes 0, 1, 3 and 4 become right and index 2 wrong. A null
            // error map or a qNum of 0 marks nothing.
            if (errorMap == null) {
                return;
            }
            int numIn = Global.ins().mLianxiData.qNum;
            if (numIn == 0) {
                return;
            }
            //已做过的区间内，错题id 是hashmap key，其余标记为对题
            for (int i = 0; i < allQuestionList.size(); i++) {
                TmBean itemBean = allQuestionList.get(i);
                if (!itemBean.mIsAnswer && i < numIn) {
                    if (errorMap.containsKey(itemBean.id)) {
                        itemBean.mIsAnswer = true;
                        itemBean.mIsRight = false;
                        markChildAnswered(itemBean, false);
                    } else {
                        itemBean.mIsAnswer = true;
                        itemBean.mIsRight = true;
                        markChildAnswered(itemBean, true);
                    }
                }
            }
        }
    }

    /**
     * 子题目标记为答题
     */
    public void markChildAnswered(TmBean itemBean, boolean isRight) {
        // Copies a parent's result to its unanswered children, which only qType 7 entries have.
        // Children that were already answered keep their own result, so the parent's counters and
        // the child pages agree.
        if (itemBean.qType != 7) {
            return;
        }
        List<TmBean> childTmList = itemBean.childTmList;
        if (childTmList != null && childTmList.size() != 0) {
            for (TmBean childTmBean : itemBean.childTmList) {
                if (childTmBean.mIsAnswer) {
                    continue;
                }
                childTmBean.mIsAnswer = true;
                childTmBean.mIsRight = isRight;
            }
        }
    }

    /**
     * 合并全部题目
     *
     * @param numIn           题目个数
     * @param commonQuestions 新加载的题目
     * @return 第一道新题目的位置
     */
    public int mergeAllQuestions(int numIn, List<TmBean> commonQuestions) {
        // Replaces placeholders with fetched questions by rank and carries the placeholder's
        // answered and right flags over to the new entry. Ranks outside 1 to size, and slots that
        // already hold a real question, are left as they are. It returns the first new rank minus
        // one, or 0 for a null or empty batch.
        if (commonQuestions == null || commonQuestions.size() <= 0) {
            return 0;
        }
        int firPos = 0;
        for (int i = 0; i < commonQuestions.size(); i++) {
            TmBean resData = commonQuestions.get(i);
            int idx = resData.rank;
            if (idx > 0 && idx <= allQuestionList.size()) {
                TmBean oldData = allQuestionList.get(idx - 1);
                //占位数据才替换
                if (oldData.id == -1) {
                    resData.mIsAnswer = oldData.mIsAnswer;
                    resData.mIsRight = oldData.mIsRight;
                    allQuestionList.set(idx - 1, resData);
                }
            }
        }
        firPos = commonQuestions.get(0).rank;
        return firPos - 1;
    }

    /**
     * 停止ViewPager2内部RecyclerView的惯性滚动
     */
    private void stopPagerScroll() {
        // A ViewPager2 hosts its pages in an inner RecyclerView as its first child. stopScroll
        // ends the running animation, and fling(0, 0) is called after it. Any exception is only
        // printed, so a failed stop cannot break paging.
        try {
            if (binding.viewpage2.getChildAt(0) instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) binding.viewpage2.getChildAt(0);
                recyclerView.stopScroll();
                recyclerView.fling(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     */
    public void init() {
        // Wires the toolbar, builds the page adapter, installs the page callback that enforces the
        // free limit, and finally selects the saved start page. The adapter must exist before
        // onCreate's applyTheme calls.
        binding.rlAdMsg.setOnClickListener(this::onAdCloseClick);

        binding.imgReport.setOnClickListener(this::onReportClick);

        //返回
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modes 1 and 4 confirm before leaving, and onCancel is the branch that finishes.
                // Modes 0 and 3 pass through ensurePaidThen, which may show a time-purchase prompt
                // first. Other modes finish at once.
                if (praType == 1 || praType == 4) {
                    VipUtils.showExitConfirm(activity, new ConfirmListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
                } else {
                    if (praType == 0 || praType == 3) {
                        ensurePaidThen(() -> finish());
                    } else {
                        finish();
                    }
                }
            }
        });

        //答题卡
        binding.llDatiProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerMode != 0)
                    return;
                showAnswerCardDialog();
            }
        });

        //设置
        binding.imgDaTiset.setOnClickListener(this::onSettingsClick);

        //自动下一题开关
        binding.tvAutoPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAutoNext = !isAutoNext;
                AppUtils.saveSetting(autokey, isAutoNext ? "1" : "0");
                refreshProgress();
            }
        });
        binding.tvLianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerMode = 0;
                refreshProgress();
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvBeiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerMode = 1;
                refreshProgress();
                adapter.notifyDataSetChanged();
            }
        });
        //收藏
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        //笔记
        binding.imgNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allQuestionList.size() > currentPos) {
                    TmBean itemBean = allQuestionList.get(currentPos);
                    openNoteEditor(false, itemBean.note, -1);
                }
            }
        });
        // Two view types: qType 7 entries get the nested-pager layout and are bound by
        // bindChildPager, and every other entry gets the single-question layout, bound with child
        // index -1.
        adapter = new RecycleMultiItemAdapter(context, new RecycleMultiItemAdapter.MultiItemProvider() {

            @Override
            public List<?> getItems() {
                return allQuestionList;
            }

            @Override
            public ViewBinding createBinding(ViewGroup parent, int viewType) {
                return viewType == 0 ? ItemActivityPracticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : ItemActivityPractice2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleMultiItemAdapter.MutilVH holder, int position) {
                TmBean itemBean = allQuestionList.get(position);
                if (getItemViewType(position) == 0) {
                    ItemActivityPracticeBinding itemBinding = (ItemActivityPracticeBinding) holder.binding;
                    bindQuestionItem(position, -1, null, itemBean, itemBinding, null);
                } else {
                    ItemActivityPractice2Binding itemBinding = (ItemActivityPractice2Binding) holder.binding;
                    bindChildPager(position, itemBean, itemBinding);
                }
            }

            @Override
            public int getItemViewType(int position) {
                TmBean itemBean = allQuestionList.get(position);
                return itemBean.qType == 7 ? 1 : 0;
            }
        });
        //viewpager
        binding.viewpage2.setAdapter(adapter);
        // Keeps three pages on each side alive. Views that are still bound are not rebound by
        // scrolling, so state changes need an adapter notification to show.
        binding.viewpage2.setOffscreenPageLimit(3);
        //VP2 改变页数
        binding.viewpage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            //方向
            int direction = 0;//-1下一页 0无 1上一页
            int scrollState = -1;//滚动状态

            // 标记是否正在处理滚动屏蔽
            boolean isHandlingScroll = false;

            // 标记是否需要回退
            boolean isBackjump = false;

            private void notifyAdapterChange(int pos) {
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                Logger.logWarning(logTag, "vp2 onPageScrollStateChanged >>" + state + "/" + direction);
                scrollState = state;

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 滚动结束，重置标志
                    isHandlingScroll = false;
                    isBackjump = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // 获取当前页码
                int currentPosition = binding.viewpage2.getCurrentItem();
                Logger.logWarning(logTag, "vp2 onPageSelected " + position + "/" + currentPosition + "/" + positionOffset + "/" + positionOffsetPixels);
                // While dragging, position equal to the current item means the user is pulling
                // toward the next page. A non-member at the last free page is snapped back without
                // animation: with userAll 30 at index 29, 29 + 1 >= 30 blocks the move.
                // isHandlingScroll then makes onPageSelected ignore the change until the pager is
                // idle again.
                if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (position == currentPosition) {
                        direction = -1;
                        Logger.logWarning(logTag, "vp22 下一页" + praType);
                        if (praType == 0 || praType == 1 || praType == 4 || praType == 3 || praType == 9) {
                            //超出免费题数时不允许翻到下一页
                            if (!isVip && Global.ins().mLianxiData != null && currentPosition + 1 >= Global.ins().mLianxiData.userAll) {
                                Logger.logWarning(logTag, "vp22 下一页 in");
                                isHandlingScroll = true;
                                isBackjump = true;
                                binding.viewpage2.setCurrentItem(currentPosition, false);
                            }
                        }
                    } else if (position == currentPosition - 1) {
                        Logger.logWarning(logTag, "vp22 上一页");
                        direction = 1;
                    }
                } else if (scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
                    if (isBackjump) {//要回退
                        Logger.logWarning(logTag, "vp22 终止惯性滚动");
                        stopPagerScroll();
                        isBackjump = false;
                        isHandlingScroll = true;
                        binding.viewpage2.setCurrentItem(currentPosition, false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (isHandlingScroll) {
                    return;
                }
                int pos = position;
                Logger.logWarning(logTag, "vp2 onPageSelected >>" + pos);
                int lastAsw = currentPos;
                currentPos = pos;
                TmBean itemBean = allQuestionList.get(pos);
                // A qType 5 page counts as answered and right as soon as it is selected, and the
                // practice counter bar is hidden for it. The rebind is posted so that it runs
                // after the selection callback instead of while the pager is still dispatching it.
                if (itemBean.qType == 5) {//标记广告已答题
                    itemBean.mIsAnswer = true;
                    itemBean.mIsRight = true;
                    binding.viewpage2.post(() -> notifyAdapterChange(pos));
                    binding.llPractice.setVisibility(View.GONE);
                } else {
                    binding.llPractice.setVisibility(View.VISIBLE);
                }

                //检测付费
                checkPayMode0(currentPos + 1);
                checkPayMode1(currentPos + 1);
                checkPayMode4(currentPos + 1);
                checkPayMode3(currentPos + 1);
                checkPayMode9(currentPos + 1);
                //加载更多题目
                goNextQuestion();
                refreshProgress();
                if (!bSkipSbility) {
                    //弹出插屏广告
                    if (currentPos > 0 && Consant.config_exercise_interad > 0 && (currentPos + 1) % Consant.config_exercise_interad == 0) {
                        showInterstitialAd();
                    }
                }
                bSkipSbility = false;
                if (allQuestionList.size() > currentPos) {
                    TmBean _itemBean = allQuestionList.get(currentPos);
                }

            }
        });


        //跳转到上次的位置
        int gcCount = Global.ins().mLianxiData.qNum;
        // The start page is index qNum, the first question not yet done, when that index is within
        // the list. When qNum equals allNum and is not 0, the last question opens instead. isFirst
        // stops loadMoreAll from jumping again.
        if (gcCount < allQuestionList.size()) {
            currentPos = gcCount;
            isFirst = true;
        }
        if (Global.ins().mLianxiData != null) {
            if (gcCount == Global.ins().mLianxiData.allNum && gcCount != 0) {
                currentPos = gcCount - 1;
                isFirst = true;
            }
        }
        // The first setCurrentItem fires onPageSelected. This flag makes that call skip the
        // interstitial, and goNextQuestion then fetches around the start page.
        bSkipSbility = true;
        binding.viewpage2.setCurrentItem(currentPos, false);

    }

    private void onAdCloseClick(View v) {
        if (tmpraAdController == null) {
            return;
        }
        // The close action is ignored while the controller still has time remaining.
        if (tmpraAdController.getRemainTime() > 0) {
            //广告未完成
            return;
        }
        tmpraAdController.close();
    }

    private void onReportClick(View v) {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        // Reports the question at currentPos. The bounds check covers an empty list or a position
        // past the loaded entries.
        if (allQuestionList.size() > currentPos) {
            TmBean itemBean = allQuestionList.get(currentPos);
            ErrorReportHelper.report(Global.ins().mLianxiData.subjectId, itemBean.id, new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer value) {
                }
            });
        }
    }

    private void onSettingsClick(View v) {
        showSettingsDialog();
    }

    /**
     * Carries the row's binding, its AI entry and the question, so a click on a reused row always
     * acts on the data it was last bound with. The click goes to requestAiExplain.
     */
    private static final class AiExplainClickListener implements View.OnClickListener {
        private final ExerciseActivity host;
        private final ItemAiExplainBinding binding;
        private final TmBean.AiInfoBean aiInfo;
        private final TmBean itemBean;

        private AiExplainClickListener(ExerciseActivity host, ItemAiExplainBinding binding, TmBean.AiInfoBean aiInfo, TmBean itemBean) {
            this.host = host;
            this.binding = binding;
            this.aiInfo = aiInfo;
            this.itemBean = itemBean;
        }

        @Override
        public void onClick(View view) {
            host.requestAiExplain(itemBean, aiInfo, binding);
        }
    }

    /**
     * Handles a tap on one blank of a fill-in question. The chosen index stores the matching
     * option text in the answer slot data.index, and -1 stores an empty string. The question is
     * then redrawn. set() needs a slot at that index, and renderFillQuestion pads the answer list
     * with one empty slot per blank before any tap can reach here.
     */
    private static final class BfClickListener implements HtmlTextView.ClickListener {
        private final ExerciseActivity host;
        private final TmBean itemBean;
        private final int pos;
        private final ItemActivityPracticeBinding itemBinding;

        private BfClickListener(ExerciseActivity host, TmBean itemBean, int pos, ItemActivityPracticeBinding itemBinding) {
            this.host = host;
            this.itemBean = itemBean;
            this.pos = pos;
            this.itemBinding = itemBinding;
        }

        @Override
        public void onSpanClick(ClickableSpan span, HtmlTextView.ClickData data) {
            host.showFillOptionDialog(itemBean, data, new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer value) {
                    if (value == -1) {
                        itemBean.mUserAnswer.set(data.index, "");
                    } else {
                        itemBean.mUserAnswer.set(data.index, itemBean.randomAnswer_bf.get(value));
                    }
                    host.renderFillQuestion(pos, itemBinding, itemBean);
                }
            });
        }
    }

    /**
     * The end event is posted first, then the final record is submitted for modes 0, 3 and 9 while
     * the payload still exists. Queued runnables are dropped, the ad and sound are released, and
     * the elapsed seconds are reported with -1 in the count fields. Nulling the payload last makes
     * the later callbacks that check it return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new AdTaskInfo("action_practice_end"));
        //最终提交记录
        if (praType == 0 || praType == 3 || praType == 9) {
            submitRecord();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (tmpraAdController != null) {
            tmpraAdController.release();
        }
        long _newpraTime = System.currentTimeMillis();
        long seconds = (_newpraTime - praTime) / 1000;
        //答题结束
        VipUtils.getInstance().reportPracticeResult(recordId, -1, -1, seconds, -1, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer index) {

            }
        });

        SoundManager.getInstance().release();

        Global.ins().mLianxiData = null;
        System.gc();
    }

    @Override
    public void onBackPressed() {
        // An open note editor takes the back press. It is only dismissed here, and the reference
        // stays until its callback clears it.
        if (shareDialog != null) {
            shareDialog.dismiss();
            return;
        }
        if (praType == 1 || praType == 4) {
            VipUtils.showExitConfirm(activity, new ConfirmListener() {
                @Override
                public void onCancel() {
                    ExerciseActivity.super.onBackPressed();
                }

                @Override
                public void onConfirm() {

                }
            });
        } else {
            if (praType == 0 || praType == 3) {
                ensurePaidThen(() -> exitPractice());
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 退出前检查是否需要付费，之后执行回调
     */
    public void ensurePaidThen(SimpleCallback callback) {
        // Runs the callback directly unless the mode is 0 or 3 and the user is not a member.
        // Otherwise checkVipExpire decides: result 1 shows the practice time prompt, and any other
        // result continues at once. The prompt gets hours converted to seconds, so qTypeTime1 = 24
        // gives 86,400. The callback runs only from the prompt's second listener.
        if (praType != 0 && praType != 3) {
            if (callback != null) {
                callback.onDone();
            }
            return;
        }
        if (Global.ins().mLianxiData != null && !isVip) {
            // These are the same (type, qType) pairs that submitRecord sends for modes 0 and 3.
            int type = praType == 0 ? 1 : 0;
            int qType = praType == 0 ? 5 : Global.ins().mLianxiData._qType;
            VipUtils.getInstance().checkVipExpire(Global.ins().mLianxiData.subjectId, type, qType, new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer index) {
                    if (index == 1) {
                        int hours = 0;
                        if (VipUtils.getInstance().vipFeeConfig != null) {
                            if (praType == 0) {
                                hours = VipUtils.getInstance().vipFeeConfig.qTypeTime1;
                            } else if (praType == 3) {
                                hours = VipUtils.getInstance().vipFeeConfig.qTypeTime0;
                            }
                        }
                        VipUtils.showPracticeConfirm(1, activity, VipUtils.getInstance().expireTime, hours * 3600, new SimpleCallback() {
                            @Override
                            public void onDone() {
                            }
                        }, new SimpleCallback() {
                            @Override
                            public void onDone() {
                                if (callback != null) {
                                    callback.onDone();
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onDone();
                        }
                    }
                }
            });
            return;
        }
        if (callback != null) {
            callback.onDone();
        }
    }

    /**
     * Mode 0's free-limit prompt. It fires when the one-based number reaches userAll, so with
     * userAll 30 the 30th question triggers it, and it is skipped for members or when everything
     * is already unlocked. Result 2 buys time and, on success, unlocks all questions and loads
     * onward. Result 3 unlocks and rebinds directly.
     */
    public void checkPayMode0(int currentIdx) {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (isVip) {
            return;
        }
        if (praType != 0) {
            return;
        }
        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum) {
            return;
        }
        if (currentIdx >= Global.ins().mLianxiData.userAll) {
            VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
                @Override
                public void onDone() {
                    //付费
                    int num1 = 0;
                    int num2 = 0;
                    if (VipUtils.getInstance().vipFeeConfig != null) {
                        if (praType == 0) {
                            num1 = VipUtils.getInstance().vipFeeConfig.qTypeCharge1;
                            num2 = VipUtils.getInstance().vipFeeConfig.qTypeTime1;
                        } else if (praType == 3) {
                            num1 = VipUtils.getInstance().vipFeeConfig.qTypeCharge0;
                            num2 = VipUtils.getInstance().vipFeeConfig.qTypeTime0;
                        }
                    }
                    SpannableStringBuilder features = VipUtils.buildVipTipText(num1, num2);
                    VipAdDialog.DialogParams params1 = new VipAdDialog.DialogParams();
                    params1.scene = 4;
                    params1.title = "";
                    params1.extra = features;
                    params1.closeable = true;
                    params1.skipable = true;
                    params1.hint = num1 + "拍拍点购买";
                    VipAdDialog.show(activity, params1, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer index) {
                            if (index == 1) {
                            } else if (index == 2) {
                                VipUtils.getInstance().purchaseTime(activity, Global.ins().mLianxiData.subjectId, 1, 5, new ValueCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer index) {
                                        if (index == 1) {
                                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                            goNextQuestion();
                                        }
                                    }
                                });
                            } else if (index == 3) {
                                Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Mode 1's free-limit prompt. It uses qTypeCharge3 with no time figure and buys with the pair
     * (3, 7). Success and result 3 both unlock by setting userAll to allNum and rebind every page,
     * because bindQuestionItem hides pages at or beyond userAll.
     */
    public void checkPayMode1(int currentIdx) {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (praType != 1) {
            return;
        }
        if (isVip) {
            return;
        }
        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum) {
            return;
        }
        if (currentIdx >= Global.ins().mLianxiData.userAll) {
            VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
                @Override
                public void onDone() {
                    //付费
                    int num1 = 0;
                    if (VipUtils.getInstance().vipFeeConfig != null) {
                        num1 = VipUtils.getInstance().vipFeeConfig.qTypeCharge3;
                    }
                    SpannableStringBuilder features = VipUtils.buildVipTipText(num1, 0);
                    VipAdDialog.DialogParams params1 = new VipAdDialog.DialogParams();
                    params1.scene = 5;
                    params1.title = "";
                    params1.extra = features;
                    params1.closeable = true;
                    params1.skipable = true;
                    params1.hint = num1 + "拍拍点购买";
                    VipAdDialog.show(activity, params1, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer index) {
                            if (index == 1) {
                            } else if (index == 2) {
                                VipUtils.getInstance().purchaseTime(activity, Global.ins().mLianxiData.subjectId, 3, 7, new ValueCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer index) {
                                        if (index == 1) {
                                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            } else if (index == 3) {
                                Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Mode 3's free-limit prompt. Price and time come from qTypeCharge0 and qTypeTime0, and the
     * purchase is sent with the payload's own _qType. After unlocking, the pages are only rebound,
     * which clears the page lock. loadMoreMode3 runs on the next page selection.
     */
    public void checkPayMode3(int currentIdx) {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (praType != 3) {
            return;
        }
        if (isVip) {
            return;
        }
        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum) {
            return;
        }
        if (currentIdx >= Global.ins().mLianxiData.userAll) {
            VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
                @Override
                public void onDone() {
                    //付费
                    int num1 = 0;
                    int num2 = 0;
                    if (VipUtils.getInstance().vipFeeConfig != null) {
                        num1 = VipUtils.getInstance().vipFeeConfig.qTypeCharge0;
                        num2 = VipUtils.getInstance().vipFeeConfig.qTypeTime0;
                    }
                    SpannableStringBuilder features = VipUtils.buildVipTipText(num1, num2);
                    VipAdDialog.DialogParams params1 = new VipAdDialog.DialogParams();
                    params1.scene = 2;
                    params1.title = "";
                    params1.extra = features;
                    params1.closeable = true;
                    params1.skipable = true;
                    params1.hint = num1 + "拍拍点购买";
                    VipAdDialog.show(activity, params1, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer index) {
                            if (index == 1) {
                            } else if (index == 2) {
                                VipUtils.getInstance().purchaseTime(activity, Global.ins().mLianxiData.subjectId, 0, Global.ins().mLianxiData._qType, new ValueCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer index) {
                                        if (index == 1) {
                                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            } else if (index == 3) {
                                Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Mode 4's free-limit prompt builds its own sentence with the price in red. For price 50, "50"
     * is appended after the five-character prefix and coloured over [5, 7).
     * SPAN_INCLUSIVE_EXCLUSIVE does not extend the colour to text appended at the span's end, so
     * the suffix keeps the default colour.
     */
    public void checkPayMode4(int currentIdx) {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (praType != 4) {
            return;
        }
        if (isVip) {
            return;
        }
        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum) {
            return;
        }
        if (currentIdx >= Global.ins().mLianxiData.userAll) {
            VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
                @Override
                public void onDone() {
                    //付费
                    int num1 = 0;
                    if (VipUtils.getInstance().vipFeeConfig != null) {
                        num1 = VipUtils.getInstance().vipFeeConfig.qTypeCharge4;
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder("开通会员或");
                    String priceStr = num1 + "";
                    int start = builder.length();
                    int end = start + priceStr.length();
                    builder.append(priceStr);
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF2C2C"));
                    builder.setSpan(span, end - priceStr.length(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append("拍拍点练习本章节");
                    VipAdDialog.DialogParams params1 = new VipAdDialog.DialogParams();
                    params1.scene = 6;
                    params1.title = "";
                    params1.extra = builder;
                    params1.closeable = true;
                    params1.skipable = true;
                    params1.hint = num1 + "拍拍点购买";
                    VipAdDialog.show(activity, params1, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer index) {
                            if (index == 1) {

                            } else if (index == 2) {
                                //购买
                                VipUtils.getInstance().purchaseTime(activity, Global.ins().mLianxiData.subjectId, 4, 8, new ValueCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer index) {
                                        if (index == 1) {
                                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            } else if (index == 3) {
                                Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Mode 9's prompt has no price text. Its purchase uses the same (1, 5) pair as mode 0, and
     * after a purchase it loads onward through goNextQuestion, which in mode 9 goes to
     * loadMoreAll.
     */
    public void checkPayMode9(int currentIdx) {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (isVip) {
            return;
        }
        if (praType != 9) {
            return;
        }
        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum) {
            return;
        }
        if (currentIdx >= Global.ins().mLianxiData.userAll) {
            VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
                @Override
                public void onDone() {
                    VipAdDialog.DialogParams params1 = new VipAdDialog.DialogParams();
                    params1.scene = 4;
                    params1.title = "";
                    params1.extra = "";
                    params1.closeable = true;
                    params1.skipable = true;
                    params1.hint = "";
                    VipAdDialog.show(activity, params1, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer index) {
                            if (index == 1) {
                            } else if (index == 2) {
                                VipUtils.getInstance().purchaseTime(activity, Global.ins().mLianxiData.subjectId, 1, 5, new ValueCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer index) {
                                        if (index == 1) {
                                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                            goNextQuestion();
                                        }
                                    }
                                });
                            } else if (index == 3) {
                                Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 获取插屏广告间隔配置
     */
    public void fetchInterstitialConfig() {
        // The interval lives in a static Consant field, so it is fetched only while it is 0 or
        // less and is reused by later screens. Until the answer arrives, onPageSelected shows no
        // interstitials.
        if (Consant.config_exercise_interad > 0) {
            return;
        }
        ApiClient.getInstance().getStudyInterstitialConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(String json) {
                StudyChapingBean res = (StudyChapingBean) JsonUtil.fromJson(json, StudyChapingBean.class);
                if (res == null) return;
                if (res.code == 200) {
                    Consant.config_exercise_interad = res.studyChaPing;
                }
            }
        });

    }

    /**
     * 显示插屏广告
     */
    public void showInterstitialAd() {
        // Requests ad slot 37 and hands the returned id to AdManager to show full screen. A failed
        // or non-200 answer shows nothing.
        ApiClient.getInstance().getInterstitialAd(37, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(String json) {
                Res_interad res = (Res_interad) JsonUtil.fromJson(json, Res_interad.class);
                if (res == null) return;
                if (res.code == 200) {
                    AdManager.getInstance().showInterstitialAd(activity, res.adUpId);
                }
            }
        });

    }


    /**
     * Type 1 applies the saved bgMode: the root colour from Consant.BG_MODE_COLOR, white icon
     * tints and light grey text in mode 1, dark text in modes 0 and 2, and the matching status bar
     * style. Tints are cleared first so that leaving dark mode resets them. Type 2 rescales text.
     * Both rebind all pages so the bound items restyle, and other types do nothing.
     */
    public void applyTheme(int themeType) {
        switch (themeType) {
            case 1: { // 背景模式
                if (bgMode < Consant.BG_MODE_COLOR.length) {
                    binding.rootView.setBackgroundColor(Color.parseColor(Consant.BG_MODE_COLOR[bgMode]));
                }
                binding.btnBack.setColorFilter(null);
                binding.imgNote.setColorFilter(null);
                binding.imgDaTiset.setColorFilter(null);
                switch (bgMode) {
                    case 0: { // 浅色
                        StatusBarUtils.setLightMode(this);
                        applyTextColorToModeViews(binding.getRoot(), getColor(R.color._212121));
                    }
                    break;

                    case 1: { //深色
                        binding.btnBack.setColorFilter(Color.WHITE);
                        binding.imgNote.setColorFilter(Color.WHITE);
                        binding.imgDaTiset.setColorFilter(Color.WHITE);
                        applyTextColorToModeViews(binding.getRoot(), getColor(R.color._B6B6B6));
                        StatusBarUtils.setDarkMode(activity);
                    }
                    break;

                    case 2: { // 护眼
                        StatusBarUtils.setLightMode(this);
                        applyTextColorToModeViews(binding.getRoot(), getColor(R.color._212121));
                    }
                    break;
                }
                adapter.notifyDataSetChanged();
            }
            break;
            case 2: { // 字体大小
                changeTextSizee(binding.getRoot());
                adapter.notifyDataSetChanged();
            }
            break;
        }
    }

    /**
     * Redraws the header from the list. Right and wrong counters are shown only in practice mode
     * and only for the listed praType values, and they are hidden on a qType 5 page. The count
     * covers every answered entry, including placeholders marked by applyErrorRecords. The
     * position reads currentPos + 1 over the list size, for example "12" and "/200".
     */
    public void refreshProgress() {
        binding.tvAutoPage.setVisibility(View.GONE);
        binding.tvAutoPage.setTextColor(Color.parseColor(isAutoNext ? "#5A8FF7" : "#212121"));
        binding.llRight.setVisibility(View.GONE);
        binding.llErr.setVisibility(View.GONE);
        switch (praType) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9: {
                binding.tvAutoPage.setVisibility(View.GONE);
                binding.llRight.setVisibility(answerMode == 0 ? View.VISIBLE : View.GONE);
                binding.llErr.setVisibility(answerMode == 0 ? View.VISIBLE : View.GONE);
                binding.imgDaTiset.setVisibility(View.VISIBLE);
                if (allQuestionList.size() > currentPos) {
                    TmBean itemBean = allQuestionList.get(currentPos);
                    if (itemBean.qType == 5) {
                        binding.llRight.setVisibility(View.GONE);
                        binding.llErr.setVisibility(View.GONE);
                    }
                }
            }
            break;
        }
        if (answerMode == 0) {
            binding.tvLianxi.setBackgroundResource(R.drawable.blue_16_radius_bg);
            binding.tvBeiti.setBackground(null);
            binding.tvLianxi.setTextColor(Color.WHITE);
            binding.tvBeiti.setTextColor(getColor(R.color._212121));
        } else {
            binding.tvLianxi.setBackground(null);
            binding.tvBeiti.setBackgroundResource(R.drawable.blue_16_radius_bg);
            binding.tvLianxi.setTextColor(getColor(R.color._212121));
            binding.tvBeiti.setTextColor(Color.WHITE);
        }
        int rightNum = 0;
        int errorNum = 0;
        for (int i = 0; i < allQuestionList.size(); i++) {
            TmBean itemBean = allQuestionList.get(i);
            if (itemBean.mIsAnswer) {
                if (itemBean.mIsRight) {
                    rightNum++;
                } else {
                    errorNum++;
                }
            }
        }
        binding.tvRightNumMode.setText(rightNum + "");
        binding.tvErrNumMode.setText(errorNum + "");
        binding.tvStartPractice.setText((currentPos + 1) + "");
        binding.tvAllpMode.setText("/" + allQuestionList.size());
        //设置收藏状态
        int currIdx = binding.viewpage2.getCurrentItem();
        if (allQuestionList.size() > currIdx) {
            TmBean itemBean = allQuestionList.get(currIdx);
            if (itemBean != null) {
                if (Global.ins().mLianxiData.collectMap == null) {
                    Global.ins().mLianxiData.collectMap = new HashMap<>();
                }
                Map<String, LianxiBean.CollectBean> collectMap = Global.ins().mLianxiData.collectMap;
                boolean bCollect = collectMap.containsKey(itemBean.id + "");
                binding.imgSelector.setSelected(bCollect);
            }
        }

    }

    /**
     * 收藏
     */
    public void toggleCollect() {
        // Sends a collect request for the pager's current question. On success the local state is
        // flipped: an id already in collectMap is removed and collectType set to 0, otherwise a
        // CollectBean is added and collectType set to 1. The header then redraws, and a failure
        // changes nothing.
        int currIdx = binding.viewpage2.getCurrentItem();
        TmBean currentTmBean = null;
        if (allQuestionList.size() > currIdx) {
            currentTmBean = allQuestionList.get(currIdx);
        }

        if (currentTmBean == null) {
            return;
        }
        TmBean finalCurrentTmBean = currentTmBean;
        ApiClient.getInstance().collectQuestion(currentTmBean.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = (ResponseResult) JsonUtil.fromJson(json, ResponseResult.class);
                if (res == null) return;
                if (res.code == 200) {
                    if (Global.ins().mLianxiData.collectMap == null) {
                        Global.ins().mLianxiData.collectMap = new HashMap<>();
                    }
                    if (Global.ins().mLianxiData.collectMap.containsKey(finalCurrentTmBean.id + "")) {
                        Global.ins().mLianxiData.collectMap.remove(finalCurrentTmBean.id + "");
                        finalCurrentTmBean.collectType = 0;
                        ToastUtil.postShort("取消收藏成功");
                    } else {
                        LianxiBean.CollectBean collectBean = new LianxiBean.CollectBean();
                        collectBean.id = finalCurrentTmBean.id;
                        Global.ins().mLianxiData.collectMap.put(finalCurrentTmBean.id + "", collectBean);
                        finalCurrentTmBean.collectType = 1;
                        ToastUtil.postShort("收藏成功");
                    }
                    refreshProgress();
                }
            }
        });

    }

    /**
     * ai 分析
     */
    public void requestAiExplain(TmBean itemBean, TmBean.AiInfoBean aiInfo, ItemAiExplainBinding itemBinding) {
        //已有解析直接展开
        if (!TextUtils.isEmpty(aiInfo.explain)) {
            // A cached explanation only expands. Otherwise a loading dialog is shown and the
            // button is disabled until the answer arrives, which prevents repeated requests. The
            // text is stored on the shared AiInfoBean, so the next bind shows it without asking
            // again.
            aiInfo.isBuy = true;
            toggleExplainExpand(itemBinding);
            return;
        }
        loadingDialog.updateMessage("AI分析中...");
        loadingDialog.show();
        itemBinding.aiShowText.setEnabled(false);
        itemBinding.aiShowText.setClickable(false);
        VipUtils.getInstance().queryAiInfo(itemBean.id, aiInfo.explainType, new ValueCallback<Res_ai>() {
            @Override
            public void onResult(Res_ai res) {
                loadingDialog.dismiss();
                itemBinding.aiShowText.setEnabled(true);
                itemBinding.aiShowText.setClickable(true);
                if (res != null) {
                    aiInfo.explain = res.explain;
                    aiInfo.isBuy = true;
                }
                if (TextUtils.isEmpty(aiInfo.explain)) {
                    itemBinding.aiExplainText.setVisibility(View.GONE);
                } else {
                    itemBinding.aiExplainText.setVisibility(View.VISIBLE);
                    itemBinding.aiExplainText.setText(aiInfo.explain);
                }
                toggleExplainExpand(itemBinding);
            }
        });
    }

    /**
     * 切换解析展开收起
     */
    public void toggleExplainExpand(ItemAiExplainBinding itemBinding) {
        // getMaxLines returns 1 only in the collapsed state set here. setSingleLine(false) also
        // lifts the line cap set by setLines(0), so after expanding the next call sees a different
        // value and collapses again. The collapse bar and the show button swap visibility with
        // each state.
        if (itemBinding.aiExplainText.getMaxLines() == 1) {
            itemBinding.aiExplainText.setLines(0);
            itemBinding.aiExplainText.setSingleLine(false);
            itemBinding.aiExplainText.setEllipsize(null);
            itemBinding.aiCollapseLayout.setVisibility(View.VISIBLE);
            itemBinding.aiShowText.setVisibility(View.GONE);
        } else {
            itemBinding.aiExplainText.setLines(1);
            itemBinding.aiExplainText.setSingleLine(true);
            itemBinding.aiExplainText.setEllipsize(TextUtils.TruncateAt.END);
            itemBinding.aiCollapseLayout.setVisibility(View.GONE);
            itemBinding.aiShowText.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Only fill-in questions (qType 6) open the picker. The dialog lists randomAnswer_bf with the
     * tapped blank preselected and forwards the chosen index, where -1 means the blank is cleared.
     */
    public void showFillOptionDialog(TmBean itemBean, HtmlTextView.ClickData data, ValueCallback<Integer> callback) {
        if (itemBean == null || itemBean.qType != 6) {
            return;
        }
        BlankFillDialog dialog = new BlankFillDialog(context, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setAnswers(itemBean.randomAnswer_bf);
        dialog.setPreselected(data);
        dialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                callback.onResult(value);
            }
        });
        dialog.show();

    }

    /**
     * AI解析列表绑定
     */
    public void renderAiExplains(LinearLayout linearLayout, TmBean itemBean) {
        // Builds one row per AI entry, reusing existing children through their tagged bindings and
        // hiding extra rows. Each row gets the current palette and font scale, starts collapsed,
        // and gets fresh click listeners bound to its own entry, because rows are reused across
        // questions.
        if (itemBean == null) {
            return;
        }
        List<TmBean.AiInfoBean> aiInfoBeanList = itemBean.aiInfoList;
        if (aiInfoBeanList == null || aiInfoBeanList.size() == 0) {
            return;
        }
        int max = aiInfoBeanList.size();
        for (int i = 0; i < max; i++) {
            View itemView;
            ItemAiExplainBinding itemBinding;
            if (linearLayout.getChildCount() < i + 1) {
                itemBinding = ItemAiExplainBinding.inflate(getLayoutInflater());
                itemView = itemBinding.getRoot();
                itemView.setTag(itemBinding);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-1, -2);
                params1.topMargin = DensityUtils.dp2px(context, 12f);
                linearLayout.addView(itemView, params1);
            } else {
                itemView = linearLayout.getChildAt(i);
                itemBinding = (ItemAiExplainBinding) itemView.getTag();
            }
            itemView.setVisibility(View.VISIBLE);

            //应用背景模式
            switch (bgMode) {
                case 0: {
                    applyTextColorToModeViews(itemBinding.getRoot(), getColor(R.color._212121));
                    itemBinding.rootContainer.setBackgroundResource(R.drawable.low_blue12_radius_bg);
                }
                break;
                case 1: {
                    applyTextColorToModeViews(itemBinding.getRoot(), getColor(R.color._B6B6B6));
                    itemBinding.rootContainer.setBackgroundResource(R.drawable.tmpra_mode1_8radius_bg);
                }
                break;
                case 2: {
                    applyTextColorToModeViews(itemBinding.getRoot(), getColor(R.color._212121));
                    itemBinding.rootContainer.setBackgroundResource(R.drawable.tmpra_mode2_8radius_bg);
                }
                break;
            }
            changeTextSizee(itemBinding.getRoot());

            TmBean.AiInfoBean bean = aiInfoBeanList.get(i);
            ImageLoader.loadRounded(bean.url, itemBinding.aiTypeImage);
            itemBinding.aiTypeText.setText(bean.aiName + "解析");
            if (TextUtils.isEmpty(bean.explain)) {
                itemBinding.aiExplainText.setVisibility(View.GONE);
            } else {
                itemBinding.aiExplainText.setVisibility(View.VISIBLE);
                itemBinding.aiExplainText.setText(bean.explain);
            }
            itemBinding.aiShowText.setEnabled(true);
            itemBinding.aiShowText.setClickable(true);
            // Every bind resets the row to one ellipsized line, so an explanation expanded on
            // another question does not carry over.
            itemBinding.aiExplainText.setLines(1);
            itemBinding.aiExplainText.setSingleLine(true);
            itemBinding.aiExplainText.setEllipsize(TextUtils.TruncateAt.END);
            itemBinding.aiCollapseLayout.setVisibility(View.GONE);
            itemBinding.aiShowText.setVisibility(View.VISIBLE);
            ItemAiExplainBinding explainBinding = itemBinding;
            itemBinding.aiCollapseLayout.setOnClickListener(v -> onExplainToggle(explainBinding, v));
            itemBinding.aiShowText.setOnClickListener(new com.landavo.account.page.AiExplainClickListener(this, itemBinding, bean, itemBean));
        }
        for (int i = aiInfoBeanList.size(); i < linearLayout.getChildCount(); i++) {
            View itemView = linearLayout.getChildAt(i);
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws a fill-in question in practice mode. Blank spans are found once per question, from the
     * text prefixed with the page number such as "12:", and cached in bfList and question_bf, so
     * later redraws reuse them. The method returns early for a null bean or binding, a non-fill
     * question, or recite mode, which renderCompactFill handles.
     */
    public void renderFillQuestion(int pos, ItemActivityPracticeBinding itemBinding, TmBean itemBean) {
        if (itemBean == null) {
            return;
        }
        if (itemBinding == null) {
            return;
        }
        if (itemBean.qType != 6) {
            return;
        }
        if (answerMode == 1) {
            renderCompactFill(pos, itemBinding, itemBean);
            return;
        }
        boolean bWfover = itemBean.mIsAnswer;
        int fontSize = 0;
        //蓝色标记
        if (itemBean.bfList == null) {
            String newTm = (pos + 1) + ":" + itemBean.question;
            itemBean.bfList = AppUtils.findClickSpans(newTm, "(#)", lightColor, fontSize);
            itemBean.question_bf = AppUtils.markClickTexts(newTm, itemBean.bfList, lightColor);
        }
        // Once answered, each blank is compared with the comma-separated answer at the same index.
        // A blank is shown in green when the whole question is right or the blank matches, and in
        // red otherwise. Only spans whose bgColor is still white are rewritten.
        if (bWfover) {
            List<String> dialist = new ArrayList<>();
            if (!TextUtils.isEmpty(itemBean.answer)) {
                dialist.addAll(Arrays.asList(itemBean.answer.split(",")));
            }
            //已填写的空数
            int filledCount = 0;
            if (itemBean.mUserAnswer != null) {
                for (String str : itemBean.mUserAnswer) {
                    if (!TextUtils.isEmpty(str)) {
                        filledCount++;
                    }
                }
            }
            if (itemBean.bfList != null) {
                for (int i = 0; i < itemBean.bfList.size(); i++) {
                    HtmlTextView.ClickData item = itemBean.bfList.get(i);
                    if (itemBean.mIsRight
                            || (itemBean.mUserAnswer != null && i < itemBean.mUserAnswer.size() && i < dialist.size() && TextUtils.equals(itemBean.mUserAnswer.get(i), dialist.get(i)))) {
                        item.color = colorDuiliu;
                        if (item.bgColor == Color.WHITE) {
                            if (itemBean.randomAnswer_bf != null && i < dialist.size()) {
                                String bfShow = "";
                                for (int j = 0; j < itemBean.randomAnswer_bf.size(); j++) {
                                    // The shown text is the option whose first character equals
                                    // the answer letter. With options "A.cat" and "B.dog" and
                                    // answer "B", blank 1 reads "1  B.dog  ". With no such option,
                                    // the bare letter is shown.
                                    if (TextUtils.equals(dialist.get(i), itemBean.randomAnswer_bf.get(j).substring(0, 1))) {
                                        bfShow = itemBean.randomAnswer_bf.get(j);
                                        break;
                                    }
                                }
                                if (TextUtils.isEmpty(bfShow)) {
                                    itemBean.question_bf = AppUtils.replaceClickSpan(itemBean.question_bf, itemBean.bfList, item.index, item.index + 1 + blankSeparator + dialist.get(i) + blankSeparator, colorDuiliu);
                                } else {
                                    itemBean.question_bf = AppUtils.replaceClickSpan(itemBean.question_bf, itemBean.bfList, item.index, item.index + 1 + blankSeparator + bfShow + blankSeparator, colorDuiliu);
                                }
                            }
                        }
                    } else {
                        item.color = colorShibai;
                        // If the user filled at least one blank, each non-matching blank shows the
                        // fixed unanswered text in red. If nothing was filled, each one shows the
                        // correct option in red.
                        if (filledCount != 0) {
                            if (item.bgColor == Color.WHITE) {
                                itemBean.question_bf = AppUtils.replaceClickSpan(itemBean.question_bf, itemBean.bfList, item.index, item.index + 1 + blankSeparator + "未作答" + blankSeparator, colorShibai);
                            }
                        } else {
                            if (item.bgColor == Color.WHITE) {
                                if (itemBean.randomAnswer_bf != null && i < dialist.size()) {
                                    String bfShow = "";
                                    for (int j = 0; j < itemBean.randomAnswer_bf.size(); j++) {
                                        if (TextUtils.equals(dialist.get(i), itemBean.randomAnswer_bf.get(j).substring(0, 1))) {
                                            bfShow = itemBean.randomAnswer_bf.get(j);
                                            break;
                                        }
                                    }
                                    if (TextUtils.isEmpty(bfShow)) {
                                        itemBean.question_bf = AppUtils.replaceClickSpan(itemBean.question_bf, itemBean.bfList, item.index, item.index + 1 + blankSeparator + dialist.get(i) + blankSeparator, colorShibai);
                                    } else {
                                        itemBean.question_bf = AppUtils.replaceClickSpan(itemBean.question_bf, itemBean.bfList, item.index, item.index + 1 + blankSeparator + bfShow + blankSeparator, colorShibai);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // An unanswered question gets one empty answer slot per blank, so BfClickListener can
            // set answers by blank index.
            if (itemBean.mUserAnswer == null || itemBean.mUserAnswer.isEmpty()) {
                if (itemBean.bfList != null) {
                    for (int i = 0; i < itemBean.bfList.size(); i++) {
                        itemBean.mUserAnswer.add("");
                    }
                }
            }
        }
        HtmlTextView.showHtmlWithClicks(activity, context, itemBinding.tm1Text, itemBean.question_bf, itemBinding.tmTypeText.getMeasuredWidth(), marginSmall, itemBean.bfList, new com.landavo.account.page.BfClickListener(this, itemBean, pos, itemBinding));
    }

    /**
     * 背题模式下的填空题，直接显示答案
     */
    public void renderCompactFill(int pos, ItemActivityPracticeBinding itemBinding, TmBean itemBean) {
        // Recite-mode rendering. Spans are rebuilt on every call instead of using the cached
        // practice spans, every blank shows its correct option in green, and no click listener is
        // attached. The practice state on the bean is left untouched for when the user switches
        // back.
        if (answerMode != 1) {
            return;
        }
        String newTm = (pos + 1) + ":" + itemBean.question;
        int fontSize = 0;
        //蓝色标记
        List<HtmlTextView.ClickData> bfList = AppUtils.findClickSpans(newTm, "(#)", lightColor, fontSize);
        String question_bf = AppUtils.markClickTexts(newTm, bfList, lightColor);

        if (bfList != null) {
            List<String> dialist = new ArrayList<>();
            if (!TextUtils.isEmpty(itemBean.answer)) {
                dialist.addAll(Arrays.asList(itemBean.answer.split(",")));
            }
            for (int i = 0; i < bfList.size(); i++) {
                HtmlTextView.ClickData item = bfList.get(i);
                item.color = colorDuiliu;
                if (itemBean.randomAnswer_bf != null && i < dialist.size()) {
                    String bfShow = "";
                    //是否有文字替换数据
                    for (int j = 0; j < itemBean.randomAnswer_bf.size(); j++) {
                        if (TextUtils.equals(dialist.get(i), itemBean.randomAnswer_bf.get(j).substring(0, 1))) {
                            bfShow = itemBean.randomAnswer_bf.get(j);
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(bfShow)) {
                        question_bf = AppUtils.replaceClickSpan(question_bf, bfList, item.index, item.index + 1 + blankSeparator + dialist.get(i) + blankSeparator, colorDuiliu);
                    } else {
                        question_bf = AppUtils.replaceClickSpan(question_bf, bfList, item.index, item.index + 1 + blankSeparator + bfShow + blankSeparator, colorDuiliu);
                    }
                }
            }
        }
        HtmlTextView.showHtmlWithClicks(activity, context, itemBinding.tm1Text, question_bf, itemBinding.tmTypeText.getMeasuredWidth(), marginSmall, bfList, null);
    }

    /**
     * Binds a composite question (qType 7): palette and font scale, the type label, the shared
     * stem numbered by page, and a new child adapter on each bind. Each child page is bound
     * through bindQuestionItem with this page's index and its own child index, so its number reads
     * like "4_2:" and answers report back to this parent.
     */
    public void bindChildPager(int pos, TmBean itemBean, ItemActivityPractice2Binding itemBinding2) {
        if (itemBean == null || itemBean.childTmList == null) {
            return;
        }
        int sdTypeLength = Consant.BG_MODE_COLOR.length;
        switch (bgMode) {
            case 0: {
                applyTextColorToModeViews(itemBinding2.getRoot(), getColor(R.color._212121));
            }
            break;
            case 1: {
                applyTextColorToModeViews(itemBinding2.getRoot(), getColor(R.color._B6B6B6));
            }
            break;
            case 2: { // 护眼
                applyTextColorToModeViews(itemBinding2.getRoot(), getColor(R.color._212121));
            }
            break;
        }
        changeTextSizee(itemBinding2.getRoot());
        if (Consant.QUESTTYPE.length > itemBean.qType) {
            itemBinding2.tvChildTmType.setText(Consant.QUESTTYPE[itemBean.qType]);
        } else {
            itemBinding2.tvChildTmType.setText("");
        }
        // 先measure
        itemBinding2.tvChildTmType.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        String newTmTxt = (pos + 1) + ":" + itemBean.question;
        HtmlTextView.showHtml(activity, context, itemBinding2.childTmMode, newTmTxt, itemBinding2.tvChildTmType.getMeasuredWidth(), marginSmall);

        itemBinding2.childPager.setAdapter(new CommonViewPagerAdapter(context, new CommonViewPagerAdapter.ItemProvider() {
            @Override
            public List<?> getDataList() {
                return itemBean.childTmList;
            }

            @Override
            public ItemActivityPracticeBinding createBinding(ViewGroup parent) {
                return ItemActivityPracticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(CommonViewPagerAdapter.VH holder, int position) {
                TmBean childTmBean = itemBean.childTmList.get(position);
                ItemActivityPracticeBinding itemBinding = (ItemActivityPracticeBinding) holder.binding;
                bindQuestionItem(pos, position, itemBean, childTmBean, itemBinding, itemBinding2);
            }
        }));
        itemBinding2.childPager.setOffscreenPageLimit(3);
    }

    /**
     * 名称以_mode结尾的文本控件统一设置文本颜色
     *
     * @param container 容器
     */
    public void applyTextColorToModeViews(ViewGroup container, int textColor) {
        // Recursively recolours the TextViews whose id entry name ends in "_mode", such as
        // tv_select_mode, and leaves every other view alone. Views without an id are skipped
        // because getResourceEntryName throws for -1.
        final int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            if (child instanceof ViewGroup) {
                applyTextColorToModeViews((ViewGroup) child, textColor);
                continue;
            }
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView textView = (TextView) child;
            int id = textView.getId();
            if (id == -1) {
                continue;
            }
            String name = getResources().getResourceEntryName(id);
            if (!name.endsWith("_mode")) {
                continue;
            }
            textView.setTextColor(textColor);
        }
    }

    /**
     * 显示答题卡
     */
    public void showAnswerCardDialog() {
        // The answer card sends back 0 to reset the practice or a one-based question number to
        // jump to. Opening it is blocked outside practice mode by the click handler in init.
        AnswerCardDialog dialog = new AnswerCardDialog(activity, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setItems(allQuestionList);
        dialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                if (value == 0) {
                    resetPractice();
                } else {
                    jumpToQuestion(value);
                }
            }
        });
        dialog.show();

    }

    /**
     * 显示设置对话框
     */
    public void showSettingsDialog() {
        // The dialog stores a setting and then reports which one changed: 10 to 13 for font, 20 to
        // 22 for background, 1 for auto-next, 2 for drop-error and 3 for sound. Each branch reads
        // the new value back from saved settings instead of using the code, then restyles where
        // needed.
        DatiSetDialog dialog = new DatiSetDialog(activity, R.style.TopDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setFirstKey(autokey);
        dialog.setSecondKey("drop_error");
        dialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer index) {
                switch (index) {
                    case 10:
                    case 11:
                    case 12:
                    case 13: {//字体模式设置
                        String fontModeIdx = AppUtils.getSetting("dati_textsize_key");
                        if (!TextUtils.isEmpty(fontModeIdx)) {
                            fontLevel = Integer.parseInt(fontModeIdx);
                        }
                        applyTheme(2);
                        break;
                    }
                    case 20:
                    case 21:
                    case 22: {//背景模式设置
                        String bgModeIdx = AppUtils.getSetting("dati_bgidx_key");
                        if (!TextUtils.isEmpty(bgModeIdx)) {
                            bgMode = Integer.parseInt(bgModeIdx);
                        }
                        applyTheme(1);
                        break;
                    }
                    case 1: {//自动下一题设置
                        String isSettingInAuto = AppUtils.getSetting(autokey);
                        if (!TextUtils.isEmpty(isSettingInAuto)) {
                            isAutoNext = TextUtils.equals(isSettingInAuto, "1");
                        }
                        break;
                    }
                    case 2: {//消除错题设置
                        String isSettingInKillErr = AppUtils.getSetting("drop_error");
                        if (!TextUtils.isEmpty(isSettingInKillErr)) {
                            dropErrorEnabled = TextUtils.equals(isSettingInKillErr, "1");
                        }
                        break;
                    }
                    case 3: { //声音
                        String isSoundOpen = AppUtils.getSetting("dati_sound_key");
                        if (!TextUtils.isEmpty(isSoundOpen)) {
                            soundEnabled = TextUtils.equals(isSoundOpen, "1");
                        }
                        break;
                    }
                }
            }
        });
        dialog.show();

    }

    /**
     * 跳转到具体的题目
     *
     * @param _index 题号，从1开始
     */
    public void jumpToQuestion(int _index) {
        // Jumps to the one-based question _index when it is allowed, and otherwise shows the
        // mode's pay prompt. Modes 0 and 3 also fetch: a loaded target is shown and its neighbours
        // are topped up, while a placeholder or out-of-range target is fetched with auto-jump.
        // Modes 1, 4 and 9 only move to entries that are already loaded.
        switch (praType) {
            case 0: {
                if (isVip || Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum || _index <= Global.ins().mLianxiData.userAll) {
                    int pos = _index - 1;
                    if (pos < allQuestionList.size()) {
                        TmBean oldBean = allQuestionList.get(pos);
                        if (oldBean.id != -1) {
                            binding.viewpage2.setCurrentItem(pos, false);
                            loadMoreQuestion(_index, false);
                        } else {
                            loadMoreQuestion(_index, true);
                        }
                    } else {
                        loadMoreQuestion(_index, true);
                    }
                } else {
                    checkPayMode0(_index);
                }
            }
            break;
            case 1: {
                if (isVip || Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum || _index <= Global.ins().mLianxiData.userAll) {
                    int pos = _index - 1;
                    if (pos < allQuestionList.size()) {
                        TmBean oldBean = allQuestionList.get(pos);
                        if (oldBean.id != -1) {
                            binding.viewpage2.setCurrentItem(pos, false);
                        }
                    }
                } else {
                    checkPayMode1(_index);
                }
            }
            break;
            case 3: {
                if (isVip || Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum || _index <= Global.ins().mLianxiData.userAll) {
                    int pos = _index - 1;
                    if (pos < allQuestionList.size()) {
                        TmBean oldBean = allQuestionList.get(pos);
                        if (oldBean.id != -1) {
                            binding.viewpage2.setCurrentItem(pos, false);
                            loadMoreMode3(_index, false);
                        } else {
                            loadMoreMode3(_index, true);
                        }
                    } else {
                        loadMoreMode3(_index, true);
                    }
                } else {
                    checkPayMode3(_index);
                }
            }
            break;
            case 4: {
                if (isVip || Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum || _index <= Global.ins().mLianxiData.userAll) {
                    int pos = _index - 1;
                    if (pos < allQuestionList.size()) {
                        TmBean oldBean = allQuestionList.get(pos);
                        if (oldBean.id != -1) {
                            binding.viewpage2.setCurrentItem(pos, false);
                        }
                    }
                } else {
                    checkPayMode4(_index);
                }
            }
            break;
            case 9: {
                if (isVip || Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum || _index <= Global.ins().mLianxiData.userAll) {
                    int pos = _index - 1;
                    if (pos < allQuestionList.size()) {
                        TmBean oldBean = allQuestionList.get(pos);
                        if (oldBean.id != -1) {
                            binding.viewpage2.setCurrentItem(pos, false);
                        }
                    }
                } else {
                    checkPayMode9(_index);
                }
            }
            break;
        }
    }

    /**
     * 答题完成后的处理：判定对错、提交记录、自动下一题
     *
     * @param itemBean       答的题
     * @param pos            子题位置，不是子题为-1
     * @param itemBinding2   子题所在布局
     * @param itemBeanParent 父题
     */
    public void onQuestionAnswered(TmBean itemBean, int pos, ItemActivityPractice2Binding itemBinding2, TmBean itemBeanParent) {
        //标记答题结束
        switch (itemBean.qType) {
            // qType 3 and 4 are graded by the self-grading buttons before this call, so their
            // flags are left as set. Every other type is marked answered and is right only when an
            // answer was given and AppUtils.isAnswerCorrect agrees.
            case 3:
            case 4: {
                break;
            }
            default: {
                itemBean.mIsAnswer = true;
                itemBean.mIsRight = true;
                //答案是否正确
                if (itemBean.mUserAnswer.size() > 0) {
                    itemBean.mIsRight = AppUtils.isAnswerCorrect(itemBean);
                } else {
                    itemBean.mIsRight = false;
                }
            }
            break;
        }
        //子viewpager点击
        if (pos > -1 && itemBeanParent != null) {
            //子题都做完才标记父题
            boolean isOver = true;
            boolean isAllRight = true;
            for (TmBean childTmData : itemBeanParent.childTmList) {
                if (!childTmData.mIsAnswer) {
                    isOver = false;
                    break;
                }
                if (isAllRight && !childTmData.mIsRight) {
                    isAllRight = false;
                }

            }
            if (isOver) {//标记子回答完毕
                itemBeanParent.mIsAnswer = isOver;
                itemBeanParent.mIsRight = isAllRight;
            }
            CommonViewPagerAdapter childAdapter = (CommonViewPagerAdapter) itemBinding2.childPager.getAdapter();
            childAdapter.notifyItemChanged(pos);

            if (itemBeanParent.mIsAnswer) {
                reportAnswer(itemBeanParent.id, itemBeanParent.mIsRight);
            }
        } else {
            adapter.notifyItemChanged(currentPos);
            reportAnswer(itemBean.id, itemBean.mIsRight);
        }
        refreshProgress();

        if (soundEnabled) {
            if (itemBean.mIsRight) {
                SoundManager.getInstance().play("dati_right");
            } else {
                SoundManager.getInstance().play("dati_err");
            }
        }

        // Auto-advance happens after a second when a standalone question is right, when the parent
        // of a child question is complete and right, or when the last child is right. Otherwise a
        // right child only moves the nested pager to the next child.
        if (isAutoNext) {
            if ((pos == -1 && itemBean.mIsRight)
                    || (pos > -1 && itemBeanParent != null && itemBeanParent.mIsRight)
                    || (pos > -1 && itemBean.mIsRight && itemBeanParent != null && pos == itemBeanParent.childTmList.size() - 1)) {//自动跳转下一题
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 检测付费
                        checkPayMode0(currentPos++ + 2);
                        checkPayMode1(currentPos + 1);
                        checkPayMode4(currentPos + 1);
                        checkPayMode3(currentPos + 1);
                        checkPayMode9(currentPos + 1);
                        //加载更多题目
                        goNextQuestion();
                        //自动下一页
                        if (allQuestionList.size() > currentPos) {
                            if (currentPos > 0 && Consant.config_exercise_interad > 0 && ((currentPos + 1) % Consant.config_exercise_interad == 0)) {
                                showInterstitialAd();
                            }
                            binding.viewpage2.setCurrentItem(currentPos, true);
                        }
                    }
                }, 1000);
            } else {
                //子题答对，切到下一道子题
                if (pos > -1 && itemBean.mIsRight) {
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pos + 1 < itemBeanParent.childTmList.size()) {
                                itemBinding2.childPager.setCurrentItem(pos + 1, true);
                            }
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * 提交答题结果
     */
    public void reportAnswer(int id, boolean rightAnswer) {
        // Sends two reports for each answer: the answer itself to ApiClient, and a counter update
        // on the practice record. The counters pass 1 for the matching field and -1 for the other,
        // and the response bodies are not acted on.
        if (Global.ins().mLianxiData == null) {
            return;
        }

        ApiClient.getInstance().submitAnswer(Global.ins().mLianxiData.subjectId, id, praType, rightAnswer, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = (ResponseResult) JsonUtil.fromJson(json, ResponseResult.class);
            }
        });

        //答题一次
        VipUtils.getInstance().reportPracticeResult(recordId, rightAnswer ? 1 : -1, rightAnswer ? -1 : 1, -1L, -1, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer index) {

            }
        });
    }

    /**
     * 拼接题目解析
     */
    public String buildExplain(TmBean itemBean) {
        // Joins the non-empty explanation parts with newlines. Only explain1 has no separator in
        // front, so with only explain2 and explain3 set the result starts with "\n".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(itemBean.explain1)) {
            builder.append(itemBean.explain1);
        }
        if (!TextUtils.isEmpty(itemBean.explain2)) {
            builder.append("\n");
            builder.append(itemBean.explain2);
        }
        if (!TextUtils.isEmpty(itemBean.explain3)) {
            builder.append("\n");
            builder.append(itemBean.explain3);
        }
        if (!TextUtils.isEmpty(itemBean.explain4)) {
            builder.append("\n");
            builder.append(itemBean.explain4);
        }
        if (!TextUtils.isEmpty(itemBean.explain5)) {
            builder.append("\n");
            builder.append(itemBean.explain5);
        }
        return builder.toString();
    }

    /**
     * 绑定布局item
     * @param pos 问题位置 依赖adapter位置
     * @param position 子问题位置 不存在为-1
     * @param parentBean 父问题实体类
     * @param itemBean 问题实体类
     * @param itemBinding 问题布局
     * @param itemBinding2 子问题所在布局
     */
    public void bindQuestionItem(int pos, int position, TmBean parentBean, TmBean itemBean, ItemActivityPracticeBinding itemBinding, ItemActivityPractice2Binding itemBinding2) {
        //未解锁的付费题目不显示内容
        if (praType == 1 ||
                praType == 4 ||
                praType == 3 ||
                praType == 9) {
            // In modes 1, 3, 4 and 9, pages at or beyond userAll are hidden for non-members, and
            // nothing else is bound. Child pages use their parent's page index, so a locked parent
            // hides all its children. Mode 0 is not locked here; its limit comes from the pager
            // callback and checkPayMode0.
            if (!isVip && Global.ins().mLianxiData != null && pos >= Global.ins().mLianxiData.userAll) {
                itemBinding.scrollView.setVisibility(View.GONE);
                return;
            }
        }
        itemBinding.scrollView.setVisibility(View.VISIBLE);
        itemBinding.savePicImage.setColorFilter(null);
        itemBinding.errReportImage.setColorFilter(null);
        int mBgIdx = bgMode;
        int sdTypeLength = Consant.BG_MODE_COLOR.length;
        if (mBgIdx < sdTypeLength) {
            // The palette is applied on every bind because pages are recycled and may have been
            // drawn in another mode. The three cases differ only in the drawables and text colours
            // chosen, and the icon tints are cleared above so light modes undo dark mode.
            itemBinding.rootContainer.setBackgroundColor(Color.parseColor(Consant.BG_MODE_COLOR[mBgIdx]));
            itemBinding.scrollChild.setBackgroundColor(Color.parseColor(Consant.BG_MODE_COLOR[bgMode]));
        }
        switch (bgMode) {
            case 0: {
                applyTextColorToModeViews(itemBinding.getRoot(), getColor(R.color._212121));
                itemBinding.jdInput.setBackgroundResource(R.drawable.black8_line_radius_bg);
                itemBinding.tkInput.setBackgroundResource(R.drawable.black8_line_radius_bg);
                itemBinding.daanLayout.setBackgroundResource(R.drawable.tmpra_mode0_8radius_bg);
                itemBinding.explainLayout.setBackgroundResource(R.drawable.tmpra_mode0_8radius_bg);
                itemBinding.bjLayout.setBackgroundResource(R.drawable.tmpra_mode0_8radius_bg);

            }
            break;
            case 1: {
                applyTextColorToModeViews(itemBinding.getRoot(), getColor(R.color._B6B6B6));
                itemBinding.savePicImage.setColorFilter(getColor(R.color._B6B6B6));
                itemBinding.errReportImage.setColorFilter(getColor(R.color._B6B6B6));
                itemBinding.jdInput.setBackgroundResource(R.drawable.white8_line_radius_bg);
                itemBinding.tkInput.setBackgroundResource(R.drawable.white8_line_radius_bg);
                itemBinding.daanLayout.setBackgroundResource(R.drawable.tmpra_mode1_8radius_bg);
                itemBinding.explainLayout.setBackgroundResource(R.drawable.tmpra_mode1_8radius_bg);
                itemBinding.bjLayout.setBackgroundResource(R.drawable.tmpra_mode1_8radius_bg);

            }
            break;
            case 2: {
                applyTextColorToModeViews(itemBinding.getRoot(), getColor(R.color._212121));
                itemBinding.jdInput.setBackgroundResource(R.drawable.black8_line_radius_bg);
                itemBinding.tkInput.setBackgroundResource(R.drawable.black8_line_radius_bg);
                itemBinding.daanLayout.setBackgroundResource(R.drawable.tmpra_mode2_8radius_bg);
                itemBinding.explainLayout.setBackgroundResource(R.drawable.tmpra_mode2_8radius_bg);
                itemBinding.bjLayout.setBackgroundResource(R.drawable.tmpra_mode2_8radius_bg);
            }
            break;
        }
        changeTextSizee(itemBinding.getRoot());
        if (itemBean == null) return;
        if (Consant.QUESTTYPE.length > itemBean.qType) {
            itemBinding.tmTypeText.setText(Consant.QUESTTYPE[itemBean.qType]);
        } else {
            itemBinding.tmTypeText.setText("");
        }
        // 先measure
        itemBinding.tmTypeText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        if (itemBean.qType == 6) {
            // Fill-in answers are passed through AppUtils.numberListItems before display. The
            // error rate is stored as a fraction, so 0.237 is shown through formatDecimal as about
            // 23.7 percent.
            HtmlTextView.showHtml(activity, context, itemBinding.daanText, AppUtils.numberListItems(itemBean.answer), 0, marginLarge);
        } else {
            HtmlTextView.showHtml(activity, context, itemBinding.daanText, itemBean.answer, 0, marginLarge);
        }
        float f1 = itemBean.errorRate * 100;
        itemBinding.errRateText.setText("错误率：" + AppUtils.formatDecimal(f1) + "%");
        int fontSize = 0;

        String explain = buildExplain(itemBean);
        HtmlTextView.showHtml(activity, context, itemBinding.explainText, explain, fontSize, marginLarge);
        //新的问题格式
        String newTmTxt = (pos + 1) + (position > -1 ? ("_" + (position + 1)) : "") + ":" + itemBean.question;
        if (itemBean.qType == 6)//填空题
        {
            renderFillQuestion(pos, itemBinding, itemBean);
        } else {//正常显示
            // For qType 5, mBstType 1 or 3 replaces the question text with a hidden notice. The
            // same value picks the label colour and background from the two four-entry arrays,
            // which onBstTypeClick cycles through.
            if (itemBean.qType == 5 && (itemBean.mBstType == 1 || itemBean.mBstType == 3)) {
                newTmTxt = "文字内容已隐藏......";
            }
            HtmlTextView.showHtml(activity, context, itemBinding.tm1Text, newTmTxt, itemBinding.tmTypeText.getMeasuredWidth(), marginSmall);
        }
        itemBinding.bstText.setVisibility(itemBean.qType == 5 ? View.VISIBLE : View.GONE);
        //难度
        if (itemBean.qType == 5) {
            itemBinding.bstText.setTextColor(Color.parseColor(SDTYPES_MARK_COLOR[itemBean.mBstType]));
            itemBinding.bstText.setBackgroundResource(SDTYPES_MARK_BG[itemBean.mBstType]);
        }

        //图片
        if (!TextUtils.isEmpty(itemBean.pic)) {
            itemBinding.picImage.setVisibility(View.VISIBLE);
            ImageLoader.loadRounded(itemBean.pic, itemBinding.picImage);
        } else {
            itemBinding.picImage.setVisibility(View.GONE);
        }

        itemBinding.tkInput.setVisibility(View.GONE);
        itemBinding.analysisLayout.setVisibility(View.GONE);
        itemBinding.answerTypeText.setVisibility(View.GONE);
        // qType 3 and 4 use the free-text input with self-grading buttons. Answering or recite
        // mode locks the input. An answered question shows its saved text, the matching result
        // mark and a status line, and hides the buttons.
        if ((itemBean.qType == 3 || itemBean.qType == 4)) {
            itemBinding.analysisLayout.setVisibility(answerMode == 1 ? View.GONE : View.VISIBLE);
            itemBinding.jdButtonsLayout.setVisibility(View.VISIBLE);
            itemBinding.jdRightText.setVisibility(View.VISIBLE);
            itemBinding.jdErrText.setVisibility(View.VISIBLE);
            itemBinding.jdDaAnText.setVisibility(View.VISIBLE);
            itemBinding.jdInput.setFocusable(true);
            itemBinding.jdInput.setFocusableInTouchMode(true);
            itemBinding.jdInput.setText("");
            if (itemBean.mIsAnswer || answerMode == 1) {
                itemBinding.jdInput.setFocusable(false);
                itemBinding.jdInput.setFocusableInTouchMode(false);
                if (itemBean.mIsAnswer) {
                    if (itemBean.mUserAnswer.size() > 0)
                        itemBinding.jdInput.setText(itemBean.mUserAnswer.get(0));
                    itemBinding.jdRightText.setVisibility(itemBean.mIsRight ? View.VISIBLE : View.INVISIBLE);
                    itemBinding.jdErrText.setVisibility(!itemBean.mIsRight ? View.VISIBLE : View.INVISIBLE);
                    itemBinding.jdDaAnText.setVisibility(View.INVISIBLE);
                    itemBinding.jdButtonsLayout.setVisibility(View.GONE);
                    itemBinding.answerTypeText.setVisibility(View.VISIBLE);
                    itemBinding.answerTypeText.setText(itemBean.mIsRight ? "已选择正确" : "已选择错误");
                    itemBinding.answerTypeText.setTextColor(getColor(itemBean.mIsRight ? R.color._5A8FF7 : R.color._FF6969));
                }
            }
        }
        if (itemBean.qType == 6) {//填空题
            itemBinding.bankFillLayout.setVisibility(View.VISIBLE);
        } else {
            itemBinding.bankFillLayout.setVisibility(View.GONE);
        }
        //填空题选项
        List<String> randomAnswer_bf = itemBean.randomAnswer_bf;
        if (randomAnswer_bf != null) {
            HtmlTextView.showHtml(activity, context, itemBinding.rmAnswerBfText, AppUtils.joinLines(randomAnswer_bf), fontSize, marginLarge);
        }

        //多张笔记图片
        showBjImg(itemBinding.bjPicsLayout, itemBean.noteList);
        // Notes, the answer tip and the answer block appear once the question is answered or in
        // recite mode. The answer block also needs a non-empty answer and is never shown for qType
        // 5.
        itemBinding.bjLayout.setVisibility(itemBean.mIsAnswer || answerMode == 1 ? View.VISIBLE : View.GONE);

        //答案
        itemBinding.tipsAnswerText.setVisibility(itemBean.mIsAnswer || answerMode == 1 ? View.VISIBLE : View.GONE);
        if (itemBean.qType != 5 && !TextUtils.isEmpty(itemBean.answer)) {
            itemBinding.daanLayout.setVisibility(itemBean.mIsAnswer || answerMode == 1 ? View.VISIBLE : View.GONE);
        } else {
            itemBinding.daanLayout.setVisibility(View.GONE);
        }

        //确定答案
        itemBinding.sureDaanText.setVisibility(!itemBean.mIsAnswer && (itemBean.qType == 2 || itemBean.qType == 6) && answerMode == 0 ? View.VISIBLE : View.GONE);

        //答案选项
        renderOptions(itemBinding.contentLayout, parentBean, itemBean, position, itemBinding2);

        //ai 解析
        if (itemBean.mIsAnswer || answerMode == 1) {
            itemBinding.aiExplainLayout.setVisibility(View.VISIBLE);
            List<TmBean.AiInfoBean> aiInfoList = itemBean.aiInfoList;
            if (aiInfoList == null || aiInfoList.size() == 0) {
                itemBinding.aiExplainLayout.setVisibility(View.GONE);
            } else {
                renderAiExplains(itemBinding.aiExplainLayout, itemBean);
            }
        } else {
            itemBinding.aiExplainLayout.setVisibility(View.GONE);
        }

        // For qType 5 the AI and explanation blocks depend only on mBstType: they are shown for
        // values below 2 and hidden for 2 and 3, whatever the answered state. Other types show the
        // explanation only after answering or in recite mode.
        if (itemBean.qType == 5) {
            List<TmBean.AiInfoBean> aiInfoList = itemBean.aiInfoList;
            itemBinding.aiExplainLayout.setVisibility(aiInfoList != null && aiInfoList.size() > 0 && itemBean.mBstType < 2 ? View.VISIBLE : View.GONE);

            itemBinding.explainLayout.setVisibility(TextUtils.isEmpty(explain) || itemBean.mBstType >= 2 ? View.GONE : View.VISIBLE);
        } else {
            itemBinding.explainLayout.setVisibility(TextUtils.isEmpty(explain) || (!itemBean.mIsAnswer && answerMode != 1) ? View.GONE : View.VISIBLE);
        }

        itemBinding.testText.setVisibility(View.GONE);
        // Listeners are set again on every bind so that reused views act on the bean now bound,
        // not the one they were first bound with.
        itemBinding.picImage.setOnClickListener(view -> onPicClick(itemBean, view));
        itemBinding.bstText.setOnClickListener(view -> onBstTypeClick(itemBean, position, itemBinding2, pos, view));
        itemBinding.sureDaanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBean.qType == 4) {
                    itemBean.mUserAnswer.add(itemBinding.tkInput.getText().toString());
                    onQuestionAnswered(itemBean, position, itemBinding2, parentBean);
                } else {
                    onQuestionAnswered(itemBean, position, itemBinding2, parentBean);
                }
            }
        });
        //截图保存
        itemBinding.savePicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = ImageUtils.getViewBitmap(itemBinding.scrollChild);
                ImageUtils.saveImage(activity, bitmap);
                ToastUtil.postShort("截图成功");
            }
        });

        itemBinding.errReportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNoteEditor(false, itemBean.note, -1);
            }
        });

        itemBinding.addBjText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxPayHelper.getInstance().show();
            }
        });

        //显示答案点击事件
        itemBinding.jdDaAnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label holds the toggle state, so the first tap shows the answer
                // and explanation and the second tap hides them. Rebinding resets the visibility
                // without resetting the label.
                if (TextUtils.equals(itemBinding.jdDaAnText.getText().toString(), "显示答案")) {
                    itemBinding.jdDaAnText.setText("收起答案");
                    itemBinding.daanLayout.setVisibility(View.VISIBLE);
                    itemBinding.explainLayout.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.jdDaAnText.setText("显示答案");
                    itemBinding.daanLayout.setVisibility(View.INVISIBLE);
                    itemBinding.explainLayout.setVisibility(View.GONE);
                }
            }
        });

        itemBinding.jdRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBean.mIsAnswer || answerMode == 1) {
                    return;
                }
                // The flags are set before the shared handler, which skips grading for these
                // types, then reports, counts and may auto-advance.
                itemBean.mIsAnswer = true;
                itemBean.mIsRight = true;
                itemBean.mUserAnswer.add(itemBinding.jdInput.getText().toString());
                onQuestionAnswered(itemBean, position, itemBinding2, parentBean);
            }
        });
        itemBinding.jdErrText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBean.mIsAnswer || answerMode == 1) {
                    return;
                }
                itemBean.mIsAnswer = true;
                itemBean.mIsRight = false;
                itemBean.mUserAnswer.add(itemBinding.jdInput.getText().toString());
                onQuestionAnswered(itemBean, position, itemBinding2, parentBean);

            }
        });
    }


    /**
     * 依次切换难度标记
     */
    public final void onBstTypeClick(TmBean itemBean, int position, ItemActivityPractice2Binding itemBinding, int pos, View view) {
        // Cycles the mark through 0, 1, 2 and 3, so a value of 3 wraps to 0. Only the affected
        // page is rebound: the child page in the nested pager when position is a child index,
        // otherwise the main page at pos.
        int bstType = itemBean.mBstType;
        bstType += 1;
        bstType %= 4;
        itemBean.mBstType = bstType;
        if (position > -1) {
            CommonViewPagerAdapter childAdapter = (CommonViewPagerAdapter) itemBinding.childPager.getAdapter();
            childAdapter.notifyItemChanged(position);
        } else {
            adapter.notifyItemChanged(pos);
        }
    }

    /**
     * 预览图片
     */
    public final void onPicClick(TmBean itemBean, View view) {
        // A question without a picture is ignored; otherwise the picture opens in a preview
        // dialog.
        if (!TextUtils.isEmpty(itemBean.pic)) {
            ImagePreviewDialog.showPreview(activity, itemBean.pic);
        }
    }


    public final void onExplainToggle(ItemAiExplainBinding itemBinding, View v) {
        toggleExplainExpand(itemBinding);
    }

    /**
     * Calls the base class's back handling directly, bypassing this class's override. It is used
     * after ensurePaidThen so that the pay check does not run again.
     */
    public final void exitPractice() {
        super.onBackPressed();
    }

    //渲染选项
    public void renderOptions(LinearLayout optionContainer, TmBean parentBean, TmBean itemBean, int position, ItemActivityPractice2Binding itemBinding2) {
        // Options are taken from option1 to option8, skipping empty ones. The first character of
        // each option is its key letter, which is matched against the answer string and the user's
        // selections. Option rows are reused or inflated like the note rows, and extra rows are
        // hidden.
        if (itemBean == null) return;
        List<String> tmlist = new ArrayList<>();
        if (!TextUtils.isEmpty(itemBean.option1)) {
            tmlist.add(itemBean.option1);
        }
        if (!TextUtils.isEmpty(itemBean.option2)) {
            tmlist.add(itemBean.option2);
        }
        if (!TextUtils.isEmpty(itemBean.option3)) {
            tmlist.add(itemBean.option3);
        }
        if (!TextUtils.isEmpty(itemBean.option4)) {
            tmlist.add(itemBean.option4);
        }
        if (!TextUtils.isEmpty(itemBean.option5)) {
            tmlist.add(itemBean.option5);
        }
        if (!TextUtils.isEmpty(itemBean.option6)) {
            tmlist.add(itemBean.option6);
        }
        if (!TextUtils.isEmpty(itemBean.option7)) {
            tmlist.add(itemBean.option7);
        }
        if (!TextUtils.isEmpty(itemBean.option8)) {
            tmlist.add(itemBean.option8);
        }
        int max = tmlist.size();
        for (int i = 0; i < max; i++) {
            View itemView;
            ActivityMoniKaoshiItemBinding itemBinding;
            if (optionContainer.getChildCount() < i + 1) {
                // 添加新的子View到optionContainer中
                itemBinding = ActivityMoniKaoshiItemBinding.inflate(getLayoutInflater());
                itemView = itemBinding.getRoot();
                itemView.setTag(itemBinding);
                optionContainer.addView(itemView);
            } else {
                itemView = optionContainer.getChildAt(i);
                itemBinding = (ActivityMoniKaoshiItemBinding) itemView.getTag();
            }
            itemView.setVisibility(View.VISIBLE);
            String tmTxt = tmlist.get(i);
            HtmlTextView.showHtml(activity, context, itemBinding.tvSelectMode, tmTxt, 0, marginLarge);

            switch (bgMode) {
                case 0: {
                    applyTextColorToModeViews(itemBinding.getRoot(), getColor(R.color._212121));
                }
                break;
                case 1: {
                    applyTextColorToModeViews(itemBinding.getRoot(), getColor(R.color._B6B6B6));
                }
                break;
                case 2: { // 护眼
                    applyTextColorToModeViews(itemBinding.getRoot(), getColor(R.color._212121));
                }
                break;
            }
            changeTextSizee(itemBinding.getRoot());
            // Recite mode ticks every correct option and crosses every other one. After answering,
            // correct options get a tick and wrongly chosen ones a cross. Before answering, only
            // the current selection is ticked.
            if (answerMode == 1) {
                if (itemBean.answer.contains(tmTxt.substring(0, 1))) {
                    itemBinding.img.setImageResource(R.mipmap.icon_lianxi_dui);
                } else {
                    itemBinding.img.setImageResource(R.mipmap.icon_moni_err);
                }
            } else {
                if (itemBean.mIsAnswer) {
                    if (itemBean.mUserAnswer.contains(tmTxt.substring(0, 1))) {//选中
                        if (itemBean.answer.contains(tmTxt.substring(0, 1))) {//正确答案
                            itemBinding.img.setImageResource(R.mipmap.icon_lianxi_dui);
                        } else {
                            itemBinding.img.setImageResource(R.mipmap.icon_moni_err);
                        }
                    } else {
                        if (itemBean.answer.contains(tmTxt.substring(0, 1))) {//正确答案
                            itemBinding.img.setImageResource(R.mipmap.icon_lianxi_dui);
                        } else {
                            itemBinding.img.setImageDrawable(null);
                        }
                    }
                } else {
                    if (itemBean.mUserAnswer.contains(tmTxt.substring(0, 1))) {
                        itemBinding.img.setImageResource(R.mipmap.icon_lianxi_dui);
                    } else {
                        itemBinding.img.setImageDrawable(null);
                    }
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerMode == 1) {
                        return;
                    }
                    if (itemBean.mIsAnswer) {
                        return;
                    }
                    //非多选先清空
                    if (itemBean.qType != 2) {
                        itemBean.mUserAnswer.clear();
                    }
                    if (itemBean.mUserAnswer.contains(tmTxt.substring(0, 1))) {//包含 取消选择
                        itemBean.mUserAnswer.remove(tmTxt.substring(0, 1));
                    } else {
                        itemBean.mUserAnswer.add(tmTxt.substring(0, 1));
                    }
                    // qType 0 is not redrawn here because it goes straight to onQuestionAnswered,
                    // which rebinds the page or child.
                    if (itemBean.qType != 0) {
                        renderOptions(optionContainer, parentBean, itemBean, position, itemBinding2);
                    }

                    if (itemBean.qType != 2) {
                        onQuestionAnswered(itemBean, position, itemBinding2, parentBean);
                    }
                }
            });
        }
        for (int i = max; i < optionContainer.getChildCount(); i++) {
            View itemView = optionContainer.getChildAt(i);
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * 记录各控件原始字体大小
     */
    public void measureTextSizes() {
        // Inflates each item layout once without a parent, only to read the base text sizes before
        // any scaling. This must run before the first bind, because changeTextSizee skips views
        // whose name is not in the map.
        recordTextSizes(ItemActivityPracticeBinding.inflate(getLayoutInflater()).getRoot());
        recordTextSizes(ItemActivityPractice2Binding.inflate(getLayoutInflater()).getRoot());
        recordTextSizes(ActivityMoniKaoshiItemBinding.inflate(getLayoutInflater()).getRoot());
        recordTextSizes(ItemBjpicsPracticeBinding.inflate(getLayoutInflater()).getRoot());
        recordTextSizes(ItemAiExplainBinding.inflate(getLayoutInflater()).getRoot());
        Logger.logWarning(logTag, "changeTextSizeDoSave >>" + fontTextSizeMap);
    }

    /**
     * Walks the tree and records each id'd TextView's size in sp under its id entry name. Layouts
     * processed later overwrite earlier entries with the same name. Views without an id are
     * skipped because getResourceEntryName throws for -1.
     */
    public void recordTextSizes(ViewGroup root) {
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                recordTextSizes((ViewGroup) child);
            } else if (child instanceof TextView) {
                TextView textView = (TextView) child;
                int id = textView.getId();
                if (id == -1) {
                    continue;
                }
                String name = getResources().getResourceEntryName(id);
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                int fontSize = DensityUtils.px2sp(context, textView.getTextSize());
                fontTextSizeMap.put(name, fontSize);
            } else {
                Logger.logDebug(logTag, "changeTextSizeDoSave v>>" + child);
            }
        }
    }

    /**
     * 按字体等级改变字体大小
     */
    public void changeTextSizee(ViewGroup root) {
        // Scales each known TextView from its recorded base size, never from its current size, so
        // repeated calls do not compound.
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                changeTextSizee((ViewGroup) child);
            } else if (child instanceof TextView) {
                TextView textView = (TextView) child;
                int id = textView.getId();
                if (id == -1) {
                    continue;
                }
                String name = getResources().getResourceEntryName(id);
                if (!fontTextSizeMap.containsKey(name)) {
                    continue;
                }
                int currentSize = fontTextSizeMap.get(name);
                // Integer maths: a base of 16 at level 3 gives 16 + 2 × 16 / 6 = 16 + 5 = 21,
                // level 4 gives 24, and level 1 keeps 16.
                currentSize += (fontLevel - 1) * currentSize / 6;
                textView.setTextSize(currentSize);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (textView.getAutoSizeTextType() == TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                        Logger.logWarning(logTag, "autosize type >>" + currentSize);
                        // Views that use uniform autosizing would ignore the fixed size, so their
                        // range is reset to half the size up to the full size in steps of 2, in
                        // unit 2, which is TypedValue.COMPLEX_UNIT_SP; 21 gives 10 to 21 sp.
                        textView.setAutoSizeTextTypeUniformWithConfiguration(currentSize / 2, currentSize, 2, 2);
                    }
                }
            }
        }

    }

}
