/*
 * Lists per-level payment figures from the server in a pull-to-refresh list with load-more turned
 * off. On a 200 response, loadAgentLevels replaces items with the server's resultList. The adapter
 * reads items through its provider and formats each row's level title, friend count, today's
 * recharge and total contribution. setupViews must run before the first load, since the callback
 * notifies adapter without a null check.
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
import com.landavo.account.data.Res_ficeup_pay;
import com.landavo.account.databinding.FragmentJifenRecord41Binding;
import com.landavo.account.databinding.ItemJifenRecord4Binding;

import app.util.ApiClient;
import app.util.RefreshStyles;
import app.util.JsonUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class JiFenRecord41Fragment extends BaseFragment<FragmentJifenRecord41Binding> {

    public RecycleOneItemAdapter adapter;
    /**
     * Rows shown by the adapter in server order, replaced as a whole on each 200 response.
     */
    public List<Res_ficeup_pay.ResultListBean> items = new ArrayList<>();

    @Override
    public FragmentJifenRecord41Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJifenRecord41Binding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        loadAgentLevels();
    }

    private void setupViews() {
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart,binding.header,binding.footer);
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
                Res_ficeup_pay.ResultListBean record = items.get(position);

                // record.level indexes this array directly, so it must be between 0 and 5; level 0
                // gives an empty title.
                String[] INDEX_TITLES = {"", "一级", "二级", "三级", "四级", "五级"};
                itemBinding.tvTitle.setText(INDEX_TITLES[record.level]);
                itemBinding.tvFriends.setText(record.friendCount+"");
                // todayRecharge is shown as received, without scaling.
                itemBinding.tvToday.setText(record.todayRecharge+"￥");


                DecimalFormat df = new DecimalFormat("#.##");
                // totalContribution is divided by 1000 and shown with at most two decimals and no
                // trailing zeros. For example, 12340 shows as 12.34 and 5000 shows as 5.
                String formattedValue = df.format(record.totalContribution / 1000f);
                itemBinding.tvAll.setText(formattedValue+"￥");
            }

            @Override
            public ItemJifenRecord4Binding createBinding(ViewGroup parent) {
                return ItemJifenRecord4Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // The whole list arrives in one response, so only pull-to-refresh is offered.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadAgentLevels();
            }
        });

    }


    public void loadAgentLevels() {
        ApiClient.getInstance().requestFiveUpPay(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String bodyJson) {
                // The spinner is stopped before parsing, so every success path ends it.
                binding.rechargeDetailsSmart.finishRefresh();
                Res_ficeup_pay bean = JsonUtil.fromJson(bodyJson, Res_ficeup_pay.class);
                // A body that fails to parse leaves the current rows on screen.
                if (bean == null) {
                    return;
                }

                // Non-200 responses keep the old rows; a 200 response with no resultList empties
                // the list.
                if (bean.code == 200) {
                    items.clear();
                    if(bean.resultList!=null){
                        items.addAll(bean.resultList);
                    }

                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                // A failed request only stops the spinner, and items keep their previous contents.
                binding.rechargeDetailsSmart.finishRefresh();
            }
        });
    }
}
