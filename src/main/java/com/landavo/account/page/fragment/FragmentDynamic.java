/*
 * Shows a paged, pull-to-refresh feed of community posts in a RecyclerView and splices ad
 * placeholder rows into it. onViewCreated restores the category and the hidden-post setting,
 * builds the list and loads page 0. Each reply to loadCommunityList either clears the rows or
 * appends to them, then inserts type 7 rows at configured positions and intervals. After that,
 * loadAdBanner adds one type 6 banner row per reload cycle, guarded by adInserted. Taps on rows
 * trigger follow, like, vote, block and delete requests, and their UI-thread callbacks edit the
 * shared list and notify the adapter. actionPosition and actionType are set on tap and read later
 * by onActivityResult and onEvent, so those late updates always land on the last tapped row.
 */
package com.landavo.account.page.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.CommunityListAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.ApkAdBanner;
import com.landavo.account.data.AuthorLabelBean;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.LikeBean;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_d_ssd;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.FragmentDynamicBinding;
import com.landavo.account.page.ComReportActivity;
import com.landavo.account.page.CommunityDetailActivity;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.tang.pai.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ActivityNav;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FragmentDynamic extends BaseFragment<FragmentDynamicBinding>  {
    /**
     * Holds both the posts and the inserted ad rows (total type 7 for interval and position ads, 6
     * for the banner). It is passed to the adapter in initViews, and every edit here is followed
     * by an adapter notify.
     */
    private List communityList = new ArrayList<>();
    public CommunityListAdapter adapter;
    private int pageIndex;  //分页码      加载更多时加一,刷新时归零
    private List labelRankList = new ArrayList();
    /**
     * Refilled in place by loadAuthorLabels and handed to the adapter in initViews.
     */
    private List communityLabelRank = new ArrayList();       //帖子标签排行
    private List commentLabelRank = new ArrayList();       //评论标签排行
    /**
     * Refilled by loadAdBanner whenever the banner reply has code 200. While it is non-empty, it
     * allows one type 6 row per reload cycle.
     */
    private List adBanners = new ArrayList();

    //参数
    private int category = 0;  //类别
    private String city = "";   //城市
    /**
     * Defaults to true and is overwritten in onViewCreated from the stored setting. It is sent
     * negated, as hideFlag, with every list request.
     */
    private boolean showHidden = true;  //显示隐藏文章
    private double latitude;
    private double longitude;
    private String radius;  //半径

    /**
     * Set to 6 or 7 just before a vote request. onActivityResult reads it later to decide which
     * counter to raise.
     */
    private int actionType; //顶或踩  6,7
    /**
     * Set on every row tap and child tap, so onActivityResult and the refresh_com_like event
     * update whichever row was tapped last.
     */
    private int actionPosition;

    /**
     * Lets loadAdBanner insert its banner row only once. Every full reload path (refresh, becoming
     * visible, list and login events) resets it to false first.
     */
    public boolean adInserted = false;

    /**
     * Keeps category 0, unless a recreated fragment's arguments give it back in onViewCreated.
     */
    public FragmentDynamic() {
    }

    /**
     * Puts the category into the arguments as well as the field. A fragment rebuilt through the
     * no-arg constructor then gets it back in onViewCreated.
     */
    public FragmentDynamic(int category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putInt("category", category);
        setArguments(args);
    }

    /**
     * Recursively adds a type 7 row every Consant.xinxiLiuInterval rows after startPostion.
     * Example with interval 5, start 0 and 12 rows: a row goes in at index 5 (13 rows). The next
     * call starts at 6 and inserts at 11 (14 rows). The call after that starts at 12, and since 14
     * is not greater than 17, it stops.
     */
    public void insertAdInterval(int startPostion) {
        if (communityList.size() > Consant.xinxiLiuInterval +startPostion ) {
            // An existing type 7 row at the slot is kept and not duplicated. Calling again after a
            // page is appended therefore only fills the new slots.
            if (communityList.size() > startPostion +  Consant.xinxiLiuInterval && ((CommunityBean.CommunityListBean) communityList.get( Consant.xinxiLiuInterval + startPostion)).getTotalType() != 7) {
                CommunityBean.CommunityListBean adItem = new CommunityBean.CommunityListBean();
                adItem.setTotalType(7);
                communityList.add( Consant.xinxiLiuInterval + startPostion, adItem);
            }
            // Moves past the slot and its ad row, so the next gap again counts the full interval
            // of posts.
            insertAdInterval(Consant.xinxiLiuInterval + startPostion + 1);
        }
    }

    /**
     * Turns the 1-based position strings in Consant.xinxiLiuPosiArr into type 7 rows, then
     * continues with interval ads from the last such index. The positions are applied in array
     * order to the list as it grows, so each later position counts the ads already added. Example
     * with {"3", "8"} and 10 posts: rows go in at index 2 and then index 7 (12 rows), last becomes
     * 7, and interval insertion starts at 7.
     */
    public void insertAdsAtPositions() {
        if (communityList == null || communityList.size() <= 0) return;
        int last = 0;
        if (Consant.xinxiLiuPosiArr != null && Consant.xinxiLiuPosiArr.length > 0) {
            for (int i = 0; i < Consant.xinxiLiuPosiArr.length; i++) {
                String positionStr = Consant.xinxiLiuPosiArr[i];
                // Blank entries are skipped, and non-numeric ones are logged in the catch below.
                // Neither changes last.
                if (TextUtils.isEmpty(positionStr)) continue;
                try {
                    int position = Integer.parseInt(positionStr);
                    int adPosition = position - 1;
                    // A position one past the end is still recorded as last even though nothing is
                    // inserted there, because insertion needs size strictly greater than the
                    // index.
                    if (communityList.size() >= adPosition) {
                        if (communityList.size() > adPosition && ((CommunityBean.CommunityListBean) communityList.get(adPosition)).getTotalType() != 7) {
                            CommunityBean.CommunityListBean adItem = new CommunityBean.CommunityListBean();
                            adItem.setTotalType(7);
                            communityList.add(adPosition, adItem);
                        }
                        last = adPosition;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // Interval ads are added only when a positive interval is configured. With 0, only the
        // fixed positions apply.
        if (Consant.xinxiLiuInterval > 0) {
            insertAdInterval(last);
        }
    }

    public void initViews() {
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);


        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        binding.homeRecyclerview.setItemAnimator(animator);

        // The adapter gets the post list, the three label lists, the banner list, the category and
        // this fragment.
        adapter = new CommunityListAdapter(getContext(), communityList, R.layout.item_community_list, labelRankList,
                communityLabelRank,commentLabelRank, category, adBanners, this);
        binding.homeRecyclerview.setAdapter(adapter);


        //删除列表某条数据
        adapter.setValueCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer position) {
                // Positions at or beyond the current size are ignored. Otherwise the row is
                // dropped, and the rows after it are told to rebind so their bound positions stay
                // correct.
                if (communityList.size() > position) {
                    communityList.remove(position.intValue());
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position + 1, communityList.size());
                }
            }
        });
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {    //外部整个item点击
                if (FragmentDynamic.this.adapter.getData().size() > position) { //防止越界报错
                    // Recorded before opening the detail screen, so a later refresh_com_like event
                    // updates this row's like state.
                    actionPosition = position;
                    Bundle mbundle = new Bundle();
                    mbundle.putString("id", ((CommunityBean.CommunityListBean) FragmentDynamic.this.adapter.getData().get(position)).getId());   //内容id
                    ActivityNav.start(getActivity(), CommunityDetailActivity.class, mbundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {   //外部item中内部好几个view点击
                // Recorded for every child view, before the branch on its id.
                actionPosition = position;
                switch (view.getId()) {
                    case R.id.tv_atten: //关注
                        if (FragmentDynamic.this.adapter.getData().size() > position) { //防止越界报错
                            String authorId = ((CommunityBean.CommunityListBean) FragmentDynamic.this.adapter.getData().get(position)).getAuthorId();
                            requestFollowAuthor(authorId);
                        }
                        break;
                    case R.id.home_image:
                        Bundle fbundle = new Bundle();
                        fbundle.putString("userId", ((CommunityBean.CommunityListBean) FragmentDynamic.this.adapter.getData().get(position)).getAuthorId());
                        break;
                    case R.id.ll_upvote: //点赞
                        likeCommunity(position);
                        break;
                    case R.id.ll_top: //顶
                        // A post already voted up (type 1) only shows a toast. Otherwise type 6 is
                        // stored for onActivityResult and the request is sent.
                        if (((CommunityBean.CommunityListBean) FragmentDynamic.this.adapter.getData().get(position)).getDingType() == 1) {
                            ToastUtil.postShort("每个贴子只能顶一次噢!");
                            break;
                        }
                        actionType = 6;
                        submitAdAction(6, position);
                        break;
                    case R.id.ll_trample: //踩
                        // Same rule for voting down: type 1 means already done, and otherwise type
                        // 7 is stored and sent.
                        if (((CommunityBean.CommunityListBean) FragmentDynamic.this.adapter.getData().get(position)).getCaiType() == 1) {
                            ToastUtil.postShort("每个贴子只能踩一次噢!");
                            break;
                        }
                        actionType = 7;
                        submitAdAction(7, position);
                        break;
                    case R.id.iv_more: //更多
                        showMorePopup(position);
                        break;
                }
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page, and the rows already loaded are kept.
                loadCommunityList(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the label rankings and re-allows the banner row before it
                // fetches page 0 again.
                loadAuthorLabels();
                adInserted = false;
                loadCommunityList(false);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, which matches the field's default.
        if (getArguments() != null) category = getArguments().getInt("category");

        String showHiddenString = AppUtils.getSetting("user_hide_key");
        if (!TextUtils.isEmpty(showHiddenString)) {
            // Only "0" means show hidden posts. Any other non-empty value hides them, and an empty
            // setting keeps the default of true.
            showHidden = "0".equals(showHiddenString) ? true:false;     //0为显示
        }
        initViews();
        // Runs after initViews, because the request callbacks use the binding and the adapter
        // created there.
        loadCommunityList(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Logger.logWarning(tag, "onHiddenChanged : " + hidden);
        // Each time the fragment becomes visible, it reloads from page 0 and allows the banner row
        // again.
        if (!hidden) {  //显示
            adInserted = false;
            loadCommunityList(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result whose extra "isRewardValidArrivde" is true applies the stored vote.
        // The row at actionPosition gets the same flag and counter change that a successful
        // submitAdAction makes.
        if (requestCode == 7710) {
            if (resultCode == Activity.RESULT_OK) {
                boolean rewardValidValue = data.getBooleanExtra("isRewardValidArrivde", false);
                if (rewardValidValue) {

                    if (actionType == 6) {  //加一
                        ((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).setDingType(1);
                        ((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).setDingTimes(((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).getDingTimes() + 1);
                    } else if (actionType == 7) {
                        ((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).setCaiType(1);
                        ((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).setCaiTimes(((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).getCaiTimes() + 1);
                    }
                    adapter.notifyItemChanged(actionPosition);
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdTaskInfo taskInfo) {
        Logger.logWarning(tag, "event >>" + taskInfo.getSource());
        // The event source string picks the action, and sources not listed here are ignored.
        switch (taskInfo.getSource()) {
            case "refresh_com_list": //刷新列表
                adInserted = false;
                loadCommunityList(false);
                break;
            case "refresh_com_like":    //点赞刷新
                // The value is stored as the like type. A value of 0 lowers userLike by one and
                // any other value raises it, so a userLike of 4 with value 1 becomes 5.
                if (adapter.getData().size() > actionPosition) { //防止越界报错
                    ((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).setLikeType(taskInfo.getValue());
                    if (taskInfo.getValue() == 0) {
                        ((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).setUserLike(((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).getUserLike() - 1);
                    } else {
                        ((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).setUserLike(((CommunityBean.CommunityListBean) adapter.getData().get(actionPosition)).getUserLike() + 1);
                    }
                    adapter.notifyItemChanged(actionPosition);
                }
                break;
            case "action_login_succes":    //登录后刷新数据
                adInserted = false;
                loadCommunityList(false);
                break;
        }
    }

    //更多操作
    private void showMorePopup(int position) {
        if (adapter.getData().size() <= position) { //防止越界报错
            return;
        }

        // The report action uses this bean captured at open time. Block, delete and follow use the
        // position instead.
        CommunityBean.CommunityListBean bean = (CommunityBean.CommunityListBean) adapter.getData().get(position);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_com_ivmore, null);
        Dialog dialog = DialogUtil.createDialog(getActivity(), view);

        LinearLayout ll_del = view.findViewById(R.id.ll_del);
        LinearLayout ll_atten = view.findViewById(R.id.ll_atten);
        LinearLayout ll_report = view.findViewById(R.id.ll_report);
        LinearLayout ll_lahei = view.findViewById(R.id.ll_lahei);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // The delete entry is shown only when the post's author id equals the current user's
        // onlyId.
        ll_del.setVisibility(TextUtils.equals(bean.getAuthorId(), UserInfo.ins().onlyId) ? View.VISIBLE: View.GONE);

        ll_lahei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Blocks the author of the row that was at this position when the popup opened.
                requestBlockAuthor(position);
            }
        });

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteCommunity(position);
            }
        });
        ll_atten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (FragmentDynamic.this.adapter.getData().size() > position) { //防止越界报错
                    String authorId = ((CommunityBean.CommunityListBean) FragmentDynamic.this.adapter.getData().get(position)).getAuthorId();
                    requestFollowAuthor(authorId);
                }
            }
        });
        ll_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), ComReportActivity.class);   //举报
                Bundle bundle = new Bundle();  //参数
                bundle.putString("communityId", bean.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    //顶或踩
    public void submitAdAction(int actionType, int position) {
        // Builds {"body":{"community":{"id":…,"adType":…}}} with the row's post id and 6 or 7.
        JSONObject root = new JSONObject();
        try {
            JSONObject body = new JSONObject();

            JSONObject community = new JSONObject();
            community.put("id", ((CommunityBean.CommunityListBean) adapter.getData().get(position)).getId());
            community.put("adType", actionType);
            body.put("community", community);
            root.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.getInstance().communityAction(root.toString(), new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                // The callbacks below run on the UI thread, so they may touch the adapter
                // directly.
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ResponseResult resultData = JsonUtil.fromJson(result, ResponseResult.class);
                if (resultData == null) {
                    return;
                }
                if (resultData.code == 200) {
                    // The type and row used are the ones passed in for this request.
                    if (actionType == 6) {  //加一
                        ((CommunityBean.CommunityListBean) adapter.getData().get(position)).setDingType(1);
                        ((CommunityBean.CommunityListBean) adapter.getData().get(position)).setDingTimes(((CommunityBean.CommunityListBean) adapter.getData().get(position)).getDingTimes() + 1);
                    } else if (actionType == 7) {
                        ((CommunityBean.CommunityListBean) adapter.getData().get(position)).setCaiType(1);
                        ((CommunityBean.CommunityListBean) adapter.getData().get(position)).setCaiTimes(((CommunityBean.CommunityListBean) adapter.getData().get(position)).getCaiTimes() + 1);
                    }
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    /**
     * 贴子列表
     */
    public void loadCommunityList(final boolean loadMore) {
        // When App_v_code is "1", paging is switched off: both spinners are closed and no request
        // is made. A plain refresh still goes through.
        if (loadMore && "1".equals(Consant.App_v_code)) {
            binding.rechargeDetailsSmart.finishRefresh();        //关闭刷新
            binding.rechargeDetailsSmart.finishLoadMore();          //关闭加载动画
            return;
        }

        // When loadMore is true, the page counter advances and the existing rows are kept, so the
        // new page is appended. When it is false, the counter goes back to 0 and the list is
        // cleared before the response is applied.
        if (loadMore) {
            pageIndex += 1;
        } else {
            pageIndex = 0;
        }

        RequestParams_a_comm params = new RequestParams_a_comm();
        // The page counter is sent as beginIndex, with a page size of 10.
        params.body.searchCriteria.beginIndex = pageIndex;
        params.body.searchCriteria.pageNum = 10;
        params.body.community.category = category;
        //不同大类开始不同
        if (category == 4) {
            params.body.community.latitude = latitude;
            params.body.community.longitude = longitude;
            params.body.community.radius = radius;
        } else if (category == 8) {
            params.body.community.latitude = latitude;
            params.body.community.longitude = longitude;
            if (!TextUtils.isEmpty(city)) {
                params.body.community.city = city.replaceAll("市", "");
            }
        }
        params.body.community.hideFlag = !showHidden;    //显示隐藏文章,注意不一样哦

        ApiClient.getInstance().getCommunityList(params, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                CommunityBean beanList = JsonUtil.fromJson(result, CommunityBean.class);

                // An unparsable reply undoes the page increment, so the next load-more asks for
                // the same page again.
                if(beanList == null) {
                    if (loadMore) {
                        pageIndex -= 1;
                    }
                    binding.rechargeDetailsSmart.finishRefresh();        //关闭刷新
                    binding.rechargeDetailsSmart.finishLoadMore();          //关闭加载动画
                    return;
                }

                if (beanList.getCode() == 200) {
                    // An empty page marks the footer as having no more data, and any non-empty
                    // page turns paging back on.
                    if (beanList.getCommunityList() == null || beanList.getCommunityList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }

                    // Rows are cleared only inside the code 200 branch, so a failed refresh leaves
                    // the old rows on screen.
                    if (!loadMore) {
                        communityList.clear();   //重新获取清除现有的数据
                    }
                    if (beanList.getCommunityList() != null) {
                        communityList.addAll(beanList.getCommunityList());
                        // Ad insertion runs over the whole list after each page. Slots that
                        // already hold a type 7 row are skipped.
                        insertAdsAtPositions();
                    }

                    // The empty-state view is shown only when the list holds no rows at all, ads
                    // included.
                    if (communityList.size() == 0) {
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNo.setVisibility(View.GONE);
                    }

                    adapter.setLocation(latitude, longitude);
                    adapter.notifyDataSetChanged();
                } else if (loadMore) {
                    pageIndex -= 1;
                }

                // The banner is requested after every parsed reply, whatever its code.
                loadAdBanner();

                // Both spinners are closed whether this was a refresh or a load-more, since only
                // one of them is running.
                binding.rechargeDetailsSmart.finishRefresh();        //关闭刷新
                binding.rechargeDetailsSmart.finishLoadMore();          //关闭加载动画
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // A failed load-more undoes the increment, so the same page is asked for next
                // time.
                if (loadMore) {
                    pageIndex -= 1;
                }
                binding.rechargeDetailsSmart.finishRefresh();        //关闭刷新
                binding.rechargeDetailsSmart.finishLoadMore();          //关闭加载动画
            }
        });
    }

    // 广告横幅
    public void loadAdBanner() {
        // Banners are not fetched when App_v_code is "1".
        if ("1".equals(Consant.App_v_code)) return;
        ApiClient.getInstance().getAdBanner(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ApkAdBanner bean = JsonUtil.fromJson(result, ApkAdBanner.class);

                if(bean == null) return;

                // A non-200 reply keeps the earlier banners, so a banner row can still be inserted
                // from them below.
                if (bean.code == 200) {
                    adBanners.clear();
                    adBanners.addAll(bean.data);
                }
                if (communityList != null && !adInserted && adBanners.size() > 0) {
                    adInserted = true;
                    CommunityBean.CommunityListBean listBean = new CommunityBean.CommunityListBean();
                    listBean.setTotalType(6);
                    // The banner row goes in at index 2 when there are at least 3 rows, and at the
                    // end otherwise. With 2 rows it lands at index 2, and so does the notified
                    // index.
                    if (communityList.size() >= 3) {
                        communityList.add(2, listBean);
                        adapter.notifyItemRangeInserted(2, 1);
                    } else {
                        communityList.add(listBean);
                        adapter.notifyItemRangeInserted(communityList.size() - 1, 1);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });

    }

    //关注
    private void requestFollowAuthor(final String authorId) {
        RequestParams_a_comm param = new RequestParams_a_comm();
        param.body.community.authorId = authorId;
        ApiClient.getInstance().followUser(param, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                UserAttentionBean resultBean = JsonUtil.fromJson(result, UserAttentionBean.class);
                if (resultBean == null) {
                    return;
                }

                if (resultBean.getCode() == 200) {  //关注成功
                    // Every row by the followed author gets the new attention type, not only the
                    // tapped one. The whole list is then redrawn.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (authorId.equals(((CommunityBean.CommunityListBean) adapter.getData().get(i)).getAuthorId())) {
                            ((CommunityBean.CommunityListBean) adapter.getData().get(i)).setAttentionType(resultBean.getAttention().getAttentionType());
                        }
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // A non-200 reply shows the server's message and leaves the rows as they were.
                    ToastUtil.postShort(resultBean.getResMsg());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    //点赞
    private void likeCommunity(final int position) {
        RequestParams_a_comm param = new RequestParams_a_comm();
        // The post is captured at tap time, so the reply updates this post even if rows have moved
        // since.
        final CommunityBean.CommunityListBean item = (CommunityBean.CommunityListBean) adapter.getData().get(position);
        param.body.community.id = item.getId();
        param.body.community.authorId = item.getAuthorId();
        ApiClient.getInstance().likeCommunity(param, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                LikeBean resultBean = JsonUtil.fromJson(result, LikeBean.class);
                if (resultBean == null) {
                    return;
                }

                if (resultBean.getCode() == 200) {
                    item.setLikeType(resultBean.getLikeType());
                    // A like type of 1 adds one like, and anything else removes one, on the post
                    // captured at click time.
                    if (resultBean.getLikeType() == 1) {
                        item.setUserLike(item.getUserLike() + 1);
                    } else {
                        item.setUserLike(item.getUserLike() - 1);
                    }
                    // The current index is looked up for the notify. If the post is gone, for
                    // example after a reload, nothing is redrawn.
                    int idx = adapter.getData().indexOf(item);
                    if (idx >= 0) {
                        adapter.notifyItemChanged(idx);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    //拉黑
    private void requestBlockAuthor(final int position) {
        RequestParams_d_ssd param = new RequestParams_d_ssd();

        // The author of the row at this position is the one sent for blocking.
        param.body.nleeUser.onlyId = ((CommunityBean.CommunityListBean) adapter.getData().get(position)).getAuthorId();
        ApiClient.getInstance().blockUser(param, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ResponseResult resultBean = JsonUtil.fromJson(result, ResponseResult.class);
                if (resultBean == null) {
                    return;
                }

                if (resultBean.code == 200) {
                    ToastUtil.postShort("拉黑成功");
                    // After a successful block, the list is reloaded from page 0 and replaces the
                    // current rows.
                    loadCommunityList(false);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    /**
     * 标签排行
     */
    public void loadAuthorLabels() {
        // Called only on pull-to-refresh. Both rankings are cleared and refilled in place, so the
        // list objects given to the adapter stay the same.
        ApiClient.getInstance().getAuthorLabels(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                AuthorLabelBean beanList = JsonUtil.fromJson(result, AuthorLabelBean.class);

                if(beanList == null) return;

                if (beanList.getCode() == 200) {
                    communityLabelRank.clear();
                    communityLabelRank.addAll(beanList.getCommunityLabelRank());
                    commentLabelRank.clear();
                    commentLabelRank.addAll(beanList.getCommentLabelRank());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    @Override
    public FragmentDynamicBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, as the fragment host adds the view itself.
        return FragmentDynamicBinding.inflate(inflater, container,  false);
    }

    /**
     * The loading dialog stays up until the request succeeds or fails, and both callbacks dismiss
     * it.
     */
    private void deleteCommunity(final int position) {
        loadingDialog.updateMessage("删除中...");
        loadingDialog.show();
        RequestParams_a_comm param = new RequestParams_a_comm();
        // The post is captured now, so a shifted list does not make the success handler remove a
        // different row.
        final CommunityBean.CommunityListBean item = (CommunityBean.CommunityListBean) adapter.getData().get(position);
        param.body.community.id = item.getId();
        ApiClient.getInstance().deleteCommunity(param, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                ResponseResult resultBean = JsonUtil.fromJson(result, ResponseResult.class);
                if (resultBean == null) {
                    return;
                }

                if (resultBean.code == 200) {
                    // The post captured when the menu opened is looked up again by its current index.
                    int idx = adapter.getData().indexOf(item);
                    if (idx < 0) {
                        return;
                    }
                    adapter.remove(idx);
                    adapter.notifyItemRemoved(idx);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                loadingDialog.dismiss();
                // On failure the server's error text is shown and the row is kept.
                ToastUtil.postShort(errMsg);
            }
        });
    }
}
