/*
 * Shows reward records fetched with requestOtherPayReward, with a search box that filters them by
 * invitation code. allLogs keeps every record received, and filteredLogs holds the subset whose
 * invitationCode contains the search text; the adapter shows filteredLogs. Typing rebuilds
 * filteredLogs from allLogs, while requestPage applies the same test to each incoming record, so
 * both paths give the same subset. Records load when the view is created, when the fragment is
 * shown again after being hidden, and on pull-down refresh. Pull-up loading is switched off.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.landavo.account.data.Res_otherpay_reward;
import com.landavo.account.databinding.FragmentJifenRecord31Binding;
import com.landavo.account.databinding.ItemJifenRecord31Binding;

import app.callback.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class JiFenRecord31Fragment extends BaseFragment<FragmentJifenRecord31Binding> {
    public RecycleOneItemAdapter adapter;
    /**
     * This is the subset on screen. afterTextChanged can replace it with a new list object, which
     * the provider and bindItem still see because they read the field on each call.
     */
    public List<Res_otherpay_reward.NleeBonusLogListBean> filteredLogs = new ArrayList<>();
    /**
     * Every record from the latest load, kept unfiltered so the filter can be rebuilt whenever the
     * search text changes.
     */
    public List<Res_otherpay_reward.NleeBonusLogListBean> allLogs = new ArrayList<>();
    public int pageIndex = 0;

    private void initViews() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text keeps the records whose invitationCode contains it as an exact,
                // case-sensitive substring. For example, "AB" matches "XAB1" but not "xab1". Empty
                // text copies all of allLogs back.
                if (!TextUtils.isEmpty(s.toString())) {
                    filteredLogs = allLogs.stream().filter(new Predicate<Res_otherpay_reward.NleeBonusLogListBean>() {
                        @Override
                        public boolean test(Res_otherpay_reward.NleeBonusLogListBean item) {
                            if(item.invitationCode.contains(s.toString())) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }).collect(Collectors.toList());
                } else {
                    filteredLogs.clear();
                    filteredLogs.addAll(allLogs);
                }
                // Only the rows are redrawn here. The llNo placeholder is updated only after a
                // load, not while typing.
                adapter.notifyDataSetChanged();
            }
        });

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return filteredLogs;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                ItemJifenRecord31Binding binding = (ItemJifenRecord31Binding) vh.binding;
                Res_otherpay_reward.NleeBonusLogListBean item = filteredLogs.get(position);
                // Index 0 is empty, so upType 0 gives "code()", and upType 1 to 5 gives the
                // matching numeral. Values of 6 or more show the code alone.
                String[] nums = {"", "一", "二", "三", "四", "五"};
                if (item.upType < nums.length) {
                    binding.tvTitle.setText(item.invitationCode + "(" + nums[item.upType] + ")");
                } else {
                    binding.tvTitle.setText(item.invitationCode);
                }
                // The remark is shown as-is with ￥ appended.
                binding.tvFriends.setText(item.remark + "￥");

                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                // bonusNum is divided by 1000 and printed with at most two decimals and no
                // trailing zeros. For example, 1500 shows "1.5", 2000 shows "2" and 1234 shows
                // "1.23".
                String money = decimalFormat.format(item.bonusNum / 1000f);

                binding.tvToday.setText(money + "￥");
                binding.tvAll.setText(AppUtils.formatTime(item.createTime));
            }

            @Override
            public ItemJifenRecord31Binding createBinding(ViewGroup parent) {
                return ItemJifenRecord31Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Pull-up loading is turned off, so only pull-down refresh triggers the listeners below.
        // It calls requestPage(false).
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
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
    public FragmentJifenRecord31Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJifenRecord31Binding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the records are reloaded from scratch with
        // the current search text applied.
        if(!hidden) {
            requestPage(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        onDataReady();
        requestPage(false);
    }

    public void onDataReady() {

    }

    private void requestPage(boolean add) {
        if (add) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }

        // The call is given only the callback. No page number or search text is sent, so filtering
        // happens entirely in this fragment.
        ApiClient.getInstance().requestOtherPayReward(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                // The animations are stopped before parsing, so they end even when the body cannot
                // be parsed or the code is not 200.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

                Res_otherpay_reward response = JsonUtil.fromJson(result, Res_otherpay_reward.class);
                // An unparsable body leaves both lists and the placeholder as they were.
                if (response == null) {
                    return;
                }
                if (response.code == 200) {
                    // Both lists are emptied only after a 200 response, so a failed reload keeps
                    // the previous records on screen.
                    if (!add) {
                        filteredLogs.clear();
                        allLogs.clear();
                    }
                    if (response.nleeBonusLogList != null) {
                        // The current search text is tested against each new record with the same
                        // contains rule as afterTextChanged, so a reload during a search shows
                        // only matches. allLogs still receives every record.
                        String query = binding.edtSearch.getText().toString();
                        for (Res_otherpay_reward.NleeBonusLogListBean item : response.nleeBonusLogList) {
                            if (TextUtils.isEmpty(query) || item.invitationCode.contains(query)) {
                                filteredLogs.add(item);
                            }
                        }
                        allLogs.addAll(response.nleeBonusLogList);
                    }
                }
                // The placeholder follows the filtered list, so it also appears when records exist
                // but none match the search text.
                binding.llNo.setVisibility(filteredLogs.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

}
