/*
 * Runs a points-withdrawal screen where the user picks a fixed 1 or 3 yuan amount or withdraws
 * everything, then submits it. onCreate wires the listeners and draws the view once with a zero
 * balance. It then starts two requests: one fills balance and stoneCount from personal info and
 * redraws, and the other stores the rule page address. balance, selectedOption and ruleUrl are
 * shared by click handlers, network callbacks and updateView, which recomputes the yuan label from
 * them. Withdrawal requires the real-name flag, and without it a check dialog leads on to a
 * certification dialog. A successful withdrawal reloads personal info so the balance and label
 * refresh.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityJifenTxBinding;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.OneKeyLoginUtil;
import app.util.DensityUtils;
import app.util.AdTaskInfo;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ValueCallback;
import app.callback.ResponseCallback;

import app.dialog.CertificationDialog;
import app.dialog.CheckInfoDialog;

/**
 * 积分提现页
 */
public class JiFenTXActivity extends BaseActivity<ActivityJifenTxBinding> {
    /**
     * Points balance from the last successful personal-info response; 1000 points make one yuan in
     * both withdraw and updateView, so 2500 points shows 2 yuan for full withdrawal.
     */
    public int balance = 0;
    public int stoneCount = 0;
    /**
     * Any value other than 0 or 1 falls into the withdraw-all branch of both switches.
     */
    public int selectedOption = 0; //0: 提现1元, 1: 提现3元, 2: 全部提现
    /**
     * Stays empty until loadRuleInfo succeeds, so the rule page opens with an empty url before
     * then.
     */
    public String ruleUrl = "";

    @Override
    public ActivityJifenTxBinding createBinding() {
        return ActivityJifenTxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        // Runs before any data arrives, so with balance 0 and option 0 the button first reads 1
        // yuan.
        updateView();
        loadPersonInfo();
        loadRuleInfo();
    }

