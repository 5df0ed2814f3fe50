/*
 * Shows the top search keywords in a refreshable vertical list and hands a tapped keyword to the
 * host. onAttach requires the host context to implement OnKeywordClickListener and keeps it until
 * onDetach clears it. loadData always requests the first ten entries; on success it replaces the
 * adapter's list when page is 0 or appends otherwise, and empty or failed results switch on the
 * adapter's empty state view. Both network callbacks return early when isAttachedAndActive() is
 * false, before they touch binding.
 */
package com.landavo.account.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.account.adapter.HotSearchAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.RequestParams_a_black;
import com.landavo.account.data.ShopTopBean;
import com.landavo.account.databinding.FragmentHotSearchBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class HotSearchFragment extends BaseFragment<FragmentHotSearchBinding> {

    public HotSearchAdapter adapter;
    public int page = 0;
    /**
     * Set in onAttach from the host context and cleared in onDetach; the click handler checks it
     * for null, so a tap after detach is dropped.
     */
    public OnKeywordClickListener listener;

    public interface OnKeywordClickListener {
        void onKeywordClick(String keyword);
    }

    @Override
    public FragmentHotSearchBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHotSearchBinding.inflate(inflater, container, false);
    }

    private void loadData() {
        RequestParams_a_black params = new RequestParams_a_black();
        // Every request asks for the first ten entries from index zero, so a refresh fetches the
        // same window again.
        params.body.searchCriteria.beginIndex = 0;
        params.body.searchCriteria.pageNum = 10;

        ApiClient.getInstance().getTopSearchList(params, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                // This check comes before any use of binding, so a response that arrives after the
                // fragment has left does not touch its views.
                if (!isAttachedAndActive()) return;

                binding.swipeRefreshLayout.setRefreshing(false);

                ShopTopBean result = JsonUtil.fromJson(s, ShopTopBean.class);
                // A null parse, a missing or empty list and a non-200 code all fall back to the
                // empty_view layout through the adapter's state view.
                if (result == null || result.getTopSearchList() == null || result.getTopSearchList().isEmpty()
                        || result.getCode() != 200) {
                    binding.recyclerview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(getContext(), R.layout.empty_view);

                    // Only a parsed response with a non-200 code posts a message and steps page
                    // back; an empty 200 result just shows the empty layout.
                    if (result != null && result.getCode() != 200) {
                        ToastUtil.postShort(TextUtils.isEmpty(result.getResMsg()) ? "请重试" : result.getResMsg());
                        if (page > 0) {
                            page = page - 1;
                        }
                    }
                    return;
                }

                if (result.getCode() == 200) {
                    // page 0 replaces the list through submitList, and any later page appends
                    // through addAll.
                    if (page == 0) {
                        adapter.submitList(result.getTopSearchList());
                    } else {
                        adapter.addAll(result.getTopSearchList());
                    }
                    // When a later page returns ten or fewer items, the adapter is set on the list
                    // again.
                    if (result.getTopSearchList().size() <= 10 && page > 0) {
                        binding.recyclerview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (!isAttachedAndActive()) return;

                binding.swipeRefreshLayout.setRefreshing(false);
                binding.recyclerview.setAdapter(adapter);
                ToastUtil.postShort(msg);
            }
        });
    }

    private void initViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new HotSearchAdapter();
        binding.recyclerview.setAdapter(adapter);

        // The spinner is shown before the first request and stays on until one of the callbacks
        // stops it.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the ranking list, a refresh does not reset page; it repeats the same
                // ten-entry request.
                loadData();
            }
        });

        adapter.addOnItemChildClickListener(R.id.ll_hot, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter item at the tapped position is cast to a keyword entry, and only its
                // keyword string goes to the host.
                ShopTopBean.TopSearchListBean item = (ShopTopBean.TopSearchListBean) adapter.getItem(position);
                String keyword = item.getKeyword();
                if (listener != null) {
                    listener.onKeywordClick(keyword);
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener interface makes attaching fail with a
        // RuntimeException, so every host has to provide it.
        if (context instanceof OnKeywordClickListener) {
            listener = (OnKeywordClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnKeywordClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding the host context after it leaves.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadData();
    }
}
