/*
 * Collects a price for a question set from a bound keypad and returns the typed text through the
 * inherited callback. As the input changes, refreshView recomputes a points preview from the
 * parsed quantity, the preset price and a reward rate fetched from the fee config, and it also
 * updates the hint. Rule info is fetched once into a global cache so that the help icon can open
 * its page in a web view. The static show method sets title and price before show(), because
 * onCreate renders them on first display.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.landavo.account.data.Global;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.databinding.DialogTzSetpriceBinding;
import com.landavo.account.page.PageWebviewActivity;
import com.tang.pai.R;

import app.base.BaseDialog;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.VipUtils;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

public class SetPriceDialog extends BaseDialog<DialogTzSetpriceBinding> {

    public SetPriceDialog(Context context, int style) {
        super(context, style);
    }

    public int maxLength = 500;
    /**
     * A non-empty hint overrides every hint that refreshView would compute.
     */
    public String hint = "";

    @Override
    public DialogTzSetpriceBinding createBinding() {
        return DialogTzSetpriceBinding.inflate(getLayoutInflater());
    }

    public void loadRuleInfo() {
        // Skips the request once a rule is cached. Only code 200 responses are stored and failures
        // are ignored, so the help icon stays inert until a later call succeeds.
        if (Global.ins().mRuleInfo != null) return;

        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(String response) {
                RuleInfoBean ruleInfo = JsonUtil.fromJson(response, RuleInfoBean.class);
                if (ruleInfo == null) return;
                if (ruleInfo.code == 200) {
                    Global.ins().mRuleInfo = ruleInfo;
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.imgWenhao.setOnClickListener(this::openRuleDescription);

        KeyboardController controller = new KeyboardController();
        // The Integer the keypad reports is ignored; the result is the raw input text, which may
        // be empty or non-numeric.
        controller.bind(binding.keyboard, binding.edtInput, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                if (callback != null) {
                    callback.onResult(binding.edtInput.getText().toString());
                }
                SetPriceDialog.this.dismiss();
            }
        });
        binding.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, non-numeric text and text outside the int range, such as
                // 99999999999, all fall back to 0. A negative number parses as is and, since it is
                // not above 0, makes the preview use price instead.
                if (!TextUtils.isEmpty(editable)) {
                    try {
                        quantity = Integer.parseInt(editable.toString());
                    } catch (NumberFormatException e) {
                        quantity = 0;
                    }
                } else {
                    quantity = 0;
                }
                refreshView();
            }
        });
        refreshView();
        // Any earlier preview used rewardRate 0; once the config returns, a non-empty buyReward
        // string replaces the rate and the view redraws.
        VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
            @Override
            public void onDone() {
                if (VipUtils.getInstance().vipFeeConfig != null) {
                    String rateStr = VipUtils.getInstance().vipFeeConfig.buyReward;
                    if (!TextUtils.isEmpty(rateStr)) {
                        rewardRate = Float.parseFloat(rateStr);
                    }
                    refreshView();
                }
            }
        });
        loadRuleInfo();

    }


    private void openRuleDescription(View view) {

        // Does nothing until loadRuleInfo has cached a rule; the web page receives its title and
        // url inside a Bundle stored under the key data.
        if (Global.ins().mRuleInfo != null) {
            String url = Global.ins().mRuleInfo.sellSubjectRule;
            Intent intent = new Intent(context, PageWebviewActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("title", "说明");
            bundle.putString("url", url);
            intent.putExtra("data", bundle);
            context.startActivity(intent);
        }
    }

    public String title = "";
    /**
     * The default of -1 counts as unset, because refreshView treats any value not above 0 as
     * having no price.
     */
    public int price = -1;
    public int quantity = 0;
    public float rewardRate = 0;

    public void refreshView () {

        binding.tvTzName.setText(title);
        // Points are amount times rate times 100, truncated to int, so quantity 4 with rate 0.5
        // gives 200. A typed quantity wins over price, and when neither is above 0 a fixed prompt
        // shows.
        if (quantity > 0) {
            binding.tvTips.setText(AppUtils.buildColoredText(
                    "可得","#212121", ((int) (quantity * rewardRate * 100)) + "", "#FF4141", "积分/每份", "#212121"
            ));
        } else {
            if (price > 0) {
                binding.tvTips.setText(AppUtils.buildColoredText(
                        "可得","#212121", ((int) (price * rewardRate * 100)) + "", "#FF4141", "积分/每份", "#212121"
                ));
            } else {
                binding.tvTips.setText("题组售出可获得积分");
            }
        }

        if (!TextUtils.isEmpty(hint)) {
            binding.edtInput.setHint(hint);
        } else {
            // Without a custom hint, a missing price shows the entry prompt. Otherwise the hint
            // echoes the quantity if one was typed, else the price, followed by the unit text.
            if (price <= 0) {
                binding.edtInput.setHint("请输入题组购买价格/拍点（0为免费）");
            } else {
                if (quantity > 0) {
                    binding.edtInput.setHint(quantity + "拍拍点");
                } else {
                    binding.edtInput.setHint(price + "拍拍点");
                }
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(int price) {
        this.price = price;

    }
    
    public static void show(final Activity context, String title, int price, ValueCallback<String> callback) {

        SetPriceDialog dlg = new SetPriceDialog(context, R.style.BottomDialogStyle);
        dlg.setOwnerActivity(context);
        dlg.setTitle(title);
        dlg.setPrice(price);

        dlg.setCallback(callback);

        dlg.show();
    }
}
