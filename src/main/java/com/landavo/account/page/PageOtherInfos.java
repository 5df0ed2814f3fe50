/*
 * Shows another user's profile details. onCreate reads the "userId" extra, wires the click
 * handlers in init, draws the fixed labels through refreshViews, then loadInfo requests the
 * profile and redraws on reply. The info field is shared by that reply, refreshViews and the
 * copy-ID click. It stays null until a response with code 200 arrives, so until then only labels
 * and hidden rows are set.
 */
package com.landavo.account.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.OtherInfoBean;
import com.landavo.account.data.Req_a_qrcode;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PagePersonInfosBinding;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ClipboardUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class PageOtherInfos extends BaseActivity<PagePersonInfosBinding> {
    /**
     * getStringExtra yields null when the extra is missing, replacing this empty default; the
     * value is sent as onlyId and compared with the signed-in user's id.
     */
    public String userId = "";
    public OtherInfoBean info;

    @Override
    public PagePersonInfosBinding createBinding() {
        return PagePersonInfosBinding.inflate(getLayoutInflater());
    }

    /**
     * Can run many times: each call resets labels and visibility before drawing fields from info,
     * and it is rerun after each load and each tap on the phone checkbox.
     */
    public void refreshViews() {
        binding.tvNickTitle.setText("昵称：");
        binding.tvHeadTitle.setText("头像：");

        binding.llParentId.setVisibility(View.GONE);
        binding.llVip.setVisibility(View.GONE);
        binding.cbEyePhone.setVisibility(View.GONE);
        // TextUtils.equals treats two nulls as equal and null against a value as unequal, so a
        // missing userId gets the own-ID label only if onlyId is also null.
        binding.tvIdTitle.setText(TextUtils.equals(userId, UserInfo.ins().onlyId) ? "我的ID：" : "ID：");


        if (info != null && info.userList != null) {
            ImageLoader.loadRounded(this.info.userList.headImg, binding.imgHead);
            binding.tvNickName.setText(info.userList.userName);
            binding.tvRegisterTime.setText(AppUtils.formatDate(info.userList.createTime));
            binding.tvId.setText(info.userList.invitationCode + "");
            if (TextUtils.isEmpty(info.userList.phone)) {
                binding.tvPhone.setText("未绑定手机号");
            } else {
                // With a number present, the checkbox state picks between the full number and the
                // result of AppUtils.maskPhoneNumber.
                if (binding.cbEyePhone.isChecked()) {
                    binding.tvPhone.setText(info.userList.phone + "");
                } else {
                    binding.tvPhone.setText(AppUtils.maskPhoneNumber(info.userList.phone) + "");
                }
            }

            // Binding is judged by wxId, but the name shown is wxName.
            if (TextUtils.isEmpty(info.userList.wxId)) {
                binding.tvWx.setText("未绑定微信");
            } else {
                binding.tvWx.setText(info.userList.wxName + "");
            }
            // All three must hold: e.g. a set flag with an empty idCard still shows the unverified
            // text in the second color.
            boolean realName = info.userList.realNameFlag && !TextUtils.isEmpty(info.userList.realName) && !TextUtils.isEmpty(info.userList.idCard);
            binding.tvReal.setText(realName ? "已实名" : "未实名");
            binding.tvReal.setTextColor(Color.parseColor(realName ? "#25B684" : "#F07646"));
        }
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("详细信息");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageOtherInfos.this.finish();
            }
        });
        binding.llId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies nothing before the first successful load.
                if (info != null && info.userList != null) {
                    ClipboardUtils.copyToClipboard(PageOtherInfos.this.context, info.userList.invitationCode);
                    ToastUtil.postShort("已复制");
                }
            }
        });
        // 设置手机控件显示事件
        binding.cbEyePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing reads isChecked(), which the checkbox has already toggled when this
                // listener runs.
                refreshViews();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
        }
        init();
        refreshViews();
        loadInfo();
    }

    public void loadInfo() {
        Req_a_qrcode rp = new Req_a_qrcode();
        rp.body.nleeUser.onlyId = userId;

        ApiClient.getInstance().getOtherInfo(rp, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                OtherInfoBean reqBean = JsonUtil.fromJson(responseBody, OtherInfoBean.class);
                // An unparsable body leaves the page as is; a parsed reply with another code keeps
                // the previous info but still redraws.
                if (reqBean == null) return;
                if (reqBean.code == 200) {
                    PageOtherInfos.this.info = reqBean;
                }
                refreshViews();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.postShort(TextUtils.isEmpty(message) ? "加载失败" : message);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }
}
