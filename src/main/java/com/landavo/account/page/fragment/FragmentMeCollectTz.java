/*
 * Shows the subjects the user has collected as a single list that reloads in full on each refresh;
 * load-more is turned off. loadData fetches the whole list and replaces the items only when the
 * response carries one, then switches the empty-state view and stops both refresh indicators on
 * every path. Each row shows the subject's icon, name and update time. Tapping a row opens the
 * topic unless the guest check stops it, and the more icon opens a dialog whose result triggers a
 * fresh load.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.TzListBean;
import com.landavo.account.databinding.FragmentATzItemBinding;
import com.landavo.account.databinding.FragmentMeCollectBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.RefreshStyles;
import app.util.ImageLoader;
import app.util.JsonUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ValueCallback;
import app.callback.ResponseCallback;

import app.dialog.TzhomeMoreDialog;
import app.dialog.ShareDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FragmentMeCollectTz extends BaseFragment<FragmentMeCollectBinding> {
    public RecycleOneItemAdapter adapter;

    /**
     * Holds TzDataBean entries and is the same list the adapter provider returns, so loadData's
     * clear and addAll are followed by notifyDataSetChanged.
     */
    public List items = new ArrayList<>();

    /**
     * Set when refreshIfNeeded runs before the view exists; onViewCreated checks it and loads once
     * the binding is ready.
     */
    public boolean needRefresh = false;

    @Override
    public FragmentMeCollectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeCollectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the full list every time the fragment becomes visible again.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        if (needRefresh) {
            loadData();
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
                FragmentATzItemBinding binding = (FragmentATzItemBinding) vh.binding;

                TzDataBean bean = (TzDataBean) items.get(position);

                binding.tvName.setText(bean.subjectName);
                // source 0 uses the built-in collection icon instead of a remote head image
                if (bean.source == 0) {
                    binding.imgType.setImageResource(R.mipmap.icon_tz_collectimg);
                } else {
                    ImageLoader.loadRounded(bean.headImg, binding.imgType);
                }
                // Takes the formatted update time and swaps each hyphen for a slash.
                binding.tvTime.setText(AppUtils.formatDateTime(bean.updateTime).replaceAll("-", "/"));
                binding.imgShare.setVisibility(View.GONE);
                binding.imgMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the bind-time position; showMoreDialog reads the item at that
                        // index from the current list.
                        showMoreDialog(position);
                    }
                });

                binding.imgShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBottomDialog();
                    }
                });

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the guest check returns true the tap is consumed and no topic
                        // screen opens.
                        if (MainActivity.checkGuestLogin(getActivity())) {
                            return;
                        }
                        TopicInfoAct.launcher.start(getActivity(), bean.subjectId);
                    }
                });
            }

            @Override
            public FragmentATzItemBinding createBinding(ViewGroup parent) {
                return FragmentATzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The list arrives in one request, so load-more is disabled; the listener below only
        // closes the indicators if the gesture still fires.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    public void loadData() {
        // Always asks for page 0 with no page-size argument, so each call replaces the shown list
        // instead of paging.
        ApiClient.getInstance().fetchTzList(0, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                TzListBean result = JsonUtil.fromJson(data, TzListBean.class);
                if (result == null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                if (result.code == 200) {
                    // A 200 response with a null list keeps the current items, and the empty view
                    // is then based on those old items.
                    if (result.commonSubjectCollectionList != null) {
                        items.clear();
                        items.addAll(result.commonSubjectCollectionList);
                    }
                    binding.llNo.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();

                } else {
                    // Non-200 responses only stop the indicators and leave the list as it was.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    public void refreshIfNeeded() {
        // Before the view exists, the load is deferred through needRefresh instead of touching the
        // null binding.
        if (binding == null) {
            needRefresh = true;
        } else {
            loadData();
        }
    }

    public void showMoreDialog(int position) {
        TzhomeMoreDialog mDialog = new TzhomeMoreDialog(getContext(), R.style.BottomDialogStyle);
        mDialog.setOwnerActivity(getActivity());
        mDialog.setMode(0);
        // The dialog runs in mode 0 with setHidden(true) and receives the row's TzDataBean.
        mDialog.setHidden(true);
        mDialog.setData((TzDataBean) items.get(position));
        mDialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                // Any result from the dialog, whatever its Integer value, reloads the whole list
                // so changes made there appear.
                loadData();
            }
        });
        mDialog.show();
    }

    public void showBottomDialog() {
        // Opens the share sheet with no item data attached.
        ShareDialog shareDialog = new ShareDialog(getContext(), R.style.BottomDialogStyle);
        shareDialog.setOwnerActivity(getActivity());
        shareDialog.show();
    }
}
