/*
 * Shows a class's summary and lets the user apply to join it. onCreate takes a ClassInfoBean from
 * the "data" intent extra, sets the title and join button, draws what it already has, then fetches
 * the full detail by the class id. refreshViews is the single drawing routine: it draws the
 * passed-in summary and, once a fetch has succeeded, the fetched detail, so it can be called at
 * any point. A successful join request changes the shared classInfo and redraws.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.MainActivity;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassDetailBean;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.ClassSimpleDetailPageBinding;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

/**
 * 班级简单详情页
 */
public class ClassSimpleDetailActivity extends BaseActivity<ClassSimpleDetailPageBinding> {
    /**
     * Summary handed in by the launching screen. When the extra is absent it stays null, the title
     * falls back to a fixed text, and fetching and joining do nothing.
     */
    public ClassInfoBean classInfo = null;
    /**
     * Detail from the server. It stays null until a fetch answers with code 200, and refreshViews
     * skips the detail rows until then.
     */
    public ClassInfoBean classDetail = null;

    @Override
    public ClassSimpleDetailPageBinding createBinding() {
        return ClassSimpleDetailPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();
        if (getIntent() != null) {
            classInfo = (ClassInfoBean) getIntent().getSerializableExtra("data");
        }
        init();
        // Drawn once before the fetch so the join button and image reflect the passed-in summary
        // straight away.
        refreshViews();
        loadClassDetail();
    }

    /**
     * 点击加入班级
     */
    private void onJoinClick(View view) {
        // When checkGuestLogin returns true, the join stops here.
        if (MainActivity.checkGuestLogin(activity)) {
            return;
        }
        joinClass();
    }

    /**
     * 加入班级
     */
    public void joinClass() {
        if (classInfo == null) return;
        // joinStatus 0 and 2 end with a toast and send no request. Other values reach the server,
        // and refreshViews shows the button only for 1.
        if (classInfo.joinStatus == 0) {
            ToastUtil.postShort("已加入");
            return;
        }
        if (classInfo.joinStatus == 2) {
            ToastUtil.postShort("已申请");
            return;
        }
        ApiClient.getInstance().applyJoinClass(classInfo.classCode, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resultJson) {
                ResponseResult rs = JsonUtil.fromJson(resultJson, ResponseResult.class);
                if (rs == null) {
                    return;
                }
                if (rs.code == 200) {
                    ToastUtil.postShort("已申请");
                    // 设置加入状态
                    classInfo.joinStatus = 2;
                    // Redrawing with joinStatus now 2 hides the join button, and a later call
                    // stops at the status check above.
                    refreshViews();
                    // Reports result code 7710 to the launching activity after a successful
                    // application.
                    setResult(7710);
                } else {
                    // Shows the server's message when there is one, otherwise a generic retry
                    // prompt.
                    ToastUtil.postShort(TextUtils.isEmpty(rs.resMsg) ? "请重试" : rs.resMsg);
                }
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtil.postShort(error);
            }
        });
    }


    public void init() {
        // 顶部标题
        binding.pageTopView.pageTitle.setText(classInfo == null ? "班级详情" : classInfo.className);
        binding.pageTopView.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 点击加入
        binding.tvJoin.setOnClickListener(view -> onJoinClick(view));

    }


    /**
     * 重新刷新ui
     */
    public void refreshViews() {
        if (classInfo != null) {
            // The join button is visible only for joinStatus 1.
            binding.tvJoin.setVisibility(classInfo.joinStatus == 1 ? View.VISIBLE : View.GONE);
            // 班级头像
            if (TextUtils.isEmpty(classInfo.classImg)) {
                // With no image URL, the launcher icon is used instead.
                binding.imgHead.setImageResource(R.mipmap.ic_launcher);
            } else {
                ImageLoader.loadWithPlaceholder(classInfo.classImg, binding.imgHead);
            }
        }

        if (classDetail != null) {
            binding.tvManager.setText("管理:    " + classDetail.userName);
            // A null or empty introduction prints as an empty value.
            binding.tvIntro.setText("简介:    " + (TextUtils.isEmpty(classDetail.introduction) ? "" : classDetail.introduction));
            binding.tvSts.setText("刷题:    " + AppUtils.formatCountW(classDetail.collectionTimes));
            binding.tvMates.setText("成员:    " + classDetail.memberCount + "人");
            binding.tvTz.setText(classDetail.subjectNames + "");
            binding.tvName.setText("名称:    " + classDetail.className + "(" + classDetail.classCode + ")");
            binding.tvTime.setText("创建:    " + AppUtils.formatDate(classDetail.createTime));
            binding.tvTzTitle.setText("题组:    ");

        }
    }


    /**
     * 获取简单班级详情
     */
    public void loadClassDetail() {
        if (classInfo == null) return;
        ApiClient.getInstance().getClassDetail(classInfo.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resultJson) {
                ClassDetailBean rs = JsonUtil.fromJson(resultJson, ClassDetailBean.class);
                if (rs == null) {
                    return;
                }
                if (rs.code == 200) {
                    // A non-200 code keeps any earlier detail, and the redraw below still runs.
                    classDetail = rs.classInfo;
                }
                refreshViews();
            }

            // Failures are ignored, so the page keeps showing only the summary.
            @Override
            public void onFail(int code, String error) {
            }
        });
    }
}
