/*
 * Shows the members of one class, whose id comes from the launching intent's "id" extra, with a
 * search box, a pull-to-refresh list and per-member actions. loadClassDetail fetches the class and
 * its members and fills two lists: allMembers keeps every member, and shownMembers holds the ones
 * the adapter displays after the search filter. Approve, refuse and remove requests reload the
 * whole detail on success. Setting or clearing a group leader changes the member object in place
 * and redraws one row. Bus events about class changes or transfers also trigger a reload.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassDetailBean;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassDetailItemBinding;
import com.landavo.account.databinding.ClassMatePageBinding;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.ClassHelper;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import app.dialog.ClassMatesMoreDialog;
import app.dialog.CommonMsgDialog;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ClassMateActivity extends BaseActivity<ClassMatePageBinding> {
    /**
     * A value of -1 means no id was passed; every method that calls the server returns at once
     * while it is -1.
     */
    public int classId = -1;
    public RecycleOneItemAdapter adapter;
    /**
     * Every member from the last successful load. It feeds both the search filter and the member
     * count in the header.
     */
    public List<ClassInfoBean> allMembers = new ArrayList<>();
    /**
     * The list the adapter reads through getItems. Filtering replaces the whole list object, and
     * the provider reads this field on each call, so the adapter sees the new list without being
     * rebuilt.
     */
    public List<ClassInfoBean> shownMembers = new ArrayList<>();
    /**
     * The current user's view of the class. It is null until the first successful load, and while
     * it is null the transfer button stays hidden and member actions do nothing.
     */
    public ClassInfoBean classInfo;

    @Override
    public ClassMatePageBinding createBinding() {
        return ClassMatePageBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init must run before refreshMemberCount because that method uses views set up in init.
        // The first call shows a count of 0 and hides the transfer button, since classInfo is
        // still null.
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        if (getIntent() != null) classId = getIntent().getIntExtra("id", -1);
        init();
        refreshMemberCount();
        loadClassDetail();
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("班级同学");
        binding.pageTopview.pageTitleRight.setText("转让班级");
        Drawable drawable = getDrawable(R.mipmap.icon_classm_zr);
        // setCompoundDrawables draws a drawable only if it has bounds, so the icon's bounds are
        // set to its intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.pageTopview.pageTitleRight.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4));
        binding.pageTopview.pageTitleRight.setCompoundDrawables(drawable, null, null, null);
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 添加转让班级的点击事件
        binding.pageTopview.pageTitleRight.setOnClickListener(this::transferClass);
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-empty keyword replaces shownMembers with a new filtered list. An empty
                // keyword refills the current list with every member. Either way the whole adapter
                // is redrawn.
                if (!TextUtils.isEmpty(editable.toString())) {
                    shownMembers.clear();
                    shownMembers = matchingMembers(editable.toString());
                    adapter.notifyDataSetChanged();
                } else {
                    shownMembers.clear();
                    shownMembers.addAll(allMembers);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        RefreshStyles.applyRefreshStyle(
                binding.rechargeDetailsSmart,
                binding.header,
                binding.footer
        );
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // The provider returns shownMembers on each call, so rows always reflect the current
        // filter result.
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public ClassDetailItemBinding createBinding(ViewGroup parent) {
                return ClassDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public List<ClassInfoBean> getItems() {
                return shownMembers;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                ClassDetailItemBinding vb = (ClassDetailItemBinding) holder.binding;
                ClassInfoBean item = shownMembers.get(position);
                // isMember: 0 班长, 1 组长
                vb.tvCreator.setVisibility(item.isMember == 0 || item.isMember == 1 ? View.VISIBLE : View.GONE);
                if (item.isMember == 0) {
                    vb.tvCreator.setText("班长");
                    vb.tvCreator.setBackgroundResource(R.drawable.class2_ff7648_radius_bg);
                } else if (item.isMember == 1) {
                    vb.tvCreator.setText("组长");
                    vb.tvCreator.setBackgroundResource(R.drawable.class2_blue_radius_bg);
                }
                // Status 2 shows the apply tag and status 0 shows the more button. Any other
                // status shows neither.
                vb.tvApply.setVisibility(item.status == 2 ? View.VISIBLE : View.GONE);
                vb.imgMore.setVisibility(item.status == 0 ? View.VISIBLE : View.GONE);
                if (item.status == 2) {
                    // Agree and refuse appear only on status-2 rows, and only when ClassHelper
                    // returns true for the loaded classInfo.
                    if (ClassHelper.getInstance().isFreeOrMember(classInfo)) {
                        vb.tvAgree.setVisibility(View.VISIBLE);
                        vb.tvRefuse.setVisibility(View.VISIBLE);
                    }else {
                        vb.tvAgree.setVisibility(View.GONE);
                        vb.tvRefuse.setVisibility(View.GONE);
                    }
                }else {
                    vb.tvAgree.setVisibility(View.GONE);
                    vb.tvRefuse.setVisibility(View.GONE);
                }
                vb.tvNick.setText(item.userName);
                // The current user's own row is drawn in a different colour, found by comparing
                // onlyId with the logged-in user's onlyId.
                vb.tvNick.setTextColor(getColor(TextUtils.equals(UserInfo.ins().onlyId, item.onlyId) ? R.color._5A8FF7 : R.color._212121));
                vb.tvId.setText("ID:" + item.invitationCode);
                ImageLoader.loadRounded(item.headImg, vb.imgHead);
                // Listeners are set again on every bind so that each one captures the item shown
                // in this row, not one from a recycled view.
                vb.tvAgree.setOnClickListener(v -> {
                    sendMemberRequest(item.onlyId, 0);
                });
                vb.tvRefuse.setOnClickListener(v -> {
                    sendMemberRequest(item.onlyId, 1);
                });
                vb.imgHead.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, PagePersonHome.class);
                    intent.putExtra("userId", item.onlyId);
                    startActivity(intent);
                });
                vb.imgMore.setOnClickListener(v -> {
                    // The position passed here indexes shownMembers as it was at bind time, and
                    // removeMember later reads that same list.
                    showMemberActionDialog(position, item);
                });
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Loading more is turned off and its listener is empty. Only pull-to-refresh runs, and it
        // reloads the full detail.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadClassDetail();
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /** The members whose invitation code or user name contains keyword, as a new list. */
    public List<ClassInfoBean> matchingMembers(String keyword) {
        // Matching uses case-sensitive String.contains on both fields, so both must be non-null.
        // For example, the keyword "12" matches invitation codes "1203" and "4512", and an empty
        // keyword would match every member.
        return allMembers.stream().filter(new Predicate<ClassInfoBean>() {
            @Override
            public boolean test(ClassInfoBean classInfoBean) {
                String invitationCode = classInfoBean.invitationCode;
                String nick = classInfoBean.userName;
                return invitationCode.contains(keyword) || nick.contains(keyword);
            }
        }).collect(Collectors.toList());
    }

    public void loadClassDetail() {
        if (classId == -1) return;
        ApiClient.getInstance().getClassDetail(classId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String responseJSON) {
                ClassDetailBean data = JsonUtil.fromJson(responseJSON, ClassDetailBean.class);
                // The spinners are stopped before the null check, so a response that fails to
                // parse still ends the refresh animation.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                if (data == null) return;
                // A code other than 200 leaves both lists and the screen as they were.
                if (data.code == 200) {
                    classInfo = data.classInfo;
                    // Both lists are cleared and refilled from the same response, then the search
                    // box filter is applied again. A null member list leaves both empty and shows
                    // the empty view.
                    shownMembers.clear();
                    allMembers.clear();
                    if (null != data.classMemberList) {
                        shownMembers.addAll(data.classMemberList);
                        allMembers.addAll(data.classMemberList);
                    }
                    // The filter is applied again so that a reload does not drop the search the
                    // user has typed.
                    String keyword = binding.edSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        shownMembers = matchingMembers(keyword);
                    }
                    adapter.notifyDataSetChanged();
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    // The empty view follows shownMembers, so it also appears when a search
                    // matches no one, even if the class has members.
                    binding.llNo.setVisibility(shownMembers.size() == 0 ? View.VISIBLE : View.GONE);
                    // This runs after classInfo is updated, so the transfer button's visibility
                    // uses the fresh role.
                    refreshMemberCount();
                }

            }

            @Override
            public void onFail(int status, String message) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    public void refreshMemberCount() {
        // Only role 0 sees the transfer button. The count uses allMembers, so with 30 members and
        // a search showing 2 it still reads 30.
        if (classInfo != null && classInfo.isMember == 0) {
            binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        } else {
            binding.pageTopview.pageTitleRight.setVisibility(View.GONE);
        }
        binding.tvClassMateNum.setText("班级人数:" + allMembers.size());
    }

    public void confirmRemoveMember(int position) {
        // Only confirming starts the removal; cancelling does nothing.
        CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setTitle("提示");
        dialog.setContent("\n确定移出班级\n");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                removeMember(position);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    public void removeMember(int position) {
        if (classId == -1) return;
        if (null == classInfo) return;
        // The position indexes the filtered list, and get throws if it is out of range.
        ClassInfoBean bean = shownMembers.get(position);
        if (bean == null) return;
        ApiClient.getInstance().removeClassMember(classId, bean.onlyId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String responseJSON) {
                ResponseResult data = JsonUtil.fromJson(responseJSON, ResponseResult.class);
                if (data == null) return;
                if (data.code == 200) {
                    // On success the whole detail is reloaded rather than removing the row
                    // locally, so the lists, count and empty view all update together.
                    loadClassDetail();
                } else {
                    // If the server gives no message, a generic retry message is shown.
                    ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                }
            }

            @Override
            public void onFail(int status, String message) {
                ToastUtil.postShort(message);
            }
        });
    }

    public void showMemberActionDialog(int position, ClassInfoBean item) {
        ClassMatesMoreDialog dialog = new ClassMatesMoreDialog(activity, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setTargetInfo(item);
        dialog.setMyClassInfo(classInfo);
        dialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                // Choices 3, 2 and 1 map to remove, toggle group leader and view records; any
                // other value is ignored.
                switch (value) {
                    case 3: // 移出班级
                        confirmRemoveMember(position);
                        break;
                    case 2: // 设为/取消组长
                        toggleGroupLeader(position, item);
                        break;
                    case 1: // 查看记录
                        // The record page gets both the member's onlyId and the class id.
                        Intent intent = new Intent(context, ClassRecordActivity.class);
                        intent.putExtra("onlyId", item.onlyId);
                        intent.putExtra("id", classId);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    public void setGroupLeader(int position, ClassInfoBean item) {
        if (classId == -1) return;
        if (null == classInfo) return;
        ApiClient.getInstance().setGroupLeader(classId, item.onlyId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String responseJSON) {
                ResponseResult data = JsonUtil.fromJson(responseJSON, ResponseResult.class);
                if (data == null) return;
                if (data.code == 200) {
                    // Both lists hold the same member objects: both are filled from the same
                    // response, and filtering keeps those same objects. So this change also
                    // survives clearing the search. The row is found with indexOf instead of the
                    // passed position, and is redrawn only if it is currently shown.
                    item.isMember = 1;
                    int idx = shownMembers.indexOf(item);
                    if (idx >= 0) adapter.notifyItemChanged(idx);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                }
            }

            @Override
            public void onFail(int status, String message) {
                ToastUtil.postShort(message);
            }
        });
    }

    public void cancelGroupLeader(int position, ClassInfoBean item) {
        if (classId == -1) return;
        if (null == classInfo) return;
        ApiClient.getInstance().cancelGroupLeader(classId, item.onlyId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String responseJSON) {
                ResponseResult data = JsonUtil.fromJson(responseJSON, ResponseResult.class);
                if (data == null) return;
                if (data.code == 200) {
                    // Clearing the leader sets role 2, the same role this page treats as neither
                    // 班长 nor 组长.
                    item.isMember = 2;
                    int idx = shownMembers.indexOf(item);
                    if (idx >= 0) adapter.notifyItemChanged(idx);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                }
            }

            @Override
            public void onFail(int status, String message) {
                ToastUtil.postShort(message);
            }
        });
    }

    // type: 0 同意, 1 拒绝
    public void sendMemberRequest(String onlyId, int type) {
        if (classId == -1) return;
        if (null == classInfo) return;
        if (classInfo.isMember != 2) {
            ApiClient.getInstance().handleMemberApply(classId, onlyId, type, new ResponseCallback() {
                @Override
                public void onSuccess(String responseJSON) {
                    ResponseResult data = JsonUtil.fromJson(responseJSON, ResponseResult.class);
                    if (data == null) return;
                    if (data.code == 200) {
                        EventBus.getDefault().post(new AdTaskInfo("action_class_armatesadd"));
                        loadClassDetail();
                    } else {
                        ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                    }
                }

                @Override
                public void onFail(int status, String message) {
                    ToastUtil.postShort(message);
                }

                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }
            });
        }
    }

    public void toggleGroupLeader(int position, ClassInfoBean item) {
        // Role 1 is cleared. Any other role, including 0, is sent as a request to set group
        // leader.
        if (item.isMember == 1) {
            cancelGroupLeader(position, item);
        } else {
            setGroupLeader(position, item);
        }
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        // The superclass handles the event first. Then any of the three listed sources reloads the
        // class detail, and other sources are ignored.
        super.onEvent(event);
        String evt = event.getSource();
        switch (evt) {
            case "action_class_infochange":
            case "action_class_transfer":
            case "refreshUI":
                loadClassDetail();
                break;
        }
    }

    private void transferClass(View view) {
        // 判断是否为班长
        if (classInfo != null && classInfo.isMember == 0) {
            Intent intent = new Intent(context, ClassTransferActivity.class);
            intent.putExtra("id", classId);
            startActivity(intent);
        } else {
            ToastUtil.postShort("只有管理员可转让");
        }
    }
}
