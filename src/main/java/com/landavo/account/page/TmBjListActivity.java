/*
 * Pages through one subject's question notes, taking subjectId from the launching Intent, and
 * loads them only for members. onCreate queries membership through VipUtils. The callback sets
 * isVip and calls refreshData, and non-members also get a VipAdDialog. refreshData fetches pages
 * of 20 into the shared questions list. parseNotes turns each note string into a noteList, and the
 * adapter built in init renders each row with a nested five-column grid from bindNoteGrid. onEvent
 * re-checks membership and reloads after a pay-success or change event, and deleteNote removes a
 * row only after the server confirms.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TmBean;
import com.landavo.account.data.TmBjListBean;
import com.landavo.account.databinding.TmBjPageBinding;
import com.landavo.account.databinding.TmBjPageItem2Binding;
import com.landavo.account.databinding.TmBjPageItemBinding;
import com.tang.pai.R;

import app.dialog.OnePicDialog;
import app.dialog.VipAdDialog;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.VipUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

/**
 * 题目笔记列表
 */
public class TmBjListActivity extends BaseActivity<TmBjPageBinding> {

    /**
     * The adapter reads questions directly through getItems, so every change to questions has to
     * be followed by a notify call on it.
     */
    public RecycleOneItemAdapter adapter;

    /**
     * Zero-based page number sent to getNoteList. It goes up before a load-more request and back
     * down when that request fails, cannot be parsed or returns a code other than 200, so the next
     * load-more asks for the same page.
     */
    public int pageIndex = 0;

    /**
     * Backing list shared by the adapter, refreshData and deleteNote. It is cleared only by a
     * refresh that succeeded with code 200, so a failed refresh keeps the old rows.
     */
    public List<TmBjListBean.QuestionNoteListBean> questions = new ArrayList<>();

    /**
     * Stays 0 when the Intent carries no subjectId extra.
     */
    public int subjectId = 0;

    /**
     * Replaced in onCreate by 18dp in pixels, for example 54 px at density 3.0, and passed to
     * HtmlTextView.showHtml for every question.
     */
    public int itemSpacing = 10;

    /**
     * Stays false until the first membership query returns, so any refresh before then only stops
     * the refresh animations.
     */
    public boolean isVip = false;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        if (getIntent() != null) {
            subjectId = getIntent().getIntExtra("subjectId", 0);
        }

        // Computed before init, so the first rows bound already use the pixel value.
        itemSpacing = DensityUtils.dp2px(context, 18.0F);

        init();

        setupData();

        // No data loads until this callback runs. refreshData is called from here so that isVip is
        // set first.
        VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                // Membership is read from the VipUtils singleton, not from the callback's value.
                isVip = VipUtils.getInstance().isMember;
                refreshData(false);

