/*
 * Lists the practice papers inside one folder, passed in the launching intent under "data", and
 * lets the user open or delete each one. onCreate reads the folder, builds the views in init, then
 * loadPapers fetches that folder's contents by subjectId and replaces the shared papers list the
 * adapter reads from. Tapping a row opens PadGaozhiActivity with a TmBean built from the row's
 * subjectId and qId. The delete icon asks for confirmation and then calls deletePaper, which drops
 * the row locally once the server answers 200. Pull-to-refresh and an "action_del_gaozhi" event
 * both reload the list.
 */
package com.landavo.account.pad.page;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.PadGzBean;
import com.landavo.account.data.PadGzFolderBean;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityGaoziFoldBinding;
import com.landavo.account.databinding.PadActivityGaoziTzItemBinding;
import com.tang.pai.R;

import app.dialog.CommonMsgDialog;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PadGaozhiTzActivity extends BaseActivity<PadActivityGaoziFoldBinding> {
    public RecycleOneItemAdapter adapter;
    /**
     * Shared by reference with the adapter through getItems, so every change here must be followed
     * by a notify call on the adapter.
     */
    public List<PadGzFolderBean.UserGzFolderBean> papers = new ArrayList<>();

    /**
     * Stays null when the intent has no "data" extra, in which case loadPapers returns at once and
     * the list stays empty.
     */
    public PadGzFolderBean.UserGzFolderBean folder = null;


    /**
     * Empty hook, called once before the first request and again after each load answered with
     * code 200.
     */
    public void onPapersLoaded() {
    }

    @Override
    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public PadActivityGaoziFoldBinding createBinding() {
        return PadActivityGaoziFoldBinding.inflate(getLayoutInflater());
    }

    /**
     * Must run before loadPapers, because the response handlers use both the adapter and the
     * binding it sets up.
     */
    public void init() {
        binding.pageTopview.pageTitle.setText("稿纸");
        binding.pageTopview.btnBack.setOnClickListener(v->onBackClicked(v));
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart,binding.header,binding.footer);
        adapter = new RecycleOneItemAdapter(this.context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return PadGaozhiTzActivity.this.papers;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int index) {
                PadActivityGaoziTzItemBinding itemBinding = (PadActivityGaoziTzItemBinding) holder.binding;
                PadGzFolderBean.UserGzFolderBean data = papers.get(index);
                // The row text joins the id and question, so id 5 with question "a+b" shows
                // "题号5:a+b", rendered as HTML.
                HtmlTextView.showHtml(activity,context,itemBinding.nameText, "题号" + data.id + ":" + data.question, 0, DensityUtils.dpToPx(context, 22.0f));
                itemBinding.doingText.setVisibility((index == -1) ? View.VISIBLE : View.GONE);
                // The handlers capture this row's data and index at bind time; deletePaper finds
                // the row again by item rather than trusting the index.
                itemBinding.deleteImage.setOnClickListener(v->showDeleteDialog(data,index));
                itemBinding.getRoot().setOnClickListener(v->openPaper(data,v));
            }

            @Override
            public PadActivityGaoziTzItemBinding createBinding(ViewGroup parent) {
                return PadActivityGaoziTzItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            }

            private void openPaper(PadGzFolderBean.UserGzFolderBean item, View v) {
                Intent intent = new Intent(context, PadGaozhiActivity.class);
                TmBean paper = new TmBean();
                paper.subjectId = item.subjectId;
                // Both id and qId of the new TmBean take the row's qId, not its own id.
                paper.id = paper.qId = item.qId;
                intent.putExtra("data",paper);
                startActivity(intent);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Load-more is switched off, so pull-to-refresh is the only gesture that triggers
        // loadPapers.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPapers();
            }
        });
    }

    private void showDeleteDialog(PadGzFolderBean.UserGzFolderBean item, final int index) {
        final CommonMsgDialog dialog = new CommonMsgDialog(context, R.style.mydialog);
        dialog.setOwnerActivity(activity);
        dialog.setContent("\n是否删除此题目下所有稿纸\n");
        dialog.setCancelText("删除");
        dialog.setConfirmText("取消");
        dialog.setTitle("提示");
        // The delete runs from onCancel, which matches the button labelled through setCancelText;
        // onConfirm only lets the dialog close.
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onCancel() {
                deletePaper(item,index);
            }

            @Override
            public void onConfirm() {
            }
        });
        dialog.show();
    }

    public void deletePaper(PadGzFolderBean.UserGzFolderBean item, final int index) {
        // The row's qId is the only item-specific argument; the two leading values are fixed at
        // -1.
        ApiClient.getInstance().deletePaper(-1, -1, item.qId, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // A response that does not parse, a code other than 200, or onFail all leave the
                // list untouched.
                PadGzBean resData = JsonUtil.fromJson(data, PadGzBean.class);
                if (resData == null) {
                    return;
                }
                if (resData.code == 200) {
                    // The row's current index is looked up from the item; if the list was reloaded
                    // meanwhile and the item is gone, no row is removed.
                    int idx = PadGaozhiTzActivity.this.papers.indexOf(item);
                    if (idx >= 0) {
                        PadGaozhiTzActivity.this.papers.remove(idx);
                        adapter.notifyItemRemoved(idx);
                        // Rebinds rows from idx onward so the index captured in their click
                        // handlers matches their new positions.
                        adapter.notifyItemRangeChanged(idx, PadGaozhiTzActivity.this.papers.size());
                    }
                    binding.llNo.setVisibility((PadGaozhiTzActivity.this.papers.size() == 0) ? View.VISIBLE : View.GONE);
                    // Posts "action_deltm_gaozhi", which differs from the "action_del_gaozhi"
                    // source handled in onEvent, so this screen does not reload itself after its
                    // own delete.
                    EventBus.getDefault().post(new AdTaskInfo("action_deltm_gaozhi"));
                }
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }


    public void loadPapers() {
        if (folder == null) {
            return;
        }
        ApiClient.getInstance().getFolderContents(folder.subjectId, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // Stops the refresh spinner before parsing, so it ends even when the body cannot
                // be read.
                binding.rechargeDetailsSmart.finishRefresh();

                PadGzFolderBean resData = JsonUtil.fromJson(data, PadGzFolderBean.class);
                if (resData == null) {
                    return;
                }
                if (resData.code == 200) {
                    // A null list keeps the old rows, while an empty list clears them and shows
                    // the empty-state view; onPapersLoaded runs on code 200 in either case.
                    if (resData.userPracticePaperList != null) {
                        PadGaozhiTzActivity.this.papers.clear();
                        PadGaozhiTzActivity.this.papers.addAll(resData.userPracticePaperList);
                        adapter.notifyDataSetChanged();
                        binding.llNo.setVisibility((PadGaozhiTzActivity.this.papers.size() == 0) ? View.VISIBLE : View.GONE);
                    }
                    onPapersLoaded();
                }
            }

            @Override
            public void onFail(int code, String error) {
                binding.rechargeDetailsSmart.finishRefresh();
            }
        });
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // The folder is read before init and loadPapers, because loadPapers uses it to choose the
        // subjectId.
        if (this.getIntent() != null) {
            this.folder = (PadGzFolderBean.UserGzFolderBean) this.getIntent().getSerializableExtra("data");
        }
        this.init();
        this.onPapersLoaded();
        this.loadPapers();
    }

    @Override
    public void onEvent(AdTaskInfo info) {
        super.onEvent(info);
        // Only this source triggers a reload; every event is still passed to the base class first.
        if (TextUtils.equals("action_del_gaozhi", info.getSource())) {
            this.loadPapers();
        }
    }
}
