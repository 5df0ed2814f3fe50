/*
 * Shows a paged, pull-to-refresh list of bonus log entries requested with bonusType 3.
 * onViewCreated sets up the list and refresh layout through initViews, then loads page 0. Pulling
 * down reloads page 0 and pulling up appends the next page; both go through requestPage. The
 * adapter's provider and bindItem read the shared bonusLogs list, which requestPage clears or
 * extends on the UI thread before calling notifyDataSetChanged. pageIndex moves before each
 * request and moves back when an append fails, so a failed page is asked for again on the next
 * pull-up.
 */
package com.landavo.account.page.fragment;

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
import com.landavo.account.databinding.FragmentJifenRecord1Binding;
import com.landavo.account.databinding.ItemJifenRecord1Binding;

import app.callback.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DateUtils2;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class JiFenRecord1Fragment extends BaseFragment<FragmentJifenRecord1Binding> {
    /**
     * Sent as the bonusType search criterion and read each time requestPage builds a request, so a
     * change applies from the next load.
     */
    public int bonusType = 3;
    public RecycleOneItemAdapter adapter;
    /**
     * Page number sent as beginIndex. A refresh resets it to 0, and each append request raises it
     * by one.
     */
    public int pageIndex = 0;
    /**
     * Backing list for the adapter. It is changed only inside onSuccess, which runs on the UI
     * thread, so the adapter never sees a change from another thread.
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
                // The view holder carries the row binding that createBinding below inflates, so
                // this cast matches it.
                ItemJifenRecord1Binding binding = (ItemJifenRecord1Binding) vh.binding;
                GoldListBean.NleeBonusLogListBean item = bonusLogs.get(position);

                binding.tvName.setText(item.rewardName);
                // Only positive amounts get a "+". A negative amount keeps its own minus sign, and
                // 0 prints as "0积分".
                if (item.getBonusNum() > 0) {
                    binding.tvNum.setText("+" + item.getBonusNum() + "积分");
                } else {
                    binding.tvNum.setText(item.getBonusNum() + "积分");
                }
                binding.tvTime.setText(DateUtils2.formatDate(item.getCreateTime()));
                // The optional views are reset before the switch because rows are recycled.
                // Without this, a row that last showed a type 23 entry would keep its transId and
                // tips text. Reward types not listed below leave both views hidden and empty.
                binding.tvName2.setVisibility(View.GONE);
                binding.tvTips.setText("");

                int rewardType = item.getRewardType();
                switch (rewardType) {
                    case 1:
                        binding.tvName2.setVisibility(View.VISIBLE);
                        binding.tvName2.setText("（" + item.transId + "）");
                        break;
                    case 23:
                        binding.tvName2.setVisibility(View.VISIBLE);
                        binding.tvName2.setText("（" + item.transId + "）");
                        // The remark is passed through AppUtils.formatDate and shown after the 注册
                        // label.
                        binding.tvTips.setText("注册:" + AppUtils.formatDate(item.getRemark()));
                        break;
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                        binding.tvName2.setVisibility(View.VISIBLE);
                        binding.tvName2.setText("（" + item.transId + "）");
                        // The level is rewardType minus 49, so 50 shows 级别:1 and 54 shows 级别:5.
                        // The remark is shown as the amount.
                        binding.tvTips.setText("级别:" + (rewardType - 49) + " 充值:￥" + item.getRemark());
                        break;
                    case 99:
                        binding.tvName2.setVisibility(View.VISIBLE);
                        // For type 99 the remark is shown inside the bracket instead of the
                        // transId, and tvTips stays empty.
                        binding.tvName2.setText("（售价:" + item.getRemark() + "拍拍点）");
                        break;
                }
            }

            @Override
            public ItemJifenRecord1Binding createBinding(ViewGroup parent) {
                return ItemJifenRecord1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
    public FragmentJifenRecord1Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJifenRecord1Binding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // The initial load comes after initViews because the response callback uses adapter and
        // the refresh layout.
        requestPage(false);
    }

    private void requestPage(boolean add) {
        // The index is raised before the request so that the next page is asked for, and every
        // failure path below lowers it again when add is true. For example, after page 0 has
        // loaded, a pull-up sends 1. If that fails, pageIndex returns to 0, and the next pull-up
        // sends 1 again.
        if (add) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }

        Req_a_bounsinfo req_a_bounsinfo = new Req_a_bounsinfo();
        req_a_bounsinfo.body.searchCriteria.beginIndex = pageIndex;
        req_a_bounsinfo.body.searchCriteria.pageNum = 10;
        req_a_bounsinfo.body.searchCriteria.bonusType = bonusType;

        ApiClient.getInstance().postRequest(req_a_bounsinfo, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                GoldListBean response = JsonUtil.fromJson(result, GoldListBean.class);
                // A body that cannot be parsed is handled like a failure. The page number is
                // rolled back and both animations stop, while the list and the empty placeholder
                // are left as they were.
                if (response == null) {
                    if (add) {
                        pageIndex--;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (response.getCode() == 200) {
                    // A missing or empty page marks the footer as having no more data. Any
                    // non-empty page clears that mark, so after a refresh, pull-up loading works
                    // again.
                    if (response.getNleeBonusLogList() == null || response.getNleeBonusLogList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                    // The list is cleared only after a good response arrives, so a failed refresh
                    // leaves the old rows on screen.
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
                // The placeholder tracks the list size after both the 200 and non-200 outcomes.
                binding.llNo.setVisibility(bonusLogs.size() == 0 ? View.VISIBLE : View.GONE);
                // 关闭刷新动画
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                // Network failure: the page number is rolled back as in the other failure paths.
                if (add) {
                    pageIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }
}
