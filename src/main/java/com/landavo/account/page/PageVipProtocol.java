/*
 * Shows the signed-in user's name, avatar and membership state, and offers two controls that open
 * the membership purchase dialog. Membership comes from VipUtils. It is queried when the page is
 * created and again after two payment-related events. Each result sets isVip, rewrites the expiry
 * line and calls refreshUserInfo to hide or show the open controls. Guests go through the login
 * check before the dialog can open.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;

import com.landavo.account.MainActivity;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Res_vipfeeconfig;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PageVipProtocolBinding;

import app.util.AdTaskInfo;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.VipUtils;

import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import app.dialog.VipOpenDialog;

public class PageVipProtocol extends BaseActivity<PageVipProtocolBinding> {

    /**
     * Mirrors VipUtils.isMember after the latest status query; false until the first answer
     * arrives.
     */
    public boolean isVip = false;

    @Override
    public PageVipProtocolBinding createBinding() {
        return PageVipProtocolBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();

        init();


        // Runs before the status query returns, so the open controls start visible and are hidden
        // later if the user turns out to be a member.
        refreshUserInfo();

        VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                isVip = VipUtils.getInstance().isMember;
                if (isVip){
                    // Members see their end time formatted by AppUtils; non-members see a prompt
                    // to subscribe.
                    binding.tvVipTime.setText("有效期至" + AppUtils.formatDateTime(VipUtils.getInstance().vipEndTime));
                }else {
                    binding.tvVipTime.setText("开通会员立即享多种特权");
                }
                refreshUserInfo();
            }
        });
        VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
            @Override
            public void onDone() {
                Res_vipfeeconfig config = VipUtils.getInstance().vipFeeConfig;
            }
        });
    }

    @Override
    public void onEvent(AdTaskInfo adTaskInfo) {
        super.onEvent(adTaskInfo);
        Logger.logWarning(logTag, "onEvent >>" + adTaskInfo.getSource());
        // Only these two event sources trigger a fresh status query; every other event goes only
        // to the base class.
        switch (adTaskInfo.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
                VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer value) {
                        isVip = VipUtils.getInstance().isMember;
                        if (isVip){
                            binding.tvVipTime.setText("有效期至" + AppUtils.formatDateTime(VipUtils.getInstance().vipEndTime));
                        }else {
                            binding.tvVipTime.setText("开通会员立即享多种特权");
                        }
                        refreshUserInfo();
                    }
                });
                break;

        }
    }

    public void refreshUserInfo(){
        binding.tvUsrName.setText(UserInfo.ins().userName);
        ImageLoader.loadRounded(UserInfo.ins().headImg,binding.ivHead);
        // Both open controls are hidden for members and shown otherwise.
        binding.imgOpen.setVisibility(isVip ? View.GONE: View.VISIBLE);
        binding.tvOpen.setVisibility(isVip ? View.GONE: View.VISIBLE);
    }

    public void init(){
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.imgOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When checkGuestLogin returns true the click stops here, so guests do not reach
                // the purchase dialog.
                if (MainActivity.checkGuestLogin(activity)) {
                    return;
                }
                VipOpenDialog.launch(activity);
            }
        });
        // Same action as the image control, so either one opens the dialog.
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.checkGuestLogin(activity)) {
                    return;
                }
                VipOpenDialog.launch(activity);
            }
        });
    }


    private void onBackClick(View view) {
        finish();
    }

}
