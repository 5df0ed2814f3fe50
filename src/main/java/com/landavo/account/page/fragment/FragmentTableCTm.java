/*
 * Shows the user's collected questions in a paged list grouped under date headers, with
 * pull-to-refresh and load-more. loadList asks ApiClient for a page of 20 and either replaces or
 * extends dataList. groupByDate then rebuilds dataList as a header item followed by that day's
 * entries. The adapter reads dataList through its provider, so every change is followed by
 * notifyDataSetChanged. refreshList may run before the view exists; in that case it sets
 * pendingLoad, and onViewCreated loads once setupViews has built the adapter.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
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

import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.FDateTimeBean;
import com.landavo.account.data.MeCollectTmBean;
import com.landavo.account.databinding.FragmentTableCtmItemBinding;
import com.landavo.account.databinding.FragmentTableItemBinding;
import com.landavo.account.databinding.FragmentTableListtopItemBinding;
import com.landavo.account.page.TiDetailActivity;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.JsonUtil;
import app.util.RefreshStyles;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FragmentTableCTm extends BaseFragment<FragmentTableItemBinding> {

    /**
     * Holds header clones and question items together in display order. The adapter's provider
     * returns this same list, so changes appear after notifyDataSetChanged.
     */
    public List dataList = new ArrayList();
    public RecycleMultiItemAdapter adapter;
    /**
     * Set by refreshList when it is called before the view exists. onViewCreated checks it to run
     * the deferred first-page load.
     */
    public boolean pendingLoad = false;

    // Sorts the items newest first and inserts a date header item before each day's entries.
    public void groupByDate() {
        // An empty list returns at once with no headers added.
        if (dataList.size() == 0) return;
        // The contents are copied aside because dataList is cleared and refilled in grouped order
        // below.
        ArrayList<MeCollectTmBean.CommonQuestionCollectList> cacheList = new ArrayList<>();
        cacheList.addAll((Collection<? extends MeCollectTmBean.CommonQuestionCollectList>) dataList);
        dataList.clear();
        // Drops headers left from an earlier grouping. Without this, appending a page and
        // regrouping would duplicate every existing header.
        List<MeCollectTmBean.CommonQuestionCollectList> list = cacheList.stream().filter(new Predicate<MeCollectTmBean.CommonQuestionCollectList>() {
            @Override
            public boolean test(MeCollectTmBean.CommonQuestionCollectList item) {
                return !item._isTop;
            }
        }).collect(Collectors.toList());
        for (MeCollectTmBean.CommonQuestionCollectList item : list) {
            // Items whose createTime does not parse keep their old date fields and flags
            // unchanged.
            Date date = AppUtils.parseDate(item.createTime);
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                item._year = cal.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so this value is one less than the calendar month.
                // Header binding receives it as is.
                item._month = cal.get(Calendar.MONTH);
                item._day = cal.get(Calendar.DATE);
                item._week = cal.get(Calendar.DAY_OF_WEEK);
                // Milliseconds since the epoch; this is the only field the sort below compares.
                item._time = cal.getTimeInMillis();
                // Flags are reset because the same objects are regrouped after every page load,
                // and stale values would misplace margins and headers.
                item._isTop = false;
                item._isLast = false;
            }
        }
        list.sort(new Comparator<MeCollectTmBean.CommonQuestionCollectList>() {
            @Override
            public int compare(MeCollectTmBean.CommonQuestionCollectList item1, MeCollectTmBean.CommonQuestionCollectList item2) {
                return item1._time > item2._time ? -1 : 0;
            }
        });
        // The day key joins year, month and day as text. For example, 2024, 2, 5 gives "2024-2-5".
        // It starts empty so the first entry always opens a header.
        String ymd = "";
        for (int i = 0; i < list.size(); ++i) {
            MeCollectTmBean.CommonQuestionCollectList entry = list.get(i);
            String entryYmd = "" + entry._year + "-" + entry._month + "-" + entry._day;
            if (!TextUtils.equals(ymd, entryYmd)) {
                ymd = entryYmd;
                // When a new day starts, the entry just before it closes the previous day and gets
                // the extra bottom margin. The final entry of the whole list is not marked.
                if (i - 1 >= 0) {
                    list.get(i - 1)._isLast = true;
                }
                // The header is a clone of the day's first entry, so it carries that entry's year,
                // month, day and week for the header row.
                FDateTimeBean dayHeader = entry.clone();
                dayHeader._isTop = true;
                dataList.add(dayHeader);
            }
            // Each entry follows its header. For example, two entries on one day and one on the
            // next give header, entry, entry, header, entry.
            dataList.add(entry);
        }
    }

    /**
     * Zero-based page number sent to the server.
     */
    public int pageIndex = 0;
    /**
     * Bottom margin in pixels for the last entry of a day, set from 10dp in onViewCreated.
     */
    public int topMargin = 0;
    /**
     * Pixel size, set from 18dp, that is passed to HtmlTextView.showHtml when the question text is
     * rendered.
     */
    public int imageSize = 0;

    /**
     * With more false, loads page 0 and replaces the list; with more true, loads the next page and
     * appends it.
     */
    public void loadList(boolean more) {
        // The index moves before the request, and both failure paths below move it back on
        // load-more. As a result, a failed load-more at page 3 leaves the index at 2, and the next
        // attempt asks for 3 again.
        if (more) {
            pageIndex = pageIndex + 1;
        } else {
            pageIndex = 0;
        }
        ApiClient.getInstance().getCollectQuestionList(pageIndex, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                // Returns true because the handlers below change views and the adapter.
                return true;
            }

            @Override
            public void onSuccess(String json) {
                MeCollectTmBean data = JsonUtil.fromJson(json, MeCollectTmBean.class);
                // A missing body or a code other than 200 changes no data and leaves the
                // empty-state view as it was, but still stops both refresh indicators.
                if (data == null || data.code != 200) {
                    if (more) pageIndex--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (data.code == 200) {
                    // A refresh drops the old pages only after a good response, so a failed
                    // refresh keeps the previous list on screen.
                    if (!more) dataList.clear();
                    if (data.commonQuestionCollectList != null) {
                        dataList.addAll(data.commonQuestionCollectList);
                        // Regrouping runs over old pages and the new one together, so a day that
                        // spans two pages ends up under one header.
                        groupByDate();
                    }
                    // The empty state shows only when the list holds no items or headers at all.
                    binding.llNo.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                    // Both indicators are stopped because the same handler serves refresh and
                    // load-more.
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (more) pageIndex--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });

    }

    @Override
    public FragmentTableItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTableItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the first page each time the fragment becomes visible again.
        if (!hidden) {
            loadList(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Converted before setupViews so that bindItem always has pixel values.
        topMargin = DensityUtils.dpToPx(getContext(), 10);
        imageSize = DensityUtils.dpToPx(getContext(), 18);
        setupViews();
        // Runs the load that refreshList deferred, now that binding and adapter exist.
        if (pendingLoad) loadList(false);
    }

    public void setupViews() {

        // Sets the empty-state image and prompt shown when llNo is visible.
        binding.imgNo.setImageResource(R.mipmap.icon_tzno_collect);
        binding.tvNo.setText("添加收藏");
        binding.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state button only posts this event; whichever subscriber receives it
                // decides what happens.
                EventBus.getDefault().post(new AdTaskInfo("action_to_tizu"));
            }
        });
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleMultiItemAdapter(getContext(), new RecycleMultiItemAdapter.MultiItemProvider() {
            @Override
            public List getItems() {
                // Returns the live list, not a copy, so the adapter always sees the current
                // grouping.
                return dataList;
            }

            @Override
            public ViewBinding createBinding(ViewGroup parent, int viewType) {
                // View type 0 is a date header and any other value is a question row, matching
                // getItemViewType.
                if (viewType == 0) {
                    return FragmentTableListtopItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }
                return FragmentTableCtmItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleMultiItemAdapter.MutilVH holder, int position) {
                MeCollectTmBean.CommonQuestionCollectList item = (MeCollectTmBean.CommonQuestionCollectList) getItems().get(position);
                if (getItemViewType(position) == 0) {
                    FragmentTableListtopItemBinding binding = (FragmentTableListtopItemBinding) holder.binding;
                    binding.tvTime.setText(DateUtils2.formatRelativeDate(item._year, item._month, item._day));
                    binding.tvWeek.setText(DateUtils2.getWeekdayName(item._week));
                } else {
                    FragmentTableCtmItemBinding binding = (FragmentTableCtmItemBinding) holder.binding;
                    // Both branches set the margin because a recycled row may still carry the
                    // margin of the entry it showed before.
                    if (item._isLast) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llRight.getLayoutParams();
                        layoutParams.bottomMargin = topMargin;
                        binding.llRight.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llRight.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                        binding.llRight.setLayoutParams(layoutParams);
                    }
                    // Renders the question as HTML, with images sized by imageSize.
                    HtmlTextView.showHtml(null, getContext(), binding.tvQuestion, item.question, 0, imageSize);
                    binding.tvTime.setText("收藏时间:" + AppUtils.formatChineseDateTime(item.createTime));
                    binding.tvTzName.setText(item.subjectName + " >>");
                    binding.tvTzName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the subject name opens its topic page by subjectId,
                            // separately from the row click below.
                            TopicInfoAct.launcher.start(getActivity(), item.subjectId);
                        }
                    });
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), TiDetailActivity.class);
                            // The question's qId is passed under the key bankId.
                            intent.putExtra("bankId", item.qId);
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public int getItemViewType(int position) {
                MeCollectTmBean.CommonQuestionCollectList item = (MeCollectTmBean.CommonQuestionCollectList) dataList.get(position);
                // Items that are null or have _isTop false use the question row type.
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

    public void refreshList() {
        // Can run before onViewCreated. With no binding yet, it only records the request.
        if (binding == null) {
            pendingLoad = true;
            return;
        }
        loadList(false);
    }
}
