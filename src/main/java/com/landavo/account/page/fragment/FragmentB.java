/*
 * Feed screen with two tabs, each a FragmentDynamic page, that fetches ad settings before it
 * builds its pager. onViewCreated sets the top margin and click handlers, then runs loadAdInfo and
 * loadAdPosition one after the other; both write their results into static fields on Consant. Once
 * the second request finishes, initData fills the tab lists, attaches the adapter and styles the
 * tabs. The chosen tab index is saved under "open_sq_idx_key" on every selection and read back by
 * initData, so the screen reopens on the last tab. onShown runs after the build and whenever the
 * fragment is unhidden.
 */
package com.landavo.account.page.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.Consant;
import com.landavo.account.data.DistanceBean;
import com.landavo.account.data.Res_xinxiad;
import com.landavo.account.data.Res_xinxiadset;
import com.landavo.account.databinding.FragmentBBinding;
import com.landavo.account.page.PageUploadActivity;
import com.landavo.account.page.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

import app.util.ActivityNav;
import app.util.AdManager;
import app.util.ApiClient;
import app.util.AdTaskInfo;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;

public class FragmentB extends BaseFragment<FragmentBBinding> {
    /**
     * Parallel to titles: the page at position i here goes with the title at position i, and both
     * lists are handed to the pager adapter together.
     */
    public List<Fragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList();
    public int index = 0;
    /**
     * Position of the highlighted tab; initData restores it from settings, onTabSelected updates
     * and saves it, and setupTabs uses it to choose which tab starts styled as selected.
     */
    public int selectedTab = 0;
    public List<DistanceBean> distances = new ArrayList();

    /**
     * Must run after setupWithViewPager, since getTabAt only returns tabs that call created from
     * the adapter. The selected tab gets bold size-20 text and a visible icon, every other tab
     * normal size-16 text and a hidden icon; with selectedTab 1, the "最新" tab is bold and "关注" is
     * plain.
     */
    private void setupTabs(ViewPageCommonAdapter viewPageCommonAdapter) {
        for (int index = 0; index < viewPageCommonAdapter.getCount(); index++) {
            binding.tabLayout.getTabAt(index).setCustomView(R.layout.tab_layout_item);
            TextView textView = binding.tabLayout.getTabAt(index).getCustomView().findViewById(R.id.tab_select);
            View tabicon = binding.tabLayout.getTabAt(index).getCustomView().findViewById(R.id.tabicon);
            if (selectedTab == index) {
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setText(titles.get(index));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(20);
                tabicon.setVisibility(View.VISIBLE);
            } else {
                textView.setText(titles.get(index));
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextSize(16);
                tabicon.setVisibility(View.GONE);
            }
        }
        // The listener is attached only here, after the pager has already selected selectedTab. That
        // is why the loop above styles the first selection itself.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saved as text; initData parses it back with Integer.parseInt on the next build.
                selectedTab = tab.getPosition();
                AppUtils.saveSetting("open_sq_idx_key", String.valueOf(selectedTab));
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                //选中加粗
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setTypeface(null, Typeface.BOLD);
                // Moves the pager so that tapping a tab also changes the page shown.
                binding.viewPager.setCurrentItem(tab.getPosition());
                textView.setTextSize(20);
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                //取消加粗
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextSize(16);
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void adjustTopViewMargin() {
        // Pushes the top bar down by the status bar height. The params are cast to the parent's
        // own layout type; any other parent type leaves the margin unchanged, and a null view is
        // skipped.
        View topView = binding.allView;
        if (topView != null) {
            if (topView.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) topView.getLayoutParams();
                toolbarParams.setMargins(0, getStatusBarHeight(getContext()), 0, 0);
            } else if (topView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams toolbarParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
                toolbarParams.setMargins(0, getStatusBarHeight(getContext()), 0, 0);
            }
        }
    }

