/*
 * Lets a user set up a mock exam for one subject: a question count and a per-question score for
 * each of six question types, a duration, a pass line and four on/off options, and then saves it
 * to the server. onCreate reads the subject id, wires listeners, then asks for membership status,
 * whose callback loads a default config. Every server load replaces the shared commonConfig and
 * calls refreshViews to push it into the widgets. The text watchers and switch listeners write
 * user edits back into the same object, and submitExam validates it and sends it. Every listener
 * ignores input until the first successful load, because commonConfig starts as null.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TzMoNiConfigBean;
import com.landavo.account.databinding.ActSimulateexam2Binding;
import com.tang.pai.R;

import app.dialog.NumberInputDialog;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.VipUtils;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

public class SimulateExamActivity extends BaseActivity<ActSimulateexam2Binding> {

    //科目id
    public int subjectId = -1;
    //模拟考试配置
    public TzMoNiConfigBean.CommonExaminationConfigBean commonConfig = null;

    /**
     * Copied from VipUtils.isMember each time a membership query returns.
     */
    public boolean isPaid = false;

    @Override
    public ActSimulateexam2Binding createBinding() {
        return ActSimulateexam2Binding.inflate(getLayoutInflater());
    }

    /**
     * Wires every listener once; the six question types use the type codes 1 to 6 handled in
     * bindNumberWatcher's switch.
     */
    public void init() {
        binding.pageTopview.pageTitle.setText("模拟考试");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // isScore false binds the question-count fields; the block below binds the per-question
        // score fields for the same type codes.
        bindNumberWatcher(binding.etDanxuanNum, 1, false);
        bindNumberWatcher(binding.etDuoxuanNum, 2, false);
        bindNumberWatcher(binding.etPanduanNum, 3, false);
        bindNumberWatcher(binding.etTiankongNum, 4, false);
        bindNumberWatcher(binding.etYingyongNum, 5, false);
        bindNumberWatcher(binding.etXuanciNum, 6, false);

        bindNumberWatcher(binding.etDanxuanScore, 1, true);
        bindNumberWatcher(binding.etDuoxuanScore, 2, true);
        bindNumberWatcher(binding.etPanduanScore, 3, true);
        bindNumberWatcher(binding.etTiankongScore, 4, true);
        bindNumberWatcher(binding.etYingyongScore, 5, true);
        bindNumberWatcher(binding.etXuanciScore, 6, true);

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitExam();
            }
        });

        binding.layoutTestTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 500 is the largest number of minutes the dialog callback will accept.
                showTestTimeDialog(500);
            }
        });


        // The flag encoding is inverted: checked stores 0 and unchecked stores 1, matching
        // refreshViews, which checks a switch when its flag equals 0.
        binding.switchShowAnswer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (commonConfig != null) {
                    // Before any config has loaded, a toggle is not recorded, and the next
                    // refreshViews resets the switch from the loaded value.
                    commonConfig.showAnswer = isChecked ? 0 : 1;
                }
            }
        });
        binding.switchOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (commonConfig != null) {
                    commonConfig.orderFlag = isChecked ? 0 : 1;
                }
            }
        });
        binding.switchCuoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (commonConfig != null) {
                    commonConfig.cuotiFlag = isChecked ? 0 : 1;
                }
            }
        });
        binding.switchWeizuo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (commonConfig != null) {
                    commonConfig.weizuoFlag = isChecked ? 0 : 1;
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();

        //得到传递过来的科目Id
        Intent intent = getIntent();
        if (intent != null) {
            // This must be set before init and before the loads below, because both server
            // requests send subjectId.
            this.subjectId = intent.getIntExtra("subjectId", -1);
        }

        init();
        // On a fresh instance commonConfig is still null, so this returns without touching any
        // view; the real fill happens after a load succeeds.
        refreshViews();

        // Whatever the membership status, this hides the open-membership layout and loads the
        // default config; only isPaid records the result.
        VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer status) {
                isPaid = VipUtils.getInstance().isMember;
                binding.layoutOpenVip.setVisibility(View.GONE); //不显示开通
                loadDefaultConfig();
            }
        });


        VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
            @Override
            public void onDone() {

            }

        });

    }

    @Override
    public void onEvent(AdTaskInfo adTaskInfo) {
        super.onEvent(adTaskInfo);
        Logger.logWarning(logTag, "onEvent >>" + adTaskInfo.getSource());

        switch (adTaskInfo.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
                VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer value) {
                        isPaid = VipUtils.getInstance().isMember;
                        if (isPaid) { //会员
                            loadDefaultConfig();
                        } else {
                            loadConfig();
                        }
                    }
                });
                break;
        }
    }


    /**
     * 加载配置
     */
    public void loadConfig() {

        ApiClient.getInstance().getMockExamConfig(subjectId, new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                TzMoNiConfigBean result = JsonUtil.fromJson(json, TzMoNiConfigBean.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) { //获取数据
                    commonConfig = result.commonExaminationConfig;
                }
                refreshViews();
            }

            @Override
            public void onFail(int errCode, String msg) {
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });


    }

    /**
     * 获取项目默认设置
     */
    public void loadDefaultConfig() {
        ApiClient.getInstance().getDefaultMockExamConfig(subjectId, 0, new ResponseCallback() {


            @Override
            public void onSuccess(String json) {
                TzMoNiConfigBean result = JsonUtil.fromJson(json, TzMoNiConfigBean.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) { //获取数据
                    commonConfig = result.commonExaminationConfig;
                    //考题数 都是0
                    int numTotal = commonConfig.danxuanNum + commonConfig.duoxuanNum + commonConfig.panduanNum + commonConfig.tiankongNum + commonConfig.yingyongNum + commonConfig.xuanciNum;
                    // The seeding runs only when every count is zero; a config that already has
                    // any count keeps its counts, time and pass line as the server sent them.
                    if (numTotal == 0) {
                        if (commonConfig.danxuanMaxNum > 0) {
                            // Suggests one tenth of the available questions, rounded up, each
                            // worth 1 point: a maximum of 25 gives ceil(2.5) = 3, and a maximum of
                            // 10 gives 1. Types with a maximum of 0 stay at count 0.
                            commonConfig.danxuanNum = (int) Math.ceil(commonConfig.danxuanMaxNum * 1.0 / 10);
                            commonConfig.danxuanScore = 1;
                        }

                        if (commonConfig.duoxuanMaxNum > 0) {
                            commonConfig.duoxuanNum = (int) Math.ceil(commonConfig.duoxuanMaxNum * 1.0 / 10);
                            commonConfig.duoxuanScore = 1;
                        }

                        if (commonConfig.panduanMaxNum > 0) {
                            commonConfig.panduanNum = (int) Math.ceil(commonConfig.panduanMaxNum * 1.0 / 10);
                            commonConfig.panduanScore = 1;
                        }

                        if (commonConfig.tiankongMaxNum > 0) {
                            commonConfig.tiankongNum = (int) Math.ceil(commonConfig.tiankongMaxNum * 1.0 / 10);
                            commonConfig.tiankongScore = 1;
                        }

                        if (commonConfig.yingyongMaxNum > 0) {
                            commonConfig.yingyongNum = (int) Math.ceil(commonConfig.yingyongMaxNum * 1.0 / 10);
                            commonConfig.yingyongScore = 1;
                        }

                        if (commonConfig.xuanciMaxNum > 0) {
                            commonConfig.xuanciNum = (int) Math.ceil(commonConfig.xuanciMaxNum * 1.0 / 10);
                            commonConfig.xuanciScore = 1;
                        }


                        //考试时间
                        if (commonConfig.testTime <= 0) {
                            // testTime is in seconds, so the default is 2700 seconds, which
                            // refreshViews shows as 45 minutes.
                            commonConfig.testTime = 45 * 60;
                        }

                        //总分
                        int scoreTotal = commonConfig.danxuanNum * commonConfig.danxuanScore + commonConfig.duoxuanNum * commonConfig.duoxuanScore + commonConfig.panduanNum * commonConfig.panduanScore + commonConfig.tiankongNum * commonConfig.tiankongScore + commonConfig.yingyongNum * commonConfig.yingyongScore + commonConfig.xuanciNum * commonConfig.xuanciScore;
                        //及格线
                        if (commonConfig.passLine == 0) {
                            // The pass line is 60 percent of the total score, truncated: 3
                            // single-choice plus 2 multiple-choice questions at 1 point each total
                            // 5, giving (int) 3.0 = 3. A total of 50 gives 30.
                            commonConfig.passLine = (int) (scoreTotal * 0.6);
                        }
                    }


                }
                refreshViews();
            }

            @Override
            public void onFail(int errCode, String msg) {
                ToastUtil.postShort(TextUtils.isEmpty(msg) ? "请重试" : msg);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });


    }


    /*
     * 输入整数弹窗
     * */
    public void showTestTimeDialog(int maxNum) {

        // Opens a bottom-styled numeric input whose hint tells the user the limit in minutes.
        NumberInputDialog numberInputDialog = new NumberInputDialog(activity, R.style.BottomDialogStyle);
        numberInputDialog.setOwnerActivity(activity);
        numberInputDialog.setMaxCount(maxNum);
        numberInputDialog.setHint("最多可填" + maxNum + "分钟");

        numberInputDialog.setCallback(new ValueCallback<String>() {
            @Override
            public void onResult(String val) {

                // Empty input becomes 0, which the next check rejects together with anything above
                // maxNum.
                int newValue = 0;
                if (!TextUtils.isEmpty(val)) {
                    newValue = Integer.parseInt(val);
                }
                if (newValue > maxNum || newValue == 0) {
                    ToastUtil.postShort("请输入正确的时间");
                } else if (commonConfig != null) {
                    // Stores the duration in seconds: entering 90 stores 5400. refreshViews
                    // divides by 60 to show the minutes again.
                    commonConfig.testTime = newValue * 60; //单位为秒
                    refreshViews(); //刷新
                }

            }
        });
        numberInputDialog.show();
    }

    //刷新页面
    public void refreshViews() {
        // Hides the row of any type whose maximum is 0, so only question types that exist for the
        // subject can be edited.
        if (commonConfig == null) {
            return;
        }
        binding.layoutDanxuan.setVisibility(commonConfig.danxuanMaxNum > 0 ? View.VISIBLE : View.GONE);
        binding.layoutDuoxuan.setVisibility(commonConfig.duoxuanMaxNum > 0 ? View.VISIBLE : View.GONE);
        binding.layoutPanduan.setVisibility(commonConfig.panduanMaxNum > 0 ? View.VISIBLE : View.GONE);
        binding.layoutTiankong.setVisibility(commonConfig.tiankongMaxNum > 0 ? View.VISIBLE : View.GONE);
        binding.layoutYingyong.setVisibility(commonConfig.yingyongMaxNum > 0 ? View.VISIBLE : View.GONE);
        binding.layoutXuanci.setVisibility(commonConfig.xuanciMaxNum > 0 ? View.VISIBLE : View.GONE);

        //题目数
        binding.etDanxuanNum.setText(commonConfig.danxuanNum > 0 ? ("" + commonConfig.danxuanNum) : "");
        binding.etDanxuanNum.setHint(commonConfig.danxuanMaxNum == 0 ? "" : ("<=" + commonConfig.danxuanMaxNum));

        binding.etDuoxuanNum.setText(commonConfig.duoxuanNum > 0 ? ("" + commonConfig.duoxuanNum) : "");
        binding.etDuoxuanNum.setHint(commonConfig.duoxuanMaxNum == 0 ? "" : ("<=" + commonConfig.duoxuanMaxNum));

        binding.etPanduanNum.setText(commonConfig.panduanNum > 0 ? ("" + commonConfig.panduanNum) : "");
        binding.etPanduanNum.setHint(commonConfig.panduanMaxNum == 0 ? "" : ("<=" + commonConfig.panduanMaxNum));

        binding.etTiankongNum.setText(commonConfig.tiankongNum > 0 ? ("" + commonConfig.tiankongNum) : "");
        binding.etTiankongNum.setHint(commonConfig.tiankongMaxNum == 0 ? "" : ("<=" + commonConfig.tiankongMaxNum));

        binding.etYingyongNum.setText(commonConfig.yingyongNum > 0 ? ("" + commonConfig.yingyongNum) : "");
        binding.etYingyongNum.setHint(commonConfig.yingyongMaxNum == 0 ? "" : ("<=" + commonConfig.yingyongMaxNum));

        binding.etXuanciNum.setText(commonConfig.xuanciNum > 0 ? ("" + commonConfig.xuanciNum) : "");
        binding.etXuanciNum.setHint(commonConfig.xuanciMaxNum == 0 ? "" : ("<=" + commonConfig.xuanciMaxNum));

        //分数
        binding.etDanxuanScore.setText(commonConfig.danxuanScore > 0 ? ("" + commonConfig.danxuanScore) : "");
        binding.etDuoxuanScore.setText(commonConfig.duoxuanScore > 0 ? ("" + commonConfig.duoxuanScore) : "");
        binding.etPanduanScore.setText(commonConfig.panduanScore > 0 ? ("" + commonConfig.panduanScore) : "");
        binding.etTiankongScore.setText(commonConfig.tiankongScore > 0 ? ("" + commonConfig.tiankongScore) : "");
        binding.etYingyongScore.setText(commonConfig.yingyongScore > 0 ? ("" + commonConfig.yingyongScore) : "");
        binding.etXuanciScore.setText(commonConfig.xuanciScore > 0 ? ("" + commonConfig.xuanciScore) : "");

        //总分
        updateTotals();

        //时长分钟
        binding.tvTestTime.setText(commonConfig.testTime > 0 ? ((commonConfig.testTime / 60) + "分钟") : "");
        //及格分数
        binding.tvPassLine.setText(commonConfig.passLine > 0 ? ("" + commonConfig.passLine) : "");
        //是否显示答案
        binding.switchShowAnswer.setChecked(commonConfig.showAnswer == 0);
        //是否随机排序
        binding.switchOrder.setChecked(commonConfig.orderFlag == 0);
        //是否显示错题
        binding.switchCuoti.setChecked(commonConfig.cuotiFlag == 0);
        //未做题
        binding.switchWeizuo.setChecked(commonConfig.weizuoFlag == 0);
    }


    /**
     * Routes the typed number into the count or score field picked by type and isScore, then
     * recomputes the totals. Clearing a field returns early, so the previous value stays in
     * commonConfig and still counts in the totals and in a later submit. A type outside 1 to 6
     * changes nothing, but the totals are still recomputed.
     */
    public void bindNumberWatcher(EditText editText, int type, boolean isScore) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (commonConfig != null) {
                    if (TextUtils.isEmpty(editable.toString())) {
                        return;
                    }
                    int newValue = Integer.parseInt(editable.toString());

                    switch (type) {
                        case 1: { //单选
                            if (isScore) {
                                commonConfig.danxuanScore = newValue;
                            } else {
                                commonConfig.danxuanNum = newValue;
                            }
                            break;
                        }
                        case 2: { //多选
                            if (isScore) {
                                commonConfig.duoxuanScore = newValue;
                            } else {
                                commonConfig.duoxuanNum = newValue;
                            }

                            break;
                        }
                        case 3: { //判断
                            if (isScore) {
                                commonConfig.panduanScore = newValue;
                            } else {
                                commonConfig.panduanNum = newValue;
                            }

                            break;
                        }
                        case 4: { //填空
                            if (isScore) {
                                commonConfig.tiankongScore = newValue;
                            } else {
                                commonConfig.tiankongNum = newValue;
                            }

                            break;
                        }
                        case 5: { //应用
                            if (isScore) {
                                commonConfig.yingyongScore = newValue;
                            } else {
                                commonConfig.yingyongNum = newValue;
                            }

                            break;
                        }
                        case 6: { //选词填空
                            if (isScore) {
                                commonConfig.xuanciScore = newValue;
                            } else {
                                commonConfig.xuanciNum = newValue;
                            }

                            break;
                        }
                    }

                    updateTotals();
                }
            }
        });
    }

    /**
     * 根据config,更新试题总数和试卷总分
     */
    public void updateTotals() {
        if (commonConfig != null) {
            int numTotal = 0;
            numTotal += commonConfig.danxuanNum;
            numTotal += commonConfig.duoxuanNum;
            numTotal += commonConfig.panduanNum;
            numTotal += commonConfig.tiankongNum;
            numTotal += commonConfig.yingyongNum;
            numTotal += commonConfig.xuanciNum;
            //总数
            binding.tvTotalNum.setText("总题" + numTotal + "道");
            //总分
            int scoreTotal = 0;

            scoreTotal += commonConfig.danxuanNum * commonConfig.danxuanScore;
            scoreTotal += commonConfig.duoxuanNum * commonConfig.duoxuanScore;
            scoreTotal += commonConfig.panduanNum * commonConfig.panduanScore;
            scoreTotal += commonConfig.tiankongNum * commonConfig.tiankongScore;
            scoreTotal += commonConfig.yingyongNum * commonConfig.yingyongScore;
            scoreTotal += commonConfig.xuanciNum * commonConfig.xuanciScore;

            binding.tvTotalScore.setText("总分" + scoreTotal + "分");
        }


    }


    /**
     * Validates and uploads the current config. Nothing happens until a config has loaded, and the
     * upload is refused when the total count is 0 or no duration is set.
     */
    public void submitExam() {
        if (commonConfig == null) {
            return;
        }
        int numTotal = commonConfig.danxuanNum + commonConfig.duoxuanNum + commonConfig.panduanNum + commonConfig.tiankongNum + commonConfig.yingyongNum + commonConfig.xuanciNum;
        if (numTotal <= 0) {
            ToastUtil.postShort("请设置准确的题目数");
            return;
        }
        if (commonConfig.testTime <= 0) {
            ToastUtil.postShort("请设置考试时间");
            return;
        }

        // The combined question count is stored on the config so that it travels with the save
        // request.
        commonConfig.allQuestion = numTotal;//所有问题数量

        ApiClient.getInstance().saveMockExamConfig(commonConfig, subjectId, new ResponseCallback() {

            @Override
            public void onSuccess(String json) {
                ResponseResult result = JsonUtil.fromJson(json, ResponseResult.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) { //获取数据
                    // On success this hands RESULT_OK to the caller and closes the screen. Other
                    // codes show the server message or a retry prompt, and an unparsable response
                    // does nothing.
                    setResult(RESULT_OK);
                    finish();
                } else { //提示
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }

            }

            @Override
            public void onFail(int errCode, String msg) {
                ToastUtil.postShort(TextUtils.isEmpty(msg) ? "请重试" : msg);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });


    }
}
