/*
 * Shows the member's saved question notes as a paged list grouped by day, with one row per note
 * image under a date header for each day. refreshList checks membership first and only members
 * reach fetchQuestions, which loads a page of 20 records. Each record is parsed by parseNotes,
 * split into one row per image by expandNotes, and merged into the shared items list.
 * buildDateHeaders then re-sorts items and rebuilds the headers. The adapter reads items directly,
 * so every change to that list must be followed by notifyDataSetChanged; pageIndex and
 * pendingRefresh carry paging and deferred-refresh state between calls.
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
import com.landavo.account.data.TmBean;
import com.landavo.account.data.TmBjListBean;
import com.landavo.account.databinding.FragmentTableBjItemBinding;
import com.landavo.account.databinding.FragmentTableItemBinding;
import com.landavo.account.databinding.FragmentTableListtopItemBinding;
import com.landavo.account.page.TiDetailActivity;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.AdTaskInfo;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.RefreshStyles;
import app.util.VipUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ValueCallback;
import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

import app.dialog.VipAdDialog;
import app.dialog.OnePicDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FragmentTableBj extends BaseFragment<FragmentTableItemBinding> {

    /**
     * Created in initViews, so it is null until the view exists; fetchQuestions must not run
     * before that.
     */
    public RecycleMultiItemAdapter adapter;
    /**
     * Holds header rows (_isTop true) and image rows mixed in display order. The adapter reads
     * this same list instance, so it is cleared and refilled in place rather than replaced.
     */
    public List<TmBjListBean.QuestionNoteListBean> items = new ArrayList<>();
    /**
     * Set by refreshOnShow when it is called before the binding exists, and consumed once in
     * onViewCreated.
     */
    public boolean pendingRefresh = false;
    /**
     * Zero-based page number sent to getNoteList; a refresh resets it to 0 and load-more
     * increments it.
     */
    public int pageIndex = 0;
    /**
     * Pixel sizes cached in onViewCreated before initViews, because bindItem reads them for every
     * row.
     */
    public int itemBottomMargin = 0;
    public int iconMargin = 0;

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        Logger.logWarning(tag, "onEvent >>" + event.getSource());
        // Both event sources trigger a full reload from page 0; any other source is ignored.
        switch (event.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
                refreshList(false);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment becomes visible again, so data changed elsewhere shows up.
        if (!hidden) {
            refreshList(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        itemBottomMargin = DensityUtils.dp2px(getContext(), 10);
        iconMargin = DensityUtils.dp2px(getContext(), 18);
        initViews();
        // A refresh requested before the view existed is replayed here, once, together with the
        // membership prompt.
        if (pendingRefresh) {
            pendingRefresh = false;
            refreshList(false);
            checkVipAndPrompt();
        }

    }



    // The note field holds comma separated "id#img" entries.
    public void parseNotes(TmBjListBean.QuestionNoteListBean item) {
        // Every call gives noteList a non-null list, possibly empty; expandNotes relies on this.
        // For example, "3#a.png,x,7#b.png" yields two models with idx 0 and 2 and id 3 and 7, and
        // "x" is skipped. idx keeps the entry's original position.
        List<TmBean.NoteModel> tempList = new ArrayList<>();
        String note = item.note;
        if (!TextUtils.isEmpty(note)) {
            String[] tempLabels = note.split(",");
            if (tempLabels.length > 0) {
                for (int i = 0; i < tempLabels.length; i++) {
                    String label = tempLabels[i];
                    if (!TextUtils.isEmpty(label) && label.contains("#")) {
                        TmBean.NoteModel model = new TmBean.NoteModel();
                        model.idx = i;
                        // Expects a whole number before '#' and text after it; parseInt throws
                        // NumberFormatException on a non-numeric id part.
                        model.id = Integer.parseInt(label.split("#")[0].trim());
                        model.img = label.split("#")[1];
                        tempList.add(model);
                    }
                }
            }
        }
        item.noteList = tempList;
    }

    public void checkVipAndPrompt() {
        VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer member) {
                // Reads the shared isMember flag rather than the callback value, and only
                // non-members see the dialog. The dialog result is ignored.
                if (!VipUtils.getInstance().isMember) {
                    VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
                    params.scene = 0;
                    params.title = "";
                    params.extra = getString(R.string.gn_open_vip_use);
                    params.closeable = true;
                    params.skipable = false;
                    params.hint = "";
                    VipAdDialog.show(getActivity(), params, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {

                        }
                    });
                }
            }
        });
    }

    // Sorts the notes newest first and inserts a header copy before the first note of each day.
    public void buildDateHeaders() {
        // An empty list returns early, so headers are only built when there is at least one row.
        if (items.size() == 0) {
            return;
        }
        List<TmBjListBean.QuestionNoteListBean> tempList = new ArrayList<>();
        // Items is copied and cleared, then rebuilt. Old header rows are filtered out below, so
        // headers from earlier pages are regenerated instead of duplicated after load-more.
        tempList.addAll(items);
        items.clear();
        List<TmBjListBean.QuestionNoteListBean> tempNotTopList = tempList.stream().filter(new Predicate<TmBjListBean.QuestionNoteListBean>() {
            @Override
            public boolean test(TmBjListBean.QuestionNoteListBean item) {
                return !item._isTop;
            }
        }).collect(Collectors.toList());
        for (int i = 0; i < tempNotTopList.size(); i++) {
            TmBjListBean.QuestionNoteListBean item = tempNotTopList.get(i);
            Date date = AppUtils.parseDate(item.createTime);
            // A row whose createTime does not parse keeps whatever day and time fields it already
            // had, and it still takes part in sorting and grouping.
            if (date == null) {
                continue;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            item._year = calendar.get(Calendar.YEAR);
            item._month = calendar.get(Calendar.MONTH);
            item._day = calendar.get(Calendar.DAY_OF_MONTH);
            item._week = calendar.get(Calendar.DAY_OF_WEEK);
            item._time = calendar.getTimeInMillis();
            // Resets the flags so that _isLast marks from an earlier build do not survive a
            // re-sort.
            item._isTop = false;
            item._isLast = false;
        }
        // Sorts newest first. Rows with _time 100 and 300 end up as 300, then 100; equal times
        // return 0, and the stable sort keeps their existing order.
        tempNotTopList.sort(new Comparator<TmBjListBean.QuestionNoteListBean>() {
            @Override
            public int compare(TmBjListBean.QuestionNoteListBean o1, TmBjListBean.QuestionNoteListBean o2) {
                int result = 0;
                if (o1._time > o2._time) {
                    result = -1;
                } else if (o1._time < o2._time) {
                    result = 1;
                }

                return result;
            }
        });


        String previousKey = "";
        for (int i = 0; i < tempNotTopList.size(); i++) {
            TmBjListBean.QuestionNoteListBean item = tempNotTopList.get(i);
            // The day key is the three numbers joined with separators. A new key starts a new
            // day group.
            String key = "" + item._year + "-" + item._month + "-" + item._day;

            // Any change of day key starts a group, so rows must already be sorted for each day to
            // form one block. The empty starting key makes the first row always open a group.
            if (!TextUtils.equals(previousKey, key)) {
                if (i - 1 >= 0) {
                    // Marks the last row of the day that just ended; bindItem gives that row a
                    // bottom margin. Only rows followed by a new day get this mark.
                    tempNotTopList.get(i - 1)._isLast = true;
                }

                // The header is a clone of the day's first row, so it carries the _year, _month,
                // _day and _week fields that the header layout shows.
                TmBjListBean.QuestionNoteListBean topItem = item.clone();
                topItem._isTop = true;
                items.add(topItem);

                items.add(item);
                previousKey = key;
            } else {
                items.add(item);
            }

        }


    }

    // One list entry per note image.
    public List<TmBjListBean.QuestionNoteListBean> expandNotes(List<TmBjListBean.QuestionNoteListBean> records) {

        // Empty input is returned as the same list object; otherwise a new list is built.
        if (records.size() == 0) {
            return records;
        }
        List<TmBjListBean.QuestionNoteListBean> tempRecords = new ArrayList<>();

        for (int i = 0; i < records.size(); i++) {
            TmBjListBean.QuestionNoteListBean item = records.get(i);
            // Records with no parsed images produce no rows, so they never appear in the list. A
            // record with two images becomes two clones that differ only in _bjImg.
            if (item.noteList.size() > 0) {
                for (TmBean.NoteModel noteModel : item.noteList) {
                    TmBjListBean.QuestionNoteListBean subItem = item.clone();
                    subItem._bjImg = noteModel;
                    tempRecords.add(subItem);
                }
            }
        }
        return tempRecords;

    }

    public void refreshList(final boolean loadMore) {
        VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer member) {
                // Non-members get the refresh and load-more spinners stopped without a request,
                // and the rows already shown stay in place.
                if (VipUtils.getInstance().isMember) {
                    fetchQuestions(loadMore);
                } else {
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                }
            }
        });

    }

    public final void fetchQuestions(final boolean loadMore) {
        // The page is moved before the request is sent, and it is moved back on a null parse, a
        // non-200 code or a failure, so a failed load-more can be retried on the same page.
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        ApiClient.getInstance().getNoteList(0, pageIndex, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String info) {
                TmBjListBean responBean = JsonUtil.fromJson(info, TmBjListBean.class);
                if (responBean == null) {
                    if (loadMore) {
                        pageIndex--;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (responBean.code == 200) {
                    // An empty or missing page disables further load-more. It still falls through,
                    // so a refresh with no data clears the list below.
                    if (responBean.questionNoteList == null || responBean.questionNoteList.size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // A refresh replaces the list, while load-more appends to it; buildDateHeaders
                    // then re-sorts everything, so appended rows can move among earlier ones.
                    if (!loadMore) {
                        items.clear();
                    }
                    if (responBean.questionNoteList != null) {
                        // parseNotes must run before expandNotes, which reads noteList.
                        for (TmBjListBean.QuestionNoteListBean item : responBean.questionNoteList) {
                            parseNotes(item);
                        }

                        items.addAll(expandNotes(responBean.questionNoteList));
                        buildDateHeaders();

                    }
                    adapter.notifyDataSetChanged();

                } else if (loadMore) {
                    pageIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                // The empty-state view is updated only here, so a null parse or a failure leaves
                // it as it was.
                binding.llGo.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                if (loadMore) {
                    pageIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    @Override
    public FragmentTableItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTableItemBinding.inflate(inflater, container, false);
    }


    public void initViews() {
        binding.imgNo.setImageResource(R.mipmap.icon_table_zuoti);
        binding.tvNo.setText("前往做题");
        binding.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty state posts an event on the EventBus instead of opening a
                // screen directly.
                EventBus.getDefault().post(new AdTaskInfo("action_to_tizu"));
            }
        });
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleMultiItemAdapter(getContext(), new RecycleMultiItemAdapter.MultiItemProvider() {
            @Override
            public List getItems() {
                // Returns the live items list, so the adapter always sees its current contents.
                return items;
            }

            @Override
            public ViewBinding createBinding(ViewGroup parent, int viewType) {
                // View type 0 inflates the date header layout; every other type inflates the note
                // row.
                if (viewType == 0) {
                    return FragmentTableListtopItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }
                return FragmentTableBjItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleMultiItemAdapter.MutilVH holder, int position) {
                TmBjListBean.QuestionNoteListBean item = (TmBjListBean.QuestionNoteListBean) getItems().get(position);
                if (getItemViewType(position) == 0) {
                    FragmentTableListtopItemBinding topBinding = (FragmentTableListtopItemBinding) holder.binding;
                    topBinding.tvTime.setText(DateUtils2.formatRelativeDate(item._year, item._month, item._day));
                    topBinding.tvWeek.setText(DateUtils2.getWeekdayName(item._week));
                } else {
                    FragmentTableBjItemBinding contentBinding = (FragmentTableBjItemBinding) holder.binding;
                    // Both branches set the margin because recycled row views keep the layout
                    // params of their previous row.
                    if (item._isLast) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentBinding.llRight.getLayoutParams();
                        lp.bottomMargin = itemBottomMargin;
                        contentBinding.llRight.setLayoutParams(lp);
                    } else {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentBinding.llRight.getLayoutParams();
                        lp.bottomMargin = 0;
                        contentBinding.llRight.setLayoutParams(lp);
                    }
                    HtmlTextView.showHtml(null, getContext(), contentBinding.tvQuestion, item.question, 0, iconMargin);
                    contentBinding.tvTime.setText("记录时间" + ":" + AppUtils.formatTime(item.createTime));
                    contentBinding.tvTzName.setText(item.subjectName);
                    contentBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), TiDetailActivity.class);
                            intent.putExtra("bankId", item.bankId);
                            startActivity(intent);
                        }
                    });
                    contentBinding.tvShowBj.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rows built by expandNotes always have _bjImg set, so this null check
                            // only matters for rows from other paths.
                            if(item._bjImg!=null){
                                OnePicDialog.showImageDialog(getActivity(), item._bjImg.img);
                            }
                        }
                    });
                }
            }

            @Override
            public int getItemViewType(int position) {

                TmBjListBean.QuestionNoteListBean item = items.get(position);
                // A null entry falls back to the note row type, 1.
                if (item != null) {
                    if (item._isTop) {
                        return 0;
                    }
                }
                return 1;
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList(false);
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshList(true);
            }
        });
    }

    public void refreshOnShow() {
        // binding is null before the view is created, so the refresh is deferred to onViewCreated
        // through pendingRefresh.
        if (binding == null) {
            pendingRefresh = true;
            return;
        }
        refreshList(false);
        checkVipAndPrompt();
    }
}
