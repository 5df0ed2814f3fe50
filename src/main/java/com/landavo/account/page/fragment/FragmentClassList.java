/*
 * List of classes returned for one creatorId, shown in a pull-to-refresh RecyclerView with no
 * paging. loadClasses refills classes in place, the same list the adapter reads through getItems,
 * and filters it further when creatorId matches the onlyId held by UserInfo.ins(). Each row shows
 * a role badge and a button whose action follows joinStatus: joining calls applyForJoin and marks
 * the row pending locally, while quitting or dissolving goes through showQuitDialog to
 * deleteClass, which posts an "action_class_del" event that onEvent answers by reloading.
 * refreshWhenReady lets a caller ask for a load before the view exists; onViewCreated then
 * performs it.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ClassListBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassListFragmentBinding;
import com.landavo.account.databinding.ClassListFragmentItemBinding;
import com.landavo.account.page.ClassDetailActivity;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AdTaskInfo;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

import app.dialog.CommonMsgDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 班级 班级列表 Fragment
 */
public class FragmentClassList extends BaseFragment<ClassListFragmentBinding> {
    /**
     * Kept both in this field and in the arguments, so a fragment rebuilt through the empty
     * constructor gets it back in onViewCreated.
     */
    public String creatorId;
    /**
     * Only ever cleared and refilled, never reassigned, so the adapter's getItems keeps returning
     * the list that is on screen.
     */
    public List<ClassInfoBean> classes = new ArrayList<>();
    public RecycleOneItemAdapter adapter;

    /**
     * Android recreates fragments through the public no-argument constructor; creatorId then comes
     * only from the arguments.
     */
    public FragmentClassList() {
    }

    public FragmentClassList(String creatorId) {
        this.creatorId = creatorId;
        Bundle args = new Bundle();
        args.putString("creatorId", creatorId);
        setArguments(args);
    }

