package com.landavo.account.pad.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;

import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.LianxiBean;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityExerciseBinding;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import com.tang.pai.R;

import app.dialog.BackgroundEditDialog;
import app.callback.ResponseCallback;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.HtmlTextView;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OssUploader;
import app.util.PracticeAdManager;
import app.util.WxPayHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 练习
 */
public class PadExerciseActivity extends BaseActivity<PadActivityExerciseBinding> {

    public RecycleOneItemAdapter listAdapter;
    public PracticeAdManager adManager;
    public ActivityResultLauncher resultLauncher;
    public CommonViewPagerAdapter pagerAdapter;
    public Handler handler;
    public BackgroundEditDialog backgroundDialog;

    public int practiceMode = 0;

    //答题位置
    public int currentIndex = 0;

    public int displayMode = 2;
    public List questions = new ArrayList<>();

    public boolean collected = false;

    public boolean autoNext = true;

    public boolean dropError = false;
    public boolean fullLoad = false;

    public String prefKey = "";
    public int titleTextSize = 10;
    public int textSize = 10;
    public int optionTextSize = 10;
    public int answerTextSize = 10;
    public int explainTextSize = 10;
    public int analysisTextSize = 10;
    public int commentTextSize = 10;
    public int noteTextSize = 10;
    public int refreshInterval = 10000;
    public int lastPosition = -1;
    public long startTime = 0L;
    public boolean paused = false;
    public int pageNum = 1;
    public int answeredCount = 0;
    public Map answerMap = new HashMap<>();
    public int preloadSize = 3;
    public List resultList = new ArrayList<>();
    public int rightCount = 0;
    public Runnable hideAnswerTipTask = new Runnable() {
        @Override
        public void run() {
            binding.answerTipView.setVisibility(View.GONE);
        }
    };
    public Runnable hideCollectTipTask = new Runnable() {
        @Override
        public void run() {
            binding.collectTipView.setVisibility(View.GONE);
        }
    };
    public Runnable hideModeTipTask = new Runnable() {
        @Override
        public void run() {
            binding.modeTipView.setVisibility(View.GONE);
        }
    };
    public Runnable nextQuestionTask = new Runnable() {
        @Override
        public void run() {
            goNextQuestion();
        }
    };
    public Runnable hideHintTask = new Runnable() {
        @Override
        public void run() {
            binding.hintView.setVisibility(View.GONE);
        }
    };
    public Bitmap screenshot = null;
    /**
     * -16776961 is 0xFF0000FF, opaque blue as an ARGB int; it colours the "(#)" blank markers
     * before they are recoloured with accentColor.
     */
    public int highlightColor = -16776961;
    public int accentColor = Color.parseColor("#24B51D");
    public int wrongColor = Color.parseColor("#FF2C2C");
    public String separator = "  ";
    public OssUploader uploader = null;
    // repeats itself every refreshInterval milliseconds
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            onTimerTick();
            // Reposting from inside run() keeps the loop going until this runnable is removed from
            // handler; handler must be non-null by the first run.
            handler.postDelayed(this, refreshInterval);
        }
    };
    public boolean isFinished = false;
    public boolean isLoading = false;
    public Runnable pendingTask = null;
    public int wrongCount = 0;
    public int spanCount = 2;

    public static void onNextClick(View v) {
        WxPayHelper.getInstance().openCustomerService();
    }

    /**
     * Fills each "(#)" blank in the title with its correct answer. This only runs in displayMode
     * 1; other modes return without drawing tvTm1Mode.
     */
    public void fillBlankAnswer(int position, PadItemActivityPracticeBinding tmItemView, TmBean bean) {
        if (displayMode != 1) {
            return;
        }
        // Numbering is 1-based, so position 0 with question "x(#)" gives "1:x(#)".
        String tmTitle = position + 1 + ":" + bean.question;
        List<HtmlTextView.ClickData> clickDataList = AppUtils.findClickSpans(tmTitle, "(#)", highlightColor, 0);
        String replaceTitle = AppUtils.markClickTexts(tmTitle, clickDataList, highlightColor);
        if (clickDataList != null) {
            List<String> tmAnswers = new ArrayList<>();
            // The answer is split only when it contains a comma. A single answer such as "B"
            // leaves tmAnswers empty, so no blank is replaced and the title keeps its markers.
            if (bean.answer.contains(",")) {
                tmAnswers.addAll(Arrays.asList(bean.answer.split(",")));
            }
            for (int i = 0; i < clickDataList.size(); i++) {
                HtmlTextView.ClickData clickData = clickDataList.get(i);
                clickData.color = accentColor;
                if (bean.randomAnswer_bf != null && i < tmAnswers.size()) {
                    String cl = "";
                    for (int j = 0; j < bean.randomAnswer_bf.size(); j++) {
                        String option = bean.randomAnswer_bf.get(j);
                        // An option is matched to an answer by its first character. For example,
                        // answer "A,C" fills blank 0 with the option starting "A" and blank 1 with
                        // the one starting "C".
                        if (TextUtils.equals(tmAnswers.get(i), option.substring(0, 1))) {
                            cl = option;
                            break;
                        }
                    }
                    // If no option starts with the answer letter, the raw answer text is inserted
                    // instead.
                    if (!TextUtils.isEmpty(cl)) {
                        // The text becomes blank number, two-space separator, option, separator.
                        // For blank index 0 and option "A x" it is "1  A x  ".
                        cl = clickData.index + 1 + separator + cl + separator;
                        replaceTitle = AppUtils.replaceClickSpan(replaceTitle, clickDataList, clickData.index, cl, accentColor);
                    } else {
                        cl = clickData.index + 1 + separator + tmAnswers.get(i) + separator;
                        replaceTitle = AppUtils.replaceClickSpan(replaceTitle, clickDataList, clickData.index, cl, accentColor);
                    }
                }
            }
        }
        HtmlTextView.showHtmlWithClicks(activity, context, tmItemView.tvTm1Mode, replaceTitle, tmItemView.tvTmType.getMeasuredWidth(), textSize, clickDataList, null);

    }

    /**
     * idx is the 1-based question number, so questions.get(idx - 1) is that question. Only one
     * request runs at a time, and only in practiceMode 0.
     */
    public void prefetchQuestions(int idx, boolean refresh) {
        if (isLoading) {
            return;
        }
        if (Global.ins().mLianxiData == null) {
            return;
        }

        if (!(idx >= 0 && idx <= Global.ins().mLianxiData.allNum)) {
            return;
        }
        // Unless fullLoad is set, questions at or past userAll are never fetched while userAll
        // differs from allNum.
        if (!fullLoad) {
            if (Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum) {
                if (idx >= Global.ins().mLianxiData.userAll) {
                    return;
                }
            }
        }
        if (practiceMode != 0) {
            return;
        }

        isLoading = false;
        // a question with id -1 is a placeholder that still has to be loaded
        boolean load = false;
        // A page is fetched when the current question is still a placeholder, or when it has fewer
        // than 3 loaded neighbours on either side.
        if (idx - 1 < questions.size()) {
            if (((TmBean) questions.get(idx - 1)).id == -1) {
                load = true;
            }
        }
        if (!load) {
            if (idx != 1) {
                int temp = 0;
                // This counts loaded questions just before the current one. For idx 10 with
                // indices 8 and 7 loaded and 6 a placeholder, temp is 2 and 10-1-2 = 7 > 0, so it
                // loads. If the loaded run reaches index 0 there is nothing left behind to fetch.
                for (int i = idx - 2; i >= 0; i--) {
                    if (((TmBean) questions.get(i)).id == -1) {
                        break;
                    }
                    temp++;
                }
                if (temp < 3) {
                    if (idx - 1 - temp > 0) {
                        load = true;
                    }
                }
            }
        }
        if (!load) {
            if (idx != Global.ins().mLianxiData.allNum) {
                int temp = 0;
                // This counts loaded questions after the current one. When temp + idx equals
                // allNum, the run already reaches the last question, so nothing is fetched.
                for (int i = idx; i < questions.size(); i++) {
                    if (((TmBean) questions.get(i)).id == -1) {
                        break;
                    }
                    temp++;
                }
                if (temp < 3 && temp + idx != Global.ins().mLianxiData.allNum) {
                    load = true;
                }
            }
        }
        Logger.logWarning(logTag, "sxpra http >>" + load + "/" + idx);
        if (load) {
            // addIndex is incremented before every request, whether the request succeeds or not.
            Global.ins().mLianxiData.addIndex++;
            isLoading = true;
            ApiClient.getInstance().loadQuestionsAt(Global.ins().mLianxiData.subjectId, idx, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String json) {
                    // The flag is cleared before parsing, so an unparsable or non-200 response
                    // does not block later loads.
                    isLoading = false;
                    LianxiBean bean = (LianxiBean) JsonUtil.fromJson(json, LianxiBean.class);
                    if (bean == null) {
                        return;
                    }
                    if (bean.code == 200) {
                        if (bean.commonUserErrorInfoMap != null) {
                            Global.ins().mLianxiData.commonUserErrorInfoMap.putAll(bean.commonUserErrorInfoMap);
                        }
                        if (bean.commonUserCorrectInfoMap != null) {
                            Global.ins().mLianxiData.commonUserCorrectInfoMap.putAll(bean.commonUserCorrectInfoMap);
                        }
                        if (bean.commonQuestionBankList != null) {
                            AppUtils.preprocessQuestions(bean.commonQuestionBankList);
                            Global.ins().mLianxiData.qId = bean.qId;
                            // A negative changeIndex means no pager item changed, and the refresh
                            // is skipped.
                            int changeIndex = mergeRankedItems(idx, bean.commonQuestionBankList);
                            applyUserAnswers();

                            Logger.logWarning(logTag, "sxpra refresh >>" + changeIndex + "/" + bean.commonQuestionBankList.size());
                            if (changeIndex >= 0) {
                                pagerAdapter.notifyItemRangeChanged(changeIndex, bean.commonQuestionBankList.size());
                                binding.viewPager.post(() -> refreshBackground());
                            }
                        }
                        updateQuestionStatus();
                    }
                    if (refresh) {
                        // The pager jumps to idx only if that slot now holds a loaded question
                        // rather than a placeholder.
                        if (idx != -1 && idx - 1 < questions.size() && ((TmBean) questions.get(idx - 1)).id != -1) {
                            binding.viewPager.setCurrentItem(idx - 1, false);
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    isLoading = false;
                }
            });
        }
    }

    /**
     * Listeners are reassigned on every bind, so a reused view acts on the bean it now shows.
     */
    public void bindPracticeItem(TmBean bean, PadItemActivityPracticeBinding view, int position) {
        if (bean == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // The answer panel is shown only in displayMode 2, while the explanation is hidden and
        // qType is not 6.
        if (displayMode != 2 || (displayMode == 2 && (bean.mGzShowExplain || bean.qType == 6))) {
            view.nsvDtq.setVisibility(View.GONE);
        } else {
            view.nsvDtq.setVisibility(View.VISIBLE);
            view.dtqTvJdDaAn.setText(bean.mShowDanAn ? "收起答案" : "显示答案");
            view.dtqTvShowExplain.setVisibility(bean.mIsAnswer ? View.VISIBLE : View.GONE);
            view.dtqTvJdDaAn.setVisibility(bean.mIsAnswer ? View.INVISIBLE : View.VISIBLE);
            view.dtqTvSuredaan.setVisibility(View.GONE);
            // For qType 2, the confirm button stays visible until the question is answered.
            if (!bean.mIsAnswer && bean.qType == 2) {
                view.dtqTvSuredaan.setVisibility(View.VISIBLE);
            }
            view.dtqLlJdDa.setVisibility(View.GONE);
            view.dtqTvAnswerTypeMode.setVisibility(View.GONE);
            if (bean.qType == 3 || bean.qType == 4) {
                if (bean.mIsAnswer) {
                    view.dtqTvAnswerTypeMode.setVisibility(View.VISIBLE);
                    view.dtqTvAnswerTypeMode.setText(bean.mIsRight ? "已选择正确" : "已选择错误");
                    view.dtqTvAnswerTypeMode.setTextColor(this.getColor(bean.mIsRight ? R.color._5A8FF7 : R.color._FF6969));
                } else {
                    view.dtqLlJdDa.setVisibility(View.VISIBLE);
                }
            }
            showAnswerContent(view.dtqLlContent, bean);
            bindExplain(bean, view);

            view.dtqTvSuredaan.setOnClickListener(view1 -> onSureAnswerClick(bean, view1));
            view.dtqTvJdDaAn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示答案的点击事件
                    if (TextUtils.equals(view.dtqTvJdDaAn.getText().toString(), "显示答案")) {
                        view.dtqTvJdDaAn.setText("收起答案");
                        bean.mShowDanAn = true;
                    } else {
                        view.dtqTvJdDaAn.setText("显示答案");
                        bean.mShowDanAn = false;
                    }
                    refreshAnswerView(view, bean, position);
                }
            });
            view.dtqTvJdRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择正确的点击事件
                    if (bean.mIsAnswer) {
                        return;
                    }
                    // Clicks are ignored after the first answer, and also when the mode has
                    // switched to 1 since binding.
                    if (displayMode == 1) {
                        return;
                    }
                    bean.mIsAnswer = true;
                    bean.mIsRight = true;
                    // Both buttons store bean.answer as the user answer; whether the choice was
                    // right is kept only in mIsRight.
                    bean.mUserAnswer.add(bean.answer);
                    onAnswered(bean);
                }
            });
            view.dtqTvJdErr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择错误的点击事件
                    if (bean.mIsAnswer) {
                        return;
                    }
                    if (displayMode == 1) {
                        return;
                    }
                    bean.mIsAnswer = true;
                    bean.mIsRight = false;
                    bean.mUserAnswer.add(bean.answer);
                    onAnswered(bean);
                }
            });
            view.dtqTvShowExplain.setOnClickListener(view1 -> onShowExplainClick(bean, view1));
        }
    }

    /**
     * Appends pages until questions holds qNum items. Each success triggers the next request, and
     * modes 1 and 4 never page.
     */
    public void loadNextPage() {
        if (isLoading) {
            return;
        }
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (practiceMode == 1 || practiceMode == 4) {
            return;
        }
        isLoading = false;
        final int totalNum = Global.ins().mLianxiData.qNum;
        // The request is skipped only when every question is loaded and at least 3 remain after
        // currentIndex.
        if (currentIndex < questions.size() - 3 && questions.size() >= totalNum) {
            return;
        }
        Global.ins().mLianxiData.addIndex++;
        isLoading = true;
        ApiClient.getInstance().loadPracticeQuestions(Global.ins().mLianxiData.subjectId, practiceMode, Global.ins().mLianxiData.addIndex, Global.ins().mLianxiData.addPageNum, Global.ins().mLianxiData._qNum, Global.ins().mLianxiData._qType, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                isLoading = false;
                LianxiBean bean = (LianxiBean) JsonUtil.fromJson(json, LianxiBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    if (bean.commonUserErrorInfoMap != null) {
                        Global.ins().mLianxiData.commonUserErrorInfoMap.putAll(bean.commonUserErrorInfoMap);
                    }
                    if (bean.commonQuestionBankList != null) {
                        AppUtils.preprocessQuestions(bean.commonQuestionBankList);
                        int preSize = questions.size();
                        questions.addAll(bean.commonQuestionBankList);
                        applyUserAnswers();
                        pagerAdapter.notifyItemRangeInserted(preSize, bean.commonQuestionBankList.size());
                    }
                    updateQuestionStatus();
                }
                // totalNum is captured when the call starts, so a qNum change during the chain is
                // not seen. A failure ends the chain without retrying.
                if (questions.size() < totalNum) {
                    loadNextPage();
                } else {
                    // isFinished makes the delayed jump to totalNum happen at most once.
                    if (!isFinished) {
                        isFinished = true;
                        binding.getRoot().postDelayed(() -> jumpToPage(totalNum), 1000);
                    }
                }
            }

            private void jumpToPage(int totalNum) {
                currentIndex = totalNum;
                binding.viewPager.setCurrentItem(currentIndex);
                updateQuestionStatus();
            }

            @Override
            public void onFail(int code, String msg) {
                isLoading = false;
            }
        });
    }

}
