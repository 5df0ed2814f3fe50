/*
 * Lists the user's collected community posts page by page through ApiClient.queryCollects.
 * Pull-to-refresh starts again from page 0, and load-more asks for the next page. pageIndex is
 * moved before each request and moved back when a load-more fails, so the next try asks for the
 * same page again. Tapping a row opens CommunityDetailActivity by id; tapping its tv_atten child
 * sends collectCommunity for that post and reloads from the first page on success. As in
 * FragmentListTz, needsRefresh lets a first load be requested before the view exists.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.CommunityListSearchAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.LikeBean;
import com.landavo.account.data.RequestParams_a_collect;
import com.landavo.account.data.RequestParams_a_up;
import com.landavo.account.databinding.ActivityMeCollectBinding;
import com.landavo.account.page.CommunityDetailActivity;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.tang.pai.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ActivityNav;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.RefreshStyles;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @description: 我的收藏
 */
public class FragmentMeCollectSq extends BaseFragment<ActivityMeCollectBinding> {

    /**
     * Final and changed in place with clear and addAll rather than reassigned, because this same
     * instance is given to the adapter's constructor.
     */
    public final List dataList = new ArrayList<>();
    public CommunityListSearchAdapter adapter;
    public boolean needsRefresh = false;
    /**
     * Zero-based page number sent as beginIndex: 0 after a refresh, and one more for each
     * load-more.
     */
    public int pageIndex;

    @Override
    public ActivityMeCollectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityMeCollectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        if (needsRefresh) {
            loadCollections(false);
        }
    }

    public void initViews() {
        binding.pageTopview.getRoot().setVisibility(View.GONE);
        binding.tvNum.setVisibility(View.GONE);
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommunityListSearchAdapter(getActivity(), dataList, R.layout.item_community_collect_list, 1);
        binding.homeRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is read from the adapter's data at the clicked position and passed to the
                // detail screen under "id".
                bundle.putString("id", ((CommunityBean.CommunityListBean) FragmentMeCollectSq.this.adapter.getData().get(position)).getId());
                ActivityNav.start(getActivity(), CommunityDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_atten) { //取消收藏
                    uncollectItem(position);
                }
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCollections(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCollections(false);
            }
        });
    }

    private void uncollectItem(int position) {
        CommunityBean.CommunityListBean item = (CommunityBean.CommunityListBean) adapter.getData().get(position);
        // 调用接口 取消收藏
        RequestParams_a_up params = new RequestParams_a_up();
        // The request names the post by both its id and its author id.
        params.body.community.id = item.getId();
        params.body.community.authorId = item.getAuthorId();
        ApiClient.getInstance().collectCommunity(params, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String content) {
                LikeBean bean = JsonUtil.fromJson(content, LikeBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // On success the list reloads from page 0 rather than removing the row
                    // locally, so paging starts over.
                    loadCollections(false);
                }
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    public void initListeners() {
    }

    private void loadCollections(boolean loadmore) {
        // Example: refresh sets 0, two load-mores give 1 then 2, and if the second one fails the
        // index goes back to 1.
        if (loadmore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        RequestParams_a_collect params = new RequestParams_a_collect();
        params.body.searchCriteria.beginIndex = pageIndex;
        // Ten items per page.
        params.body.searchCriteria.pageNum = 10;
        params.body.searchCriteria.searchType = 0;
        params.body.searchCriteria.collectType = 0;
        ApiClient.getInstance().queryCollects(params, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String content) {
                CommunityBean bean = JsonUtil.fromJson(content, CommunityBean.class);
                if (bean == null) {
                    // An unreadable reply counts as a failed load-more; the pageIndex > 0 check
                    // keeps the index from going below 0.
                    if (loadmore && pageIndex > 0) {
                        pageIndex--;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (bean.getCode() == 200) {
                    // Only a non-null empty page marks the end of the data; a null list falls to
                    // the else branch and clears the no-more flag.
                    if (bean.getCommunityList() != null && bean.getCommunityList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                    // A refresh replaces the list, and a load-more adds to its end.
                    if (loadmore == false) {
                        dataList.clear();
                    }
                    if (bean.getCommunityList() != null) {
                        dataList.addAll(bean.getCommunityList());
                    }
                    adapter.notifyDataSetChanged();
                } else if (loadmore && pageIndex > 0) {
                    pageIndex--;
                }
                binding.tvNum.setText("我的收藏  " + dataList.size());
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                // The empty view follows the combined list, so it shows only when no page has
                // given any items.
                binding.llNodata.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String message) {
                // On a network failure the list stays as it was and only the page index is moved
                // back.
                if (loadmore && pageIndex > 0) {
                    pageIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

}
