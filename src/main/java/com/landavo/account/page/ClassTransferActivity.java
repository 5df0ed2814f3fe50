/*
 * Lists a class's members and hands the class over to the one the user selects, once a
 * verification code is entered. loadMembers fetches the class detail using the "id" extra. It
 * keeps members with status 0, minus the current user, in allMembers, and copies them into
 * filteredMembers, narrowed by any search text; the list adapter reads filteredMembers.
 * selectedPosition indexes filteredMembers and goes back to -1 whenever that list is rebuilt, by a
 * reload or a search change. The transfer goes through transfer, which checks the selection and a
 * bound phone and opens the code dialog. submitTransfer then sends the request and, on success,
 * posts an event and closes. Pull to refresh and two EventBus sources reload the list.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassDetailBean;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassTransferItemBinding;
import com.landavo.account.databinding.ClassTransferPageBinding;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.OneKeyLoginUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import app.dialog.BindPhoneDialog;
import app.dialog.InputCodeDialog;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;

public class ClassTransferActivity extends BaseActivity<ClassTransferPageBinding> {
    /**
     * 适配器
     */
    public RecycleOneItemAdapter adapter;
    /**
     * 班级id
     */
    public int classId = -1;
    /**
     * 班级信息
     */
    public ClassInfoBean classInfo;
    /**
     * 所有班级成员
     */
    public List<ClassInfoBean> allMembers = new ArrayList<>();
    /**
     * 班级成员
     */
    public List<ClassInfoBean> filteredMembers = new ArrayList<>();
    /**
     * Index into filteredMembers, not allMembers, of the chosen row; -1 means none. It must be
     * reset whenever filteredMembers is replaced.
     */
    public int selectedPosition = -1;

    @Override
    public ClassTransferPageBinding createBinding() {
        return ClassTransferPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();
        if (getIntent() != null) {
            // Without an "id" extra, classId stays -1, loadMembers never sends a request, and the
            // list stays empty.
            classId = getIntent().getIntExtra("id", -1);
        }
        init();
        // Empty hook, run once before any data arrives and again after each successful load.
        onDataLoaded();
        loadMembers();
    }

    public void init() {
        // 顶部标题
        binding.pageTopview.pageTitle.setText("班级同学");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the search text drops the selection, because row positions change
                // in the new list.
                if (!TextUtils.isEmpty(editable.toString())) {
                    selectedPosition = -1;
                    filteredMembers.clear();
                    // matchingMembers returns a new list, so the field is repointed. The adapter
                    // still sees it because getItems reads the field on every call.
                    filteredMembers = matchingMembers(editable.toString());
                    adapter.notifyDataSetChanged();
                } else {
                    selectedPosition = -1;
                    filteredMembers.clear();
                    // Empty search text restores every member from allMembers.
                    filteredMembers.addAll(allMembers);
                    adapter.notifyDataSetChanged();
                }

            }
        });
        binding.tvSure.setOnClickListener(this::onTransferClick);

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider<ClassTransferItemBinding>() {
            @Override
            public List<?> getItems() {
                // Returns the current field rather than a captured list, so reassigning
                // filteredMembers in search and reload takes effect on notifyDataSetChanged.
                return filteredMembers;
            }

            @Override
            public ClassTransferItemBinding createBinding(ViewGroup parent) {
                return ClassTransferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                ClassTransferItemBinding binding = (ClassTransferItemBinding) holder.binding;

                ClassInfoBean item = filteredMembers.get(position);

                binding.tvNick.setText(item.userName);
                binding.tvId.setText("ID:" + item.invitationCode);
                ImageLoader.loadAvatar(item.headImg, binding.imgHead);
                // Only the row at selectedPosition is checked, which gives single selection.
                binding.cbCheck.setChecked(selectedPosition == position);

                binding.imgHead.setOnClickListener(view -> openPersonHome(item, view));
                // A row tap only moves the selection. The avatar has its own listener that opens
                // the member's home page by onlyId.
                binding.getRoot().setOnClickListener(view -> selectPosition(position, view));

            }

            private void openPersonHome(ClassInfoBean item, View view) {
                Intent intent = new Intent(activity, PagePersonHome.class);
                intent.putExtra("userId", item.onlyId);
                startActivity(intent);
            }

            private void selectPosition(int position, View view) {
                selectedPosition = position;
                // A full rebind also unchecks the previously checked row.
                adapter.notifyDataSetChanged();
            }
        });

        binding.recyclerView.setAdapter(adapter);
        // Load-more is turned off, so only pull to refresh starts a load.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        // Pulling to refresh reloads the members. The listener passed to setOnLoadMoreListener does nothing.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadMembers();
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        String source = event.getSource();
        // Both sources lead to a full reload. Any other source does nothing here beyond the base
        // class handling.
        switch (source) {
            case "action_class_infochange":
            case "refreshUI": {
                loadMembers();
                break;
            }
        }
    }

    public void onDataLoaded() {
     }


    /**
     * 转让点击
     */
    private void onTransferClick(View view) {
        transfer();
    }

    /**
     * 获取班级详情和班级成员列表
     */
    /** The members whose invitation code or user name contains keyword, as a new list. */
    public List<ClassInfoBean> matchingMembers(String keyword) {
        // Case-sensitive substring match on either field. For keyword "12", a member with
        // invitation code "A1203" matches whatever their name.
        return allMembers.stream().filter(new Predicate<ClassInfoBean>() {
            @Override
            public boolean test(ClassInfoBean member) {
                String invitationCode = member.invitationCode;
                String userName = member.userName;
                return invitationCode.contains(keyword) || userName.contains(keyword);
            }
        }).collect(Collectors.toList());
    }

    public void loadMembers() {
        // -1 means no id was passed in.
        if (classId == -1) return;

        ApiClient.getInstance().getClassDetail(classId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resultJson) {
                ClassDetailBean rs = JsonUtil.fromJson(resultJson, ClassDetailBean.class);
                // Refresh and load-more animations are stopped before the parse check, so an
                // unparsable response does not leave them running.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                if (rs == null) {
                    return;
                }
                if (rs.code == 200) {
                    // transfer checks classInfo before acting, so until a load succeeds it does
                    // nothing.
                    classInfo = rs.classInfo;
                    filteredMembers.clear();
                    allMembers.clear();
                    if (rs.classMemberList != null) {
                        // 只保留 status 为 0 的成员
                        rs.classMemberList = rs.classMemberList.stream().filter(f -> f.status == 0).collect(Collectors.toList());
                        filteredMembers.addAll(rs.classMemberList);

                        allMembers.addAll(rs.classMemberList);
                    }
                    // 过滤自己
                    filteredMembers = filteredMembers.stream().filter(classInfoBean -> !TextUtils.equals(classInfoBean.onlyId, UserInfo.ins().onlyId)).collect(Collectors.toList());
                    allMembers = allMembers.stream().filter(classInfoBean -> !TextUtils.equals(classInfoBean.onlyId, UserInfo.ins().onlyId)).collect(Collectors.toList());
                    // Positions now refer to the new list, so the old selection is dropped.
                    selectedPosition = -1;
                    String keyword = binding.edSearch.getText().toString();
                    // Reapplies search text still in the field, so a reload keeps the filter.
                    if (!TextUtils.isEmpty(keyword)) {
                        filteredMembers = matchingMembers(keyword);
                    }
                    adapter.notifyDataSetChanged();
                    // The empty view follows the filtered list after each successful load.
                    binding.llNo.setVisibility(filteredMembers.size() == 0 ? View.VISIBLE : View.GONE);

                    onDataLoaded();

                }
            }

            @Override
            public void onFail(int code, String error) {
                // Animations also end on failure, and both lists keep their old contents.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * 转让
     */
    public void transfer() {
        // With no class detail loaded, there is nothing to transfer.
        if (classInfo == null) return;
        // 没有选中
        if (selectedPosition < 0 || selectedPosition >= filteredMembers.size()) {
            ToastUtil.postShort("请选择转让的同学");
            return;
        }

        // 判断手机号是否为空
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            // With no phone on the account, the code step is skipped. The bind-phone dialog
            // appears when checkBindPhone calls back, and the user must start the transfer again
            // afterwards.
            OneKeyLoginUtil.getInstance().checkBindPhone(new SimpleCallback() {
                @Override
                public void onDone() {
                    BindPhoneDialog.show(activity);
                }
            });
            return;
        }

        // The entered code reaches submitTransfer through the callback.
        InputCodeDialog inputDialog = new InputCodeDialog(context, R.style.CenterScaleDialogStyle);
        inputDialog.setOwnerActivity(activity);
        inputDialog.setCallback(new ValueCallback<String>() {
            @Override
            public void onResult(String code) {
                submitTransfer(code);
            }
        });
        inputDialog.show();
    }

    /**
     * 提交转让
     */
    public void submitTransfer(String code) {
        // Also stops when no id was passed, since transfer checks classInfo rather than classId.
        if (classId < 0) return;
        if (TextUtils.isEmpty(code)) {
            ToastUtil.postShort("请输入验证码");
            return;
        }
        // 没有选中
        if (selectedPosition < 0 || selectedPosition >= filteredMembers.size()) {
            ToastUtil.postShort("请选择转让的同学");
            return;
        }
        // The selection check above repeats the one in transfer. A reload while the code dialog is
        // open resets selectedPosition and may change the list.
        ClassInfoBean person = filteredMembers.get(selectedPosition);
        // Sends the class id, the chosen member's onlyId and the entered code.
        ApiClient.getInstance().requestTransfer(classId, person.onlyId, code, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resultJson) {
                ResponseResult rs = JsonUtil.fromJson(resultJson, ResponseResult.class);
                if (rs == null) {
                    ToastUtil.postShort("请重试");
                    return;
                }
                if (rs.code == 200) {
                    // Posts "action_class_transfer" on EventBus for other subscribers, then closes
                    // this page.
                    EventBus.getDefault().post(new AdTaskInfo("action_class_transfer"));
                    finish();
                } else {
                    // Shows the server's message when there is one, otherwise a retry prompt; the
                    // page stays open.
                    ToastUtil.postShort(TextUtils.isEmpty(rs.resMsg) ? "请重试" : rs.resMsg);
                }
            }

            @Override
            public void onFail(int code, String error) {
                // Network failures show the error text and keep the selection and page as they
                // are.
                ToastUtil.postShort(error);
            }
        });

    }

}
