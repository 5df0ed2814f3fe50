package com.landavo.account.pad.page;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.RiskStateBean;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityExerciseBinding;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import com.tang.pai.R;

import app.dialog.BackgroundEditDialog;
import app.callback.ResponseCallback;
import app.paint.PaintUtils;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.HtmlTextView;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OssUploader;
import app.util.ToastUtil;
import app.util.WxPayHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PadExerciseActivity extends BaseActivity<PadActivityExerciseBinding> {
    public OssUploader uploader;
    public CommonViewPagerAdapter mPagerAdapter;
    public BackgroundEditDialog mPicDialog;
    public int practiceMode = 0;
    public int currentIndex = 0, displayMode = 2;//0.正常模式 1.查看模式 2.解析模式
    public List questions = new ArrayList();
    public boolean collected = false;
    public int textSize = 10, defaltSpacing = 10, lineWidth = 10, cornerRadius = 10, explainLimit = 10, answerLimit = 10;
    public int selectedPosition = -1;
    public long lastClickTime = 0L;
    public boolean isSubmitted = false;
    public int pageIndex = 1;
    public int bgIndex = 0;
    public Map answerCache = new HashMap();
    public int retryCount = 3;
    public int answeredCount = 0;
    /**
     * Posted with a delay to hide the tip; hideHintRunnable below does the same for the hint.
     */
    public Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            mBinding.tipLayout.setVisibility(View.GONE);
        }
    };
    public Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            mBinding.hintLayout.setVisibility(View.GONE);
        }
    };
    public Runnable pendingTaskRunnable = new Runnable() {
        @Override
        public void run() {
            runPendingTask();
        }
    };
    public Bitmap cachedBitmap = null;
    public int penColor = Color.BLUE;
    public String spacePrefix = "  ";
    // 按间隔重复执行
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            onTick();
            // The runnable posts itself again after every tick, so it keeps running until it is
            // removed from the handler with removeCallbacks.
            handler.postDelayed(this, tickInterval);
        }
    };
    public boolean hasStarted = false;
    public boolean hasFinished = false;
    public Runnable pendingRunnable = null;
    public int strokeLevel = 2;

    /**
     * Syncs the toolbar, mode tabs, collect star and right/wrong counters with displayMode,
     * practiceMode and the question list.
     */
    public void updateQuestionStatus() {
        mBinding.ivAnalysisTool.setVisibility(displayMode == 2 ? View.VISIBLE : View.GONE);
        mBinding.analysisToolBar.setVisibility(displayMode == 2 ? View.VISIBLE : View.GONE);
        mBinding.analysisPanel.setVisibility(displayMode == 2 ? View.VISIBLE : View.GONE);
        // Everything is hidden first so that practice modes not listed below keep these controls
        // hidden.
        mBinding.tvCollect.setVisibility(View.GONE);
        mBinding.tvCollect.setTextColor(Color.parseColor((collected ? "#5A8FF7" : "#212121")));
        mBinding.answerActionLayout.setVisibility(View.GONE);
        mBinding.answerActionView.setVisibility(View.GONE);

        switch (practiceMode) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                mBinding.tvCollect.setVisibility(View.GONE);
                mBinding.answerActionLayout.setVisibility(displayMode == 0 || displayMode == 2 ? View.VISIBLE : View.GONE);
                mBinding.answerActionView.setVisibility(displayMode == 0 || displayMode == 2 ? View.VISIBLE : View.GONE);
                mBinding.bottomLayout.setVisibility(View.VISIBLE);

                // The size check keeps an empty or short list from being indexed; qType 5 hides
                // the answer actions even in the listed modes.
                if (questions.size()>currentIndex && ((TmBean) questions.get(currentIndex)).qType == 5) {
                    mBinding.answerActionLayout.setVisibility(View.GONE);
                    mBinding.answerActionView.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
        TmBean qData = null;
        // The star state follows the pager's current item, not currentIndex, so the two can
        // disagree while a page change is pending.
        int currentItemPosi = mBinding.viewPager.getCurrentItem();
        if (questions.size() > currentItemPosi) {
            qData = (TmBean) questions.get(currentItemPosi);
            if (qData != null) {
                // The map is created on first use so the lookup below never runs on null; keys are
                // question ids as strings, e.g. id 12 is "12".
                if(Global.ins().mLianxiData.collectMap == null){
                    Global.ins().mLianxiData.collectMap = new HashMap();
                }
                Map map = Global.ins().mLianxiData.collectMap;
                mBinding.ivCollect.setSelected(map.containsKey(qData.id + ""));

            }
        }
        // In normal mode a qType 5 question highlights the view-mode tab, because that type has no
        // answer actions (they are hidden above).
        if (displayMode == 0) {
            if (null != qData && qData.qType == 5) {
                mBinding.tvViewMode.setBackgroundResource(R.drawable.blue_16_radius_bg);
                mBinding.tvViewMode.setTextColor(Color.WHITE);
                mBinding.tvNormalMode.setBackground(null);
                mBinding.tvAnalysisMode.setBackground(null);
                mBinding.tvNormalMode.setTextColor(getColor(R.color._212121));
                mBinding.tvAnalysisMode.setTextColor(getColor(R.color._212121));
            } else {
                mBinding.tvNormalMode.setBackgroundResource(R.drawable.blue_16_radius_bg);
                mBinding.tvNormalMode.setTextColor(Color.WHITE);
                mBinding.tvViewMode.setBackground(null);
                mBinding.tvAnalysisMode.setBackground(null);
                mBinding.tvViewMode.setTextColor(getColor(R.color._212121));
                mBinding.tvAnalysisMode.setTextColor(getColor(R.color._212121));
            }
        } else if (displayMode == 2) {
            mBinding.tvAnalysisMode.setBackgroundResource(R.drawable.blue_16_radius_bg);
            mBinding.tvAnalysisMode.setTextColor(Color.WHITE);
            mBinding.tvNormalMode.setBackground(null);
            mBinding.tvNormalMode.setTextColor(getColor(R.color._212121));
            mBinding.tvViewMode.setBackground(null);
            mBinding.tvViewMode.setTextColor(getColor(R.color._212121));
        } else {
            mBinding.tvViewMode.setBackgroundResource(R.drawable.blue_16_radius_bg);
            mBinding.tvViewMode.setTextColor(Color.WHITE);
            mBinding.tvNormalMode.setBackground(null);
            mBinding.tvAnalysisMode.setBackground(null);
            mBinding.tvNormalMode.setTextColor(getColor(R.color._212121));
            mBinding.tvAnalysisMode.setTextColor(getColor(R.color._212121));
        }

        // Unanswered questions count in neither total; for example 10 questions with 4 answered
        // and 3 of those right show "3" and "1".
        int rightNum = 0, wrongNum = 0;
        // Every element must be a non-null TmBean, because each one is cast and read.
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

        mBinding.tvRightCount.setText(rightNum + "");
        mBinding.tvWrongCount.setText(wrongNum + "");
        // currentIndex is zero-based, so index 0 with 10 questions shows "1" and "/10".
        mBinding.tvCurrentIndex.setText((currentIndex + 1) + "");
        mBinding.tvTotalCount.setText("/" + questions.size());
    }

    /**
     * Binds one question to a pager page; pages are reused, so every view state is set again here
     * rather than assumed.
     */
    public void bindTmItem(PadItemActivityPracticeBinding binding, TmBean qData, int position) {
        if (binding == null || qData == null) {
            Logger.logDebug(logTag, "initTmItem err data");
            return;
        }
        final TmBean data = qData;

        View rootView = binding.getRoot();

        Object tag = rootView.getTag(R.id.tag_position);
        if (tag != null) {
            // The tag is only ever written below as a String, so the cast and parse hold; a
            // differing position in analysis mode means a recycled page, so its drawing state and
            // zoom are reset before reuse.
            int tagPosition = Integer.parseInt((String) rootView.getTag(R.id.tag_position));
            if (tagPosition != position && displayMode == 2) {
                PaintUtils.setPracticeEnabled(binding, true);
                PaintUtils.adjustPracticeScale(binding, mBinding.zoomInView, true, true, 0);
                PaintUtils.adjustPracticeScale(binding, mBinding.zoomOutView, false, true, 0);
            }
        }
        rootView.setTag(R.id.tag_position, position + "");
        // Pages are reused, so the tint set for bgIndex 1 must be cleared before any other
        // background mode is applied.
        binding.ivTopIcon.setColorFilter(null);
        binding.ivBottomIcon.setColorFilter(null);

        // An out-of-range bgIndex skips this, leaving the previous background colour on a reused
        // page.
        if(bgIndex<Consant.BG_MODE_COLOR.length){
            binding.contentLayout.setBackgroundColor(Color.parseColor(Consant.BG_MODE_COLOR[bgIndex]));
            binding.itemLayout.setBackgroundColor(Color.parseColor(Consant.BG_MODE_COLOR[bgIndex]));
        }

        // Only bgIndex 0 to 2 restyle the page; any other value keeps the text colours and
        // backgrounds from the page's previous bind.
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
        applyTextScale(binding.getRoot());

        // A qType beyond the label table leaves the previous label text on a reused page.
        if (Consant.QUESTTYPE.length > data.qType) {
            binding.tvQuestionType.setText(Consant.QUESTTYPE[data.qType]);
        }
        // Measuring with unspecified specs gives a width before layout; the question text below is
        // indented by this width so it starts after the type label.
        binding.tvQuestionType.measure(0, 0);
        // 常规处理
        if (data.qType == 6) {
            HtmlTextView.showHtml(mContext, mActivity, binding.tvAnswer, AppUtils.numberListItems(data.answer), 0, defaltSpacing);
        } else{
            HtmlTextView.showHtml(mContext, mActivity, binding.tvAnswer, data.answer, 0, defaltSpacing);
        }
        binding.tvErrorRate.setText("错误率：" + AppUtils.formatDecimal(data.errorRate * 100) + "%");
        // This text is used to decide whether the explanation block is shown outside analysis
        // mode.
        String explain = buildExplainText(data);
        HtmlTextView.showHtml(mContext, mActivity, binding.tvExplain, buildExplainText(data), 0, defaltSpacing);
        // The question is prefixed with its one-based number, e.g. position 0 gives "1:" followed
        // by the text.
        String answerStr = (position + 1) + ":" + data.question;
        if (data.qType == 6) {
            renderBlankQuestion(position, binding, data);
        } else {
            HtmlTextView.showHtml(mContext, mActivity, binding.tvQuestion, answerStr, binding.tvQuestionType.getMeasuredWidth(), textSize);
        }
        if (!TextUtils.isEmpty(data.pic)) {
            binding.ivQuestionPic.setVisibility(View.VISIBLE);
            ImageLoader.load(data.pic, binding.ivQuestionPic);
        } else {
            binding.ivQuestionPic.setVisibility(View.GONE);
        }

        // Reset before the type checks so a reused page does not keep a judge result from another
        // question.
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

                // Once answered, or in view mode, the typed answer is locked.
                if (data.mIsAnswer || displayMode == 1) {
                    binding.etJudgeAnswer.setFocusable(false);
                    binding.etJudgeAnswer.setFocusableInTouchMode(false);
                }
                if (data.mIsAnswer) {
                    // Only the first stored answer is shown.
                    if (data.mUserAnswer.size() > 0) {
                        binding.etJudgeAnswer.setText(data.mUserAnswer.get(0));
                    }
                    // INVISIBLE, not GONE, keeps the button row from shifting when one mark is
                    // hidden.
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
        if (displayMode == 2) {
            binding.drawLayout.setVisibility(View.VISIBLE);
            setupRulers(binding, position);
            // In analysis mode the explanation needs both an answer and the explanation flag.
            binding.explainLayout.setVisibility(data.mIsAnswer && data.mGzShowExplain ? View.VISIBLE : View.GONE);
            if (data.mGzShowExplain || data.mShowDanAn || data.qType == 6) {
                binding.optionLayout.setVisibility(View.VISIBLE);
                binding.optionDivider.setVisibility(View.VISIBLE);
                binding.hiddenTipLayout.setVisibility(View.GONE);
                binding.answerArea.setVisibility(View.VISIBLE);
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
            // qType 5 and questions with no answer text never show the answer block.
            if (data.qType == 5 || TextUtils.isEmpty(data.answer)) {
                binding.answerLayout.setVisibility(View.GONE);
            } else {
                binding.answerLayout.setVisibility(data.mIsAnswer || data.mShowDanAn ? View.VISIBLE : View.GONE);
            }
            binding.analysisLayout.setVisibility(data.mIsAnswer ? View.VISIBLE : View.GONE);

            if (data.mIsAnswer && (data.mGzShowExplain || data.qType == 6)) {
                binding.aiInfoLayout.setVisibility(View.VISIBLE);
                // The block is made visible first, then hidden again when there are no explanation
                // entries.
                if (data.aiInfoList == null || data.aiInfoList.size() == 0) {
                    binding.aiInfoLayout.setVisibility(View.GONE);
                } else {
                    bindAiExplains(binding.aiInfoLayout, data);
                }
            } else {
                binding.aiInfoLayout.setVisibility(View.GONE);
            }
        } else {
            binding.answerArea.setVisibility(View.VISIBLE);
            binding.analysisLayout.setVisibility(data.mIsAnswer || displayMode == 1 ? View.VISIBLE : View.GONE);
            if(data.qType==5){
                binding.answerLayout.setVisibility(View.GONE);
            }else{
                binding.answerLayout.setVisibility(data.mIsAnswer || displayMode == 1 ? View.VISIBLE : View.GONE);
            }
            binding.extraLayout.setVisibility(View.GONE);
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

        binding.blankExtraLayout.setVisibility(data.qType == 6 ? View.VISIBLE : View.GONE);

        // A null value leaves whatever this view showed before.
        if (null != data.randomAnswer_bf) {
            HtmlTextView.showHtml(mContext, mActivity, binding.tvRandomAnswer, AppUtils.joinLines(data.randomAnswer_bf), 0, defaltSpacing);
        }
        // In analysis mode a qType 6 item can be submitted until answered; otherwise only
        // unanswered qType 2 or 6 items in normal mode show the button.
        if (displayMode == 2 && data.qType == 6) {
            binding.tvSubmit.setVisibility(data.mIsAnswer ? View.GONE : View.VISIBLE);
        } else {
            binding.tvSubmit.setVisibility(!data.mIsAnswer && (data.qType == 2 || data.qType == 6) && displayMode == 0 ? View.VISIBLE : View.GONE);
        }
        fillOptions(binding.optionLayout, data);

        bindPracticeItem(data, binding, position);

        // Listeners are rebound on every bind so that a reused page acts on the question it now
        // shows.
        binding.tvReset.setOnClickListener(view -> onResetItemClick(data, view));
        binding.ivQuestionPic.setOnClickListener(view -> onPreviewPicClick(data, view));
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For qType 4 the typed answer is appended before the answer is handled.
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
                shareQuestion(false, data.note, -1);
            }
        });
        binding.tvNext.setOnClickListener(view -> onNextClick(view));
        binding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxPayHelper.getInstance().openCustomerService();
            }
        });
        binding.tvToggleAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the button's own label, so the label text must stay exactly
                // "显示答案"; any other text always takes the collapse branch.
                if (TextUtils.equals(binding.tvToggleAnswer.getText().toString(), "显示答案")) {
                    binding.tvToggleAnswer.setText("收起答案");
                    binding.answerLayout.setVisibility(View.VISIBLE);
                    binding.explainLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tvToggleAnswer.setText("显示答案");
                    // The answer block stays INVISIBLE to hold its space while the explanation
                    // collapses completely.
                    binding.answerLayout.setVisibility(View.INVISIBLE);
                    binding.explainLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.tvMarkRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores marks on an already answered question and in view mode, so one question
                // is never scored twice.
                if (data.mIsAnswer || displayMode == 1) {
                    return;
                }
                // Result flags are set before onAnswered so it sees the final state.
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
     * Shows the service entry only when the response code is 200, flag is false and level is above
     * zero.
     */
    public void loadRiskState(int level) {
        ApiClient.getInstance().requestCustomer(new ResponseCallback() {
            @Override
            public boolean showLoading() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                RiskStateBean riskBean = (RiskStateBean) JsonUtil.fromJson(data, RiskStateBean.class);
                // A response that cannot be parsed is ignored without any message.
                if (riskBean == null) {
                    return;
                }
                if (riskBean.code == 200) {
                    mBinding.serviceLayout.setVisibility(!riskBean.flag && level > 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Falls back to a generic retry message when the server sends none.
                    ToastUtil.postShort(TextUtils.isEmpty(riskBean.resMsg) ? "请重试" : riskBean.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.postShort(errorMsg);
            }
        });
    }

}