    /**
     * 请求个人信息
     */
    private void loadPersonInfo() {
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                PersonInfoBean personInfoBean = (PersonInfoBean) JsonUtil.fromJson(data, PersonInfoBean.class);
                // A null parse or a non-200 code leaves balance and the view untouched; a 200
                // without nleeBonus still redraws using the old values.
                if (personInfoBean == null) return;
                if (personInfoBean.getCode() == 200) {
                    if (personInfoBean.nleeBonus != null) {
                        stoneCount = personInfoBean.nleeBonus.getNStone();
                        balance = personInfoBean.nleeBonus.getSpecies();

                        AppUtils.setCountText(personInfoBean.nleeBonus.getSpecies(), binding.tvSpecies, DensityUtils.dp2px(activity, 12));
                    }


                    updateView();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 初始化标题栏和点击事件
     */
    public void init() {
        binding.pageTopview.btnBack.setOnClickListener(v -> onBackClicked(v));
        binding.pageTopview.pageTitle.setText("积分提现");
        binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        binding.pageTopview.pageTitleRight.setText("规则");
        binding.pageTopview.pageTitleRight.setOnClickListener(v -> onRuleClicked(v));

        bindClickListeners();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        binding.tvBind.setOnClickListener(v -> onBindZfbClicked(v));
        binding.tvTx.setOnClickListener(v -> onWithdrawClicked(v));
        binding.tvTx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 0;
                updateView();
            }
        });
        binding.tvTx2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 1;
                updateView();
            }
        });
        binding.tvTx3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 2;
                updateView();
            }
        });
    }

    /**
     * 返回按钮点击
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 规则按钮点击
     */
    private void onRuleClicked(View view) {
        Intent intent = new Intent(activity, PageWebviewActivity.class);
        Bundle b = new Bundle();
        b.putString("title", "规则说明");
        b.putString("url", ruleUrl);
        intent.putExtra("data", b);
        startActivity(intent);
    }

    /**
     * 绑定支付宝
     */
    private void onBindZfbClicked(View view) {
        // Without a phone number the bind-phone check runs, and BindPhoneAction shows
        // BindPhoneDialog when it finishes.
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            OneKeyLoginUtil.getInstance().checkBindPhone(new BindPhoneAction(activity));
        } else {
            // 已绑定手机号，跳转到绑定支付宝页面
            Intent intent = new Intent(context, BindZfbActivity.class);
            // type 3 is sent only when both the Alipay name and account are non-empty, and type 2
            // otherwise.
            if (!TextUtils.isEmpty(UserInfo.ins().zfbName) && !TextUtils.isEmpty(UserInfo.ins().zhifubao)) {
                // 已绑定支付宝
                intent.putExtra("type", 3);
            } else {
                // 未绑定支付宝
                intent.putExtra("type", 2);
            }
            startActivity(intent);
        }
    }

    /**
     * 提现按钮点击
     */
    private void onWithdrawClicked(View view) {
        // Without real-name verification no request is sent; the user goes through CheckInfoDialog
        // instead and must tap withdraw again afterwards.
        if (!UserInfo.ins().realNameFlag) {
            showRealNameDialog();
        } else {
            withdraw();
        }
    }

    private void openResultDialog() {
        // Reached only from the real-name check dialog's callback and owned by this activity.
        CertificationDialog resultDialog = new CertificationDialog(context, R.style.CenterScaleDialogStyle);
        resultDialog.setOwnerActivity(activity);
        resultDialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object obj) {
                int event = (int) obj;
            }
        });
        resultDialog.show();
    }

    /**
     * 提现方法
     */
    public void withdraw() {
        int amount = 0;

        switch (selectedOption) {
            case 0: // 提现1元
                amount = 1;
                break;
            case 1: // 提现3元
                amount = 3;
                break;
            default: // 全部提现
                // Integer division drops the remainder: 2500 points gives 2 yuan, while 999 gives
                // 0 and is stopped by the check below.
                int balance = this.balance / 1000;

                amount = balance;
                break;
        }

        if (amount <= 0) {
            ToastUtil.postShort("余额不足");
            return;
        }

        // Converts yuan back to points. After the switch, balance again names the field, so a
        // fixed 3 yuan against 2500 points needs 3000 and is refused, while withdraw-all never
        // exceeds the balance.
        int pointsNeeded = amount * 1000;

        // 检查余额是否足够
        if (pointsNeeded > balance) {
            ToastUtil.postShort("余额不足");
            return;
        }

        // 调用接口进行提现
        ApiClient.getInstance().withdraw(pointsNeeded, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult result = (ResponseResult) JsonUtil.fromJson(data, ResponseResult.class);
                if (result == null) return;
                // Only code 200 counts as success; the balance is then fetched again from the
                // server rather than reduced locally.
                if (result.code == 200) {
                    ToastUtil.postShort("提现成功");
                    // 重新请求个人信息
                    loadPersonInfo();
                } else {
                    // Falls back to a generic retry message when the server sends no text.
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
     * 获取规则信息
     */
    public void loadRuleInfo() {
        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                RuleInfoBean ruleInfoBean = (RuleInfoBean) JsonUtil.fromJson(data, RuleInfoBean.class);
                if (ruleInfoBean == null) return;
                if (ruleInfoBean.code == 200) {
                    // Replaces ruleUrl only on code 200, so a failed request leaves the earlier or
                    // empty value.
                    ruleUrl = ruleInfoBean.jfRule;
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 更新视图
     */
    public void updateView() {
        // 更新选中状态
        binding.tvTx1.setSelected(selectedOption == 0);
        binding.tvTx2.setSelected(selectedOption == 1);
        binding.tvTx3.setSelected(selectedOption == 2);
        // 更新提现金额显示
        int amount = 0;
        switch (selectedOption) {
            case 0: // 提现1元
                amount = 1;
                break;
            case 1: // 提现3元
                amount = 3;
                break;
            default: // 全部提现
                int balance = this.balance / 1000;
                amount = balance;
                break;
        }

        // Uses the same switch as withdraw so the label matches the amount a tap would request,
        // though this label is not checked against the balance.
        binding.tvTx.setText("本次提现" + amount + "元");

        // 更新绑定按钮状态
        boolean isBinded = !TextUtils.isEmpty(UserInfo.ins().zfbName) && !TextUtils.isEmpty(UserInfo.ins().zhifubao);
        // Reads the shared UserInfo, so a new Alipay binding shows only when updateView runs
        // again, for example from the event handled in onEvent.
        binding.tvBind.setText(isBinded ? "已绑定" : "未绑定");
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        // Only this event source triggers a redraw; all other events reach only the base class.
        if ("action_changezfb_succes".equals(event.getSource())) {
            // 支付宝绑定变更后更新视图
            updateView();
        }
    }

    public final void showRealNameDialog() {
        CheckInfoDialog checkInfoDialog = new CheckInfoDialog(context, R.style.CenterScaleDialogStyle);
        checkInfoDialog.setOwnerActivity(activity);
        checkInfoDialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object obj) {
                // The result value is ignored, so any callback from the check dialog opens the
                // certification dialog.
                openResultDialog();
            }
        });
        checkInfoDialog.show();
    }
}
