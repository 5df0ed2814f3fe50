/*
 * Runs a landscape practice screen that pages through questions in a ViewPager2 and binds each
 * page's question text, options, answer, explanation and AI-explanation panels. Each page also
 * carries two drawing canvases with pen, eraser, zoom, undo and colour tools. Questions live in
 * the questions list: in practiceMode 0 and 3 it is pre-filled with blank entries that
 * prefetchQuestions or loadMoreQuestions fill through mergeRankedItems as the user moves, while
 * goNext sends the other modes to loadNextPage, which appends pages. Taps flow into onAnswered,
 * which grades the answer, rebinds the page, updates the counters and reports to the server.
 * Moving past the shared userAll count opens purchase dialogs, and uploadDraft captures, uploads
 * and submits paper drawings. State is shared through Global's practice data, which onDestroy sets
 * to null.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import app.paint.PaintUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtil;
import com.landavo.account.data.Consant;
import com.landavo.account.data.PadGzPlusFile;
import com.landavo.account.data.ResponseResult_gz;
import com.landavo.account.databinding.ItemBjpicsPracticeBinding;
import com.landavo.account.databinding.PadActivityMoniKaoshiItemBinding;
import com.landavo.account.databinding.PadItemAiExplainBinding;
import com.landavo.account.databinding.PadItemExerciseSbBinding;
import com.landavo.account.data.RiskStateBean;
import app.util.ImageLoader;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.landavo.account.data.Res_interad;
import com.landavo.account.data.StudyChapingBean;
import com.bumptech.glide.Glide;
import app.util.AdManager;
import app.util.ErrorReportHelper;
import app.util.DensityUtils;
import app.util.ImageUtils;
import app.util.VipUtils;
import app.dialog.AnswerCardDialog;
import app.dialog.BlankFillDialog;
import app.dialog.DatiSetDialog;
import app.dialog.VipAdDialog;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;
import java.io.Serializable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import app.util.SoundManager;
import app.callback.ConfirmListener;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import com.landavo.account.data.Res_ai;
import com.landavo.account.data.ResponseResult;
import app.util.AdTaskInfo;
import app.util.ThreadUtils;
import app.dialog.ImagePreviewDialog;
import org.greenrobot.eventbus.EventBus;
import drawable.DashedBorderDrawable;
import java.io.File;
import android.widget.RelativeLayout;
import com.landavo.account.data.ResponseResultBj;
import com.landavo.account.databinding.PadItemExerciseHbBinding;

/**
 * 练习
 * Pad practice screen: question pages, options, pen and eraser tools on two drawing canvases, and
 * display settings read from stored preferences.
 * Practice screen: paging through questions, handwriting rulers, text size and background
 * settings, per-question purchase limits and interval-based ads.
 */
public class PadExerciseActivity extends BaseActivity<PadActivityExerciseBinding> {
    /**
     * Registered in onCreate and launched by openGaozhiActivity; its result handler in onCreate
     * stores a returned paper record on the current question and refreshes the captured
     * background.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Created in init; its provider reads questions directly, so every change to that list must be
     * followed by a notify call or the pager shows stale pages.
     */
    public CommonViewPagerAdapter pagerAdapter;
    /**
     * Created in onCreate only when Global practice data exists. It drives the elapsed-time
     * ticker, the banner refresh chain and the delayed auto-advance in onAnswered, and onDestroy
     * clears all of its callbacks.
     */
    public Handler handler;




    /**
     * Loaded from the prefKey setting, toggled by tvCollect and by the settings dialog's case 1.
     * onAnswered reads it to decide whether a right answer moves on to the next question after one
     * second.
     */
    public boolean collected = false;


    /**
     * Read from the "drop_error" setting in loadSettings, but only when practiceMode is 1, and
     * re-read when the settings dialog reports code 2.
     */
    public boolean dropError = false;

    /**
     * Built in onCreate as "auto_" + practiceMode + "_" + subjectId, for example "auto_0_12"; it
     * stays empty if Global data is null.
     */
    public String prefKey = "";
    /**
     * Replaced in onCreate by 18dp converted to pixels; passed to HtmlTextView as the size for
     * question titles and blank-filled titles.
     */
    public int textSize = 10;
    /**
     * Colour given to every "(#)" marker span when a question title is first marked.
     */
    public int highlightColor = -16776961;
    /**
     * Colour for blanks that show a correct or filled answer, in fillBlankAnswer and
     * renderBlankQuestion.
     */
    public int accentColor = Color.parseColor("#24B51D");
    /**
     * Colour renderBlankQuestion gives to blanks judged wrong.
     */
    public int wrongColor = Color.parseColor("#FF2C2C");
    /**
     * Two spaces placed on both sides of blank text, so blank 1 filled with "B. x" reads "1  B. x
     * ".
     */
    public String separator = "  ";
    /**
     * Created in onCreate, which also asks it to fetch its upload configuration; uploadDraft uses
     * it to send the saved PNG files.
     */
    public OssUploader uploader = null;
    /**
     * Once true, loadNextPage no longer schedules its one-second jump to page totalNum. init also
     * sets it when it resumes at a saved question, so the jump does not override that position.
     */
    public boolean isFinished = false;
    /**
     * Single in-flight guard shared by prefetchQuestions, loadNextPage and loadMoreQuestions. Each
     * sets it before sending and clears it in both the success and failure callbacks, so at most
     * one question request runs at a time.
     */
    public boolean isLoading = false;

    /**
     * Static so it can serve as a plain click handler; bindTmItem wires tvNext to it, and
     * tvService opens the same customer-service entry inline.
     */
    public static void onCustomerServiceClick(View v) {
        WxPayHelper.getInstance().openCustomerService();
    }

