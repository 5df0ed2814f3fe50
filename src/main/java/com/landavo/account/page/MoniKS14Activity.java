/*
 * Runs a timed mock exam over the question list taken from the shared global test data, one
 * question per ViewPager2 page. A question is answered by tapping an option, by filling blanks
 * through a picker dialog, or by judging a written answer right or wrong. Answer state lives on
 * each TmBean (mIsAnswer, mIsRight, mUserAnswer), and the adapter, the stats bar, the fail check
 * and the result dialogs all read it from the shared questions list. One Handler drives both the
 * one-second countdown and the delayed move to the next page. In mode 0 the exam is scored by
 * per-type points against a pass line; in any other mode it fails once wrong answers reach a
 * configured limit.
 */
package com.landavo.account.page;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.DriverGoTestBean;
import com.landavo.account.data.Global;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.ActivityMoniKaoshiItemBinding;
import com.landavo.account.databinding.ActivityMoniks14Binding;
import com.landavo.account.databinding.ItemActivityPracticeBinding;
import com.tang.pai.R;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;
import app.dialog.BlankFillDialog;
import app.dialog.CommonMsgDialog;
import app.dialog.ExamResultDialog;
import app.dialog.ImagePreviewDialog;
import app.dialog.VipAdDialog;
import org.greenrobot.eventbus.EventBus;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.ImageLoader;
import app.util.ImageUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.VipUtils;
import app.util.WxPayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Expects Global.ins().mDriverGoTestData to be filled before launch; without it the question list
 * stays empty and no countdown starts, because neither config gets set.
 */
public class MoniKS14Activity extends BaseActivity<ActivityMoniks14Binding> {

    /**
     * The adapter's item provider reads the questions field on every call, so refreshData can
     * replace that list and then only needs notifyDataSetChanged.
     */
    public CommonViewPagerAdapter pagerAdapter;
    /**
     * Carries both the countdown ticks and the one-second delayed page advance; onDestroy clears
     * everything queued on it.
     */
    public Handler uiHandler;
    /**
     * The tick currently scheduled, or null after stopCountdown; startCountdown removes the old
     * one first so only one tick chain runs at a time.
     */
    public Runnable countdownRunnable;
    /**
     * Membership flag copied from VipUtils; while false, pages at or beyond userAll render empty
     * and reaching them triggers the purchase prompt.
     */
    public boolean purchased = false;

    /**
     * Overwritten by initCountdown from the active config; the initial value is only used if that
     * config is missing.
     */
    public int remainingSeconds = 60; // seconds remaining

    /**
     * Read from driverFlag in onCreate. 0 selects points-based scoring with commonConfig; any
     * other value uses driverConfig's countdown and error limit.
     */
    public int examMode = 0;

    /**
     * Supplies testCountdown and errorCondition when examMode is not 0.
     */
    public DriverGoTestBean.DriverTestConfigBean driverConfig;
    /**
     * Supplies testTime, showAnswer, the per-type scores and passLine when examMode is 0.
     */
    public DriverGoTestBean.CommonExaminationConfigBean commonConfig;
    /**
     * Assigned the list instance held by the global data, so answer flags written here land on
     * those same objects.
     */
    public List<TmBean> questions = new ArrayList<>();

    // Current question index
    public int currentIndex = 0;
    /**
     * Taken from the "subjectId" intent extra, 0 if absent; it is sent with the record request,
     * the purchase and the question reload.
     */
    public int subjectId = 0;

    /**
     * Set when the user keeps answering after a failure, or when a submit hits the error limit.
     * Afterwards further failures move on without asking again, and the fail dialog offers only
     * home or retry.
     */
    public boolean examEnded = false;

    /**
     * Pixel sizes converted from dp in onCreate; imageWidth and textSize go with question text,
     * optionTextSize with options, answers and explanations.
     */
    public int imageWidth = 10;
    public int textSize = 10;
    public int optionTextSize = 10;
    /**
     * Stays -1 until reportNewId answers; reportAnswer and submitScore send whatever value it
     * holds at that moment.
     */
    public int recordId = -1;
    /**
     * Wall-clock start used by submitScore to report elapsed seconds; refreshData resets it.
     */
    public long startTime = 0;
    /**
     * Blank colors: highlightColor for a pick not yet graded, rightColor and wrongColor after
     * grading.
     */
    public int highlightColor = Color.BLUE;
    public int rightColor = Color.parseColor("#24B51D");
    public int wrongColor = Color.parseColor("#FF2C2C");
    /**
     * Padding placed on each side of text written into a blank, as in "1" + separator + text +
     * separator.
     */
    public String blankSeparator = "  ";

    @Override
    public void onEvent(AdTaskInfo taskInfo) {
        super.onEvent(taskInfo);
        Logger.logWarning(logTag, "onEvent >>" + taskInfo.getSource());
        switch (taskInfo.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
                VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        purchased = VipUtils.getInstance().isMember;
                        if (purchased) {
                            Global.ins().mDriverGoTestData.userAll = Global.ins().mDriverGoTestData.allNum;
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public ActivityMoniks14Binding createBinding() {
        return ActivityMoniks14Binding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();

        if (Global.ins().mDriverGoTestData != null) {
            // Set exam mode
            this.examMode = Global.ins().mDriverGoTestData.driverFlag;
            if (Global.ins().mDriverGoTestData.driverTestConfig != null) {
                this.driverConfig = Global.ins().mDriverGoTestData.driverTestConfig;
            }
            if (Global.ins().mDriverGoTestData.commonExaminationConfig != null) {
                this.commonConfig =  Global.ins().mDriverGoTestData.commonExaminationConfig;
            }
            // Load questions
            if (Global.ins().mDriverGoTestData.commonQuestionBankList != null) {
                this.questions = Global.ins().mDriverGoTestData.commonQuestionBankList;
                AppUtils.preprocessQuestions(this.questions);
            }
        }

        uiHandler = new Handler();
        imageWidth = DensityUtils.dpToPx(context, 50.0F);
        textSize = DensityUtils.dpToPx(context, 18.0F);
        optionTextSize = DensityUtils.dpToPx(context, 20.0F);
        if (getIntent() != null) {
            subjectId = getIntent().getIntExtra("subjectId", 0);
        }
        init();
        updateStats();

        initCountdown();
        startCountdown();

        VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                purchased = VipUtils.getInstance().isMember;
            }
        });
        startTime = System.currentTimeMillis();
        loadRecordId();
    }

