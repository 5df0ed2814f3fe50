/*
 * Shows post search results as a paged list with pull-to-refresh and a load-more footer. It pages
 * the same way as author search: pageIndex resets to 0 on search or refresh and grows on each
 * footer load, and the reply replaces the list on page 0 or appends to later pages. Tapping a row
 * opens CommunityDetailActivity with the post id. Three row buttons send per-post actions: 顶 and 踩
 * go through voteItem with the type held in actionType, and the like button goes through
 * upvoteItem, each updating the row's flags and counts from the reply. search relies on setupViews
 * having run, since the reply handler uses binding and loadStateAdapter.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.account.adapter.SearchComAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.LikeBean;
import com.landavo.account.data.RequestParams_a_up;
import com.landavo.account.data.RequestParams_as_au;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.FragmentSearchComBinding;
import com.landavo.account.page.CommunityDetailActivity;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseCallback;

public class SearchComFragment extends BaseFragment<FragmentSearchComBinding> {

    public SearchComAdapter adapter;
    /**
     * Wraps adapter with the trailing load-state footer; the recycler view shows its getAdapter()
     * while more pages may follow and the bare adapter once they end.
     */
    public QuickAdapterHelper loadStateAdapter;
    /**
     * Zero-based page sent as beginIndex; it is stepped back by one after a non-200 reply on a
     * later page.
     */
    public int pageIndex;
    public String keyword;
    /**
     * Holds 6 for 顶 and 7 for 踩. The click handlers set it just before voteItem, which passes it
     * on as adType to decide which counter to raise.
     */
    public int actionType;

    @Override
    public FragmentSearchComBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSearchComBinding.inflate(inflater, container, false);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        pageIndex = 0;
        requestSearch(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new SearchComAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        // The initial spinner keeps isAllowLoading false, so the footer cannot request page 1
        // before the first reply.
        binding.swipeRefreshLayout.setRefreshing(true);
        loadStateAdapter = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public boolean isAllowLoading() {
                        return !binding.swipeRefreshLayout.isRefreshing();
                    }

                    @Override
                    public void onLoad() {
                        // Clears the spinner and advances the page before requesting it.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        pageIndex += 1;
                        requestSearch(true);
                    }

                    @Override
                    public void onFailRetry() {
                        // Retries the current pageIndex without raising it.
                        requestSearch(true);
                    }
                }).build();

        binding.recyclerView.setAdapter(loadStateAdapter.getAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                // Restores the footer if an earlier reply had swapped in the bare adapter;
                // NotLoading(true) on the next line then stops load-more until page 0 answers.
                binding.recyclerView.setAdapter(loadStateAdapter.getAdapter());
                loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                requestSearch(false);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
            // The detail screen receives the post id under the "id" extra.
            intent.putExtra("id", (((CommunityBean.CommunityListBean) (adapter.getItem(position))).getId()));
            startActivity(intent);
        });

        adapter.addOnItemChildClickListener(R.id.home_image, (adapter, view, position) -> {
        });

        adapter.addOnItemChildClickListener(R.id.ll_trample, (adapter, view, position) -> {
            //踩帖子
            if (((CommunityBean.CommunityListBean) (adapter.getItem(position))).getCaiType() == 1) {
                ToastUtil.postShort("每个贴子只能踩一次噢!");
            } else {
                // The caiType flag is checked locally, so a post already marked 1 sends no
                // request; voteItem sets the flag after a successful reply.
                actionType = 7;
                voteItem(actionType, position);
            }
        });

        adapter.addOnItemChildClickListener(R.id.ll_top, (adapter, view, position) -> {
            //顶帖子
            if (((CommunityBean.CommunityListBean) (adapter.getItem(position))).getDingType() == 1) {
                ToastUtil.postShort("每个贴子只能顶一次噢!");
            } else {
                // Same rule as for 踩, using dingType.
                actionType = 6;
                voteItem(actionType, position);
            }
        });

        adapter.addOnItemChildClickListener(R.id.ll_upvote, (adapter, view, position) -> {
            //喜欢帖子
            upvoteItem(position);
        });
    }


    private void requestSearch(boolean isLoadMore) {
        RequestParams_as_au requestParams = new RequestParams_as_au();
        RequestParams_as_au.SearchCriteria searchCriteria = requestParams.body.searchCriteria;
        searchCriteria.beginIndex = pageIndex;
        // Page size of 10; fewer than 10 results on a later page is read as the end.
        searchCriteria.pageNum = 10;
        searchCriteria.searchType = 1;      // 搜索帖子
        searchCriteria.searchContent = keyword;

        ApiClient.getInstance().postSearch(requestParams, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(@NonNull String responseBody) {
                // Any reply ends the pull-to-refresh spinner, which also lets the footer load
                // again.
                binding.swipeRefreshLayout.setRefreshing(false);
                CommunityBean bean = JsonUtil.fromJson(responseBody, CommunityBean.class);
                // The empty branch covers an unparsable body, a missing or empty list, and any
                // non-200 code; it ends pagination and drops the footer.
                if (bean == null || bean.getCommunityList() == null || bean.getCommunityList().isEmpty()
                        || bean.getCode() != 200) {
                    loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.recyclerView.setAdapter(adapter);
                    // Only a successful empty first page clears the rows; an empty later page or
                    // an error reply keeps what is shown.
                    if (bean != null && bean.getCode() == 200 && pageIndex == 0) {
                        SearchComFragment.this.adapter.submitList(null);
                    }
                    SearchComFragment.this.adapter.notifyDataSetChanged();
                    // Enables the empty_view state layout, which shows when the adapter has no
                    // rows.
                    SearchComFragment.this.adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(getContext(), R.layout.empty_view);
                } else if (bean.getCode() == 200) {
                    if (pageIndex == 0) {
                        adapter.submitList(bean.getCommunityList());
                    } else {
                        adapter.addAll(bean.getCommunityList());
                    }
                    // Example: page 0 with 3 posts still leaves the footer loadable; page 1 with 3
                    // posts ends pagination and removes the footer.
                    if (bean.getCommunityList().size() < 10 && pageIndex > 0) {
                        loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(false));
                    }
                }

                // Also runs for errors caught by the empty branch: it shows the server message or
                // a fixed fallback and, with pageIndex 3, steps back to 2 so the next load repeats
                // page 3.
                if (bean != null && bean.getCode() != 200) {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onFail(int errorCode, @NonNull String responseBody) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // A failed request ends pagination, removes the footer and shows the response body
                // as the message.
                loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                binding.recyclerView.setAdapter(adapter);
                ToastUtil.postShort(responseBody);
            }
        });
    }

    public final void upvoteItem(int position) {
        //点喜欢
        RequestParams_a_up param = new RequestParams_a_up();
        // The item is captured here so the reply updates this object and then looks up its current
        // row.
        CommunityBean.CommunityListBean item = adapter.getItem(position);
        param.body.community.id = item.getId();
        param.body.community.authorId = item.getAuthorId();
        // The current user's name, head image and invitation code come from the UserInfo singleton
        // and go out with the post and author ids.
        param.body.nleeUser.userName = UserInfo.ins().userName;
        param.body.nleeUser.headImg = UserInfo.ins().headImg;
        param.body.nleeUser.invitationCode = UserInfo.ins().invitationCode;
        ApiClient.getInstance().collectCommunity(param, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(@NonNull String responseBody) {
                LikeBean bean = JsonUtil.fromJson(responseBody, LikeBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // likeType from the reply sets the like state, and the collection count moves
                    // with it: e.g. 5 becomes 6 when likeType is 1, and goes back to 5 when a
                    // later reply returns any other value.
                    item.setUpvoteType(bean.getLikeType());
                    if (bean.getLikeType() == 1) {
                        item.setCollectionTimes(item.getCollectionTimes() + 1);
                    } else {
                        item.setCollectionTimes(item.getCollectionTimes() - 1);
                    }
                    // indexOf skips the row refresh when the item has left the list, e.g. after a
                    // refresh replaced it.
                    int index = adapter.getItems().indexOf(item);
                    if (index >= 0) {
                        adapter.notifyItemChanged(index);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, @NonNull String responseBody) {
                // A failure only shows a fixed message; the count is unchanged.
                ToastUtil.postShort("请重试");
            }
        });
    }

    public void voteItem(int adType, int position) {
        // Builds {"body":{"community":{"id":…,"adType":…}}} by hand; a JSONException is only
        // logged, and whatever was built is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject community = new JSONObject();
            community.put("id", adapter.getItem(position).getId());
            community.put("adType", adType);
            body.put("community", community);
            jsonObject.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().communityAction(jsonObject.toString(), new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(@NonNull String responseBody) {
                ResponseResult bean = JsonUtil.fromJson(responseBody, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    // adType 6 sets dingType to 1 and adds one to dingTimes, and 7 does the same
                    // for caiType and caiTimes; the set flag makes the click handlers refuse a
                    // second vote.
                    if (adType == 6) {
                        adapter.getItem(position).setDingType(1);
                        adapter.getItem(position).setDingTimes(adapter.getItem(position).getDingTimes() + 1);
                    } else if (adType == 7) {
                        adapter.getItem(position).setCaiType(1);
                        adapter.getItem(position).setCaiTimes(adapter.getItem(position).getCaiTimes() + 1);
                    }
                    // The row at the position given when the vote was sent is rebound, including
                    // for an adType other than 6 or 7.
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(int errorCode, @NonNull String responseBody) {

            }
        });
    }
}
