package com.landavo.account.pad.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog.BackgroundEditDialog;
import app.paint.PaintUtils;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.HtmlTextView;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.PracticeAdManager;
import app.util.StatusBarUtils;
import app.util.ToastUtil;
import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.PadGzPlusFile;
import com.landavo.account.data.ResponseResult_gz;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.ItemBjpicsPracticeBinding;
import com.landavo.account.databinding.PadActivityExerciseBinding;
import com.landavo.account.databinding.PadActivityMoniKaoshiItemBinding;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import com.landavo.account.databinding.PadItemAiExplainBinding;
import com.landavo.account.databinding.PadItemExerciseSbBinding;
import com.tang.pai.R;
import app.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pad practice screen: question pages, options, pen and eraser tools on two drawing canvases, and
 * display settings read from stored preferences.
 */
public class PadExerciseActivity extends BaseActivity<PadActivityExerciseBinding> {
    public RecycleOneItemAdapter oneItemAdapter;
    public CommonViewPagerAdapter pagerAdapter;
    public Handler handler3;
    public BackgroundEditDialog dataHolder;
    public int practiceMode = 0;
    public int currentIndex = 0;
    public int displayMode = 2;
    public List questions = new ArrayList();
    public boolean collected = false;
    public boolean autoNext = true;
    public boolean dropError = false;
    public boolean fullLoad = false;
    public String prefKey = "";
    public int textSize = 10;
    public int defaultSpacing = 10;
    public int lineWidth = 10;
    public int cornerRadius = 10;
    public int explainLimit = 10;
    public int brushWidth = 10;
    public int answerLimit = 10;
    public boolean soundEnabled = false;
    public int answerState = 1; // text size index, read from "dati_textsize_key"
    public int bgIndex = 0; // background mode index, read from "dati_bgidx_key"
    public Map answerCache = new HashMap();
    public int layoutType = 3;
    public List<String> colorList = new ArrayList<>();
    public int currentPage = 0; // index of the selected pen color
    public Runnable hideMarkRunnable = new Runnable() {
        @Override
        public void run() {
            binding.layoutWidthTip.setVisibility(View.GONE);
        }
    };
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            resetPracticeViews();
        }
    };
    public Bitmap bitmap = null;
    public int accentColor = Color.parseColor("#24B51D");
    public PracticeAdManager adManager = null;
    public int lastMode = 2;

    public void loadSettings() {
        String isFav = AppUtils.getSetting(prefKey);
        if (!TextUtils.isEmpty(isFav)) {
            collected = TextUtils.equals(isFav, "1");
        }
        // The drop-error setting is read only in practice mode 1.
        if (practiceMode == 1) {
            String drop = AppUtils.getSetting("drop_error");
            if (!TextUtils.isEmpty(drop))
                this.dropError = TextUtils.equals(drop, "1");
        }
        String gvc = AppUtils.getSetting("dati_sound_key");
        if (!TextUtils.isEmpty(gvc))
            soundEnabled = TextUtils.equals(gvc, "1");
        // An empty value keeps the default. A stored value that is not a number makes parseInt
        // throw.
        String answerStateStr = AppUtils.getSetting("dati_textsize_key");
        if (!TextUtils.isEmpty(answerStateStr))
            answerState = Integer.parseInt(answerStateStr);
        String bgIdxStr = AppUtils.getSetting("dati_bgidx_key");
        if (!TextUtils.isEmpty(bgIdxStr)) {
            bgIndex = Integer.parseInt(bgIdxStr);
        }
    }

    public void submitAnswer(int answerMode, String answerText, String drawPathLeft, String drawPathRight,
            String outlineText, long timeUsage) {
        // Without practice data nothing is sent and no message is shown.
        if (Global.ins().mLianxiData == null)
            return;
        TmBean question = (TmBean) questions.get(currentIndex);
        ApiClient.getInstance().postAnswer(answerMode, Global.ins().mLianxiData.subjectId, question.id, answerText,
                drawPathLeft, drawPathRight, outlineText,
                timeUsage,
                new ResponseCallback() {
                    @Override
                    public boolean shouldHandleResponse() {
                        return true;
                    }

                    @Override
                    public void onSuccess(String response) {
                        ResponseResult_gz result = (ResponseResult_gz) JsonUtil.fromJson(response, ResponseResult_gz.class);
                        if (result == null)
                            return;
                        if (result.code == 200) {
                            // Mode -1 stores the id returned by the server as the question's gz
                            // data.
                            if (answerMode == -1) {
                                PadGzPlusFile gzData = new PadGzPlusFile();
                                gzData.id = result.id;
                                ((TmBean) questions.get(currentIndex)).mGzData = gzData;
                            }
                            ToastUtil.postShort("保存成功");
                        } else {
                            // The server message is shown when present, otherwise a generic retry
                            // prompt.
                            ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.postShort(msg);
                    }
                });
    }

    public void initViews() {
        // The palette is filled before the adapter is built, because getItems returns this same
        // list.
        colorList.addAll(PaintUtils.getPaletteColors());
        PaintUtils.setSeekBarThumb(this.context, binding.seekBarWidth, brushWidth);
        PaintUtils.updateToolSelection(binding, getCurrentPracticeBinding(), layoutType);
        resetPracticeViews();
        buildAnswerCards();
        oneItemAdapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return colorList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                String color = colorList.get(position);
                PadItemExerciseSbBinding widgetBinding = (PadItemExerciseSbBinding) holder.binding;
                // Only the selected color gets the stroke border. The full refresh on click below
                // clears the border from the previous choice.
                if (position == currentPage) {
                    widgetBinding.rlHb1.setBackground(
                            AppUtils.createStrokeRoundRect(Color.parseColor("#FF7C4F"), explainLimit, lineWidth));
                } else {
                    widgetBinding.rlHb1.setBackground(null);
                }
                widgetBinding.imgHb1
                        .setBackground(AppUtils.createRoundRect(Color.parseColor(color), cornerRadius));
                widgetBinding.getRoot().setOnClickListener(v -> {
                    currentPage = position;
                    oneItemAdapter.notifyDataSetChanged();
                    PadItemActivityPracticeBinding widgetBinding2 = getCurrentPracticeBinding();
                    if (widgetBinding2 == null)
                        return;
                    // The pen color goes to both the left and right canvases. When no practice
                    // page is current, only the selection changes.
                    widgetBinding2.csEditView.setLineColor(Color.parseColor(color));
                    widgetBinding2.csEditViewRight.setLineColor(Color.parseColor(color));
                });
            }

            @Override
            public PadItemExerciseSbBinding createBinding(ViewGroup parent) {
                return PadItemExerciseSbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        // With a horizontal grid, span count 2 gives two rows that scroll sideways.
        binding.rvColors.setLayoutManager(new GridLayoutManager(this.context, 2, GridLayoutManager.HORIZONTAL, false));
        binding.rvColors.setAdapter(oneItemAdapter);
        binding.btnClearNote.setOnClickListener(v -> onClearNoteClicked(v));
        binding.btnToggleTip.setOnClickListener(v -> onToggleTipClicked(v));
        binding.seekBarWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PadItemActivityPracticeBinding curIdxCurrent = getCurrentPracticeBinding();
                if (curIdxCurrent == null)
                    return;
                curIdxCurrent.csEditViewRight.getEarseWidth();
                // The width shown and used is progress plus 20, so progress 0 gives 20 and
                // progress 30 gives 50. Both canvases get the same width.
                int lefts = progress + 20;
                binding.tvWidth.setText("" + lefts);
                curIdxCurrent.csEditView.setEarseWidth(lefts);
                curIdxCurrent.csEditViewRight.setEarseWidth(lefts);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pending hide and refresh tasks are cancelled while the thumb is dragged, so
                // neither fires mid-gesture. Both are posted again when the touch ends.
                binding.getRoot().removeCallbacks(hideMarkRunnable);
                binding.getRoot().removeCallbacks(refreshRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.getRoot().postDelayed(hideMarkRunnable, PaintUtils.TIMEOUT_LONG);
                rescheduleHideTask();
            }
        });
        binding.btnDetail.setOnClickListener(v -> onDetailClick(v));
        binding.btnHint.setOnClickListener(v -> onHintClick(v));
        binding.btnHintBar.setOnClickListener(v -> toggleHintBar(v));
        binding.btnHintPopup.setOnClickListener(v -> toggleHintPopup(v));
        binding.btnExpandPanel.setOnClickListener(v -> expandPanel(v));
        binding.btnCollapsePanel.setOnClickListener(v -> collapsePanel(v));
        binding.btnPeekPanel.setOnClickListener(v -> peekPanel(v));
        binding.btnHidePanel.setOnClickListener(v -> hidePanelQuietly(v));
        binding.btnNext.setOnClickListener(v -> onNextClicked(v));
        binding.btnPrev.setOnClickListener(v -> onPrevClicked(v));
        binding.btnTab7.setOnClickListener(v -> onSelectTab7Clicked(v));
        binding.btnTab8.setOnClickListener(v -> onSelectTab8Clicked(v));
        binding.ivToggleHint.setOnClickListener(v -> onToggleHintClicked(v));
        binding.btnDismiss.setOnClickListener(v -> onDismissClicked(v));
        binding.btnShowAnswer.setOnClickListener(v -> onShowAnswerClick(v));
    }

    public void rescheduleHideTask() {
        // Removing before posting keeps a single pending refresh, so each call pushes
        // resetPracticeViews back by the full delay.
        binding.getRoot().removeCallbacks(refreshRunnable);
        binding.getRoot().postDelayed(refreshRunnable, PaintUtils.TIMEOUT_EXTRA_LONG);
    }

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
        // Child views are reused by position and inflated only when missing, with the binding kept
        // in the view tag. Index i is the i-th non-empty option, not option number i, so a blank
        // option2 moves option3 into slot 1.
        for (int i = 0; i < data.size(); i++) {
            View child = container.getChildAt(i);
            PadActivityMoniKaoshiItemBinding view = null;
            if (child == null) {
                view = PadActivityMoniKaoshiItemBinding.inflate(getLayoutInflater());
                child = view.getRoot();
                child.setTag(view);
                container.addView(child);
            } else {
                view = (PadActivityMoniKaoshiItemBinding) (child.getTag());
            }
            child.setVisibility(View.VISIBLE);
            final String option = (String) data.get(i);
            HtmlTextView.showHtml(activity, context, view.selectModeText, option, 0, defaultSpacing);
            // Index 1 uses light grey text; 0 and 2 use dark text. Any other index leaves the
            // color as it was.
            if (bgIndex != 0) {
                if (bgIndex == 1)
                    setModeTextColor(view.getRoot(), getColor(R.color._B6B6B6));
                else if (bgIndex == 2)
                    setModeTextColor(view.getRoot(), getColor(R.color._212121));
            } else {
                setModeTextColor(view.getRoot(), getColor(R.color._212121));
            }
            applyTextScale(view.getRoot());
            // Mode 1 marks every option right or wrong. An answered question marks the user's
            // picks right or wrong and also flags correct options that were not picked. An
            // unanswered one shows the user's current picks with the tick icon.
            if (displayMode == 1) {
                // The first character of the option text is its answer key; it is matched with
                // contains() against both the correct answer and the user's picks. Empty options
                // were filtered out above, so substring(0, 1) always has a character to take.
                if (question.answer.contains(option.substring(0, 1)))
                    view.image.setImageResource(R.mipmap.icon_lianxi_dui);
                else
                    view.image.setImageResource(R.mipmap.icon_moni_err);
            } else if (question.mIsAnswer) {
                if (question.mUserAnswer.contains(option.substring(0, 1))) {
                    if (question.answer.contains(option.substring(0, 1)))
                        view.image.setImageResource(R.mipmap.icon_lianxi_dui);
                    else
                        view.image.setImageResource(R.mipmap.icon_moni_err);
                } else {
                    if (question.answer.contains(option.substring(0, 1)))
                        view.image.setImageResource(R.mipmap.icon_lianxi_dui);
                    else
                        view.image.setImageDrawable(null);
                }
            } else {
                if (question.mUserAnswer.contains(option.substring(0, 1)))
                    view.image.setImageResource(R.mipmap.icon_lianxi_dui);
                else
                    view.image.setImageDrawable(null);
            }
            view.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while every answer is being shown and once the question
                    // is marked answered, so the user's picks are frozen after that.
                    if (displayMode == 1)
                        return;
                    if (question.mIsAnswer)
                        return;
                    // Every type except 2 drops earlier picks first, giving single choice. Type 2
                    // toggles letters and collects several picks without calling onAnswered.
                    if (question.qType != 2)
                        question.mUserAnswer.clear();
                    if (question.mUserAnswer.contains(option.substring(0, 1)))
                        question.mUserAnswer.remove(option.substring(0, 1));
                    else
                        question.mUserAnswer.add(option.substring(0, 1));
                    // Types 1 and 2 redraw the marks here; type 0 does not.
                    if (question.qType != 0)
                        fillOptions(container, question);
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

    public void applyBackgroundMode(int mode) {
        if (mode == 1) {
            // The index is bounds-checked against the color table; an index past its end keeps the
            // current background.
            if (bgIndex < Consant.BG_MODE_COLOR.length)
                binding.layoutContent.setBackgroundColor(Color.parseColor(Consant.BG_MODE_COLOR[bgIndex]));
            // Reset icon tints first as they are conditionally applied below
            binding.ivTitleLeft.setColorFilter(null);
            binding.ivTitleRight.setColorFilter(null);
            binding.ivToolFirst.setColorFilter(null);
            binding.ivToolSecond.setColorFilter(null);
            binding.ivToolThird.setColorFilter(null);
            binding.ivToggleHint.setColorFilter(null);
            binding.ivToolToggle.setColorFilter(null);
            if (bgIndex != 0) {
                if (bgIndex == 1) {
                    binding.ivTitleLeft.setColorFilter(Color.WHITE);
                    binding.ivTitleRight.setColorFilter(Color.WHITE);
                    binding.ivToolFirst.setColorFilter(Color.WHITE);
                    binding.ivToolSecond.setColorFilter(Color.WHITE);
                    binding.ivToolThird.setColorFilter(Color.WHITE);
                    binding.ivToggleHint.setColorFilter(Color.WHITE);
                    // A selected toggle keeps its own tint and is not turned white.
                    if (!binding.ivToolToggle.isSelected())
                        binding.ivToolToggle.setColorFilter(Color.WHITE);
                    setModeTextColor(binding.getRoot(), getColor(R.color._B6B6B6));
                    StatusBarUtils.setLightStatusBar(activity);
                } else if (bgIndex == 2) {
                    StatusBarUtils.setStatusBarDarkMode(this);
                    setModeTextColor(binding.getRoot(), getColor(R.color._212121));
                }
            } else {
                StatusBarUtils.setStatusBarDarkMode(this);
                setModeTextColor(binding.getRoot(), getColor(R.color._212121));
            }
            pagerAdapter.notifyDataSetChanged();
            // The reload is posted so it runs after the pager has handled notifyDataSetChanged.
            binding.viewPager.post(() -> reloadPage());
        } else if (mode == 2) {
            applyTextScale(binding.getRoot());
            pagerAdapter.notifyDataSetChanged();
            binding.viewPager.post(() -> reloadPageOnStart());
        }
    }

    public void prepareTextSizeViews() {
        // Each item layout is inflated once only to record its text sizes; these views are never
        // attached.
        PadItemActivityPracticeBinding view1 = PadItemActivityPracticeBinding
                .inflate(getLayoutInflater());
        recordTextSizes(view1.getRoot());
        PadActivityMoniKaoshiItemBinding view2 = PadActivityMoniKaoshiItemBinding
                .inflate(getLayoutInflater());
        recordTextSizes(view2.getRoot());
        ItemBjpicsPracticeBinding view3 = ItemBjpicsPracticeBinding
                .inflate(getLayoutInflater());
        recordTextSizes(view3.getRoot());
        PadItemAiExplainBinding view4 = PadItemAiExplainBinding.inflate(getLayoutInflater());
        recordTextSizes(view4.getRoot());
        Logger.logWarning(logTag, "changeTextSizeDoSave >>" + answerCache);
    }

}