    /**
     * Requests a new record id for this subject and stores it when the callback fires; until then
     * recordId keeps its previous value.
     */
    public void loadRecordId() {
        VipUtils.getInstance().reportNewId(subjectId, 2, 0, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                recordId = result;
            }
        });
    }

    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Wires the header buttons, builds the adapter that binds each question page, and installs the
     * page-change callback that grades skipped questions.
     */
    public void init() {
        binding.btnBack.setOnClickListener(v -> {
            showQuitDialog();
        });

        binding.tvSubmit.setOnClickListener(v -> {
            // Submitting early counts every unanswered question as wrong in checkExamResult.
            checkExamResult();
        });

        binding.llCollect.setOnClickListener(v -> {
            toggleCollect();
        });

        pagerAdapter = new CommonViewPagerAdapter(context, new CommonViewPagerAdapter.ItemProvider() {
            @Override
            public List getDataList() {
                return questions;
            }

            @Override
            public ItemActivityPracticeBinding createBinding(ViewGroup parent) {
                return ItemActivityPracticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(CommonViewPagerAdapter.VH holder, int position) {
                TmBean itemData = questions.get(position);
                final ItemActivityPracticeBinding binding = (ItemActivityPracticeBinding) holder.binding;
                // Without membership, pages at index userAll or later show nothing; e.g. userAll
                // 10 hides positions 10 and up, while 0 to 9 display normally.
                if (!purchased && Global.ins().mDriverGoTestData != null && position >= Global.ins().mDriverGoTestData.userAll) {
                    binding.scrollView.setVisibility(View.GONE);
                    return;
                }
                binding.scrollView.setVisibility(View.VISIBLE);
                if (itemData == null) return;
                // qType indexes the Consant.QUESTTYPE label array; a type past its end gets an
                // empty label instead of an exception.
                if (Consant.QUESTTYPE.length > itemData.qType) {
                    binding.tmTypeText.setText(Consant.QUESTTYPE[itemData.qType]);
                } else {
                    binding.tmTypeText.setText("");
                }
                // Measuring the type label here gives renderFillBlanks, called further down, a
                // measured width to pass to showHtmlWithClicks.
                binding.tmTypeText.measure(0, 0);

                // Display exam options
                if (itemData.qType == 6) {
                    // Type 6 answers go through numberListItems before display; every other type
                    // shows the raw answer string.
                    HtmlTextView.showHtml(activity, context, binding.daanText, AppUtils.numberListItems(itemData.answer), 0, optionTextSize);
                } else {
                    HtmlTextView.showHtml(activity, context, binding.daanText, itemData.answer, 0, optionTextSize);
                }
                // errorRate is a fraction; e.g. 0.37 becomes 37 before formatting, and a percent
                // sign is appended.
                binding.rateText.setText("错误率：" + AppUtils.formatDecimal(itemData.errorRate * 100) + "%");
                HtmlTextView.showHtml(activity, context, binding.explainText, buildExplainText(itemData), 0, optionTextSize);
                // The question gets its 1-based number as a prefix, e.g. position 4 gives "5:"
                // followed by the text.
                String questionText = (position + 1) + ":" + itemData.question;
                // Blank-fill questions render through renderFillBlanks with clickable blanks; the
                // rest render as plain HTML with imageWidth passed along.
                if (itemData.qType == 6) {
                    renderFillBlanks(position, binding, itemData);
                } else {
                    HtmlTextView.showHtml(activity, context, binding.tm1Text, questionText, imageWidth, textSize);
                }

                if (!TextUtils.isEmpty(itemData.pic)) {
                    binding.picImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadOriginalSize(itemData.pic, binding.picImage);
                } else {
                    binding.picImage.setVisibility(View.GONE);
                }

                // The judge-type views start hidden and are shown again below only for types 3 and
                // 4, because a recycled page may still show them from another question.
                binding.tkInput.setVisibility(View.GONE);
                binding.jdLayout.setVisibility(View.GONE);
                binding.answerTypeText.setVisibility(View.GONE);
                // Types 3 and 4 are judged by the user, who writes an answer and then taps right
                // or wrong. Once answered, the input locks and only the verdict and the stored
                // text remain.
                if (itemData.qType == 3 || itemData.qType == 4) {
                    binding.jdLayout.setVisibility(View.VISIBLE);
                    binding.jdButtonsLayout.setVisibility(View.VISIBLE);
                    binding.jdRightText.setVisibility(View.VISIBLE);
                    binding.jdErrText.setVisibility(View.VISIBLE);
                    binding.jdDaAnText.setVisibility(View.VISIBLE);
                    binding.jdInput.setFocusable(true);
                    binding.jdInput.setFocusableInTouchMode(true);

                    binding.jdInput.setText("");
                    if (itemData.mIsAnswer) {
                        binding.jdInput.setFocusable(false);
                        binding.jdInput.setFocusableInTouchMode(false);
                        if (itemData.mIsAnswer) {
                            if (itemData.mUserAnswer.size() > 0) {
                                binding.jdInput.setText(itemData.mUserAnswer.get(0));
                            }
                            binding.jdRightText.setVisibility(itemData.mIsRight ? View.VISIBLE : View.INVISIBLE);
                            binding.jdErrText.setVisibility(itemData.mIsRight ? View.INVISIBLE : View.VISIBLE);
                            binding.jdDaAnText.setVisibility(View.INVISIBLE);
                            binding.jdButtonsLayout.setVisibility(View.GONE);
                            binding.answerTypeText.setVisibility(View.VISIBLE);
                            binding.answerTypeText.setText(itemData.mIsRight ? "已选择正确" : "已选择错误");
                            binding.answerTypeText.setTextColor(getColor(itemData.mIsRight ? R.color._5A8FF7 : R.color._FF6969));
                        }
                    }
                }

                // Answer and explanation appear only after answering; in mode 0 they also require
                // commonConfig.showAnswer to be 0.
                boolean showAnswers =
                        (itemData.mIsAnswer && examMode != 0) || // 答题后显示（mode !=0）
                                (itemData.mIsAnswer && examMode == 0 && commonConfig.showAnswer == 0);
                binding.daanLayout.setVisibility(showAnswers ? View.VISIBLE : View.GONE);
                binding.explainLayout.setVisibility(showAnswers ? View.VISIBLE : View.GONE);
                // The confirm button is shown only for unanswered type 2, where options toggle,
                // and type 6, where blanks are filled one at a time; neither finishes on a single
                // tap.
                binding.sureDaanText.setVisibility((itemData.mIsAnswer || !(itemData.qType == 2 || itemData.qType == 6)) ? View.GONE : View.VISIBLE);

                // Runs for every type; with no option text at all, every existing option row is
                // hidden.
                renderOptions(binding.contentLayout, itemData);

                binding.bankFillLayout.setVisibility(itemData.qType == 6 ? View.VISIBLE : View.GONE);
                // randomAnswer_bf holds the candidate texts offered for the blanks and is shown
                // through joinLines.
                if (itemData.randomAnswer_bf != null) {
                    HtmlTextView.showHtml(activity, context, binding.rmAnswerBfText, AppUtils.joinLines(itemData.randomAnswer_bf), 0, optionTextSize);
                }

                final TmBean item = itemData;

                // 图片
                binding.picImage.setOnClickListener(v -> {
                    onPicClick(item, v);
                });

                binding.sureDaanText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // For type 4 the tkInput text is added as the user's answer before
                            // grading; other types already hold their picks in mUserAnswer.
                            if (item.qType == 4) {
                                item.mUserAnswer.add(binding.tkInput.getText().toString());
                                onAnswered(item);
                            } else {
                                onAnswered(item);
                            }
                    }
                });
                binding.savePicLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Captures the question content area as a bitmap and saves it as an image.
                        Bitmap bitmap = ImageUtils.getViewBitmap(binding.tmContentLayout);
                        ImageUtils.saveImage(activity, bitmap);
                        ToastUtil.postShort("保存成功");
                    }
                });
                binding.errReportLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxPayHelper.getInstance().openCustomerService();
                    }
                });
                // The label text itself is the toggle state: "显示答案" reveals answer and
                // explanation, any other text hides them.
                binding.jdDaAnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.equals(binding.jdDaAnText.getText().toString(), "显示答案")) {
                            binding.jdDaAnText.setText("收起答案");
                            binding.daanLayout.setVisibility(View.VISIBLE);
                            binding.explainLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.jdDaAnText.setText("显示答案");
                            binding.daanLayout.setVisibility(View.INVISIBLE);
                            binding.explainLayout.setVisibility(View.GONE);
                        }
                    }
                });
                // The user's own verdict becomes the grade: right marks the question correct, err
                // marks it wrong, and the written text is stored as the answer. mIsAnswer is set
                // here because onAnswered skips types 3 and 4.
                binding.jdRightText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.mIsAnswer) return;
                        item.mIsAnswer = true;
                        item.mIsRight = true;
                        item.mUserAnswer.add(binding.jdInput.getText().toString());
                        onAnswered(item);
                    }
                });
                binding.jdErrText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.mIsAnswer) return;
                        item.mIsAnswer = true;
                        item.mIsRight = false;
                        item.mUserAnswer.add(binding.jdInput.getText().toString());
                        onAnswered(item);
                    }
                });
            }

            public final void onPicClick(TmBean itemData, View v) {
                if (!TextUtils.isEmpty(itemData.pic)) {
                    ImagePreviewDialog.showPreview(activity, itemData.pic);
                }
            }

        });
        binding.viewPager2.setAdapter(pagerAdapter);
        // Keeps three pages on each side of the current one attached, so those pages change only
        // through explicit notify calls.
        binding.viewPager2.setOffscreenPageLimit(3);
        binding.viewPager2.setCurrentItem(0);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Logger.logWarning(logTag, "onPageSelected >>" + position);
                currentIndex = position;
                updateStats();
                // Passes the 1-based number of the new page, so with userAll 10, landing on
                // position 9 already brings up the purchase prompt.
                checkPurchaseLimit(currentIndex + 1);
                if (currentIndex - 1 >= 0) {
                    // A question left without an answer counts as wrong
                    TmBean currentQuestion = questions.get(currentIndex - 1);
                    if (currentQuestion != null && !currentQuestion.mIsAnswer) {
                        currentQuestion.mIsAnswer = true;
                        currentQuestion.mIsRight = false;
                        currentQuestion.mKSTime = remainingSeconds;
                        reportAnswer(currentQuestion.id, false);
                        pagerAdapter.notifyItemChanged(currentIndex - 1);
                    }
                    updateStats();
                    // On the first failure, the dialog's continue option sets examEnded and
                    // restarts the countdown that showFailDialog stopped, as long as questions
                    // remain past currentIndex.
                    if (isFailed()) {
                        if (!examEnded) {
                            showFailDialog(new SimpleCallback() {
                                @Override
                                public void onDone() {
                                    examEnded = true;
                                    if (questions.size() > currentIndex) {
                                        startCountdown();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one row for each non-empty option from option1 to option8, in order, reusing rows
     * already in the layout and inflating only the missing ones. The first character of each
     * option text is its key, and both mUserAnswer and the answer string are matched on that key.
     */
    public void renderOptions(LinearLayout optionLayout, TmBean item) {
        if (item == null) return;
        List<String> options = new ArrayList<>();
        if (!TextUtils.isEmpty(item.option1))
            options.add(item.option1);
        if (!TextUtils.isEmpty(item.option2))
            options.add(item.option2);
        if (!TextUtils.isEmpty(item.option3))
            options.add(item.option3);
        if (!TextUtils.isEmpty(item.option4))
            options.add(item.option4);
        if (!TextUtils.isEmpty(item.option5))
            options.add(item.option5);
        if (!TextUtils.isEmpty(item.option6))
            options.add(item.option6);
        if (!TextUtils.isEmpty(item.option7))
            options.add(item.option7);
        if (!TextUtils.isEmpty(item.option8))
            options.add(item.option8);
        for (int i = 0; i < options.size(); i++) {
            View optionView = optionLayout.getChildAt(i);
            ActivityMoniKaoshiItemBinding optionBinding;
            // A new row keeps its binding in the view tag, so later calls reuse it without
            // inflating again.
            if (optionView == null) {
                optionBinding = ActivityMoniKaoshiItemBinding.inflate(getLayoutInflater());
                optionView = optionBinding.getRoot();
                optionView.setTag(optionBinding);
                optionLayout.addView(optionView);
            } else {
                optionBinding = (ActivityMoniKaoshiItemBinding) optionView.getTag();
            }
            optionView.setVisibility(View.VISIBLE);
            String optionText = options.get(i);
            HtmlTextView.showHtml(activity, context, optionBinding.tvSelectMode, optionText, 0, optionTextSize);
            // Once answered, a chosen key found in the answer shows the right icon, a chosen key
            // not in it shows the wrong icon, and a correct key left unchosen still shows the
            // right icon. E.g. answer "AC" with picks A and B marks A right, B wrong, C right and
            // D blank.
            if (item.mIsAnswer) {
                if (item.mUserAnswer.contains(optionText.substring(0, 1))) {
                    if (item.answer.contains(optionText.substring(0, 1))) {
                        optionBinding.img.setImageResource(R.mipmap.icon_lianxi_dui);
                    } else {
                        optionBinding.img.setImageResource(R.mipmap.icon_moni_err);
                    }
                } else {
                    if (item.answer.contains(optionText.substring(0, 1))) {
                        optionBinding.img.setImageResource(R.mipmap.icon_lianxi_dui);
                    } else {
                        optionBinding.img.setImageDrawable(null);
                    }
                }
            } else {
                // Before answering, the right icon only marks the current selection.
                if (item.mUserAnswer.contains(optionText.substring(0, 1))) {
                    optionBinding.img.setImageResource(R.mipmap.icon_lianxi_dui);
                } else {
                    optionBinding.img.setImageDrawable(null);
                }
            }
            optionBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.mIsAnswer) return;
                    // Every type except 2 clears earlier picks first, so it holds at most one key;
                    // type 2 toggles keys in and out of the list.
                    if (item.qType != 2) {
                        item.mUserAnswer.clear();
                    }
                    if (item.mUserAnswer.contains(optionText.substring(0, 1))) {
                        item.mUserAnswer.remove(optionText.substring(0, 1));
                    } else {
                        item.mUserAnswer.add(optionText.substring(0, 1));
                    }
                    // Type 0 skips the redraw here because onAnswered follows at once and its
                    // notifyItemChanged rebinds the current page.
                    if (item.qType != 0) {
                        renderOptions(optionLayout, item);
                    }
                    // Any type but 2 is graded on this single tap; type 2 waits for the confirm
                    // button.
                    if (item.qType != 2) {
                        onAnswered(item);
                    }
                }
            });
        }
        // Rows beyond the current option count are hidden rather than removed, so a question with
        // more options can reuse them later.
        for (int i = options.size(); i < optionLayout.getChildCount(); i++) {
            optionLayout.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Draws a type 6 question with its blanks as clickable spans and, once answered, colors each
     * blank right or wrong and writes text into it. The span list and marked-up text are built
     * once and cached on the bean as bfList and question_bf. Every later change rewrites
     * question_bf through replaceClickSpan and then shows it again.
     */
    public void renderFillBlanks(int position, ItemActivityPracticeBinding binding, TmBean itemData) {
        if (itemData == null || binding == null) return;
        if (itemData.qType != 6) return;
        // Blanks are found by the "(#)" marker in the numbered question text, and only while
        // bfList is null, so the number in the cached text comes from the first binding.
        if (itemData.bfList == null) {
            String questionText = (position + 1) + ":" + itemData.question;
            itemData.bfList = AppUtils.findClickSpans(questionText, "(#)", highlightColor, 0);
            itemData.question_bf = AppUtils.markClickTexts(questionText, itemData.bfList, highlightColor);
        }
        if (itemData.mIsAnswer) {
            List<String> answerList = new ArrayList<>();
            // The answer is split into one key per blank when it contains a comma. Without a
            // comma, the whole answer is the key for a single blank.
            if (itemData.answer.contains(",")) {
                // E.g. answer "B,D,A" gives keys B, D and A for blanks 1 to 3.
                answerList.addAll(Arrays.asList(itemData.answer.split(",")));
            } else {
                answerList.add(itemData.answer);
            }
            // Counts only non-empty entries, since unfilled blanks hold "" placeholders.
            int userAnswerCount = 0;
            if (itemData.mUserAnswer != null) {
                for (String a : itemData.mUserAnswer) {
                    if (!TextUtils.isEmpty(a)) {
                        userAnswerCount += 1;
                    }
                }
            }
            if (itemData.bfList != null) {
                for (int i = 0; i < itemData.bfList.size(); i++) {
                    HtmlTextView.ClickData clickData = itemData.bfList.get(i);
                    // A blank counts as wrong only when the whole question is not right and the
                    // entry at that index is missing or differs from its key; when mIsRight is
                    // true, every blank takes the right branch.
                    if (!itemData.mIsRight &&
                            (itemData.mUserAnswer == null || i >= itemData.mUserAnswer.size() || i >= answerList.size() ||
                                    !TextUtils.equals(itemData.mUserAnswer.get(i), answerList.get(i)))) {
                        clickData.color = wrongColor;
                        if (userAnswerCount == 0) {
                            // Nothing was filled in: show the correct answer in the wrong color
                            if (clickData.bgColor == Color.WHITE) {
                                // With nothing filled in, a blank shows its correct text in
                                // wrongColor. The candidate whose first character equals the key
                                // supplies the full text, with the bare key as fallback; e.g. key
                                // "D" shows the candidate starting with "D".
                                if (itemData.randomAnswer_bf != null && i < answerList.size()) {
                                    String realOne = "";
                                    for (int j = 0; j < itemData.randomAnswer_bf.size(); j++) {
                                        if (TextUtils.equals(answerList.get(i), itemData.randomAnswer_bf.get(j).substring(0, 1))) {
                                            realOne = itemData.randomAnswer_bf.get(j);
                                            break;
                                        }
                                    }
                                    if (!TextUtils.isEmpty(realOne)) {
                                        itemData.question_bf = AppUtils.replaceClickSpan(itemData.question_bf, itemData.bfList, clickData.index, (clickData.index + 1) + blankSeparator + realOne + blankSeparator, wrongColor);
                                    } else {
                                        itemData.question_bf = AppUtils.replaceClickSpan(itemData.question_bf, itemData.bfList, clickData.index, (clickData.index + 1) + blankSeparator + answerList.get(i) + blankSeparator, wrongColor);
                                    }
                                }
                            }
                        } else {
                            // When some blanks were filled, a wrong blank still at Color.WHITE is
                            // labelled "未作答" instead of being given the correct text.
                            // AnswerPickCallback stores the picked index in bgColor, so picked
                            // blanks fail the WHITE test and keep their own text.
                            if (clickData.bgColor == Color.WHITE) {
                                itemData.question_bf = AppUtils.replaceClickSpan(itemData.question_bf, itemData.bfList, clickData.index, (clickData.index + 1) + blankSeparator + "未作答" + blankSeparator, wrongColor);
                            }
                        }
                    } else {
                        // Right blanks still at Color.WHITE show the matching candidate text in
                        // rightColor, looked up the same way as above.
                        clickData.color = rightColor;
                        if (clickData.bgColor == Color.WHITE) {
                            if (itemData.randomAnswer_bf != null && i < answerList.size()) {
                                String realOne = "";
                                for (int j = 0; j < itemData.randomAnswer_bf.size(); j++) {
                                    if (TextUtils.equals(answerList.get(i), itemData.randomAnswer_bf.get(j).substring(0, 1))) {
                                        realOne = itemData.randomAnswer_bf.get(j);
                                        break;
                                    }
                                }
                                if (!TextUtils.isEmpty(realOne)) {
                                    itemData.question_bf = AppUtils.replaceClickSpan(itemData.question_bf, itemData.bfList, clickData.index, (clickData.index + 1) + blankSeparator + realOne + blankSeparator, rightColor);
                                } else {
                                    itemData.question_bf = AppUtils.replaceClickSpan(itemData.question_bf, itemData.bfList, clickData.index, (clickData.index + 1) + blankSeparator + answerList.get(i) + blankSeparator, rightColor);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Before answering, the answer list is seeded with one "" per blank so
            // AnswerPickCallback can set by blank index; e.g. three blanks give ["", "", ""].
            if (itemData.mUserAnswer == null || itemData.mUserAnswer.isEmpty()) {
                if (itemData.bfList != null) {
                    for (int i = 0; i < itemData.bfList.size(); i++) {
                        itemData.mUserAnswer.add("");
                    }
                }
            }
        }
        HtmlTextView.showHtmlWithClicks(activity,
                context, binding.tm1Text, itemData.question_bf, binding.tmTypeText.getMeasuredWidth(), textSize,
                itemData.bfList, new SpanClickHandler(this, itemData, position, binding));
    }

    /**
     * Links a tapped blank to the picker dialog for one bean and page; as a static class it holds
     * explicit references to the activity, bean, page position and page binding. Taps are ignored
     * once the question is answered.
     */
    public static class SpanClickHandler implements HtmlTextView.ClickListener {
        public final MoniKS14Activity activity;
        public final ItemActivityPracticeBinding binding;
        public final TmBean bean;
        public final int index;

        public SpanClickHandler(MoniKS14Activity activity, TmBean bean, int index, ItemActivityPracticeBinding binding) {
            this.activity = activity;
            this.bean = bean;
            this.index = index;
            this.binding = binding;
        }

        @Override
        public void onSpanClick(ClickableSpan span, HtmlTextView.ClickData clickData) {
            Logger.logWarning(logTag, "click bf " + clickData.toString());
            if (bean.mIsAnswer) return;
            activity.showBlankPicker(bean, clickData, new AnswerPickCallback(this, clickData));
        }

        /**
         * Applies the candidate index chosen in the picker to the blank that was tapped, then
         * redraws the question.
         */
        public static class AnswerPickCallback implements ValueCallback<Integer> {
            public final HtmlTextView.ClickData clickData;
            public final SpanClickHandler spanHandler;

            public AnswerPickCallback(SpanClickHandler spanHandler, HtmlTextView.ClickData clickData) {
                this.spanHandler = spanHandler;
                this.clickData = clickData;
            }

            @Override
            public void onResult(Integer result) {
                // Storing the chosen index in bgColor takes the blank out of the Color.WHITE
                // checks in renderFillBlanks.
                clickData.bgColor = result;
                String answer = spanHandler.bean.randomAnswer_bf.get(result);
                // Only the first character of the candidate is kept, matching how answer keys are
                // compared; mUserAnswer must already hold an entry at this blank index.
                spanHandler.bean.mUserAnswer.set(clickData.index, answer.substring(0, 1));
                // E.g. picking a candidate for blank index 1 writes "2" + separator + candidate +
                // separator in highlightColor.
                spanHandler.bean.question_bf = AppUtils.replaceClickSpan(spanHandler.bean.question_bf, spanHandler.bean.bfList, clickData.index, (clickData.index + 1) + spanHandler.activity.blankSeparator + answer + spanHandler.activity.blankSeparator, spanHandler.activity.highlightColor);
                spanHandler.activity.renderFillBlanks(spanHandler.index, spanHandler.binding, spanHandler.bean);
            }
        }
    }

    /**
     * Starts or resumes the one-second countdown from remainingSeconds without resetting it. It
     * does nothing when the active mode's config is missing or the activity is finishing. When the
     * count reaches zero, it calls checkExamResult and schedules no further tick.
     */
    public void startCountdown() {
        if (examMode == 0) {
            if (commonConfig == null) {
                return;
            }
        } else {
            if (driverConfig == null) {
                return;
            }
        }
        if (activity == null || activity.isFinishing()) return;
        // remainingSeconds is multiplied by 1000 because formatMinSec takes milliseconds.
        binding.tvTime.setText("倒计时 " + DateUtils2.formatMinSec(remainingSeconds * 1000) + "s");
        Logger.logWarning(logTag, "doStartProgress " + remainingSeconds);
        if (countdownRunnable != null) {
            uiHandler.removeCallbacks(countdownRunnable);
        }

        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                remainingSeconds--;
                binding.tvTime.setText("倒计时 " + DateUtils2.formatMinSec(remainingSeconds * 1000) + "s");
                if (remainingSeconds <= 0) {
                    checkExamResult();
                } else
                    uiHandler.postDelayed(this, 1000);
            }
        };
        uiHandler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * Recounts right and wrong answers across all answered questions on every call, so any change
     * to answer state shows up. Progress is right plus wrong over the total; e.g. 7 right and 2
     * wrong out of 50 shows "9" and "/50".
     */
    public void updateStats() {
        int right = 0;
        int err = 0;

        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = questions.get(i);
            if (tm.mIsAnswer) {
                if (tm.mIsRight) {
                    right++;
                } else {
                    err++;
                }
            }
        }

        binding.tvRightNum.setText("" + right);
        binding.tvErrNum.setText("" + err);
        binding.tvStartP.setText("" + (right + err));
        binding.tvAllP.setText("/" + questions.size());

        // The collect icon follows the pager's current item, not currentIndex.
        int currentItem = binding.viewPager2.getCurrentItem();
        if (questions.size() > currentItem) {
            TmBean bean = questions.get(currentItem);
            if (bean != null) {
                binding.imgSelector.setSelected(bean.collectType == 1);
            }
        }
    }

    /**
     * Counts wrong answers from the first question on, stopping at the first unanswered one, and
     * fails once the count reaches errorCondition. E.g. limit 3 with answers right, wrong, wrong,
     * wrong fails at the fourth. Without driverConfig the limit is 0, so the first wrong answer
     * fails; mode 0 never fails here.
     */
    public boolean isFailed() {
        if (this.examMode == 0) {
            return false;
        }
        int maxErrorCount = driverConfig != null ? driverConfig.errorCondition : 0;
        int errorCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = questions.get(i);
            if (tm.mIsAnswer) {
                if (!tm.mIsRight) {
                    errorCount++;
                    if (errorCount >= maxErrorCount) {
                        return true;
                    }
                }
            } else {
                break;
            }
        }
        return false;
    }

    /**
     * realIndex is 1-based. Nothing happens for members, when all questions are already unlocked,
     * or before the index reaches userAll; otherwise the fee config is fetched and the purchase
     * dialog shown.
     */
    public void checkPurchaseLimit(int realIndex) {
        if (Global.ins().mDriverGoTestData == null) return;
        if (purchased) return;
        if (Global.ins().mDriverGoTestData.userAll == Global.ins().mDriverGoTestData.allNum) return;
        if (realIndex >= Global.ins().mDriverGoTestData.userAll) {
            VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
                @Override
                public void onDone() {
                    int joinVipFee = 0;
                    if (VipUtils.getInstance().vipFeeConfig != null) {
                        joinVipFee = VipUtils.getInstance().vipFeeConfig.qTypeCharge2;
                    }
                    SpannableStringBuilder ssb = new SpannableStringBuilder("开通会员或");
                    String strFee = "" + joinVipFee;
                    // "开通会员或" is 5 characters long, so leftCount marks the end of the fee digits;
                    // fee 30 colors characters 5 to 7, which hold "30".
                    int leftCount = 5 + strFee.length();
                    ssb.append(strFee);
                    ssb.setSpan(new ForegroundColorSpan(context.getColor(R.color._ff2c2c)), leftCount - strFee.length(), leftCount, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append("拍拍点1次");
                    VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
                    params.scene = 1;
                    params.title = "";
                    params.extra = ssb;
                    params.closeable = true;
                    params.skipable = true;
                    params.hint = joinVipFee + "拍拍点购买";
                    VipAdDialog.show(activity, params, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer result) {
                            // Result 2 buys access with points through purchaseTime and unlocks
                            // only when that reports 1; result 3 unlocks at once; any other result
                            // changes nothing.
                            if (result == 2) {
                                VipUtils.getInstance().purchaseTime(activity, subjectId, 2, 6, new ValueCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer result) {
                                        if (result == 1) {
                                            Global.ins().mDriverGoTestData.userAll = Global.ins().mDriverGoTestData.allNum;
                                            pagerAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            } else if (result == 3) {
                                Global.ins().mDriverGoTestData.userAll = Global.ins().mDriverGoTestData.allNum;
                                pagerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Full exam length in seconds for the active mode, or 0 when its config is missing.
     */
    public int getTotalTime() {
        if (examMode == 0) {
            if (commonConfig != null) return commonConfig.testTime;
        } else {
            if (driverConfig != null) return driverConfig.testCountdown;
        }
        return 0;
    }

    /**
     * Pauses the countdown while asking. The confirm button only closes the dialog, and the
     * dismiss listener restarts the countdown; the cancel button submits the score and closes the
     * activity.
     */
    public void showQuitDialog() {
        AppUtils.buildColoredText(new String[]{
                "本次考试还有", "#212121",
                "" + (questions.size() - currentIndex), "#FF2C2C",
                "道题未答，\n确定退出考试？", "#212121"
        });
        final CommonMsgDialog commonMsgDialog = new CommonMsgDialog(activity, R.style.mydialog);
        commonMsgDialog.setOwnerActivity(activity);
        commonMsgDialog.setContent("\n注意！交卷本次考试成绩将作废！\n\n");
        commonMsgDialog.setTitle("退出考试");
        commonMsgDialog.setCancelText("取消考试");
        commonMsgDialog.setConfirmText("继续考试");
        stopCountdown();
        commonMsgDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                submitScore();
                finish();
            }
        });
        commonMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                startCountdown();
            }
        });
        commonMsgDialog.show();
    }

    /**
     * Stops the countdown, submits progress and shows the fail summary. The callback runs only
     * when the user chooses to keep answering mid-exam.
     */
    public void showFailDialog(SimpleCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        stopCountdown();
        ExamResultDialog dialog = new ExamResultDialog(activity, R.style.mydialog);
        dialog.setOwnerActivity(activity);
        dialog.setTitle("考试不合格");
        submitProgress();
        // At the last question or after the exam has ended, the buttons are home and retry;
        // otherwise continue and submit now, and the listener below tests the same condition.
        if (examEnded || questions.size() - 1 == currentIndex) {
            dialog.setCancelText("返回首页");
            dialog.setConfirmText("再次模拟");
        } else {
            dialog.setCancelText("继续答题");
            dialog.setConfirmText("现在交卷");
        }
        // Counts right, wrong and unanswered questions across the whole list.
        int rightCount = 0;
        int errCount = 0;
        int unAnswerCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = questions.get(i);
            if (tm.mIsAnswer) {
                if (tm.mIsRight) {
                    rightCount++;
                } else {
                    errCount++;
                }
            } else {
                unAnswerCount++;
            }
        }
        dialog.setScore(unAnswerCount);
        dialog.setCorrectCount(errCount);
        // Integer percent of right answers; e.g. 40 right out of 50 gives 80.
        dialog.setWrongCount((int) (rightCount * 1.0d / questions.size() * 100));
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // Mid-exam, the confirm button closes the activity; at the end it reloads
                // questions for a new attempt.
                if (!examEnded && questions.size() - 1 != currentIndex) {
                    finish();
                    return;
                }
                loadExamFromServer();
            }

            @Override
            public void onCancel() {
                // Mid-exam, the cancel button returns to answering through the callback; at the
                // end it closes the activity.
                if (!examEnded && questions.size() - 1 != currentIndex) {
                    if (callback != null) {
                        callback.onDone();
                    }
                } else {
                    finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the bottom picker listing randomAnswer_bf for a type 6 question, preselected from the
     * tapped blank, and forwards the chosen index. Null beans and other types are ignored.
     */
    public void showBlankPicker(TmBean itemData, HtmlTextView.ClickData clickData, ValueCallback<Integer> callback) {
        if (itemData == null) return;
        if (itemData.qType != 6) return;
        BlankFillDialog blankFillDialog = new BlankFillDialog(context, R.style.BottomDialogStyle);
        blankFillDialog.setOwnerActivity(activity);
        blankFillDialog.setAnswers(itemData.randomAnswer_bf);
        blankFillDialog.setPreselected(clickData);
        blankFillDialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                callback.onResult(result);
            }
        });
        blankFillDialog.show();
    }

    /**
     * Flips collectType between 0 and 1 only after the server answers code 200; any other response
     * or a failure leaves it unchanged. The target is the pager's current item.
     */
    public void toggleCollect() {
        int currentItem = binding.viewPager2.getCurrentItem();
        TmBean current = null;
        if (questions.size() > currentItem) {
            current = questions.get(currentItem);
        }
        if (current == null) return;

        final TmBean finalCurrent = current;
        ApiClient.getInstance().collectQuestion(current.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult result = JsonUtil.fromJson(json, ResponseResult.class);
                if (result == null) return;
                if (result.code == 200) {
                    if (finalCurrent.collectType == 0) {
                        finalCurrent.collectType = 1;
                        ToastUtil.postShort("收藏成功");
                    } else {
                        finalCurrent.collectType = 0;
                        ToastUtil.postShort("取消收藏成功");
                    }
                    updateStats();
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * Joins the non-empty explanation parts with newlines; e.g. only explain1 and explain3 give
     * explain1 + "\n" + explain3, and an empty explain1 makes the result start with a newline.
     */
    public String buildExplainText(TmBean itemData) {
        StringBuilder explainText = new StringBuilder();
        if (!TextUtils.isEmpty(itemData.explain1)) {
            explainText.append(itemData.explain1);
        }
        if (!TextUtils.isEmpty(itemData.explain2)) {
            explainText.append("\n");
            explainText.append(itemData.explain2);
        }
        if (!TextUtils.isEmpty(itemData.explain3)) {
            explainText.append("\n");
            explainText.append(itemData.explain3);
        }
        if (!TextUtils.isEmpty(itemData.explain4)) {
            explainText.append("\n");
            explainText.append(itemData.explain4);
        }
        if (!TextUtils.isEmpty(itemData.explain5)) {
            explainText.append("\n");
            explainText.append(itemData.explain5);
        }
        return explainText.toString();
    }

    /**
     * On success, replaces the shared test data and restarts the exam from it. A non-200 code
     * shows the server message; a network failure shows a retry hint.
     */
    public void loadExamFromServer() {
        ApiClient.getInstance().getQuestions(subjectId, 2, 0, 200, 0, 0, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                DriverGoTestBean result = JsonUtil.fromJson(json, DriverGoTestBean.class);
                if (result == null) return;
                if (result.code == 200) {
                    // Replacing the global data object lets refreshData read the new configs and
                    // questions from it.
                    Global.ins().mDriverGoTestData = result;
                    refreshData();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * Restarts the exam from the global data: fresh configs and questions, index 0, examEnded
     * cleared, a new start time and record id, the countdown reset to full time and the pager back
     * on the first page. examMode keeps the value read in onCreate.
     */
    public void refreshData() {
        if (Global.ins().mDriverGoTestData != null) {
            if (Global.ins().mDriverGoTestData.driverTestConfig != null) {
                this.driverConfig = Global.ins().mDriverGoTestData.driverTestConfig;
            }
            if (Global.ins().mDriverGoTestData.commonExaminationConfig != null) {
                this.commonConfig =  Global.ins().mDriverGoTestData.commonExaminationConfig;
            }
            // Load questions
            if (Global.ins().mDriverGoTestData.commonQuestionBankList != null) {
                this.questions = Global.ins().mDriverGoTestData.commonQuestionBankList;
                AppUtils.preprocessQuestions(this.questions);
            }
        }
        this.currentIndex = 0;
        this.examEnded = false;
        this.startTime = System.currentTimeMillis();
        // Going back to -1 means answers reported before the new id arrives are not filed under
        // the previous record.
        this.recordId = -1;
        loadRecordId();
        initCountdown();
        startCountdown();
        updateStats();
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager2.setCurrentItem(currentIndex, false);
    }

    /**
     * Resets remainingSeconds to the full time of the active mode; with its config missing, the
     * current value is kept.
     */
    public void initCountdown() {
            if (examMode == 0) {
                if (commonConfig != null) {
                    remainingSeconds = commonConfig.testTime;
                }
            } else {
                if (driverConfig != null) {
                    remainingSeconds = driverConfig.testCountdown;
                }
            }
    }

    /**
     * Mode 0 weights each correct answer by its type's score; other modes count correct answers.
     * The result is reported with elapsed seconds under recordId. Types without a case add
     * nothing; e.g. two correct type 0 at danxuanScore 1 plus one type 2 at duoxuanScore 2 gives
     * 4.
     */
    public void submitScore() {
        int scoreCount = 0;
        if (examMode == 0) {
            for (int i = 0; i < questions.size(); i++) {
                TmBean tm = questions.get(i);
                boolean isCorrect = false;
                if (tm.mIsAnswer && tm.mIsRight) {
                    isCorrect = true;
                }
                switch (tm.qType) {
                    case 0: {
                        scoreCount += isCorrect ? commonConfig.danxuanScore : 0;
                        break;
                    }
                    case 1: {
                        scoreCount += isCorrect ? commonConfig.panduanScore : 0;
                        break;
                    }
                    case 2: {
                        scoreCount += isCorrect ? commonConfig.duoxuanScore : 0;
                        break;
                    }
                    case 3: {
                        scoreCount += isCorrect ? commonConfig.yingyongScore : 0;
                        break;
                    }
                    case 4: {
                        scoreCount += isCorrect ? commonConfig.tiankongScore : 0;
                        break;
                    }
                    case 6: {
                        scoreCount += isCorrect ? commonConfig.xuanciScore : 0;
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < questions.size(); i++) {
                TmBean tm = questions.get(i);
                if (tm.mIsAnswer && tm.mIsRight) {
                    scoreCount++;
                }
            }
        }
        // Wall-clock seconds since startTime, including time spent in dialogs; e.g. 95,400 ms
        // gives 95.
        long speedTime = (System.currentTimeMillis() - startTime) / 1000;
        VipUtils.getInstance().reportPracticeResult(recordId, -1, -1, speedTime, scoreCount, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer result) {

            }
        });
    }

    public void onAnswered(TmBean itemData) {

        // Types 3 and 4 already carry their verdict from the right and wrong buttons, so only
        // other types are graded here; an empty selection counts as wrong.
        if (itemData.qType != 3 && itemData.qType != 4) {
            itemData.mIsAnswer = true;
            itemData.mIsRight = true;
            itemData.mKSTime = remainingSeconds;
            if (itemData.mUserAnswer.size() > 0) {
                itemData.mIsRight = AppUtils.isAnswerCorrect(itemData);
            } else {
                itemData.mIsRight = false;
            }
        }

        // Rebinds by currentIndex, so the answered question is expected to be on the current page.
        pagerAdapter.notifyItemChanged(currentIndex);
        updateStats();

        reportAnswer(itemData.id, itemData.mIsRight);
        checkPurchaseLimit(currentIndex + 1);
        // The one-second delay keeps the graded page on screen before moving on.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                advanceToNext();
            }
        }, 1000);
    }

    /**
     * Counts unanswered and wrong questions together. In mode 0 the points-based result is shown;
     * otherwise reaching errorCondition ends the exam with the fail dialog, e.g. limit 11 with 8
     * wrong and 3 unanswered fails.
     */
    public void checkExamResult() {
        int errCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = questions.get(i);
            if (!tm.mIsAnswer || !tm.mIsRight) {
                errCount++;
            }
        }
        if (examMode == 0) {
            showFinalResult();
        } else {
            if (errCount >= driverConfig.errorCondition) {
                examEnded = true;
                showFailDialog(null);
            } else {
                showPassResult();
            }
        }
    }

    /**
     * When isFailed is true, the first time shows the fail dialog, whose continue option marks the
     * exam ended and moves on with the countdown restarted; later failures move on directly. Past
     * the last question, the fail dialog appears again. Without a failure, the pager moves to the
     * next page, or the result for the mode is shown after the last question.
     */
    public void advanceToNext() {
        if (isFailed()) {
            if (examEnded) {
                currentIndex++;
                if (questions.size() > currentIndex) {
                    binding.viewPager2.setCurrentItem(currentIndex, true);
                } else {
                    showFailDialog(null);
                }
            } else {
                showFailDialog(new SimpleCallback() {
                    @Override
                    public void onDone() {
                        examEnded = true;
                        currentIndex++;
                        if (questions.size() > currentIndex) {
                            binding.viewPager2.setCurrentItem(currentIndex, true);
                            startCountdown();
                        } else {
                            showFailDialog(null);
                        }
                    }
                });
            }
            return;
        }
        currentIndex++;
        if (questions.size() > currentIndex) {
            binding.viewPager2.setCurrentItem(currentIndex, true);
        } else {
            if (examMode == 0) {
                showFinalResult();
            } else {
                showPassResult();
            }
        }
    }

    /**
     * Nulling the field tells startCountdown and later stop calls that no tick is scheduled.
     */
    private void stopCountdown() {
        if (countdownRunnable != null) {
            uiHandler.removeCallbacks(countdownRunnable);
            countdownRunnable = null;
        }
    }

    /**
     * Stops the clock and shows time used, correct count and weighted score for mode 0, with retry
     * reloading questions and cancel closing the activity.
     */
    public void showFinalResult() {
        stopCountdown();
        // Time used is full time minus what is left; e.g. 2700 total with 1500 left gives 1200
        // seconds, shown as 20 minutes 0 seconds.
        int duration = getTotalTime() - remainingSeconds;
        int score = 0;
        int correctCount = 0;

        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = questions.get(i);
            boolean isCorrect = false;
            if (tm.mIsAnswer && tm.mIsRight) {
                isCorrect = true;
                correctCount++;
            }
            switch (tm.qType) {
                case 0: {
                    score += isCorrect ? commonConfig.danxuanScore : 0;
                    break;
                }
                case 1: {
                    score += isCorrect ? commonConfig.panduanScore : 0;
                    break;
                }
                case 2: {
                    score += isCorrect ? commonConfig.duoxuanScore : 0;
                    break;
                }
                case 3: {
                    score += isCorrect ? commonConfig.yingyongScore : 0;
                    break;
                }
                case 4: {
                    score += isCorrect ? commonConfig.tiankongScore : 0;
                    break;
                }
                case 6: {
                    score += isCorrect ? commonConfig.xuanciScore : 0;
                    break;
                }
            }
        }

        int minute = duration / 60;
        int second = duration - minute * 60;
        // Passing means score at or above passLine; the pass icon is shown only then.
        String passSpanText = score >= commonConfig.passLine ? "合格" : "不合格";
        String content = "本次考试时间" + minute + "分" + second + "秒，答对" + correctCount + "道\n题，获得" + score + "分，考试" + passSpanText + "。";
        final CommonMsgDialog commonMsgDialog = new CommonMsgDialog(activity, R.style.mydialog);
        commonMsgDialog.setOwnerActivity(activity);
        commonMsgDialog.setContent(content);
        commonMsgDialog.setTitle("考试" + passSpanText);
        commonMsgDialog.setShowIcon(score >= commonConfig.passLine);
        commonMsgDialog.setIconRes(R.mipmap.moni_kaoshi_hege);
        commonMsgDialog.setCancelText("返回首页");
        commonMsgDialog.setConfirmText("再次模拟");
        commonMsgDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                loadExamFromServer();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        commonMsgDialog.show();
        // Progress and score are submitted after the dialog is shown.
        submitProgress();
    }

    /**
     * Reached only when examMode is not 0 and the error limit was not hit, so it always reports a
     * pass, with time used and correct count.
     */
    public void showPassResult() {
        stopCountdown();
        int duration = getTotalTime() - remainingSeconds;
        int correctCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = questions.get(i);
            if (tm.mIsAnswer && tm.mIsRight) {
                correctCount++;
            }
        }
        int minute = duration / 60;
        int second = duration - minute * 60;
        String content = "本次考试时间" + minute + "分" + second + "秒，答对" + correctCount + "道\n题，考试合格。";
        final CommonMsgDialog commonMsgDialog = new CommonMsgDialog(activity, R.style.mydialog);
        commonMsgDialog.setOwnerActivity(activity);
        commonMsgDialog.setContent(content);
        commonMsgDialog.setTitle("考试合格");
        commonMsgDialog.setShowIcon(true);
        commonMsgDialog.setIconRes(R.mipmap.moni_kaoshi_hege);
        commonMsgDialog.setCancelText("返回首页");
        commonMsgDialog.setConfirmText("再次模拟");
        commonMsgDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                loadExamFromServer();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        commonMsgDialog.show();
        submitProgress();

    }

    /**
     * Sends the integer percent of correct answers and posts the exam-end event on code 200;
     * submitScore runs whatever the network result. With an empty list, 0 * 1.0 / 0 is NaN and the
     * cast gives 0.
     */
    public void submitProgress() {
        int rightCount = 0;
        for (int i = 0; i < questions.size(); i++) {
            TmBean tm = questions.get(i);
            if (tm.mIsAnswer && tm.mIsRight) {
                rightCount++;
            }
        }
        int accuracy = (int) (rightCount * 1.0 / questions.size() * 100);
        ApiClient.getInstance().submitMockExamScore(accuracy, subjectId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult result = JsonUtil.fromJson(json, ResponseResult.class);
                if (result == null) return;
                if (result.code == 200) {
                    EventBus.getDefault().post(new AdTaskInfo("action_monikaoshi_end"));
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
        submitScore();
    }

    /**
     * Sends a right answer as (1, -1) and a wrong one as (-1, 1) in the two count slots, with -1
     * in the time and score slots, under the current recordId.
     */
    public void reportAnswer(int id, boolean right) {
        VipUtils.getInstance().reportPracticeResult(recordId, right ? 1 : -1, !right ? 1 : -1, -1L, -1, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer result) {

            }
        });
    }
}
