/*
 * Shows the signed-in user's practice records in a pull-to-refresh list and lets the user delete
 * one record or all of them. The records list is the single store shared by the adapter's
 * provider, the paged loader and both delete paths. onCreate must run init before the first
 * loadRecords, because the network callbacks call the adapter that init creates. A refresh reloads
 * page 0 and replaces the list, a load-more appends the next page, and deleting everything
 * triggers a fresh refresh instead of clearing the list locally.
 */
package com.landavo.account.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_stRecord;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.databinding.PageStRecordBinding;
import com.landavo.account.databinding.PageStRecordItemBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.dialog.CommonMsgDialog;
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
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StRecordActivity extends BaseActivity<PageStRecordBinding> {
    /**
     * Backing list for the adapter. It is mutated only in the UI-thread callbacks of loadRecords
     * and deleteRecord, and each mutation is followed by an adapter notify call.
     */
    public List<TzDataBean> records = new ArrayList<>();
    private void onBackClick(View v){
        finish();
    }
    public RecycleOneItemAdapter adapter;
    // page index for paged loading, reset on refresh
    public int pageNo;
    /**
     * Runs from onCreate between init and the first load; the body is empty.
     */
    public void initData(){
    }
    /**
     * Builds one confirm dialog for both delete paths. isDeleteAll picks the prompt text and the
     * action; position is only read when isDeleteAll is false, so the title-bar button passes 0 as
     * a placeholder.
     */
    public void showDeleteConfirm(boolean isDeleteAll,int position){
        CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        if(isDeleteAll){
            dialog.setContent("\n删除所有记录？\n");
        }else {
            dialog.setContent("\n删除此条记录？\n");
        }
        dialog.setCancelText("取消");
        dialog.setConfirmText("确认");
        dialog.setTitle("提示");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Cancel does nothing, so nothing is deleted unless the user confirms.
                if(isDeleteAll){
                    deleteAllRecords();
                }else {
                    deleteRecord(position);
                }
            }
        });
        dialog.show();
    }
    public void init(){
        binding.pageTopview.pageTitle.setText("刷题记录");
        binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        binding.pageTopview.pageTitleRight.setText("清除记录");
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the intrinsic size first.
        Drawable drawable = getDrawable(R.mipmap.st_record_del1);
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        binding.pageTopview.pageTitleRight.setCompoundDrawablePadding(DensityUtils.dp2px(context,4));
        binding.pageTopview.pageTitleRight.setCompoundDrawables(drawable,null,null,null);
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        binding.pageTopview.pageTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteConfirm(true,0);
            }
        });
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart,binding.header,binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The provider returns the live records list rather than a copy, so any change to records
        // shows up after the next notify call.
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return records;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH viewHolder, int position) {
                PageStRecordItemBinding sub = (PageStRecordItemBinding) viewHolder.binding;
                TzDataBean data = records.get(position);
                sub.imgType.setImageResource(R.mipmap.icon_tz_collectimg);
                sub.tvName.setText(data.subjectName+"("+data.qNum+")");
                sub.tvStartTime.setText("开始时间:"+ AppUtils.formatMonthDayMinute(data.createTime));
                // Guards the lookup so a practiceType past the end of PRACTICE_TYPE cannot throw.
                // In that case only the label is shown.
                if(data.practiceType<Consant.PRACTICE_TYPE.length){
                    sub.tvPraType.setText("练习项目:"+Consant.PRACTICE_TYPE[data.practiceType]);
                }else {
                    sub.tvPraType.setText("练习项目:");
                }
                // Progress is the number answered out of the total, e.g. correctTimes 3,
                // errorTimes 1 and qNum 10 give "4/10".
                sub.tvShuati.setText("刷题数:"+(data.correctTimes+data.errorTimes)+"/"+data.qNum);
                sub.tvUseTime.setText("用时:"+ DateUtils2.formatHms(data.useTime*1000));
                // Accuracy is rounded to a whole percent, e.g. 3 correct and 1 wrong give
                // 1.0*3/4*100 = 75, shown as "75%". With nothing answered the else branch shows
                // 0%.
                if(data.correctTimes+data.errorTimes>0){
                    sub.tvRightRate.setText("正确率:"+Math.round(1.0*data.correctTimes/(data.correctTimes+data.errorTimes)*100)+"%");
                }else {
                    sub.tvRightRate.setText("正确率:0%");
                }
                // The listener captures the position at bind time. It stays accurate after a
                // removal only because deleteRecord rebinds the rows that follow the removed one.
                sub.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteConfirm(false,position);
                    }
                });
                sub.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If checkGuestLogin returns true, the tap is dropped; otherwise the topic
                        // page for this record's subjectId is opened.
                        if (MainActivity.checkGuestLogin(activity))
                            return;
                        TopicInfoAct.launcher.start(activity,data.subjectId);
                    }
                });
            }

            @Override
            public PageStRecordItemBinding createBinding(ViewGroup parent) {
                return PageStRecordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Pull-down reloads from page 0, and pull-up requests the next page; both go through
        // loadRecords.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout rl) {
                loadRecords(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout rl) {
                loadRecords(true);
            }
        });
    }
    /**
     * Moves pageNo before the request is sent: load-more increments it, and refresh resets it to
     * 0. Every failure path of a load-more steps pageNo back, so a retry asks for the same page
     * again, e.g. page 2 becomes 3, fails, and returns to 2.
     */
    public void loadRecords(boolean isLoadMore){
        if(isLoadMore){
            pageNo++;
        }else {
            pageNo = 0;
        }
        // Requests a fixed page size of 20 for the current pageNo.
        ApiClient.getInstance().getRecordList(pageNo, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                Res_stRecord res = JsonUtil.fromJson(data,Res_stRecord.class);
                // An unparseable body is handled like a failure without a toast: the page step is
                // undone, and both refresh indicators are stopped so the spinners do not stay
                // visible.
                if(res==null){
                    if(isLoadMore)pageNo--;
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if(res.code==200){
                    // Only a refresh discards the old rows; a load-more appends to them. A null
                    // list from the server leaves records unchanged apart from that clear.
                    if(!isLoadMore){
                        records.clear();
                    }
                    if(res.commonSubjectRecordList!=null){
                        records.addAll(res.commonSubjectRecordList);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-200 code keeps the current rows, undoes the page step and shows the
                    // server message, or a generic retry text when resMsg is empty.
                    if(isLoadMore)pageNo--;
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg)?"请重试":res.resMsg);
                }
                // The empty-state view is shown whenever records ends up empty after a parsed
                // response, whether or not the code was 200.
                binding.llNo.setVisibility(records.size()==0?View.VISIBLE:View.GONE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // A transport failure leaves the list as it was and only rolls back the page and
                // stops both indicators.
                if(isLoadMore)pageNo--;
                ToastUtil.postShort("请重试");
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * Does not send a request when the list is already empty; only a toast is shown.
     */
    public void deleteAllRecords(){
        if(records.size()==0){
            ToastUtil.postShort("暂无记录");
            return;
        }
        ApiClient.getInstance().deleteAllRecords(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult res = JsonUtil.fromJson(data,ResponseResult.class);
                if(res==null)return;
                if(res.code==200){
                    // After a successful delete-all, the list is refreshed from the server through
                    // loadRecords(false), which also resets pageNo and updates the empty-state
                    // view.
                    loadRecords(false);
                }else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg)?"请重试":res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }
    public void deleteRecord(int position){
        // Ignores positions past the end of the list, which a stale bound position can produce.
        if(records.size()<=position)return;
        // The record is read now, and its current position is removed once the server reports success.
        TzDataBean record = records.get(position);
        int id = record.id;
        ApiClient.getInstance().deleteRecord(id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult res = JsonUtil.fromJson(data,ResponseResult.class);
                if(res==null)return;
                if(res.code==200){
                    // Looks the record up again by identity, because other deletions or a refresh
                    // during the request can shift or remove it. If it is gone, nothing is
                    // changed.
                    int index = records.indexOf(record);
                    if(index<0)return;
                    records.remove(index);
                    adapter.notifyItemRemoved(index);
                    // Rebinds every row from the removed index on, so their delete listeners
                    // capture their new, shifted positions.
                    adapter.notifyItemRangeChanged(index, records.size());
                }else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg)?"请重试":res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the view setup in init must exist before loadRecords, whose callback
        // updates the adapter and the refresh layout.
        adjustTopViewMargin();
        init();
        initData();
        loadRecords(false);
    }

    @Override
    public PageStRecordBinding createBinding() {
        return PageStRecordBinding.inflate(getLayoutInflater());
    }
}
