package com.landavo.account.pad.page;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.callback.SimpleCallback;
import app.callback.ValueCallback;
import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.LianxiBean;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityExerciseBinding;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import app.dialog.VipAdDialog;
import app.paint.PaintUtils;
import app.util.VipUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PadExerciseActivity extends BaseActivity<PadActivityExerciseBinding> {

    /**
     * Modes handled in this class are 0, 1, 3, 4 and 9. Modes 0 and 3 load questions in segments
     * on demand.
     */
    public int practiceMode = 0;//练习模式

    public int currentIndex = 0;//当前页码， 从0开始

    /**
     * Holds TmBean items, one per question in rank order. Slots not yet fetched hold placeholders
     * with id -1.
     */
    public List questions = new ArrayList<>();

    public boolean autoNext = true;

    public boolean fullLoad = false;//是否一次性全部加载完毕答题卡信息，如果是是不需要做分段加载
    public CommonViewPagerAdapter pagerAdapter;

    public RecycleOneItemAdapter oneItemAdapter;

    public int layoutType = 3;

    //定时隐藏橡皮擦弹窗
    public Runnable hideMarkRunnable = new Runnable() {
        // Posted with PaintUtils.TIMEOUT_LONG when the eraser popup opens, and cancelled when the
        // popup is closed by hand.
        @Override
        public void run() {
            binding.eraserPopup.setVisibility(View.GONE);
        }

    };

    public void goNext() {
        switch (practiceMode) {
            case 0:
                // currentIndex is zero-based, so currentIndex + 1 is the one-based number, the
                // same numbering gotoQuestion passes to the prefetch calls.
                prefetchQuestions(currentIndex + 1, false);
                break;
            case 3:
                prefetchQuestions2(currentIndex + 1, false);
                break;
            default:
                loadNextPage();
                break;
        }
    }

    /**
     * Writes saved answer state from Global.ins().mLianxiData into the loaded questions. Mode 0
     * matches by rank in both the error and correct maps. Other modes match by question id against
     * the error map only. Does nothing when no practice data is set.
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
                    if (rank <= 0 || rank > questions.size()) {
                        //rank不正确，不做回写。
                        continue;
                    }
                    // Ranks are one-based, so rank 1 maps to index 0. Errors are written before
                    // correct answers, so a rank found in both maps ends up marked right.
                    TmBean t = (TmBean) questions.get(rank - 1);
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
                    TmBean t = (TmBean) questions.get(rank - 1);
                    t.mIsAnswer = true;
                    t.mIsRight = true;
                }
            }
        } else {
            //其他方式只有错题
            if (errMap == null) {
                return;
            }
            int redNum = Global.ins().mLianxiData.qNum;//上次做的题目，其他默认是正确
            // With no attempted questions there is nothing to mark, so nothing is written.
            if (redNum == 0) {
                return;
            }

            // Only the first qNum questions count as attempted. Among those, a question whose id
            // is a key in errMap is marked wrong and every other one is marked right. Questions
            // already marked answered keep their state. For example, with qNum 5 and errMap
            // holding the id of the question at index 2, indexes 0 to 4 become answered and only
            // index 2 is wrong.
            for (int i = 0; i < questions.size(); i++) {
                TmBean t = (TmBean) questions.get(i);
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
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                TmBean f = (TmBean) items.get(i);
                int rank = f.rank;
                if (rank <= 0 || rank > questions.size()) {
                    //rank不正确，不做回写。
                    continue;
                }
                TmBean t = (TmBean) questions.get(rank - 1);
                // Only placeholders (id -1) are replaced. A slot that already holds a loaded
                // question keeps it, so fetching the same segment again changes nothing.
                if (t.id != -1) {
                    continue;
                }

                // The placeholder may already carry answer state from applyUserAnswers, so that
                // state is copied onto the fetched item before it takes the slot.
                f.mIsAnswer = t.mIsAnswer;
                f.mIsRight = t.mIsRight;
                questions.set(rank - 1, f);
            }
            // This is based on the first item even when that item was skipped for a bad rank or a
            // filled slot. For example, items ranked 21 to 30 return 20.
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

        // The dialog appears only when the requested number is at or past userAll, and only when
        // loading is segmented (fullLoad is false and userAll differs from allNum).
        if (model < Global.ins().mLianxiData.userAll) {
            //可以进入
            return;
        }

        VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
            @Override
            public void onComplete() {
                // The price stays 0 when no fee config has loaded, and the hint then reads
                // "0拍拍点购买".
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
                                    // Only result 1 from purchaseTime unlocks. On unlock userAll
                                    // is raised to allNum so every question opens, and the pager
                                    // is refreshed. refreshBackground is posted so it runs after
                                    // the pager has re-laid out.
                                    if (aa == 1) {
                                        Global.ins().mLianxiData.userAll = Global.ins().mLianxiData.allNum;
                                        pagerAdapter.notifyDataSetChanged();
                                        binding.viewPager.post(() -> refreshBackground());
                                    }
                                }
                            });
                        } else if (asd == 3) {
                            // Dialog result 3 unlocks everything without a purchase call, the same
                            // way a successful purchase does. Result 1 leaves the limit unchanged.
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
            public void onComplete() {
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
     * 模式 4 下，题号超出可用题量时提示开通
     *
     * @param model
     */
    public void showPurchaseForMode4(int model) {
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
            public void onComplete() {
                int qTypeCharge0 = 0;
                if (VipUtils.getInstance().vipFeeConfig != null) {
                    qTypeCharge0 = VipUtils.getInstance().vipFeeConfig.qTypeCharge4;
                }


                // Mode 4 builds its own tip instead of calling buildVipTipText. For a price of 30
                // the text is "开通会员或30拍拍点练习本章节", and the red span covers indexes 5 to 7, which is
                // just "30".
                SpannableStringBuilder vipExtra = new SpannableStringBuilder("开通会员或");
                String p = qTypeCharge0 + "";
                int end = vipExtra.length() + p.length();
                vipExtra.append(p);
                // INCLUSIVE_EXCLUSIVE means text appended at the span's end is not coloured, so
                // the trailing "拍拍点练习本章节" stays in the default colour.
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
            public void onComplete() {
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
     * model is one-based. This reads Global.ins().mLianxiData without a null check, so practice
     * data must be loaded before it is called. Past the usable range (when loading is segmented),
     * each mode shows its own limit prompt instead of moving.
     */
    public void gotoQuestion(int model) {
        switch (practiceMode) {
            case 0: {
                if (!fullLoad && Global.ins().mLianxiData.userAll != Global.ins().mLianxiData.allNum && model > Global.ins().mLianxiData.userAll) {
                    //超出可用题量
                    checkFreeLimit(model);
                    return;
                }
                int target = model - 1;
                if (target < questions.size()) {
                    TmBean t = (TmBean) questions.get(target);
                    // An id of -1 marks a slot that has not been loaded yet. Mode 0 jumps only to
                    // loaded slots. For an unloaded slot or a number past the list it calls
                    // prefetchQuestions with true, and after a direct jump it calls it with false.
                    if (t.id != -1) {
                        //是真实存在的,直接跳转
                        binding.viewPager.setCurrentItem(target, false);
                        binding.viewPager.post(() -> refreshBgOnResume());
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
                    TmBean t = (TmBean) questions.get(target);
                    // Mode 1 never fetches here, so a number that is unloaded or past the list
                    // leaves the pager where it is.
                    if (t.id != -1) {
                        //是真实存在的,直接跳转
                        binding.viewPager.setCurrentItem(target, false);
                        binding.viewPager.post(() -> refreshBgOnPause());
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
                    TmBean t = (TmBean) questions.get(target);
                    if (t.id != -1) {
                        //是真实存在的,直接跳转
                        binding.viewPager.setCurrentItem(target, false);
                        binding.viewPager.post(() -> refreshBgOnScroll());
                        prefetchQuestions2(model, false);
                    } else {
                        prefetchQuestions2(model, true);
                    }
                } else {
                    prefetchQuestions2(model, true);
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
                    TmBean t = (TmBean) questions.get(target);
                    // In modes 4 and 9 the background refresh is posted even when the target is a
                    // placeholder and no jump happens.
                    binding.viewPager.post(() -> refreshBgOnSelect());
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
                    TmBean t = (TmBean) questions.get(target);
                    binding.viewPager.post(() -> refreshBgOnClear());
                    if (t.id != -1) {
                        //是真实存在的,直接跳转
                        binding.viewPager.setCurrentItem(target, false);
                    }
                }
            }
            break;
        }
    }

    public final void onSelectTab7Clicked(View view) {
        rescheduleHideTask();
        // layoutType 7 and 8 are tool selections passed to PaintUtils.updateToolSelection, and 0
        // selects the eraser.
        layoutType = 7;
        PaintUtils.updateToolSelection(binding, getCurrentPracticeBinding(), layoutType);

    }

    public final void onSelectTab8Clicked(View view) {
        rescheduleHideTask();
        layoutType = 8;
        PaintUtils.updateToolSelection(binding, getCurrentPracticeBinding(), layoutType);

    }

    public final void onToggleHintClicked(View v) {
        // currentIndex must be a valid index into questions. A question without hint data (null or
        // id -1) saves its answer images instead of opening the popup.
        TmBean t = (TmBean) questions.get(currentIndex);
        if (t.mGzData == null || t.mGzData.id == -1) {
            saveAnswerImages(false);
            return;
        }


        if (binding.hintPopup.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideHintRunnable3);
            binding.hintPopup.setVisibility(View.GONE);
        } else {
            binding.hintPopup.setVisibility(View.VISIBLE);

            int[] finishedLocation = new int[2];
            binding.hintButton.getLocationOnScreen(finishedLocation);
            // This is the button's left edge on screen, not its centre. The centring happens in
            // setX below.
            int itemCenterX = finishedLocation[0];

            // 测量气泡宽度
            binding.hintPopup.measure(0, 0);

            // 计算位置
            binding.hintPopup.setX(itemCenterX - binding.hintPopup.getMeasuredWidth() / 2 + binding.hintButton.getWidth() / 2);

            // The earlier hide task is cancelled first so only one is pending, and the popup stays
            // up the full TIMEOUT_MEDIUM after each opening.
            binding.getRoot().removeCallbacks(hideHintRunnable3);
            binding.getRoot().postDelayed(hideHintRunnable3, PaintUtils.TIMEOUT_MEDIUM);
        }
    }


    public final void onDismissClicked(View v) {
        saveAnswerImages(false);
    }

    public final void onToggleTipClicked(View v) {
        rescheduleHideTask();

        // A tap while the eraser (layoutType 0) is active and its popup is shown only closes the
        // popup. Any other tap switches to the eraser and opens the popup.
        if (layoutType == 0 && binding.eraserPopup.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideMarkRunnable);
            binding.eraserPopup.setVisibility(View.GONE);
        } else {
            layoutType = 0;
            PaintUtils.updateToolSelection(binding, getCurrentPracticeBinding(), layoutType);

            binding.eraserPopup.setVisibility(View.VISIBLE);

            int[] finishedLocation = new int[2];
            binding.eraserButton.getLocationOnScreen(finishedLocation);
            int itemCenterX = finishedLocation[0];

            // 测量气泡宽度
            binding.eraserPopup.measure(0, 0);

            // 计算位置
            binding.eraserPopup.setX(itemCenterX - binding.eraserPopup.getMeasuredWidth() / 2 + binding.eraserButton.getWidth() / 2);

            binding.getRoot().removeCallbacks(hideMarkRunnable);
            binding.getRoot().postDelayed(hideMarkRunnable, PaintUtils.TIMEOUT_LONG);
            // The width readout needs a bound practice page. Without one, the text keeps its
            // previous value.
            PadItemActivityPracticeBinding pracitcbinng = getCurrentPracticeBinding();
            if (pracitcbinng != null) {
                binding.eraserWidthText.setText(pracitcbinng.csEditViewRight.getEarseWidth() + "");
            }
        }
    }

    public final void onClearNoteClicked(View v) {
        rescheduleHideTask();
        // Disables practice on the current page and drops the question's hint data. After this,
        // onToggleHintClicked takes the save path for this question.
        PadItemActivityPracticeBinding pracitcbinng = getCurrentPracticeBinding();
        PaintUtils.setPracticeEnabled(pracitcbinng, false);
        ((TmBean) questions.get(currentIndex)).mGzData = null;

    }

    public final void onPrevClicked(View v) {
        rescheduleHideTask();
        setPanelVisible(false, false, -0.1f);

    }

    public final void onNextClicked(View v) {
        rescheduleHideTask();
        setPanelVisible(true, false, -0.1f);
    }

    //定时隐藏提示弹窗
    public Runnable hideHintRunnable3 = new Runnable() {
        // Posted with PaintUtils.TIMEOUT_MEDIUM when the hint popup opens, and cancelled when the
        // popup is closed by hand.
        @Override
        public void run() {
            binding.hintPopup.setVisibility(View.GONE);
        }
    };

}
