/*
 * Submits a name and an ID number for real-name verification. On a 200 reply it stores them in
 * UserInfo with the verified flag set, saves, sets result code 7717 and closes. onCreate runs
 * onPreInit, which is empty, then init, which sets the title and wires the back and confirm
 * buttons; the confirm button is the only path into submitRealName.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityUnrelnameBinding;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class ChangeRelNameActivity extends BaseActivity<ActivityUnrelnameBinding> {
    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submitRealName();
    }

    private void bindClickListeners() {
        binding.btnConfirm.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Fields are read untrimmed and only checked for being empty. The name is checked first, so
     * with both fields empty only the name toast shows.
     */
    public void submitRealName() {
        String name = binding.edtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.postShort("请输入姓名");
            return;
        }
        String idCard = binding.edtCard.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.postShort("请输入身份证号");
            return;
        }
        ApiClient.getInstance().verifyRealName(name, idCard, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                // A null parse result drops the reply with no message.
                if (result == null) return;
                if (result.code == 200) {
                    UserInfo.ins().realNameFlag = true;
                    UserInfo.ins().realName = name;
                    UserInfo.ins().idCard = idCard;
                    UserInfo.ins().saveInfo();
                    ToastUtil.postWithDuration("认证成功", R.mipmap.realname_gou);
                    // setResult comes before finish, so the code 7717 reaches a caller that
                    // started this activity for a result.
                    setResult(7717);
                    finish();
                } else {
                    // An error reply without a message falls back to a generic failure toast with
                    // the failure icon.
                    ToastUtil.postWithDuration(TextUtils.isEmpty(result.resMsg) ? "认证失败" : result.resMsg, R.mipmap.realname_x);
                }
            }

            @Override
            public void onFail(int httpcode, String responsejson) {
                ToastUtil.postShort(responsejson);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        onPreInit();
        init();
    }

    public void onPreInit() {
    }

    @Override
    public ActivityUnrelnameBinding createBinding() {
        return ActivityUnrelnameBinding.inflate(getLayoutInflater());
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("修改实名认证");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        bindClickListeners();
    }
}
