/*
 * Shows a searchable, paged list of invite task records that can be switched between two record
 * types, fetched through ApiClient.requestInviteList 20 at a time. Search edits, the switch button
 * and pull-to-refresh all reload page 0, while load-more asks for the next page, and all of them
 * go through loadRecords. The adapter reads the shared records list on each bind, and type decides
 * both the request filter and how each row is drawn, so type must change before the reload. A
 * request sequence number lets only the newest response touch the list, the spinner or the page
 * index.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.InviteBean;
import com.landavo.account.databinding.FragmentJifenLxBinding;
import com.landavo.account.databinding.ItemJifenLxBinding;
import com.tang.pai.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.RefreshStyles;

import app.dialog.CommonMsgDialog;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class JiFenRecordLxFragment extends BaseFragment<FragmentJifenLxBinding> {
    public RecycleOneItemAdapter adapter;

    /**
     * Backing list the adapter reads on every bind; its rows are
     * InviteBean.InviteTaskClaimInfoListBean items.
     */
    public List records = new ArrayList();
    /**
     * Cleared and filled in step with records on each response and on each toggle.
     */
    public List recordCache = new ArrayList();

    /**
     * Sent as beginIndex; 0 is the first page, and load-more raises it by one before the request
     * is sent.
     */
    public int pageIndex = 0;
    /**
     * Either 0 or 1, sent as ticketRecordType; 0 shows the progress column and 1 shows the
     * completion-time column.
     */
    public int type = 0;
    /**
     * Incremented on every loadRecords call; each callback keeps its own copy and drops itself
     * once a newer request exists.
     */
    private int requestSeq = 0;

    @Override
    public FragmentJifenLxBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJifenLxBinding.inflate(inflater, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews must run first, because it creates the adapter that the response handler in
        // loadRecords notifies.
        setupViews();
        // Brings the switch button and the column title in line with the starting type 0 before
        // any data arrives.
        updateSwitchView();
        loadRecords(false);
    }

    private void setupViews() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts a fresh page-0 search with the whole current text; typing two
                // characters sends two requests, and only the reply to the second is applied.
                loadRecords(false);
            }
        });

        //切换
        binding.llQiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0 ){
                    type = 1;
                }else{
                    type = 0;
                }

                updateSwitchView();

                // Old rows are cleared at once so they are not redrawn in the other type's layout
                // while the new request is pending.
                records.clear();
                recordCache.clear();
                adapter.notifyDataSetChanged();

                loadRecords(false);
            }
        });

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart,binding.header,binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return records;
            }

            /**
             * 未完成 | 已完成  不同展现。
             */
            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int pos) {
                ItemJifenLxBinding itemBinding = (ItemJifenLxBinding) vh.binding;
                InviteBean.InviteTaskClaimInfoListBean record = (InviteBean.InviteTaskClaimInfoListBean) records.get(pos);

                // Only the part before the first hyphen is shown, so the code AB12-7 is displayed
                // as AB12.
                if (!TextUtils.isEmpty(record.getInvitationCode()) && record.getInvitationCode().contains("-")){
                    itemBinding.tvTitle.setText(""+record.getInvitationCode().split("-")[0]);
                }else{
                    itemBinding.tvTitle.setText(""+record.getInvitationCode());
                }

                itemBinding.tvTime.setText(AppUtils.formatShortDateDash(record.getRegisterTime()));

                // INVISIBLE rather than GONE keeps the row layout fixed; the icon is shown only in
                // type 0 and only when a remark exists.
                itemBinding.imgGth.setVisibility( TextUtils.isEmpty(record.remark) || type == 1 ? View.INVISIBLE : View.VISIBLE );

                // In type 1 the remark field is formatted as a date; in type 0 the column shows
                // progress as xuliTimes over iCondition, each passed through formatCountK.
                if( type == 1){
                    itemBinding.tvNum.setText(AppUtils.formatShortDateDash(record.remark));
                } else {
                    itemBinding.tvNum.setText(AppUtils.formatCountK(record.getXuliTimes())+"/"+AppUtils.formatCountK(record.iCondition));
                }

                // Each handler captures this row's bean record. Rebinding a recycled holder replaces
                // the listener, so a tap always refers to the row currently bound.
                itemBinding.imgGth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(record.remark)){
                            return;
                        }

                        showRemarkDialog(record.remark);
                    }
                });

                // The number cell opens the same remark dialog, so rows in type 1, where the icon
                // is hidden, can still show their remark.
                itemBinding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(record.remark)){
                            return;
                        }

                        showRemarkDialog(record.remark);
                    }
                });
            }

            @Override
            public ItemJifenLxBinding createBinding(ViewGroup parent) {
                return ItemJifenLxBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // 加载更多
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecords(true);
            }
        });
        // 刷新
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });
    }

    private void loadRecords(boolean append) {
        // The page index moves before the request is sent, so a failed append has to undo it in
        // the callback.
        if (append) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        // Captured for this request and compared against requestSeq in both callbacks.
        final int seq = ++requestSeq;

        JSONObject req = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex",pageIndex);
            searchCriteria.put("pageNum",20);
            // The search box text filters by invitation code; an empty box sends an empty string.
            searchCriteria.put("invitationCode",binding.edtSearch.getText().toString());
            body.put("searchCriteria",searchCriteria);

            JSONObject inviteTaskClaimInfo = new JSONObject();
            inviteTaskClaimInfo.put("ticketRecordType",type);

            body.put("inviteTaskClaimInfo",inviteTaskClaimInfo);

            req.put("body",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.getInstance().requestInviteList(req.toString(), new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // A superseded response returns before touching the spinner, the list or
                // pageIndex, leaving all of these to the newest request.
                if (seq != requestSeq) return;
                // Both finish calls are made because the callback does not track whether a refresh
                // or a load-more started it.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

                InviteBean re = JsonUtil.fromJson(data, InviteBean.class);
                // A failed append rolls pageIndex back so the next load-more retries that page;
                // for example, index 2 raised to 3 drops back to 2 on failure.
                if ((re == null || re.getCode() != 200) && append) pageIndex--;
                if (re == null) return;

                if( re.getCode() == 200 ) {
                    // On refresh the old rows stay visible until this point and are then replaced
                    // by the new first page.
                    if (!append) {
                        records.clear();

                        recordCache.clear();
                    }

                    if ( re.getInviteTaskClaimInfoList() != null ){
                        records.addAll(re.getInviteTaskClaimInfoList());

                        recordCache.addAll(re.getInviteTaskClaimInfoList());

                    }
                }

                // The empty view follows the list size after every parsed response, including
                // non-200 responses that leave the list unchanged.
                binding.llNo.setVisibility(records.size()==0? View.VISIBLE : View.GONE);

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                if (seq != requestSeq) return;
                // Same rollback as for a non-200 reply; the list and the empty view stay as they
                // were.
                if (append) pageIndex--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * Uses getActivity(), so it needs the fragment to be attached; it is called at start and after
     * each toggle.
     */
    public void updateSwitchView(){
        if (type == 0 ){
            binding.llQiehuan.setBackground(getActivity().getDrawable(R.drawable.jifenjl_qh_blue_18radius_bg));
            binding.tvQiehuan.setTextColor(Color.parseColor("#3478F6"));
            binding.tvQiehuan.setText("切换已完成");
            binding.imgQiehuan.setImageResource(R.mipmap.jifenjl_qiehuan1);
            binding.tvItemTitle3.setText("目标进度");
        }else{
            binding.llQiehuan.setBackground(getActivity().getDrawable(R.drawable.jifenjl_qh_red_18radius_bg));
            binding.tvQiehuan.setTextColor(Color.parseColor("#EA3E33"));
            binding.tvQiehuan.setText("切换未完成");
            binding.imgQiehuan.setImageResource(R.mipmap.jifenjl_qiehuan2);
            binding.tvItemTitle3.setText("完成时间");
        }
    }

    public void showRemarkDialog( String content){

        // Dates inside the remark go through AppUtils.convertEmbeddedDates before display, and the
        // added newlines pad the text inside the dialog.
        content = AppUtils.convertEmbeddedDates(content);

        String msg = "\n"+content+"\n";

        CommonMsgDialog remarkDialog = new CommonMsgDialog(getActivity(), R.style.CenterScaleDialogStyle);
        remarkDialog.setOwnerActivity(getActivity());
        remarkDialog.setContent(msg);
        remarkDialog.setCancelText("确定");
        // Only one button is shown: the cancel button, given the 确定 label. The listener takes no
        // action on either button.
        remarkDialog.setShowConfirm(false);

        remarkDialog.setTitle("提示");
        remarkDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });

        remarkDialog.show();
    }

}
