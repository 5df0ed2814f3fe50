/*
 * Shows a paged list of wrong-question records grouped by subject, with pull-to-refresh, load-more
 * and confirm-then-delete actions. loadData fetches a page of groups, and buildItems turns each
 * group into a header row and a footer row in items. It also stores that group's question rows in
 * childItems, keyed by subjectId. The adapter built in initView holds these same two collections,
 * so every change is made to the collections first and then announced with a notify call. The
 * callbacks use both adapter and binding, so initView has to run before any response is handled.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.adapter.expand.ExpandRecycleApapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.Res_cuotiList;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TmBean;
import com.landavo.account.data.expand.CtFirstItem;
import com.landavo.account.data.expand.CtSecondItem;
import com.landavo.account.data.expand.CtThreeItem;
import com.landavo.account.databinding.FragmentListDynamicBinding;
import com.landavo.account.databinding.ItemCuotiItem1Binding;
import com.landavo.account.databinding.ItemCuotiItem2Binding;
import com.landavo.account.databinding.ItemCuotiItem3Binding;
import com.landavo.account.page.TiDetailActivity;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.Logger;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.RefreshStyles;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.util.HtmlTextView;

import app.dialog.CommonMsgDialog;
import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import model.ExpandItem;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Each group in items takes the form header, optional expanded question rows, footer; loadData and
 * the delete methods depend on this order.
 */
