/*
 * Shows a paged list of practice records fetched from ApiClient, twenty per page, with
 * pull-to-refresh, load-more, and dialogs that delete one record or all of them. The records list
 * is the adapter's backing data: RecordAdapterBinder reads it and mode to draw each row, and its
 * row listeners call back into showItemDialog. Each network callback runs on the UI thread, and
 * every list-load outcome ends by stopping the refresh and load-more indicators. Callers outside
 * the view lifecycle use reloadIfReady, which defers loading until the binding exists.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.Res_stRecord;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.databinding.PageStRecordBinding;
import com.tang.pai.R;

import app.dialog.CommonMsgDialog;
import app.dialog.TzhomeMoreDialog;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.DensityUtils;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

public class FragmentStRecord extends BaseFragment<PageStRecordBinding> {

    /**
     * Zero-based page last requested; a refresh resets it to 0, and each load-more advances it by
     * one before the request is sent.
     */
    public int pageIndex;
    public RecycleOneItemAdapter adapter;
    /**
     * Backing list shared with RecordAdapterBinder; every change here is followed by an adapter
     * notify call.
     */
    public List<TzDataBean> records = new ArrayList<>();
    /**
     * Set when a reload was requested before the view existed; onViewCreated then performs the
     * load.
     */
    public boolean pendingLoad = false;
    /**
     * Row style switch read by RecordAdapterBinder: 0 shows the more button, 1 shows the
     * add-to-class button and its state.
     */
    public int mode = 0;
    /**
     * Class id passed to ClassHelper when a row's subject is added; -1 until set.
     */
    public int category = -1;

    public void onLoadExtra() {}

    public FragmentStRecord() {}

    /**
     * The values are also stored in the arguments so they survive when the system recreates the
     * fragment through the no-argument constructor.
     */
    public FragmentStRecord(int scene, int classId) {
        this.mode = scene;
        this.category = classId;
        Bundle args = new Bundle();
        args.putInt("mode", scene);
        args.putInt("category", classId);
        setArguments(args);
    }

    @Override
    public PageStRecordBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return PageStRecordBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Arguments override the field values, restoring mode and category after recreation;
        // without arguments the fields keep their defaults.
        if (getArguments() != null) {
            mode = getArguments().getInt("mode");
            category = getArguments().getInt("category");
        }
        // Views and the adapter must exist before any load, because the load callback writes to
        // both.
        initViews();
        onLoadExtra();
        if (pendingLoad) {
            loadRecords(false);
        }
    }

    public void initViews() {
        binding.pageTopview.getRoot().setVisibility(View.GONE);
        binding.llGo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EventBus.getDefault().post(new AdTaskInfo("action_to_tizu"));
                getActivity().finish();
            }
        });
        binding.pageTopview.pageTitle.setText("刷题记录");
        binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        binding.pageTopview.pageTitleRight.setText("清除记录");
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic size first.
        Drawable drawable = getContext().getDrawable(R.mipmap.st_record_del1);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.pageTopview.pageTitleRight.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 4.0F));
        binding.pageTopview.pageTitleRight.setCompoundDrawables(drawable, null, null, null);
        binding.pageTopview.btnBack.setOnClickListener((view) -> onBackClick(view));
        binding.pageTopview.pageTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(true, 0);
            }
        });
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The binder keeps a reference to this fragment so it can read records and mode while
        // binding rows.
        adapter = new RecycleOneItemAdapter(getContext(), new RecordAdapterBinder(this));
        binding.recyclerView.setAdapter(adapter);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecords(true);
            }
        });
    }

    /**
     * Example: a refresh requests page 0, and two later load-mores request pages 1 and 2, each
     * with page size 20; their items are appended to records.
     */
    public void loadRecords(boolean more) {
        if (more) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        ApiClient.getInstance().getRecordList(pageIndex, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String body) {
                Res_stRecord result = JsonUtil.fromJson(body, Res_stRecord.class);
                // An unparsable body leaves the list and the empty-state view unchanged and only
                // stops the indicators.
                if (result == null) {
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (result.code == 200) {
                    // A refresh replaces the list and a load-more appends to it; a missing item
                    // list adds nothing, but the adapter is still notified.
                    if (!more) {
                        records.clear();
                    }
                    List<TzDataBean> items = result.commonSubjectRecordList;
                    if (items != null) {
                        records.addAll(items);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
                // llGo shows as the empty state whenever records ends up empty, including after a
                // non-200 code.
                binding.llGo.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    public void reloadIfReady() {
        // Before onViewCreated the binding is null and loading would fail, so the flag defers it.
        if (binding == null) {
            pendingLoad = true;
        } else {
            loadRecords(false);
        }
    }

    public void deleteAllRecords() {
        // An empty list skips the request and only shows a toast.
        if (records.size() == 0) {
            ToastUtil.postShort("暂无记录");
            return;
        }

        ApiClient.getInstance().deleteAllRecords(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String body) {
                ResponseResult payload = JsonUtil.fromJson(body, ResponseResult.class);
                if (payload == null) {
                    return;
                }
                if (payload.code == 200) {
                    // After a server-side wipe, the first page is reloaded instead of the list
                    // being cleared locally, so the list matches the server.
                    loadRecords(false);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(payload.resMsg) ? "请重试" : payload.resMsg);
                }
            }

            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    public void deleteRecord(final int adapterIndex) {
        // An index at or past the end returns silently without sending a request.
        if (records.size() <= adapterIndex) {
            return;
        }
        int id = records.get(adapterIndex).id;
        ApiClient.getInstance().deleteRecord(id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String body) {
                ResponseResult result = JsonUtil.fromJson(body, ResponseResult.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    records.remove(adapterIndex);
                    // notifyItemRangeChanged rebinds the rows after the removed one, so
                    // RecordMoreClickListener instances pick up their shifted positions. Example:
                    // after index 2 is removed, the row that was at 3 is rebound as 2.
                    adapter.notifyItemRemoved(adapterIndex);
                    adapter.notifyItemRangeChanged(adapterIndex, records.size());
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * wipeAll picks both the prompt text and the action run on confirm; adapterIndex is used only
     * when wipeAll is false.
     */
    public void showDeleteDialog(boolean wipeAll, int adapterIndex) {
        CommonMsgDialog dialog = new CommonMsgDialog(getActivity(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getActivity());
        if (wipeAll) {
            dialog.setContent("\n删除所有记录？\n");
        } else {
            dialog.setContent("\n删除此条记录？\n");
        }
        dialog.setCancelText("取消");
        dialog.setConfirmText("确认");
        dialog.setTitle("提示");
        dialog.setListener(new ConfirmListener() {
            public void onCancel() {}

            public void onConfirm() {
                if (wipeAll) {
                    deleteAllRecords();
                } else {
                    deleteRecord(adapterIndex);
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the per-row sheet for the record at adapterIndex; the sheet reports the chosen action
     * as an integer.
     */
    public void showItemDialog(final int adapterIndex) {
        TzhomeMoreDialog sheet = new TzhomeMoreDialog(getContext(), R.style.BottomDialogStyle);
        sheet.setOwnerActivity(getActivity());
        sheet.setMode(4);
        sheet.setData(records.get(adapterIndex));
        sheet.setCallback(new ValueCallback<Integer>() {
            public void onResult(Integer action) {
                // Action 8 puts the record in extra tzData with result code 7715 and finishes the
                // activity; any other action reloads the first page.
                if (action == 8) {
                    // Hand the chosen record back to the hosting activity
                    Intent data = new Intent();
                    data.putExtra("tzData", (Serializable) records.get(adapterIndex));
                    getActivity().setResult(7715, data);
                    getActivity().finish();
                } else {
                    loadRecords(false);
                }
            }
        });
        sheet.show();
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }
}
