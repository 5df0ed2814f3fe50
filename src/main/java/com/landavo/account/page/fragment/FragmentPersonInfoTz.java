/*
 * Shows the topics a user has published, fetched fifty at a time and drawn by a single-row
 * RecyclerView adapter that reads topicList directly. refreshPage sets pageIndex and then calls
 * fetchTopics, which reads it, so loads should go through refreshPage. Page 0 is reloaded when the
 * fragment becomes visible, on pull-to-refresh, on the action_change_tzprice event, after a
 * deferred refreshWhenReady call and when the item menu reports any result but 10; load-more
 * appends the next page. Rows on the viewer's own profile offer a menu, while other profiles offer
 * a button that opens the topic.
 */
package com.landavo.account.page.fragment;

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
import com.landavo.account.data.PersonUpTzBean;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.TzListBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.FragmentMeCollectBinding;
import com.landavo.account.databinding.PersonInfoTzItemBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AdTaskInfo;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.RefreshStyles;
import app.util.VipUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import app.dialog.TzhomeMoreDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FragmentPersonInfoTz extends BaseFragment<FragmentMeCollectBinding> {

    // 个人主页 用户ID
    public String userId = "";
    /**
     * Set by refreshWhenReady before the binding exists so onViewCreated can run the first load.
     */
    public boolean isRefresh;
    /**
     * Backing list of TzDataBean rows, returned by reference from the adapter's provider and
     * changed only before notifyDataSetChanged.
     */
    public List topicList = new ArrayList();
    /**
     * Zero-based page number read by fetchTopics; only refreshPage and the failure rollback change
     * it.
     */
    public int pageIndex;

    public RecycleOneItemAdapter adapter;

    public FragmentPersonInfoTz() {
    }

    public FragmentPersonInfoTz(String userId) {
        this.userId = userId;
        // userId is also saved in the arguments so it is restored when the system recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    public FragmentMeCollectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeCollectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onEvent(AdTaskInfo info) {
        super.onEvent(info);
        Logger.logDebug(tag, "event >>" + info.getSource());
        // Only this source is handled. It reloads the published topics from page 0.
        switch (info.getSource()){
            case "action_change_tzprice":
                refreshPage(false);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshPage(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments win over the field, which is empty after a recreation.
        if (getArguments() != null) userId = getArguments().getString("userId");
        initViews();

        if (isRefresh) {
            refreshPage(false);
        }
    }

    /**
     * Example: from pageIndex 1 a load-more requests page 2; if that fails, onFail lowers it back
     * to 1, so the next load-more asks for page 2 again.
     */
    public void refreshPage(boolean isLoadMore) {
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }

        fetchTopics(isLoadMore);
    }

    public void initViews() {
        RefreshStyles.applyRefreshStyle(binding.refreshLayout, binding.header, binding.footer);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return topicList;
            }

            @Override
            public PersonInfoTzItemBinding createBinding(ViewGroup parent) {
                return PersonInfoTzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                // The cast holds because createBinding above inflates PersonInfoTzItemBinding.
                PersonInfoTzItemBinding itemBinding = (PersonInfoTzItemBinding) vh.binding;
                TzDataBean topic = (TzDataBean) topicList.get(position);
                itemBinding.tvName.setText(topic.subjectName);
                itemBinding.imgType.setImageResource(R.mipmap.icon_wotz_zjtb);
                // With qNum 12 and collectionTimes 3 the label reads 12道题 3收藏.
                itemBinding.tvTime.setText(topic.qNum + "道题" + " " + topic.collectionTimes + "收藏");

                // isOwnProfile is checked on every bind: the owner sees the more button and no
                // open button, any other viewer the reverse.
                itemBinding.imgMore.setVisibility(isOwnProfile() ? View.VISIBLE : View.GONE);
                itemBinding.tvShow.setVisibility(isOwnProfile() ? View.GONE : View.VISIBLE);

                itemBinding.imgMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time, and showItemMenu reads topicList at
                        // that index when clicked.
                        showItemMenu(position);
                    }
                });
                itemBinding.tvShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A true result from checkGuestLogin stops the click before the topic
                        // screen opens; the whole row does the same check.
                        if (MainActivity.checkGuestLogin(getActivity())) {
                            return;
                        }

                        TopicInfoAct.launcher.start(getActivity(), topic.subjectId);
                    }
                });
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainActivity.checkGuestLogin(getActivity())) {
                            return;
                        }

                        TopicInfoAct.launcher.start(getActivity(), topic.subjectId);
                    }
                });
            }
        });

        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout f) {//刷新
                refreshPage(false);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout f) {//加载更多
                refreshPage(true);
            }
        });
    }

    /**
     * Compares with the logged-in user's onlyId; TextUtils.equals also returns true when both
     * values are null.
     */
    public boolean isOwnProfile() {
        return TextUtils.equals(userId, UserInfo.ins().onlyId);
    }

    //发布的题目内容
    public void fetchTopics(boolean isLoadMore) {
        // Fifty topics per page for this user.
        ApiClient.getInstance().getUserTopics(pageIndex, 50, userId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String jsonStr) {
                PersonUpTzBean bean = JsonUtil.fromJson(jsonStr, PersonUpTzBean.class);

                // A parse failure or non-200 code leaves topicList and pageIndex unchanged.
                if (bean != null && bean.code == 200) {
                    if (!isLoadMore) {
                        topicList.clear();
                    }
                    if (bean.questionSubjectList != null) {
                        for (TzDataBean topic : bean.questionSubjectList) {
                            // Each topic's id is copied into subjectId because the row clicks and
                            // the menu open the topic by subjectId.
                            topic.subjectId = topic.id;
                        }
                        topicList.addAll(bean.questionSubjectList);
                    }

                    binding.llNo.setVisibility(topicList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }

                // These calls are reached for every response, whatever its code or parse result.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(int code, String wrong) {
                // Undoes the increment made by refreshPage so the failed page is requested again
                // next time.
                if (isLoadMore) {
                    pageIndex--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    // 收藏的题目列表
    public void fetchCollectionList() {
        // Loads the collection list with argument 2 and replaces topicList wholesale, with no
        // paging; pageIndex is not touched.
        ApiClient.getInstance().fetchTzList(2, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String jsonStr) {
                TzListBean result = JsonUtil.fromJson(jsonStr, TzListBean.class);
                if (result == null) {
                    return;
                }

                if (result.code == 200) {
                    // A missing list keeps the current rows, and the empty view is then judged on
                    // those.
                    if (result.commonSubjectCollectionList != null) {
                        topicList.clear();
                        topicList.addAll(result.commonSubjectCollectionList);
                    }

                    binding.llNo.setVisibility(topicList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();

                    // Unlike fetchTopics, these are only reached on a 200 code; an unparsed
                    // response returns before them.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFail(int code, String wrong) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Callable before onViewCreated: without a binding it only sets isRefresh; otherwise it
     * reloads page 0 at once.
     */
    public void refreshWhenReady() {
        if (binding == null) {
            isRefresh = true;
            return;
        }

        refreshPage(false);
    }

    public void showItemMenu(int position) {
        TzDataBean item = (TzDataBean) topicList.get(position);
        // A null entry at that index opens no menu.
        if (item == null) return;

        // 我发布的题目弹框
        TzhomeMoreDialog dialog = new TzhomeMoreDialog(getContext(), R.style.BottomDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.setMode(2);
        dialog.setRemoveVisible(true);
        dialog.setEditVisible(true);
        dialog.setData(item);

        dialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer rt) {
                // A result of 10 passes the topic's name, subjectId and userReward to
                // VipUtils.verifyAndUseTime with an empty completion callback; any other result
                // reloads page 0.
                if (rt == 10) {
                    VipUtils.getInstance().verifyAndUseTime(getActivity(), item.subjectName, item.subjectId, item.userReward, new SimpleCallback() {
                        @Override
                        public void onDone() {
                        }
                    });
                } else {
                    // 刷新列表
                    refreshPage(false);
                }
            }
        });

        dialog.show();
    }
}
