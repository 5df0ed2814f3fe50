/*
 * Shows a searchable, paged list of invitation claim records in a pull-to-refresh list, with a
 * toggle that switches the record type sent to the server. loadRecords builds the request from
 * pageIndex and recordType. Its UI-thread callback appends or replaces rows in allRecords and
 * copies the rows that match the search text into visibleRecords. The adapter reads visibleRecords
 * through its provider, so both the search watcher and the load callback work by rewriting that
 * field and then notifying the adapter. setupViews must run before the first load, because the
 * callbacks use adapter without a null check.
 */
package com.landavo.account.page.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.InviteBean;
import com.landavo.account.databinding.FragmentJifenRecord3Binding;
import com.landavo.account.databinding.ItemJifenRecord3Binding;
import com.tang.pai.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.RefreshStyles;
import app.util.JsonUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class JiFenRecord3Fragment extends BaseFragment<FragmentJifenRecord3Binding> {

    public RecycleOneItemAdapter adapter;
    /**
     * Rows the adapter shows: the rows of allRecords whose invitation code contains the current
     * search text, or all of them when the box is empty. The search watcher may replace this with
     * a new list, which works because getItems reads the field on each call.
     */
    public List<InviteBean.InviteTaskClaimInfoListBean> visibleRecords = new ArrayList<>();

    /**
     * Every row received since the last refresh or tab switch, unfiltered. The search watcher
     * filters from this list, so every appended page must be kept here.
     */
    public List<InviteBean.InviteTaskClaimInfoListBean> allRecords = new ArrayList<>();

    /**
     * Page number sent as beginIndex. It is reset to 0 on refresh or tab switch, incremented
     * before each load-more, and decremented again if that load fails, so a failed page is
     * requested again next time.
     */
    public int pageIndex = 0;

    public int recordType = 0; // 作为 ticketRecordType 提交，在 0 和 1 之间切换

    @Override
    public FragmentJifenRecord3Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJifenRecord3Binding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Styles the toggle for the initial recordType 0 before the first request goes out.
        updateTabStyle();
        loadRecords(false);
    }

    private void setupViews() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters from allRecords rather than visibleRecords, so deleting characters
                // brings back rows hidden by a longer query. Example: with codes AB12 and CD34,
                // the query 12 leaves only AB12; clearing the box copies both back.
                if (!TextUtils.isEmpty(editable.toString())) {
                    visibleRecords = allRecords.stream().filter(new Predicate<InviteBean.InviteTaskClaimInfoListBean>() {
                        @Override
                        public boolean test(InviteBean.InviteTaskClaimInfoListBean item) {
                            if (item.getInvitationCode().contains(editable.toString())) {
                                return true;
                            }else{
                                return false;
                            }
                        }
                    }).collect(Collectors.toList());
                } else {
                    visibleRecords.clear();
                    visibleRecords.addAll(allRecords);
                }
                adapter.notifyDataSetChanged();

            }
        });


        binding.llQiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two record types. The list then reloads from page 0, so rows
                // of the old type are replaced rather than appended.
                if (recordType == 0) {
                    recordType = 1;
                } else {
                    recordType = 0;
                }
                updateTabStyle();
                loadRecords(false);
            }
        });

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart,binding.header,binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The provider hands the adapter the current visibleRecords on each call, so the adapter
        // keeps no copy of its own.
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {

            @Override
            public List getItems() {
                return visibleRecords;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                ItemJifenRecord3Binding itemBinding = (ItemJifenRecord3Binding) vh.binding;
                InviteBean.InviteTaskClaimInfoListBean record = visibleRecords.get(position);
                itemBinding.tvTitle.setText(""+record.getInvitationCode());
                itemBinding.tvNum.setText(AppUtils.formatCountK(record.getXuliTimes()));
                // The dashes in the formatted date are replaced, so it is shown with slashes.
                itemBinding.tvTime.setText(AppUtils.formatShortDateDash(record.getRegisterTime()).replaceAll("-","/"));
                // Prefixed with a slash so it reads as the target after the count in tvNum.
                itemBinding.tvCondition.setText("/"+record.iCondition);
            }

            @Override
            public ItemJifenRecord3Binding createBinding(ViewGroup parent) {
                return ItemJifenRecord3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Load-more keeps the current tab and search text and appends the next page.
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecords(true);
            }
        });

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });

    }

    private void loadRecords(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: with pageIndex 2, load-more requests page 3; if that fails, the callbacks
            // set it back to 2.
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject bodyJson = new JSONObject();
            JSONObject searchCriteriaJson = new JSONObject();
            searchCriteriaJson.put("beginIndex", pageIndex);
            // Page size is fixed at 20 rows per request.
            searchCriteriaJson.put("pageNum", 20);
            bodyJson.put("searchCriteria", searchCriteriaJson);

            JSONObject inviteTaskClaimInfoJson = new JSONObject();
            // iType is always sent as 0; only ticketRecordType changes with the toggle.
            inviteTaskClaimInfoJson.put("iType", 0);
            inviteTaskClaimInfoJson.put("ticketRecordType", recordType);
            bodyJson.put("inviteTaskClaimInfo", inviteTaskClaimInfoJson);
            jsonObject.put("body", bodyJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.getInstance().requestInviteList(jsonObject.toString(), new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                // Asks ApiClient to deliver the result on the UI thread, which the view and
                // adapter calls below need.
                return true;
            }

            @Override
            public void onSuccess(String bodyJson) {
                // Both spinners are stopped before parsing, so even an unparseable body ends the
                // gesture that started this request.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                InviteBean bean = JsonUtil.fromJson(bodyJson, InviteBean.class);
                if (bean == null) {
                    // An unparseable body undoes the page increment, so the next load-more asks
                    // for the same page. A refresh in this case leaves the current rows untouched.
                    if (isLoadMore) {
                        pageIndex--;
                    }
                    return;
                }

                if (bean.getCode() == 200) {
                    // A fresh load replaces both lists; load-more keeps them and appends.
                    if (!isLoadMore) {
                        visibleRecords.clear();
                        allRecords.clear();
                    }

                    if (bean.getInviteTaskClaimInfoList() != null) {
                        String query = binding.edtSearch.getText().toString();
                        for (InviteBean.InviteTaskClaimInfoListBean item : bean.getInviteTaskClaimInfoList()) {
                            // Incoming rows are filtered with the current search text, so a page
                            // that arrives while a query is active matches what the watcher would
                            // show.
                            if (TextUtils.isEmpty(query) || item.getInvitationCode().contains(query)) {
                                visibleRecords.add(item);
                            }
                        }
                        // Every row goes into allRecords, matched or not, so it can reappear when
                        // the query changes.
                        allRecords.addAll(bean.getInviteTaskClaimInfoList());
                    }
                } else if (isLoadMore) {
                    // A non-200 load-more undoes the page increment; a non-200 refresh keeps the
                    // old rows.
                    pageIndex--;
                }

                // The empty view depends on visibleRecords, so a query that matches nothing shows
                // it even when allRecords has rows. Only this callback updates it; the search
                // watcher does not.
                binding.llNo.setVisibility(visibleRecords.size() == 0 ? View.VISIBLE : View.GONE);

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                // Only load-more moved pageIndex, so only load-more is rolled back. A failed
                // refresh keeps the old rows while pageIndex stays 0.
                if (isLoadMore) {
                    pageIndex--;
                }
            }
        });

    }


    public void updateTabStyle() {
        // Type 0 gets one background, text colour and icon set, and any other value gets the other
        // set. getActivity supplies the drawables, so the fragment must be attached.
        if (recordType == 0) {
            binding.llQiehuan.setBackground(getActivity().getDrawable(R.drawable.jifenjl_qh_blue_18radius_bg));
            binding.tvQiehuan.setTextColor(Color.parseColor("#3478F6"));
            binding.imgQiehuan.setImageResource(R.mipmap.jifenjl_qiehuan1);

        } else {
            binding.llQiehuan.setBackground(getActivity().getDrawable(R.drawable.jifenjl_qh_red_18radius_bg));
            binding.tvQiehuan.setTextColor(Color.parseColor("#EA3E33"));
            binding.imgQiehuan.setImageResource(R.mipmap.jifenjl_qiehuan2);
        }
    }

}
