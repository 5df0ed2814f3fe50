/*
 * Loads a ranking list for one ranking type and shows it in a two-column grid with
 * pull-to-refresh. The type comes from the constructor and is saved in the fragment arguments,
 * then read back in onViewCreated before the first request. loadData sends the type as the search
 * type, and on success it replaces the adapter's list when page is 0 or appends to it otherwise.
 * Empty, failed or unparseable responses show the no-data view, and a server error also steps page
 * back.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.account.adapter.HotListAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.RequestParams_a_lrank;
import com.landavo.account.data.ResponseResult_shownewrank;
import com.landavo.account.databinding.FragmentHotListBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class HotListFragment extends BaseFragment<FragmentHotListBinding> {

    /**
     * Sent as searchType in every request; onViewCreated overwrites it from the arguments, so a
     * fragment built with the empty constructor and no arguments requests type 0.
     */
    public int type;
    public HotListAdapter adapter;
    /**
     * Decides whether a success replaces the list (0) or appends to it; pull-to-refresh resets it
     * to 0 and a server error steps it back by one.
     */
    public int page = 0;

    public HotListFragment() {
    }

    /** The type is kept in the arguments, so a fragment the system recreates keeps it. */
    public HotListFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @NonNull
    @Override
    public FragmentHotListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentHotListBinding.inflate(inflater, container, false);
    }

    private void loadData() {
        RequestParams_a_lrank params = new RequestParams_a_lrank();
        params.body.searchCriteria.searchType = type;

        ApiClient.getInstance().getRankList(params, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                // The spinner is stopped and the no-data view hidden first, so each outcome below
                // starts from the same state.
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.llNodata.setVisibility(View.GONE);

                ResponseResult_shownewrank result = JsonUtil.fromJson(s, ResponseResult_shownewrank.class);

                // A null parse, a missing or empty list and a non-200 code all end here: the
                // adapter is set again, its state view is enabled and the no-data view is shown.
                if (result == null || result.imageStoreDayRank == null || result.imageStoreDayRank.isEmpty() || result.code != 200) {
                    binding.recycleview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);

                    binding.llNodata.setVisibility(View.VISIBLE);
                    // Only a parsed response with a non-200 code posts a message and steps page
                    // back; an empty 200 result shows the no-data view silently.
                    if (result != null && result.code != 200) {
                        ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                        if (page > 0) {
                            page = page - 1;
                        }
                    }
                    return;
                }

                if (result.code == 200) {
                    // Page 0 replaces the whole list through submitList. Any later page goes
                    // through adapter.addAll instead.
                    if (page == 0) {
                        adapter.submitList(result.imageStoreDayRank);
                    } else {
                        adapter.addAll(result.imageStoreDayRank);
                    }
                    // When a later page returns ten or fewer items, the adapter is set on the grid
                    // again after the append.
                    if (result.imageStoreDayRank.size() <= 10 && page > 0) {
                        binding.recycleview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.recycleview.setAdapter(adapter);
                ToastUtil.postShort(msg);
            }
        });
    }

    private void initViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.recycleview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new HotListAdapter();
        binding.recycleview.setAdapter(adapter);

        // The spinner is turned on before the first loadData call in onViewCreated and stays on
        // until that request's callback stops it.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes the next success replace the whole list through submitList.
                page = 0;
                loadData();
            }
        });

        adapter.addOnItemChildClickListener(R.id.ll_item_hot_list, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // No action on item click
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the type saved in the arguments, so a fragment recreated through the empty
        // constructor requests the same ranking type.
        if (getArguments() != null) type = getArguments().getInt("type");
        initViews();
        loadData();
    }
}
