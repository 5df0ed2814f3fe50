/*
 * Shows a paged list of questions for one subject; the user can open any of them in
 * TiDetailActivity, or revoke one entry or every entry of the subject after confirming in a
 * dialog. onCreate reads subjectName and subjectId from the intent and converts the image size and
 * title margin from dp. It then calls init to wire the title bar, the RecyclerView and the refresh
 * layout before the first loadQuestions(false). The adapter's provider reads the shared items
 * list, which loadQuestions fills page by page and revokeQuestions shrinks. pageIndex is raised
 * before each append request and lowered again when that request fails.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.KtTzBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.KtTzPageBinding;
import com.landavo.account.databinding.KtTzPageItemBinding;
import com.tang.pai.R;

import app.dialog.CommonMsgDialog;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class KtTzListActivity extends BaseActivity<KtTzPageBinding> {
    public RecycleOneItemAdapter adapter;
    /**
     * Zero-based page number of the last list request. loadQuestions sets it to 0 on refresh and
     * raises it by one per append, undoing the raise when that append fails.
     */
    public int pageIndex = 0;
    /**
     * Backing list for the adapter, which the provider in init returns directly, so every change
     * here must be followed by an adapter notify call.
     */
    public List<TmBean> items = new ArrayList<>();
    /**
     * Sent with every list request and used by the revoke-all button; it stays 0 when the intent
     * carries no subjectId extra.
     */
    public int subjectId = 0;
    public String subjectName = "";
    /**
     * Pixel size passed to HtmlTextView.showHtml for each row; onCreate replaces the default with
     * 18dp in pixels before init runs.
     */
    public int imageSize = 10;
    /**
     * Left and right title margin, set in onCreate to 100dp in pixels before init applies it.
     */
    public int sideMargin = 10;

    /**
     * Must run after onCreate has read the intent and computed sideMargin and imageSize, because
     * the title text, the margins and the row binder all use those values.
     */
    public void init() {
        binding.pageTopview.pageTitle.setText(subjectName+"\u65a9\u9898");
        // The cast assumes the title's parent lays it out as a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pageTopview.pageTitle.getLayoutParams();
        layoutParams.setMargins(sideMargin,0,sideMargin,0);
        binding.pageTopview.pageTitle.setLayoutParams(layoutParams);

        binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        binding.pageTopview.pageTitleRight.setText("\u5168\u90e8\u64a4\u9500");

        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        binding.pageTopview.pageTitleRight.setOnClickListener(this::onRevokeAllClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The provider gives the adapter the live items list, inflates a fresh item binding for
        // each view holder and binds each row below.
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider(){

            @Override
            public List getItems() {
                return items;
            }

            @Override
            public KtTzPageItemBinding createBinding(ViewGroup parent) {
                return KtTzPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder,int position) {
                KtTzPageItemBinding it = (KtTzPageItemBinding) holder.binding;
                // data is captured by both click listeners below, so each listener acts on the
                // question bound at this position.
                TmBean data = items.get(position);
                // A type text is shown only when qType indexes inside QUESTTYPE. A larger qType
                // clears typeText.
                if(Consant.QUESTTYPE.length>data.qType){
                    it.tvTmType.setText(Consant.QUESTTYPE[data.qType]);
                } else {
                    it.tvTmType.setText("");
                }
                HtmlTextView.showHtml(null, context, it.tvquestion, data.question, 0, imageSize);
                it.tvTime.setText(AppUtils.formatChineseDateTime(data.updateTime));
                it.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail page receives the question's qId under the bankId key, not
                        // the list entry's id.
                        Intent it = new Intent(activity, TiDetailActivity.class);
                        it.putExtra("bankId",data.qId);
                        startActivity(it);
                    }
                });
                it.imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing -1 as subjectId makes the dialog show the single-entry message,
                        // and revokeQuestions then removes the row whose id equals data.id.
                        showRevokeConfirm(-1,data.id,position);
                    }
                });
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // The listener passed to setOnRefreshListener reloads from page 0, and the one passed to
        // setOnLoadMoreListener appends the next page.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadQuestions(false);
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadQuestions(true);
            }
        });
    }

    public void setupData() {
    }

    private void onBackClick(View v){
        finish();
    }

    private void onRevokeAllClick(View v){
        // Passing -1 as the question id sends revokeQuestions down its subjectId branch, which
        // clears the whole list on success.
        showRevokeConfirm(subjectId,-1,0);
    }

    /**
     * A subjectId above -1 selects the whole-group message; the single-entry path passes -1. The
     * revoke request is sent only from onConfirm, and cancelling does nothing.
     */
    public void showRevokeConfirm(int subjectId,int questionId,int position) {
        CommonMsgDialog dialog = new CommonMsgDialog(context, R.style.mydialog);
        dialog.setOwnerActivity(activity);
        dialog.setContent((subjectId>-1)?"\n\u53d6\u6d88\u8be5\u9898\u7ec4\u6240\u6709\u65a9\u9898\n":"\n\u53d6\u6d88\u65a9\u9898\n");
        dialog.setCancelText("\u53d6\u6d88");
        dialog.setConfirmText("\u786e\u8ba4");
        dialog.setTitle("\u63d0\u793a");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                revokeQuestions(subjectId,questionId,position);
            }
            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    @Override
    public KtTzPageBinding createBinding() {
        return KtTzPageBinding.inflate(getLayoutInflater());
    }

    /**
     * A qId above -1 removes only the row with that id, found by searching items. Otherwise a
     * subjectId above -1 empties the list. Either way the change happens only after the server
     * replies with code 200.
     */
    public void revokeQuestions(int subjectId,int qId,int position){
        ApiClient.getInstance().revokeQuestions(subjectId, qId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult res = JsonUtil.fromJson(data, ResponseResult.class);
                if (res == null) return;
                if (res.code == 200) {
                    if(qId>-1) {
                        int index = -1;
                        for (int i = 0; i < items.size(); i++) {
                            // Linear search by id; if no entry matches, nothing is removed and
                            // only the empty view is updated.
                            if (items.get(i).id == qId) { index = i; break; }
                        }
                        if (index > -1) {
                            items.remove(index);
                            adapter.notifyItemRemoved(index);
                            // Rebinds the rows from index onward, so the position each row's
                            // delete listener captured matches the shifted list; for example,
                            // removing index 2 of 5 items leaves 4, and the rows from 2 on are
                            // bound again.
                            adapter.notifyItemRangeChanged(index, items.size());
                        }
                    }else if(subjectId>-1){
                        items.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The empty view follows the list size after either kind of revoke.
                    binding.llNo.setVisibility(items.size()==0?View.VISIBLE:View.GONE);
                } else {
                    // A non-200 code shows resMsg, or a fixed fallback when resMsg is empty.
                    // onFail shows msg, or the same fallback when msg is empty.
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "\u8bf7\u91cd\u8bd5" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(TextUtils.isEmpty(msg) ? "\u8bf7\u91cd\u8bd5" : msg);
            }
        });
    }

    /**
     * append=true requests the page after pageIndex and adds it to items; false requests page 0
     * and replaces items. Each request asks for 20 entries. For example, after a refresh pageIndex
     * is 0 and two load-mores request pages 1 and 2. If page 2 fails, pageIndex drops back to 1,
     * so the next load-more asks for page 2 again.
     */
    public final void loadQuestions(boolean append){
        if(append) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }

        ApiClient.getInstance().getQuestionList(pageIndex,20,subjectId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
            @Override
            public void onSuccess(String data) {
                KtTzBean res = JsonUtil.fromJson(data, KtTzBean.class);
                if (res == null) {
                    if(append) {
                        // Undo the raise so the next load-more retries the same page.
                        pageIndex--;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if(res.code==200) {
                    // Only an empty, non-null list calls finishLoadMoreWithNoMoreData(). A null list skips
                    // it.
                    if(res.questionBankPassList != null && res.questionBankPassList.size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    //update data list;
                    if(!append) {
                        // A refresh clears the old rows only after a 200 reply, so a failed
                        // refresh keeps what was shown.
                        items.clear();
                    }
                    List<TmBean> questionBankPassList = res.questionBankPassList;
                    if(questionBankPassList!=null){
                        items.addAll(res.questionBankPassList);
                    }
                    adapter.notifyDataSetChanged();
                } else if(append) {
                    pageIndex--;
                }

                // finishRefresh() and finishLoadMore() run for any parsed response, including a non-200 code,
                // and also in onFail. A response that fails to parse calls them before returning.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                // The empty view is updated only for a parsed reply; a parse failure returns
                // earlier, and onFail never touches it.
                binding.llNo.setVisibility(items.size()==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                if(append) {
                    pageIndex--;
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
        // Extras must be read before init, which builds the title from subjectName.
        if(getIntent()!=null){
            subjectName = getIntent().getStringExtra("subjectName");
            subjectId = getIntent().getIntExtra("subjectId",0);
        }
        // Both sizes are converted to pixels here, before init and the first row binding use them.
        imageSize = DensityUtils.dp2px(context,18.0F);
        sideMargin = DensityUtils.dp2px(context,100.0F);
        init();
        setupData();
        // The first page is requested only after the adapter and refresh listeners are in place.
        loadQuestions(false);
    }
}
