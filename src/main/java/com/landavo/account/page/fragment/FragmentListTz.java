/*
 * Shows one tab of TzDataBean entries fetched through ApiClient.fetchTzList; on success loadList
 * replaces dataList and shows an empty-state view chosen by tabType. Rows are drawn by
 * TzItemDelegate through RecycleOneItemAdapter, and the delegate reads dataList, tabType, listMode
 * and sourceType straight from this fragment. Row clicks come back here through showItemMenu and
 * showBottomDialog. Reloads come from pull-to-refresh, from the fragment being shown again, from
 * certain EventBus events, and from requestRefresh, which waits on needsRefresh until the view
 * exists.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.TzListBean;
import com.landavo.account.databinding.FragmentListtzDynamicBinding;
import com.landavo.account.page.TzUploadActivity;
import com.tang.pai.R;

import app.dialog.ShareDialog;
import app.dialog.TzhomeMoreDialog;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.Logger;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.VipUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FragmentListTz extends BaseFragment<FragmentListtzDynamicBinding> {

    /**
     * A raw list of TzDataBean that TzItemDelegate reads directly; every change to it must be
     * followed by an adapter notify.
     */
    public List dataList = new ArrayList<>();
    /**
     * Sent to fetchTzList, and it also picks the empty view, the row icon and the dialog mode;
     * tabs 0, 1 and 2 are handled separately.
     */
    public int tabType = 0;
    public RecycleOneItemAdapter adapter;
    /**
     * Set by requestRefresh when no binding exists yet; onViewCreated reads it to run the load it
     * put off.
     */
    public boolean needsRefresh = false;
    public int listMode = 0;    // 0 显示更多按钮, 1 显示添加按钮
    /**
     * Passed by TzItemDelegate to ClassHelper.addSubjectToClass when a row's add button is tapped.
     */
    public int sourceType = -1;

    /**
     * A re-created fragment comes through here; onViewCreated takes tabType, listMode and
     * sourceType back from the arguments, and without them the defaults stay: 0, 0, -1.
     */
    public FragmentListTz() {
    }

    public FragmentListTz(int tabType, int listMode, int sourceType) {
        this.tabType = tabType;
        this.listMode = listMode;
        this.sourceType = sourceType;
        // The fields are set at once so calls made before onViewCreated see them, and the Bundle
        // copy lets a re-created fragment restore them.
        Bundle args = new Bundle();
        args.putInt("tabType", tabType);
        args.putInt("listMode", listMode);
        args.putInt("sourceType", sourceType);
        setArguments(args);
    }

    @Override
    public FragmentListtzDynamicBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentListtzDynamicBinding.inflate(inflater, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(AdTaskInfo taskInfo) {
        Logger.logWarning(tag, "event >>" + taskInfo.getSource());
        // Login success and the upload, collect and price-change events all reload the list; any
        // other source does nothing.
        switch (taskInfo.getSource()) {
            case "action_login_succes":
                loadList();
                break;
            case "action_UP_TZ": //上传
            case "action_COLLECT_TZ": //收藏
            case "action_change_tzprice": //修改定价
                loadList();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again through show/hide; hiding it does nothing.
        if (!hidden) {
            loadList();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments win over the field values. Bundle.getInt returns 0 for a missing key, so a
        // bundle without sourceType would give 0, not -1.
        if (getArguments() != null) {
            tabType = getArguments().getInt("tabType");
            listMode = getArguments().getInt("listMode");
            sourceType = getArguments().getInt("sourceType");
        }
        initViews();
        // This runs after initViews because loadList's callback uses the adapter that initViews
        // creates.
        if (needsRefresh) {
            loadList();
        }
    }

    public void initViews() {
        binding.llCollect.setOnClickListener(view -> {
            // The empty view for tab 0 closes the host activity and posts "action_to_tizu" so
            // another screen can react.
            getActivity().finish();
            EventBus.getDefault().post(new AdTaskInfo("action_to_tizu"));
        });
        binding.llUpload.setOnClickListener(view -> {
            // When the guest-login check returns true, the upload screen is not opened.
            if (MainActivity.checkGuestLogin(getActivity())) return;
            Intent intent = new Intent(getActivity(), TzUploadActivity.class);
            startActivityForResult(intent, 7710);
        });
        RefreshStyles.applyRefreshStyle(binding.refreshLayout, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The delegate reads this fragment's fields on every bind, so changes to tabType or
        // listMode show only after the next notify.
        adapter = new RecycleOneItemAdapter(getContext(), new TzItemDelegate(this));
        binding.recyclerView.setAdapter(adapter);
        
        // Load-more is off, and the listener below only closes the spinner, because the whole list
        // arrives in one request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 判断是否滚动到顶部
     */
    public boolean isAtTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // With no layout manager yet, the list counts as being at the top.
        if (layoutManager == null) {
            return true;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        Logger.logWarning(tag, "isAtTop >>" + firstVisibleItemPosition);

        // 检查是否显示第一项
        if (firstVisibleItemPosition != 0 && firstVisibleItemPosition != -1) {
            return false;
        }
        // 检查第一个项目的顶部是否在可视区域内
        View firstChild = layoutManager.findViewByPosition(0);
        Logger.logWarning(tag, "isAtTop 11>>" + firstVisibleItemPosition);
        // At the top when item 0 has no view or its top edge sits on the padding. Example: padding
        // 8 and child top 8 gives true; after a 3px scroll the top is 5 and the result is false.
        return firstChild == null || firstChild.getTop() == binding.recyclerView.getPaddingTop();
    }

    public void loadList() {
        ApiClient.getInstance().fetchTzList(tabType, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String content) {
                TzListBean bean = JsonUtil.fromJson(content, TzListBean.class);
                if (bean == null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // A null parse or a non-200 code leaves the list untouched; the refresh layout is
                // always finished.
                if (bean.code == 200) {
                    // Even with code 200, a null list keeps the old entries rather than clearing
                    // them.
                    if (bean.commonSubjectCollectionList != null) {
                        dataList.clear();
                        dataList.addAll(bean.commonSubjectCollectionList);
                    }
                }
                // At most one empty view shows, picked by tabType. For example, tabType 2 with 0
                // items shows only llUpload; with items, all three are hidden.
                binding.llCollect.setVisibility(tabType == 0 && dataList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.llHb.setVisibility(tabType == 1 && dataList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.llUpload.setVisibility(tabType == 2 && dataList.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(int code, String message) {
                // A failed request leaves dataList and the empty views as they were and only stops
                // the spinner.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 刷新列表，视图尚未创建时延后到 onViewCreated
     */
    public void requestRefresh() {
        if (binding == null) {
            needsRefresh = true;
            return;
        }
        loadList();
    }

    public void showItemMenu(int position) {
        // The position comes from ItemMoreClickListener, captured when the row was bound.
        TzDataBean data = (TzDataBean) dataList.get(position);
        if (data == null) {
            return;
        }
        TzhomeMoreDialog dialog = new TzhomeMoreDialog(getContext(), R.style.BottomDialogStyle);
        dialog.setOwnerActivity(getActivity());
        // The dialog mode follows the tab, so each tab can offer its own menu actions.
        dialog.setMode(tabType);
        dialog.setData(data);
        dialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                if (integer == 10) {
                    // Result 10 passes the subject name, id and reward to VipUtils; the done
                    // callback does nothing.
                    VipUtils.getInstance().verifyAndUseTime(getActivity(), data.subjectName, data.subjectId, data.userReward, new SimpleCallback() {
                        @Override
                        public void onDone() {

                        }
                    });
                } else if (integer == 8) {
                    // Result 8 sends the bean back to the host activity under "tzData" with result
                    // code 7715 and closes it; the cast requires the bean to be Serializable.
                    Intent intent = new Intent();
                    intent.putExtra("tzData", (Serializable) data);
                    getActivity().setResult(7715, intent);
                    getActivity().finish();
                } else {
                    // 其他操作，刷新列表
                    loadList();
                }
            }
        });
        dialog.show();
    }

    //显示弹窗
    public void showBottomDialog() {
        // Reached from a row's share icon through ItemAddClickListener; the dialog gets no item
        // data.
        ShareDialog dialog = new ShareDialog(getContext(), R.style.BottomDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }


}
