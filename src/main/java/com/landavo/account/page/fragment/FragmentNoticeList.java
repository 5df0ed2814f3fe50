/*
 * Shows a notice list whose kind comes from noticeType, refreshed by pull-down, by becoming
 * visible again, and by an EventBus event. noticeType is stored in the fragment arguments by the
 * int constructor and read back in onViewCreated, so it survives the framework recreating the
 * fragment through the no-argument constructor. loadData replaces the items with the search result
 * and stops the refresh indicators on every path. Each row only wires its more button, which opens
 * a DialogNoticeMore set up for the same noticeType.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.HomeTzSearchBean;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.NoticeListFragmentBinding;
import com.landavo.account.databinding.NoticeListItemBinding;
import com.landavo.account.page.dialog.DialogNoticeMore;

import app.util.ApiClient;
import app.util.Logger;
import app.util.RefreshStyles;
import app.util.AdTaskInfo;
import app.util.JsonUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FragmentNoticeList extends BaseFragment<NoticeListFragmentBinding> {

    public RecycleOneItemAdapter adapter;

    public List items = new ArrayList<>();

    /**
     * 0 is both the default and the only type that reacts to the collect event in onEvent.
     */
    public int noticeType = 0;

    @Override
    public NoticeListFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return NoticeListFragmentBinding.inflate(inflater, container, false);
    }

    public boolean needRefresh = false;

    /**
     * Delivered on the main thread, so loadData and the view updates it triggers run where the
     * binding may be touched.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdTaskInfo info) {
        Logger.logWarning(tag, "event >>" + info.getSource());
        switch (info.getSource()) {
            // Only this event source causes a reload, and only in a fragment with noticeType 0;
            // all other sources are logged and ignored.
            case "action_COLLECT_TZ":
                if(noticeType == 0) {
                    loadData();
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initView and any load so later calls see the right type; without arguments
        // the field keeps its current value.
        if (getArguments() != null) noticeType = getArguments().getInt("noticeType");
        initView();
        if (needRefresh) {
            loadData();
        }
    }

    public void initView() {
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return items;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                NoticeListItemBinding binding = (NoticeListItemBinding) vh.binding;

                TmBean item = (TmBean) items.get(position);

                // The row binds no item fields; it only attaches the handler that opens the more
                // dialog.
                binding.imgMore.setOnClickListener(v -> onMoreClick(v));
            }

            @Override
            public NoticeListItemBinding createBinding(ViewGroup parent) {
                return NoticeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            public final void onMoreClick(View v) {
                showMoreDialog();
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // The search returns everything in one call, so load-more is disabled and its listener
        // below only closes the indicators.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    public void loadData() {

        // The query arguments are fixed and noticeType is not passed, so every instance makes the
        // same request.
        ApiClient.getInstance().homeSearch(2, "12", 1, -1, 1, 1, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                HomeTzSearchBean result = JsonUtil.fromJson(data, HomeTzSearchBean.class);
                if (result == null) {
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (result.code == 200) {
                    // A null result keeps the current items; otherwise they are replaced
                    // completely.
                    if (result.result != null) {
                        items.clear();
                        items.addAll(result.result);
                    }
                    binding.llNo.setVisibility(items.size() == 0 ? View.VISIBLE:View.GONE);
                    adapter.notifyDataSetChanged();
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                } else {
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });

    }

    public void refreshIfNeeded() {
        // Defers the load through needRefresh until onViewCreated, because the binding is still
        // null.
        if (binding == null) {
            needRefresh = true;
        } else {
            loadData();
        }
    }

    public void showMoreDialog() {
        DialogNoticeMore dialog = new DialogNoticeMore();
        dialog.setSelectAll(false);
        dialog.setType(noticeType);
        // Shown through the activity's fragment manager, so getActivity must be non-null when this
        // runs.
        dialog.show(getActivity().getSupportFragmentManager(), "11");
    }

    /**
     * Used by the framework when it recreates the fragment; noticeType then comes back from the
     * saved arguments in onViewCreated.
     */
    public FragmentNoticeList() {
    }

    public FragmentNoticeList(int type) {
        noticeType = type;
        Bundle args = new Bundle();
        // Stores the type in the arguments as well as the field so that a recreated instance reads
        // the same value.
        args.putInt("noticeType", type);
        setArguments(args);
    }
}
