package com.landavo.account.pad.page;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityExerciseBinding;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import app.paint.PaintUtils;
import app.dialog.BackgroundEditDialog;
import dialog.CommonDialog;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.Logger;
import app.util.SoundManager;
import app.util.ToastUtil;
import app.util.VipUtils;
import java.util.ArrayList;
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

public class PadExerciseActivity extends BaseActivity<PadActivityExerciseBinding> {

    public int practiceMode = 0;
    public CommonViewPagerAdapter pagerAdapter;
    public List questions = new ArrayList<>();
    public int currentIndex = 0;
    public boolean isLoading = false;
    public int displayMode = 2;

    public boolean collected = false;
    public boolean autoNext = true;
    public String prefKey = "";
    public int lineWidth = 10;
    public int cornerRadius = 10;
    public int textSize = 10;
    public int layoutType = 3;
    public int currentPage = 0;
    public Bitmap cachedBitmap = null;
    public BackgroundEditDialog dataHolder;
    public String separator = "  ";
    public RecycleOneItemAdapter oneItemAdapter;
    public boolean fullLoad = false;
    public int recordResult = -1;
    public long lastClickTime = 0L;
    public boolean soundEnabled = false;
    public Runnable pendingTask = null;

    public Runnable hideToolPanelRunnable = new Runnable() {
        @Override
        public void run() {
            hideToolPanel();
        }
    };

