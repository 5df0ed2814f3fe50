/*
 * Dialog that reads a number typed into edtInput through a KeyboardController. When the controller
 * reports, it passes the field's value back as an Integer to the inherited callback and then
 * dismisses. A text watcher keeps quantity in step with the field. loadPersonInfo fetches the
 * user's coupon total, which updateCouponText shows in tvCurPpt.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.databinding.DialogPptExchangevipBinding;

import app.base.BaseDialog;
import app.util.ApiClient;
import app.util.JsonUtil;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

//兑换会员
public class ExchangeVipDialog extends BaseDialog<DialogPptExchangevipBinding> {

    /**
     * Mirrors the field: 1 when the input is empty, otherwise its parsed value.
     */
    public int quantity = 1;

    public int minAmount = 0;

    public int maxAmount = 500;

    /**
     * Applied as the input hint only when non-empty, so it must be set before onCreate runs.
     */
    public String hint = "";//提示文本


    public ExchangeVipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        KeyboardController controller = new KeyboardController();

        // The value the controller passes is not what is reported; the result comes from
        // re-reading edtInput, and an empty field is sent as 0.
        controller.bind(binding.keyboard, binding.edtInput, new ValueCallback() {
            @Override
            public void onResult(Object object) {
                Integer count = (Integer) object;
                if (callback != null) {
                    String text = binding.edtInput.getText().toString();
                    callback.onResult(TextUtils.isEmpty(text) ? 0 : Integer.parseInt(
                            text));
                }
                dismiss();
            }
        });

        binding.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    quantity = 1;
                } else {
                    quantity = Integer.parseInt(s.toString());
                }
                updateCouponText();
            }
        });

        if (!TextUtils.isEmpty(hint)) {
            binding.edtInput.setHint(hint);
        }
        loadPersonInfo();

        updateCouponText();
    }

    /**
     * Stays 0 until the person-info request returns code 200 with nleeBonus present.
     */
    public int allCoupon = 0;

    private void loadPersonInfo() {

        // isUiThreadCallback returns true because onSuccess goes on to updateCouponText, which
        // writes to a view.
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String code) {
                PersonInfoBean personInfoBean = JsonUtil.fromJson(code, PersonInfoBean.class);
                if (personInfoBean == null) {
                    return;
                }
                // Only code 200 refreshes the text; a failed parse or any other code leaves the
                // shown total unchanged.
                if (personInfoBean.getCode() == 200) {
                    if (personInfoBean.nleeBonus != null) {
                        allCoupon = personInfoBean.getAllCoupon();
                    }
                    updateCouponText();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void updateCouponText() {
        // Concatenating with "" turns the int into text; setText given a bare int would treat it
        // as a resource id.
        binding.tvCurPpt.setText(allCoupon + "");
    }

    @Override
    public DialogPptExchangevipBinding createBinding() {
        return DialogPptExchangevipBinding.inflate(getLayoutInflater());
    }


}
