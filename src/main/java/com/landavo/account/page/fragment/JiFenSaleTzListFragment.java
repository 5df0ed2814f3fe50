/*
 * Shows a paged list of purchases that earned points, loaded from fetchBuyRecords 20 at a time.
 * Refresh loads page 0 and replaces items, and load-more asks for the next page and appends it;
 * both run through loadRecords. The page index is raised or reset before the request and rolled
 * back when an append fails. The refresh layout's no-more-data flag follows whether the latest
 * successful page was empty.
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
import com.landavo.account.data.TzBuyRecordBean;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.databinding.FragmentJifenSaletzBinding;
import com.landavo.account.databinding.FragmentJifenSaletzItemBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ApiClient;
import app.util.DateUtils2;
import app.util.RefreshStyles;
import app.util.JsonUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class JiFenSaleTzListFragment extends BaseFragment<FragmentJifenSaletzBinding> {
    public RecycleOneItemAdapter adapter;
    /**
     * Page requested by the last load; only load-more raises it, and refresh resets it to 0.
     */
    public int pageIndex = 0;
    /**
     * Rows are TzDataBean items; the adapter reads this list on each bind.
     */
    public List items = new ArrayList();

    @Override
    public FragmentJifenSaletzBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJifenSaletzBinding.inflate(inflater, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // setupViews creates the adapter first, because the response handler notifies it.
        loadRecords(false);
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
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int pos) {
                FragmentJifenSaletzItemBinding itemBinding = (FragmentJifenSaletzItemBinding) vh.binding;
                TzDataBean record = (TzDataBean) items.get(pos);

                // Each row shows the subject, the bonus as +N积分, the formatted creation time, and
                // the buyer's name followed by 购买.
                itemBinding.nameText.setText(record.subjectName);
                itemBinding.numText.setText( "+" + record.bonusNum + "积分");
                itemBinding.timeText.setText(DateUtils2.formatDate(record.createTime));
                itemBinding.tipsText.setText(record.userName + "购买");
            }

            @Override
            public FragmentJifenSaletzItemBinding createBinding(ViewGroup parent) {
                return FragmentJifenSaletzItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecords(true);
            }
        });
        // 刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });
    }

    private void loadRecords(boolean loadMore) {
        // Because the index moves first, every failure path below has to undo an append.
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        // The page index is passed together with a fixed page size of 20.
        ApiClient.getInstance().fetchBuyRecords(pageIndex, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                TzBuyRecordBean re = JsonUtil.fromJson(data, TzBuyRecordBean.class);
                // An unparseable reply only rolls back the index and stops the spinners; the list
                // and the empty view are left untouched.
                if (re == null) {
                    if (loadMore) {
                        pageIndex--;
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    return;
                }

                if( re.code == 200 ) {

                    // An empty page ends loading with the no-more-data state; a first page with 0
                    // records also turns off load-more.
                    if( re.subjectBuyList == null || re.subjectBuyList.size() == 0){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Items are replaced only on refresh and only after the new page has arrived,
                    // so the old rows stay visible until then.
                    if (!loadMore) {
                        items.clear();
                    }

                    List<TzDataBean> beans = re.subjectBuyList;
                    if ( beans != null ){
                        items.addAll(beans);
                    }

                    // After notifying, the no-more-data flag is set from this page. A non-empty
                    // page clears it, so a refresh after the end was reached turns load-more back
                    // on.
                    adapter.notifyDataSetChanged();

                    // Runs after every 200 response and keeps the no-more-data state set by the
                    // empty-page branch above.
                    binding.refreshLayout.setNoMoreData(beans == null || beans.size() == 0);
                } else if (loadMore) {
                    // A non-200 append rolls the index back so the next load-more retries the same
                    // page; for example, 1 raised to 2 drops back to 1.
                    pageIndex--;
                }

                // The empty view is updated for every parsed reply, including non-200 replies.
                binding.llNo.setVisibility(items.size()==0? View.VISIBLE : View.GONE);

                // Both finish calls run because this callback does not know which gesture started
                // it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                // On a failed request the same rollback applies, and the list and the empty view
                // stay unchanged.
                if (loadMore) {
                    pageIndex--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
