/*
 * Builds a home tab with a banner carousel and three server-backed lists: a horizontal person
 * list, a three-row horizontal class grid and a vertical tz list. Each list has a sort index that
 * a tap cycles. A sort change, a pull-to-refresh, an event or becoming visible reloads from page
 * 0. Scrolling near the end of the person or class list, or pulling up on the tz list, fetches the
 * next page. Every loader remembers the sort it asked for, drops replies whose sort no longer
 * matches, and steps its page counter back when a "more" request fails. Banners come from two
 * chained requests: the banner list, then a config whose totals are merged into some banners
 * before display.
 */
package com.landavo.account.page.fragment;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.HomeBannerAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.ClassHomeSearchBean;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.FragmentBYhBean;
import com.landavo.account.data.JfConfigBean;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.TzMeBean;
import com.landavo.account.data.TzUploadBanner;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.databinding.FragmentBNewBinding;
import com.landavo.account.databinding.FragmentBReclassItemBinding;
import com.landavo.account.databinding.FragmentBRetzItemBinding;
import com.landavo.account.databinding.FragmentBYhItemBinding;
import com.landavo.account.page.ClassDetailActivity;
import com.landavo.account.page.ClassSimpleDetailActivity;
import com.landavo.account.page.HomeTzSearchActivity;
import com.landavo.account.page.PagePersonHome;
import com.landavo.account.page.TzActivity;
import com.landavo.account.page.WelfareActivity;
import com.landavo.account.page.camera.ActivityTakePhoto;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.util.ActivityNav;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.BannerActions;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import app.dialog.DescDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

public class FragmentBNew extends BaseFragment<FragmentBNewBinding> {

    /**
     * Built in setupListeners over bannerList. loadBanners refills that same list in place rather
     * than swapping in a new one.
     */
    public HomeBannerAdapter bannerAdapter;
    /**
     * The banner click handler indexes this list by the clicked position, so it must hold the same
     * items the carousel shows.
     */
    public List<TzUploadBanner.BannerListBean> bannerList = new ArrayList<>();


