/*
 * Lists the user's collected community posts in pages of 10, with pull-to-refresh, load-more, a
 * count label and an empty view. Tapping a row opens CommunityDetailActivity with the post id.
 * Tapping the tv_atten child calls cancelCollect, which sends the post and author ids through
 * collectCommunity and, on a 200 reply, reloads from page 0. collectList is shared with the
 * adapter and changed only by loadCollects, which tracks pageIndex and steps it back when an
 * append request fails.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.CommunityListSearchAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.LikeBean;
import com.landavo.account.data.RequestParams_a_collect;
import com.landavo.account.data.RequestParams_a_up;
import com.landavo.account.databinding.ActivityMeCollectBinding;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.tang.pai.R;

import app.util.ActivityNav;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.RefreshStyles;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 我的收藏页
 */
public class MeCollectActivity extends BaseActivity<ActivityMeCollectBinding> {
    /**
     * Passed to the adapter at construction, so it is cleared and refilled in place rather than
     * reassigned.
     */
    public final List<CommunityBean.CommunityListBean> collectList = new ArrayList<>();
    public CommunityListSearchAdapter adapter;
    /**
     * Page counter of the last request, sent as beginIndex; it starts at 0.
     */
    public int pageIndex;

    /**
     * 取消收藏。
     */
    public final void cancelCollect(int position) {
        // The item is looked up by adapter position in adapter.getData(), so position must come from
        // that adapter.
        CommunityBean.CommunityListBean item = adapter.getData().get(position);
        RequestParams_a_up requestParams = new RequestParams_a_up();
        requestParams.body.community.id = item.getId();
        requestParams.body.community.authorId = item.getAuthorId();
        // Uncollecting goes through collectCommunity, sending the post id and its author id.
        ApiClient.getInstance().collectCommunity(requestParams, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                LikeBean likeBean = JsonUtil.fromJson(data, LikeBean.class);
                if (likeBean == null) {
                    return;
                }
                if (likeBean.getCode() == 200) {
                    // Reloads from page 0 instead of removing the row locally, which also
                    // refreshes the count label, the empty view and the no-more-data state.
                    loadCollects(false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * loadMore=true requests the next page and appends it; false resets to page 0 and replaces the
     * list once a 200 reply arrives. The failure paths lower pageIndex only while it is above 0,
     * so it never goes negative. For example, at pageIndex 3 a load-more sends 4, and a failed
     * reply sets it back to 3.
     */
    private void loadCollects(boolean loadMore) {
        if (loadMore) {
            pageIndex = pageIndex + 1;
        } else {
            pageIndex = 0;
        }
        RequestParams_a_collect requestParams = new RequestParams_a_collect();
        // beginIndex is given the page counter itself, and pageNum the page size of 10.
        requestParams.body.searchCriteria.beginIndex = pageIndex;
        requestParams.body.searchCriteria.pageNum = 10;
        requestParams.body.searchCriteria.searchType = 0;
        requestParams.body.searchCriteria.collectType = 0;
        ApiClient.getInstance().queryCollects(requestParams, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                CommunityBean communityBean = JsonUtil.fromJson(data, CommunityBean.class);
                if (communityBean == null) {
                    if (loadMore && pageIndex > 0) {
                        pageIndex = pageIndex - 1;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (communityBean.getCode() == 200) {
                    // An empty but non-null page marks the end of the list; a null list falls
                    // through to the else branch and re-enables load-more.
                    if (communityBean.getCommunityList() != null && communityBean.getCommunityList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    } else {
                        // Called with false only after a non-empty 200 response.
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                    if (!loadMore) {
                        // A refresh clears the old rows only after a 200 reply, so a failed
                        // refresh keeps the current list.
                        collectList.clear();
                    }
                    if (communityBean.getCommunityList() != null) {
                        collectList.addAll(communityBean.getCommunityList());
                    }
                    adapter.notifyDataSetChanged();
                } else if (loadMore && pageIndex > 0) {
                    pageIndex = pageIndex - 1;
                }
                // The label counts the loaded items, so it grows as more pages arrive rather than
                // showing a server total.
                binding.tvNum.setText("\u6211\u7684\u6536\u85cf" + "  " + collectList.size());
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                // The empty view is updated only for a parsed reply; a parse failure returns
                // earlier, and onFail never touches it.
                binding.llNodata.setVisibility(collectList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                if (loadMore && pageIndex > 0) {
                    pageIndex = pageIndex - 1;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("\u6536\u85cf");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Placeholder count shown until the first reply arrives.
        binding.tvNum.setText("\u6211\u7684\u6536\u85cf" + "  --");
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommunityListSearchAdapter(activity, collectList, R.layout.item_community_collect_list, 1);
        binding.homeRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the activity's adapter field explicitly, because the listener's adapter
                // parameter has the same name.
                bundle.putString("id", MeCollectActivity.this.adapter.getData().get(position).getId());
                ActivityNav.start(activity, CommunityDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_atten child triggers uncollect; clicks on other children are
                // ignored.
                if (view.getId() == R.id.tv_atten) {
                    cancelCollect(position);
                }
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCollects(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCollects(false);
            }
        });
    }

    public void setupData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        setupData();
        // The first page is requested after init has set up the adapter and the refresh listeners.
        loadCollects(false);
    }

    @Override
    public ActivityMeCollectBinding createBinding() {
        return ActivityMeCollectBinding.inflate(getLayoutInflater());
    }
}
