/*
 * Shows the point-sale stats tab. loadSaleStats fills today's and total points and the order
 * counts from fetchSaleStats, and three rows open the price-setting screen, the sale-detail screen
 * or the withdrawal account flow. The account flow reads UserInfo.ins() on each tap. With no
 * zhifubao account it goes through startBindZfb, which requires real-name status and then a phone
 * number before it opens BindZfbActivity. With an account but no phone it runs the phone check;
 * otherwise it opens UnbindZfbActivity.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.TzSaleBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.FragmentJifenSaletzTabBinding;
import com.landavo.account.page.BindZfbActivity;
import com.landavo.account.page.TzSaleDetailActivity;
import com.landavo.account.page.TzSetPriceActivity;
import com.landavo.account.page.UnbindZfbActivity;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.ActivityNav;
import app.util.AppUtils;
import app.util.OneKeyLoginUtil;
import app.util.DensityUtils;
import app.util.JsonUtil;

import app.callback.ValueCallback;
import app.callback.SimpleCallback;
import app.callback.ResponseCallback;

import app.dialog.BindPhoneDialog;
import app.dialog.CertificationDialog;

public class JiFenSaleTzFragment extends BaseFragment<FragmentJifenSaletzTabBinding> {

    private void bindClicks() {
        binding.tzSetPriceLayout.setOnClickListener(view -> openSetPriceActivity(view));
        binding.tzSaleDetailLayout.setOnClickListener(view -> openSaleDetailActivity(view));
        binding.txAccountLayout.setOnClickListener(view -> onZfbClick(view));
    }

    private void openSetPriceActivity(View v) {
        ActivityNav.start(getContext(), TzSetPriceActivity.class);
    }

    private void openSaleDetailActivity(View v) {
        ActivityNav.start(getContext(), TzSaleDetailActivity.class);
    }

    private void showRealNameDialog() {
        CertificationDialog certificationDialog = new CertificationDialog(getContext(), R.style.CenterScaleDialogStyle);
        certificationDialog.setOwnerActivity(getActivity());
        // Neither the back key nor a touch outside closes the dialog, so the user has to act
        // inside it.
        certificationDialog.setCancelable(false);
        certificationDialog.setCanceledOnTouchOutside(false);
        certificationDialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                integer.intValue();
            }
        });
        certificationDialog.show();
    }

    public void startBindZfb() {
        // The checks run in order: real-name status first, then the phone number, and only then
        // the binding screen.
        if (!UserInfo.ins().realNameFlag) {
            showRealNameDialog();
        } else if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            // When the phone check completes, the bind-phone dialog is shown; BindPhoneCallback
            // does the same for onZfbClick.
            OneKeyLoginUtil.getInstance().checkBindPhone(new SimpleCallback() {
                @Override
                public void onDone() {
                    BindPhoneDialog.show(getActivity());
                }
            });
        } else {
            Intent intent = new Intent(getContext(), BindZfbActivity.class);
            // The extra type is 2 when no account is stored and 3 when one exists; when reached
            // from onZfbClick the account is always empty, so 2 is sent.
            if (TextUtils.isEmpty(UserInfo.ins().zhifubao)) {
                intent.putExtra("type", 2);
            } else {
                intent.putExtra("type", 3);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClicks();
        // Stats load once per view creation, and this tab sets no refresh listener.
        loadSaleStats();
    }

    @Override
    public FragmentJifenSaletzTabBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJifenSaletzTabBinding.inflate(inflater, container, false);
    }

    public final void onZfbClick(View view) {
        if (TextUtils.isEmpty(UserInfo.ins().zhifubao)) {
            startBindZfb();
        } else if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            OneKeyLoginUtil.getInstance().checkBindPhone(new BindPhoneCallback(this));
        } else {
            Intent intent = new Intent(getContext(), UnbindZfbActivity.class);
            startActivity(intent);
        }
    }

    public void loadSaleStats() {
        ApiClient.getInstance().fetchSaleStats(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                TzSaleBean re = JsonUtil.fromJson(data, TzSaleBean.class);
                // A null parse or a non-200 code leaves the previous numbers on screen, and onFail
                // changes nothing either.
                if (re == null) return;
                if (re.code == 200) {
                    // Point totals go through AppUtils.setCountText with a 14dp size, converted to
                    // pixels for the current activity.
                    AppUtils.setCountText(re.todayJf, binding.todayJfText, DensityUtils.dpToPx(getActivity(), 14.0F));
                    AppUtils.setCountText(re.allJf, binding.allJfText, DensityUtils.dpToPx(getActivity(), 14.0F));
                    // Order counts are shown as plain numbers through string concatenation.
                    binding.todayOrderText.setText(re.todayOrder + "");
                    binding.saleTzNumText.setText( re.allOrder + "");
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