                // 需要弹框
                if (!VipUtils.getInstance().isMember) {
                    VipAdDialog.DialogParams param = new VipAdDialog.DialogParams();
                    param.scene = 0;
                    param.title = "";
                    param.extra = getString(R.string.gn_open_vip_use);
                    param.closeable = true;
                    param.skipable = false;
                    param.hint = "";

                    // The dialog callback does nothing, so for a non-member the list stays empty
                    // until onEvent sees a qualifying event and membership has changed.
                    VipAdDialog.show(activity, param, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer value) {

                        }
                    });

                }
            }
        });
    }

    @Override
    public void onEvent(AdTaskInfo info) {
        super.onEvent(info);

        Logger.logWarning(logTag, "onEvent >>" + info.getSource());

        // Both sources lead to the same path: membership is queried again and, for a member, the
        // list reloads from page 0.
        switch (info.getSource()) {
            case "action_wx_pay_success":
            case "action_change_paipaidian":
            {
                VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer value) {
                        isVip = VipUtils.getInstance().isMember;
                        refreshData(false);
                    }
                });
            } break;
        }
    }

    /**
     * position is the adapter position captured when the row was bound. It is used only after the
     * server confirms the delete, and only if the row there still has the same id.
     */
    public void deleteNote(int id, int bankId, int position) {
        ApiClient.getInstance().deleteNote(id, bankId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                ResponseResult rs = JsonUtil.fromJson(str, ResponseResult.class);
                // An unparseable reply removes nothing and shows no message.
                if (rs == null) return;
                if (rs.code == 200) {
                    ToastUtil.postShort("删除成功");
                    // 刷新视图 position
                    int idx = position;
                    // The captured position is used only if it still holds this id; otherwise the
                    // list is searched. Example: ids [5,7,9] with 7 bound at 1; if 5 was deleted
                    // meanwhile, index 1 now holds 9, so the loop finds 7 at 0 and removes that
                    // row.
                    if (idx < 0 || idx >= questions.size() || questions.get(idx).id != id) {
                        idx = -1;
                        for (int i = 0; i < questions.size(); i++) {
                            if (questions.get(i).id == id) { idx = i; break; }
                        }
                    }
                    // The id is gone, for example because a refresh replaced the list, so nothing
                    // is removed or notified.
                    if (idx < 0) return;
                    questions.remove(idx);
                    adapter.notifyItemRemoved(idx);
                    // Rebinding the rows from idx onward gives their delete listeners the new
                    // positions they now hold.
                    adapter.notifyItemRangeChanged(idx, questions.size());
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(rs.resMsg) ? "请重试" : rs.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public final void refreshData(boolean isLoadMore) {
        // 不是会员时不加载数据
        if (!isVip) {
            binding.rechargeDetailsSmart.finishRefresh(); // 结束刷新动画
            binding.rechargeDetailsSmart.finishLoadMore();
            return;
        }

        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }

        // Each request asks for 20 notes of this subject on the current page.
        ApiClient.getInstance().getNoteList(subjectId, pageIndex, 20, new ResponseCallback() {
            @Override
            public void onSuccess(String str) {
                TmBjListBean model = JsonUtil.fromJson(str, TmBjListBean.class);
                // When the body cannot be parsed, the load-more step is undone and the animations
                // stop. llGo is shown if nothing is listed.
                if (model == null) {
                    if (isLoadMore) pageIndex--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    binding.llGo.setVisibility(questions.size() == 0? View.VISIBLE : View.GONE);
                    return;
                }

                if (model.code == 200) {
                    // An empty or missing page sets the footer to no-more-data.
                    if (model.questionNoteList == null || model.questionNoteList.size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData(); // 没有更多数据
                    }

                    // A refresh clears questions here, after the reply arrives. A load-more
                    // appends to what is already there.
                    if (!isLoadMore) questions.clear();
                    List<TmBjListBean.QuestionNoteListBean> ls = model.questionNoteList;
                    if (ls != null) questions.addAll(ls);

                    // Every row is parsed again, including rows from earlier pages, which replaces
                    // each noteList.
                    for (TmBjListBean.QuestionNoteListBean bean: questions) {
                        parseNotes(bean);
                    }

                    // 刷新
                    adapter.notifyDataSetChanged();
                } else if (isLoadMore) {
                    pageIndex--;
                }

                // 结束加载动画
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                // llGo is visible only while the list is empty; tapping it finishes the activity.
                binding.llGo.setVisibility(questions.size() == 0? View.VISIBLE : View.GONE);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure, llGo visibility is left as it was.
                if (isLoadMore) pageIndex--;

                // 结束加载动画
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * Reads note as comma-separated "id#url" entries. Example: "12#a.png,,34#b.png" gives two
     * models, with ids 12 and 34 and idx 0 and 2. idx keeps the entry's place in the split array,
     * counting the blank one that is skipped. Entries without '#' are dropped.
     */
    public void parseNotes(TmBjListBean.QuestionNoteListBean bean) {
        List<TmBean.NoteModel> lsNotes = new ArrayList<>();

        String noteUrl = bean.note;
            // 解析图片
            if (!TextUtils.isEmpty(noteUrl)) {
                String[] notes = noteUrl.split(",");
                if (notes.length > 0) {
                    for (int i=0; i<notes.length; i++) {
                        String s = notes[i];
                        if (TextUtils.isEmpty(s)) continue;
                        if (s.contains("#")) {
                            TmBean.NoteModel model = new TmBean.NoteModel();
                            model.idx = i ;
                            model.id = Integer.parseInt(s.split("#")[0].trim());
                            model.img = s.split("#")[1];
                            lsNotes.add(model);
                        }
                    }
                }
            }
        // noteList is always replaced, and is an empty list when note is empty.
        bean.noteList = lsNotes;
    }

    public void setupData() {

    }

    public void init() {
        binding.pageTopview.pageTitle.setText("题目稿纸");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClicked);
        binding.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // q question
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider<TmBjPageItemBinding>() {
            @Override
            public List getItems() {
                return questions;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH<TmBjPageItemBinding> vh, int position) {
                TmBjPageItemBinding holder = vh.binding;
                TmBjListBean.QuestionNoteListBean item = questions.get(position);

                String[] types = Consant.QUESTTYPE;
                // qType indexes Consant.QUESTTYPE; a value at or past the array's length shows an
                // empty label.
                if (types.length > item.qType)
                    holder.tvTmType.setText(types[item.qType]);
                else
                    holder.tvTmType.setText("");

                HtmlTextView.showHtml(null, context, holder.tvquestion, item.question, 0, itemSpacing);

                holder.tvInfo.setText(AppUtils.formatChineseDateTime(item.createTime));

                // The nested grid and its adapter are rebuilt on every bind of this row.
                bindNoteGrid(holder.recyclerView, item);

                holder.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, TiDetailActivity.class);
                        // The detail screen gets only the bankId extra.
                        intent.putExtra("bankId", item.bankId);
                        startActivity(intent);
                    }
                });

                // del
                holder.imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position captured at bind time; deleteNote checks it against
                        // the id before removing.
                        deleteNote(item.id, item.bankId, position);
                    }
                });
            }

            @Override
            public TmBjPageItemBinding createBinding(ViewGroup parent) {
                return TmBjPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshView) {
                // Pull-to-refresh reloads from page 0.
                refreshData(false);
            }
        });

        // 加载更多
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshView) {
                // Load-more asks for the page after pageIndex.
                refreshData(true);
            }
        });

    }

    // 稿纸列表，点击查看大图
    public void bindNoteGrid(RecyclerView recyclerView, TmBjListBean.QuestionNoteListBean noteBean) {

        // A null bean leaves the nested RecyclerView as it was.
        if (noteBean == null) return;

        // Five tiles per row, so seven notes take two rows.
        GridLayoutManager grid = new GridLayoutManager(context, 5);
        recyclerView.setLayoutManager(grid);
        // The new adapter is also stored on the bean, replacing any adapter from an earlier bind.
        noteBean.adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider<TmBjPageItem2Binding>() {
            @Override
            public List getItems() {
                return noteBean.noteList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH<TmBjPageItem2Binding> vh, int position) {
                TmBjPageItem2Binding  holder = vh.binding;
                TmBean.NoteModel model = noteBean.noteList.get(position);
                // Tiles are numbered by their position in noteList starting at 1, not by
                // model.idx; models with idx 0 and 2 show as 1 and 2.
                holder.textView.setText("稿纸" + (position + 1));
                holder.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tile opens that note's img in OnePicDialog.
                        OnePicDialog.showImageDialog(activity, model.img);
                    }
                });

            }

            @Override
            public TmBjPageItem2Binding createBinding(ViewGroup parent) {
                return TmBjPageItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        recyclerView.setAdapter(noteBean.adapter);
    }

    @Override
    public TmBjPageBinding createBinding() {
        return TmBjPageBinding.inflate(getLayoutInflater());
    }
}
