/*
 * Shows the user's collected questions as a paged list with pull-to-refresh and load-more, twenty
 * per request. loadData either restarts at page 0 or advances pageIndex and appends, undoing the
 * advance when a request fails. The adapter reads the shared items list through its provider, so
 * every change to that list is followed by an adapter notify call. A row tap opens the question,
 * the subject label opens its topic, and the delete icon goes through a confirm dialog to
 * deleteItem, which removes the row only after the server accepts.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.Consant;
import com.landavo.account.data.MeCollectTmBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.FragmentMeCollectBinding;
import com.landavo.account.databinding.FragmentMecollectTmItemBinding;
import com.landavo.account.page.TiDetailActivity;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.RefreshStyles;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.util.HtmlTextView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;

import app.dialog.CommonMsgDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FragmentMeCollectTm extends BaseFragment<FragmentMeCollectBinding> {

    /**
     * Holds CommonQuestionCollectList entries and is the same list the adapter provider returns,
     * so it must only change on the UI thread followed by a notify call.
     */
    public List items = new ArrayList<>();
    public RecycleOneItemAdapter adapter;

    /**
     * Zero-based page of the last request; the refresh path resets it to 0 and the load-more path
     * increments it.
     */
    public int pageIndex;

    @Override
    public FragmentMeCollectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeCollectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again it reloads from the first page, dropping
        // any appended pages.
        if (!hidden) {
            loadData(false);
        }
    }

    /**
     * Text size handed to HtmlTextView; the 10 is only used until onViewCreated replaces it with
     * 18dp converted to pixels.
     */
    public int textSize = 10;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initView so that every row bound afterwards renders its question at the
        // converted size.
        textSize = DensityUtils.dpToPx(getContext(), 18.0F);
        initView();
        // Covers a refreshIfNeeded call made before the view existed.
        if (needRefresh) {
            loadData(false);
        }
    }

    public void initView() {
        RefreshStyles.applyRefreshStyle(binding.refreshLayout, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return items;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {

                FragmentMecollectTmItemBinding binding = (FragmentMecollectTmItemBinding) vh.binding;

                MeCollectTmBean.CommonQuestionCollectList item = (MeCollectTmBean.CommonQuestionCollectList) items.get(position);

                // the question type label is only shown when the type index is known
                if (Consant.QUESTTYPE.length > item.qType) {
                    binding.tvTmType.setText(Consant.QUESTTYPE[item.qType]);
                } else {
                    binding.tvTmType.setText("");
                }
                // Renders the question text, which may contain HTML markup, into the row at the
                // fragment's textSize.
                HtmlTextView.showHtml(null, getContext(), binding.tvQuestion, item.question, 0, textSize);
                binding.tvInfo.setText(AppUtils.formatChineseDateTime(item.createTime));
                binding.tvTzName.setText(item.subjectName + " >>");
                binding.tvTzName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicInfoAct.launcher.start(getActivity(), item.subjectId);
                    }
                });
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), TiDetailActivity.class);
                        // The detail screen receives the question's qId under the key "bankId".
                        intent.putExtra("bankId", item.qId);
                        startActivity(intent);
                    }
                });
                binding.imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time, which is why removals also rebind
                        // the rows below them.
                        showDeleteDialog(position);
                    }
                });
            }

            @Override
            public FragmentMecollectTmItemBinding createBinding(ViewGroup parent) {
                return FragmentMecollectTmItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // A load-more gesture requests the next page and appends it instead of replacing the list.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

    }

    public boolean needRefresh = false;

    /**
     * When binding is null the view does not exist yet, so only the flag is set and onViewCreated
     * performs the load.
     */
    public void refreshIfNeeded() {
        if (binding == null) {
            needRefresh = true;
        } else {
            loadData(false);
        }
    }

    public void showDeleteDialog(int position) {
        CommonMsgDialog dialog = new CommonMsgDialog(getContext(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.setContent("\n确定删除此收藏题目？\n");
        dialog.setCancelText("取消");
        dialog.setConfirmText("确认");
        dialog.setTitleText("提示");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                deleteItem(position);
            }
        });
        dialog.show();
    }

    public void deleteItem(int position) {
        // Guards against a position that no longer exists, for example when the list was reloaded
        // while the dialog was open.
        if (items.size() <= position) {
            return;
        }
        MeCollectTmBean.CommonQuestionCollectList item = (MeCollectTmBean.CommonQuestionCollectList) items.get(position);
        if (item == null) {
            return;
        }
        // The item itself is kept, not its position, because the list can change while the request
        // is in flight.
        ApiClient.getInstance().deleteCollectQuestion(item.qId, new ResponseCallback() {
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
                    ToastUtil.postShort("删除成功");
                    // Looks the item up again, since a refresh that finished meanwhile may have
                    // moved it or dropped it; if it is gone, nothing is removed.
                    int index = items.indexOf(item);
                    if (index < 0) {
                        return;
                    }
                    items.remove(index);
                    adapter.notifyItemRemoved(index);
                    // Rebinds every row from the removed index onward so their click listeners
                    // capture the shifted positions; for example, after removing index 2 the old
                    // row 3 is rebound as 2.
                    adapter.notifyItemRangeChanged(index, items.size());
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void loadData(boolean loadMore) {

        if (loadMore) {
            // Example: after pages 0 and 1 have loaded, a load-more asks for page 2; if that
            // fails, the rollback returns pageIndex to 1 so the next attempt asks for page 2
            // again.
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        // Page size is 20 items per request.
        ApiClient.getInstance().getCollectQuestionList(pageIndex, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                MeCollectTmBean result = JsonUtil.fromJson(data, MeCollectTmBean.class);
                // A missing or non-200 body counts as a failure: the page advance is undone and
                // both refresh indicators are stopped so the gestures can run again.
                if (result == null || result.code != 200) {
                    if (loadMore) {
                        pageIndex--;
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                if (result.code == 200) {
                    if (!loadMore){
                        // Only a refresh clears the list; a load-more keeps the earlier pages and
                        // appends to them.
                        items.clear();
                    }
                    List<MeCollectTmBean.CommonQuestionCollectList> commonQuestionCollectList = result.commonQuestionCollectList;
                    if (commonQuestionCollectList != null) {
                        items.addAll(commonQuestionCollectList);
                    }
                    // The empty-state view shows only when no items remain after the merge,
                    // including after a refresh that returned nothing.
                    binding.llNo.setVisibility(items.size() == 0 ? View.VISIBLE:View.GONE);
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                // Same rollback as for an error response, so a failed load-more can be retried for
                // the same page.
                if (loadMore) {
                    pageIndex--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

    }

}
