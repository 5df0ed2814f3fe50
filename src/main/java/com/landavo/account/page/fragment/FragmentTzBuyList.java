/*
 * Shows the signed-in user's purchase records in a refreshable vertical list and lets each record
 * be opened or deleted. loadRecords fetches the whole list in one request, replaces buyList with
 * it and redraws the adapter, which reads buyList directly through its item provider. Tapping a
 * row's more button opens a bottom dialog; a delete result calls deleteRecord, and on success only
 * that row is removed. reloadIfReady and onViewCreated share the needsLoad flag, so a load asked
 * for before the view exists runs once the adapter has been built.
 */
package com.landavo.account.page.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.TzBuyRecordBean;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.TzListBean;
import com.landavo.account.databinding.FragmentBuytzItemBinding;
import com.landavo.account.databinding.FragmentMeCollectBinding;
import com.landavo.account.page.PagePersonHome;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.dialog.ShareDialog;
import app.dialog.TzhomeMoreDialog;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FragmentTzBuyList extends BaseFragment<FragmentMeCollectBinding> {

    /**
     * The adapter's getItems returns this same list object, so every change to it must be followed
     * by an adapter notify call or the rows drift out of step.
     */
    public List<TzDataBean> buyList = new ArrayList<>();
    /**
     * Set only by reloadIfReady when binding is still null; onViewCreated checks it after
     * initViews, so the deferred load runs once the refresh layout and adapter exist.
     */
    public boolean needsLoad = false;
    public RecycleOneItemAdapter<FragmentBuytzItemBinding> adapter;

    @Override
    public FragmentMeCollectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeCollectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches the list each time the fragment is shown again after a hide, not only on first
        // creation.
        if (!hidden) {
            loadRecords();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews has to run before loadRecords, because the load callbacks finish the refresh
        // layout and notify the adapter that initViews creates.
        initViews();
        if (needsLoad) {
            loadRecords();
        }
    }

    public void initViews() {
        RefreshStyles.applyRefreshStyle(binding.refreshLayout, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter<FragmentBuytzItemBinding>(getContext(), new RecycleOneItemAdapter.OneItemProvider<FragmentBuytzItemBinding>() {
            @Override
            public List<?> getItems() {
                return buyList;
            }

            @Override
            public FragmentBuytzItemBinding createBinding(ViewGroup parent) {
                return FragmentBuytzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH<FragmentBuytzItemBinding> holder, int position) {
                FragmentBuytzItemBinding itemBinding = holder.binding;
                // position is captured by the click listeners below; notifyItemRangeChanged in
                // deleteRecord rebinds the rows so these captured values stay correct after a
                // removal.
                TzDataBean bean = buyList.get(position);
                itemBinding.tvName.setText(bean.subjectName);

                // Source 0 gets a fixed bundled icon; any other source value loads headImg as a
                // rounded image into the same view.
                if (bean.source == 0) {
                    itemBinding.imgType.setImageResource(R.mipmap.icon_tz_collectimg);
                } else {
                    ImageLoader.loadRounded(bean.headImg, itemBinding.imgType);
                }
                // Every hyphen in the formatted creation time is turned into a slash before
                // display.
                itemBinding.tvTime.setText(AppUtils.formatDateTime(bean.createTime).replaceAll("-","/"));
                itemBinding.imgShare.setVisibility(View.GONE);
                itemBinding.tvTzPrice.setText("购入价格：" + bean.userReward + "拍拍点");

                itemBinding.imgMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(position);
                    }
                });
                itemBinding.imgType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A guest is stopped here and nothing opens; the same check guards the row
                        // click below.
                        if (MainActivity.checkGuestLogin(getActivity())) return;
                        // Source 1 opens the person home page with onlyId passed as "userId";
                        // every other source opens the topic page for subjectId, matching the
                        // fixed icon shown for source 0.
                        if (bean.source == 1) {//用户
                            Intent intent = new Intent(getActivity(), PagePersonHome.class);
                            intent.putExtra("userId", bean.onlyId);
                            startActivity(intent);
                        } else {
                            TopicInfoAct.launcher.start(getActivity(), bean.subjectId);
                            
                        }
                    }
                });
                itemBinding.imgShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShareDialog();
                    }
                });

                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MainActivity.checkGuestLogin(getActivity())) return;
                        TopicInfoAct.launcher.start(getActivity(), bean.subjectId);
                        
                    }
                });
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Load-more is switched off because one request returns the whole list; the load-more
        // listener below only stops both indicators and fetches nothing.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    public void deleteRecord(int pos) {
        // pos comes from the dialog, which was opened with the position captured at bind time; the
        // item is kept so it can be found again once the server answers.
        TzDataBean postItem = buyList.get(pos);
        if (postItem == null) return;

        ApiClient.getInstance().deleteBuyRecord(postItem.id, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                // The response is read only for code and resMsg; an unparseable body is ignored
                // with no message.
                TzListBean result = JsonUtil.fromJson(res, TzListBean.class);
                if (result == null) return;
                if (result.code == 200) {
                    ToastUtil.postShort("删除成功");
                    // The item is looked up again instead of trusting pos, since a reload could
                    // have replaced the list while the request was in flight; if indexOf finds
                    // nothing, no row is removed.
                    int index = buyList.indexOf(postItem);
                    if (index < 0) return;
                    buyList.remove(index);
                    adapter.notifyItemRemoved(index);
                    // Rebinds the rows from the removed index to the end so their click listeners
                    // capture the shifted positions. Without it, tapping a row below the removed
                    // one would delete the wrong record.
                    adapter.notifyItemRangeChanged(index, buyList.size());

                    // The empty view appears when the last record has just been deleted.
                    binding.llNo.setVisibility(buyList.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Any non-200 code shows the server's message, or a generic retry text when
                    // that message is empty.
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    public void loadRecords() {
        ApiClient.getInstance().getBuyRecordList(new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                TzBuyRecordBean bean = JsonUtil.fromJson(s, TzBuyRecordBean.class);
                // Both indicators are stopped before any check, so a null parse or a non-200 code
                // still ends the refresh animation.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (bean == null) return;
                // On a non-200 code the shown list stays as it was and no message is posted.
                if (bean.code == 200) {
                    // A missing subjectBuyList keeps the old contents, but the empty view and the
                    // adapter are still refreshed from them.
                    if (bean.subjectBuyList != null) {
                        buyList.clear();
                        buyList.addAll(bean.subjectBuyList);
                    }
                    binding.llNo.setVisibility(buyList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    // Defers loading until the view has been created
    public void reloadIfReady() {
        // A null binding means the view has not been created yet, so the load is deferred through
        // needsLoad instead of touching views that do not exist.
        if (binding == null) {
            needsLoad = true;
        } else {
            loadRecords();
        }
    }

    public void showDeleteDialog(int pos) {
        // The dialog gets the record at pos and reports its choice through the callback below;
        // delete and reload both go back to this fragment.
        TzhomeMoreDialog dialog = new TzhomeMoreDialog(getContext(), R.style.BottomDialogStyle);
        dialog.setOwnerActivity(getActivity());
        // Mode 5 shows the delete row, which reports 11 without a server call.
        dialog.setMode(5);
        dialog.setData(buyList.get(pos));
        dialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                // 11 means delete, anything else reloads the list
                if (value == 11) {
                    // The same pos that opened the dialog is passed on; deleteRecord then finds
                    // the item again by identity before removing it.
                    deleteRecord(pos);
                } else {
                    loadRecords();
                }
            }
        });
        dialog.show();
    }

    public void showShareDialog() {
        Dialog dialog = new ShareDialog(getContext(), R.style.BottomDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }
}
