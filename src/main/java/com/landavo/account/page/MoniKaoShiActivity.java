/*
 * Runs a timed mock exam over the question list held in the shared Global data: each question gets
 * a per-question countdown and a ring progress animation, and either tapping next or the countdown
 * reaching zero calls submitAnswer to grade it. submitAnswer marks the TmBean, recolors its cell
 * in the answer-card grid, reports the result, and one second later either advances or opens the
 * fail or pass dialog. The TmBean objects in questions carry all answer state, so the grid
 * adapter, the grading loops and the dialogs all read from the same objects. Non-members only see
 * questions below userAll; past that index the content is hidden and promptPurchase offers a
 * purchase dialog. Choosing to retry calls fetchExamData, whose success runs resetExam to start a
 * fresh attempt with a new record id.
 */
package com.landavo.account.page;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.CustomProgressView;
import com.landavo.account.data.Consant;
import com.landavo.account.data.DriverGoTestBean;
import com.landavo.account.data.Global;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.ActivityMoniKaoshiBinding;
import com.landavo.account.databinding.ActivityMoniKaoshiItemBinding;
import com.landavo.account.databinding.ActivityMoniKaoshiTextBinding;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.VipUtils;

import java.util.ArrayList;
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

import app.dialog.CommonMsgDialog;
import app.dialog.VipAdDialog;

/**
 * 模拟考试Activity
 */
public class MoniKaoShiActivity extends BaseActivity<ActivityMoniKaoshiBinding> {

    /**
     * Created in onCreate on the main thread; carries both the countdown ticks and the one-second
     * delay after a submit, and onDestroy clears every callback it holds.
     */
    public Handler uiHandler;
    /**
     * Reset to testConfig.countdown for each question and decremented once per tick; submitAnswer
     * copies it into mKSTime, so 0 here means the full countdown was used.
     */
    public int remainSeconds = 60;
    /**
     * The tick currently scheduled, or null after a submit; startCountdown removes the previous
     * one before posting a new one, so only one tick chain runs at a time.
     */
    public Runnable countdownRunnable;

    /**
     * Replaced by the global commonQuestionBankList when that exists; otherwise it stays empty,
     * currentQuestion stays null and nothing is shown.
     */
    public List questions = new ArrayList();
    /**
     * 当前的下标
     */
    public int questionIndex = 0;

    /**
     * Stays null when the list is empty; showQuestion and showOptions return early in that case.
     */
    public TmBean currentQuestion = null;

    /**
     * Read from the "subjectId" intent extra, defaulting to 0; passed to every fetch, report and
     * purchase call.
     */
    public int subjectId = 0;
    public RecycleOneItemAdapter adapter;

    /**
     * Overwritten in onCreate with 18dp converted to pixels and passed to HtmlTextView.showHtml.
     */
    public int contentPadding = 10;
    /**
     * False until the asynchronous membership query returns; while false, showQuestion hides
     * questions at or past userAll and promptPurchase may open its dialog.
     */
    public boolean isMember = false;
    /**
     * Stays -1 until the reportNewId callback delivers an id; reports sent before that use -1.
     */
    public int examRecordId = -1; // 用于上报考试记录的id

    /**
     * 规则说明
     */
    public DriverGoTestBean.DriverTestConfigBean testConfig;
    /**
     * Animates the ring from 0 to 100 over the countdown; it is cancelled on submit, before a
     * purchase prompt, on restart and in onDestroy.
     */
    public ValueAnimator progressAnimator;
    /**
     * Set at the start of each attempt; reportProgress turns the elapsed milliseconds into whole
     * seconds.
     */
    public long startTime = 0;

    @Override
    public ActivityMoniKaoshiBinding createBinding() {
        return ActivityMoniKaoshiBinding.inflate(getLayoutInflater());
    }

