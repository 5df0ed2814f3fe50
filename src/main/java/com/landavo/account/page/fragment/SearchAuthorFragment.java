/*
 * Shows author search results as a paged list with pull-to-refresh and a load-more footer. search
 * and the swipe listener reset pageIndex to 0, the footer's onLoad raises it, and
 * requestSearchPage sends the current keyword and page. The reply replaces the list on page 0 or
 * appends to it on later pages. It also decides whether the footer stays, by switching the
 * recycler view between the footer-wrapping adapter and the bare one. search needs setupViews to
 * have run first, because the reply handler uses binding and loadStateAdapter, and followAuthor
 * sends a follow request and then updates that author's row in place.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.SearchAuthorAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_as_au;
import com.landavo.account.data.SearchAuthorBean;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.databinding.FragmentSearchComBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ResponseCallback;

public class SearchAuthorFragment extends BaseFragment<FragmentSearchComBinding> {

    public SearchAuthorAdapter adapter;
    /**
     * Wraps adapter with a trailing load-state footer; its getAdapter() result is what the
     * recycler view shows while more pages may follow.
     */
    public QuickAdapterHelper loadStateAdapter;
    /**
     * Zero-based page sent as beginIndex; a non-200 reply on a later page steps it back by one, so
     * the next load asks for the same page again.
     */
    public int pageIndex;
    /**
     * Read at every request, so refresh and load-more repeat the last search term.
     */
    public String keyword;

    @Override
    public FragmentSearchComBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSearchComBinding.inflate(inflater, container, false);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        pageIndex = 0;
        requestSearchPage();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new SearchAuthorAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Starting in the refreshing state makes isAllowLoading false, so the footer cannot fire
        // onLoad before the first reply clears the spinner.
        binding.swipeRefreshLayout.setRefreshing(true);
        loadStateAdapter = new QuickAdapterHelper.Builder(adapter)
                        .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public boolean isAllowLoading() {
                        return !binding.swipeRefreshLayout.isRefreshing();
                    }

                    @Override
                    public void onLoad() {
                        // Clears the spinner, which would otherwise keep isAllowLoading false,
                        // then moves to the next page before requesting it.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        pageIndex += 1;
                        requestSearchPage();
                    }

                    @Override
                    public void onFailRetry() {
                        // Retries the same pageIndex without raising it.
                        requestSearchPage();
                    }
                }).build();

        binding.recyclerView.setAdapter(loadStateAdapter.getAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                // Reattaching the wrapping adapter restores a footer that was removed when an
                // earlier search ran out of results.
                binding.recyclerView.setAdapter(loadStateAdapter.getAdapter());
                // NotLoading(true) marks pagination as ended, so the footer won't request page 1
                // while page 0 is still in flight.
                loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                requestSearchPage();
            }
        });
        adapter.addOnItemChildClickListener(R.id.iv_head, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            }
        });
        adapter.addOnItemChildClickListener(R.id.tv_atten, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // When MainActivity.checkGuestLogin returns true, no follow request is sent.
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                followAuthor(position);
            }
        });
    }

    private void requestSearchPage() {
        RequestParams_as_au requestParams = new RequestParams_as_au();
        RequestParams_as_au.SearchCriteria searchCriteria = requestParams.body.searchCriteria;
        searchCriteria.beginIndex = pageIndex;
        // Page size of 10; the reply handler treats fewer than 10 results on a later page as the
        // last page.
        searchCriteria.pageNum = 10;
        searchCriteria.searchType = 0;      // 搜索作者
        searchCriteria.searchContent = keyword;

        ApiClient.getInstance().postSearch(requestParams, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(@NonNull String responseBody) {
                // Replies that arrive once the fragment is no longer attached and active are
                // dropped before any view is touched.
                if (!isAttachedAndActive()) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                SearchAuthorBean bean = JsonUtil.fromJson(responseBody, SearchAuthorBean.class);
                // Covers an unparsable body, a missing or empty result list, and any code other
                // than 200; pagination ends, and showing the bare adapter removes the footer.
                if (bean == null || bean.getSearchResult() == null || bean.getSearchResult().isEmpty()
                        || bean.getCode() != 200) {
                    loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.recyclerView.setAdapter(adapter);
                    // Rows are cleared only for a successful, empty first page, e.g. a new keyword
                    // with no matches; an empty page 2 or an error reply keeps what is shown.
                    if (bean != null && bean.getCode() == 200 && pageIndex == 0) {
                        SearchAuthorFragment.this.adapter.submitList(null);
                    }
                    SearchAuthorFragment.this.adapter.notifyDataSetChanged();
                    // Turns on the empty_view layout as the adapter's state view, which appears
                    // when the list holds no rows.
                    SearchAuthorFragment.this.adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(getContext(), R.layout.empty_view);
                } else if (bean.getCode() == 200) {
                    if (pageIndex == 0) {
                        SearchAuthorFragment.this.adapter.submitList(bean.getSearchResult());
                    } else {
                        SearchAuthorFragment.this.adapter.addAll(bean.getSearchResult());
                    }
                    // Example: page 0 with 4 results keeps NotLoading(false), so scrolling still
                    // asks for page 1; page 2 with 4 results ends pagination and drops the footer.
                    if (bean.getSearchResult().size() < 10 && pageIndex > 0) {
                        loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(false));
                    }
                }

                // Runs after the branch above, so an error both ends pagination and shows the
                // server message or a fixed fallback; with pageIndex 2 it goes back to 1, and the
                // next onLoad asks for page 2 again.
                if (bean != null && bean.getCode() != 200) {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.getResMsg()) ? "请重试" : bean.getResMsg());
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onFail(int errorCode, @NonNull String responseBody) {
                if (!isAttachedAndActive()) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // A transport failure ends pagination, removes the footer and shows the raw
                // response body as the message.
                loadStateAdapter.setTrailingLoadState(new LoadState.NotLoading(true));
                binding.recyclerView.setAdapter(adapter);
                ToastUtil.postShort(responseBody);
            }
        });
    }

    /**
     * 关注用户
     */
    public final void followAuthor(int position) {
        // The callback writes to the row that still holds this item.
        SearchAuthorBean.SearchResultBean bean = adapter.getItem(position);
        // Kept so the reply can find the author again by object identity rather than by the tapped
        // position.
        final SearchAuthorBean.SearchResultBean author = bean;
        // The author's onlyId is sent as community.authorId in the follow request.
        String onlyId = bean.getOnlyId();

        RequestParams_a_comm requestParams = new RequestParams_a_comm();
        requestParams.body.community.authorId = onlyId;

        ApiClient.getInstance().followUser(requestParams, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(@NonNull String responseBody) {
                UserAttentionBean bean = JsonUtil.fromJson(responseBody, UserAttentionBean.class);
                // An unparsable reply is ignored and no message is shown.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    if (!isAttachedAndActive()) {
                        return;
                    }
                    // The list may have been replaced or extended while the request ran; indexOf
                    // gives the author's current row, and -1 means the author is gone, so nothing
                    // is updated.
                    int current = adapter.getItems().indexOf(author);
                    if (current < 0) {
                        return;
                    }
                    // The follow state is taken from the reply's attention object, so the row
                    // shows what the server recorded rather than a local toggle.
                    author.setAttentionType(bean.getAttention().getAttentionType());
                    adapter.notifyItemChanged(current);
                } else {
                    // Non-200 replies show the server's resMsg.
                    ToastUtil.postShort(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int errorCode, @NonNull String responseBody) {
                // A network failure only shows a fixed message; the row keeps its old state.
                ToastUtil.postShort("请重试");
            }
        });
    }

}
