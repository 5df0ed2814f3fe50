/*
 * Shows one kind of home search result (groups, questions, users or classes, picked by searchType)
 * in a pull-to-refresh list. The type is fixed when the fragment is built, kept in its arguments,
 * and read back in onViewCreated before setupList builds an adapter over either topicList or
 * classList. Outside callers change keyword, sortMode or subjectFilter through search, sortByTime
 * and sortByCount, which reload only once the view exists and only in the fragment whose type
 * matches. loadSearchResults routes class searches to searchClasses and the rest to one home
 * search request, and both drop replies whose query has since changed.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.ClassHomeSearchBean;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.Global;
import com.landavo.account.data.HomeTzSearchBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.ClassSearchItemBinding;
import com.landavo.account.databinding.HomeTzSearchFragmentBinding;
import com.landavo.account.databinding.ItemSearchTzBinding;
import com.landavo.account.page.PagePersonHome;
import com.landavo.account.page.TiDetailActivity;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 首页搜索出来的题组 和题目
 */
public class FragmentHomeTzSearch extends BaseFragment<HomeTzSearchFragmentBinding> {
    /**
     * Decides three things: which row layout setupList builds, which request loadSearchResults
     * sends, and the type number sent to the server, which is this value plus one.
     */
    public int searchType = 0; //0题组 1题目 2用户 3班级
    /**
     * Holds TmBean rows for types 0 to 2; the adapter reads this same list through getItems, so
     * each change to it must be followed by an adapter notify.
     */
    public List topicList = new ArrayList<>();
    public RecycleOneItemAdapter adapter;
    /**
     * Holds ClassInfoBean rows for type 3; joinClass finds a row in it by object identity after a
     * join request.
     */
    public List classList = new ArrayList<>();
    /**
     * Set when refresh() runs before the view exists, so that onViewCreated can run the load that
     * was put off.
     */
    public boolean pendingRefresh = false;
    /**
     * An empty keyword makes either load path clear its list and show the empty view without
     * sending any request; the same value drives highlighting in the rows.
     */
    public String keyword = "";
    /**
     * Sent as the sort value for groups and questions, mapped to 1 or 0 for classes, and sent in
     * place of the subject filter for users.
     */
    public int sortMode = 0;
    public int subjectFilter = 0;

    /**
     * Android recreates fragments through the no-argument constructor; onViewCreated then takes
     * searchType back from the arguments.
     */
    public FragmentHomeTzSearch() {
    }

    /**
     * Writes the type into the arguments as well as the field, because a fragment rebuilt through
     * the no-argument constructor gets it back only from the arguments.
     */
    public FragmentHomeTzSearch(int type) {
        searchType = type;
        Bundle args = new Bundle();
        args.putInt("searchType", type);
        setArguments(args);
    }

    /**
     * The keyword is stored even while the view is missing, so a later load uses it; callers may
     * send the same call to every tab, and only the tab whose type matches reloads.
     */
    public void search(String kw, int type) {
        keyword = kw;
        if (binding == null) return;
        if (type == searchType) {
            loadSearchResults();
        }
    }

    /**
     * Same pattern as search: the mode is always stored, but only the matching tab with a live
     * view reloads.
     */
    public void sortByTime(int mode, int type) {
        sortMode = mode;
        if (binding == null) return;
        if (type == searchType) {
            loadSearchResults();
        }
    }

    /**
     * Only group and class tabs take the filter at all; question and user tabs leave subjectFilter
     * untouched.
     */
    public void sortByCount(int gradeId, int type) {
        if (searchType == 0 || searchType == 3) {
            subjectFilter = gradeId;
            if (binding == null) return;
            if (type == searchType) {
                loadSearchResults();
            }
        }
    }