    // Runs the timer tick and reschedules itself
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            onTimerTick();
            // Reschedules every timerInterval until the callback is removed from handler3.
            handler3.postDelayed(this, timerInterval);
        }
    };

    public final void onSubmitClick(View view) {
        handleSubmit(true);
    }

    public void shareQuestion(boolean editMode, String note, int position) {
        // The screenshot editor is available only with fullLoad; otherwise a message dialog is
        // shown instead.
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
                        Bitmap bitmap = ImageUtils.captureView(layout);
                        int scrollY = scrollView.getScrollY();
                        int height = scrollView.getHeight();
                        // Crop the part of the content that is visible in the scroll view
                        int cropHeight = scrollY + height > bitmap.getHeight() ? bitmap.getHeight() - scrollY : height;
                        Bitmap visibleBitmap = Bitmap.createBitmap(bitmap, 0, scrollY, bitmap.getWidth(), cropHeight, null, true);
                        if (dataHolder == null) {
                            dataHolder = new BackgroundEditDialog();
                        }
                        dataHolder.show(editMode, binding.getRoot(), note, visibleBitmap, new ValueCallback() {
                            @Override
                            public void onResult(Object o) {
                                onValue((String) o);
                            }

                            public void onValue(String value) {
                                // A "1" result drops the dialog so the next call creates a new
                                // one. Any other value is saved as the note for position, which is
                                // -1 when opened from btnNote.
                                if (TextUtils.equals("1", value)) {
                                    dataHolder = null;
                                } else {
                                    saveNote(value, position);
                                }
                            }
                        });
                    }
                }
            }
        } else {
            CommonDialog.Params params = new CommonDialog.Params();
            params.type = 0;
            params.title = "";
            params.message = getString(com.tang.pai.R.string.gn_open_vip_use);
            params.showConfirm = true;
            params.showCancel = false;
            params.extra = "";
            CommonDialog.show(activity, params, new ValueCallback() {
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
        PaintUtils.undo(getCurrentPracticeBinding());
    }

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
                    hideToolPanel();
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
                // Modes 1 and 4 ask for confirmation, and modes 0 and 3 go through checkPayment
                // before leaving. All other modes finish at once.
                if (practiceMode == 1 || practiceMode == 4) {
                    VipUtils.showExitConfirm(activity, new ConfirmListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                } else if (practiceMode == 0 || practiceMode == 3) {
                    checkPayment(new SimpleCallback() {
                        @Override
                        public void onComplete() {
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
                // The question picker opens only in display modes 0 and 2.
                if (displayMode == 0 || displayMode == 2) {
                    showQuestionPicker();
                }
            }
        });
        binding.btnSettings.setOnClickListener(this::onSettingsClick);
        binding.btnAutoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button toggles collected, which drives auto-advance in onAnswered. It is
                // persisted as "1" or "0" under prefKey.
                collected = !collected;
                AppUtils.saveSetting(prefKey, collected ? "1" : "0");
                updateQuestionStatus();
            }
        });
        binding.btnDisplayMode0.setVisibility(View.GONE);
        binding.btnDisplayMode0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayMode = 0;
                hideToolPanel();
                updateQuestionStatus();
                pagerAdapter.notifyDataSetChanged();
            }
        });
        binding.btnDisplayMode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayMode = 1;
                hideToolPanel();
                updateQuestionStatus();
                pagerAdapter.notifyDataSetChanged();
            }
        });
        binding.btnDisplayMode2.setText("练习");
        binding.btnDisplayMode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayMode = 2;
                updateQuestionStatus();
                pagerAdapter.notifyDataSetChanged();
                // Posted so the background refresh runs after the pager has rebound its pages from
                // notifyDataSetChanged.
                binding.viewPager.post(() -> {
                    refreshBackground();
                });
            }
        });
        binding.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });


        binding.btnNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questions.size() > currentIndex) {
                    TmBean bean = (TmBean) questions.get(currentIndex);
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
                TmBean item = (TmBean) questions.get(position);
                Logger.logDebug(TAG, "initView >> " + position);
                PadItemActivityPracticeBinding itemBinding = (PadItemActivityPracticeBinding) holder.binding;
                // Items with id -1 are hidden instead of bound.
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
        // Keeps up to three pages on each side bound, so neighbours already carry their drawing
        // state.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            public int direction = 0;
            public int scrollState = -1;
            public boolean suppressSelect = false;
            public boolean pendingFlingEnd = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                Logger.logDebug(TAG, "vp2 onPageScrollStateChanged >>" + state + "/" + direction);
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
                Logger.logDebug(TAG, "vp2 onPageSelected " + position + "/" + selected + "/" + positionOffset + "/" + positionOffsetPixels);
                // While dragging, onPageScrolled reports the left-hand page. position == selected
                // means the user is pulling toward the next page, and selected - 1 means the
                // previous page.
                if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (position == selected) {
                        direction = -1;
                        Logger.logDebug(TAG, "vp22 下一页" + practiceMode);

                        // Hold the pager when swiping past the allowed question count
                        if (practiceMode == 0 || practiceMode == 1 || practiceMode == 4 || practiceMode == 3 || practiceMode == 9) {
                            if (!fullLoad) {
                                // With userAll 20, dragging forward from index 19 (the 20th
                                // question) is held on the current page. pendingFlingEnd makes the
                                // settle phase stop the fling as well.
                                if (Global.ins().mLianxiData != null && selected + 1 >= Global.ins().mLianxiData.userAll) {
                                    Logger.logDebug(TAG, "vp22 下一页" + " in");
                                    suppressSelect = true;
                                    pendingFlingEnd = true;
                                    binding.viewPager.setCurrentItem(selected, false);
                                }
                            }
                        }

                    } else if (position == selected - 1) {
                        Logger.logDebug(TAG, "vp22 上一页");
                        direction = 1;
                    }
                } else if (scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
                    // After a held drag, the release still starts settling toward the next page.
                    // Stop the inertia and snap back to the same item.
                    if (pendingFlingEnd) {
                        Logger.logDebug(TAG, "vp22 终止惯性滚动");
                        stopInertialScroll(PadExerciseActivity.this);
                        pendingFlingEnd = false;
                        suppressSelect = true;
                        binding.viewPager.setCurrentItem(selected, false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Set just before each snap-back setCurrentItem and cleared only on
                // SCROLL_STATE_IDLE. Selections in between leave currentIndex and state untouched.
                if (suppressSelect) {
                    return; // 吃掉这次 onPageSelected
                }
                Logger.logDebug(TAG, "onPageSelected >>" + position);
                currentIndex = position;
                TmBean item = (TmBean) questions.get(position);
                // Type 5 questions are marked answered, correct and with explanation shown as soon
                // as they are selected. The rebind is posted so it runs after the selection
                // callback returns.
                if (item.qType == 5) {
                    binding.btnDisplayMode0.setVisibility(View.GONE);
                    item.mIsAnswer = true;
                    item.mIsRight = true;
                    item.mGzShowExplain = true;
                    binding.viewPager.post(() -> {
                        notifyPageChanged(position);
                    });
                }

                refreshBackground();

                // These checks take the 1-based question number.
                checkFreeLimit(currentIndex + 1);
                showPurchaseForMode1(currentIndex + 1);
                showPurchaseForMode4(currentIndex + 1);
                showPurchaseForMode3(currentIndex + 1);
                showPurchaseForMode9(currentIndex + 1);
                goNext();
                updateQuestionStatus();
                // autoNext is true only for the selection made by init's initial jump. That one
                // skips the ad check, and the flag is cleared right after.
                if (!autoNext) {
                    // The ad shows on every config_exercise_interad-th question, by 1-based
                    // number. With 5, that is indexes 4, 9, 14 and so on. currentIndex > 0 keeps
                    // the first page free of an ad when the interval is 1. A value of 0 or less
                    // disables it.
                    if (currentIndex > 0 && Consant.config_exercise_interad > 0 && (currentIndex + 1) % Consant.config_exercise_interad == 0) {
                        showFullscreenAd();
                    }
                }
                autoNext = false;

                if (questions.size() > currentIndex) {
                    TmBean bean = (TmBean) questions.get(currentIndex);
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

            // Reads the current page's paint state back into the toolbar, colour index and line
            // width index after the page has settled.
            public final void onPageSettled() {
                PadItemActivityPracticeBinding itemBinding = getCurrentPracticeBinding();
                PaintUtils.updateToolbarLabels(binding, itemBinding);
                currentPage = PaintUtils.getLineColorIndex(itemBinding);
                oneItemAdapter.notifyDataSetChanged();
                lastMode = PaintUtils.getLineWidthIndex(itemBinding);
                buildAnswerCards();
            }
        });

        // Resume position. If qNum is within the list, start at that index. If qNum equals allNum
        // and is non-zero, start at the last question: allNum 50, qNum 50 gives index 49.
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
        // Makes the initial setCurrentItem skip the interstitial check in onPageSelected.
        autoNext = true;
        binding.viewPager.setCurrentItem(currentIndex, false);
    }
    public boolean isFinished = false;

    /**
     * Captures the whole content layout, not only the scrolled window, and does nothing if the
     * current page is not laid out.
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
                    Bitmap bitmap = ImageUtils.captureView(layout);
                    ImageUtils.saveToAlbum(activity, bitmap);
                    ToastUtil.postShort("截图成功");
                }
            }
        }
    }

    public final void onRedoClick(View view) {
        rescheduleHideTask();
        PaintUtils.redo(getCurrentPracticeBinding());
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
        // only in mode 3. The result arrives asynchronously into recordResult.
        if (qNum > 0) {
            VipUtils.getInstance().fetchContinueRecord(Global.ins().mLianxiData.subjectId, practiceMode, qType, new ValueCallback() {
                @Override
                public void onResult(Object o) {
                    onValue((Integer) o);
                }

                public void onValue(Integer value) {
                    recordResult = value;
                }
            });
        } else {
            VipUtils.getInstance().fetchNewRecord(Global.ins().mLianxiData.subjectId, practiceMode, qType, new ValueCallback() {
                @Override
                public void onResult(Object o) {
                    onValue((Integer) o);
                }

                public void onValue(Integer value) {
                    recordResult = value;
                }
            });
        }
    }

    public final void onToolOptionClick(View view) {
        rescheduleHideTask();
        // Tapping again while the type 3 popup is open closes it and cancels its pending
        // auto-hide.
        if (layoutType == 3 && binding.layoutToolPopup.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideHintRunnable);
            binding.layoutToolPopup.setVisibility(View.GONE);
            return;
        }
        layoutType = 3;
        PaintUtils.showToolOptions(binding, getCurrentPracticeBinding(), layoutType);
        binding.layoutToolPopup.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        binding.btnToolOption.getLocationOnScreen(location);
        int x = location[0];
        binding.layoutToolPopup.measure(0, 0);
        // Center the popup horizontally over the button
        binding.layoutToolPopup.setX(x - binding.layoutToolPopup.getMeasuredWidth() / 2
                + binding.btnToolOption.getWidth() / 2);
        // Remove first so only one hide is ever pending, timed from the latest tap.
        binding.getRoot().removeCallbacks(hideHintRunnable);
        binding.getRoot().postDelayed(hideHintRunnable, PaintUtils.POPUP_HIDE_DELAY);
    }

    public int lastMode = 2;
    public Handler handler3;

    public Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            binding.layoutToolPopup.setVisibility(View.GONE);
        }
    };

    public void onAnswered(TmBean bean) {
        // Types 3 and 4 keep the answered and right flags already set on the bean.
        if (bean.qType == 3 || bean.qType == 4) {
        } else {
            bean.mIsAnswer = true;
            bean.mIsRight = true;
            // An empty user answer always counts as wrong.
            if (bean.mUserAnswer.size() > 0) {
                bean.mIsRight = AppUtils.isAnswerCorrect(bean);
            } else {
                bean.mIsRight = false;
            }
        }
        bindTmItem(getCurrentPracticeBinding(), bean, currentIndex);
        updateQuestionStatus();
        submitAnswer(bean.id, bean.mIsRight);
        if (soundEnabled) {
            if (bean.mIsRight) {
                SoundManager.getInstance().play("dati_right");
            } else {
                SoundManager.getInstance().play("dati_err");
            }
        }
        // Auto-advance happens only when the toggle is on and the answer is right, one second
        // later on handler3. handler3 must be set before any answer arrives.
        if (collected && bean.mIsRight) {
            handler3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This passes the old index + 2, then increments. With currentIndex 4,
                    // checkFreeLimit gets 6 and currentIndex becomes 5. That matches the
                    // currentIndex + 1 used by the calls below.
                    checkFreeLimit(currentIndex++ + 2);
                    showPurchaseForMode1(currentIndex + 1);
                    showPurchaseForMode4(currentIndex + 1);
                    showPurchaseForMode3(currentIndex + 1);
                    showPurchaseForMode9(currentIndex + 1);
                    goNext();
                    // Past the last question currentIndex has still advanced, but the pager is not
                    // moved.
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
}