    /**
     * Inflates with attachToRoot false, leaving attachment of the view to the fragment machinery.
     */
    @Override
    public FragmentBNewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBNewBinding.inflate(inflater, container, false);
    }

    private void onTzClick(View view) {
        ActivityNav.start(getContext(), TzActivity.class);
    }

    /**
     * The increment-then-modulo wraps the index over the two person tabs (0, 1, 0, ...). Labels
     * update before the reload so the new sort shows at once. Any reply still in flight for the
     * old sort is then dropped by the check in loadPersonList.
     */
    private void onPersonSortClick(View view) {
        personTabIndex = ++personTabIndex % personTabs.length;
        refreshSortLabels();
        loadPersonList(false);
    }

    /**
     * Cycles over three class tabs, 0 → 1 → 2 → 0, then reloads page 0 with the new index.
     */
    private void onClassSortClick(View view) {
        classTabIndex = ++classTabIndex % classTabs.length;
        refreshSortLabels();
        loadClassList(false);
    }

    /**
     * Cycles over four tz tabs. The index starts at 1, so taps go 1 → 2 → 3 → 0 → 1.
     */
    private void onTzSortClick(View view) {
        tzTabIndex = ++tzTabIndex % tzTabs.length;
        refreshSortLabels();
        loadTzList(false);
    }

    /**
     * Each tab index must stay below its array's length: refreshSortLabels indexes these arrays
     * directly, and the bindItem methods branch on the same index values.
     */
    public String[] personTabs = new String[]{"刷题", "关注"};
    public String[] classTabs = new String[]{"同学", "使用", "最新"};
    public String[] tzTabs = new String[]{"刷题", "最新", "收藏", "销量"};
    public int personTabIndex = 0;
    public int classTabIndex = 0;
    /**
     * The tz list starts on index 1, so its first load uses sort 1 and its rows show create times.
     */
    public int tzTabIndex = 1;


    /**
     * Calls setupAdapters first, so the adapters exist before any scroll or refresh listener can
     * trigger a load that notifies them.
     */
    public void setupListeners() {
        setupAdapters();
        binding.imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkGuestLogin returns true the tap is dropped. Otherwise onCameraClick
                // still checks the camera permission before opening the camera.
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                onCameraClick();
            }
        });
        binding.tvWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), WelfareActivity.class);
            }
        });
        // Pull-to-refresh reloads all three lists from page 0. Only loadTzList calls
        // finishRefresh, so the header closes when the tz reply or failure arrives.
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPersonList(false);
                loadClassList(false);
                loadTzList(false);
            }
        });
        // Pull-up paging applies to the tz list only. The person and class lists page through
        // their own scroll listeners below.
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadTzList(true);
            }
        });
        // The cast matches the LinearLayoutManager set in setupAdapters. Example: with 20 items
        // and last visible position 17, num = 20 - 17 - 1 = 2, which meets the threshold and asks
        // for the next page. findFirstVisibleItemPosition returns -1 while nothing is laid out,
        // and the firstPosition >= 0 test skips that state.
        binding.recyclerViewYh.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();  // 获取总数量
                int firstPosition = layoutManager.findFirstVisibleItemPosition();  // 获取可见的第一项的位置
                int lastPosition = layoutManager.findLastVisibleItemPosition();  // 获取可见的最后一项的位置

                int num = itemCount - lastPosition - 1; // 计算滚动到底部需要滚动的item数量

                // personLoading blocks repeat requests while one is out. After a page with zero
                // users it stays true, so further scrolling stops asking until a reload from page
                // 0 returns rows.
                if (!personLoading) {
                    if (num <= 2 && firstPosition >= 0) {
                        Logger.logWarning(tag, "load more >>");
                        personLoading = true;
                        loadPersonList(true);
                    }
                }
            }
        });
        // The grid has three rows, so a threshold of 6 is two columns. Example: 21 items with last
        // visible 14 gives num = 21 - 14 - 1 = 6, which requests the next page. classLoading
        // guards repeats the same way personLoading does.
        binding.recyclerViewClass.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();  // 获取总数量
                int firstPosition = layoutManager.findFirstVisibleItemPosition();  // 获取可见的第一项的位置
                int lastPosition = layoutManager.findLastVisibleItemPosition();  // 获取可见的最后一项的位置

                int num = itemCount - lastPosition - 1; // 计算滚动到底部需要滚动的item数量

                if (!classLoading) {
                    if (num <= 6 && firstPosition >= 0) {
                        classLoading = true;
                        loadClassList(true);
                    }
                }
            }
        });
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are kept out of search by the same check as the camera and welfare taps.
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), HomeTzSearchActivity.class);
            }
        });
        // Each sort button calls its own handler, which cycles one index and reloads only that
        // list.
        binding.llTz.setOnClickListener(v -> onTzClick(v));
        binding.llYhSort.setOnClickListener(v -> onPersonSortClick(v));
        binding.llBjSort.setOnClickListener(v -> onClassSortClick(v));
        binding.llTzSort.setOnClickListener(v -> onTzSortClick(v));

        // The adapter starts over an empty bannerList. Items appear only after loadBannerList and
        // loadBanners succeed.
        bannerAdapter = new HomeBannerAdapter(getContext(), bannerList);
        binding.banner.setAdapter(bannerAdapter);
        //设置是否允许循环
        binding.banner.isAutoLoop(true);
        //设置方向（HORIZONTAL(0)横向|VERTICAL(1)纵向）
        binding.banner.setOrientation(Banner.HORIZONTAL);
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        // Looks the clicked banner up in bannerList by position and hands it, with the activity,
        // to the BannerActions singleton, which decides what the click does.
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                TzUploadBanner.BannerListBean bannerData = bannerList.get(position);
                Logger.logWarning(tag, "banner click >>" + position);

                // 点击banner事件处理
                BannerActions.getInstance().onBannerClick(getActivity(), bannerData);
            }
        });
        // Starts the carousel even while it is still empty. loadBanners calls start again after
        // setting data.
        binding.banner.start();
    }

    /**
     * Builds three RecycleOneItemAdapter instances whose providers return the fragment's live
     * lists. This class only clears and appends to those lists and never replaces them, so each
     * provider always sees current data.
     */
    public void setupAdapters() {
        // A horizontal linear layout, which the person scroll listener's LinearLayoutManager cast
        // relies on.
        binding.recyclerViewYh.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerViewYh.setItemAnimator(new DefaultItemAnimator());
        personAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List<?> getItems() {
                return personList;
            }

            @Override
            public FragmentBYhItemBinding createBinding(@NonNull ViewGroup parent) {
                return FragmentBYhItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(@NonNull RecycleOneItemAdapter.OneVH vh, int position) {
                FragmentBYhItemBinding itemBinding = (FragmentBYhItemBinding) vh.binding;
                FragmentBYhBean.NleeUserListBean item = personList.get(position);

                // Reads personTabIndex at bind time, not the tab the rows were fetched with. Tab 0
                // shows collectionTimes and any other tab shows total, both through formatCountW.
                if (personTabIndex == 0) {
                    itemBinding.imgType.setImageResource(R.mipmap.icon_homeb_wenziti);
                    itemBinding.tvNum.setText(AppUtils.formatCountW(item.collectionTimes));
                } else {
                    itemBinding.imgType.setImageResource(R.mipmap.icon_homeb_gz);
                    itemBinding.tvNum.setText(AppUtils.formatCountW(item.total));
                }
                ImageLoader.loadAvatar(item.headImg, itemBinding.imgHead);
                // attention == 1 draws icon_homeb_jiahao and every other value draws icon_fb2_gz.
                // toggleAttention rewrites this field from the server's answer.
                itemBinding.imgAdd.setImageResource(item.attention == 1 ? R.mipmap.icon_homeb_jiahao : R.mipmap.icon_fb2_gz);
                itemBinding.tvNick.setText(item.userName);
                // The lambdas capture this bind's item, so a recycled holder gets fresh listeners
                // on each bind.
                itemBinding.imgAdd.setOnClickListener(v -> onAttentionClick(item, position, v));
                itemBinding.imgHead.setOnClickListener(v -> onAvatarClick(item, v));
            }

            private void onAttentionClick(FragmentBYhBean.NleeUserListBean item, int position, View v) {
                // Guests cannot follow. For everyone else the request goes to toggleAttention.
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                toggleAttention(item, position);
            }

            private void onAvatarClick(FragmentBYhBean.NleeUserListBean item, View v) {
                // Opens the user's page with onlyId under the "userId" extra. This tap has no
                // guest check.
                Intent intent = new Intent(getActivity(), PagePersonHome.class);
                intent.putExtra("userId", item.onlyId);
                startActivity(intent);
            }
        });
        binding.recyclerViewYh.setAdapter(personAdapter);

        // With a horizontal GridLayoutManager of span 3, positions fill each column top to bottom,
        // so positions 0 to 2 form the first column.
        binding.recyclerViewClass.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewClass.setItemAnimator(new DefaultItemAnimator());
        classAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List<?> getItems() {
                return classList;
            }

            @Override
            public FragmentBReclassItemBinding createBinding(@NonNull ViewGroup parent) {
                return FragmentBReclassItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(@NonNull RecycleOneItemAdapter.OneVH vh, int position) {
                FragmentBReclassItemBinding itemBinding = (FragmentBReclassItemBinding) vh.binding;
                ClassInfoBean item = classList.get(position);

                // Positions 0 to 2 show a rank image and later ones show the rank number, position
                // + 1. Example: position 3 shows "4". The else branch below sets the third image,
                // and for position 3 and later that image is hidden anyway.
                itemBinding.imgRank.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
                itemBinding.tvRank.setVisibility(position >= 3 ? View.VISIBLE : View.GONE);
                if(position == 0){
                    itemBinding.imgRank.setImageResource(R.mipmap.icon_homeb_tuijian1);
                }else if(position == 1){
                    itemBinding.imgRank.setImageResource(R.mipmap.icon_homeb_tuijian2);
                }else{
                    itemBinding.imgRank.setImageResource(R.mipmap.icon_homeb_tuijian3);
                }

                // TextUtils.isEmpty treats null as empty, so a missing classImg falls back to
                // ic_launcher instead of a load.
                if (TextUtils.isEmpty(item.classImg)) {
                    itemBinding.imgHead.setImageResource(R.mipmap.ic_launcher);
                } else {
                    ImageLoader.loadWithPlaceholder(item.classImg, itemBinding.imgHead);
                }
                // Tab 0 shows memberCount, tab 1 shows collectionTimes, and every other index
                // falls to the create-time branch.
                if (classTabIndex == 0) {
                    itemBinding.tvTitle.setText("同学:");
                    itemBinding.tvMateNum.setText(item.memberCount + "");
                } else if (classTabIndex == 1) {
                    itemBinding.tvTitle.setText("刷题:");
                    itemBinding.tvMateNum.setText(AppUtils.formatCountW(item.collectionTimes));
                } else {
                    itemBinding.tvTitle.setText("创建:");
                    itemBinding.tvMateNum.setText(AppUtils.formatMonthDayMinute(item.createTime));
                }
                // The add marker shows only for joinStatus 1.
                itemBinding.imgAdd.setVisibility(item.joinStatus == 1 ? View.VISIBLE : View.GONE);
                itemBinding.tvRank.setText((position + 1) + "");
                itemBinding.tvName.setText(item.className);
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // joinStatus 0 opens the full detail by id. Statuses 1 and 2 open the
                        // simple detail through resultLauncher with the whole bean, which putExtra
                        // accepts only as a Serializable or Parcelable. That lets a result code of
                        // 7710 reload this grid. Any other status makes the tap do nothing.
                        if (item.joinStatus == 0) {
                            Intent intent = new Intent(getContext(), ClassDetailActivity.class);
                            intent.putExtra("id", item.id);
                            startActivity(intent);
                        } else if (item.joinStatus == 1 || item.joinStatus == 2) {
                            Intent intent = new Intent(getContext(), ClassSimpleDetailActivity.class);
                            intent.putExtra("data", item);
                            resultLauncher.launch(intent);
                        }
                    }
                });
            }
        });
        binding.recyclerViewClass.setAdapter(classAdapter);

        // A vertical list, paged by the refresh layout's load-more rather than by a scroll
        // listener.
        binding.recyclerViewTz.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerViewTz.setItemAnimator(new DefaultItemAnimator());
        tzAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List<?> getItems() {
                return tzList;
            }

            @Override
            public FragmentBRetzItemBinding createBinding(@NonNull ViewGroup parent) {
                return FragmentBRetzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(@NonNull RecycleOneItemAdapter.OneVH vh, int position) {
                FragmentBRetzItemBinding itemBinding = (FragmentBRetzItemBinding) vh.binding;
                TzDataBean item = tzList.get(position);

                // Uses the same rank scheme as the class grid: images for the first three
                // positions, then numbers.
                itemBinding.imgRank.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
                itemBinding.tvRank.setVisibility(position >= 3 ? View.VISIBLE : View.GONE);
                if(position == 0){
                    itemBinding.imgRank.setImageResource(R.mipmap.icon_homeb_tuijian1);
                }else if(position == 1){
                    itemBinding.imgRank.setImageResource(R.mipmap.icon_homeb_tuijian2);
                }else{
                    itemBinding.imgRank.setImageResource(R.mipmap.icon_homeb_tuijian3);
                }

                itemBinding.tvRank.setText((position + 1) + "");
                // Source 0 rows get a fixed icon with FIT_CENTER and a fixed name label. Other
                // rows get the user's avatar with CENTER_CROP. Both branches set the scale type
                // because holders are recycled; without that, an avatar row could keep FIT_CENTER
                // from an earlier source-0 row.
                if (item.source == 0) {
                    itemBinding.imgHead.setImageResource(R.mipmap.home2_tz_icon);
                    itemBinding.imgHead.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    itemBinding.tvUserName.setText("官方");
                } else {
                    itemBinding.tvUserName.setText(item.userName + "");
                    ImageLoader.loadWithPlaceholder(item.headImg, itemBinding.imgHead);
                    itemBinding.imgHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                itemBinding.tvName.setText(item.subjectName + "");
                // Appends a suffix to qNum. String concatenation prints a null field as "null",
                // and the + "" on the lines above does the same.
                itemBinding.tvTiNum.setText(item.qNum + "题");

                // Tab 1 clears tvId, so only the formatted create time shows. Tabs 2 and 3 print
                // the raw counts without formatCountW.
                int tabIndex = tzTabIndex;
                if (tabIndex == 0) {
                    itemBinding.tvId.setText("刷题：");
                    itemBinding.tvCount.setText(AppUtils.formatCountW(item.collectionTimes));
                } else if (tabIndex == 1) {
                    itemBinding.tvId.setText("");
                    itemBinding.tvCount.setText(AppUtils.formatMonthDayMinute(item.createTime));
                } else if (tabIndex == 2) {
                    itemBinding.tvId.setText("收藏：");
                    itemBinding.tvCount.setText(item.collectCount + "");
                } else if (tabIndex == 3) {
                    itemBinding.tvId.setText("销量：");
                    itemBinding.tvCount.setText(item.buyCount + "");
                }
                // A head tap on a source-1 row opens the author's page. For any other source, the
                // head tap opens the same topic screen as a row tap.
                itemBinding.imgHead.setOnClickListener(v -> onTzItemClick(item, v));
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap always opens the topic screen for item.id, whatever the
                        // source.
                        TopicInfoAct.launcher.start(getActivity(), item.id);
                    }
                });
            }

            private void onTzItemClick(TzDataBean item, View v) {
                if (item.source == 1) {
                    Intent intent = new Intent(getActivity(), PagePersonHome.class);
                    intent.putExtra("userId", item.onlyId);
                    startActivity(intent);
                } else {
                    TopicInfoAct.launcher.start(getActivity(), item.id);
                }
            }
        });
        binding.recyclerViewTz.setAdapter(tzAdapter);
    }

    /**
     * Sends a follow request for item.onlyId. The local attention field changes only after a 200
     * answer, so a failed request leaves the icon as it was.
     */
    public final void toggleAttention(FragmentBYhBean.NleeUserListBean item, int position) {
        RequestParams_a_comm request = new RequestParams_a_comm();
        request.body.community.authorId = item.onlyId;
        ApiClient.getInstance().followUser(request, new ResponseCallback() {
            // Returns true for isUiThreadCallback, like every callback in this class, because the
            // handlers touch views and adapters, which Android allows only on the main thread.
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                UserAttentionBean bean = JsonUtil.fromJson(data, UserAttentionBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // The answer's attentionType 1 (followed) is the row's 0, which bindItem draws
                    // with icon_fb2_gz. Only the row now holding item is redrawn.
                    item.attention = bean.getAttention().getAttentionType() == 1 ? 0 : 1;
                    // Finds the row again by the item. If a reload has since replaced the rows and
                    // personList holds no equal item, idx is -1 and nothing is redrawn.
                    int idx = personList.indexOf(item);
                    if (idx >= 0) {
                        personAdapter.notifyItemChanged(idx);  // 更新对应 item 的 UI
                    }
                } else {
                    // A non-200 answer shows the server's message, while a transport failure shows
                    // a fixed retry toast.
                    ToastUtil.postShort(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * Created in setupAdapters. The load callbacks call notify on them, so they must exist before
     * any reply arrives.
     */
    public RecycleOneItemAdapter personAdapter;
    public RecycleOneItemAdapter classAdapter;
    public RecycleOneItemAdapter tzAdapter;
    /**
     * Owned by this fragment and read directly by the adapter providers. Reloads clear them and
     * paging appends to them.
     */
    public List<FragmentBYhBean.NleeUserListBean> personList = new ArrayList<>();
    public List<ClassInfoBean> classList = new ArrayList<>();
    public List<TzDataBean> tzList = new ArrayList<>();

    /**
     * Zero-based pages. A reload resets a counter to 0, and a "more" request raises it first and
     * lowers it again on failure. Example: with page 2 loaded, a "more" asks for 3; if that fails
     * the counter returns to 2, so the next "more" asks for 3 again.
     */
    public int personPage = 0;
    public int classPage = 0;
    public int tzPage = 0;
    /**
     * Only the person and class lists have loading flags. The scroll listeners set them, each
     * reply or failure clears them, and an empty page sets them again.
     */
    public boolean personLoading = false;
    public boolean classLoading = false;

    /**
     * Null or empty data returns early and keeps the current banners. Otherwise the config request
     * must answer with code 200 before anything is shown, so a config failure leaves the carousel
     * unchanged.
     */
    public void loadBanners(List<TzUploadBanner.BannerListBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        ApiClient.getInstance().getJfConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                JfConfigBean bean = JsonUtil.fromJson(json, JfConfigBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    // Only banners with status 7 take the config's allCount and allSum. The
                    // caller's banner objects are modified in place.
                    for (TzUploadBanner.BannerListBean it : data) {
                        if (it.status == 7) {
                            it.allCount = bean.allCount;
                            it.allSum = bean.allSum;
                        }
                    }
                    // Refills the list the adapter and click handler share, then passes it to the
                    // banner and restarts the loop.
                    bannerList.clear();
                    bannerList.addAll(data);
                    binding.banner.setDatas(bannerList);
                    if (bannerList.size() > 0) {
                        binding.banner.setBackground(null);
                    }
                    binding.banner.start();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Requests 21 classes per page, which is seven columns of three in the grid. The sort is
     * captured so a reply can be matched against the tab shown when it arrives.
     */
    public void loadClassList(boolean more) {
        if (more) {
            classPage++;
        } else {
            classPage = 0;
        }
        Logger.logWarning(tag, "load more data ---------------" + classPage);
        final int sort = classTabIndex;
        ApiClient.getInstance().getClassHomeList(classTabIndex, classPage, 21, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // Cleared before the stale-sort check, so a dropped reply does not leave scroll
                // paging blocked.
                classLoading = false;
                if (sort != classTabIndex) {
                    return;
                }
                ClassHomeSearchBean bean = JsonUtil.fromJson(data, ClassHomeSearchBean.class);
                if (bean == null) {
                    // An unparseable reply to a "more" request lowers the page, so the same page
                    // is asked for next time.
                    if (more && classPage > 0) classPage--;
                    return;
                }
                // A reload replaces the rows: it clears and notifies first, then the append below
                // fills the grid.
                if (!more) {
                    classList.clear();
                    classAdapter.notifyDataSetChanged();
                }
                if (isAttachedAndActive()) {
                    if (bean.code == 200) {
                        if (bean.classInfoList != null) {
                            classList.addAll(bean.classInfoList);
                            classAdapter.notifyDataSetChanged();
                            // An empty page leaves classLoading true, so the scroll listener stops
                            // asking for more past the end.
                            classLoading = bean.classInfoList.size() == 0;
                        }
                    }
                    refreshSortLabels();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                classLoading = false;
                if (more && classPage > 0) classPage--;
            }
        });
    }

    /**
     * Called after list replies, on the first view setup and when the tab is shown again. The
     * camera hide is reapplied each time and nothing here makes the camera visible again.
     */
    public void refreshSortLabels() {
        binding.tvYhSort.setText(personTabs[personTabIndex]);
        binding.tvBjSort.setText(classTabs[classTabIndex]);
        binding.tvTzSort.setText(tzTabs[tzTabIndex]);

        // When Consant.App_v_code equals "1", the camera button is removed from layout and its
        // divider hidden but still takes space.
        if ("1".equals(Consant.App_v_code)) { //隐藏相机
            binding.imgCamera.setVisibility(View.GONE);
            binding.vCameraLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The first link of the banner chain. A 200 reply with a non-null banner list goes to
     * loadBanners, which makes the second request.
     */
    public void loadBannerList() {
        ApiClient.getInstance().getBannerList(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                TzUploadBanner bean = JsonUtil.fromJson(data, TzUploadBanner.class);
                if (bean == null) {
                    return;
                }
                if (isAttachedAndActive()) {
                    if (bean.code == 200) {
                        if (bean.nleeGameBannerList != null) {
                            loadBanners(bean.nleeGameBannerList);
                        }
                    }
                    refreshSortLabels();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Requests 20 tz items per page. There is no loading flag; the refresh layout's load-more
     * drives paging, and finishLoadMore in each reply re-arms it.
     */
    public void loadTzList(boolean more) {
        if (more) {
            tzPage++;
        } else {
            tzPage = 0;
        }
        final int sort = tzTabIndex;
        ApiClient.getInstance().getTzList(tzTabIndex, tzPage, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // Both finish calls run on every reply, before the stale check, so the refresh
                // header or footer closes even when the reply is dropped.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                if (sort != tzTabIndex) {
                    return;
                }
                TzMeBean bean = JsonUtil.fromJson(data, TzMeBean.class);
                if (bean == null) {
                    if (more && tzPage > 0) tzPage--;
                    return;
                }
                if (!more) {
                    tzList.clear();
                    tzAdapter.notifyDataSetChanged();
                }
                // The tz reply is applied without the isAttachedAndActive check the other loaders
                // use. A non-200 answer to a "more" request lowers the page.
                if (bean.code == 200) {
                    if (bean.questionSubjectList != null) {
                        tzList.addAll(bean.questionSubjectList);
                        tzAdapter.notifyDataSetChanged();
                    }
                } else if (more && tzPage > 0) {
                    tzPage--;
                }
                refreshSortLabels();
            }

            @Override
            public void onFail(int code, String msg) {
                if (more && tzPage > 0) tzPage--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * Requests 20 users per page. Paging and stale-reply handling mirror loadClassList, with
     * personLoading as the guard.
     */
    public void loadPersonList(boolean more) {
        if (more) {
            personPage++;
        } else {
            personPage = 0;
        }
        Logger.logWarning(tag, "load more data ---------------" + personPage);
        final int sort = personTabIndex;
        ApiClient.getInstance().getUserList(personTabIndex, personPage, 20, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // Cleared before the stale check, so the horizontal scroll can ask again once this
                // reply is in.
                personLoading = false;
                if (sort != personTabIndex) {
                    return;
                }
                FragmentBYhBean bean = JsonUtil.fromJson(data, FragmentBYhBean.class);
                if (bean == null) {
                    if (more && personPage > 0) personPage--;
                    return;
                }
                if (!more) {
                    personList.clear();
                    personAdapter.notifyDataSetChanged();
                }
                if (isAttachedAndActive()) {
                    if (bean.code == 200) {
                        if (bean.nleeUserList != null) {
                            personList.addAll(bean.nleeUserList);
                            personAdapter.notifyDataSetChanged();
                            // A page with zero users leaves the flag true, which stops scroll
                            // paging until a reload returns rows.
                            personLoading = bean.nleeUserList.size() == 0;
                        }
                    }
                    refreshSortLabels();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                personLoading = false;
                if (more && personPage > 0) personPage--;
            }
        });
    }


    /**
     * Forwards the text to the BannerActions singleton, which this fragment also uses for banner
     * clicks.
     */
    public void setBannerDialogText(String text) {
        BannerActions.getInstance().setDialogText(text);
    }

    /**
     * Without the camera permission, shows a description dialog. Its callback requests the
     * permission with code 1003 through ActivityCompat on the activity, so the result goes to the
     * activity, not this fragment. That path returns without opening the camera; a later tap opens
     * it once the permission is granted.
     */
    public void onCameraClick() {
        int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (permission != PERMISSION_GRANTED) {
            final DescDialog dialog = new DescDialog(getContext(), R.style.BottomDialogStyle);
            dialog.setOwnerActivity(getActivity());
            dialog.setMessage(getString(R.string.permission_camera_desc));
            dialog.setCallback(new ValueCallback() {
                @Override
                public void onResult(Object value) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1003);
                }
            });
            dialog.show();
            return;
        }
        ActivityNav.start(getContext(), ActivityTakePhoto.class);
    }

    /**
     * Tracks which of the two images the welfare button shows. iconSwitcher flips it on each run.
     */
    public int iconToggle = 0;
    // 每 2 秒在两张图标之间切换
    public Runnable iconSwitcher = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 2000);
            if (iconToggle == 0) {
                iconToggle = 1;
                binding.tvWelfare.setImageResource(R.mipmap.icon_home_paidian);
            } else {
                iconToggle = 0;
                binding.tvWelfare.setImageResource(R.mipmap.icon_tz_fuli);
            }
        }
    };

    /**
     * Removing any pending run first keeps a second call from starting a parallel loop that would
     * flip the icon twice per tick.
     */
    public void scheduleIconSwitch() {
        handler.removeCallbacks(iconSwitcher);
        handler.postDelayed(iconSwitcher, 2000);
    }

    /**
     * Each event reloads one list from page 0, and only while the fragment is visible. A hidden
     * fragment catches up through onHiddenChanged, which reloads all three lists when it is shown.
     */
    @Override
    public void onEvent(AdTaskInfo adTaskInfo) {
        super.onEvent(adTaskInfo);
        String type = adTaskInfo.getSource();
        switch (type) {
            case "action_COLLECT_TZ":
                if (!isHidden()) {
                    loadTzList(false);
                }
                break;
            case "action_attention_change":
                if (!isHidden())
                    loadPersonList(false);
                break;
            case "action_class_del":
                if (!isHidden())
                    loadClassList(false);
                break;
            // Both event sources fall through to the same tz reload.
            case "action_practice_end":
            case "action_change_paipaidian":
                if (!isHidden()) {
                    loadTzList(false);
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.logWarning(tag, "fragmentA hide>>" + hidden);

        if (!hidden) {
            refreshSortLabels();
            loadPersonList(false);
            loadClassList(false);
            loadTzList(false);
        }
    }

    /**
     * Registered in onViewCreated and launched by class rows with joinStatus 1 or 2, whose result
     * decides whether the grid reloads.
     */
    public ActivityResultLauncher resultLauncher;

    /** The file picked for the upload dialog that this tab's banner opened (request 7713). */
    public void handleFilePath(String path) {
        // Hands the path to the BannerActions singleton as dialog text, the same call
        // setBannerDialogText makes.
        BannerActions.getInstance().setDialogText(path);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adjustTopViewMargin();

        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object o) {
                ActivityResult result = (ActivityResult) o;
                // Only a result code of 7710 reloads the class grid from page 0. Any other code,
                // or a null result, changes nothing.
                if (result != null && result.getResultCode() == 7710) {
                    loadClassList(false);
                }
            }
        });

        // Must run before the loads below, because setupListeners creates the adapters those
        // replies notify.
        setupListeners();

        refreshSortLabels();
        // Starts the welfare icon cycle. Its first swap happens 2000 ms after the view is created.
        scheduleIconSwitch();
        loadBannerList();
        loadPersonList(false);
        loadClassList(false);
        loadTzList(false);
    }
}