    /**
     * Before the view exists nothing can be drawn, so the load is only marked as pending here.
     */
    public void refresh() {
        if (binding == null) {
            pendingRefresh = true;
            return;
        }
        loadSearchResults();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(AdTaskInfo info) {
        // Only the group tab reloads on a collect event, so the collection counts shown in its
        // rows stay current.
        Logger.logWarning(tag, "event >>" + info.getSource());
        switch (info.getSource()) {
            case "action_COLLECT_TZ":
                if (searchType == 0)
                    loadSearchResults();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it reloads with the current keyword, sort and
        // filter.
        if (!hidden) {
            loadSearchResults();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type must be read back before setupList, which picks the adapter and row layout from
        // it.
        if (getArguments() != null) searchType = getArguments().getInt("searchType");
        setupList();
        if (pendingRefresh) {
            loadSearchResults();
        }
    }


    /**
     * Like the topic path, an empty keyword clears the rows and stops both refresh indicators
     * instead of querying.
     */
    public void searchClasses() {
        if (TextUtils.isEmpty(keyword)) {
            classList.clear();
            binding.llNo.setVisibility(classList.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            binding.rechargeDetailsSmart.finishRefresh();
            binding.rechargeDetailsSmart.finishLoadMore();
            return;
        }
        // The server flags are the reverse of the fields: sortMode 0 sends 1 and any other mode
        // sends 0; subjectFilter 0 sends 1 and any other value sends 0.
        int sortVal = (sortMode == 0 ? 1 : 0);
        int filterVal = subjectFilter == 0 ? 1 : 0;
        // Takes a snapshot of the query so the reply can be compared with the fields as they stand
        // when it arrives.
        final String kw = keyword;
        final int sort = sortMode;
        final int filter = subjectFilter;
        ApiClient.getInstance().searchClass(keyword, sortVal, filterVal, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                // The indicators are stopped before the staleness check, so they stop even when
                // the reply is dropped.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                // For example, if "ab" is searched and then "abc", a reply for "ab" that arrives
                // late is ignored and does not overwrite the newer rows.
                if (!TextUtils.equals(kw, keyword) || sort != sortMode || filter != subjectFilter) return;
                ClassHomeSearchBean bean = JsonUtil.fromJson(s, ClassHomeSearchBean.class);
                if (bean == null) return;
                if (bean.code == 200) {
                    // A null list keeps the earlier rows, but the empty view and adapter are still
                    // updated.
                    if (bean.classInfoList != null) {
                        classList.clear();
                        classList.addAll(bean.classInfoList);
                    }
                    binding.llNo.setVisibility(classList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * 高亮显示输入框内容 模糊查找变色
     */
    public SpannableStringBuilder highlightKeyword(String text, String keyword) {
        // Empty text gives an empty builder; an empty keyword gives the text with no colour.
        if (TextUtils.isEmpty(text)) return new SpannableStringBuilder();
        if (TextUtils.isEmpty(keyword)) return new SpannableStringBuilder(text);

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // Starting at -1 works because String.indexOf treats a negative start as 0.
        int index = -1;
        while (index < text.length()) {
            index = text.indexOf(keyword, index);
            if (index >= 0) {
                ForegroundColorSpan highlightSpan = new ForegroundColorSpan(
                        getContext().getColor(R.color._ff5959));
                builder.setSpan(highlightSpan, index, index + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching resumes after the whole match, so matches never overlap: "aaa" with
                // keyword "aa" colours only the first two characters. Matching is exact and
                // case-sensitive; "math(m1)" with "m" colours positions 0 and 5.
                index = index + keyword.length();
            } else {
                break;
            }
        }

        return builder;
    }

    @Override
    public HomeTzSearchFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return HomeTzSearchFragmentBinding.inflate(inflater, container, false);
    }

    public void setupList() {
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Class results use their own row layout; the other three types share one layout and vary
        // in bindItem.
        if (searchType == 3) {
            adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
                @Override
                public List getItems() {
                    return classList;
                }

                @Override
                public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                    ClassSearchItemBinding itemBinding = (ClassSearchItemBinding) holder.binding;
                    ClassInfoBean item = (ClassInfoBean) classList.get(position);
                    if (TextUtils.isEmpty(item.classImg)) {
                        itemBinding.imgHead.setImageResource(R.mipmap.ic_launcher);
                    } else {
                        ImageLoader.loadWithPlaceholder(item.classImg, itemBinding.imgHead);
                    }
                    // Only status 1 shows the filled join button; the click listener below ignores
                    // taps for 0 and 2.
                    switch (item.joinStatus) {
                        case 0://已经加入
                            itemBinding.tvClassAdd.setText("已加入");
                            itemBinding.tvClassAdd.setTextColor(Color.parseColor("#8C8C8C"));
                            itemBinding.tvClassAdd.setBackground(null);
                            break;
                        case 1://未加入
                            itemBinding.tvClassAdd.setText("加入");
                            itemBinding.tvClassAdd.setTextColor(Color.WHITE);
                            itemBinding.tvClassAdd.setBackgroundResource(R.drawable.blue_14_radius_bg);
                            break;
                        case 2://申请中
                            itemBinding.tvClassAdd.setText("申请中");
                            itemBinding.tvClassAdd.setTextColor(Color.parseColor("#EBA461"));
                            itemBinding.tvClassAdd.setBackground(null);
                            break;
                    }
                    // The class code is part of the title, so a keyword that matches the code is
                    // highlighted as well.
                    String title = item.className + "(" + item.classCode + ")";
                    itemBinding.tvName.setText(
                            highlightKeyword(title, keyword));

                    itemBinding.tvMateNum.setText("同学:" + item.memberCount);
                    itemBinding.tvTzNum.setText("题组:" + item.subjectCount);
                    // The listener is set again on every bind, replacing the one left by the
                    // recycled row, and it holds this row's item and position.
                    itemBinding.tvClassAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.joinStatus == 0 || item.joinStatus == 2)
                                return;
                            joinClass(item, position);
                        }
                    });
                }

                @Override
                public ClassSearchItemBinding createBinding(ViewGroup parent) {
                    return ClassSearchItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
                }
            });
        } else {
            adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
                @Override
                public List getItems() {
                    return topicList;
                }

                @Override
                public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                    ItemSearchTzBinding itemBinding = (ItemSearchTzBinding) holder.binding;
                    TmBean tmBean = (TmBean) topicList.get(position);
                    // The avatar is hidden first because holders are reused across rows; only the
                    // user branch shows it again.
                    itemBinding.imgHead.setVisibility(View.GONE);
                    switch (searchType) {
                        case 0:
                            // For example qNum 12 and collectionTimes 3 give "共12道题 3人收藏", with
                            // the formatted update time appended only when present.
                            String subjectName = "共" + tmBean.qNum + "道题";
                            subjectName += " " + tmBean.collectionTimes + "人收藏";
                            if (!TextUtils.isEmpty(tmBean.updateTime)) {
                                subjectName += " " + AppUtils.formatDate(tmBean.updateTime);
                            }
                            itemBinding.content.setText(subjectName);
                            if (!TextUtils.isEmpty(tmBean.subjectName)) {
                                itemBinding.name.setText(highlightKeyword(tmBean.subjectName, keyword));
                            }
                            break;
                        case 1:
                            String gradeName = "";
                            // The chapter and date are each added only when non-empty, so the line
                            // may be blank.
                            if (!TextUtils.isEmpty(tmBean.chapter)) {
                                gradeName += tmBean.chapter + " ";
                            }
                            if (!TextUtils.isEmpty(tmBean.updateTime)) {
                                gradeName += AppUtils.formatDate(tmBean.updateTime);
                            }
                            itemBinding.name.setText(highlightKeyword(tmBean.question, keyword));
                            itemBinding.content.setText(gradeName);
                            break;
                        case 2:
                            itemBinding.imgHead.setVisibility(View.VISIBLE);
                            itemBinding.name.setText(highlightKeyword(tmBean.userName, keyword));
                            ImageLoader.loadAvatar(tmBean.headImg, itemBinding.imgHead);
                            itemBinding.content.setText("上传" + tmBean.uploadSubjectTimes + "题组 " + tmBean.collectionTimes + "人关注");
                            break;
                    }


                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //题组
                            if (searchType == 0) {
                                // Guests are stopped by checkGuestLogin before the group detail
                                // page opens.
                                if (MainActivity.checkGuestLogin(getActivity())) return;
                                TopicInfoAct.launcher.start(getActivity(), tmBean.id);
                            } else if (searchType == 1) {
                                Intent intent = new Intent(getActivity(), TiDetailActivity.class);
                                // The whole TmBean goes into the intent, so the detail page gets
                                // the row's data without another lookup.
                                intent.putExtra("data", tmBean);
                                getActivity().startActivity(intent);
                            } else if (searchType == 2) {
                                Intent intent = new Intent(getActivity(), PagePersonHome.class);
                                intent.putExtra("userId", tmBean.onlyId);
                                startActivity(intent);
                            }
                        }
                    });
                }

                @Override
                public ItemSearchTzBinding createBinding(ViewGroup parent) {
                    return ItemSearchTzBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
                }
            });
        }

        binding.recyclerView.setAdapter(adapter);

        // Loading more is switched off; the listener below only stops the indicators if it is ever
        // triggered.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadSearchResults();
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * position is the row index at the time of the tap; after success the row is found again by
     * classInfo, since the list may have changed, and only that row is redrawn.
     */
    public void joinClass(ClassInfoBean classInfo, int position) {
        // A null class sends no request.
        if (classInfo == null) return;
        ApiClient.getInstance().applyJoinClass(classInfo.classCode, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                ResponseResult result = JsonUtil.fromJson(s, ResponseResult.class);
                if (result == null) return;
                if (result.code == 200) {
                    ToastUtil.postShort("已申请");
                    // Changing the status locally makes the row show the applying state, and its
                    // button then ignores taps, without another search.
                    classInfo.joinStatus = 2;
                    int idx = classList.indexOf(classInfo);
                    if (idx >= 0) adapter.notifyItemChanged(idx);
                } else {
                    // A failed code shows the server message, or a retry prompt when that message
                    // is empty.
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.postShort(errMsg);
            }
        });
    }

    /**
     * 搜索
     */
    public void loadSearchResults() {
        // Class search uses its own request and reply type.
        if (searchType == 3) {
            searchClasses();
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            topicList.clear();
            binding.llNo.setVisibility(topicList.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            binding.rechargeDetailsSmart.finishRefresh();
            binding.rechargeDetailsSmart.finishLoadMore();
            return;
        }

        int goodsId = Global.ins().getGoodsPid(1);

        // Copies of the fields are adjusted per type so the stored values stay unchanged. Type 0
        // sends both as they are; type 1 with sortMode 1 and subjectFilter 5 sends sort 1 and
        // subject 0; type 2 with the same values sends sort 0 and subject 1.
        int sortQuery = sortMode;
        int subjectQuery = subjectFilter;

        if (searchType == 2) {
            sortQuery = 0;
        }
        if (searchType == 1) {
            subjectQuery = 0;
        } else if (searchType == 2) {
            subjectQuery = sortMode;
        }

        final String kw = keyword;
        final int sort = sortMode;
        final int filter = subjectFilter;
        // searchType + 1 maps the local types 0, 1 and 2 to server values 1, 2 and 3.
        ApiClient.getInstance().homeSearch(goodsId, keyword, searchType + 1, -1, sortQuery, subjectQuery, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                // As in searchClasses, a reply to an older keyword, sort or filter is dropped
                // after the indicators stop.
                if (!TextUtils.equals(kw, keyword) || sort != sortMode || filter != subjectFilter) return;
                HomeTzSearchBean bean = JsonUtil.fromJson(s, HomeTzSearchBean.class);
                if (bean == null) return;
                if (bean.code == 200) {
                    // A null result keeps the earlier rows while the empty view and adapter still
                    // update.
                    if (bean.result != null) {
                        topicList.clear();
                        topicList.addAll(bean.result);
                    }
                    binding.llNo.setVisibility(topicList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });

    }

}