    /**
     * Shows the correct answers inside the blanks of a type 6 question in view mode. The title
     * "n:question" is scanned for "(#)" markers, and each marker with a matching answer letter is
     * replaced by its number plus the option text whose first character equals that letter. For
     * example, answer "B" with options ["A. x", "B. y"] turns blank 0 into "1  B. y  ".
     */
    public void fillBlankAnswer(int position, PadItemActivityPracticeBinding tmItemView, TmBean bean) {
        // Only view mode (displayMode 1) is handled here; renderBlankQuestion builds the title
        // itself in the other modes.
        if (displayMode != 1) {
            return;
        }
        // Java adds position + 1 as integers before joining the string, so position 4 yields "5:"
        // followed by the question.
        String tmTitle = position + 1 + ":" + bean.question;
        List<HtmlTextView.ClickData> clickDataList = AppUtils.findClickSpans(tmTitle, "(#)", highlightColor, 0);
        String replaceTitle = AppUtils.markClickTexts(tmTitle, clickDataList, highlightColor);
        // When no markers are found, the marked title is still displayed, with no blank replaced.
        if (clickDataList != null) {
            List<String> tmAnswers = new ArrayList<>();
            // The answer holds one letter per blank, comma-separated; a single answer such as "B"
            // fills the one blank.
            if (!TextUtils.isEmpty(bean.answer)) {
                tmAnswers.addAll(Arrays.asList(bean.answer.split(",")));
            }
            for (int i = 0; i < clickDataList.size(); i++) {
                HtmlTextView.ClickData clickData = clickDataList.get(i);
                clickData.color = accentColor;
                // Blanks beyond the number of answer entries, or any blank when randomAnswer_bf is
                // null, keep their plain marker text.
                if (bean.randomAnswer_bf != null && i < tmAnswers.size()) {
                    String fillText = "";
                    for (int j = 0; j < bean.randomAnswer_bf.size(); j++) {
                        String option = bean.randomAnswer_bf.get(j);
                        // Only the first character of each option is compared, so an answer letter
                        // "C" matches an option such as "C. text".
                        if (TextUtils.equals(tmAnswers.get(i), option.substring(0, 1))) {
                            fillText = option;
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(fillText)) {
                        // clickData.index + 1 is integer addition before concatenation, so index 0
                        // gives "1" + separator + option text + separator.
                        fillText = clickData.index + 1 + separator + fillText + separator;
                        replaceTitle = AppUtils.replaceClickSpan(replaceTitle, clickDataList, clickData.index, fillText, accentColor);
                    } else {
                        // When no option starts with the answer letter, the raw letter is shown in
                        // the blank instead.
                        fillText = clickData.index + 1 + separator + tmAnswers.get(i) + separator;
                        replaceTitle = AppUtils.replaceClickSpan(replaceTitle, clickDataList, clickData.index, fillText, accentColor);
                    }
                }
            }
        }
        // The type label width comes from bindTmItem, which measures tvQuestionType just before it
        // reaches renderBlankQuestion and this method.
        HtmlTextView.showHtmlWithClicks(activity, context, tmItemView.tvTm1Mode, replaceTitle, tmItemView.tvQuestionType.getMeasuredWidth(), textSize, clickDataList, null);

    }

    /**
     * Keeps a window of loaded questions around idx, the 1-based number of the current question,
     * in practiceMode 0. It fetches when the current slot is still a blank entry, or when fewer
     * than three loaded questions sit right before or after it and more remain on that side. The
     * reply is merged into the blank slots by rank, and with refresh true the pager jumps to idx
     * once that slot is filled.
     */
    public void prefetchQuestions(int idx, boolean refresh) {
        if (isLoading) {
            return;
        }
        if (Global.ins().mLianxiData == null) {
            return;
        }

        // idx may range from 0 to allNum inclusive; anything else is ignored.
        if (!(idx >= 0 && idx <= Global.ins().mLianxiData.allNum)) {
            return;
        }
        // With a partial allowance (userAll below allNum) and no membership, numbers at or past
        // userAll are not fetched; with userAll 20, idx 20 returns here.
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
        // Only the upper bound is checked before reading slot idx - 1.
        if (idx - 1 < questions.size()) {
            if (questions.get(idx - 1).id == -1) {
                load = true;
            }
        }
        if (!load) {
            if (idx != 1) {
                int loadedBefore = 0;
                // This counts loaded questions just before the current one. For idx 10 with
                // indices 8 and 7 loaded and 6 a placeholder, loadedBefore is 2 and 10-1-2 = 7 > 0, so it
                // loads. If the loaded run reaches index 0 there is nothing left behind to fetch.
                for (int i = idx - 2; i >= 0; i--) {
                    if (questions.get(i).id == -1) {
                        break;
                    }
                    loadedBefore++;
                }
                // A fetch is triggered here only when the run of loaded questions before the
                // current one is shorter than three and does not already reach the first question.
                if (loadedBefore < 3) {
                    if (idx - 1 - loadedBefore > 0) {
                        load = true;
                    }
                }
            }
        }
        if (!load) {
            if (idx != Global.ins().mLianxiData.allNum) {
                int loadedAfter = 0;
                // This counts loaded questions after the current one. When loadedAfter + idx equals
                // allNum, the run already reaches the last question, so nothing is fetched.
                for (int i = idx; i < questions.size(); i++) {
                    if (questions.get(i).id == -1) {
                        break;
                    }
                    loadedAfter++;
                }
                // With allNum 50, idx 40 and loadedAfter 2, the run stops at question 42, which is
                // short of 50, so a fetch starts.
                if (loadedAfter < 3 && loadedAfter + idx != Global.ins().mLianxiData.allNum) {
                    load = true;
                }
            }
        }
        Logger.logWarning(logTag, "sxpra http >>" + load + "/" + idx);
        if (load) {
            // addIndex is advanced on every request path and shared with loadNextPage and
            // loadMoreQuestions, although this request sends only subjectId and idx.
            Global.ins().mLianxiData.addIndex++;
            isLoading = true;
            // The callback asks to run on the UI thread, so the merge below can touch questions
            // and the adapter directly.
            ApiClient.getInstance().loadQuestionsAt(Global.ins().mLianxiData.subjectId, idx, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String json) {
                    // Cleared first, so that every later early return still allows the next fetch.
                    isLoading = false;
                    LianxiBean bean = JsonUtil.fromJson(json, LianxiBean.class);
                    if (bean == null) {
                        return;
                    }
                    // Any other code skips the merge and the status refresh, but the refresh jump
                    // below still runs.
                    if (bean.code == 200) {
                        // The reply's answer maps are merged into the shared maps, which
                        // applyUserAnswers then reads to mark questions as answered.
                        if (bean.commonUserErrorInfoMap != null) {
                            Global.ins().mLianxiData.commonUserErrorInfoMap.putAll(bean.commonUserErrorInfoMap);
                        }
                        if (bean.commonUserCorrectInfoMap != null) {
                            Global.ins().mLianxiData.commonUserCorrectInfoMap.putAll(bean.commonUserCorrectInfoMap);
                        }
                        if (bean.commonQuestionBankList != null) {
                            AppUtils.preprocessQuestions(bean.commonQuestionBankList);
                            Global.ins().mLianxiData.qId = bean.qId;
                            // Returns the first returned question's rank minus one, which is taken
                            // as the start of the changed range.
                            int changeIndex = mergeRankedItems(idx, bean.commonQuestionBankList);
                            applyUserAnswers();

                            Logger.logWarning(logTag, "sxpra refresh >>" + changeIndex + "/" + bean.commonQuestionBankList.size());
                            // changeIndex is negative only when the first returned rank is 0 or
                            // less.
                            if (changeIndex >= 0) {
                                // The range covers as many pages as the reply returned, counted
                                // from the first item's slot.
                                pagerAdapter.notifyItemRangeChanged(changeIndex, bean.commonQuestionBankList.size());
                                // Posted so that the background capture runs after the pager has
                                // rebound the changed pages.
                                binding.viewPager.post(() -> refreshBackground());
                            }
                        }
                        updateQuestionStatus();
                    }
                    // With refresh true (from gotoQuestion), the pager moves to idx only if that
                    // slot now holds a real question; otherwise it stays where it is.
                    if (refresh) {
                        if (idx != -1 && idx - 1 < questions.size() && questions.get(idx - 1).id != -1) {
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
     * Sets up the compact answer panel nsvDtq, which appears only in displayMode 2 before the
     * explanation is revealed and never for qType 6. It shows the show/hide-answer button, a
     * confirm button for unanswered qType 2, judge buttons for qType 3 and 4, and the option list.
     * Every listener rebinds the page through bindTmItem or onAnswered, so what is shown always
     * follows the bean's flags.
     */
    public void bindPracticeItem(TmBean bean, PadItemActivityPracticeBinding itemBinding, int position) {
        if (bean == null) {
            return;
        }
        if (itemBinding == null) {
            return;
        }
        // This reduces to: the panel shows only when displayMode is 2, mGzShowExplain is false and
        // qType is not 6.
        if (displayMode != 2 || (displayMode == 2 && (bean.mGzShowExplain || bean.qType == 6))) {
            itemBinding.nsvDtq.setVisibility(View.GONE);
        } else {
            itemBinding.nsvDtq.setVisibility(View.VISIBLE);
            // The click handler below decides by comparing this label text, so the label must keep
            // matching mShowDanAn.
            itemBinding.dtqTvJdDaAn.setText(bean.mShowDanAn ? "收起答案" : "显示答案");
            itemBinding.dtqTvShowExplain.setVisibility(bean.mIsAnswer ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the button's space, so the row does not shift once
            // the question is answered.
            itemBinding.dtqTvJdDaAn.setVisibility(bean.mIsAnswer ? View.INVISIBLE : View.VISIBLE);
            itemBinding.dtqTvSuredaan.setVisibility(View.GONE);
            // qType 2 gathers several taps without submitting (fillOptions neither clears nor
            // calls onAnswered for it), so it needs this explicit confirm button.
            if (!bean.mIsAnswer && bean.qType == 2) {
                itemBinding.dtqTvSuredaan.setVisibility(View.VISIBLE);
            }
            itemBinding.dtqLlJdDa.setVisibility(View.GONE);
            itemBinding.dtqTvAnswerTypeMode.setVisibility(View.GONE);
            // For qType 3 and 4 the user judges their own answer: unanswered pages get the
            // right/wrong buttons, and answered pages get a coloured result line instead.
            if (bean.qType == 3 || bean.qType == 4) {
                if (bean.mIsAnswer) {
                    itemBinding.dtqTvAnswerTypeMode.setVisibility(View.VISIBLE);
                    itemBinding.dtqTvAnswerTypeMode.setText(bean.mIsRight ? "已选择正确" : "已选择错误");
                    itemBinding.dtqTvAnswerTypeMode.setTextColor(this.getColor(bean.mIsRight ? R.color._5A8FF7 : R.color._FF6969));
                } else {
                    itemBinding.dtqLlJdDa.setVisibility(View.VISIBLE);
                }
            }
            // Options are filled before adjustLayoutHeight, because the height is computed from
            // the first option child.
            fillOptions(itemBinding.dtqLlContent, bean);
            adjustLayoutHeight(bean, itemBinding);

            itemBinding.dtqTvSuredaan.setOnClickListener(v -> onAnsweredClick(bean, v));
            itemBinding.dtqTvJdDaAn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示答案的点击事件
                    if (TextUtils.equals(itemBinding.dtqTvJdDaAn.getText().toString(), "显示答案")) {
                        itemBinding.dtqTvJdDaAn.setText("收起答案");
                        bean.mShowDanAn = true;
                    } else {
                        itemBinding.dtqTvJdDaAn.setText("显示答案");
                        bean.mShowDanAn = false;
                    }
                    // A full rebind is needed because bindTmItem shows answerLayout only when
                    // mIsAnswer or mShowDanAn is set.
                    bindTmItem(itemBinding, bean, position);
                }
            });
            itemBinding.dtqTvJdRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择正确的点击事件
                    if (bean.mIsAnswer) {
                        return;
                    }
                    if (displayMode == 1) {
                        return;
                    }
                    // The result comes from the button; onAnswered skips grading for qType 3 and
                    // 4, so these flags stand as set.
                    bean.mIsAnswer = true;
                    bean.mIsRight = true;
                    // The stored correct answer, not typed text, is recorded as the user answer
                    // for this self-judged panel.
                    bean.mUserAnswer.add(bean.answer);
                    onAnswered(bean);
                }
            });
            itemBinding.dtqTvJdErr.setOnClickListener(new View.OnClickListener() {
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
            // Revealing the explanation sets mGzShowExplain, which hides this panel on the rebind
            // that follows.
            itemBinding.dtqTvShowExplain.setOnClickListener(v -> onShowExplainClick(bean, v));
        }
    }

    /**
     * Appends pages for modes that goNext sends here, excluding modes 1 and 4, which return at
     * once. It requests while the user is within three pages of the end or while fewer than qNum
     * questions are held, and each successful reply immediately asks for the next page until qNum
     * is reached. It then jumps once, after one second, to position qNum.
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
        // Captured once as a final local so the callback and jumpToPage compare against the same
        // count.
        final int totalNum = Global.ins().mLianxiData.qNum;
        // With currentIndex 2, 30 questions held and totalNum 30, 2 < 27 and 30 >= 30, so nothing
        // is requested.
        if (currentIndex < questions.size() - 3 && questions.size() >= totalNum) {
            return;
        }
        // addIndex is the page counter sent with this request, so it is advanced before each call.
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
                LianxiBean bean = JsonUtil.fromJson(json, LianxiBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    if (bean.commonUserErrorInfoMap != null) {
                        Global.ins().mLianxiData.commonUserErrorInfoMap.putAll(bean.commonUserErrorInfoMap);
                    }
                    if (bean.commonQuestionBankList != null) {
                        AppUtils.preprocessQuestions(bean.commonQuestionBankList);
                        // New questions go to the end, and only the inserted range is notified, so
                        // the pages already bound stay put.
                        int preSize = questions.size();
                        questions.addAll(bean.commonQuestionBankList);
                        applyUserAnswers();
                        pagerAdapter.notifyItemRangeInserted(preSize, bean.commonQuestionBankList.size());
                    }
                    updateQuestionStatus();
                }
                // This check runs for any parsed reply, so requests keep chaining until questions
                // holds at least totalNum; a failure ends the chain because onFail does not call
                // again.
                if (questions.size() < totalNum) {
                    loadNextPage();
                } else {
                    // isFinished makes the delayed jump happen at most once; init sets it when
                    // resuming mid-list, so that position is kept.
                    if (!isFinished) {
                        isFinished = true;
                        binding.getRoot().postDelayed(() -> jumpToPage(totalNum), 1000);
                    }
                }
            }

            // Sets currentIndex to totalNum, the 0-based position right after the first totalNum
            // questions: with qNum 30 that is position 30.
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

    /**
     * Adapter for the pen colour swatches in rvColors; created in initViews and redrawn when the
     * selection changes or a page settles.
     */
    public RecycleOneItemAdapter colorAdapter;
    /**
     * Created lazily by shareQuestion and set back to null when the dialog reports "1".
     * onBackPressed dismisses it instead of leaving while it is non-null.
     */
    public BackgroundEditDialog backgroundEditDialog;
    /**
     * Selects the theme: 0 and 2 use dark text, and 1 uses grey text with white icon tints. It
     * also indexes Consant.BG_MODE_COLOR when that array is long enough.
     */
    public int bgIndex = 0; // background mode index, read from "dati_bgidx_key"
    /**
     * Filled in initViews with the palette from PaintUtils; each entry is a colour string passed
     * to Color.parseColor.
     */
    public List<String> colorList = new ArrayList<>();
    public int selectedColorIndex = 0; // index of the selected pen color
    /**
     * Closes the paint tools and popups through resetPracticeViews; rescheduleHideTask posts it
     * with TIMEOUT_EXTRA_LONG, so the tools close after a spell without interaction.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            resetPracticeViews();
        }
    };

    /**
     * Reads stored settings into fields. An empty stored value keeps the field's current default,
     * and a non-numeric text size or background index would make Integer.parseInt throw.
     */
    public void loadSettings() {
        // prefKey must already be built, which onCreate does just before calling this.
        String isFav = AppUtils.getSetting(prefKey);
        if (!TextUtils.isEmpty(isFav)) {
            collected = TextUtils.equals(isFav, "1");
        }
        if (practiceMode == 1) {
            String drop = AppUtils.getSetting("drop_error");
            if (!TextUtils.isEmpty(drop))
                this.dropError = TextUtils.equals(drop, "1");
        }
        String soundSetting = AppUtils.getSetting("dati_sound_key");
        if (!TextUtils.isEmpty(soundSetting))
            soundEnabled = TextUtils.equals(soundSetting, "1");
        String textSizeStr = AppUtils.getSetting("dati_textsize_key");
        if (!TextUtils.isEmpty(textSizeStr))
            textSizeLevel = Integer.parseInt(textSizeStr);
        String bgIdxStr = AppUtils.getSetting("dati_bgidx_key");
        if (!TextUtils.isEmpty(bgIdxStr)) {
            bgIndex = Integer.parseInt(bgIdxStr);
        }
    }

    /**
     * Posts a paper answer with up to three uploaded image URLs and a size value. answerMode
     * carries the question's existing paper id, or -1 when it has none. When -1 is sent and the
     * server succeeds, the returned id is stored in a new PadGzPlusFile on the question, so a
     * later save from the submit button sends that id instead of -1.
     */
    public void submitAnswer(TmBean question, int answerMode, String answerText, String drawPathLeft, String drawPathRight,
            String outlineText, long timeUsage) {
        if (Global.ins().mLianxiData == null)
            return;
        ApiClient.getInstance().postAnswer(answerMode, Global.ins().mLianxiData.subjectId, question.id, answerText,
                drawPathLeft, drawPathRight, outlineText,
                timeUsage,
                new ResponseCallback() {
                    @Override
                    public boolean isUiThreadCallback() {
                        return true;
                    }

                    @Override
                    public void onSuccess(String response) {
                        ResponseResult_gz result = JsonUtil.fromJson(response, ResponseResult_gz.class);
                        if (result == null)
                            return;
                        if (result.code == 200) {
                            // Only a call made without an existing paper record creates the local
                            // record; an update keeps the current mGzData.
                            if (answerMode == -1) {
                                PadGzPlusFile gzData = new PadGzPlusFile();
                                gzData.id = result.id;
                                question.mGzData = gzData;
                            }
                            ToastUtil.postShort("保存成功");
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
     * Runs first in init, before the pager has its adapter, so getCurrentPracticeBinding returns
     * null here and tool state is applied again later by onPageSettled. The rulerMaxLineHeight
     * passed below has already been converted to pixels in onCreate.
     */
    public void initViews() {
        colorList.addAll(PaintUtils.getPaletteColors());
        PaintUtils.setSeekBarThumb(this.context, binding.eraseSeekBar, rulerMaxLineHeight);
        PaintUtils.updateToolSelection(binding, getCurrentPracticeBinding(), layoutType);
        resetPracticeViews();
        buildAnswerCards();
        colorAdapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return colorList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                String color = colorList.get(position);
                PadItemExerciseSbBinding widgetBinding = (PadItemExerciseSbBinding) holder.binding;
                // The selected swatch gets an orange stroke ring sized from scrollBarWidth and
                // lineWidth; the others have their background cleared.
                if (position == selectedColorIndex) {
                    widgetBinding.rlHb1.setBackground(
                            AppUtils.createStrokeRoundRect(Color.parseColor("#FF7C4F"), scrollBarWidth, lineWidth));
                } else {
                    widgetBinding.rlHb1.setBackground(null);
                }
                widgetBinding.imgHb1
                        .setBackground(AppUtils.createRoundRect(Color.parseColor(color), cornerRadius));
                // The tap records the index and redraws every swatch. The colour reaches both
                // canvases only if the current page is bound; otherwise only the selection
                // changes.
                widgetBinding.getRoot().setOnClickListener(v -> {
                    selectedColorIndex = position;
                    colorAdapter.notifyDataSetChanged();
                    PadItemActivityPracticeBinding practiceBinding = getCurrentPracticeBinding();
                    if (practiceBinding == null)
                        return;
                    practiceBinding.csEditView.setLineColor(Color.parseColor(color));
                    practiceBinding.csEditViewRight.setLineColor(Color.parseColor(color));
                });
            }

            @Override
            public PadItemExerciseSbBinding createBinding(ViewGroup parent) {
                return PadItemExerciseSbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        // Two rows scrolling horizontally, so the palette fills column by column.
        binding.rvColors.setLayoutManager(new GridLayoutManager(this.context, 2, GridLayoutManager.HORIZONTAL, false));
        binding.rvColors.setAdapter(colorAdapter);
        binding.btnClearNote.setOnClickListener(v -> onClearNoteClicked(v));
        binding.xiangpicaImage.setOnClickListener(v -> onToggleTipClicked(v));
        binding.eraseSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PadItemActivityPracticeBinding practiceBinding = getCurrentPracticeBinding();
                if (practiceBinding == null)
                    return;
                practiceBinding.csEditViewRight.getEarseWidth();
                // Progress is offset by 20, so progress 0 gives width 20 and progress 30 gives 50;
                // the label and both canvases get the same value.
                int eraseWidth = progress + 20;
                binding.eraseWidthText.setText("" + eraseWidth);
                practiceBinding.csEditView.setEarseWidth(eraseWidth);
                practiceBinding.csEditViewRight.setEarseWidth(eraseWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the thumb is dragged, the pending auto-hide of the eraser popup and the
                // tool reset are cancelled, so neither closes mid-drag.
                binding.getRoot().removeCallbacks(hideEraserPopupRunnable);
                binding.getRoot().removeCallbacks(refreshRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Both timers restart when the finger lifts.
                binding.getRoot().postDelayed(hideEraserPopupRunnable, PaintUtils.TIMEOUT_LONG);
                rescheduleHideTask();
            }
        });
        binding.huabiImage.setOnClickListener(v -> onToolOptionClick(v));
        binding.btnHint.setOnClickListener(v -> onUndoClick(v));
        binding.btnHintBar.setOnClickListener(v -> onRedoClick(v));
        binding.btnHintPopup.setOnClickListener(v -> toggleHintPopup(v));
        binding.btnExpandPanel.setOnClickListener(v -> expandPanel(v));
        binding.btnCollapsePanel.setOnClickListener(v -> collapsePanel(v));
        binding.btnPeekPanel.setOnClickListener(v -> peekPanel(v));
        binding.btnHidePanel.setOnClickListener(v -> hidePanelQuietly(v));
        // The left button calls onNextClicked, which scales the left canvas, and the right button
        // calls onPrevClicked, which scales the right one.
        binding.btnLeftZoomOut.setOnClickListener(v -> onNextClicked(v));
        binding.btnRightZoomOut.setOnClickListener(v -> onPrevClicked(v));
        binding.moveImage.setOnClickListener(v -> onSelectTab7Clicked(v));
        binding.straightLineImage.setOnClickListener(v -> onSelectTab8Clicked(v));
        binding.ivToggleHint.setOnClickListener(v -> onToggleHintClicked(v));
        binding.btnDismiss.setOnClickListener(v -> onDismissClicked(v));
        binding.btnShowAnswer.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * Restarts the inactivity timer for the paint tools: removing first ensures only one pending
     * reset exists, so each tool tap pushes the close time back by TIMEOUT_EXTRA_LONG.
     */
    public void rescheduleHideTask() {
        binding.getRoot().removeCallbacks(refreshRunnable);
        binding.getRoot().postDelayed(refreshRunnable, PaintUtils.TIMEOUT_EXTRA_LONG);
    }

    /**
     * Builds one row per non-empty option among option1 to option8 inside container, reusing
     * existing child views by position. The binding is kept as each child's tag so a reused row
     * can be rebound. Each row gets its HTML text, theme colour, scaled size, a state icon and a
     * tap handler that edits mUserAnswer.
     */
    public void fillOptions(final LinearLayout container, final TmBean question) {
        if (question == null)
            return;
        final List data = new ArrayList();
        if (!TextUtils.isEmpty(question.option1))
            data.add(question.option1);
        if (!TextUtils.isEmpty(question.option2))
            data.add(question.option2);
        if (!TextUtils.isEmpty(question.option3))
            data.add(question.option3);
        if (!TextUtils.isEmpty(question.option4))
            data.add(question.option4);
        if (!TextUtils.isEmpty(question.option5))
            data.add(question.option5);
        if (!TextUtils.isEmpty(question.option6))
            data.add(question.option6);
        if (!TextUtils.isEmpty(question.option7))
            data.add(question.option7);
        if (!TextUtils.isEmpty(question.option8))
            data.add(question.option8);
        // Rows already in the container are reused through their tag; only missing rows are
        // inflated and added.
        for (int i = 0; i < data.size(); i++) {
            View child = container.getChildAt(i);
            PadActivityMoniKaoshiItemBinding optionBinding = null;
            if (child == null) {
                optionBinding = PadActivityMoniKaoshiItemBinding.inflate(getLayoutInflater());
                child = optionBinding.getRoot();
                child.setTag(optionBinding);
                container.addView(child);
            } else {
                optionBinding = (PadActivityMoniKaoshiItemBinding) (child.getTag());
            }
            child.setVisibility(View.VISIBLE);
            final String option = (String) data.get(i);
            HtmlTextView.showHtml(activity, context, optionBinding.selectModeText, option, 0, defaultSpacing);
            // bgIndex 1 gives grey text, and 0 or 2 give dark text; any other value leaves the
            // row's previous colour.
            if (bgIndex != 0) {
                if (bgIndex == 1)
                    setModeTextColor(optionBinding.getRoot(), getColor(R.color._B6B6B6));
                else if (bgIndex == 2)
                    setModeTextColor(optionBinding.getRoot(), getColor(R.color._212121));
            } else {
                setModeTextColor(optionBinding.getRoot(), getColor(R.color._212121));
            }
            changeTextSize(optionBinding.getRoot());
            // View mode marks every correct letter with a tick and the rest with a cross. Once
            // answered, a picked letter gets a tick if correct or a cross if not, and an unpicked
            // correct letter also gets a tick. Before answering, a tick marks the current pick.
            // With answer "AC" and picks A and B, the rows read tick, cross, tick, none.
            if (displayMode == 1) {
                // answer.contains is a letter test, so answer "AC" counts both A and C as correct.
                if (question.answer.contains(option.substring(0, 1)))
                    optionBinding.image.setImageResource(R.mipmap.icon_lianxi_dui);
                else
                    optionBinding.image.setImageResource(R.mipmap.icon_moni_err);
            } else if (question.mIsAnswer) {
                if (question.mUserAnswer.contains(option.substring(0, 1))) {
                    if (question.answer.contains(option.substring(0, 1)))
                        optionBinding.image.setImageResource(R.mipmap.icon_lianxi_dui);
                    else
                        optionBinding.image.setImageResource(R.mipmap.icon_moni_err);
                } else {
                    if (question.answer.contains(option.substring(0, 1)))
                        optionBinding.image.setImageResource(R.mipmap.icon_lianxi_dui);
                    else
                        optionBinding.image.setImageDrawable(null);
                }
            } else {
                if (question.mUserAnswer.contains(option.substring(0, 1)))
                    optionBinding.image.setImageResource(R.mipmap.icon_lianxi_dui);
                else
                    optionBinding.image.setImageDrawable(null);
            }
            optionBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (displayMode == 1)
                        return;
                    if (question.mIsAnswer)
                        return;
                    // Every type except qType 2 drops the earlier pick first, so only one letter
                    // is kept.
                    if (question.qType != 2)
                        question.mUserAnswer.clear();
                    // A second tap on the same letter removes it, which lets qType 2 undo a
                    // choice.
                    if (question.mUserAnswer.contains(option.substring(0, 1)))
                        question.mUserAnswer.remove(option.substring(0, 1));
                    else
                        question.mUserAnswer.add(option.substring(0, 1));
                    // qType 0 skips this redraw because onAnswered follows at once and rebinds the
                    // whole page.
                    if (question.qType != 0)
                        fillOptions(container, question);
                    // Every type except 2 is submitted on the first tap; qType 2 waits for a
                    // submit or confirm button.
                    if (question.qType != 2)
                        onAnswered(question);
                }
            });
        }
        // Hide remaining views
        for (int i = data.size(); i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Mode 1 reapplies the bgIndex theme to the activity's toolbar, icons, text and status bar;
     * mode 2 rescales activity text. Both rebind every page and then post a background capture, so
     * the canvas shows the re-themed question. pagerAdapter must exist, which is why onCreate
     * calls this only after init.
     */
    public void applyBackgroundMode(int mode) {
        if (mode == 1) {
            // An out-of-range bgIndex leaves the content background unchanged.
            if (bgIndex < Consant.BG_MODE_COLOR.length)
                binding.layoutContent.setBackgroundColor(Color.parseColor(Consant.BG_MODE_COLOR[bgIndex]));
            // Reset icon tints first as they are conditionally applied below
            binding.ivBack.setColorFilter(null);
            binding.ivTitleRight.setColorFilter(null);
            binding.ivToolFirst.setColorFilter(null);
            binding.ivToolSecond.setColorFilter(null);
            binding.ivToolThird.setColorFilter(null);
            binding.ivToggleHint.setColorFilter(null);
            binding.ivPaint.setColorFilter(null);
            if (bgIndex != 0) {
                if (bgIndex == 1) {
                    binding.ivBack.setColorFilter(Color.WHITE);
                    binding.ivTitleRight.setColorFilter(Color.WHITE);
                    binding.ivToolFirst.setColorFilter(Color.WHITE);
                    binding.ivToolSecond.setColorFilter(Color.WHITE);
                    binding.ivToolThird.setColorFilter(Color.WHITE);
                    binding.ivToggleHint.setColorFilter(Color.WHITE);
                    // The paint icon is tinted only when not selected, because the selected state
                    // shows it untinted (see the ivPaint handler in init).
                    if (!binding.ivPaint.isSelected())
                        binding.ivPaint.setColorFilter(Color.WHITE);
                    setModeTextColor(binding.getRoot(), getColor(R.color._B6B6B6));
                    // The dark theme (bgIndex 1) switches the status bar to dark mode; the other
                    // themes use light mode.
                    StatusBarUtils.setDarkMode(activity);
                } else if (bgIndex == 2) {
                    StatusBarUtils.setLightMode(this);
                    setModeTextColor(binding.getRoot(), getColor(R.color._212121));
                }
            } else {
                StatusBarUtils.setLightMode(this);
                setModeTextColor(binding.getRoot(), getColor(R.color._212121));
            }
            pagerAdapter.notifyDataSetChanged();
            // Posted so the capture in refreshBackground happens after the rebind has been laid
            // out.
            binding.viewPager.post(() -> reloadPage());
        } else if (mode == 2) {
            changeTextSize(binding.getRoot());
            pagerAdapter.notifyDataSetChanged();
            binding.viewPager.post(() -> reloadPageOnStart());
        }
    }

    /**
     * Inflates one copy of each item layout to record base text sizes before any scaling, keyed by
     * view id name. Activity views scale in changeTextSize only if their id name also appears in
     * one of these four layouts. onCreate runs this before applyBackgroundMode(2), so the recorded
     * sizes are the layouts' defaults.
     */
    public void prepareTextSizeViews() {
        PadItemActivityPracticeBinding practiceItem = PadItemActivityPracticeBinding
                .inflate(getLayoutInflater());
        recordTextSizes(practiceItem.getRoot());
        PadActivityMoniKaoshiItemBinding optionItem = PadActivityMoniKaoshiItemBinding
                .inflate(getLayoutInflater());
        recordTextSizes(optionItem.getRoot());
        ItemBjpicsPracticeBinding picsItem = ItemBjpicsPracticeBinding
                .inflate(getLayoutInflater());
        recordTextSizes(picsItem.getRoot());
        PadItemAiExplainBinding aiExplainItem = PadItemAiExplainBinding.inflate(getLayoutInflater());
        recordTextSizes(aiExplainItem.getRoot());
        Logger.logWarning(logTag, "changeTextSizeDoSave >>" + textSizeMap);
    }

    /**
     * Refreshes the toolbar and bottom bar for the current mode and question: analysis tools only
     * in displayMode 2, the answer action bar per practiceMode, the collect icon from collectMap,
     * the highlighted mode tab, the right/wrong tallies and the position.
     */
    public void updateQuestionStatus() {
        binding.ivAnalysisTool.setVisibility(displayMode == 2 ? View.VISIBLE : View.GONE);
        binding.analysisToolBar.setVisibility(displayMode == 2 ? View.VISIBLE : View.GONE);
        binding.analysisPanel.setVisibility(displayMode == 2 ? View.VISIBLE : View.GONE);
        binding.tvCollect.setVisibility(View.GONE);
        binding.tvCollect.setTextColor(Color.parseColor((collected ? "#5A8FF7" : "#212121")));
        binding.answerActionLayout.setVisibility(View.GONE);
        binding.answerActionView.setVisibility(View.GONE);

        // Only these practice modes show the answer action bar, and only in displayMode 0 or 2;
        // any other mode leaves the bottom bar as it was.
        switch (practiceMode) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                binding.tvCollect.setVisibility(View.GONE);
                binding.answerActionLayout.setVisibility(displayMode == 0 || displayMode == 2 ? View.VISIBLE : View.GONE);
                binding.answerActionView.setVisibility(displayMode == 0 || displayMode == 2 ? View.VISIBLE : View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);

                // Pages with qType 5 hide the answer actions; onPageSelected marks such pages
                // answered on arrival.
                if (questions.size()>currentIndex && questions.get(currentIndex).qType == 5) {
                    binding.answerActionLayout.setVisibility(View.GONE);
                    binding.answerActionView.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
        TmBean qData = null;
        // The collect icon follows the pager's current item rather than currentIndex; the two can
        // differ briefly between a setCurrentItem call and its onPageSelected.
        int currentItemPosi = binding.viewPager.getCurrentItem();
        if (questions.size() > currentItemPosi) {
            qData = questions.get(currentItemPosi);
            if (qData != null) {
                // collectMap is created on first use; its keys are question ids as strings, the
                // same form toggleCollect writes.
                if(Global.ins().mLianxiData.collectMap == null){
                    Global.ins().mLianxiData.collectMap = new HashMap();
                }
                Map map = Global.ins().mLianxiData.collectMap;
                binding.ivCollect.setSelected(map.containsKey(qData.id + ""));

            }
        }
        // In displayMode 0 a qType 5 page highlights the view-mode tab instead of the normal tab.
        if (displayMode == 0) {
            if (null != qData && qData.qType == 5) {
                binding.tvViewMode.setBackgroundResource(R.drawable.blue_16_radius_bg);
                binding.tvViewMode.setTextColor(Color.WHITE);
                binding.tvNormalMode.setBackground(null);
                binding.tvAnalysisMode.setBackground(null);
                binding.tvNormalMode.setTextColor(getColor(R.color._212121));
                binding.tvAnalysisMode.setTextColor(getColor(R.color._212121));
            } else {
                binding.tvNormalMode.setBackgroundResource(R.drawable.blue_16_radius_bg);
                binding.tvNormalMode.setTextColor(Color.WHITE);
                binding.tvViewMode.setBackground(null);
                binding.tvAnalysisMode.setBackground(null);
                binding.tvViewMode.setTextColor(getColor(R.color._212121));
                binding.tvAnalysisMode.setTextColor(getColor(R.color._212121));
            }
        } else if (displayMode == 2) {
            binding.tvAnalysisMode.setBackgroundResource(R.drawable.blue_16_radius_bg);
            binding.tvAnalysisMode.setTextColor(Color.WHITE);
            binding.tvNormalMode.setBackground(null);
            binding.tvNormalMode.setTextColor(getColor(R.color._212121));
            binding.tvViewMode.setBackground(null);
            binding.tvViewMode.setTextColor(getColor(R.color._212121));
        } else {
            binding.tvViewMode.setBackgroundResource(R.drawable.blue_16_radius_bg);
            binding.tvViewMode.setTextColor(Color.WHITE);
            binding.tvNormalMode.setBackground(null);
            binding.tvAnalysisMode.setBackground(null);
            binding.tvNormalMode.setTextColor(getColor(R.color._212121));
            binding.tvAnalysisMode.setTextColor(getColor(R.color._212121));
        }

        // Tallies every held question, including ones applyUserAnswers marked from server maps;
        // with 3 right and 1 wrong the bar shows 3 and 1.
        int rightNum = 0, wrongNum = 0;
        for (int i = 0; i < questions.size(); ++i) {
            TmBean data = (TmBean) questions.get(i);
            if (data.mIsAnswer) {
                if (data.mIsRight) {
                    rightNum++;
                } else {
                    wrongNum++;
                }
            }
        }

        binding.tvRightCount.setText(rightNum + "");
        binding.tvWrongCount.setText(wrongNum + "");
        // The position is shown 1-based. The total is questions.size(), which in modes 0 and 3
        // includes the unfilled slots and so equals allNum.
        binding.tvCurrentIndex.setText((currentIndex + 1) + "");
        binding.tvTotalCount.setText("/" + questions.size());
    }

    /**
     * Binds one practice page: theme, text size, type label, answer, error rate, explanation,
     * title (with blank handling for qType 6), picture, judge controls for qType 3 and 4, and the
     * mode-dependent visibility of the answer, explanation and AI panels. It then fills the
     * options, sets up the compact panel through bindPracticeItem and wires every button. Handlers
     * capture data, so they act on this bean even after the view is reused.
     */
    public void bindTmItem(PadItemActivityPracticeBinding binding, TmBean qData, int position) {
        if (binding == null || qData == null) {
            Logger.logDebug(logTag, "initTmItem err data");
            return;
        }
        final TmBean data = qData;

        View rootView = binding.getRoot();

        // The tag holds the last position bound to this recycled view. When the view moves to
        // another position in displayMode 2, both canvases are re-enabled and their zoom is reset,
        // so one question's scale does not carry over to the next.
        Object tag = rootView.getTag(R.id.tag_position);
        if (tag != null) {
            int tagPosition = Integer.parseInt((String) rootView.getTag(R.id.tag_position));
            if (tagPosition != position && displayMode == 2) {
                PaintUtils.setPracticeEnabled(binding, true);
                PaintUtils.adjustPracticeScale(binding, this.binding.leftPercentText, true, true, 0);
                PaintUtils.adjustPracticeScale(binding, this.binding.rightPercentText, false, true, 0);
            }
        }
        // The tag is stored as a String and parsed back to int on the next bind.
        rootView.setTag(R.id.tag_position, position + "");
        binding.ivTopIcon.setColorFilter(null);
        binding.ivBottomIcon.setColorFilter(null);

        // Background colour comes from BG_MODE_COLOR when bgIndex is in range; otherwise the
        // previous colour stays.
        if(bgIndex<Consant.BG_MODE_COLOR.length){
            binding.contentLayout.setBackgroundColor(Color.parseColor(Consant.BG_MODE_COLOR[bgIndex]));
            binding.llTmcontent.setBackgroundColor(Color.parseColor(Consant.BG_MODE_COLOR[bgIndex]));
        }

        switch (bgIndex) {
            case 0:
                setModeTextColor(binding.getRoot(), getColor(R.color._212121));
                binding.etJudgeAnswer.setBackgroundResource(R.drawable.black8_line_radius_bg);
                binding.etFillAnswer.setBackgroundResource(R.drawable.black8_line_radius_bg);
                binding.answerLayout.setBackgroundResource(R.drawable.tmpra_mode0_8radius_bg);
                binding.explainLayout.setBackgroundResource(R.drawable.tmpra_mode0_8radius_bg);
                binding.extraLayout.setBackgroundResource(R.drawable.tmpra_mode0_8radius_bg);
                break;
            case 1:
                setModeTextColor(binding.getRoot(), getColor(R.color._B6B6B6));
                binding.ivTopIcon.setColorFilter(getColor(R.color._B6B6B6));
                binding.ivBottomIcon.setColorFilter(getColor(R.color._B6B6B6));
                binding.etJudgeAnswer.setBackgroundResource(R.drawable.white8_line_radius_bg);
                binding.etFillAnswer.setBackgroundResource(R.drawable.white8_line_radius_bg);
                binding.answerLayout.setBackgroundResource(R.drawable.tmpra_mode1_8radius_bg);
                binding.explainLayout.setBackgroundResource(R.drawable.tmpra_mode1_8radius_bg);
                binding.extraLayout.setBackgroundResource(R.drawable.tmpra_mode1_8radius_bg);
                break;
            case 2:
                setModeTextColor(binding.getRoot(), getColor(R.color._212121));
                binding.etJudgeAnswer.setBackgroundResource(R.drawable.black8_line_radius_bg);
                binding.etFillAnswer.setBackgroundResource(R.drawable.black8_line_radius_bg);
                binding.answerLayout.setBackgroundResource(R.drawable.tmpra_mode2_8radius_bg);
                binding.explainLayout.setBackgroundResource(R.drawable.tmpra_mode2_8radius_bg);
                binding.extraLayout.setBackgroundResource(R.drawable.tmpra_mode2_8radius_bg);
                break;
        }
        // Scaling runs after the theme colours, on the whole page, using the sizes recorded in
        // textSizeMap.
        changeTextSize(binding.getRoot());

        // QUESTTYPE is indexed by qType; a type beyond the array shows an empty label.
        if (Consant.QUESTTYPE.length > data.qType) {
            binding.tvQuestionType.setText(Consant.QUESTTYPE[data.qType]);
        } else {
            binding.tvQuestionType.setText("");
        }
        // Measured with unspecified specs so that its width is ready for the title calls below and
        // for renderBlankQuestion.
        binding.tvQuestionType.measure(0, 0);
        // 常规处理
        if (data.qType == 6) {
            // qType 6 answers go through numberListItems before display; other types show the raw
            // answer.
            HtmlTextView.showHtml(activity, context, binding.tvAnswer, AppUtils.numberListItems(data.answer), 0, defaultSpacing);
        } else{
            HtmlTextView.showHtml(activity, context, binding.tvAnswer, data.answer, 0, defaultSpacing);
        }
        // errorRate is scaled by 100 before formatting, so 0.25 shows as 25 followed by a percent
        // sign.
        binding.tvErrorRate.setText("错误率：" + AppUtils.formatDecimal(data.errorRate * 100) + "%");
        // explain holds the combined text for the empty check in the non-practice branch further
        // down.
        String explain = buildExplainText(data);
        HtmlTextView.showHtml(activity, context, binding.tvExplain, buildExplainText(data), 0, defaultSpacing);
        String answerStr = (position + 1) + ":" + data.question;
        // qType 6 titles are built with clickable blanks in renderBlankQuestion; every other title
        // is plain HTML prefixed with its number.
        if (data.qType == 6) {
            renderBlankQuestion(position, binding, data);
        } else {
            HtmlTextView.showHtml(activity, context, binding.tvTm1Mode, answerStr, binding.tvQuestionType.getMeasuredWidth(), textSize);
        }
        if (!TextUtils.isEmpty(data.pic)) {
            binding.ivQuestionPic.setVisibility(View.VISIBLE);
            ImageLoader.loadRounded(data.pic, binding.ivQuestionPic);
        } else {
            binding.ivQuestionPic.setVisibility(View.GONE);
        }

        binding.etFillAnswer.setVisibility(View.GONE);
        binding.judgeResultLayout.setVisibility(View.GONE);
        binding.tvJudgeResult.setVisibility(View.GONE);
        // 判断题目类型
        if (data.qType == 3 || data.qType == 4) {
            if (displayMode == 2) {
                binding.etJudgeAnswer.setVisibility(View.GONE);
                binding.judgeButtonLayout.setVisibility(View.GONE);
                if (data.mIsAnswer) {
                    binding.judgeResultLayout.setVisibility(View.VISIBLE);
                    binding.tvJudgeResult.setVisibility(View.VISIBLE);
                    binding.tvJudgeResult.setText(data.mIsRight ? "已选择正确" : "已选择错误");
                    binding.tvJudgeResult.setTextColor(getColor(data.mIsRight ? R.color._5A8FF7 : R.color._FF6969));
                }
            } else {
                binding.judgeResultLayout.setVisibility(displayMode == 1 ? View.GONE : View.VISIBLE);
                binding.judgeButtonLayout.setVisibility(View.VISIBLE);
                binding.tvMarkRight.setVisibility(View.VISIBLE);
                binding.tvMarkWrong.setVisibility(View.VISIBLE);
                binding.tvToggleAnswer.setVisibility(View.VISIBLE);
                binding.etJudgeAnswer.setVisibility(View.VISIBLE);
                binding.etJudgeAnswer.setFocusable(true);
                binding.etJudgeAnswer.setFocusableInTouchMode(true);
                binding.etJudgeAnswer.setText("");

                // The input becomes read-only once answered or in view mode.
                if (data.mIsAnswer || displayMode == 1) {
                    binding.etJudgeAnswer.setFocusable(false);
                    binding.etJudgeAnswer.setFocusableInTouchMode(false);
                }
                if (data.mIsAnswer) {
                    // Only the first stored user answer is shown back.
                    if (data.mUserAnswer.size() > 0) {
                        binding.etJudgeAnswer.setText(data.mUserAnswer.get(0));
                    }
                    // After answering, only the chosen mark stays visible; INVISIBLE keeps the
                    // pair aligned.
                    binding.tvMarkRight.setVisibility(data.mIsRight ? View.VISIBLE : View.INVISIBLE);
                    binding.tvMarkWrong.setVisibility(!data.mIsRight ? View.VISIBLE : View.INVISIBLE);
                    binding.tvToggleAnswer.setVisibility(View.INVISIBLE);
                    binding.judgeButtonLayout.setVisibility(View.GONE);
                    binding.tvJudgeResult.setVisibility(View.VISIBLE);
                    binding.tvJudgeResult.setText(data.mIsRight ? "已选择正确" : "已选择错误");
                    binding.tvJudgeResult.setTextColor(getColor(data.mIsRight ? R.color._5A8FF7 : R.color._FF6969));
                }
            }
        }

        binding.drawLayout.setVisibility(View.GONE);
        // Practice mode shows the drawing area and rulers. Options, the divider and the reset
        // button appear only after the explanation or answer is revealed, or always for qType 6;
        // until then a hint layout stands in and the answer area is kept invisible.
        if (displayMode == 2) {
            binding.drawLayout.setVisibility(View.VISIBLE);
            setupRulers(binding, position);
            binding.explainLayout.setVisibility(data.mIsAnswer && data.mGzShowExplain ? View.VISIBLE : View.GONE);
            if (data.mGzShowExplain || data.mShowDanAn || data.qType == 6) {
                binding.optionLayout.setVisibility(View.VISIBLE);
                binding.optionDivider.setVisibility(View.VISIBLE);
                binding.hiddenTipLayout.setVisibility(View.GONE);
                binding.answerArea.setVisibility(View.VISIBLE);
                // qType 5 and 6 pages never offer the reset button.
                if (data.qType == 5 || data.qType == 6) {
                    binding.tvReset.setVisibility(View.GONE);
                } else {
                    binding.tvReset.setVisibility(View.VISIBLE);
                }
            } else {
                binding.optionLayout.setVisibility(View.GONE);
                binding.optionDivider.setVisibility(View.GONE);
                binding.hiddenTipLayout.setVisibility(View.VISIBLE);
                binding.answerArea.setVisibility(View.INVISIBLE);
                binding.tvReset.setVisibility(View.GONE);
            }

            binding.extraLayout.setVisibility(View.GONE);
            // The answer block stays hidden for qType 5 or an empty answer; otherwise it shows
            // after answering or after "show answer".
            if (data.qType == 5 || TextUtils.isEmpty(data.answer)) {
                binding.answerLayout.setVisibility(View.GONE);
            } else {
                binding.answerLayout.setVisibility(data.mIsAnswer || data.mShowDanAn ? View.VISIBLE : View.GONE);
            }
            binding.analysisLayout.setVisibility(data.mIsAnswer ? View.VISIBLE : View.GONE);

            // AI explanations appear in practice mode only once answered and revealed, or answered
            // for qType 6, and an empty list hides the block.
            if (data.mIsAnswer && (data.mGzShowExplain || data.qType == 6)) {
                binding.aiInfoLayout.setVisibility(View.VISIBLE);
                if (data.aiInfoList == null || data.aiInfoList.size() == 0) {
                    binding.aiInfoLayout.setVisibility(View.GONE);
                } else {
                    bindAiExplains(binding.aiInfoLayout, data);
                }
            } else {
                binding.aiInfoLayout.setVisibility(View.GONE);
            }
        } else {
            // Outside practice mode, options always show, and the answer, analysis, explanation
            // and AI blocks open after answering or in view mode.
            binding.answerArea.setVisibility(View.VISIBLE);
            binding.analysisLayout.setVisibility(data.mIsAnswer || displayMode == 1 ? View.VISIBLE : View.GONE);
            if(data.qType==5){
                binding.answerLayout.setVisibility(View.GONE);
            }else{
                binding.answerLayout.setVisibility(data.mIsAnswer || displayMode == 1 ? View.VISIBLE : View.GONE);
            }
            binding.extraLayout.setVisibility(View.GONE);
            // The explanation block also needs non-empty combined text from buildExplainText.
            binding.explainLayout.setVisibility(!TextUtils.isEmpty(explain) && (data.mIsAnswer || displayMode == 1) ? View.VISIBLE : View.GONE);
            binding.optionLayout.setVisibility(View.VISIBLE);
            binding.optionDivider.setVisibility(View.VISIBLE);
            binding.hiddenTipLayout.setVisibility(View.GONE);
            binding.tvReset.setVisibility(View.GONE);

            if (data.mIsAnswer || displayMode == 1) {
                binding.aiInfoLayout.setVisibility(View.VISIBLE);
                if (data.aiInfoList == null || data.aiInfoList.size() == 0) {
                    binding.aiInfoLayout.setVisibility(View.GONE);
                } else {
                    bindAiExplains(binding.aiInfoLayout, data);
                }
            } else {
                binding.aiInfoLayout.setVisibility(View.GONE);
            }
        }

        // The extra blank area is shown only for qType 6.
        binding.blankExtraLayout.setVisibility(data.qType == 6 ? View.VISIBLE : View.GONE);

        if (null != data.randomAnswer_bf) {
            HtmlTextView.showHtml(activity, context, binding.tvRandomAnswer, AppUtils.joinLines(data.randomAnswer_bf), 0, defaultSpacing);
        }
        // In practice mode a qType 6 page shows submit until answered. Otherwise submit appears
        // only in displayMode 0 for unanswered qType 2 or 6; for example qType 2 unanswered in
        // mode 0 shows it.
        if (displayMode == 2 && data.qType == 6) {
            binding.tvSubmit.setVisibility(data.mIsAnswer ? View.GONE : View.VISIBLE);
        } else {
            binding.tvSubmit.setVisibility(!data.mIsAnswer && (data.qType == 2 || data.qType == 6) && displayMode == 0 ? View.VISIBLE : View.GONE);
        }
        // The main option list is filled here; bindPracticeItem then fills the compact panel's own
        // option container separately.
        fillOptions(binding.optionLayout, data);

        bindPracticeItem(data, binding, position);

        binding.tvReset.setOnClickListener(view -> onResetItemClick(data, view));
        binding.ivQuestionPic.setOnClickListener(view -> previewPic(data, view));
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For qType 4 the typed text from etFillAnswer is added to mUserAnswer before
                // onAnswered; other types submit what the option taps collected.
                if (data.qType == 4) {
                    data.mUserAnswer.add(binding.etFillAnswer.getText().toString());
                    onAnswered(data);
                } else {
                    onAnswered(data);
                }
            }
        });
        binding.tvNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position -1 makes saveNote treat the result as a new note rather than an update.
                shareQuestion(false, data.note, -1);
            }
        });
        binding.tvNext.setOnClickListener(view -> onCustomerServiceClick(view));
        binding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxPayHelper.getInstance().openCustomerService();
            }
        });
        binding.tvToggleAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle decides by the label text. Hiding makes the answer block INVISIBLE,
                // keeping its space, but removes the explanation block.
                if (TextUtils.equals(binding.tvToggleAnswer.getText().toString(), "显示答案")) {
                    binding.tvToggleAnswer.setText("收起答案");
                    binding.answerLayout.setVisibility(View.VISIBLE);
                    binding.explainLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tvToggleAnswer.setText("显示答案");
                    binding.answerLayout.setVisibility(View.INVISIBLE);
                    binding.explainLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.tvMarkRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Self-judging is blocked once answered or in view mode; the typed text is stored
                // as the user answer.
                if (data.mIsAnswer || displayMode == 1) {
                    return;
                }
                data.mIsAnswer = true;
                data.mIsRight = true;
                data.mUserAnswer.add(binding.etJudgeAnswer.getText().toString());
                onAnswered(data);
            }
        });
        binding.tvMarkWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.mIsAnswer || displayMode == 1) {
                    return;
                }
                data.mIsAnswer = true;
                data.mIsRight = false;
                data.mUserAnswer.add(binding.etJudgeAnswer.getText().toString());
                onAnswered(data);
            }
        });
    }

    /**
     * level comes from the practice ad manager's risk timer. The ad button shows only when the
     * server reports flag false and level is positive, and an error code shows the server message
     * or a retry toast.
     */
    public void loadRiskState(int level) {
        ApiClient.getInstance().getRiskState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                RiskStateBean riskBean = JsonUtil.fromJson(data, RiskStateBean.class);
                if (riskBean == null) {
                    return;
                }
                if (riskBean.code == 200) {
                    binding.btnAd.setVisibility(!riskBean.flag && level > 0 ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(riskBean.resMsg) ? "请重试" : riskBean.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.postShort(errorMsg);
            }
        });
    }

    /**
     * Selects the page layout: 0 is set by tvNormalMode, 1 by tvViewMode (answers shown and input
     * blocked), and 2 by tvAnalysisMode, which shows the drawing canvases. It starts at 2.
     */
    public int displayMode = 2;






    // User settings
    public int defaultSpacing = 10;
    /**
     * This and the ruler heights hold 10 until onCreate converts their dp values to pixels.
     */
    public int scrollBarWidth = 10;
    public int rulerMaxLineHeight = 10;
    public int rulerMinLineHeight = 10;
    /**
     * Read from "dati_sound_key"; when true, onAnswered plays a right or wrong sound.
     */
    public boolean soundEnabled = false;
    /**
     * Level 1 keeps the recorded sizes; each further level adds a sixth of the base size (see
     * changeTextSize).
     */
    public int textSizeLevel = 1;

    // 控件资源名 -> 原始字号（sp）
    public Map textSizeMap = new HashMap<>();




    /**
     * Dropped by refreshBackground before each new capture.
     */
    public Bitmap currentBgBitmap = null;



    /**
     * Configures both canvas scroll views of a page: pinch scale, drag, ruler sides, colours,
     * scroll bar width and ruler line heights. The left view draws rulers left and top, and the
     * right view draws right and top plus a virtual line. Each view reports its scale to its own
     * percent label in the activity.
     */
    public final void setupRulers(PadItemActivityPracticeBinding binding, int position) {
        // Both canvases are told their page position.
        binding.csEditView.setPosition(position);
        binding.csEditViewRight.setPosition(position);
        binding.csEditScrollViewRight.setIsShowVirtualLine(true);
        binding.csEditScrollView.setRulerLeft(true);
        binding.csEditScrollView.setRulerTop(true);
        binding.csEditScrollViewRight.setRulerRight(true);
        binding.csEditScrollViewRight.setRulerTop(true);
        binding.csEditScrollView.setOpen2PointScale(true);
        binding.csEditScrollViewRight.setOpen2PointScale(true);
        binding.csEditScrollView.setIsOpenDrag(true);
        binding.csEditScrollViewRight.setIsOpenDrag(true);
        binding.csEditScrollView.setRulerColor(Color.parseColor("#88E8E8E8"));
        binding.csEditScrollViewRight.setRulerColor(Color.parseColor("#88E8E8E8"));
        binding.csEditScrollView.setScrollBarWidth(scrollBarWidth);
        binding.csEditScrollViewRight.setScrollBarWidth(scrollBarWidth);
        binding.csEditScrollView.setScrollBarColor(Color.parseColor("#2E000000"));
        binding.csEditScrollViewRight.setScrollBarColor(Color.parseColor("#2E000000"));
        binding.csEditScrollView.setDragOffset(0, 0);
        binding.csEditScrollViewRight.setDragOffset(1, 0);
        binding.csEditScrollView.setRulerMinLineH(rulerMinLineHeight);
        binding.csEditScrollView.setRulerMaxLineH(rulerMaxLineHeight);
        binding.csEditScrollViewRight.setRulerMinLineH(rulerMinLineHeight);
        binding.csEditScrollViewRight.setRulerMaxLineH(rulerMaxLineHeight);
        // 缩放比例变化时显示百分比
        binding.csEditScrollView.setPointScaleChangeListener(scale ->
                this.binding.leftPercentText
                        .setText(Math.round(((Float) scale).floatValue() * 100.0F) + "%"));
        // The scale is shown rounded as a percent, so 1.25 reads 125%.
        binding.csEditScrollViewRight.setPointScaleChangeListener(scale ->
                this.binding.rightPercentText
                        .setText(Math.round(((Float) scale).floatValue() * 100.0F) + "%"));
    }

    /**
     * 按题型调整题目区域高度
     */
    public void adjustLayoutHeight(TmBean item, PadItemActivityPracticeBinding binding) {
        // Sets nsvDtq's height from measured content. For qType 3 and 4 it is the top area plus
        // 10dp twice. Otherwise it is the top area, four times the first option's height and 20dp.
        // For example a 120px top, 60px options and 10dp = 30px give 120 + 240 + 60 = 420px.
        if (item == null || binding == null) return;

        // Measured with unspecified specs, so this is the content's natural height, not its
        // laid-out height.
        binding.dtqLlTop.measure(0, 0);
        if (item.qType == 3 || item.qType == 4) {
            //图片模式
            float heightPx = binding.dtqLlTop.getMeasuredHeight() + DensityUtils.dpToPx(context, 10.0F) * 2.0F;
            ViewGroup.LayoutParams params = binding.nsvDtq.getLayoutParams();
            params.height = (int) heightPx;
            binding.nsvDtq.setLayoutParams(params);
            return;
        }
        // 50px is used as the option height when the container has no rows yet.
        int firstOptionHeight = 50;
        if (binding.dtqLlContent.getChildCount() > 0) {
            binding.dtqLlContent.getChildAt(0).measure(0, 0);
            firstOptionHeight = binding.dtqLlContent.getChildAt(0).getMeasuredHeight();
        }

        float heightPx = binding.dtqLlTop.getMeasuredHeight() + firstOptionHeight * 4 + DensityUtils.dpToPx(context, 10.0F) * 2.0F;
        ViewGroup.LayoutParams params = binding.nsvDtq.getLayoutParams();
        params.height = (int) heightPx;
        binding.nsvDtq.setLayoutParams(params);
    }

    /**
     * Builds the writing background for the current page. The scroll view is made visible briefly
     * so the question area can be captured into currentBgBitmap, and the saved left and right
     * images of the question's paper record are loaded through Glide. Visibility is then restored
     * and the capture becomes the left canvas background. It reads questions at currentIndex, so
     * holder must be the current page.
     */
    public final void applyGaoZhiBackground(PadItemActivityPracticeBinding holder) {
        Logger.logWarning(BaseActivity.logTag, "checkAndSetGaoZhiBg >>" + currentIndex);
        // The capture needs a visible view, so the old visibility is kept and restored after
        // drawing.
        int oldVisibility = holder.scrollView.getVisibility();
        if (oldVisibility != View.VISIBLE)
            holder.scrollView.setVisibility(View.VISIBLE);

        // 截取题目区域作为书写背景
        currentBgBitmap = ImageUtils.getViewBitmap(holder.llTmAll);

        PadGzPlusFile gzPlus = questions.get(currentIndex).mGzData;
        if (gzPlus != null) {
            // Glide loads run asynchronously, so these targets receive their images after this
            // method has returned.
            if (!TextUtils.isEmpty(gzPlus.leftUrl)) {
                Glide.with(this)
                        .asBitmap()
                        .load(gzPlus.leftUrl)
                        .into(new PadExerciseActivity$CorrectImageTarget(this, holder));
            }
            if (!TextUtils.isEmpty(gzPlus.rightUrl)) {
                Glide.with(this)
                        .asBitmap()
                        .load(gzPlus.rightUrl)
                        .into(new PadExerciseActivity$AnswerImageTarget(this, holder));
            }
        }

        holder.scrollView.setVisibility(oldVisibility);

        // Only the left canvas receives the captured question image.
        holder.csEditView.setBgBitmap(currentBgBitmap);
    }

    /**
     * 加载底部横幅广告
     */
    public void loadBannerAd() {

        // Requests the ad slot configuration for id 36 and, on success, shows a banner as wide as
        // adContainer and 50dp high. Failures are ignored. It runs once from onCreate and then
        // every timeSlip milliseconds from bannerTickRunnable.
        ApiClient.getInstance().getInterstitialAd(36, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                Res_interad res = JsonUtil.fromJson(data, Res_interad.class);
                if (res == null) return;
                if (res.code == 200) {

                    int targetWidth = binding.adContainer.getWidth();
                    int targetHeight = DensityUtils.dpToPx(context, 50.0F);

                    AdManager.getInstance().showBanner(activity, res.adUpId, targetWidth, targetHeight,
                            binding.adContainer);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * This and the other one-line wrappers below call refreshBackground; gotoQuestion and the page
     * callbacks post them after changing pages.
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
        // Only qType 6 questions open the dialog; it lists randomAnswer_bf, preselects the tapped
        // blank and passes the chosen index to callback.
        if (question == null || question.qType != 6) return;
        BlankFillDialog dialog = new BlankFillDialog(context, com.tang.pai.R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setAnswers(question.randomAnswer_bf);
        dialog.setPreselected(selectRange); // 预选状态
        dialog.setCallback(index -> callback.onResult((Integer) index));
        dialog.show();
    }

    public final void doRefreshBackground() {
        refreshBackground();
    }

    /**
     * 显示题目选择菜单（题目答题卡）。
     */
    public void showQuestionPicker() {
        // Shows the answer card for all held questions. A selection of 0 restarts the practice;
        // any other value is treated as a 1-based question number by gotoQuestion.
        AnswerCardDialog dialog = new AnswerCardDialog(activity, com.tang.pai.R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setItems(questions);
        dialog.setCallback(item -> {
            Integer selected = (Integer) item;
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
        // The dialog stores settings itself and reports which one changed; each case re-reads the
        // stored value so the fields follow what was saved. It is given prefKey and "drop_error"
        // as the keys it edits.
        DatiSetDialog dialog = new DatiSetDialog(activity, com.tang.pai.R.style.TopDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setFirstKey(prefKey);
        dialog.setSecondKey("drop_error");

        dialog.setCallback(item -> {
            int intValue = (Integer) item;
            switch (intValue) {
                // Case 1 re-reads the prefKey setting, which drives collected and so the
                // auto-advance in onAnswered.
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
                    // Text size codes rescale all views and rebind the pages.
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
                    // Background codes reapply the theme and recapture the writing background.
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

        // Requests the ad configuration for id 37 and shows an interstitial on success; failures
        // are ignored.
        ApiClient.getInstance().getInterstitialAd(37, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {

                Res_interad res = JsonUtil.fromJson(data, Res_interad.class);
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
        // Used by the page callback when a swipe past the allowed range must be stopped mid-fling;
        // any exception is printed and swallowed.
        try {
            if (binding.viewPager.getChildAt(0) instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) binding.viewPager.getChildAt(0);
                rv.stopScroll(); // 立即停止惯性滑动
                rv.fling(0, 0);  // 清除所有惯性速度
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setLineWidthLevel(int level, final View anchor) {

        // level is an index into PaintUtils.getLineWidths; the cards are rebuilt so the ring moves
        // to the new choice.
        selectedLineWidthIndex = level;
        buildAnswerCards();

        PadItemActivityPracticeBinding currentBinding = getCurrentPracticeBinding();
        if (currentBinding == null) {
            return;
        }

        // The stroke width is twice the level, so level 3 draws 6. selectedLineWidthIndex and the answer
        // cards update even when no page binding is available.
        currentBinding.csEditView.setLineWidth(level * 2);
        currentBinding.csEditViewRight.setLineWidth(level * 2);
    }

    /**
     * 获取插屏广告的间隔题数
     */
    public void fetchExerciseAdConfig() {
        // The interval is kept in a static field, so once a positive value arrives no further
        // request is made. With an interval of 5, ads show when currentIndex is 4, 9, 14 and so
        // on.
        if (Consant.config_exercise_interad > 0) {
            return;
        }
        ApiClient.getInstance().getStudyInterstitialConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                StudyChapingBean res = JsonUtil.fromJson(data, StudyChapingBean.class);
                if (res == null) return;
                if (res.code == 200) {
                    // studyChaPing becomes the number of questions between interstitials.
                    Consant.config_exercise_interad = res.studyChaPing;
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * The ad button acts only when the ad manager exists and its remaining time has run down to
     * zero or below.
     */
    public final void showAdIfReady(View v) {
        if (practiceAdManager == null) {
            return;
        }
        if (practiceAdManager.getRemainTime() > 0) {
            return;
        }
        practiceAdManager.close();
    }

    /**
     * 报错
     */
    public final void reportError(View view) {
        // Reports the current question by subject and id; nothing is sent when currentIndex is
        // past the held questions.
        if (Global.ins().mLianxiData == null) {
            return;
        }

        if (questions.size() > currentIndex) {
            TmBean current = questions.get(currentIndex);
            ErrorReportHelper.report(Global.ins().mLianxiData.subjectId, current.id, ok -> new PadExerciseActivity$RemoveItemCallback(this).onDone());
        }
    }

    /**
     * 打开稿纸页面
     */
    public final void openGaozhiActivity(View v) {
        // The current question is passed whole as a Serializable; the result returns through
        // resultLauncher's handler in onCreate.
        Intent intent = new Intent(context, PadGaozhiActivity.class);
        intent.putExtra("data", (Serializable) questions.get(currentIndex));
        resultLauncher.launch(intent);
    }

    public final void onRetryClick(View v) {
        // The retry button saves a screenshot of the current page's content.
        saveScreenshot();
    }

    /**
     * Treats maxLines 1 as collapsed, the state bindAiExplains sets. Expanding lifts the line
     * limit and ellipsis and shows the collapse row; collapsing restores a single ellipsized line
     * and the show button.
     */
    public void toggleExplainExpand(PadItemAiExplainBinding bindingTop) {
        if (bindingTop.tvAiExplain.getMaxLines() == 1) {
            bindingTop.tvAiExplain.setLines(0);
            bindingTop.tvAiExplain.setSingleLine(false);
            bindingTop.tvAiExplain.setEllipsize(null);
            bindingTop.llAiShouqi.setVisibility(View.VISIBLE);
            bindingTop.tvAiShow.setVisibility(View.GONE);
        } else {
            bindingTop.tvAiExplain.setLines(1);
            bindingTop.tvAiExplain.setSingleLine(true);
            bindingTop.tvAiExplain.setEllipsize(TextUtils.TruncateAt.END);
            bindingTop.llAiShouqi.setVisibility(View.GONE);
            bindingTop.tvAiShow.setVisibility(View.VISIBLE);
        }
    }

    public final void goPrevQuestion(View v) {
        // Already at the first position, a toast is shown and nothing moves.
        if (currentIndex <= 0) {
            ToastUtil.postShort("已经是第一题了");
            return;
        }
        // currentIndex moves first so goNext fetches around the new position.
        currentIndex--;
        goNext();

        // The page only moves, and the interval ad only shows, when the new position is within the
        // held list.
        if (questions.size() > currentIndex) {
            // 每隔 config_exercise_interad 题展示一次插屏广告
            if (currentIndex > 0 && Consant.config_exercise_interad > 0 && (currentIndex + 1) % Consant.config_exercise_interad == 0) {
                showFullscreenAd();
            }
            binding.viewPager.setCurrentItem(currentIndex, true);
        }

    }

    /**
     * 把资源名以 "_mode" 结尾的 TextView 的文字颜色统一设置为 color。
     */
    public void setModeTextColor(ViewGroup group, int color) {
        // Walks the view tree depth-first and recolours only TextViews whose id name ends in
        // "_mode", so other labels keep their own colours.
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
        // The upper bound is allNum, not the held count, so the last allowed position is allNum -
        // 1.
        if (currentIndex >= Global.ins().mLianxiData.allNum - 1) {
            ToastUtil.postShort("已经最后一题了");
            return;
        }

        // The post-increment passes the old index plus two and then advances: from currentIndex 4,
        // checkFreeLimit gets 6 and currentIndex becomes 5, so every check here sees the new
        // 1-based number 6.
        checkFreeLimit(currentIndex++ + 2);

        showPurchaseForMode1(currentIndex + 1);
        showPurchaseForMode4(currentIndex + 1);
        showPurchaseForMode3(currentIndex + 1);
        showPurchaseForMode9(currentIndex + 1);

        // goNext then fetches around the new position before the pager moves.
        goNext();

        if (questions.size() > currentIndex) {
            // 每隔 config_exercise_interad 题展示一次插屏广告
            if (currentIndex > 0 && Consant.config_exercise_interad > 0 && (currentIndex + 1) % Consant.config_exercise_interad == 0) {
                showFullscreenAd();
            }
            binding.viewPager.setCurrentItem(currentIndex, true);
        }
    }

    /**
     * 按当前字号等级，从记录的原始字号重新设置文字大小。
     */
    public void changeTextSize(ViewGroup group) {
        // Scales every TextView whose id name was recorded. The new size is base + (level - 1) *
        // base / 6 in integer arithmetic: base 18 at level 3 gives 24, and base 14 at level 2
        // gives 16.
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                changeTextSize((ViewGroup) child);
            } else if (child instanceof TextView) {
                TextView tv = (TextView) child;
                if (tv.getId() != View.NO_ID) {
                    String name = getResources().getResourceEntryName(tv.getId());
                    if (textSizeMap.containsKey(name)) {
                        int baseSize = (Integer) textSizeMap.get(name);
                        int newSize = baseSize + (textSizeLevel - 1) * baseSize / 6;
                        // setTextSize with a plain number uses sp, matching the sp values recorded
                        // in textSizeMap.
                        tv.setTextSize(newSize);
                        // Views using uniform auto-size (type 1) get a range from half the new
                        // size up to the new size, stepping 2sp (unit 2 is sp).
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
        // Records each TextView's current size in sp under its id name. It must run on freshly
        // inflated views, before any scaling, or scaled sizes would become the new base. A later
        // view with the same id name overwrites the earlier entry.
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
                        int size = DensityUtils.px2sp(context, tv.getTextSize());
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
            // A page kept alive off-screen may still draw this bitmap, so only the reference is
            // dropped here.
            currentBgBitmap = null;
        }
        // Only practice mode has canvases, so only there is a capture posted for the current page,
        // once the pending layout has run.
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
     * Gate used when leaving in modes 0 and 3. Other modes, members and missing data run
     * onPaySuccessCallback at once. Otherwise the expiry check decides: a result of 1 opens the
     * purchase sheet, and the callback runs only from its success path, so cancelling keeps the
     * user on the screen.
     */
    public void checkPayment(SimpleCallback onPaySuccessCallback) {
        if (practiceMode != 0 && practiceMode != 3) {
            if (onPaySuccessCallback != null) {
                onPaySuccessCallback.onDone();
            }
            return;
        }

        if (Global.ins().mLianxiData != null && !fullLoad) {
            // Mode 0 sends 1 with type 5, and mode 3 sends 0 with its own _qType.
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

    /**
     * Reveals the explanation and rebinds the current page, which also hides the compact panel.
     */
    public final void onShowExplainClick(TmBean item, View v) {
        item.mGzShowExplain = true;
        bindTmItem(getCurrentPracticeBinding(), item, currentIndex);
    }

    /**
     * Opens the purchase dialog when practiceMode 0, without membership, reaches a question beyond
     * the allowance. viewpage_index is a 1-based question number: with userAll 20, opening
     * position 19 passes 20, which is not below 20, so the dialog shows.
     */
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

        // userAll equal to allNum means there is no limit to enforce.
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

                // Action 1 does nothing. Action 2 starts a purchase and on success lifts the
                // limit. Action 3 lifts the limit directly. Lifting sets userAll to allNum and
                // fetches around the current question.
                VipAdDialog.show(activity, params, (action) -> {
                    int actionValue = (Integer) action;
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

    /**
     * Taken from the "praType" intent extra in onCreate. Modes 0 and 3 work on slot-filled lists,
     * and other modes share Global's list directly.
     */
    public int practiceMode = 0;//练习模式

    /**
     * goNextQuestion, goPrevQuestion, onPageSelected and the auto-advance all change it; most
     * page-level calls read the current page through it.
     */
    public int currentIndex = 0;//当前页码， 从0开始

    /**
     * In modes other than 0 and 3, onCreate replaces this with Global's own list, so changes here
     * also change the shared data.
     */
    public List<TmBean> questions = new ArrayList<>();


    /**
     * Set from VipUtils' isMember after the member query in onCreate and after payment events.
     * True lifts the userAll limits and lets uploadDraft and shareQuestion proceed.
     */
    public boolean fullLoad = false;//是否一次性全部加载完毕答题卡信息，如果是是不需要做分段加载


    /**
     * Current drawing tool handed to PaintUtils.updateToolSelection: 0 from the eraser button, 3
     * from the pen button, and 7 and 8 from the two extra tool buttons.
     */
    public int layoutType = 3;

    //定时隐藏橡皮擦弹窗
    public Runnable hideEraserPopupRunnable = new Runnable() {
        @Override
        public void run() {
            binding.eraserPopup.setVisibility(View.GONE);
        }

    };

    /**
     * Sends the 1-based number of the current question to the loader for the mode: mode 0 uses
     * prefetchQuestions, mode 3 uses loadMoreQuestions, and every other mode uses loadNextPage.
     */
    public void goNext() {
        switch (practiceMode) {
            case 0:
                prefetchQuestions(currentIndex + 1, false);
                break;
            case 3:
                loadMoreQuestions(currentIndex + 1, false);
                break;
            default:
                loadNextPage();
                break;
        }
    }

    /**
     * Marks questions as answered from the shared server maps. Mode 0 places entries by their
     * rank: wrong ones first, then right ones, so a rank present in both ends up right. Other
     * modes mark only unanswered questions among the first qNum: those whose id is in the error
     * map become wrong, and the rest right. With qNum 10, positions 0 to 9 are marked and later
     * ones untouched.
     */
    public void applyUserAnswers() {
        if (Global.ins().mLianxiData == null) {
            return;
        }

        Map<Integer, LianxiBean.ErrBean> errMap = Global.ins().mLianxiData.commonUserErrorInfoMap;
        Map<Integer, LianxiBean.ErrBean> rightMap = Global.ins().mLianxiData.commonUserCorrectInfoMap;
        if (practiceMode == 0) {
            //错题
            if (errMap != null) {
                for (Map.Entry<Integer, LianxiBean.ErrBean> item : errMap.entrySet()) {
                    int rank = item.getValue().rank;
                    // A rank outside 1 to the held count has no slot and is skipped.
                    if (rank <= 0 || rank > questions.size()) {
                        //rank不正确，不做回写。
                        continue;
                    }
                    TmBean t = questions.get(rank - 1);
                    t.mIsAnswer = true;
                    t.mIsRight = false;
                }
            }

            //正确
            if (rightMap != null) {
                for (Map.Entry<Integer, LianxiBean.ErrBean> item : rightMap.entrySet()) {
                    int rank = item.getValue().rank;
                    if (rank <= 0 || rank > questions.size()) {
                        //rank不正确，不做回写。
                        continue;
                    }
                    TmBean t = questions.get(rank - 1);
                    t.mIsAnswer = true;
                    t.mIsRight = true;
                }
            }
        } else {
            //其他方式只有错题
            if (errMap == null) {
                return;
            }
            // Without the error map or with qNum 0, nothing is marked.
            int redNum = Global.ins().mLianxiData.qNum;//上次做的题目，其他默认是正确
            if (redNum == 0) {
                return;
            }

            for (int i = 0; i < questions.size(); i++) {
                TmBean t = questions.get(i);
                if (t.mIsAnswer) {
                    continue;
                }
                if (i >= redNum) {
                    //未做的
                    continue;
                }
                if (errMap.containsKey(t.id)) {
                    t.mIsAnswer = true;
                    t.mIsRight = false;
                } else {
                    //默认为正确
                    t.mIsAnswer = true;
                    t.mIsRight = true;
                }
            }
        }
    }

    /**
     * 用分段加载回来的题替换对应位置上的占位题（id 为 -1），并保留其答题状态
     *
     * @param mergeIndex 未使用
     * @param items      分段加载回来的的数据
     * @return 第一条数据的位置（rank - 1），无数据时为 0
     */
    public int mergeRankedItems(int mergeIndex, List items) {
        // Each fetched question goes to slot rank - 1, but only over a slot whose id is -1; a slot
        // already holding a real question is left, so overlapping replies do not replace loaded
        // pages. The answered flags already set on the slot are carried over to the fetched
        // question.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                TmBean fetchedItem = (TmBean) items.get(i);
                int rank = fetchedItem.rank;
                if (rank <= 0 || rank > questions.size()) {
                    //rank不正确，不做回写。
                    continue;
                }
                TmBean existing = questions.get(rank - 1);
                if (existing.id != -1) {
                    continue;
                }

                fetchedItem.mIsAnswer = existing.mIsAnswer;
                fetchedItem.mIsRight = existing.mIsRight;
                questions.set(rank - 1, fetchedItem);
            }
            // The result is the first item's slot, so a reply starting at rank 21 returns 20 even
            // if some items were skipped.
            return ((TmBean) items.get(0)).rank - 1;
        }
        return 0;
    }

    /**
     * 模式 1 下，题号超出可用题量时提示开通
     *
     * @param model
     */
    public void showPurchaseForMode1(int model) {
        // Same gate as the other modes: practiceMode 1, no membership, a partial allowance, and a
        // 1-based number model at or past userAll.
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (practiceMode != 1) {
            return;
        }
        if (fullLoad) {
            return;
        }

        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum) {
            //没有分段、全部加载
            return;
        }

        if (model < Global.ins().mLianxiData.userAll) {
            //可以进入
            return;
        }

        VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
            @Override
            public void onDone() {
                // Mode 1 reads qTypeCharge3 from the fee configuration and passes 0 as the time
                // value.
                int qTypeCharge0PerNum = 0;
                if (VipUtils.getInstance().vipFeeConfig != null) {
                    qTypeCharge0PerNum = VipUtils.getInstance().vipFeeConfig.qTypeCharge3;
                }
                SpannableStringBuilder vipExtra = VipUtils.buildVipTipText(qTypeCharge0PerNum, 0);

                VipAdDialog.DialogParams vipParams = new VipAdDialog.DialogParams();
                vipParams.scene = 5;
                vipParams.title = "";
                vipParams.extra = vipExtra;
                vipParams.closeable = true;
                vipParams.skipable = true;
                vipParams.hint = qTypeCharge0PerNum + "拍拍点购买";

                VipAdDialog.show(PadExerciseActivity.this, vipParams, new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer asd) {
                        if (asd == 1) {
                            //关闭
                        } else if (asd == 2) {
                            VipUtils.getInstance().purchaseTime(PadExerciseActivity.this, Global.ins().mLianxiData.subjectId, 3, 7, new ValueCallback<Integer>() {
                                @Override
                                public void onResult(Integer aa) {
                                    // A successful purchase lifts the limit and rebinds every
                                    // page, because the adapter hides positions at or past
                                    // userAll, then recaptures the background.
                                    if (aa == 1) {
                                        Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                        pagerAdapter.notifyDataSetChanged();
                                        binding.viewPager.post(() -> refreshBackground());
                                    }
                                }
                            });
                        } else if (asd == 3) {
                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                            pagerAdapter.notifyDataSetChanged();
                            binding.viewPager.post(() -> refreshBackground());
                        }
                    }
                });
            }
        });
    }

    /**
     * 模式 3 下，题号超出可用题量时提示开通
     *
     * @param model
     */
    public void showPurchaseForMode3(int model) {
        // Mode 3's gate; it uses qTypeCharge0 and qTypeTime0, as checkPayment does for mode 3.
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (practiceMode != 3) {
            return;
        }
        if (fullLoad) {
            return;
        }

        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum) {
            //没有分段、全部加载
            return;
        }

        if (model < Global.ins().mLianxiData.userAll) {
            //可以进入
            return;
        }

        VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
            @Override
            public void onDone() {
                int qTypeCharge0PerNum = 0;
                int qTypeCharge0PerTime = 0;
                if (VipUtils.getInstance().vipFeeConfig != null) {
                    qTypeCharge0PerNum = VipUtils.getInstance().vipFeeConfig.qTypeCharge0;
                    qTypeCharge0PerTime = VipUtils.getInstance().vipFeeConfig.qTypeTime0;
                }
                SpannableStringBuilder vipExtra = VipUtils.buildVipTipText(qTypeCharge0PerNum, qTypeCharge0PerTime);


                VipAdDialog.DialogParams vipParams = new VipAdDialog.DialogParams();
                vipParams.scene = 2;
                vipParams.title = "";
                vipParams.extra = vipExtra;
                vipParams.closeable = true;
                vipParams.skipable = true;
                vipParams.hint = qTypeCharge0PerNum + "拍拍点购买";

                VipAdDialog.show(PadExerciseActivity.this, vipParams, new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer asd) {
                        if (asd == 1) {
                            //关闭
                        } else if (asd == 2) {
                            // The purchase sends 0 with the practice's own _qType.
                            VipUtils.getInstance().purchaseTime(PadExerciseActivity.this, Global.ins().mLianxiData.subjectId, 0, Global.ins().mLianxiData._qType, new ValueCallback<Integer>() {
                                @Override
                                public void onResult(Integer aa) {
                                    // On success the hidden pages are rebound and the background
                                    // recaptured, as in the other modes.
                                    if (aa == 1) {
                                        Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                        pagerAdapter.notifyDataSetChanged();
                                        binding.viewPager.post(() -> refreshBackground());
                                    }
                                }
                            });
                        } else if (asd == 3) {
                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                            pagerAdapter.notifyDataSetChanged();
                            binding.viewPager.post(() -> refreshBackground());
                        }
                    }
                });
            }
        });
    }

    /**
     * 模式 4 下，题号超出可用题量时提示开通
     *
     * @param model
     */
    public void showPurchaseForMode4(int model) {
        // Mode 4's gate; the dialog text is built here instead of through buildVipTipText.
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (practiceMode != 4) {
            return;
        }
        if (fullLoad) {
            return;
        }

        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum) {
            //没有分段、全部加载
            return;
        }

        if (model < Global.ins().mLianxiData.userAll) {
            //可以进入
            return;
        }

        VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
            @Override
            public void onDone() {
                int qTypeCharge0 = 0;
                if (VipUtils.getInstance().vipFeeConfig != null) {
                    qTypeCharge0 = VipUtils.getInstance().vipFeeConfig.qTypeCharge4;
                }


                // The price is appended after the five-character prefix and coloured red: a price
                // of 30 spans characters 5 to 7.
                SpannableStringBuilder vipExtra = new SpannableStringBuilder("开通会员或");
                String p = qTypeCharge0 + "";
                int end = vipExtra.length() + p.length();
                vipExtra.append(p);
                vipExtra.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2C2C")), end - p.length(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                vipExtra.append("拍拍点练习本章节");


                VipAdDialog.DialogParams vipParams = new VipAdDialog.DialogParams();
                vipParams.scene = 6;
                vipParams.title = "";
                vipParams.extra = vipExtra;
                vipParams.closeable = true;
                vipParams.skipable = true;
                vipParams.hint = qTypeCharge0 + "拍拍点购买";

                VipAdDialog.show(PadExerciseActivity.this, vipParams, new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer asd) {
                        if (asd == 1) {
                            //关闭
                        } else if (asd == 2) {
                            // Mode 4 purchases send 4 and 8.
                            VipUtils.getInstance().purchaseTime(PadExerciseActivity.this, Global.ins().mLianxiData.subjectId, 4, 8, new ValueCallback<Integer>() {
                                @Override
                                public void onResult(Integer aa) {
                                    if (aa == 1) {
                                        Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                        pagerAdapter.notifyDataSetChanged();
                                        binding.viewPager.post(() -> refreshBackground());
                                    }
                                }
                            });
                        } else if (asd == 3) {
                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                            pagerAdapter.notifyDataSetChanged();
                            binding.viewPager.post(() -> refreshBackground());
                        }
                    }
                });
            }
        });
    }

    /**
     * 模式 9 下，题号超出可用题量时提示开通
     *
     * @param model
     */
    public void showPurchaseForMode9(int model) {
        // Mode 9 uses the same fee fields, dialog scene and purchase arguments as mode 3.
        if (Global.ins().mLianxiData == null) {
            return;
        }
        if (practiceMode != 9) {
            return;
        }
        if (fullLoad) {
            return;
        }

        if (Global.ins().mLianxiData.userAll == Global.ins().mLianxiData.allNum) {
            //没有分段、全部加载
            return;
        }

        if (model < Global.ins().mLianxiData.userAll) {
            //可以进入
            return;
        }

        VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
            @Override
            public void onDone() {
                int qTypeCharge0PerNum = 0;
                int qTypeCharge0PerTime = 0;
                if (VipUtils.getInstance().vipFeeConfig != null) {
                    qTypeCharge0PerNum = VipUtils.getInstance().vipFeeConfig.qTypeCharge0;
                    qTypeCharge0PerTime = VipUtils.getInstance().vipFeeConfig.qTypeTime0;
                }
                SpannableStringBuilder vipExtra = VipUtils.buildVipTipText(qTypeCharge0PerNum, qTypeCharge0PerTime);


                VipAdDialog.DialogParams vipParams = new VipAdDialog.DialogParams();
                vipParams.scene = 2;
                vipParams.title = "";
                vipParams.extra = vipExtra;
                vipParams.closeable = true;
                vipParams.skipable = true;
                vipParams.hint = qTypeCharge0PerNum + "拍拍点购买";

                VipAdDialog.show(PadExerciseActivity.this, vipParams, new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer asd) {
                        if (asd == 1) {
                            //关闭
                        } else if (asd == 2) {
                            VipUtils.getInstance().purchaseTime(PadExerciseActivity.this, Global.ins().mLianxiData.subjectId, 0, Global.ins().mLianxiData._qType, new ValueCallback<Integer>() {
                                @Override
                                public void onResult(Integer aa) {
                                    if (aa == 1) {
                                        Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                        pagerAdapter.notifyDataSetChanged();
                                        binding.viewPager.post(() -> refreshBackground());
                                    }
                                }
                            });
                        } else if (asd == 3) {
                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                            pagerAdapter.notifyDataSetChanged();
                            binding.viewPager.post(() -> refreshBackground());
                        }
                    }
                });
            }
        });
    }


    /**
     * Jumps to 1-based question model, chosen in the answer card. Modes 0 and 3 move at once when
     * the slot is loaded and then fetch around it; otherwise they fetch with refresh so the jump
     * happens after loading. Mode 1 moves only to loaded slots. Modes 4 and 9 post a recapture and
     * move when loaded. Over-limit numbers open the mode's purchase dialog instead.
     */
    public void gotoQuestion(int model) {
        switch (practiceMode) {
            case 0: {
                // With userAll 20, picking question 21 opens the purchase dialog; picking 20
                // passes this check.
                if (!fullLoad && Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum && model > Global.ins().mLianxiData.userAll) {
                    //超出可用题量
                    checkFreeLimit(model);
                    return;
                }
                int target = model - 1;
                if (target < questions.size()) {
                    TmBean t = questions.get(target);
                    if (t.id != -1) {
                        //是真实存在的,直接跳转
                        binding.viewPager.setCurrentItem(target, false);
                        // The capture is posted so it runs after the jump has laid out the target
                        // page.
                        binding.viewPager.post(() -> runRefreshBackground());
                        prefetchQuestions(model, false);
                    } else {
                        prefetchQuestions(model, true);
                    }
                } else {
                    prefetchQuestions(model, true);
                }
            }
            break;
            case 1: {
                if (!fullLoad && Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum && model > Global.ins().mLianxiData.userAll) {
                    //超出可用题量
                    showPurchaseForMode1(model);
                    return;
                }

                int target = model - 1;
                if (target < questions.size()) {
                    TmBean t = questions.get(target);
                    if (t.id != -1) {
                        //是真实存在的,直接跳转
                        binding.viewPager.setCurrentItem(target, false);
                        binding.viewPager.post(() -> doRefreshBackground());
                    }
                }
            }
            break;
            case 3: {
                if (!fullLoad && Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum && model > Global.ins().mLianxiData.userAll) {
                    //超出可用题量
                    showPurchaseForMode3(model);
                    return;
                }
                int target = model - 1;
                if (target < questions.size()) {
                    TmBean t = questions.get(target);
                    if (t.id != -1) {
                        //是真实存在的,直接跳转
                        binding.viewPager.setCurrentItem(target, false);
                        binding.viewPager.post(() -> triggerRefreshBackground());
                        loadMoreQuestions(model, false);
                    } else {
                        loadMoreQuestions(model, true);
                    }
                } else {
                    loadMoreQuestions(model, true);
                }
            }
            break;
            case 4: {
                if (!fullLoad && Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum && model > Global.ins().mLianxiData.userAll) {
                    //超出可用题量
                    showPurchaseForMode4(model);
                    return;
                }
                int target = model - 1;
                if (target < questions.size()) {
                    TmBean t = questions.get(target);
                    binding.viewPager.post(() -> requestRefreshBackground());
                    if (t.id != -1) {
                        //是真实存在的,直接跳转
                        binding.viewPager.setCurrentItem(target, false);
                    }
                }
            }
            break;
            case 9: {
                if (!fullLoad && Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum && model > Global.ins().mLianxiData.userAll) {
                    //超出可用题量
                    showPurchaseForMode9(model);
                    return;
                }
                int target = model - 1;
                if (target < questions.size()) {
                    TmBean t = questions.get(target);
                    binding.viewPager.post(() -> performRefreshBackground());
                    if (t.id != -1) {
                        //是真实存在的,直接跳转
                        binding.viewPager.setCurrentItem(target, false);
                    }
                }
            }
            break;
        }
    }

    /**
     * Selects drawing tool 7 and restarts the inactivity timer.
     */
    public final void onSelectTab7Clicked(View view) {
        rescheduleHideTask();
        layoutType = 7;
        PaintUtils.updateToolSelection(binding, getCurrentPracticeBinding(), layoutType);

    }

    /**
     * Selects drawing tool 8 and restarts the inactivity timer.
     */
    public final void onSelectTab8Clicked(View view) {
        rescheduleHideTask();
        layoutType = 8;
        PaintUtils.updateToolSelection(binding, getCurrentPracticeBinding(), layoutType);

    }

    /**
     * Without a saved paper record (mGzData null or id -1) the button saves a new draft instead of
     * opening the popup. Otherwise it toggles the hint popup centred under the icon, with
     * auto-hide after TIMEOUT_MEDIUM.
     */
    public final void onToggleHintClicked(View v) {
        TmBean t = questions.get(currentIndex);
        if (t.mGzData == null || t.mGzData.id == -1) {
            uploadDraft(false);
            return;
        }


        if (binding.hintPopup.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideHintPopupRunnable);
            binding.hintPopup.setVisibility(View.GONE);
        } else {
            binding.hintPopup.setVisibility(View.VISIBLE);

            int[] finishedLocation = new int[2];
            binding.ivToggleHint.getLocationOnScreen(finishedLocation);
            int itemCenterX = finishedLocation[0];

            // 测量气泡宽度
            binding.hintPopup.measure(0, 0);

            // 计算位置
            binding.hintPopup.setX(itemCenterX - binding.hintPopup.getMeasuredWidth() / 2 + binding.ivToggleHint.getWidth() / 2);

            binding.getRoot().removeCallbacks(hideHintPopupRunnable);
            binding.getRoot().postDelayed(hideHintPopupRunnable, PaintUtils.TIMEOUT_MEDIUM);
        }
    }


    public final void onDismissClicked(View v) {
        // Saves the paper as a new record, because false makes uploadDraft send -1 as the id.
        uploadDraft(false);
    }

    /**
     * A second tap while the eraser is active and its popup is open closes the popup. Otherwise
     * the eraser is selected, its popup is centred over the icon with auto-hide after
     * TIMEOUT_LONG, and the current eraser width is shown.
     */
    public final void onToggleTipClicked(View v) {
        rescheduleHideTask();

        if (layoutType == 0 && binding.eraserPopup.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideEraserPopupRunnable);
            binding.eraserPopup.setVisibility(View.GONE);
        } else {
            layoutType = 0;
            PaintUtils.updateToolSelection(binding, getCurrentPracticeBinding(), layoutType);

            binding.eraserPopup.setVisibility(View.VISIBLE);

            int[] finishedLocation = new int[2];
            binding.xiangpicaImage.getLocationOnScreen(finishedLocation);
            int itemCenterX = finishedLocation[0];

            // 测量气泡宽度
            binding.eraserPopup.measure(0, 0);

            // 计算位置
            binding.eraserPopup.setX(itemCenterX - binding.eraserPopup.getMeasuredWidth() / 2 + binding.xiangpicaImage.getWidth() / 2);

            binding.getRoot().removeCallbacks(hideEraserPopupRunnable);
            binding.getRoot().postDelayed(hideEraserPopupRunnable, PaintUtils.TIMEOUT_LONG);
            PadItemActivityPracticeBinding practiceBinding = getCurrentPracticeBinding();
            if (practiceBinding != null) {
                // The width shown is read from the right canvas; the seek bar keeps both canvases
                // at the same value.
                binding.eraseWidthText.setText(practiceBinding.csEditViewRight.getEarseWidth() + "");
            }
        }
    }

    /**
     * Disables both canvases and drops the question's paper record, so the next capture loads no
     * saved images and the next save sends -1.
     */
    public final void onClearNoteClicked(View v) {
        rescheduleHideTask();
        PadItemActivityPracticeBinding practiceBinding = getCurrentPracticeBinding();
        PaintUtils.setPracticeEnabled(practiceBinding, false);
        questions.get(currentIndex).mGzData = null;

    }

    /**
     * Sends a ratio of -0.1 to the right canvas with expand false.
     */
    public final void onPrevClicked(View v) {
        rescheduleHideTask();
        setPanelVisible(false, false, -0.1f);

    }

    /**
     * Sends a ratio of -0.1 to the left canvas with expand false.
     */
    public final void onNextClicked(View v) {
        rescheduleHideTask();
        setPanelVisible(true, false, -0.1f);
    }

    //定时隐藏提示弹窗
    public Runnable hideHintPopupRunnable = new Runnable() {
        @Override
        public void run() {
            binding.hintPopup.setVisibility(View.GONE);
        }
    };

    /**
     * Converted in onCreate to 1dp in pixels; used as the stroke of the selected colour swatch.
     */
    public int lineWidth = 10;
    /**
     * Holds 10 when onCreate builds the dashed border and becomes 4dp in pixels afterwards; used
     * for swatch corners.
     */
    public int cornerRadius = 10;



    public final void onSubmitClick(View view) {
        // The submit button passes true, so the question's existing paper id is sent with the
        // upload.
        uploadDraft(true);
    }

    /**
     * For members, captures the part of the current question content that is visible in its scroll
     * view and opens the note editor with it. Otherwise an upgrade dialog is shown and its result
     * ignored. The editor returns "1" when closed, which drops the dialog reference; any other
     * string is saved as the note image through saveNote with position as its id.
     */
    public void shareQuestion(boolean editMode, String note, int position) {
        if (fullLoad) {
            // ViewPager2 holds its pages in an internal RecyclerView
            RecyclerView.ViewHolder holder = ((RecyclerView) binding.viewPager.getChildAt(0))
                    .findViewHolderForAdapterPosition(currentIndex);
            if (holder != null) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    LinearLayout layout = itemView.findViewById(com.tang.pai.R.id.llTmcontent);
                    NestedScrollView scrollView = holder.itemView.findViewById(com.tang.pai.R.id.scrollView);
                    if (layout != null && scrollView != null) {
                        Bitmap bitmap = ImageUtils.getViewBitmap(layout);
                        int scrollY = scrollView.getScrollY();
                        int height = scrollView.getHeight();
                        // Crop the part of the content that is visible in the scroll view
                        int cropHeight = scrollY + height > bitmap.getHeight() ? bitmap.getHeight() - scrollY : height;
                        Bitmap visibleBitmap = Bitmap.createBitmap(bitmap, 0, scrollY, bitmap.getWidth(), cropHeight, null, true);
                        if (backgroundEditDialog == null) {
                            backgroundEditDialog = new BackgroundEditDialog();
                        }
                        backgroundEditDialog.show(editMode, binding.getRoot(), note, visibleBitmap, new ValueCallback() {
                            @Override
                            public void onResult(Object o) {
                                onValue((String) o);
                            }

                            public void onValue(String value) {
                                if (TextUtils.equals("1", value)) {
                                    backgroundEditDialog = null;
                                } else {
                                    saveNote(value, position);
                                }
                            }
                        });
                    }
                }
            }
        } else {
            VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
            params.scene = 0;
            params.title = "";
            params.extra = getString(com.tang.pai.R.string.gn_open_vip_use);
            params.closeable = true;
            params.skipable = false;
            params.hint = "";
            VipAdDialog.show(activity, params, new ValueCallback() {
                @Override
                public void onResult(Object o) {
                    onValue((Integer) o);
                }

                public void onValue(Integer value) {
                    value.intValue();
                }
            });
        }
    }

    public final void onUndoClick(View view) {
        rescheduleHideTask();
        // Undoes the last edit on the current page's canvases.
        PaintUtils.undoMostRecentPracticeEdit(getCurrentPracticeBinding());
    }

    /**
     * Wires the activity's buttons, creates the pager adapter and page callback, then resumes at
     * the saved position. It must run after the dp fields are converted and Global data is
     * checked, which onCreate does first.
     */
    public void init() {
        initViews();
        binding.btnAd.setVisibility(View.VISIBLE);

        binding.btnAd.setOnClickListener(this::showAdIfReady);
        binding.btnReportError.setOnClickListener(this::reportError);
        binding.btnGaozhi.setOnClickListener(this::openGaozhiActivity);

        binding.btnRetry.setOnClickListener(this::onRetryClick);
        binding.btnPrev.setOnClickListener(this::goPrevQuestion);
        binding.btnNext.setOnClickListener(this::goNextQuestion);
        binding.ivPaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivPaint.isSelected()) {
                    resetPracticeViews();
                } else {
                    rescheduleHideTask();
                    binding.ivPaint.setSelected(true);
                    binding.ivPaint.setColorFilter(null);
                    binding.layoutPaintTools.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In modes 1 and 4 the exit dialog's cancel path leaves and confirm stays; modes 0
                // and 3 leave only when checkPayment runs its callback.
                if (practiceMode == 1 || practiceMode == 4) {
                    VipUtils.showExitConfirm(activity, new ConfirmListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void onConfirm() {
                        }
                    });
                } else if (practiceMode == 0 || practiceMode == 3) {
                    checkPayment(new SimpleCallback() {
                        @Override
                        public void onDone() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
        binding.btnQuestionPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer card is offered only in displayMode 0 and 2.
                if (displayMode == 0 || displayMode == 2) {
                    showQuestionPicker();
                }
            }
        });
        binding.btnSettings.setOnClickListener(this::onSettingsClick);
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved under prefKey as "1" or "0"; the same flag decides
                // auto-advance in onAnswered.
                collected = !collected;
                AppUtils.saveSetting(prefKey, collected ? "1" : "0");
                updateQuestionStatus();
            }
        });
        binding.tvNormalMode.setVisibility(View.GONE);
        binding.tvNormalMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching mode closes the tools and rebinds every page with the new visibility
                // rules.
                displayMode = 0;
                resetPracticeViews();
                updateQuestionStatus();
                pagerAdapter.notifyDataSetChanged();
            }
        });
        binding.tvViewMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayMode = 1;
                resetPracticeViews();
                updateQuestionStatus();
                pagerAdapter.notifyDataSetChanged();
            }
        });
        binding.tvAnalysisMode.setText("练习");
        binding.tvAnalysisMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Practice mode also posts a capture, because only it shows the canvases.
                displayMode = 2;
                updateQuestionStatus();
                pagerAdapter.notifyDataSetChanged();
                binding.viewPager.post(() -> {
                    refreshBackground();
                });
            }
        });
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });


        binding.btnNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questions.size() > currentIndex) {
                    TmBean bean = questions.get(currentIndex);
                    shareQuestion(false, bean.note, -1);
                }
            }
        });

        pagerAdapter = new CommonViewPagerAdapter(context, new CommonViewPagerAdapter.ItemProvider() {
            @Override
            public List getDataList() {
                return questions;
            }

            @Override
            public PadItemActivityPracticeBinding createBinding(ViewGroup parent) {
                return PadItemActivityPracticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(CommonViewPagerAdapter.VH holder, int position) {
                TmBean item = questions.get(position);
                Logger.logDebug(logTag, "initView >> " + position);
                PadItemActivityPracticeBinding itemBinding = (PadItemActivityPracticeBinding) holder.binding;
                // Unfilled slots bind as hidden pages, so swiping into one shows nothing until it
                // is loaded.
                if (item.id == -1) {
                    itemBinding.getRoot().setVisibility(View.GONE);
                    return;
                }
                // Pages past the allowed question count stay hidden
                if ((practiceMode == 1 || practiceMode == 4 || practiceMode == 3 || practiceMode == 9) && !fullLoad) {
                    if (Global.ins().mLianxiData != null && position >= Global.ins().mLianxiData.userAll) {
                        itemBinding.getRoot().setVisibility(View.GONE);
                        return;
                    }
                }
                itemBinding.getRoot().setVisibility(View.VISIBLE);
                bindTmItem(itemBinding, item, position);
            }
        });
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setAnimation(null);
        // Up to three pages on each side stay bound, which is why refreshBackground only drops its
        // bitmap reference instead of recycling it.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // direction records the drag direction (-1 forward, 1 back), scrollState the pager's
            // last scroll state, and the two flags let a blocked swipe snap back without its
            // selection being handled.
            public int direction = 0;
            public int scrollState = -1;
            public boolean suppressSelect = false;
            public boolean pendingFlingEnd = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                Logger.logDebug(logTag, "vp2 onPageScrollStateChanged >>" + state + "/" + direction);
                scrollState = state;

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 松手停在目标页，恢复正常选中回调
                    suppressSelect = false;
                    pendingFlingEnd = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                int selected = binding.viewPager.getCurrentItem();
                Logger.logDebug(logTag, "vp2 onPageSelected " + position + "/" + selected + "/" + positionOffset + "/" + positionOffsetPixels);
                // While dragging forward, position equals the current item; while dragging back it
                // is one less.
                if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (position == selected) {
                        direction = -1;
                        Logger.logDebug(logTag, "vp22 下一页" + practiceMode);

                        // Hold the pager when swiping past the allowed question count
                        if (practiceMode == 0 || practiceMode == 1 || practiceMode == 4 || practiceMode == 3 || practiceMode == 9) {
                            if (!fullLoad) {
                                // Without membership, a forward drag from position 19 with userAll
                                // 20 hits 20 >= 20, so the pager is pinned to the current page and
                                // the next selection is swallowed.
                                if (Global.ins().mLianxiData != null && selected + 1 >= Global.ins().mLianxiData.userAll) {
                                    Logger.logDebug(logTag, "vp22 下一页" + " in");
                                    suppressSelect = true;
                                    pendingFlingEnd = true;
                                    binding.viewPager.setCurrentItem(selected, false);
                                }
                            }
                        }

                    } else if (position == selected - 1) {
                        Logger.logDebug(logTag, "vp22 上一页");
                        direction = 1;
                    }
                } else if (scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
                    // If the finger was released during a blocked drag, the remaining fling is
                    // stopped and the page snapped back once more.
                    if (pendingFlingEnd) {
                        Logger.logDebug(logTag, "vp22 终止惯性滚动");
                        stopRecyclerScroll();
                        pendingFlingEnd = false;
                        suppressSelect = true;
                        binding.viewPager.setCurrentItem(selected, false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selections caused by the snap-back are dropped so no limit checks or loads run
                // for them.
                if (suppressSelect) {
                    return; // 吃掉这次 onPageSelected
                }
                Logger.logDebug(logTag, "onPageSelected >>" + position);
                currentIndex = position;
                TmBean item = questions.get(position);
                // qType 5 pages count as right and show their explanation on arrival; the rebind
                // is posted so it runs after the selection finishes.
                if (item.qType == 5) {
                    binding.tvNormalMode.setVisibility(View.GONE);
                    item.mIsAnswer = true;
                    item.mIsRight = true;
                    item.mGzShowExplain = true;
                    binding.viewPager.post(() -> {
                        notifyPageChanged(position);
                    });
                }

                refreshBackground();

                // Every limit check gets the 1-based number of the selected question; each returns
                // at once unless its mode is active.
                checkFreeLimit(currentIndex + 1);
                showPurchaseForMode1(currentIndex + 1);
                showPurchaseForMode4(currentIndex + 1);
                showPurchaseForMode3(currentIndex + 1);
                showPurchaseForMode9(currentIndex + 1);
                goNext();
                updateQuestionStatus();
                // autoNext is true only for init's programmatic jump, so resuming does not show an
                // interstitial; it is cleared right after.
                if (!autoNext) {
                    if (currentIndex > 0 && Consant.config_exercise_interad > 0 && (currentIndex + 1) % Consant.config_exercise_interad == 0) {
                        showFullscreenAd();
                    }
                }
                autoNext = false;

                if (questions.size() > currentIndex) {
                    TmBean bean = questions.get(currentIndex);
                }

                binding.viewPager.post(() -> {
                    onPageSettled();
                });
            }


            public final void notifyPageChanged(int position) {
                pagerAdapter.notifyItemChanged(position);
                binding.viewPager.post(() -> {
                    refreshBackground();
                });
            }

            // Brings the shared toolbar in line with the new page: tool labels, the selected
            // colour swatch and the selected line width.
            public final void onPageSettled() {
                PadItemActivityPracticeBinding itemBinding = getCurrentPracticeBinding();
                PaintUtils.updateToolbarLabels(binding, itemBinding);
                selectedColorIndex = PaintUtils.getLineColorIndex(itemBinding);
                colorAdapter.notifyDataSetChanged();
                selectedLineWidthIndex = PaintUtils.getLineWidthIndex(itemBinding);
                buildAnswerCards();
            }
        });

        // Resumes at qNum when it is within the held list and marks isFinished so loadNextPage
        // does not jump again. When qNum equals allNum (non-zero), the last question is shown
        // instead: allNum 50 and qNum 50 give position 49.
        int lastId = Global.ins().mLianxiData.qNum;
        if (lastId < questions.size()) {
            currentIndex = lastId;
            isFinished = true;
        }
        if (Global.ins().mLianxiData != null) {
            if (lastId == Global.ins().mLianxiData.allNum && lastId != 0) {
                currentIndex = lastId - 1;
                isFinished = true;
            }
        }
        // Set just before the programmatic jump so onPageSelected skips the interval ad for it.
        autoNext = true;
        binding.viewPager.setCurrentItem(currentIndex, false);
    }

    /**
     * Saves a bitmap of the whole question content of the current page, including parts scrolled
     * out of view; nothing happens when that page is not bound.
     */
    public void saveScreenshot() {
        // ViewPager2 holds its pages in an internal RecyclerView
        RecyclerView.ViewHolder holder = ((RecyclerView) binding.viewPager.getChildAt(0))
                .findViewHolderForAdapterPosition(currentIndex);
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                LinearLayout layout = itemView.findViewById(com.tang.pai.R.id.llTmcontent);
                if (layout != null) {
                    Bitmap bitmap = ImageUtils.getViewBitmap(layout);
                    ImageUtils.saveImage(activity, bitmap);
                    ToastUtil.postShort("截图成功");
                }
            }
        }
    }

    public final void onRedoClick(View view) {
        rescheduleHideTask();
        PaintUtils.clearMostRecentPracticeEdit(getCurrentPracticeBinding());
    }

    public void loadRecord() {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        int qNum = Global.ins().mLianxiData.qNum;
        int qType;
        if (practiceMode == 3) {
            qType = Global.ins().mLianxiData._qType;
        } else {
            qType = 0;
        }
        // qNum > 0 continues an existing record, and otherwise a new one is started. qType is sent
        // only in mode 3. The result arrives asynchronously into answerId.
        if (qNum > 0) {
            VipUtils.getInstance().reportLastId(Global.ins().mLianxiData.subjectId, practiceMode, qType, new ValueCallback() {
                @Override
                public void onResult(Object o) {
                    onValue((Integer) o);
                }

                public void onValue(Integer value) {
                    // answerId stays -1 until this reply arrives; reportAnswer and onDestroy send
                    // whatever value it holds.
                    answerId = value;
                }
            });
        } else {
            VipUtils.getInstance().reportNewId(Global.ins().mLianxiData.subjectId, practiceMode, qType, new ValueCallback() {
                @Override
                public void onResult(Object o) {
                    onValue((Integer) o);
                }

                public void onValue(Integer value) {
                    answerId = value;
                }
            });
        }
    }

    /**
     * A second tap while the pen is active and its popup is open closes the popup. Otherwise the
     * pen is selected and its popup centred over the button, with auto-hide after TIMEOUT_LONG.
     */
    public final void onToolOptionClick(View view) {
        rescheduleHideTask();
        if (layoutType == 3 && binding.layoutToolPopup.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideToolPopupRunnable);
            binding.layoutToolPopup.setVisibility(View.GONE);
            return;
        }
        layoutType = 3;
        PaintUtils.updateToolSelection(binding, getCurrentPracticeBinding(), layoutType);
        binding.layoutToolPopup.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        binding.huabiImage.getLocationOnScreen(location);
        int x = location[0];
        binding.layoutToolPopup.measure(0, 0);
        // Center the popup horizontally over the button
        binding.layoutToolPopup.setX(x - binding.layoutToolPopup.getMeasuredWidth() / 2
                + binding.huabiImage.getWidth() / 2);
        binding.getRoot().removeCallbacks(hideToolPopupRunnable);
        binding.getRoot().postDelayed(hideToolPopupRunnable, PaintUtils.TIMEOUT_LONG);
    }


    /**
     * Posted by onToolOptionClick and cancelled by resetPracticeViews.
     */
    public Runnable hideToolPopupRunnable = new Runnable() {
        @Override
        public void run() {
            binding.layoutToolPopup.setVisibility(View.GONE);
        }
    };

    /**
     * Grades and records an answer, then rebinds the current page, so bean must be the question at
     * currentIndex. qType 3 and 4 arrive already judged by their buttons. Other types are right
     * when AppUtils.isAnswerCorrect agrees and wrong when nothing was chosen. The result is
     * reported, a sound plays if enabled, and auto-advance may follow.
     */
    public void onAnswered(TmBean bean) {
        if (bean.qType == 3 || bean.qType == 4) {
        } else {
            bean.mIsAnswer = true;
            bean.mIsRight = true;
            if (bean.mUserAnswer.size() > 0) {
                bean.mIsRight = AppUtils.isAnswerCorrect(bean);
            } else {
                bean.mIsRight = false;
            }
        }
        bindTmItem(getCurrentPracticeBinding(), bean, currentIndex);
        updateQuestionStatus();
        // Each answer is sent both to the answer endpoint and as a count to the practice record.
        reportAnswer(bean.id, bean.mIsRight);
        if (soundEnabled) {
            if (bean.mIsRight) {
                SoundManager.getInstance().play("dati_right");
            } else {
                SoundManager.getInstance().play("dati_err");
            }
        }
        // Auto-advance happens only when the toggle is on and the answer is right, one second
        // later on handler. handler must be set before any answer arrives.
        if (collected && bean.mIsRight) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The same post-increment pattern as goNextQuestion: from position 7 the limit
                    // check gets 9 and currentIndex becomes 8.
                    checkFreeLimit(currentIndex++ + 2);
                    showPurchaseForMode1(currentIndex + 1);
                    showPurchaseForMode4(currentIndex + 1);
                    showPurchaseForMode3(currentIndex + 1);
                    showPurchaseForMode9(currentIndex + 1);
                    goNext();
                    if (questions.size() > currentIndex) {
                        if (currentIndex > 0 && Consant.config_exercise_interad > 0 && (currentIndex + 1) % Consant.config_exercise_interad == 0) {
                            showFullscreenAd();
                        }
                        binding.viewPager.setCurrentItem(currentIndex, true);
                    }
                }
            }, 1000L);
        }
    }

    /**
     * See init and onPageSelected: true suppresses the interval ad for the next page selection
     * only.
     */
    public boolean autoNext = true;    //是否自动显示




    /**
     * Set to 50dp in pixels in onCreate.
     */
    public int picHeight = 10;

    // Banner 轮播间隔（毫秒）
    public int timeSlip = 10000;

    //练习id
    public int answerId = -1;

    // 开始练习时间
    public long startTime = 0L;






    /**
     * Created in onCreate; it runs the reward countdown shown on adRewardText and the risk timer
     * that drives the ad button. onDestroy releases it.
     */
    public PracticeAdManager practiceAdManager = null;

    /**
     * Reloads the banner and re-posts itself every timeSlip milliseconds, forming a chain that
     * scheduleBannerTick starts and onDestroy clears.
     */
    public Runnable bannerTickRunnable = new Runnable() {
        @Override
        public void run() {
            loadBannerAd();
            handler.postDelayed(this, timeSlip);
        }
    };

    /**
     * The current elapsed-time ticker, kept so startElapsedTimer can remove it before posting a
     * new one.
     */
    public Runnable pendingAction = null;

    /**
     * Seconds shown in tvTimer; startElapsedTimer(true) resets it to zero.
     */
    public int elapsedSeconds = 0;

    /**
     * 显示/隐藏提示浮层，浮层水平居中于按钮
     */
    public final void toggleHintPopup(View view) {
        // Toggles the hint popup without the paper-record check in onToggleHintClicked.
        // UNSPECIFIED is 0, so this measures the same way as the other popups' measure(0, 0).
        rescheduleHideTask();
        if (binding.hintPopup.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideHintPopupRunnable);
            binding.hintPopup.setVisibility(View.GONE);
            return;
        }
        binding.hintPopup.setVisibility(View.VISIBLE);
        int[] floatingLocation = new int[2];
        binding.ivToggleHint.getLocationOnScreen(floatingLocation);

        int originalLeft = floatingLocation[0];
        binding.hintPopup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        binding.hintPopup.setX(originalLeft - binding.hintPopup.getMeasuredWidth() / 2 + binding.ivToggleHint.getWidth() / 2);
        binding.getRoot().removeCallbacks(hideHintPopupRunnable);
        binding.getRoot().postDelayed(hideHintPopupRunnable, PaintUtils.TIMEOUT_MEDIUM);
    }

    /**
     * 保存稿纸：非会员提示开通，会员则截图上传后提交
     */
    public void uploadDraft(boolean useCurrentGz) {
        // Members get the full save: a merged background image, the right paper and, if visible,
        // the left paper are written as PNGs and uploaded in the order background, right, left.
        // The URLs are then submitted with submitAnswer. Non-members only see the upgrade dialog.
        // useCurrentGz chooses between sending the existing paper id and -1.
        if (!fullLoad) {
            VipAdDialog.DialogParams config = new VipAdDialog.DialogParams();
            config.scene = 0;
            config.title = "";
            config.extra = getString(com.tang.pai.R.string.gn_open_vip_use);
            config.closeable = true;
            config.skipable = false;
            config.hint = "";
            VipAdDialog.show(activity, config, result -> {
                ((Integer) result).intValue();
            });
            return;
        }
        try {
            PadItemActivityPracticeBinding itemBinding = getCurrentPracticeBinding();
            if (itemBinding == null) {
                return;
            }
            TmBean question = questions.get(currentIndex);
            Bitmap background = PaintUtils.mergeBitmapsWithBackground(itemBinding, bgIndex);
            if (background == null) {
                return;
            }
            Bitmap leftBitmap;
            if (itemBinding.llLeftGz.getVisibility() == View.VISIBLE) {
                // The left canvas background is cleared before capture so the saved image holds
                // only strokes; refreshBackground then posts a new capture to put the question
                // image back.
                itemBinding.csEditView.clearBgBitmap();
                leftBitmap = ImageUtils.getViewBitmap(itemBinding.llLeftGz);
                refreshBackground();
            } else {
                leftBitmap = null;
            }
            Bitmap rightBitmap = ImageUtils.getViewBitmap(itemBinding.llRightGz);
            String bgPath = ImageUtils.savePngToCacheDir(context, background, "bjimg", "bjimg.png");
            // Each bitmap is recycled once it has been written to its file.
            background.recycle();
            File file = new File(bgPath);
            // Only the background file's size is sent, and 0 when the file is missing.
            long fileSize = file.exists() ? file.length() : 0L;
            List<String> paths = new ArrayList<>();
            paths.add(bgPath);
            String rightPath = ImageUtils.savePngToCacheDir(context, rightBitmap, "bjimg", "bjimg_right.png");
            rightBitmap.recycle();
            paths.add(rightPath);
            if (leftBitmap != null) {
                String leftPath = ImageUtils.savePngToCacheDir(context, leftBitmap, "bjimg", "bjimg_left.png");
                leftBitmap.recycle();
                paths.add(leftPath);
            }
            loadingDialog.updateMessage("保存中...");
            loadingDialog.show();
            uploader.uploadFiles(context, paths, new OssUploader.UploadCallback() {
                @Override
                public void onFailure() {
                    loadingDialog.dismiss();
                }

                // 上传结果顺序：0 背景，1 右侧，2 左侧（可选）
                public final void handleUploaded(List list, boolean useGz, long gzFileSize) {
                    loadingDialog.dismiss();
                    Logger.logWarning(logTag, "upload >>" + list.toString());
                    Logger.logWarning(logTag, "upload 2>>" + System.currentTimeMillis());
                    if (list.size() > 0) {
                        Logger.logWarning(logTag, "upload 3>>" + (String) list.get(0));
                        String leftUrl = list.size() > 2 ? (String) list.get(2) : "";
                        String bgUrl = list.size() > 0 ? (String) list.get(0) : "";
                        String rightUrl = list.size() > 1 ? (String) list.get(1) : "";
                        if (useGz) {
                            // The saved page's paper data is read when the upload finishes.
                            // Without paper data, -1 is sent as the id.
                            PadGzPlusFile gzData = question.mGzData;
                            submitAnswer(question, gzData != null ? gzData.id : -1,
                                    "稿纸" + Math.round(Math.random() * 1E06), leftUrl, rightUrl, bgUrl, gzFileSize);
                        } else {
                            submitAnswer(question, -1, "稿纸" + Math.round(Math.random() * 1E06), leftUrl, rightUrl,
                                    bgUrl, gzFileSize);
                        }
                    } else {
                        ToastUtil.postShort("请重试");
                    }
                }

                @Override
                public void onSuccess(List urls) {
                    // handleUploaded touches the loading dialog and toasts, so it is run through
                    // ThreadUtils.runOnUiThread.
                    ThreadUtils.runOnUiThread(() -> handleUploaded(urls, useCurrentGz, fileSize));
                }

                @Override
                public void onProgress(long current, long total) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
            ToastUtil.postShort("请重试");
        }
    }

    public final void expandPanel(View view) {
        rescheduleHideTask();
        // Expands the left canvas with a ratio of 0.
        setPanelVisible(true, true, 0.0F);
    }

    public void setPanelVisible(boolean primary, boolean expand, float ratio) {
        PadItemActivityPracticeBinding itemBinding = getCurrentPracticeBinding();
        // primary selects the left canvas and its percent label, otherwise the right ones.
        PaintUtils.adjustPracticeScale(itemBinding, primary ? binding.leftPercentText : binding.rightPercentText, primary, expand, ratio);
    }

    /***
     * 收起
     * @param view
     */
    public final void collapsePanel(View view) {
        rescheduleHideTask();
        // Expands the right canvas (expand true) with a ratio of 0.
        setPanelVisible(false, true, 0.0F);
    }

    /**
     * Removing first keeps a single tick chain, so calling this again restarts the interval
     * instead of doubling it.
     */
    public void scheduleBannerTick() {
        Logger.logWarning(logTag, "tick banner time >>" + timeSlip);
        handler.removeCallbacks(bannerTickRunnable);
        handler.postDelayed(bannerTickRunnable, timeSlip);
    }

    public final void peekPanel(View view) {
        rescheduleHideTask();
        // Sends a ratio of 0.1 to the left canvas with expand false.
        setPanelVisible(true, false, 0.1F);
    }

    /**
     * An open note editor is dismissed first and the screen stays. Otherwise leaving follows the
     * same mode rules as the back icon in init.
     */
    @Override
    public void onBackPressed() {
        BackgroundEditDialog dialog = backgroundEditDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else if (practiceMode == 1 || practiceMode == 4) {
            VipUtils.showExitConfirm(activity, new ConfirmListener() {
                @Override
                public void onCancel() {
                    PadExerciseActivity.super.onBackPressed();
                }

                @Override
                public void onConfirm() {
                }
            });
        } else if (practiceMode == 0 || practiceMode == 3) {
            // callSuperBackPressed skips this override, so the payment callback leaves without
            // reopening this check.
            checkPayment(() -> callSuperBackPressed());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters: the result launcher is registered before the activity starts, the question
     * list and settings are read, the handler and pixel sizes are set, and only then does init
     * build the pager. After init, theme and text size are applied and the timers, ads and record
     * are started. Without Global practice data none of this setup after the launcher and border
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();

        // 注册 Activity 结果回调
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only a result code of 7716 that carries data is handled; the returned record
            // replaces the current question's only when it is new or has a different id.
            if (result.getResultCode() == 7716 && result.getData() != null) {
                PadGzPlusFile resultData = (PadGzPlusFile) result.getData().getSerializableExtra("gzData");
                TmBean currentItem = questions.get(currentIndex);
                PadGzPlusFile oldData = currentItem.mGzData;

                // 只有当数据发生变化时才刷新界面
                if (resultData != null && (oldData == null || oldData.id != resultData.id)) {
                    currentItem.mGzData = resultData;
                    //立即刷新新纸页面
                    refreshBackground();
                }
            }
        });
        // This runs before cornerRadius is converted from dp below, so the shape is built from
        // the field's initial value 10, giving 20 and 5.
        binding.gzTitleLayout.setBackground(
                new DashedBorderDrawable(cornerRadius * 2, cornerRadius / 2).withColor(Color.parseColor("#6A000000"))
        );

        uploader = new OssUploader();
        uploader.fetchOssConfig();
        // practiceMode defaults to 0 when the extra is absent.
        if (getIntent() != null) {
            practiceMode = getIntent().getIntExtra("praType", 0);
        }
        if (Global.ins().mLianxiData != null) {
            if (Global.ins().mLianxiData.commonQuestionBankList != null) {
                // Modes 0 and 3 build allNum blank entries, which the loaders treat as unfilled
                // when their id is -1; mergeRankedItems then places the first page by rank.
                if (practiceMode == 0 || practiceMode == 3) {
                    for (int i = 0; i < Global.ins().mLianxiData.allNum; i++) {
                        TmBean mainBean = new TmBean();
                        questions.add(mainBean);  //生成题库
                    }
                    int qNum = Global.ins().mLianxiData.qNum;
                    // qNum is clamped between 0 and userAll; with userAll 20 and qNum 35 it
                    // becomes 20.
                    qNum = Math.max(qNum, 0);
                    qNum = Math.min(qNum, Global.ins().mLianxiData.userAll);
                    mergeRankedItems(qNum, Global.ins().mLianxiData.commonQuestionBankList);
                } else if (practiceMode == 9) {
                    int qNum = Global.ins().mLianxiData.qNum;
                    qNum = Math.max(qNum, 0);
                    qNum = Math.min(qNum, Global.ins().mLianxiData.userAll);
                    // Mode 9 writes the clamped value back, so init's resume check uses it.
                    Global.ins().mLianxiData.qNum = qNum;
                    questions = Global.ins().mLianxiData.commonQuestionBankList;
                } else {
                    questions = Global.ins().mLianxiData.commonQuestionBankList;
                }

                // Preprocessing and answer marks are applied to whichever list questions now
                // refers to.
                AppUtils.preprocessQuestions(questions);
                applyUserAnswers();
            }
            // For mode 0 and subject 12 the key is "auto_0_12".
            prefKey = "auto_" + practiceMode + "_" + Global.ins().mLianxiData.subjectId;

            loadSettings();
            prepareTextSizeViews();
            // Created here, after the settings, because the timers and auto-advance below need it.
            handler = new Handler();
            picHeight = DensityUtils.dpToPx(context, 50.0F);
            textSize = DensityUtils.dpToPx(context, 18.0F);
            defaultSpacing = DensityUtils.dpToPx(context, 20.0F);
            lineWidth = DensityUtils.dpToPx(context, 1.0F);
            cornerRadius = DensityUtils.dpToPx(context, 4.0F);
            scrollBarWidth = DensityUtils.dpToPx(context, 6.0F);
            rulerMaxLineHeight = DensityUtils.dpToPx(context, 16.0F);
            rulerMinLineHeight = DensityUtils.dpToPx(context, 10.0F);
            /*初始化Banner*/
            practiceAdManager = new PracticeAdManager(activity);
            practiceAdManager.setAdType(41);
            practiceAdManager.setMode(0);
            // 上次广告倒计时未结束时继续倒计时
            if (Global.ins().mAdPraTickTime > 0 && Global.ins().mAdPraTickSysTime > 0L) {
                long time = (System.currentTimeMillis() - Global.ins().mAdPraTickSysTime) / 1000L;
                if (time < Global.ins().mAdPraTickTime) {
                    practiceAdManager.startCountdown(binding.adRewardText, (int) (Global.ins().mAdPraTickTime - time), () -> {
                        binding.adRewardText.setText("广告赚钱");
                    });
                }
            }
            // When an ad is shown (result 1), a progress bar and countdown of config_dtad_time
            // start, and a risk timer toggles the ad button.
            practiceAdManager.setShowListener(result -> {
                if (result == 1) {
                    practiceAdManager.startProgress(binding.bannerContainer, Consant.config_dtad_time, () ->
                    {
                    });
                    practiceAdManager.startCountdown(binding.adRewardText, Consant.config_dtad_time, () -> {
                        binding.adRewardText.setText("广告赚钱");
                    });
                    practiceAdManager.startRiskTimer(result1 -> {
                        binding.btnAd.setVisibility(result1 > 0 ? View.VISIBLE : View.GONE);
                    });
                }
            });
            practiceAdManager.load();
            practiceAdManager.startRiskTimer(result -> {
                loadRiskState(result);
            });
            init();
            // Theme and text size are applied after init because both call pagerAdapter.
            applyBackgroundMode(1);
            applyBackgroundMode(2);
            updateQuestionStatus();
            fetchExerciseAdConfig();
            // 加载会员状态
            VipUtils.getInstance().queryMemberStatus(result -> {
                // fullLoad stays false until this query returns, so uploadDraft shows the
                // membership dialog until then.
                fullLoad = VipUtils.getInstance().isMember;
            });
            /*启动计时器*/
            startElapsedTimer(false);
            loadBannerAd();
            VipUtils.getInstance().queryMemberExpire(new SimpleCallback() {
                @Override
                public void onDone() {
                    // timeSlip takes VipUtils' vipExpireMillis value before the banner chain is
                    // scheduled.
                    timeSlip = VipUtils.getInstance().vipExpireMillis;
                    scheduleBannerTick();
                }
            });
            // Modes 0 and 3 load the fee configuration early so the purchase dialogs can read
            // vipFeeConfig.
            if (practiceMode == 0 || practiceMode == 3) {
                VipUtils.getInstance().queryFeeConfig(null);
            }
            startTime = System.currentTimeMillis();
            loadRecord();
            SoundManager.getInstance().init();
            SoundManager.getInstance().preload();
        }
    }

    /**
     * Posts the practice-end event, saves the position for modes 0, 3 and 9, stops every handler
     * task, releases the ad manager and sound, reports the session length and recycles the last
     * captured background. Global practice data is then set to null, so nothing after this can
     * read it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new AdTaskInfo("action_practice_end"));
        if (practiceMode == 0 || practiceMode == 3 || practiceMode == 9) {
            //保存答案
            submitRecord();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (practiceAdManager != null) {
            practiceAdManager.release();
        }
        // Session length in whole seconds: 125000 ms gives 125.
        long delta = (System.currentTimeMillis() - startTime) / 1000L;
        VipUtils.getInstance().reportPracticeResult(answerId, -1, -1, delta, -1, result -> {
        });
        SoundManager.getInstance().release();
        if (currentBgBitmap != null && !currentBgBitmap.isRecycled()) {
            currentBgBitmap.recycle();
        }
        Global.ins().mLianxiData = null;
        System.gc();
    }

    /**
     * Payment-related events re-query membership. For members, mode 0 lifts the limit and fetches
     * around the current question; modes 1, 4, 3 and 9 lift the limit, rebind the hidden pages and
     * recapture.
     */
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
                        fullLoad = VipUtils.getInstance().isMember;
                        if (fullLoad && practiceMode == 0) {
                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                            goNext();
                        }
                        if (fullLoad && (practiceMode == 1
                                || practiceMode == 4
                                || practiceMode == 3
                                || practiceMode == 9)) {
                            Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                            pagerAdapter.notifyDataSetChanged();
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
        // The screen is fixed to landscape, which the side-by-side canvases are laid out for.
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * 开始计时
     *
     * @param reset 是否重置，如果为true，则重置为0，否则累加
     */
    public void startElapsedTimer(boolean reset) {
        // Keeps a single ticker: any previous runnable is removed before the new one is posted.
        // Each tick adds one second, redraws tvTimer and re-posts itself after 1000 ms.
        if (reset) {
            elapsedSeconds = 0;
        }
        binding.tvTimer.setText(AppUtils.formatDuration(elapsedSeconds));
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

    /**
     * Sends one graded answer for the current mode, then adds it to the practice record: a right
     * answer sends 1 and -1, a wrong one -1 and 1, with no time value.
     */
    public void reportAnswer(int questionId, boolean isRight) {
        if (Global.ins().mLianxiData == null) {
            return;
        }

        ApiClient.getInstance().submitAnswer(Global.ins().mLianxiData.subjectId, questionId, practiceMode, isRight,
                new ResponseCallback() {
                    @Override
                    public boolean isUiThreadCallback() {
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

    /**
     * Hides the explanation and answer again and rebinds the current page, so options go back
     * behind the hint layout in practice mode.
     */
    public final void onResetItemClick(TmBean mainBean, View itemView) {
        mainBean.mGzShowExplain = false;
        mainBean.mShowDanAn = false;
        bindTmItem(getCurrentPracticeBinding(), mainBean, currentIndex);
    }

    /**
     * 收藏/取消收藏
     */
    public void toggleCollect() {
        // Collects or uncollects the question at the pager's current item. The same request is
        // sent either way, and on success the local collectMap entry decides which: a present id
        // is removed with collectType 0, a missing one is added with collectType 1.
        int currentPos = binding.viewPager.getCurrentItem();
        TmBean myItem = null;
        // Guards against a pager position that is past the end of questions.
        if (questions.size() > currentPos) {
            myItem = questions.get(currentPos);
        }
        if (myItem == null) {
            return;
        }
        TmBean finalItem = myItem;
        ApiClient.getInstance().collectQuestion(myItem.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                ResponseResult result = JsonUtil.fromJson(body, ResponseResult.class);
                if (result == null) {
                    return;
                }

                if (result.code == 200) {
                    if (Global.ins().mLianxiData.collectMap == null) {
                        Global.ins().mLianxiData.collectMap = new HashMap<>();
                    }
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

    /**
     * Opens the question picture full-screen when the question has one.
     */
    public final void previewPic(TmBean mainBean, View view) {
        if (!TextUtils.isEmpty(mainBean.pic)) {
            ImagePreviewDialog.showPreview(activity, mainBean.pic);
        }
    }

    /**
     * Shows an AI explanation for one entry. Text already held counts as bought and is expanded at
     * once. Otherwise a loading dialog runs and the show button is disabled until the query
     * returns, then the text is stored, shown and the card toggled.
     */
    public void requestAiExplain(
            TmBean mainBean, TmBean.AiInfoBean mAiInfo, PadItemAiExplainBinding bindAi) {
        if (!TextUtils.isEmpty(mAiInfo.explain)) {
            //已购买
            mAiInfo.isBuy = true;
            toggleExplainExpand(bindAi);
            return;
        }
        loadingDialog.updateMessage("AI分析中...");
        loadingDialog.show();
        bindAi.tvAiShow.setEnabled(false);//防止数据未查询完毕前再次点击查询
        bindAi.tvAiShow.setClickable(false);
        VipUtils.getInstance().queryAiInfo(mainBean.id, mAiInfo.explainType, new ValueCallback<Res_ai>() {
            @Override
            public void onResult(Res_ai resAi) {
                loadingDialog.dismiss();
                bindAi.tvAiShow.setEnabled(true);
                bindAi.tvAiShow.setClickable(true);
                // A null reply keeps any earlier text, and an empty text hides the explanation
                // view.
                if (resAi != null) {
                    mAiInfo.explain = resAi.explain;
                    mAiInfo.isBuy = true;
                }
                if (TextUtils.isEmpty(mAiInfo.explain)) {
                    bindAi.tvAiExplain.setVisibility(View.GONE);
                } else {
                    bindAi.tvAiExplain.setVisibility(View.VISIBLE);
                    bindAi.tvAiExplain.setText(mAiInfo.explain);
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
        // at currentIndex has no bound view holder (not yet laid out, or recycled), so every caller
        // has to cope with null.
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) (binding.viewPager.getChildAt(0))).findViewHolderForAdapterPosition(currentIndex);
        // Any other holder type, or none, gives null.
        if (viewHolder instanceof CommonViewPagerAdapter.VH) {
            return (PadItemActivityPracticeBinding) ((CommonViewPagerAdapter.VH) viewHolder).binding;
        }

        return null;
    }

    /**
     * Lets the lambda passed to checkPayment skip this class's onBackPressed override and exit
     * directly.
     */
    public final void callSuperBackPressed() {
        // Calls the framework's back handling directly, bypassing this activity's onBackPressed
        // override.
        super.onBackPressed();
    }

    /**
     * Joins explain1 to explain5, skipping empty parts and putting a newline before each of parts
     * 2 to 5. With explain1 empty and parts 2 and 3 set to "x" and "y", the result is "\nx\ny".
     */
    public String buildExplainText(TmBean tmBean) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(tmBean.explain1)) {
            sb.append(tmBean.explain1);
        }

        if (!TextUtils.isEmpty(tmBean.explain2)) {
            sb.append("\n").append(tmBean.explain2);
        }

        if (!TextUtils.isEmpty(tmBean.explain3)) {
            sb.append("\n").append(tmBean.explain3);
        }

        if (!TextUtils.isEmpty(tmBean.explain4)) {
            sb.append("\n").append(tmBean.explain4);
        }

        if (!TextUtils.isEmpty(tmBean.explain5)) {
            sb.append("\n").append(tmBean.explain5);
        }

        return sb.toString();
    }

    @Override
    public PadActivityExerciseBinding createBinding() {
        // Inflates the activity layout that binding refers to throughout this class.
        return PadActivityExerciseBinding.inflate(getLayoutInflater());
    }



    /**
     * Posted by applyBackgroundMode after a theme change.
     */
    public final void reloadPage() {
        refreshBackground();
    }

    /**
     * Posted by applyBackgroundMode after a text size change.
     */
    public final void reloadPageOnStart() {
        refreshBackground();
    }



    /**
     * Hides tvHint2; resetPracticeViews cancels it and hides the view directly.
     */
    public Runnable hideHintRunnable2 = new Runnable() {
        @Override
        public void run() {
            binding.tvHint2.setVisibility(View.GONE);
        }
    };


    /**
     * Closes the paint tool bar and every tool popup and cancels their pending timers, including
     * the inactivity reset, so no late callback reopens or hides anything. The paint icon is
     * tinted white only in the bgIndex 1 theme.
     */
    public void resetPracticeViews() {
        binding.ivPaint.setSelected(false);

        if (bgIndex == 1) {
            binding.ivPaint.setColorFilter(Color.WHITE);
        } else {
            binding.ivPaint.setColorFilter(null);
        }
        binding.layoutPaintTools.setVisibility(View.GONE);

        binding.getRoot().removeCallbacks(hideHintRunnable2);
        binding.tvHint2.setVisibility(View.GONE);

        binding.getRoot().removeCallbacks(hideToolPopupRunnable);
        binding.layoutToolPopup.setVisibility(View.GONE);


        binding.getRoot().removeCallbacks(hideEraserPopupRunnable);
        binding.eraserPopup.setVisibility(View.GONE);

        binding.getRoot().removeCallbacks(refreshRunnable);
    }


    /**
     * Saves a note image path for the current question. fileId below 0 is sent as 0. On success a
     * non-empty path closes the editor; fileId -1 appends a new note with the server id, while
     * other ids update the matching note. The page is then rebound.
     */
    public void saveNote(String filePath, int fileId) {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        TmBean bean = questions.get(currentIndex);
        ApiClient.getInstance().saveNote(Global.ins().mLianxiData.subjectId, bean.id, filePath, fileId < 0 ? 0 : fileId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResultBj result = JsonUtil.fromJson(response, ResponseResultBj.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    ToastUtil.postShort(TextUtils.isEmpty(filePath) ? "已清空" : "添加成功");
                    if (!TextUtils.isEmpty(filePath)) {
                        if (backgroundEditDialog != null) {
                            backgroundEditDialog.dismiss();
                        }
                    }
                    if (fileId != -1) {
                        if (bean.noteList != null) {
                            for (TmBean.NoteModel tNote : bean.noteList) {
                                if (tNote.id == fileId) {
                                    tNote.img = filePath;
                                    break;
                                }
                            }
                        }
                    } else {//添加
                        if (bean.noteList != null && !TextUtils.isEmpty(filePath)) {
                            TmBean.NoteModel note = new TmBean.NoteModel();
                            note.id = result.id;
                            // The new note's idx is the list size before adding, so a question
                            // with 2 notes gets idx 2.
                            note.idx = bean.noteList.size();
                            note.img = filePath;
                            bean.noteList.add(note);
                        }
                    }
                    pagerAdapter.notifyItemChanged(currentIndex);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }


    /**
     * Builds one line-width card per entry of PaintUtils.getLineWidths, reusing existing children
     * through their tags. Each card's ring is 6dp larger than its dot: width 4 gives a 10dp ring
     * and a 4dp dot. A tap selects that width through setLineWidthLevel.
     */
    public void buildAnswerCards() {
        int[] widths = PaintUtils.getLineWidths();
        for (int i = 0; i < widths.length; i++) {
            PadItemExerciseHbBinding childBinding = null;
            View child = binding.hbContainer.getChildAt(i);
            if (child == null) {
                childBinding = PadItemExerciseHbBinding.inflate(getLayoutInflater());
                child = childBinding.getRoot();
                child.setTag(childBinding);
                binding.hbContainer.addView(child);
            } else {
                childBinding = (PadItemExerciseHbBinding) child.getTag();
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) childBinding.rlHb1.getLayoutParams();

            int borderSizePx = DensityUtils.dpToPx(context, 6 + widths[i]);
            int strokePx = DensityUtils.dpToPx(context, 2.0F);

            params.width = borderSizePx;
            params.height = borderSizePx;

            childBinding.rlHb1.setLayoutParams(params);

            int strokeColor = Color.parseColor("#FF7C4F");
            // Only the card whose position equals selectedLineWidthIndex gets the orange stroke.
            if (i != selectedLineWidthIndex) {
                childBinding.rlHb1.setBackground(null);
            } else {
                childBinding.rlHb1.setBackground(AppUtils.createStrokeRoundRect(strokeColor, borderSizePx, strokePx));
            }

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) childBinding.imgHb1.getLayoutParams();

            int sizePx = DensityUtils.dpToPx(context, widths[i]);
            params2.width = sizePx;
            params2.height = sizePx;
            childBinding.imgHb1.setLayoutParams(params2);

            // A corner radius equal to the dot size rounds the dot fully.
            childBinding.imgHb1.setBackground(AppUtils.createRoundRect(Color.BLACK, sizePx));

            final int index = i;

            childBinding.getRoot().setOnClickListener(view -> setLineWidthLevel(index, view));
        }
    }

    // Requests the next page when the question at index, or fewer than three of its neighbours, is not loaded yet.
    public void loadMoreQuestions(int index, boolean isInPrevious) {
        // Mode 3's counterpart of prefetchQuestions, with the same window rules, but it requests
        // sequence pages with _qType and the page counters and does not post a recapture after
        // merging.
        if (isLoading || Global.ins().mLianxiData == null) {
            return;
        }

        if (practiceMode != 3) {
            return;
        }
        if (index < 0 || index > Global.ins().mLianxiData.allNum) {
            return;
        }

        // With userAll 20 and no membership, index 20 or above is not fetched.
        if (!fullLoad && Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum && index >= Global.ins().mLianxiData.userAll) {
            return;
        }

        boolean needLoad = false;

        isLoading = false;
        if (index - 1 < questions.size() && questions.get(index - 1).id == -1) {
            needLoad = true;
        } else {
            if (index != 1) {
                int count = 0;
                for (int i = index - 2; i >= 0; i--) {
                    if (questions.get(i).id != -1) {
                        count++;
                    } else {
                        break;
                    }
                }

                // Two loaded questions before position 9 give 2 < 3 and 10 - 1 - 2 = 7 > 0, so a
                // fetch starts.
                if (count < 3 && index - 1 - count > 0) {
                    needLoad = true;
                }
            }
            if (!needLoad && index != Global.ins().mLianxiData.allNum) {
                int count = 0;
                for (int i = index; i < questions.size(); i++) {
                    if (questions.get(i).id != -1) {
                        count++;
                    } else {
                       break;
                    }
                }
                // A run that already reaches allNum needs no fetch even if it is short.
                if (count < 3 && count + index != Global.ins().mLianxiData.allNum) {
                    needLoad = true;
                }
            }
        }

        Logger.logWarning(logTag,"sxpra http >>" + needLoad + "/" +index);

        if (needLoad) {
            Global.ins().mLianxiData.addIndex++;
            isLoading = true;
            ApiClient.getInstance().loadSequenceQuestions(Global.ins().mLianxiData.subjectId, Global.ins().mLianxiData._qType, index, Global.ins().mLianxiData.addIndex, Global.ins().mLianxiData.addPageNum, new ResponseCallback() {


                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String response) {
                    isLoading = false;
                    LianxiBean result = JsonUtil.fromJson(response, LianxiBean.class);
                    if (result == null) {
                        return;
                    }

                    if (result.code == 200) {

                        if (result.commonUserErrorInfoMap != null) {
                            Global.ins().mLianxiData.commonUserErrorInfoMap.putAll(result.commonUserErrorInfoMap);
                        }

                        if (result.commonUserCorrectInfoMap != null) {
                            Global.ins().mLianxiData.commonUserCorrectInfoMap.putAll(result.commonUserCorrectInfoMap);
                        }
                        if (result.commonQuestionBankList != null) {

                            AppUtils.preprocessQuestions(result.commonQuestionBankList);

                            Global.ins().mLianxiData.qId = result.qId;
                            int pos = mergeRankedItems(index, result.commonQuestionBankList);

                            applyUserAnswers();

                            Logger.logWarning(logTag,"sxpra refresh >>" +pos + "/" +result.commonQuestionBankList.size());
                            if (pos >= 0) {
                                pagerAdapter.notifyItemRangeChanged(pos, result.commonQuestionBankList.size());
                            }
                        }
                        updateQuestionStatus();
                    }
                    // When called for a jump, the pager moves once the target slot holds a real
                    // question.
                    if (isInPrevious && index != -1) {
                        if (index - 1 < questions.size() && questions.get(index - 1).id != -1) {
                            binding.viewPager.setCurrentItem(index - 1, false);
                        }
                    }
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    isLoading = false;
                }
            });
        }
    }

    /**
     * Adds or reuses one card per AI explanation entry, themed by bgIndex and scaled like the rest
     * of the page. Every bind resets the card to collapsed with the show button enabled. The show
     * button's tap is handled by a listener that keeps the card binding, entry and question. Extra
     * children from an earlier question are hidden.
     */
    public void bindAiExplains(LinearLayout container, TmBean tmBean) {
        if (tmBean == null) {
            return;
        }

        List<TmBean.AiInfoBean> aiInfoList = tmBean.aiInfoList;
        if (aiInfoList == null || aiInfoList.size() == 0) {
            return;
        }

        for (int i = 0; i < aiInfoList.size(); i++) {
            PadItemAiExplainBinding childBinding = null;
            View child = container.getChildAt(i);
            if (child == null) {
                childBinding = PadItemAiExplainBinding.inflate(getLayoutInflater());
                child = childBinding.getRoot();
                child.setTag(childBinding);

                // Only new cards get layout params with a 12dp top margin; reused cards keep the
                // params they were added with.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = DensityUtils.dpToPx(context, 12.0F);
                container.addView(child, params);
            } else {
                childBinding = (PadItemAiExplainBinding) child.getTag();
            }
            child.setVisibility(View.VISIBLE);

            switch (bgIndex) {
                case 0:
                    setModeTextColor(childBinding.getRoot(), getColor(com.tang.pai.R.color._212121));
                    childBinding.container.setBackgroundResource(com.tang.pai.R.drawable.low_blue12_radius_bg);
                    break;
                case 1:
                    setModeTextColor(childBinding.getRoot(), getColor(com.tang.pai.R.color._B6B6B6));
                    childBinding.container.setBackgroundResource(com.tang.pai.R.drawable.tmpra_mode1_8radius_bg);
                    break;
                case 2:
                    setModeTextColor(childBinding.getRoot(), getColor(com.tang.pai.R.color._212121));
                    childBinding.container.setBackgroundResource(com.tang.pai.R.drawable.tmpra_mode2_8radius_bg);
                    break;
            }

            changeTextSize(childBinding.getRoot());

            TmBean.AiInfoBean aiInfoBean = aiInfoList.get(i);

            ImageLoader.loadRounded(aiInfoBean.url, childBinding.imgAiType);
            childBinding.tvAiType.setText(aiInfoBean.aiName + "解析");

            if (TextUtils.isEmpty(aiInfoBean.explain)) {
                childBinding.tvAiExplain.setVisibility(View.GONE);
            } else {
                childBinding.tvAiExplain.setVisibility(View.VISIBLE);
                childBinding.tvAiExplain.setText(aiInfoBean.explain);
            }

            childBinding.tvAiShow.setEnabled(true);
            childBinding.tvAiShow.setClickable(true);
            childBinding.tvAiExplain.setLines(1);
            childBinding.tvAiExplain.setSingleLine(true);
            childBinding.tvAiExplain.setEllipsize(TextUtils.TruncateAt.END);
            childBinding.llAiShouqi.setVisibility(View.GONE);
            childBinding.tvAiShow.setVisibility(View.VISIBLE);
            PadItemAiExplainBinding explainBinding = childBinding;
            childBinding.llAiShouqi.setOnClickListener(v -> onExplainToggleClick(explainBinding, v));
            childBinding.tvAiShow.setOnClickListener(new PadExerciseActivity$AiExplainClickListener(this, childBinding, aiInfoBean, tmBean));

        }

        for (int i = aiInfoList.size(); i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the current position for the mode. Mode 0 sends mode 1 with type 5, mode 3 sends 0
     * with its own _qType, and mode 9 sends 2 with type 6. The reply is only logged.
     */
    public void submitRecord() {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        int type = Global.ins().mLianxiData._qType;
        int mode = 0;

        if (practiceMode == 0) {
            mode = 1;
            type = 5;
        } else if (practiceMode == 3) {

        } else if (practiceMode == 9) {
            mode = 2;
            type = 6;
        }

        ApiClient.getInstance().submitPracticeRecord(Global.ins().mLianxiData.subjectId, mode, type, currentIndex, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                if (result == null) {
                    return;
                }


                if (result.code == 200) {
                    Logger.logWarning(logTag,"memberrecordfinally suc");
                }

            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });


    }

    /**
     * Draws a qType 6 title with clickable blanks. View mode goes to fillBlankAnswer. Otherwise
     * the marked title and blank list are built once and cached on the bean. After answering, each
     * blank shows its correct answer in green or a red mark; before answering, mUserAnswer is
     * padded with one empty entry per blank. Taps on blanks go to a callback holding the bean,
     * position and page.
     */
    public void renderBlankQuestion(int index, PadItemActivityPracticeBinding itemBinding, TmBean tmBean) {

        if (tmBean == null || itemBinding == null) {
            return;
        }
        if (tmBean.qType != 6) {
            return;
        }
        if (displayMode == 1) {
            fillBlankAnswer(index, itemBinding, tmBean);
        } else {
            // The cache is rebuilt only when bfList is null, which restartPractice sets.
            if (tmBean.bfList == null) {
                String htmlContent = (index + 1) + ":" + tmBean.question;
                tmBean.bfList = AppUtils.findClickSpans(htmlContent, "(#)", highlightColor, 0);
                tmBean.question_bf = AppUtils.markClickTexts(htmlContent, tmBean.bfList, highlightColor);
            }


            if (tmBean.mIsAnswer) {
                List<String> rightAnswers = new ArrayList<>();
                if (!TextUtils.isEmpty(tmBean.answer)) {
                    String[] answers = tmBean.answer.split(",");
                    rightAnswers.addAll(Arrays.asList(answers));
                }

                // Counts non-empty user answers; zero means no blank was filled at all.
                int userAnswerCount = 0;
                if (tmBean.mUserAnswer != null) {
                    for (String userAnswer : tmBean.mUserAnswer) {
                        if (!TextUtils.isEmpty(userAnswer)) {
                            userAnswerCount++;
                        }
                    }
                }

                if (tmBean.bfList != null) {
                    for (int i = 0; i < tmBean.bfList.size(); i++) {
                        HtmlTextView.ClickData range = tmBean.bfList.get(i);

                        // A blank is wrong only when the question as a whole is wrong and the user
                        // answer at that position is missing or differs. If the question is right,
                        // every blank is shown green.
                        if (!tmBean.mIsRight && (tmBean.mUserAnswer == null || i >= tmBean.mUserAnswer.size() || i >= rightAnswers.size() || !TextUtils.equals(tmBean.mUserAnswer.get(i), rightAnswers.get(i)))) {
                            range.color = wrongColor;

                            // With nothing filled, each wrong blank still shows the correct answer
                            // text in red. With some blanks filled, a wrong blank whose bgColor is
                            // still -1 shows the unanswered label instead.
                            if (userAnswerCount == 0) {
                                if (range.bgColor == -1 && tmBean.randomAnswer_bf != null && i < rightAnswers.size()) {
                                    String answer = "";
                                    for (int j = 0; j < tmBean.randomAnswer_bf.size(); j++) {
                                        if (TextUtils.equals(rightAnswers.get(i), tmBean.randomAnswer_bf.get(j).substring(0, 1))) {
                                            answer = tmBean.randomAnswer_bf.get(j);
                                            break;
                                        }
                                    }
                                    if (!TextUtils.isEmpty(answer)) {
                                        tmBean.question_bf = AppUtils.replaceClickSpan(tmBean.question_bf, tmBean.bfList, range.index, range.index + 1 + separator + answer + separator, wrongColor);
                                    } else {
                                        tmBean.question_bf = AppUtils.replaceClickSpan(tmBean.question_bf, tmBean.bfList, range.index, range.index + 1 + separator + rightAnswers.get(i) + separator, wrongColor);
                                    }

                                }
                            } else {
                                if (range.bgColor == -1) {
                                    tmBean.question_bf = AppUtils.replaceClickSpan(tmBean.question_bf, tmBean.bfList, range.index, range.index + 1 + separator + "未作答" + separator, wrongColor);
                                }

                            }
                            continue;
                        }

                        // With answer "A,C" and user answers ["A","B"], blank 0 takes this green
                        // path and shows "1  A. ...  " when a matching option exists.
                        range.color = accentColor;
                        if (range.bgColor == -1 && tmBean.randomAnswer_bf != null && i < rightAnswers.size()) {
                            String answer = "";
                            for (int j = 0; j < tmBean.randomAnswer_bf.size(); j++) {
                                if (TextUtils.equals(rightAnswers.get(i), tmBean.randomAnswer_bf.get(j).substring(0, 1))) {
                                    answer = tmBean.randomAnswer_bf.get(j);
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(answer)) {
                                tmBean.question_bf = AppUtils.replaceClickSpan(tmBean.question_bf, tmBean.bfList, range.index, range.index + 1 + separator + answer + separator, accentColor);
                            } else {
                                tmBean.question_bf = AppUtils.replaceClickSpan(tmBean.question_bf, tmBean.bfList, range.index, range.index + 1 + separator + rightAnswers.get(i) + separator, accentColor);
                            }

                        }

                    }
                }

            } else {
                if (tmBean.mUserAnswer == null || tmBean.mUserAnswer.isEmpty()) {
                    if (tmBean.bfList != null) {
                        for (int j = 0; j < tmBean.bfList.size(); j++) {
                            // One empty entry per blank keeps user answers aligned with blank
                            // positions.
                            tmBean.mUserAnswer.add("");
                        }
                    }
                }
            }
            HtmlTextView.showHtmlWithClicks(activity, context, itemBinding.tvTm1Mode, tmBean.question_bf, itemBinding.tvQuestionType.getMeasuredWidth(), textSize, tmBean.bfList, new PadExerciseActivity$BlankClickCallback(this, tmBean, index, itemBinding));
        }
    }


    /**
     * Asks the server to reset the practice record, with mode 9 sent as type 6 and mode 2. On
     * success every question's answer state, time and cached blank title is cleared, the pages are
     * rebound and the pager returns to the first question.
     */
    public void restartPractice() {
        if (Global.ins().mLianxiData == null) {
            return;
        }

        int type = Global.ins().mLianxiData._qType;
        int mode = practiceMode;

        if (practiceMode == 9) {
            type = 6;
            mode = 2;
        }
        ApiClient.getInstance().resetPracticeRecord(Global.ins().mLianxiData.subjectId, type, mode, new ResponseCallback() {
            private void refreshAfterReset() {
                refreshBackground();
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                if (result == null) {
                    return;
                }

                if (result.code == 200) {
                    currentIndex = 0;


                    for (TmBean item : questions) {
                        item.mIsAnswer = false;
                        item.mIsRight = false;
                        item.mUserAnswer.clear();
                        item.mKSTime = 0;
                        // Clearing bfList makes renderBlankQuestion rebuild the blank title on the
                        // next bind.
                        item.question_bf = "";
                        item.bfList = null;
                    }

                    pagerAdapter.notifyDataSetChanged();

                    binding.viewPager.setCurrentItem(0);
                    updateQuestionStatus();
                    // Posted so the capture runs after the return to position 0 is laid out.
                    binding.viewPager.post(() -> refreshAfterReset());
                }


            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });

    }


    /**
     * Starts at 2 as an index into PaintUtils.getLineWidths; setLineWidthLevel and onPageSettled
     * update it, and buildAnswerCards rings the matching card.
     */
    public int selectedLineWidthIndex = 2;
}
