/*
 * Lists the user's subject records 20 at a time with pull-to-refresh and load-more, and returns
 * the tapped record to the calling screen. loadRecords(false) starts again at page 0 and replaces
 * the rows when a response succeeds, and loadRecords(true) asks for the next page and adds its
 * rows. If a request fails, pageIndex is stepped back, so the next load-more asks for the same
 * page again. Tapping a row puts its TzDataBean in the result with result code 7715 and closes the
 * screen.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Res_stRecord;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.databinding.PageStRecordBinding;
import com.landavo.account.databinding.PageTzSwitchItemBinding;

import app.util.ApiClient;
import app.util.DateUtils2;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TzSwitchActivity extends BaseActivity<PageStRecordBinding> {
    public RecycleOneItemAdapter adapter;
    /**
     * Collects the pages loaded so far; it is cleared only when a fresh load succeeds.
     */
    public List records = new ArrayList<>();
    /**
     * Zero-based number of the last page asked for; it starts at 0 and goes back one step when a
     * load-more fails.
     */
    public int pageIndex;

    @Override
    public PageStRecordBinding createBinding() {
        return PageStRecordBinding.inflate(getLayoutInflater());
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("切换题组");

        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return records;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                PageTzSwitchItemBinding b = (PageTzSwitchItemBinding) holder.binding;
                TzDataBean bean = (TzDataBean) records.get(position);
                b.tvName.setText(bean.subjectName);
                b.tvTime.setText("上次刷题时间：" + DateUtils2.formatDate(bean.updateTime));
                // The count is correct plus wrong answers; for example, 7 right and 3 wrong shows
                // 10.
                b.tvShuati.setText("刷题数:" + (bean.correctTimes + bean.errorTimes));
                // With answers, the rate is rounded to a whole percent: 7 of 10 gives 0.7 × 100 =
                // 70, shown as "70%". With none, it shows "0%" directly.
                if ((bean.correctTimes + bean.errorTimes) > 0)
                    b.tvRightRate.setText("正确率:" + (Math.round(bean.correctTimes * 1.0 / (bean.correctTimes + bean.errorTimes) * 100.0)) + "%");
                else
                    b.tvRightRate.setText("正确率:0%");

                b.imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                b.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 返回所选题组
                        Intent intent = new Intent();
                        // putExtra only accepts the bean if TzDataBean is Serializable or
                        // Parcelable; the caller reads it back under "tzData".
                        intent.putExtra("tzData", bean);
                        // The calling activity must check for result code 7715 to get the chosen
                        // record.
                        setResult(7715, intent);
                        finish();
                    }
                });
            }

            @Override
            public PageTzSwitchItemBinding createBinding(ViewGroup parent) {
                return PageTzSwitchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);


        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to page 0; the old rows stay until that response succeeds.
                loadRecords(false);
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecords(true);
            }
        });

    }


    public void prepareData() {

    }

    private void onBackClick(View v) {
    	finish();
    }


    public void loadRecords(boolean appendMode) {
        // Each load-more moves pageIndex on by one, for example from page 0 to page 1. A refresh
        // resets it to 0.
        if (appendMode) {
            pageIndex = pageIndex + 1;
        } else {
            pageIndex = 0;
        }
        // The page size is fixed at 20, and pageIndex selects which page of 20 to ask for.
        ApiClient.getInstance().getRecordList(pageIndex, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                Res_stRecord bean = JsonUtil.fromJson(s, Res_stRecord.class);
                if (bean == null) {
                    // If parsing fails, a load-more's increment is undone, so with page 1 failing
                    // pageIndex returns to 0 and the next load-more asks for page 1 again.
                    if (appendMode) {
                        pageIndex = pageIndex - 1;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (bean.code == 200) {
                    if (!appendMode) {
                        // Rows are cleared only on a successful fresh load, so a failed refresh
                        // leaves the old rows on screen.
                        records.clear();
                    }
                    if (bean.commonSubjectRecordList != null) {
                        records.addAll(bean.commonSubjectRecordList);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (appendMode) {
                        pageIndex = pageIndex - 1;
                    }
                    // Shows the server's resMsg, or the fallback text when it is empty.
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
                // The empty view is updated after every parsed response, whatever its code; onFail
                // does not change it.
                binding.llNo.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);

                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

            }

            @Override
            public void onFail(int code, String msg) {
                // Same rollback as for a failed parse, so no page is skipped after a network
                // failure.
                if (appendMode) {
                    pageIndex = pageIndex - 1;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();

        prepareData();

        // The first load starts at page 0, after init has created the adapter that its callback
        // uses.
        loadRecords(false);
    }
}
