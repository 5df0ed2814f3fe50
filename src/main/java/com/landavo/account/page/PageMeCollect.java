/*
 * Shows the user's collection screen as four tabs, each backed by a fragment, in a ViewPager
 * linked to a TabLayout with custom tab views. initViews fills tabTitles and fragments in matching
 * order, binds them through the adapter and styles the tabs. Selecting a tab restyles it, saves
 * its index, moves the pager and asks the shown fragment to refresh. setupTabs, the tab listener
 * and refreshCurrentFragment all read selectedTabIndex.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PageMeCollectBinding;
import com.landavo.account.page.fragment.FragmentListCuoti;
import com.landavo.account.page.fragment.FragmentMeCollectTm;
import com.landavo.account.page.fragment.FragmentMeCollectTz;
import com.landavo.account.page.fragment.FragmentPersonInfoGz;
import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PageMeCollect extends BaseActivity<PageMeCollectBinding> {
    /**
     * Starts at 0 to match setCurrentItem(0); only the tab listener updates it.
     */
    public int selectedTabIndex = 0; // 当前选中的tab索引
    /**
     * Must stay in the same order as tabTitles, since both are indexed by tab position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();

    @Override
    public PageMeCollectBinding createBinding() {
        return PageMeCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        initViews();
        onTabsReady();
    }

    private void initViews() {
        binding.pageTopview.pageTitle.setText("我的收藏");
        binding.pageTopview.btnBack.setOnClickListener(v -> onBackClicked(v));
        tabTitles.add("收藏题组");
        tabTitles.add("收藏题目");
        tabTitles.add("错题记录");
        tabTitles.add("关注好友");
        fragments.add(new FragmentMeCollectTz());
        fragments.add(new FragmentMeCollectTm());
        fragments.add(new FragmentListCuoti());
        // The followed-friends fragment gets the current user's onlyId as it is when the screen is
        // created.
        fragments.add(new FragmentPersonInfoGz(UserInfo.ins().onlyId));
        ViewPageCommonAdapter homeVpAdapter = new ViewPageCommonAdapter(getSupportFragmentManager(),
                fragments, tabTitles);
        binding.viewPager.setAdapter(homeVpAdapter);
        // setupWithViewPager creates the tabs from the adapter, so setupTabs must run after it to
        // reach them through getTabAt.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setOffscreenPageLimit(3);
        setupTabs(homeVpAdapter);
        // The listener is attached after the first tab is already selected, so the first fragment
        // is refreshed here directly.
        refreshCurrentFragment();
    }

    public void onTabsReady(){

    }

    private void onBackClicked(View v) {
        finish();
    }

    private void setupTabs(ViewPageCommonAdapter adapter) {
        // 首先为所有tab设置自定义视图
        for (int i = 0; i < adapter.getCount(); i++) {
            // 使用com.tang.pai.R.layout.home1_tab_layout_item作为自定义布局
            binding.tabLayout.getTabAt(i).setCustomView(com.tang.pai.R.layout.home1_tab_layout_item);
            // Each tab gets the custom layout. The selected one uses color _5a8ff7 and shows its
            // icon; the rest use _212121 and hide it.
            TextView titleView = binding.tabLayout.getTabAt(i).getCustomView().findViewById(com.tang.pai.R.id.tab_select);
            View iconView = binding.tabLayout.getTabAt(i).getCustomView().findViewById(com.tang.pai.R.id.tabicon);

            // 设置初始选中状态和图标
            if (selectedTabIndex == i) {
                // 选中状态：显示图标
                titleView.setText(tabTitles.get(i));
                titleView.setTextColor(getColor(com.tang.pai.R.color._5a8ff7));
                iconView.setVisibility(View.VISIBLE);
            } else {
                // 未选中状态：隐藏图标
                titleView.setText(tabTitles.get(i));
                titleView.setTextColor(getColor(com.tang.pai.R.color._212121));
                iconView.setVisibility(View.GONE);
            }
        }

        // 监听tab选择变化
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 更新选中状态
                selectedTabIndex = tab.getPosition();
                // The index is saved as a string under open_sq_idx_key; nothing in this class
                // reads it back.
                AppUtils.saveSetting("open_sq_idx_key", String.valueOf(selectedTabIndex));

                tab.getCustomView().findViewById(com.tang.pai.R.id.tab_select).setSelected(true);
                ((TextView)tab.getCustomView().findViewById(com.tang.pai.R.id.tab_select)).setTextColor(getColor(com.tang.pai.R.color._5a8ff7));
                // 同步ViewPager
                binding.viewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(com.tang.pai.R.id.tabicon).setVisibility(View.VISIBLE);
                // Empty hook, called on each selection before the fragment refresh as well as once
                // from onCreate.
                onTabsReady();
                refreshCurrentFragment();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 取消选中时隐藏图标
                tab.getCustomView().findViewById(com.tang.pai.R.id.tab_select).setSelected(false);
                ((TextView)tab.getCustomView().findViewById(com.tang.pai.R.id.tab_select)).setTextColor(getColor(com.tang.pai.R.color._212121));
                tab.getCustomView().findViewById(com.tang.pai.R.id.tabicon).setVisibility(View.GONE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Returns early when the index is beyond the list; otherwise it calls the refresh that matches
     * the selected fragment's type, and a fragment of any other type is left alone.
     */
    public void refreshCurrentFragment() {
        if (fragments.size() <= selectedTabIndex) {
            return;
        }
        Fragment fragment = fragments.get(selectedTabIndex);
        if (fragment instanceof FragmentMeCollectTz) {
            ((FragmentMeCollectTz) fragment).refreshIfNeeded();
        }
        if (fragment instanceof FragmentMeCollectTm) {
            ((FragmentMeCollectTm) fragment).refreshIfNeeded();
        }
        if (fragment instanceof FragmentListCuoti) {
            ((FragmentListCuoti) fragment).loadIfNeeded();
        }
        if (fragment instanceof FragmentPersonInfoGz) {
            ((FragmentPersonInfoGz) fragment).refreshWhenReady();
        }
    }

}