    @Override
    public FragmentBBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBBinding.inflate(inflater, container, false);
    }

    public void initData() {

        // Seven distance choices, from 500 m up to more than 100 km, each starting unselected.
        DistanceBean distanceBean0 = new DistanceBean();
        distanceBean0.setDis("500米");
        distanceBean0.setSelector(false);
        distances.add(distanceBean0);
        DistanceBean distanceBean1 = new DistanceBean();
        distanceBean1.setDis("1公里");
        distanceBean1.setSelector(false);
        distances.add(distanceBean1);
        DistanceBean distanceBean2 = new DistanceBean();
        distanceBean2.setDis("2公里");
        distanceBean2.setSelector(false);
        distances.add(distanceBean2);
        DistanceBean distanceBean3 = new DistanceBean();
        distanceBean3.setDis("5公里");
        distanceBean3.setSelector(false);
        distances.add(distanceBean3);
        DistanceBean distanceBean4 = new DistanceBean();
        distanceBean4.setDis("10公里");
        distanceBean4.setSelector(false);
        distances.add(distanceBean4);
        DistanceBean distanceBean5 = new DistanceBean();
        distanceBean5.setDis("50公里");
        distanceBean5.setSelector(false);
        distances.add(distanceBean5);
        DistanceBean distanceBean6 = new DistanceBean();
        distanceBean6.setDis("100公里以上");
        distanceBean6.setSelector(false);
        distances.add(distanceBean6);

        // Tab 0 "关注" pairs with FragmentDynamic(1) and tab 1 "最新" with FragmentDynamic(4); the
        // title adds and page adds must stay in the same order.
        titles.add("关注");
        titles.add("最新");
        fragments.add(new FragmentDynamic(1));
        fragments.add(new FragmentDynamic(4));
        //设置默认选中的position
        //如果有缓存，则设置上次选中position
        String poi = AppUtils.getSetting("open_sq_idx_key");
        // A saved value must be a decimal integer, or parseInt throws NumberFormatException. With
        // nothing saved, the second tab, position 1, is the default.
        if (!TextUtils.isEmpty(poi)) {
            selectedTab = Integer.parseInt(poi);
        } else {
            selectedTab = 1;
        }


        ViewPageCommonAdapter viewPageCommonAdapter = new ViewPageCommonAdapter(this.getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(viewPageCommonAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // This selects the page before setupTabs runs, and setupTabs styles the tab whose index
        // equals selectedTab.
        binding.viewPager.setCurrentItem(selectedTab);
        // A limit of 4 is above the two pages here, so both pages stay alive while off screen.
        binding.viewPager.setOffscreenPageLimit(4);
        setupTabs(viewPageCommonAdapter);
    }

    public void bindClicks() {

        //【信息流】搜索
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityNav.start(getActivity(), SearchActivity.class);
            }
        });
        binding.llUpload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // When checkGuestLogin returns true the click ends here and the upload page is not
                // opened.
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PageUploadActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adjustTopViewMargin();
        bindClicks();

        //【信息流 | 第三方广告】按照如下顺序请求并展示
        loadAdInfo(new SimpleCallback() {//加载广告信息 1
            @Override
            public void onDone() {
                loadAdPosition(new SimpleCallback() {//加载广告位信息 2
                    @Override
                    public void onDone() {
                        // The page may have been left while the two requests ran.
                        if (getView() == null) return;
                        initData();
                        onShown();
                    }
                });
            }
        });

    }

    /**
     * Empty hook, called after initData and again each time the fragment is unhidden.
     */
    public void onShown() {
    }

    /**
     * 加载信息流广告位 1
     */
    public void loadAdInfo(SimpleCallback callback) {
        ApiClient.getInstance().fetchAdInfo(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // A null parse result ends the request at once and leaves Consant.xinxiLiuAd as it
                // was.
                Res_xinxiad res = JsonUtil.fromJson(response, Res_xinxiad.class);
                if (res == null) {
                    callback.onDone();
                    return;
                }

                if (res.code == 200) {
                    if (null != res.xinXiAd && res.xinXiAd.size() > 0) {
                        if (null != res.xinXiAd && res.xinXiAd.size() > 0) {
                            // Only entries with adType 0 are used; if several have it, the last
                            // one in the list wins, because each overwrites Consant.xinxiLiuAd.
                            for (Res_xinxiad.XinXiAdBean xinxiAds : res.xinXiAd) {
                                if (xinxiAds.adType == 0) {
                                    Consant.xinxiLiuAd = xinxiAds.xinxiliuBagId;//信息流广告位
                                }
                            }
                        }
                    }
                }
                callback.onDone();
            }

            @Override
            public void onFail(int code, String message) {
                callback.onDone();
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    /**
     * 加载信息流广告的位置和间隔 2
     */
    public void loadAdPosition(SimpleCallback callback) {
        ApiClient.getInstance().fetchAdPosition(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                Res_xinxiadset res = JsonUtil.fromJson(response, Res_xinxiadset.class);
                if (res == null) {
                    callback.onDone();
                    return;
                }

                // Only a 200 code changes Consant; the interval is copied whenever the code is
                // 200, even when position is empty.
                if (res.code == 200) {
                    //这个信息流展示的宫格位置
                    if (!TextUtils.isEmpty(res.position)) {
                        // The position text is split on dashes, so "3-8-15" becomes {"3", "8",
                        // "15"}; an empty or null value keeps the earlier array.
                        Consant.xinxiLiuPosiArr = res.position.split("-");
                    }
                    //这个是广告间隔的条数
                    Consant.xinxiLiuInterval = res.fixed;
                }
                callback.onDone();
            }

            @Override
            public void onFail(int code, String message) {
                callback.onDone();
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ads held by AdManager when this fragment is destroyed.
        AdManager.getInstance().destroyAds();
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        if ("action_login_succes".equals(event.getSource())) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again runs onShown; hiding only logs the change.
        super.onHiddenChanged(hidden);
        Logger.logWarning(tag, "fragmentA hide>>" + hidden);
        if (!hidden) {
            onShown();
        }
    }

    /**
     * Set true in onPause and back to false in onResume.
     */
    public boolean isPause = false;

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }
}
