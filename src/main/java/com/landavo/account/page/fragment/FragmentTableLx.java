/*
 * Shows the user's practice records in a paged list grouped under date headers, with
 * pull-to-refresh and load-more. loadList fetches 20 records per page through getRecordList,
 * merges them into dataList and calls groupByDate. groupByDate rebuilds the list as headers
 * followed by each day's records. Rows show the subject, question count, start time, practice
 * type, answers given, time used and accuracy. The adapter reads dataList through its provider,
 * and refreshList defers its load through pendingLoad until onViewCreated if no view exists yet.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.Consant;
import com.landavo.account.data.FDateTimeBean;
import com.landavo.account.data.Res_stRecord;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.databinding.FragmentTableItemBinding;
import com.landavo.account.databinding.FragmentTableListtopItemBinding;
import com.landavo.account.databinding.FragmentTableLxItemBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FragmentTableLx extends BaseFragment<FragmentTableItemBinding> {

    /**
     * Mixed list of header clones and records in display order, returned directly by the adapter's
     * getItems.
     */
    public List dataList = new ArrayList();
    public RecycleMultiItemAdapter adapter;
    /**
     * Records a refreshList call made before the view existed, for onViewCreated to act on.
     */
    public boolean pendingLoad = false;

    // Sorts the records newest first and inserts a date header item before each day's entries.
    public void groupByDate() {
        // With nothing loaded, no headers are built.
        if (dataList.size() == 0) return;
        // Copies the contents aside because dataList is emptied and refilled below.
        ArrayList<TzDataBean> cacheList = new ArrayList<>();
        cacheList.addAll(dataList);
        dataList.clear();
        // Removes headers from the previous grouping so that regrouping after a load-more does not
        // repeat them.
        List<TzDataBean> list = cacheList.stream().filter(new Predicate<TzDataBean>() {
            @Override
            public boolean test(TzDataBean item) {
                return !item._isTop;
            }
        }).collect(Collectors.toList());
        for (TzDataBean item : list) {
            // A record whose createTime fails to parse keeps its old date fields and flags.
            Date date = AppUtils.parseDate(item.createTime);
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                item._year = cal.get(Calendar.YEAR);
                // Zero-based month, passed unchanged to the header formatter.
                item._month = cal.get(Calendar.MONTH);
                item._day = cal.get(Calendar.DATE);
                item._week = cal.get(Calendar.DAY_OF_WEEK);
                // Sort key in milliseconds.
                item._time = cal.getTimeInMillis();
                // Reset because regrouping reuses the same record objects, and old flags would
                // otherwise persist.
                item._isTop = false;
                item._isLast = false;
            }
        }
        list.sort(new Comparator<TzDataBean>() {
            @Override
            public int compare(TzDataBean item1, TzDataBean item2) {
                return item1._time > item2._time ? -1 : 0;
            }
        });
        // The day key joins year, month and day as text. For example, 2024, 2, 5 gives "2024-2-5".
        // The empty start makes the first record open a header.
        String ymd = "";
        for (int i = 0; i < list.size(); ++i) {
            TzDataBean entry = list.get(i);
            String entryYmd = "" + entry._year + "-" + entry._month + "-" + entry._day;
            if (!TextUtils.equals(ymd, entryYmd)) {
                ymd = entryYmd;
                // A change of day marks the previous record as the day's last, which gives it the
                // bottom margin. The last record overall stays unmarked.
                if (i - 1 >= 0) {
                    list.get(i - 1)._isLast = true;
                }
                // The header copies the first record of its day, so it has the date fields the
                // header row binds.
                FDateTimeBean dayHeader = entry.clone();
                dayHeader._isTop = true;
                dataList.add(dayHeader);
            }
            // Records follow their header in sorted order, e.g. header, record, record, header,
            // record for two days.
            dataList.add(entry);
        }
    }

    /**
     * Pixel bottom margin for a day's last record, converted from 10dp in onViewCreated.
     */
    public int topMargin = 0;

    @Override
    public FragmentTableItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTableItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Every return to visibility reloads page 0.
            loadList(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Computed before setupViews so the first binds already use pixels.
        topMargin = DensityUtils.dpToPx(getContext(), 10);
        setupViews();
        // Performs the first-page load requested earlier through refreshList.
        if (pendingLoad) loadList(false);
    }

    public void setupViews() {
        // Empty-state image and prompt for when there are no records.
        binding.imgNo.setImageResource(R.mipmap.icon_table_lx);
        binding.tvNo.setText("前往练习");
        binding.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts the event; what it opens is up to the subscriber.
                EventBus.getDefault().post(new AdTaskInfo("action_to_tizu"));
            }
        });
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleMultiItemAdapter(getContext(), new RecycleMultiItemAdapter.MultiItemProvider() {
            @Override
            public List getItems() {
                // The same list object as dataList, so regrouping and notifyDataSetChanged are all
                // the adapter needs.
                return dataList;
            }

            @Override
            public ViewBinding createBinding(ViewGroup parent, int viewType) {
                // Type 0 inflates the date header layout; everything else inflates the record
                // layout.
                if (viewType == 0) {
                    return FragmentTableListtopItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }
                return FragmentTableLxItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleMultiItemAdapter.MutilVH holder, int position) {
                TzDataBean item = (TzDataBean) getItems().get(position);
                if (getItemViewType(position) == 0) {
                    FragmentTableListtopItemBinding binding = (FragmentTableListtopItemBinding) holder.binding;
                    binding.tvTime.setText(DateUtils2.formatRelativeDate(item._year, item._month, item._day));
                    binding.tvWeek.setText(DateUtils2.getWeekdayName(item._week));
                } else {
                    FragmentTableLxItemBinding binding = (FragmentTableLxItemBinding) holder.binding;
                    // Set in both branches because recycled rows keep the layout params of their
                    // previous record.
                    if (item._isLast) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llRight.getLayoutParams();
                        layoutParams.bottomMargin = topMargin;
                        binding.llRight.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llRight.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                        binding.llRight.setLayoutParams(layoutParams);
                    }
                    binding.tvName.setText(item.subjectName + "(" + item.qNum + ")");
                    // createTime is formatted by AppUtils.formatTime, not the Chinese date-time
                    // format used for collected items.
                    binding.tvStartTime.setText("开始时间" + ":" + AppUtils.formatTime(item.createTime));
                    // An index not below the PRACTICE_TYPE length shows an empty type label
                    // instead of reading past the array.
                    if (item.practiceType < Consant.PRACTICE_TYPE.length) {
                        binding.tvPraType.setText("" + Consant.PRACTICE_TYPE[item.practiceType]);
                    } else {
                        binding.tvPraType.setText("");
                    }
                    // Answers given is the sum of correct and wrong answers; for example, 7
                    // correct and 3 wrong shows 10.
                    binding.tvShuati.setText("刷题数:" + (item.correctTimes + item.errorTimes));
                    // useTime is multiplied by 1000 before formatting, so 90 becomes 90000.
                    binding.tvUseTime.setText("用时:" + DateUtils2.formatHms(item.useTime * 1000));
                    // The zero-answer case shows 0% directly instead of dividing by zero.
                    if ((item.correctTimes + item.errorTimes) > 0) {
                        // Rounded percentage of correct answers; for example, 2 correct and 1
                        // wrong gives 66.67, shown as 67%.
                        binding.tvRightRate.setText("正确率:" + Math.round((item.correctTimes * 1.0) / (item.correctTimes + item.errorTimes) * 100) + "%");
                    } else {
                        binding.tvRightRate.setText("正确率:" + "0%");
                    }
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When checkGuestLogin returns true, the topic page is not opened.
                            if (MainActivity.checkGuestLogin(getActivity())) return;
                            TopicInfoAct.launcher.start(getActivity(), item.subjectId);
                        }
                    });
                }
            }

            @Override
            public int getItemViewType(int position) {
                TzDataBean item = (TzDataBean) dataList.get(position);
                // Null items and non-header records use the record row type.
                if (item != null && item._isTop) return 0;
                return 1;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(true);
            }
        });
    }

    /**
     * Zero-based page number; advanced on load-more and reset on refresh.
     */
    public int pageIndex = 0;

    public void refreshList() {
        // Before the view exists, this only sets pendingLoad and returns.
        if (binding == null) {
            pendingLoad = true;
            return;
        }
        loadList(false);
    }

    public void loadList(boolean more) {
        // Moves the page index ahead of the request; each failure path below moves it back when
        // more is true, so a failed load-more retries the same page.
        if (more) {
            pageIndex = pageIndex + 1;
        } else {
            pageIndex = 0;
        }
        // Requests 20 records per page.
        ApiClient.getInstance().getRecordList(pageIndex, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                // Returns true because the handlers below update views and the adapter.
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Res_stRecord data = JsonUtil.fromJson(json, Res_stRecord.class);
                // An unparseable response leaves the list untouched but stops the refresh layout.
                if (data == null) {
                    if (more) pageIndex--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (data.code == 200) {
                    // Old pages are cleared only after a successful refresh, so a failed refresh
                    // keeps the current list.
                    if (!more) dataList.clear();
                    if (data.commonSubjectRecordList != null) {
                        dataList.addAll(data.commonSubjectRecordList);
                        // Groups the old and new pages together, so a day split across pages gets
                        // a single header.
                        groupByDate();
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-200 code shows the server's message, or a retry prompt when the
                    // message is empty, and keeps the list.
                    ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                    if (more) pageIndex--;
                }
                // Runs for every parsed response, so the empty state reflects the list even after
                // an error code.
                binding.llNo.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // Network failure only rolls back a load-more page and stops the indicators; data
                // and empty state stay as they were.
                if (more) pageIndex--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });

    }
}
