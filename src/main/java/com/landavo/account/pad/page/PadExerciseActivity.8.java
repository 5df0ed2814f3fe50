package com.landavo.account.pad.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.LianxiBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResultBj;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityExerciseBinding;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import com.landavo.account.databinding.PadItemAiExplainBinding;
import com.landavo.account.databinding.PadItemExerciseHbBinding;

import app.callback.ResponseCallback;
import app.dialog.BackgroundEditDialog;
import app.paint.PaintUtils;
import app.util.ApiClient;
import app.util.AppUtils;
import util.DensityUtil;
import app.util.HtmlTextView;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PadExerciseActivity extends BaseActivity<PadActivityExerciseBinding> {

    public int practiceMode = 0;
    public int currentIndex = 0;
    public int displayMode = 2;

    public List<TmBean> questions = new ArrayList<>();
    public CommonViewPagerAdapter pagerAdapter;
    public Handler handler;
    public BackgroundEditDialog dataHolder;

    public boolean fullLoad = false; //全部加载

    public int titleTextSize = 10;
    public int textSize = 10;
    public int optionTextSize = 10;
    public int explainTextSize = 10;

    /**
     * Joins the non-empty explain1 to explain5 with newlines. An empty explain1 gives a leading
     * newline: explain1 "", explain2 "a" yields "\na".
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
        return PadActivityExerciseBinding.inflate(getLayoutInflater());
    }


    public int bgIndex = 0;

    public final void reloadPage() {
        refreshBackground();
    }

    public final void reloadPageOnStart() {
        refreshBackground();
    }


    public Map<Integer, Object> answerCache = new HashMap<>();
    public Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            pager.tvHint1.setVisibility(View.GONE);
        }
    };

    public Runnable hideHintRunnable2 = new Runnable() {
        @Override
        public void run() {
            pager.tvHint2.setVisibility(View.GONE);
        }
    };

    public Runnable hideMarkRunnable = new Runnable() {
        @Override
        public void run() {
            pager.tvMark.setVisibility(View.GONE);
        }
    };
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            resetPracticeViews();
        }
    };

    /**
     * Pending hide and refresh callbacks are removed before the views are hidden, so a delayed
     * runnable cannot change the views after the reset.
     */
    public void resetPracticeViews() {
        pager.ivTool.setSelected(false);

        // Background mode 1 tints the tool icon white; the other modes clear the tint.
        if (bgIndex == 1) {
            pager.ivTool.setColorFilter(Color.WHITE);
        } else {
            pager.ivTool.setColorFilter(null);
        }
        pager.tvTipsTop.setVisibility(View.GONE);

        pager.getRoot().removeCallbacks(hideHintRunnable2);
        pager.tvHint2.setVisibility(View.GONE);

        pager.getRoot().removeCallbacks(hideHintRunnable);
        pager.tvHint1.setVisibility(View.GONE);


        pager.getRoot().removeCallbacks(hideMarkRunnable);
        pager.tvMark.setVisibility(View.GONE);

        pager.getRoot().removeCallbacks(refreshRunnable);
    }


    /**
     * fileId -1 adds a new note, and any negative id is sent as 0. An empty filePath clears the
     * note.
     */
    public void saveNote(String filePath, int fileId) {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        // bean is taken when the request starts, while the refresh below uses currentIndex as it
        // is when the reply arrives.
        TmBean bean = questions.get(currentIndex);
        ApiClient.getInstance().saveNoteImage(Global.ins().mLianxiData.subjectId, bean.id, filePath, fileId < 0 ? 0 : fileId, new ResponseCallback() {
            @Override
            public boolean shouldHandle() {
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
                    // The dialog is closed only after a non-empty save, not after a clear.
                    if (!TextUtils.isEmpty(filePath)) {
                        if (dataHolder != null) {
                            dataHolder.dismiss();
                        }
                    }
                    // An existing note gets the new path, which may be empty. A new note is
                    // appended with the id from the response and idx equal to its list position,
                    // and only when the path is non-empty.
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

    public Bitmap cachedBitmap = null;
    public int highlightColor = Color.BLUE;
    public int accentColor = Color.parseColor("#24B51D");
    public int wrongColor = Color.parseColor("#FF2C2C");
    public String separator = "  ";

    /**
     * Builds one card per line width. Existing children are reused by position and carry their
     * binding in the tag.
     */
    public void buildAnswerCards() {
        int[] widths = PaintUtils.getLineWidths();
        for (int i = 0; i < widths.length; i++) {
            PadItemExerciseHbBinding childBinding = null;
            View child = pager.hbContainer.getChildAt(i);
            if (child == null) {
                childBinding = PadItemExerciseHbBinding.inflate(getLayoutInflater());
                child = childBinding.getRoot();
                child.setTag(childBinding);
                pager.hbContainer.addView(child);
            } else {
                childBinding = (PadItemExerciseHbBinding) child.getTag();
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) childBinding.rlHb1.getLayoutParams();

            // The frame is 6dp wider than the dot: a width of 4 gives a 10dp frame around a 4dp
            // dot.
            int borderSizePx = (int) DensityUtil.dpToPx(context, 6 + widths[i]);
            int strokePx = (int) DensityUtil.dpToPx(context, 2.0F);

            params.width = borderSizePx;
            params.height = borderSizePx;

            childBinding.rlHb1.setLayoutParams(params);

            int FF7C4F = Color.parseColor("#FF7C4F");
            // Only the card whose position equals lastMode gets the orange stroke.
            if (i != lastMode) {
                childBinding.rlHb1.setBackground(null);
            } else {
                childBinding.rlHb1.setBackground(AppUtils.createStrokeRoundRect(FF7C4F, borderSizePx, strokePx));
            }

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) childBinding.imgHb1.getLayoutParams();

            int sizePx = (int) DensityUtil.dpToPx(context, widths[i]);
            params2.width = sizePx;
            params2.height = sizePx;
            childBinding.imgHb1.setLayoutParams(params2);

            childBinding.imgHb1.setBackground(AppUtils.createRoundRect(Color.BLACK, sizePx));

            final int index = i;

            childBinding.getRoot().setOnClickListener(view -> setLineWidthLevel(index, view));
        }
    }

    // Requests the next page when the question at index, or fewer than three of its neighbours, is not loaded yet.
    public void loadMoreQuestions(int index, boolean isInPrevious) {
        // One request at a time; the flag is cleared again in both onSuccess and onFail.
        if (isLoading || Global.ins().mLianxiData == null) {
            return;
        }

        // Only practice mode 3 loads questions page by page.
        if (practiceMode != 3) {
            return;
        }
        if (index < 0 || index > Global.ins().mLianxiData.allNum) {
            return;
        }

        // Unless fullLoad is set, numbers at or past userAll are never requested while userAll
        // differs from allNum.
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
                // Counts the loaded run directly before the target, stopping at the first
                // placeholder. Example: index 10 with positions 8 and 7 loaded and 6 a placeholder
                // gives count 2, and 10 - 1 - 2 = 7 > 0, so a load is needed; a run reaching
                // position 0 needs none.
                for (int i = index - 2; i >= 0; i--) {
                    if (questions.get(i).id != -1) {
                        count++;
                    } else {
                        break;
                    }
                }

                if (count < 3 && index - 1 - count > 0) {
                    needLoad = true;
                }
            }
            // Same check forward from the target, skipped for the last question. A run that
            // reaches allNum (count + index == allNum) needs no load.
            if (!needLoad && index != Global.ins().mLianxiData.allNum) {
                int count = 0;
                for (int i = index; i < questions.size(); i++) {
                    if (questions.get(i).id != -1) {
                        count++;
                    } else {
                       break;
                    }
                }
                if (count < 3 && count + index != Global.ins().mLianxiData.allNum) {
                    needLoad = true;
                }
            }
        }

        Logger.logWarning(TAG,"sxpra http >>" + needLoad + "/" +index);

        if (needLoad) {
            // addIndex is bumped before the call and sent as the page counter, so each request
            // asks for a new page.
            Global.ins().mLianxiData.addIndex++;
            isLoading = true;
            ApiClient.getInstance().loadQuestions(Global.ins().mLianxiData.subjectId, Global.ins().mLianxiData._qType, index, Global.ins().mLianxiData.addIndex, Global.ins().mLianxiData.addPageNum, new ResponseCallback() {


                @Override
                public boolean shouldHandle() {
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
                            // A negative pos skips the range refresh.
                            int pos = mergeRankedItems(index, result.commonQuestionBankList);

                            applyUserAnswers();

                            Logger.logWarning(TAG,"sxpra refresh >>" +pos + "/" +result.commonQuestionBankList.size());
                            if (pos >= 0) {
                                pagerAdapter.notifyItemRangeChanged(pos, result.commonQuestionBankList.size());
                            }
                        }
                        updateQuestionStatus();
                    }
                    // This runs whatever the result code. It jumps without animation to the
                    // requested question, but only if it is now a real question.
                    if (isInPrevious && index != -1) {
                        if (index - 1 < questions.size() && questions.get(index - 1).id != -1) {
                            pager.vpPager.setCurrentItem(index - 1, false);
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
     * Child views are reused by position and carry their binding in the tag. Children beyond the
     * list size are hidden at the end.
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

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 12dp top margin is set only on children created here.
                params.topMargin = (int) DensityUtil.dpToPx(context, 12.0F);
                container.addView(child, params);
            } else {
                childBinding = (PadItemAiExplainBinding) child.getTag();
            }
            child.setVisibility(View.VISIBLE);

            // bgIndex 0, 1 and 2 choose text colour and background; any other value leaves the
            // reused view as it was.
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

            applyTextScale(childBinding.getRoot());

            TmBean.AiInfoBean aiInfoBean = aiInfoList.get(i);

            ImageLoader.loadImage(aiInfoBean.url, childBinding.imgAiType);
            childBinding.tvAiType.setText(aiInfoBean.aiName + "解析");

            if (TextUtils.isEmpty(aiInfoBean.explain)) {
                childBinding.tvAiExplain.setVisibility(View.GONE);
            } else {
                childBinding.tvAiExplain.setVisibility(View.VISIBLE);
                childBinding.tvAiExplain.setText(aiInfoBean.explain);
            }

            // Every bind resets the reused item to the collapsed single-line state, so no expanded
            // state carries over between questions.
            childBinding.tvAiShow.setEnabled(true);
            childBinding.tvAiShow.setClickable(true);
            childBinding.tvAiExplain.setLines(1);
            childBinding.tvAiExplain.setSingleLine(true);
            childBinding.tvAiExplain.setEllipsize(TextUtils.TruncateAt.END);
            childBinding.llAiShouqi.setVisibility(View.GONE);
            childBinding.tvAiShow.setVisibility(View.VISIBLE);
            PadItemAiExplainBinding explainBinding = childBinding;
            childBinding.llAiShouqi.setOnClickListener(v -> onExplainToggleClick(explainBinding, v));
            childBinding.tvAiShow.setOnClickListener(new AiExplainClickListener(this, childBinding, aiInfoBean, tmBean));

        }

        for (int i = aiInfoList.size(); i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(View.GONE);
        }
    }

    public void submitRecord() {
        if (Global.ins().mLianxiData == null) {
            return;
        }
        int type = Global.ins().mLianxiData._qType;
        int mode = 0;

        // practiceMode 0 is sent as mode 1, type 5 and practiceMode 9 as mode 2, type 6. Mode 3
        // and any other mode send mode 0 with the session's _qType.
        if (practiceMode == 0) {
            mode = 1;
            type = 5;
        } else if (practiceMode == 3) {

        } else if (practiceMode == 9) {
            mode = 2;
            type = 6;
        }

        // currentIndex goes out as the saved position; a successful reply is only logged.
        ApiClient.getInstance().submitRecord(Global.ins().mLianxiData.subjectId, mode, type, currentIndex, new ResponseCallback() {
            @Override
            public boolean shouldHandle() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                if (result == null) {
                    return;
                }


                if (result.code == 200) {
                    Logger.logWarning(TAG,"memberrecordfinally suc");
                }

            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });


    }

    public void renderBlankQuestion(int index, PadItemActivityPracticeBinding pager, TmBean tmBean) {

        if (tmBean == null || pager == null) {
            return;
        }
        // Only question type 6 is rendered as blanks here. displayMode 1 uses fillBlankAnswer
        // instead.
        if (tmBean.qType != 6) {
            return;
        }
        if (displayMode == 1) {
            fillBlankAnswer(index, pager, tmBean);
        } else {
            // Spans are built once and cached on the bean. restartPractice sets bfList to null to
            // force a rebuild, with the question prefixed by its 1-based number.
            if (tmBean.bfList == null) {
                String htmlContent = (index + 1) + ":" + tmBean.question;
                tmBean.bfList = AppUtils.findClickSpans(htmlContent, "(#)", highlightColor, 0);
                tmBean.question_bf = AppUtils.markClickTexts(htmlContent, tmBean.bfList, highlightColor);
            }


            if (tmBean.mIsAnswer) {
                List<String> rightAnswers = new ArrayList<>();
                if (tmBean.answer.contains(",")) {
                    String[] answers = tmBean.answer.split(",");
                    rightAnswers.addAll(Arrays.asList(answers));
                }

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

                        // A blank counts as wrong unless the whole question is marked right or its
                        // user answer equals the right answer at the same position.
                        if (!tmBean.mIsRight && (tmBean.mUserAnswer == null || i >= tmBean.mUserAnswer.size() || i >= rightAnswers.size() || !TextUtils.equals(tmBean.mUserAnswer.get(i), rightAnswers.get(i)))) {
                            range.color = wrongColor;

                            // When no blank was filled at all, each wrong blank shows the right
                            // option in red. When some were filled, every mismatched blank is
                            // labelled 未作答 instead.
                            if (userAnswerCount == 0) {
                                if (range.bgColor == -1 && tmBean.randomAnswer_bf != null && i < rightAnswers.size()) {
                                    String answer = "";
                                    for (int j = 0; j < tmBean.randomAnswer_bf.size(); j++) {
                                        // An option is matched by its first character against the
                                        // right answer; if none matches, the raw right answer is
                                        // shown.
                                        if (TextUtils.equals(rightAnswers.get(i), tmBean.randomAnswer_bf.get(j).substring(0, 1))) {
                                            answer = tmBean.randomAnswer_bf.get(j);
                                            break;
                                        }
                                    }
                                    if (!TextUtils.isEmpty(answer)) {
                                        // range.index + 1 is added as a number before the string
                                        // join: index 2 with answer "B" gives "3  B  ".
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
                // An unanswered question gets one empty entry per blank, so user answers line up
                // with bfList positions.
                if (tmBean.mUserAnswer == null || tmBean.mUserAnswer.isEmpty()) {
                    if (tmBean.bfList != null) {
                        for (int j = 0; j < tmBean.bfList.size(); j++) {
                            tmBean.mUserAnswer.add("");
                        }
                    }
                }
            }
            // The measured width is 0 until the view has been laid out.
            HtmlTextView.showHtmlWithClicks(activity, context, pager.tvTm1Mode, tmBean.question_bf, pager.tvTmType.getMeasuredWidth(), textSize, tmBean.bfList, new BlankClickCallback(this, tmBean, index, pager));
        }
    }


    public void restartPractice() {
        if (Global.ins().mLianxiData == null) {
            return;
        }

        int type = Global.ins().mLianxiData._qType;
        // Unlike submitRecord, only practiceMode 9 is remapped (type 6, mode 2); other modes are
        // sent as they are.
        int mode = practiceMode;

        if (practiceMode == 9) {
            type = 6;
            mode = 2;
        }
        ApiClient.getInstance().resetRecord(Global.ins().mLianxiData.subjectId, type, mode, new ResponseCallback() {
            private void dismiss() {
                refreshBackground();
            }

            @Override
            public boolean shouldHandle() {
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


                    // Clears all local answer state, including the cached span text, so each
                    // question renders as unanswered again.
                    for (TmBean item : questions) {
                        item.mIsAnswer = false;
                        item.mIsRight = false;
                        item.mUserAnswer.clear();
                        item.mKSTime = 0;
                        item.question_bf = "";
                        item.bfList = null;
                    }

                    pagerAdapter.notifyDataSetChanged();

                    pager.vpPager.setCurrentItem(0);
                    updateQuestionStatus();
                    // Posted so that the background refresh runs after the pager has handled the
                    // data change and the jump to the first page.
                    pager.vpPager.post(() -> dismiss());
                }


            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });

    }


    public boolean isLoading = false;
    public Runnable pendingAction = null;
    /**
     * Position of the line-width card that buildAnswerCards outlines.
     */
    public int lastMode = 2;

}
