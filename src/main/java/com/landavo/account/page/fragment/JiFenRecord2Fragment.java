/*
 * Shows a paged, pull-to-refresh list of bonus log entries requested with bonusType 2. Each row
 * shows a colored status, a name, an amount and a time. initViews wires the refresh callbacks to
 * requestPage, and onViewCreated then loads page 0. requestPage sends pageIndex and bonusType,
 * then replaces or extends the shared bonusLogs list that the adapter reads. It rolls pageIndex
 * back when an append fails.
 */
package com.landavo.account.page.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.GoldListBean;
import com.landavo.account.data.Req_a_bounsinfo;
import com.landavo.account.databinding.FragmentJifenRecord2Binding;
import com.landavo.account.databinding.ItemJifenRecord2Binding;

import app.callback.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiClient;
import app.util.DateUtils2;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class JiFenRecord2Fragment extends BaseFragment<FragmentJifenRecord2Binding> {
    /**
     * Read into the request's bonusType criterion on every load, so a new value is used from the
     * next request.
     */
    public int bonusType = 2;
    public RecycleOneItemAdapter adapter;
    /**
     * Page sent as beginIndex. It is 0 after a refresh and goes up by one for each pull-up.
     */
    public int pageIndex = 0;
    /**
     * The adapter reads this list both for its item list and in bindItem. Only onSuccess changes
     * it, on the UI thread.
     */
    public List<GoldListBean.NleeBonusLogListBean> bonusLogs = new ArrayList<>();

    private void initViews() {
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return bonusLogs;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                // The cast relies on createBinding below having produced this row binding.
                ItemJifenRecord2Binding binding = (ItemJifenRecord2Binding) vh.binding;
                GoldListBean.NleeBonusLogListBean item = bonusLogs.get(position);

                // Each branch sets both the text and the color, so a recycled row never keeps the
                // previous state's color.
                if (item.getBonusStatus() == 0) {//0转出成功 1等待审核 其他转出失败
                    binding.tvState.setText("转出成功");
                    binding.tvState.setTextColor(Color.parseColor("#0FBE7F"));
                } else if (item.getBonusStatus() == 1) {
                    binding.tvState.setText("等待审核");
                    binding.tvState.setTextColor(Color.parseColor("#DE8148"));
                } else {
                    binding.tvState.setText("转出失败");
                    binding.tvState.setTextColor(Color.parseColor("#F95E54"));
                }
                binding.tvName.setText(item.rewardName);
                // The amount is printed as a whole number followed by ".00K积分". For example, 5
                // shows "+5.00K积分" and -3 shows "-3.00K积分". Only positive values get the "+".
                if (item.getBonusNum() > 0) {
                    binding.tvNum.setText("+" + item.getBonusNum() + ".00K积分");
                } else {
                    binding.tvNum.setText(item.getBonusNum() + ".00K积分");
                }
                binding.tvTime.setText(DateUtils2.formatDate(item.getCreateTime()));
            }

            @Override
            public ItemJifenRecord2Binding createBinding(ViewGroup parent) {
                return ItemJifenRecord2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // The callback given to setOnLoadMoreListener appends the next page, and the one given to
        // setOnRefreshListener reloads from page 0.
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestPage(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestPage(false);
            }
        });
    }

    @Override
    public FragmentJifenRecord2Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJifenRecord2Binding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // The first load happens once the views and adapter exist, because the callback writes to
        // both.
        requestPage(false);
    }

    private void requestPage(boolean add) {
        // The page number is moved before the request. Every failure path below undoes the
        // increment for an append, so the same page is requested on the next pull-up.
        if (add) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }

        Req_a_bounsinfo req_a_bounsinfo = new Req_a_bounsinfo();
        req_a_bounsinfo.body.searchCriteria.beginIndex = pageIndex;
        // Each page asks for 10 entries.
        req_a_bounsinfo.body.searchCriteria.pageNum = 10;
        req_a_bounsinfo.body.searchCriteria.bonusType = bonusType;

        ApiClient.getInstance().postRequest(req_a_bounsinfo, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                // Having callbacks run on the UI thread allows the direct binding and adapter
                // calls below.
                return true;
            }

            @Override
            public void onSuccess(String result) {
                GoldListBean response = JsonUtil.fromJson(result, GoldListBean.class);
                // An unparsable response only rolls back the page and stops the animations. The
                // list and placeholder stay as they were.
                if (response == null) {
                    if (add) {
                        pageIndex--;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (response.getCode() == 200) {
                    // No records ends pull-up loading with the no-more-data footer. A non-empty
                    // page resets that state, which matters after a refresh follows an exhausted
                    // list.
                    if (response.getNleeBonusLogList() == null || response.getNleeBonusLogList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                    // A refresh drops the old rows only after new data has arrived.
                    if (!add) {
                        bonusLogs.clear();
                    }
                    if (response.getNleeBonusLogList() != null) {
                        bonusLogs.addAll(response.getNleeBonusLogList());
                    }
                    adapter.notifyDataSetChanged();
                } else if (add) {
                    pageIndex--;
                }
                // The empty placeholder shows whenever the list holds no rows, after both the 200
                // and non-200 outcomes.
                binding.llNo.setVisibility(bonusLogs.size() == 0 ? View.VISIBLE : View.GONE);
                // 关闭刷新动画
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                // On network failure the page number is rolled back for an append, and the
                // animations stop.
                if (add) {
                    pageIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }
}
