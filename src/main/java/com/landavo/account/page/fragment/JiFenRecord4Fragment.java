/*
 * Shows a five-row breakdown of agents by level behind pull-to-refresh, with load-more disabled.
 * Each row has a count, a cumulative total and today's figure. loadUpgradeInfo stores the server's
 * per-level record in upgradeInfo, and rebuildItems turns that record's fields into AgentLevelItem
 * rows that the adapter reads from items. On the successful path, rebuildItems is also where the
 * refresh spinner is stopped, so the load callback and rebuildItems share that duty.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.Res_ficeup;
import com.landavo.account.databinding.FragmentJifenRecord4Binding;
import com.landavo.account.databinding.ItemJifenRecord4Binding;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.RefreshStyles;
import app.util.JsonUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class JiFenRecord4Fragment extends BaseFragment<FragmentJifenRecord4Binding> {

    public RecycleOneItemAdapter adapter;
    /**
     * Last per-level record received. It is null until the first 200 response, and each 200
     * response replaces it, possibly with null.
     */
    public Res_ficeup.UserUpFivethBean upgradeInfo;
    /**
     * Rows for levels 1 to 5 in order, rebuilt from upgradeInfo each time rather than appended.
     */
    public List<AgentLevelItem> items = new ArrayList<>();

    /**
     * A non-static inner class, so each instance holds a reference to the fragment.
     */
    public class AgentLevelItem {
        public int level;          // 0=合计,1-5=一到五级
        public int count;          // 代理数量
        public int totalCount;     // 累计数量
        public int todayCount;     // 今日数量
    }

    @Override
    public FragmentJifenRecord4Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJifenRecord4Binding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        loadUpgradeInfo();
    }

    private void setupViews() {
        RefreshStyles.applyRefreshStyle(binding.refreshLayout,binding.header,binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {

            @Override
            public List getItems() {
                return items;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                ItemJifenRecord4Binding itemBinding = (ItemJifenRecord4Binding) vh.binding;
                AgentLevelItem record = items.get(position);

                String[] INDEX_TITLES = {"", "一级", "二级", "三级", "四级", "五级"};
                // level indexes this array directly. Rows from rebuildItems use 1 to 5 and get the
                // level titles; 0 would give an empty title.
                itemBinding.tvTitle.setText(INDEX_TITLES[record.level]);
                itemBinding.tvFriends.setText(record.count+"");
                // Today's and cumulative values go through formatCountK, while count is shown as a
                // plain integer.
                itemBinding.tvToday.setText(AppUtils.formatCountK(record.todayCount));
                itemBinding.tvAll.setText(AppUtils.formatCountK(record.totalCount));
            }

            @Override
            public ItemJifenRecord4Binding createBinding(ViewGroup parent) {
                return ItemJifenRecord4Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // All levels arrive in one response, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadUpgradeInfo();
            }
        });

    }

    public void rebuildItems() {
        // Clearing first means a null upgradeInfo leaves an empty list rather than stale rows.
        items.clear();
        if (upgradeInfo != null) {

            //五级合计
            int totalAll = upgradeInfo.firstAgent+upgradeInfo.secondAgent+upgradeInfo.thirdAgent+upgradeInfo.fourthAgent+upgradeInfo.fivethAgent;
            // The five level values are summed as ints; for example, cumulative counts 10, 5, 2, 0
            // and 0 give 17.
            int totalAllAll = upgradeInfo.firstAgentAll+upgradeInfo.secondAgentAll+upgradeInfo.thirdAgentAll+upgradeInfo.fourthAgentAll+upgradeInfo.fivethAgentAll;
            int totalToday = upgradeInfo.firstAgentToday+upgradeInfo.secondAgentToday+upgradeInfo.thirdAgentToday+upgradeInfo.fourthAgentToday+upgradeInfo.fivethAgentToday;

            //合计（不加入列表）
            AgentLevelItem item0 = new AgentLevelItem();
            item0.level = 0;
            item0.count = totalAll;
            item0.totalCount = totalAllAll;
            item0.todayCount = totalToday;
            // 一级代理
            AgentLevelItem item1 = new AgentLevelItem();
            // Each row copies three fields of one level: the plain field as count, the All field
            // as totalCount and the Today field as todayCount.
            item1.level = 1;
            item1.count = upgradeInfo.firstAgent;
            item1.totalCount = upgradeInfo.firstAgentAll;
            item1.todayCount = upgradeInfo.firstAgentToday;
            items.add(item1);

            // 二级代理
            AgentLevelItem item2 = new AgentLevelItem();
            item2.level = 2;
            item2.count = upgradeInfo.secondAgent;
            item2.totalCount = upgradeInfo.secondAgentAll;
            item2.todayCount = upgradeInfo.secondAgentToday;
            items.add(item2);

            // 三级代理
            AgentLevelItem item3 = new AgentLevelItem();
            item3.level = 3;
            item3.count = upgradeInfo.thirdAgent;
            item3.totalCount = upgradeInfo.thirdAgentAll;
            item3.todayCount = upgradeInfo.thirdAgentToday;
            items.add(item3);

            // 四级代理
            AgentLevelItem item4 = new AgentLevelItem();
            item4.level = 4;
            item4.count = upgradeInfo.fourthAgent;
            item4.totalCount = upgradeInfo.fourthAgentAll;
            item4.todayCount = upgradeInfo.fourthAgentToday;
            items.add(item4);

            // 五级代理
            AgentLevelItem item5 = new AgentLevelItem();
            item5.level = 5;
            item5.count = upgradeInfo.fivethAgent;
            item5.totalCount = upgradeInfo.fivethAgentAll;
            item5.todayCount = upgradeInfo.fivethAgentToday;
            items.add(item5);

        }



        // The adapter null check lets rebuildItems run before setupViews; in that case the spinner
        // and the list are left alone.
        if(adapter!=null){
            // This is the only place the success path stops the spinner, so a new success branch
            // that skips rebuildItems must stop it itself.
            binding.refreshLayout.finishRefresh();
            adapter.notifyDataSetChanged();
        }

    }

    public void loadUpgradeInfo() {
        ApiClient.getInstance().requestFiveUp( new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String bodyJson) {
                Res_ficeup bean = JsonUtil.fromJson(bodyJson, Res_ficeup.class);
                // A body that fails to parse stops the spinner and keeps the current rows and
                // upgradeInfo.
                if (bean == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }

                if (bean.code == 200) {
                    // A 200 response with no userUpFiveth sets upgradeInfo to null, and
                    // rebuildItems then empties the list.
                    upgradeInfo = bean.userUpFiveth;
                    rebuildItems();
                } else {
                    // A non-200 response keeps the old upgradeInfo and rows and only stops the
                    // spinner.
                    binding.refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                binding.refreshLayout.finishRefresh();
            }
        });

    }


}