    @Override
    public ClassListFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ClassListFragmentBinding.inflate(inflater, container, false);
    }

    public void setupList() {
        // Applies the shared refresh header and footer style before the listeners below are set.
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return classes;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                ClassListFragmentItemBinding vb = (ClassListFragmentItemBinding) holder.binding;
                ClassInfoBean bean = classes.get(position);
                // Reset first because row views are recycled; an isMember value other than 0 or 1
                // leaves the badge hidden.
                vb.tvCreator.setVisibility(View.GONE);
                if (bean.isMember == 0) {
                    vb.tvCreator.setVisibility(View.VISIBLE);
                    vb.tvCreator.setText("班长");
                    vb.tvCreator.setBackgroundResource(R.drawable.class2_ff7648_radius_bg);
                } else if (bean.isMember == 1) {
                    vb.tvCreator.setVisibility(View.VISIBLE);
                    vb.tvCreator.setText("组长");
                    vb.tvCreator.setBackgroundResource(R.drawable.class2_blue_radius_bg);
                }
                // The join or quit button is hidden on classes whose onlyId equals the one held by
                // UserInfo.ins().
                vb.tvClassAdd.setVisibility(TextUtils.equals(bean.onlyId, UserInfo.ins().onlyId) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(bean.classImg)) {
                    vb.imgHead.setImageResource(R.mipmap.ic_launcher);
                } else {
                    ImageLoader.loadRounded(bean.classImg, vb.imgHead);
                }
                vb.tvName.setText(bean.className);
                vb.tvId.setText("班级ID: " + bean.classCode);

                // 0 shows a grey 退出 button, 1 a blue 加入 button, and 2 the pending text 申请中 with no
                // background.
                switch (bean.joinStatus) {
                    case 0://退出
                        vb.tvClassAdd.setText("退出");
                        vb.tvClassAdd.setTextColor(Color.parseColor("#8C8C8C"));
                        vb.tvClassAdd.setBackgroundResource(R.drawable.gray_outline_20_radius_bg);
                        break;
                    case 1://申请
                        vb.tvClassAdd.setText("加入");
                        vb.tvClassAdd.setTextColor(getContext().getColor(R.color._5a8ff7));
                        vb.tvClassAdd.setBackgroundResource(R.drawable.blue_outline_12_radius_bg);
                        break;
                    case 2://申请中
                        vb.tvClassAdd.setText("申请中");
                        vb.tvClassAdd.setTextColor(Color.parseColor("#EBA461"));
                        vb.tvClassAdd.setBackground(null);
                        break;
                }
                // The listener keeps the bean and position from bind time. applyForJoin notifies
                // the bean's current index instead.
                vb.tvClassAdd.setOnClickListener(view -> onJoinClick(bean, position, view));
                vb.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a joined class, status 0, opens the detail page, passing its id
                        // under "id".
                        if (bean.joinStatus == 0) {//已加入，进入详情
                            Intent intent = new Intent(getContext(), ClassDetailActivity.class);
                            intent.putExtra("id", bean.id);
                            startActivity(intent);
                        }
                    }
                });
            }

            // Status 2 ignores the tap; 1 sends a join request; any other value, 0 included, opens
            // the quit dialog.
            public final void onJoinClick(ClassInfoBean bean, int position, View view) {
                if (bean.joinStatus == 2) return;
                if (bean.joinStatus == 1) {//申请
                    applyForJoin(bean, position);
                } else {//退出
                    showQuitDialog(bean);
                }
            }

            @Override
            public ClassListFragmentItemBinding createBinding(ViewGroup parent) {
                return ClassListFragmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Load-more is turned off because a single request returns the whole list.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadClasses();
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * 解散 / 删除班级
     */
    public void deleteClass(int id) {
        // The id is sent with an empty second argument. On code 200 the list is not edited here;
        // the posted event makes onEvent reload it. Other codes show the server message, or "请重试"
        // when it is empty, and a null parse result shows nothing.
        ApiClient.getInstance().deleteClass(id, "", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                final ResponseResult res = JsonUtil.fromJson(response, ResponseResult.class);
                if (res == null) return;
                if (res.code == 200) {//成功
                    //退出后，刷新一下我加入的班级列表
                    EventBus.getDefault().post(new AdTaskInfo("action_class_del"));
                } else {//失败
                    ToastUtil.showShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    /**
     * 申请加入班级
     */
    public void applyForJoin(ClassInfoBean bean, int position) {
        ApiClient.getInstance().applyJoinClass(bean.classCode, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                final ResponseResult res = JsonUtil.fromJson(response, ResponseResult.class);
                if (res == null) return;
                if (res.code == 200) {//成功
                    ToastUtil.showShort("已申请");
                    // The bean is marked pending locally, so the row shows 申请中 and later taps are
                    // ignored, without reloading the list.
                    bean.joinStatus = 2;
                    // If a reload has refilled the list since bind, indexOf can return -1, and
                    // then no row is refreshed.
                    int idx = classes.indexOf(bean);
                    if (idx >= 0) adapter.notifyItemChanged(idx);
                } else {//失败
                    ToastUtil.showShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    /**
     * 班级列表
     */
    public void loadClasses() {
        // creatorId is passed as it stands; it stays null when neither the constructor nor the
        // arguments set it.
        ApiClient.getInstance().getClassList(creatorId, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                final ClassListBean res = JsonUtil.fromJson(response, ClassListBean.class);
                // On a null result or a non-200 code the spinner is stopped and the rows already
                // shown stay.
                if (res == null || res.code != 200) {
                    binding.rechargeDetailsSmart.finishRefresh();//下拉刷新
                    ToastUtil.showShort("请重试");
                    return;
                }
                if (res.code == 200) {//成功
                    classes.clear();
                    if (res.classInfoList != null) {
                        // On the creator's own page only classes with joinStatus 0 are kept;
                        // entries with status 0, 1 and 2 come back as just the first.
                        if (TextUtils.equals(creatorId, UserInfo.ins().onlyId)) {//我创建的
                            res.classInfoList = res.classInfoList.stream().filter(new Predicate<ClassInfoBean>() {
                                @Override
                                public boolean test(ClassInfoBean bean) {
                                    return bean.joinStatus == 0;
                                }
                            }).collect(Collectors.toList());
                        }
                        classes.addAll(res.classInfoList);
                    }
                    // Finishes both the refresh and load-more states, and shows the empty view
                    // when no class is left, counted after filtering.
                    adapter.notifyDataSetChanged();
                    binding.rechargeDetailsSmart.finishRefresh();//下拉刷新
                    binding.rechargeDetailsSmart.finishLoadMore();//上拉加载
                    binding.llNo.setVisibility(classes.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                binding.rechargeDetailsSmart.finishRefresh();//下拉刷新
                ToastUtil.showShort(errorMsg);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        // A class transfer or deletion event reloads this list; other sources are ignored.
        switch (event.getSource()) {
            case "action_class_transfer"://班级转让成功 | 删除成功
            case "action_class_del"://班级解散 | 删除
                loadClasses();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments value overrides the field, so a recreated fragment gets the same
        // creatorId.
        if (getArguments() != null) creatorId = getArguments().getString("creatorId");

        setupList();
        initExtra();

        // Performs a load asked for through refreshWhenReady before the view existed.
        if (pendingRefresh) {
            loadClasses();
        }
    }

    public void initExtra() {
    }

    public boolean pendingRefresh;

    /**
     * A null binding is taken to mean the view is not built yet, so the load is left to
     * onViewCreated through pendingRefresh.
     */
    public void refreshWhenReady() {
        if (binding == null) {
            //页面没打开，需要等到view创建完毕
            pendingRefresh = true;
            return;
        }
        loadClasses();
    }

    /**
     * 接口说明 : 弹出提示框，并且设置居中效果；
     */
    public void showQuitDialog(ClassInfoBean bean) {
        CommonMsgDialog dialog = new CommonMsgDialog(getContext(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getActivity());

        dialog.setTitleText("提示");
        // The text says dissolve when the class's onlyId matches the one held by UserInfo.ins()
        // and quit otherwise; both confirm paths call deleteClass with the same id.
        if (bean != null && TextUtils.equals(bean.onlyId, UserInfo.ins().onlyId)) {
            dialog.setContent("\n确定解散班级\n");
        } else {
            dialog.setContent("\n确定退出班级\n");
        }
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                //调用删除接口
                deleteClass(bean.id);
            }

            @Override
            public void onCancel() {

            }

        });
        dialog.show();
    }
}
