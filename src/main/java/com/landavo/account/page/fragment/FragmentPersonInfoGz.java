/*
 * Shows the list of users that one user follows, loaded in pages of ten and drawn by a single-row
 * RecyclerView adapter that reads attentionList directly. A reload from page 0 is started by
 * onViewCreated when refreshWhenReady asked for one before the view existed, by the fragment
 * becoming visible, by pull-to-refresh and by returning from a followed user's profile. Each load
 * clears or extends attentionList in its response callback and then notifies the adapter. The
 * follow button on a row sends a follow request and updates the matching rows from the reply.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.FollowedBean;
import com.landavo.account.data.Req_d_follow;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.databinding.FragmentMeCollectBinding;
import com.landavo.account.databinding.PersonInfoGrItemBinding;
import com.landavo.account.page.PagePersonHome;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

// Fragment显示用户关注列表
public class FragmentPersonInfoGz extends BaseFragment<FragmentMeCollectBinding> {
    /**
     * Backing list of FollowedBean.AttentionListBean rows; the adapter's provider returns this
     * same object, so it is only changed in callbacks that then notify the adapter.
     */
    public List attentionList = new ArrayList();
    /**
     * Sent as nleeUser.onlyId; onViewCreated overwrites it from the arguments, so the Bundle value
     * is the one used after the fragment is recreated.
     */
    public String userId = "";// 个人主页 关注
    /**
     * Set by refreshWhenReady when it is called before the binding exists; onViewCreated checks it
     * to run that deferred first load.
     */
    public boolean isRefresh;
    /**
     * Zero-based page sent as beginIndex: a refresh resets it to 0 and a load-more adds 1 before
     * the request.
     */
    public int pageIndex = 0;
    public RecycleOneItemAdapter adapter;

    /**
     * Empty constructor for when Android recreates the fragment; userId then comes only from the
     * saved arguments.
     */
    public FragmentPersonInfoGz() {
    }

    /**
     * 构造函数
     *
     * @param userId 用户ID
     */
    public FragmentPersonInfoGz(String userId) {
        this.userId = userId;
        // The id is also kept in the arguments because the field is lost when the system recreates
        // the fragment, while arguments are restored.
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    public FragmentMeCollectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeCollectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 当前显示页面。
        if (!hidden) {
            loadFollowList(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) userId = getArguments().getString("userId");
        initViews();

        // Runs the load that refreshWhenReady could not start earlier because binding was still
        // null.
        if (isRefresh) {
            loadFollowList(false);
        }
    }

    public void initViews() {
        RefreshStyles.applyRefreshStyle(binding.refreshLayout, binding.header, binding.footer);
        
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // 使用适配器
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return attentionList;
            }

            @Override
            public PersonInfoGrItemBinding createBinding(ViewGroup parentView) {
                return PersonInfoGrItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                // The cast holds because createBinding above inflates PersonInfoGrItemBinding for
                // this adapter.
                PersonInfoGrItemBinding binding = (PersonInfoGrItemBinding) vh.binding;

                FollowedBean.AttentionListBean data = (FollowedBean.AttentionListBean) attentionList.get(position);
                binding.tvName.setText(data.userName);
                ImageLoader.loadRounded(data.headImg, binding.headImg);
                String code = "ID: " + data.invitationCode;
                binding.tvId.setText(code);
                // attentionStatus 1 means already followed: text 已关注 with the gray drawable and
                // colour; any other value, such as 0, shows 关注 with the green drawable.
                binding.tvAtten.setText(data.attentionStatus == 1 ? "已关注" : "关注");
                binding.tvAtten.setBackgroundResource(data.attentionStatus == 1 ? R.drawable.gray_out_in_white_12_radius : R.drawable.green_out_in_white_12_radius);
                binding.tvAtten.setTextColor(getContext().getColor(data.attentionStatus == 1 ? (R.color._B6B6B6) : (R.color._5a8ff7)));

                //表示发起关注
                binding.tvAtten.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When checkGuestLogin returns true the click stops here and no follow
                        // request is sent.
                        if (MainActivity.checkGuestLogin(getActivity())) {
                            return;
                        }
                        updateAttention(position, data.authorId);
                    }
                });

                //查看关注用户的信息
                binding.headImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), PagePersonHome.class);
                        intent.putExtra("userId", data.authorId);
                        // Request code 7710 is matched in onActivityResult, which reloads page 0
                        // whatever result the profile screen returns, so follow changes made there
                        // appear here.
                        startActivityForResult(intent, 7710);
                    }
                });
            }
        });

        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout f) {//刷新
                loadFollowList(false);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout f) {//加载更多
                loadFollowList(true);
            }
        });
    }

    /**
     * Can be called before onViewCreated: with no binding yet it only sets isRefresh so the load
     * happens once the view is built; otherwise it reloads page 0 at once.
     */
    public void refreshWhenReady() {
        if (binding == null) {
            isRefresh = true;
            return;
        }

        loadFollowList(false);
    }

    //切换对该用户的关注状态，id 为 attentionList 中的 authorId
    public final void updateAttention(int position, String id) {
        // An empty or null author id sends no request.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        RequestParams_a_comm params = new RequestParams_a_comm();
        params.body.community.authorId = id;
        // The callback asks for UI-thread delivery through isUiThreadCallback, and its methods
        // update views and attentionList directly.
        ApiClient.getInstance().followUser(params, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                UserAttentionBean result = JsonUtil.fromJson(json, UserAttentionBean.class);
                // A response that does not parse is dropped with no message.
                if (result == null) {
                    return;
                }

                if (result.getCode() == 200) {
                    if (result.getAttention() != null) {
                        // The server's attention type is stored rather than flipping the state
                        // locally. The row is looked up by author id, since the list may have
                        // changed while the request was in flight.
                        for (int i = 0; i < attentionList.size(); i++) {
                            FollowedBean.AttentionListBean data = (FollowedBean.AttentionListBean) attentionList.get(i);
                            if (id.equals(data.authorId)) {
                                data.attentionStatus = result.getAttention().getAttentionType();
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                } else {
                    // A non-200 code shows the server's message and leaves every row unchanged.
                    ToastUtil.postShort(result.getResMsg());
                }
            }

            @Override
            public void onFail(int rCode, String msg) {
                // Any request failure shows a generic retry toast; the row keeps its old state.
                ToastUtil.postShort("请重试");
            }
        });
    }

    //我的关注 请求接口 loadMore -》false 表明刷新
    private void loadFollowList(boolean loadMore) {
        // The page moves before the request: with pageIndex 2, a load-more sends 3, while a
        // refresh always sends 0; a failed request does not move it back.
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }

        /* 請求關注列表數據 */
        Req_d_follow req = new Req_d_follow();

        req.body.searchCriteria.beginIndex = pageIndex;
        req.body.searchCriteria.pageNum = 10;
        req.body.nleeUser.onlyId = userId;

        // 发送请求
        ApiClient.getInstance().getFollowList(req, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String jsonStr) {
                FollowedBean follow = JsonUtil.fromJson(jsonStr, FollowedBean.class);
                if (follow == null) return;

                if (follow.code == 200) {
                    int length = follow.attentionList == null ? 0 : follow.attentionList.size();
                    // An empty page marks the footer as having no more data.
                    if (length == 0) {//没有了，显示无更多字体
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // A refresh clears old rows only once a 200 response has arrived, so a failed
                    // or rejected refresh keeps the previous list on screen.
                    if (!loadMore) {
                        attentionList.clear();
                    }
                    if (null != follow.attentionList) {
                        attentionList.addAll(follow.attentionList);
                    }

                    // The empty view depends on the whole list, not on this page: a load-more
                    // returning nothing over 10 existing rows keeps it hidden.
                    binding.llNo.setVisibility(attentionList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();

                    binding.refreshLayout.setNoMoreData(false);
                }

                // Both indicators are stopped whichever gesture started the load, for 200 and
                // non-200 codes alike.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(int code, String wrong) {
                // On failure only the indicators stop; attentionList and pageIndex stay as they
                // were.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the profile screen's request code triggers the reload.
        if (requestCode == 7710) {
            loadFollowList(false);
        }
    }
}