    /**
     * Loads config and questions before init and showQuestion, so the grid and first question see
     * the data. If the global data is null, startCountdown returns at its testConfig check and no
     * timer runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        contentPadding = DensityUtils.dp2px(context, 18);
        if (Global.ins().mDriverGoTestData != null) {
            if (Global.ins().mDriverGoTestData.driverTestConfig != null) {
                testConfig = Global.ins().mDriverGoTestData.driverTestConfig;
            }

            if (Global.ins().mDriverGoTestData.commonQuestionBankList != null) {
                questions = Global.ins().mDriverGoTestData.commonQuestionBankList;
                AppUtils.preprocessQuestions(questions);
            }
        }
        // Needed before startCountdown and submitAnswer, which both post to it.
        uiHandler = new Handler();
        if (getIntent() != null) {
            subjectId = getIntent().getIntExtra("subjectId", 0);
        }
        init();
        if (questions.size() > questionIndex) {
            currentQuestion = (TmBean) questions.get(questionIndex);
        }
        // Runs before the membership query returns, so the first render applies the non-member
        // limit.
        showQuestion();
        startCountdown();

        VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                isMember = VipUtils.getInstance().isMember;
            }
        });
        startTime = System.currentTimeMillis();

        // Each attempt gets its own record id; resetExam calls this again for a new attempt.
        createExamRecord();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null drops the pending tick and any delayed advance, so neither touches views
        // after the activity is gone.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same quit confirmation as the back button, so leaving reports
        // progress first.
        showExitConfirm();
    }

    /**
     * The id arrives asynchronously and is stored for reportAnswer and reportProgress.
     */
    public void createExamRecord() {
        VipUtils.getInstance().reportNewId(subjectId, 2, 0, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                examRecordId = value;
            }
        });
    }

    /**
     * Callbacks run on the UI thread. On code 200 the result replaces the global data and
     * resetExam restarts from it; other codes toast the server message or a retry hint, and an
     * unparseable body is ignored.
     */
    public void fetchExamData() {
        ApiClient.getInstance().getQuestions(subjectId, 2, 0, 200, 0, 0, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String content) {
                DriverGoTestBean result = JsonUtil.fromJson(content, DriverGoTestBean.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    Global.ins().mDriverGoTestData = result;
                    resetExam();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg)?"请重试":result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * A correct answer sends 1 in the first count slot and -1 in the second, a wrong one the
     * reverse; the response is ignored.
     */
    public void reportAnswer(int qid, boolean isRight) {
        VipUtils.getInstance().reportPracticeResult(examRecordId,
                isRight ? 1 : -1,
                isRight ? -1 : 1,
                -1, -1, new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                    }
                });
    }

    /**
     * Counts questions both answered and right, plus elapsed whole seconds, e.g. 95,400 ms since
     * startTime reports 95.
     */
    public void reportProgress() {
        int rightCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = (TmBean) questions.get(i);
            if (tm.mIsAnswer && tm.mIsRight) {
                rightCount++;
            }
        }

        long realSeconds = System.currentTimeMillis() - startTime;
        realSeconds = realSeconds / 1000;
        VipUtils.getInstance().reportPracticeResult(examRecordId, -1, -1, realSeconds, rightCount, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
            }
        });
    }

    /**
     * Reached from the next button or from the tick at zero. Stopping the tick and animator first
     * keeps the tick from submitting this question a second time.
     */
    public void submitAnswer() {
        if (countdownRunnable != null) {
            uiHandler.removeCallbacks(countdownRunnable);
            countdownRunnable = null;
        }

        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        //标记已答
        currentQuestion.mIsAnswer = true;
        currentQuestion.mIsRight = true;
        // Stores seconds left, e.g. countdown 60 submitted at 45 left gives 45, which
        // showPassDialog turns into 15 seconds spent; a timeout stores 0, so the whole countdown
        // counts.
        currentQuestion.mKSTime = remainSeconds;
        // No selection, including a timeout with nothing picked, counts as wrong.
        if (currentQuestion.mUserAnswer.size() > 0) {
            //判断作答是否正确
            currentQuestion.mIsRight = AppUtils.isAnswerCorrect(currentQuestion);
        } else {
            currentQuestion.mIsRight = false;
        }

        // Re-rendering with mIsAnswer now true makes showOptions show right, wrong and missed
        // marks.
        showQuestion();
        // Recolors only this question's grid cell.
        adapter.notifyItemChanged(questionIndex);
        reportAnswer(currentQuestion.id, currentQuestion.mIsRight);

        // The one-second delay lets the user see the marks before moving on; the next button is
        // disabled for the same second. No countdown runs during it.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Three paths: failed after already reviving, failed for the first time, or not
                // failed.
                if (isExamFailed()) {
                    // Wrong answers only accumulate within an attempt, so once reviving lets the
                    // user continue, isExamFailed stays true and later questions advance without a
                    // dialog until the list runs out.
                    if (revived) {
                        questionIndex++;
                        if (questions.size() > questionIndex) {
                            currentQuestion = (TmBean) questions.get(questionIndex);
                            startCountdown();
                            showQuestion();
                            // Each newly shown question is checked against the free-question
                            // limit.
                            promptPurchase(questionIndex);
                        } else {
                            binding.tvNext.setVisibility(View.GONE);
                            // With revived true, the dialog's confirm button calls fetchExamData,
                            // so the null callback is not used.
                            showFailDialog(null);
                        }
                    } else {
                        // The continue callback marks the single revive and advances past the
                        // failing question.
                        showFailDialog(new SimpleCallback() {
                            @Override
                            public void onDone() {
                                revived = true;
                                questionIndex++;
                                if (questions.size() > questionIndex) {
                                    currentQuestion = (TmBean) questions.get(questionIndex);
                                    startCountdown();
                                    showQuestion();
                                    promptPurchase(questionIndex);
                                } else {
                                    binding.tvNext.setVisibility(View.GONE);
                                    showFailDialog(null);
                                }
                            }
                        });
                    }
                } else {
                    questionIndex++;
                    if (questions.size() > questionIndex) {
                        currentQuestion = (TmBean) questions.get(questionIndex);
                        startCountdown();
                        showQuestion();
                        promptPurchase(questionIndex);
                    } else {
                        binding.tvNext.setVisibility(View.GONE);
                        // Reached only when every question was answered without hitting the error
                        // limit.
                        showPassDialog();
                    }
                }
            }
        }, 1000);
    }

    public void init() {

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitConfirm();
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a double tap from submitting twice inside the one-second advance delay.
                disableTemporarily(v, 1000);
                submitAnswer();
            }
        });

        // Ten columns, one cell per question, as an answer card.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 10, GridLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // getItems reads the questions field on each call, so after resetExam swaps the list,
        // notifyDataSetChanged shows the new one.
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {

                ActivityMoniKaoshiTextBinding binding = (ActivityMoniKaoshiTextBinding) holder.binding;

                TmBean tmBean = (TmBean) questions.get(position);

                // Cells are labelled from 1, e.g. position 0 shows "1".
                binding.textView.setText("" + (position + 1));
                // Answered-right, answered-wrong and unanswered cells each get their own
                // background color.
                if (tmBean.mIsAnswer) {
                    if (tmBean.mIsRight) {
                        binding.textView.setBackgroundColor(Color.parseColor("#6CD0AC"));
                    } else {
                        binding.textView.setBackgroundColor(Color.parseColor("#E2655F"));
                    }
                } else {
                    binding.textView.setBackgroundColor(Color.parseColor("#DEE0DF"));
                }
            }

            @Override
            public ActivityMoniKaoshiTextBinding createBinding(ViewGroup parent) {
                return ActivityMoniKaoshiTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public List getItems() {
                return questions;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * After either payment-related event, membership is re-queried. If the user is now a member,
     * userAll is raised to allNum to lift the limit, and the question is redrawn with a fresh
     * countdown because promptPurchase had stopped the timer.
     */
    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        Logger.logWarning(logTag, "onEvent >>" + event.getSource());

        switch (event.getSource()) {
            case "action_wx_pay_success":
            case "action_change_paipaidian": {
                VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer value) {
                        isMember = VipUtils.getInstance().isMember;
                        if (isMember) {
                            Global.ins().mDriverGoTestData.userAll = Global.ins().mDriverGoTestData.allNum;
                            showQuestion();
                            startCountdown();
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * 展示当前题目
     */
    public void showQuestion() {
        if (currentQuestion == null) {
            return;
        }
        // Non-member gating: with userAll 10, indices 0 to 9 render and index 10 hides the content
        // panel. The countdown started in submitAnswer is stopped by promptPurchase once its fee
        // query returns.
        if (!isMember && Global.ins().mDriverGoTestData != null) {
            if (questionIndex >= Global.ins().mDriverGoTestData.userAll) {
                binding.rlTmContent.setVisibility(View.GONE);
                return;
            }
        }
        binding.rlTmContent.setVisibility(View.VISIBLE);
        // qType indexes the type label table when in range; otherwise the label is blank.
        if (Consant.QUESTTYPE.length > currentQuestion.qType)
            binding.tvTmType.setText(Consant.QUESTTYPE[currentQuestion.qType]);
        else
            binding.tvTmType.setText("");

        // measure(0, 0) gives the label's unconstrained width right away, before any layout pass,
        // so it can be passed to showHtml with the padding.
        binding.tvTmType.measure(0, 0);
        // The question text is numbered from 1, e.g. index 2 renders as "3:" followed by the
        // question.
        HtmlTextView.showHtml(activity,context, binding.tvTm, (questionIndex + 1) + ":" + currentQuestion.question, binding.tvTmType.getMeasuredWidth(), contentPadding);

        if (!TextUtils.isEmpty(currentQuestion.pic)) {
            binding.imgPic.setVisibility(View.VISIBLE);
            ImageLoader.loadRounded(currentQuestion.pic, binding.imgPic);
        } else {
            binding.imgPic.setVisibility(View.GONE);
        }

        binding.tvTest.setVisibility(View.GONE);

        showOptions();
    }

    /**
     * Allows one continue after the first failure; resetExam clears it.
     */
    public boolean revived = false;

    /**
     * Runs after a successful fetch has replaced the global data, so config and questions are
     * reloaded first. Index, revive flag, start time and record id are then reset and a new record
     * requested. The grid, question and next button (hidden at the end of the last attempt) are
     * restored before the countdown restarts.
     */
    public void resetExam() {
        if (Global.ins().mDriverGoTestData != null) {
            if (Global.ins().mDriverGoTestData.driverTestConfig != null) {
                testConfig = Global.ins().mDriverGoTestData.driverTestConfig;
            }

            if (Global.ins().mDriverGoTestData.commonQuestionBankList != null) {
                questions = Global.ins().mDriverGoTestData.commonQuestionBankList;
                AppUtils.preprocessQuestions(questions);
            }
        }
        questionIndex = 0;
        revived = false;
        startTime = System.currentTimeMillis();
        // Reports made before the new id arrives use -1, not the finished attempt's id.
        examRecordId = -1;
        createExamRecord();
        if (questions.size() > questionIndex) {
            currentQuestion = (TmBean) questions.get(questionIndex);
        }
        adapter.notifyDataSetChanged();
        showQuestion();
        binding.tvNext.setVisibility(View.VISIBLE);
        startCountdown();
    }

    /**
     * 展示选项
     */
    public void showOptions() {
        if (currentQuestion == null) {
            return;
        }
        // Only non-empty options are kept, in order 1 to 8; e.g. three filled options produce
        // three rows.
        List allOptions = new ArrayList();
        if (!TextUtils.isEmpty(currentQuestion.option1)) {
            allOptions.add(currentQuestion.option1);
        }

        if (!TextUtils.isEmpty(currentQuestion.option2)) {
            allOptions.add(currentQuestion.option2);
        }

        if (!TextUtils.isEmpty(currentQuestion.option3)) {
            allOptions.add(currentQuestion.option3);
        }

        if (!TextUtils.isEmpty(currentQuestion.option4)) {
            allOptions.add(currentQuestion.option4);
        }

        if (!TextUtils.isEmpty(currentQuestion.option5)) {
            allOptions.add(currentQuestion.option5);
        }

        if (!TextUtils.isEmpty(currentQuestion.option6)) {
            allOptions.add(currentQuestion.option6);
        }

        if (!TextUtils.isEmpty(currentQuestion.option7)) {
            allOptions.add(currentQuestion.option7);
        }

        if (!TextUtils.isEmpty(currentQuestion.option8)) {
            allOptions.add(currentQuestion.option8);
        }
        // Option rows in llContent are reused by position and inflated only when missing; the
        // binding is stored as the view's tag so later passes can recover it.
        for (int i = 0; i < allOptions.size(); i++) {
            View itemView = binding.llContent.getChildAt(i);
            ActivityMoniKaoshiItemBinding itemBinding;
            if (itemView == null) {
                //動態添加
                itemBinding = ActivityMoniKaoshiItemBinding.inflate(getLayoutInflater());
                itemView = itemBinding.getRoot();
                itemView.setTag(itemBinding);
                binding.llContent.addView(itemView);
            } else {
                itemBinding = (ActivityMoniKaoshiItemBinding) itemView.getTag();
            }
            itemView.setVisibility(View.VISIBLE);

            // The first character of the option text is its key, compared against both mUserAnswer
            // and answer.
            String option = (String) allOptions.get(i);
            itemBinding.tvSelectMode.setText(option);

            // Once answered: a picked correct option and an unpicked correct option both get the
            // right icon, a picked wrong option gets the error icon, and the rest are blank.
            // Before answering, the right icon only marks the current selection.
            if (currentQuestion.mIsAnswer) {
                if (currentQuestion.mUserAnswer.contains(option.substring(0, 1))) {
                    if (currentQuestion.answer.contains(option.substring(0, 1))) {
                        itemBinding.img.setImageResource(R.mipmap.icon_moni_right);
                    } else {
                        itemBinding.img.setImageResource(R.mipmap.icon_moni_err);
                    }
                } else {
                    if (currentQuestion.answer.contains(option.substring(0, 1))) {
                        itemBinding.img.setImageResource(R.mipmap.icon_moni_right);
                    } else {
                        itemBinding.img.setImageDrawable(null);
                    }
                }
            } else {
                if (currentQuestion.mUserAnswer.contains(option.substring(0, 1))) {
                    itemBinding.img.setImageResource(R.mipmap.icon_moni_right);
                } else {
                    itemBinding.img.setImageDrawable(null);
                }
            }

            // A new listener is set on each render and captures this row's option text.
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentQuestion.mIsAnswer) {
                        //已答不让选择
                        return;
                    }
                    // qType 2 keeps earlier picks so several can be toggled; other types clear
                    // first. In that case tapping the selected option again re-adds it, so it
                    // stays selected.
                    if (currentQuestion.qType != 2) {
                        currentQuestion.mUserAnswer.clear();
                    }
                    if (currentQuestion.mUserAnswer.contains(option.substring(0, 1))) {
                        currentQuestion.mUserAnswer.remove(option.substring(0, 1));
                    } else {
                        currentQuestion.mUserAnswer.add(option.substring(0, 1));
                    }

                    // Re-renders every row so the selection marks match mUserAnswer.
                    showOptions();
                }
            });

        }

        // Hides rows left over from a question with more options, e.g. 4 existing rows and 2
        // options hide rows 2 and 3.
        for (int i = allOptions.size(); i < binding.llContent.getChildCount(); i++) {
            View itemView = binding.llContent.getChildAt(i);
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * The unanswered count includes the current question, e.g. 100 questions at index 30 shows 70.
     * The confirm button, labelled continue, does nothing, and cancel, labelled quit, reports
     * progress and finishes. The countdown is not paused while the dialog is open.
     */
    public void showExitConfirm() {

        SpannableStringBuilder message = AppUtils.buildColoredText(
                new String[]{"本次考试还有", "#212121", "" + (questions.size() - questionIndex), "#FF2C2C", "道题未答，\n确定退出考试？", "#212121"}
        );
        CommonMsgDialog commonMsgDialog = new CommonMsgDialog(activity, R.style.mydialog);
        commonMsgDialog.setOwnerActivity(activity);
        commonMsgDialog.setMessage(message);
        commonMsgDialog.setTitleText("退出考试");
        commonMsgDialog.setCancelText("取消考试");
        commonMsgDialog.setConfirmText("继续考试");
        commonMsgDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                reportProgress();
                finish();
            }
        });
        commonMsgDialog.show();
    }

    /**
     * 检查考试是否不合格
     */
    public boolean isExamFailed() {
        // Walks from the first question and stops at the first unanswered one; since questions are
        // answered in order, this counts errors among answered ones. It returns true as soon as
        // the count reaches errorCondition, e.g. on the 10th wrong answer when the limit is 10.
        int errorCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = (TmBean) questions.get(i);
            if (!tm.mIsAnswer) {
                break;
            }

            boolean isCorrect = tm.mIsRight;
            if (!isCorrect) {
                errorCount++;
                if (errorCount >= testConfig.errorCondition) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The message shows the configured error limit. The score is submitted when the dialog is
     * built, whichever button is chosen.
     */
    public void showFailDialog(SimpleCallback onContinue) {
        String message = "答错或超时累计";
        message += testConfig.errorCondition + "题\n";
        message += "考试不合格，是否继续考试";
        CommonMsgDialog commonMsgDialog = new CommonMsgDialog(this.activity, R.style.mydialog);
        commonMsgDialog.setOwnerActivity(this.activity);
        commonMsgDialog.setContent(message);
        commonMsgDialog.setTitleText("考试不合格");
        submitScore();
        // After a revive, or on the last question, continuing is no longer possible, so the
        // buttons become back-home and retry; otherwise they are cancel and continue.
        if (revived || questions.size() - 1 == questionIndex) {
            commonMsgDialog.setCancelText("返回首页");
            commonMsgDialog.setConfirmText("再次模拟");
        } else {
            commonMsgDialog.setCancelText("取消考试");
            commonMsgDialog.setConfirmText("继续考试");
        }
        commonMsgDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // Uses the same condition as the button labels: continue runs the revive callback,
                // and retry refetches questions and restarts through resetExam.
                if (!revived && questions.size() - 1 != questionIndex) {
                    if (onContinue != null) {
                        onContinue.onDone();
                    }
                } else {
                    fetchExamData();
                }
            }

            @Override
            public void onCancel() {
                finish();
            }
        });

        // Showing a dialog for a finishing activity is skipped.
        if (null != this.activity && !this.activity.isFinishing()) {
            commonMsgDialog.show();
        }
    }

    /**
     * Time per question is countdown minus the seconds left when submitted. E.g. countdown 60 with
     * mKSTime 45 and 0 gives 15 + 60 = 75 seconds, split into 1 minute and 75 - 60 = 15 seconds.
     */
    public void showPassDialog() {
        int rightCount = 0;
        int allTime = 0;
        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = (TmBean) questions.get(i);
            if (tm.mIsAnswer) {
                if (tm.mIsRight) {
                    rightCount++;
                }
            }
            int spendtime = testConfig.countdown - tm.mKSTime;
            allTime += spendtime;
        }
        int minutes = allTime / 60;
        int seconds = allTime - (minutes * 60);

        String message = "本次考试时间";
        message += minutes + "分" + seconds + "秒，答对" + rightCount + "道\n";
        message += "题，考试合格。";
        CommonMsgDialog commonMsgDialog = new CommonMsgDialog(activity, R.style.mydialog);
        commonMsgDialog.setOwnerActivity(activity);
        commonMsgDialog.setContent(message);
        commonMsgDialog.setTitleText("考试合格");
        commonMsgDialog.setShowIcon(true);
        commonMsgDialog.setIconRes(R.mipmap.moni_kaoshi_hege);
        commonMsgDialog.setCancelText("返回首页");
        commonMsgDialog.setConfirmText("再次模拟");
        commonMsgDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                fetchExamData();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        commonMsgDialog.show();
        // Submitting after show means the score is sent whichever button is then pressed.
        submitScore();
    }

    public void submitScore() {
        //成绩
        int rightCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = (TmBean) questions.get(i);
            if (tm.mIsAnswer) {
                if (tm.mIsRight) {
                    rightCount++;
                }
            }
        }
        // The percentage is truncated, e.g. 2 right of 3 gives 66.66 and sends 66.
        double rightRate = rightCount * 1.0 / questions.size();
        ApiClient.getInstance().submitMockExamScore((int) (rightRate * 100), subjectId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String content) {
                ResponseResult result = JsonUtil.fromJson(content, ResponseResult.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    // On success, other EventBus subscribers are notified that a mock exam ended.
                    EventBus.getDefault().post(new AdTaskInfo("action_monikaoshi_end"));
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });

        // Progress is reported regardless of the score request's outcome.
        reportProgress();
    }

    /**
     * Only for non-members with loaded data, and only when the limit is below the total and this
     * index is at or past it, e.g. userAll 10 and allNum 100 at index 10.
     */
    public void promptPurchase(int currentIndex) {
        if (Global.ins().mDriverGoTestData == null) {
            return;
        }
        if (isMember) {
            return;
        }

        if (Global.ins().mDriverGoTestData.userAll != Global.ins().mDriverGoTestData.allNum && currentIndex >= Global.ins().mDriverGoTestData.userAll) {
            // The timer is stopped inside the fee-config callback, so it keeps running until that
            // query returns.
            VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
                @Override
                public void onDone() {
                    int showMoney = 0;
                    if (VipUtils.getInstance().vipFeeConfig != null) {
                        showMoney = VipUtils.getInstance().vipFeeConfig.qTypeCharge2;
                    }
                    if (countdownRunnable != null) {
                        uiHandler.removeCallbacks(countdownRunnable);
                        countdownRunnable = null;
                    }
                    if (progressAnimator != null) {
                        progressAnimator.cancel();
                    }

                    SpannableStringBuilder extra = new SpannableStringBuilder("开通会员或");
                    String cc = "" + showMoney;
                    extra.append(cc);
                    int end = extra.length();
                    // The span covers just the price digits, e.g. a 5-character prefix and price
                    // "30" color characters 5 to 7.
                    extra.setSpan(new ForegroundColorSpan(context.getColor(R.color._ff2c2c)), end - cc.length(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    extra.append("拍拍点1次");

                    VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
                    params.scene = 1;
                    params.title = "";
                    params.extra = extra;
                    params.closeable = true;
                    params.skipable = true;
                    params.hint = showMoney + "拍拍点购买";

                    VipAdDialog.show(activity, params, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer value) {
                            // A result of 2 starts purchaseTime, and only its result 1 lifts the
                            // limit; a result of 3 lifts it directly. Any other result leaves the
                            // question hidden with the timer stopped.
                            if (value == 2) {
                                VipUtils.getInstance().purchaseTime(activity, subjectId, 2, 6, new ValueCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer value) {
                                        if (value == 1) {
                                            Global.ins().mDriverGoTestData.userAll = Global.ins().mDriverGoTestData.allNum;
                                            showQuestion();
                                            startCountdown();
                                        }
                                    }
                                });
                            } else if (value == 3) {
                                Global.ins().mDriverGoTestData.userAll = Global.ins().mDriverGoTestData.allNum;
                                showQuestion();
                                startCountdown();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Without config no timer starts. Each call resets the seconds and restyles the ring before
     * starting two independent drivers: one-second ticks that submit at zero, and a linear
     * animator for the ring.
     */
    public void startCountdown() {
        if (testConfig == null) {
            return;
        }

        remainSeconds = testConfig.countdown;
        binding.tvTime.setText("剩余\n" + remainSeconds + "s");
        Logger.logWarning(logTag, "doStartProgress " + remainSeconds);
        CustomProgressView.ProgressConfig cfg = binding.progressView.getConfig();
        cfg.strokeWidth = DensityUtils.dp2px(context, 8);// 描边宽度
        cfg.progressColor = Color.parseColor("#4B8DF1");// 进度条颜色

        cfg.backColor = Color.parseColor("#EEF2FA");
        cfg.showBackground = true;
        cfg.refresh();

        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        // A countdown of 0 or less shows a full ring and posts no tick, so nothing auto-submits.
        if (remainSeconds <= 0) {
            binding.progressView.setProgress(100);
            return;
        }
        binding.progressView.setProgress(0);

        // Removing the old tick before replacing it keeps two chains from decrementing the same
        // counter.
        if (countdownRunnable != null) {
            uiHandler.removeCallbacks(countdownRunnable);
        }

        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                remainSeconds--;
                binding.tvTime.setText("剩余\n" + remainSeconds + "s");

                // At zero the tick submits instead of reposting, ending the chain; submitAnswer
                // then clears the field.
                if (remainSeconds <= 0) {
                    submitAnswer();
                } else {
                    uiHandler.postDelayed(this, 1000);
                }
            }
        };
        uiHandler.postDelayed(countdownRunnable, 1000);

        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                binding.progressView.setProgress(progress);
            }
        });
        // Converts seconds to milliseconds, e.g. countdown 60 animates over 60000 ms, so the ring
        // fills as the counter reaches zero.
        progressAnimator.setDuration(testConfig.countdown * 1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setStartDelay(0);
        progressAnimator.start();
    }
}