public class FragmentListCuoti extends BaseFragment<FragmentListDynamicBinding> {
    /**
     * Created in initView over items and childItems, and notified by every method that changes
     * them.
     */
    public ExpandRecycleApapter adapter;
    /**
     * 18dp converted to pixels, passed as the indent when question HTML is rendered in bindItem.
     */
    public int indentWidth;
    /**
     * Flat row list the adapter displays; for example one group gives [CtFirstItem, CtThreeItem],
     * and if the header is expanded, its CtSecondItem rows sit between the two.
     */
    public List items = new ArrayList();
    /**
     * Maps subjectId to that subject's list of CtSecondItem; a group with no details gets no
     * entry.
     */
    public Map childItems = new HashMap();


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Computed before initView so that bindItem has the indent when the first rows bind.
        indentWidth = DensityUtils.dpToPx(getContext(), 18.0F);
        initView();
        // needLoad starts true, so the first view creation always loads page 0.
        if (needLoad) {
            loadData(false);
        }
    }

    /**
     * Deleting everything goes through the confirmation dialog; nothing is sent until the user
     * confirms.
     */
    public void onClearAllClicked() {
        showDeleteAllDialog();
    }


    /**
     * Appends to items and childItems without clearing them; callers that want a fresh list must
     * clear both first, as loadData does on refresh.
     */
    public void buildItems(List list) {
        if (list == null || list.size() == 0) {
            return;
        }
        int i = 0;

        for (i = 0; i < list.size(); i++) {
            Res_cuotiList.CommonUserErrorInfoListDTO expandInfo = (Res_cuotiList.CommonUserErrorInfoListDTO) list.get(i);
            CtFirstItem parentItem = new CtFirstItem();
            parentItem.isExpand = false;
            // i counts within this page only, so on each load-more the headers' position values
            // start again at 0.
            parentItem.position = i;
            parentItem.childKey = expandInfo.subjectId;
            parentItem.itemData = expandInfo;
            items.add(parentItem);

            List<TmBean> detailItems = expandInfo.details;
            if (detailItems != null && detailItems.size() > 0) {
                List secondLevelList = new ArrayList();
                for (int j = 0; j < detailItems.size(); j++) {
                    CtSecondItem secondChild = new CtSecondItem();
                    secondChild.isExpand = false;
                    secondChild.position = j;
                    secondChild._mParentKey = expandInfo.subjectId;
                    secondChild.itemData = detailItems.get(j);
                    secondChild.parentData = expandInfo;
                    secondLevelList.add(secondChild);
                }
                // Map.put replaces any list already stored for the same subjectId, so a subject
                // repeated on a later page keeps only its newest details.
                childItems.put(expandInfo.subjectId, secondLevelList);
            }

            // The footer is added right after its header, so a collapsed group always fills two
            // consecutive rows.
            CtThreeItem footer = new CtThreeItem();
            footer.isExpand = false;
            footer.position = i;
            footer.itemData = expandInfo;
            items.add(footer);
        }
    }

    /**
     * Page 0 on refresh, the next page on load-more, 20 groups per page; on any failure a
     * load-more rolls pageIndex back, e.g. 2 → 3 → 2, so a retry asks for page 3 again.
     */
    public void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            pageIndex += 1;
        } else {
            pageIndex = 0;
        }
        ApiClient.getInstance().getErrorList(pageIndex, 20, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                // Callbacks arrive on the UI thread, which lets them touch binding and the adapter
                // directly.
                return true;
            }

            @Override
            public void onSuccess(String data) {
                Res_cuotiList result = JsonUtil.fromJson(data, Res_cuotiList.class);
                // An unparsable body leaves the rows and the empty-state view as they are; it only
                // undoes the page step and stops both spinners.
                if (result == null) {
                    if (isLoadMore) {
                        pageIndex -= 1;
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                if (result.code == 200) {

                    // A refresh replaces the rows and load-more appends to them. A refresh also
                    // clears childItems.
                    if (!isLoadMore) {
                        items.clear();
                        childItems.clear();
                    }

                    List dataList = result.commonUserErrorInfoList;
                    if (dataList != null) {
                        buildItems(dataList);
                    }
                    // A full data-set notify, since a refresh may have replaced every row.
                    adapter.notifyDataSetChanged();
                } else {
                    if (isLoadMore) {
                        pageIndex -= 1;
                    }
                    // A non-200 code keeps the existing rows and shows the server message, or a
                    // fixed fallback text when that is empty.
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
                // The empty-state view follows the row count after both a 200 and a non-200 reply.
                binding.llNo.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // A transport failure only rolls back the page and stops the spinners; no message
                // is shown.
                if (isLoadMore) {
                    pageIndex -= 1;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Read in onViewCreated; loadIfNeeded sets it when it is called before the view exists.
     */
    public boolean needLoad = true;

    /**
     * Before the view exists, the load is deferred to onViewCreated; afterwards it reloads page 0
     * at once.
     */
    public void loadIfNeeded() {
        if (binding == null) {
            needLoad = true;
            return;
        }
        loadData(false);
    }


    @Override
    public FragmentListDynamicBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, so the fragment framework attaches the root view itself.
        return FragmentListDynamicBinding.inflate(inflater, container, false);
    }

    public void initView() {
        RefreshStyles.applyRefreshStyle(binding.refreshLayout, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the same items and childItems instances, so the clears and appends
        // made elsewhere show up after the matching notify call.
        adapter = new ExpandRecycleApapter(getContext(), items, childItems, new ExpandRecycleApapter.ExpandListener() {
            @Override
            public void onExpandChanged(Object d, int position, boolean isExpand) {
                Logger.logWarning(tag, "OnExpandListener: " + d + "/" + position + "/" + isExpand);
                Logger.logWarning(tag, "OnExpandListener: " + items.size());
                Logger.logWarning(tag, "OnExpandListener: " + childItems.keySet().toString());
                // Only the header at position is rebound here, which refreshes its triangle
                // rotation; the listener does no row insertion or removal.
                adapter.notifyItemChanged(position);
            }

            @Override
            public ViewBinding createBinding(ViewGroup parent, int viewType) {
                // Type 1 is the subject header, 2 a question row and anything else the footer,
                // matching the getViewType branches in bindItem.
                if (viewType == 1) {
                    return ItemCuotiItem1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                } else if (viewType == 2) {
                    return ItemCuotiItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                } else {
                    return ItemCuotiItem3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }
            }

            @Override
            public void bindItem(ExpandItem data, ViewBinding binding, int pos) {
                Logger.logWarning(tag, "convertView: " + data + "/" + binding + "/" + pos);
                int type = data.getViewType();
                if (type == 1) {
                    ItemCuotiItem1Binding item1Binding = (ItemCuotiItem1Binding) binding;
                    CtFirstItem first = (CtFirstItem) data;
                    // 180° when expanded, 0° when collapsed; a rebind after onExpandChanged
                    // updates it.
                    item1Binding.imgTrangle.setRotation(data.isExpand ? 180 : 0);
                    // Concatenating with "" turns a null subjectName into the text "null" rather
                    // than passing null to setText.
                    item1Binding.tvTzName.setText(first.itemData.subjectName + "");
                    item1Binding.tvTzName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TopicInfoAct.launcher.start(getActivity(), first.itemData.subjectId);
                        }
                    });
                    item1Binding.imgDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // pos is captured at bind time; the delete methods locate the row
                            // again with indexOf, so a stale pos is never used to remove rows.
                            showDeleteItemDialog(data, pos);
                        }
                    });
                } else if (type == 2) {
                    CtSecondItem second = (CtSecondItem) data;
                    ItemCuotiItem2Binding item2Binding = (ItemCuotiItem2Binding) binding;
                    // The question is stored as HTML and rendered with indentWidth as the indent.
                    HtmlTextView.showHtml(null, getContext(), item2Binding.tvQuestion, second.itemData.question, 0, indentWidth);

                    item2Binding.tvQuestion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), TiDetailActivity.class);
                            // The question's qId is sent under the "bankId" extra that
                            // TiDetailActivity receives.
                            intent.putExtra("bankId", second.itemData.qId);
                            startActivity(intent);
                        }
                    });
                    item2Binding.imgDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDeleteItemDialog(data, pos);
                        }
                    });
                } else {
                    CtThreeItem three = (CtThreeItem) data;
                    ItemCuotiItem3Binding item3Binding = (ItemCuotiItem3Binding) binding;
                    // Shows allCount, which deleteSecondItem decrements locally after each
                    // successful single delete.
                    item3Binding.tvCtNum.setText("错题" + three.itemData.allCount + "道");
                    item3Binding.tvLastTime.setText("上次做题 " + AppUtils.formatChineseMonthDayMinute(three.itemData.createTime));
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The listener given to setOnRefreshListener reloads from page 0, and the one given to
        // setOnLoadMoreListener requests the next page.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    /**
     * Confirmation only acts on header and question rows; any other item type falls through and
     * nothing is deleted.
     */
    public void showDeleteItemDialog(ExpandItem item, int pos) {

        CommonMsgDialog dialog = new CommonMsgDialog(getActivity(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.setContent("\n删除此条记录？\n");
        dialog.setCancelText("取消");
        dialog.setConfirmText("确认");
        dialog.setTitle("提示");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Dispatch is by runtime type: a header deletes the whole subject and a question
                // row deletes one record.
                if (item instanceof CtFirstItem) {
                    deleteFirstItem((CtFirstItem) item, pos);
                } else if (item instanceof CtSecondItem) {
                    deleteSecondItem((CtSecondItem) item, pos);
                }
            }
        });
        dialog.show();
    }

    /**
     * Same dialog style as the single-item delete, but confirming clears the whole list through
     * deleteAllRecords.
     */
    public void showDeleteAllDialog() {

        CommonMsgDialog dialog = new CommonMsgDialog(getActivity(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.setContent("\n删除所有记录？\n");
        dialog.setCancelText("取消");
        dialog.setConfirmText("确认");
        dialog.setTitle("提示");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                deleteAllRecords();
            }
        });
        dialog.show();
    }

    /**
     * Zero-based page number sent to getErrorList; changed only by loadData and its rollback
     * paths.
     */
    public int pageIndex = 0;


    /**
     * On a 200 reply both collections are emptied and the empty-state view is shown; an unparsable
     * body does nothing, and other failures show a toast.
     */
    public void deleteAllRecords() {
        ApiClient.getInstance().clearAllErrors(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult result = JsonUtil.fromJson(data, ResponseResult.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    items.clear();
                    childItems.clear();
                    adapter.notifyDataSetChanged();
                    binding.llNo.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * Sends the record id first and changes the local lists only after the server answers 200.
     */
    public void deleteSecondItem(CtSecondItem secondItem, int pos) {
        if (secondItem == null) {
            return;
        }
        ApiClient.getInstance().deleteErrorItem(secondItem.itemData.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult result = JsonUtil.fromJson(data, ResponseResult.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    // The row is found again by identity, because rows may have shifted since it
                    // was bound; if it is gone, for example after a refresh, only the local update
                    // is skipped.
                    int pos = items.indexOf(secondItem);
                    if (pos < 0) {
                        return;
                    }
                    List actualList = (List) childItems.get(secondItem._mParentKey);
                    // Removing it from the subject's child list as well keeps it from returning
                    // when that group is expanded again.
                    actualList.remove(secondItem);
                    items.remove(pos);
                    // Updates the shared group object, so the footer shows one fewer when it
                    // rebinds.
                    secondItem.parentData.allCount--;
                    adapter.notifyItemRemoved(pos);
                    // Rebinds from pos onward so the rows after the removed one, including the
                    // group footer, are redrawn.
                    adapter.notifyItemRangeChanged(pos, items.size());
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * Deletes every record of one subject on the server, then removes that group's rows locally
     * according to whether it is expanded.
     */
    public void deleteFirstItem(CtFirstItem firstItem, int pos) {
        if (firstItem == null) {
            return;
        }
        ApiClient.getInstance().deleteSubjectErrors(firstItem.itemData.subjectId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult result = JsonUtil.fromJson(data, ResponseResult.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    int pos = items.indexOf(firstItem);
                    if (pos < 0) {
                        return;
                    }
                    // Expanded layout is header, length children, footer. For example, a header at
                    // 4 with 3 children puts the footer at 8. That footer is removed first, the
                    // children next and the header last, so 5 rows are reported removed from 4.
                    if (firstItem.isExpand) {
                        List actualList = (List) childItems.get(firstItem.childKey);
                        // A missing childItems entry counts as zero children, so the footer is
                        // taken as pos + 1.
                        int length = actualList != null ? actualList.size() : 0;
                        // Removing the highest index first keeps pos valid for the removals that
                        // follow.
                        items.remove(pos + 1 + length);
                        if (actualList != null) {
                            items.removeAll(actualList);
                        }
                        items.remove(pos);
                        adapter.notifyItemRangeRemoved(pos, length + 1 + 1);
                        adapter.notifyItemRangeChanged(pos, items.size());
                    } else {
                        // Collapsed layout is header then footer, e.g. rows 4 and 5; index 5 is
                        // removed before 4 so the header index stays valid.
                        items.remove(pos + 1);
                        items.remove(pos);
                        adapter.notifyItemRangeRemoved(pos, 2);
                        adapter.notifyItemRangeChanged(pos, items.size());
                    }
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every time the fragment becomes visible again, the list is reloaded from page 0.
        if (!hidden) {
            loadData(false);
        }
    }
}
