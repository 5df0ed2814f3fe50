/*
 * Shows a notification screen of four FragmentNoticeList pages, built with indexes 0 to 3, in a
 * ViewPager tied to a TabLayout. Each tab has a custom view with a title, an indicator and a
 * count. onCreate builds the header, the pages and the tabs. After that, tab selection sets
 * selectedTab, which decides which page is refreshed, which index is saved to settings and which
 * type the options dialog gets.
 */
package com.landavo.account.page;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.NoticePageBinding;
import com.landavo.account.page.dialog.DialogNoticeMore;
import com.landavo.account.page.fragment.FragmentNoticeList;
import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity<NoticePageBinding> {
    /**
     * Starts at 0 to match the pager's first page, and only onTabSelected changes it. It also
     * indexes fragments, so it must stay below the page count.
     */
    public int selectedTab = 0;
    /**
     * Runs parallel to titles: the fragment at index i shows under the title at index i.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    private void initViews() {
        binding.topview.pageTitle.setText("通知");
        binding.topview.pageTitleRight.setVisibility(View.VISIBLE);
        binding.topview.pageTitleRight.setText("");
        Drawable drawable = getDrawable(R.mipmap.icon_notice_shezhi);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon's
        // intrinsic size is set first. The icon sits to the left of the blanked header text.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.topview.pageTitleRight.setCompoundDrawables(drawable, null, null, null);

        binding.topview.btnBack.setOnClickListener(this::onBackClick);
        binding.topview.pageTitleRight.setOnClickListener(this::onMoreClick);

        titles.add("全部");
        titles.add("题组");
        titles.add("班级");
        titles.add("系统");

        fragments.add(new FragmentNoticeList(0));
        fragments.add(new FragmentNoticeList(1));
        fragments.add(new FragmentNoticeList(2));
        fragments.add(new FragmentNoticeList(3));

        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so setupTabs must run after this
        // line or getTabAt would find no tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setCurrentItem(0);
        // A limit of 3 on each side keeps all four pages alive whichever one is shown.
        binding.viewPager.setOffscreenPageLimit(3);
        setupTabs(adapter);
        // Tab 0 starts selected without firing onTabSelected, so the first page is refreshed here
        // directly.
        refreshCurrentFragment();
    }
    private void onBackClick(View unused){
        finish();
    }
    /**
     * 创建一个方法，用于初始化tab布局
     *
     */
    private void setupTabs(ViewPageCommonAdapter adapter) {
        // Styles each tab once. The tab equal to selectedTab gets 16sp bold text with its
        // indicator visible, and the others get 14sp normal text with the indicator gone. The
        // listener below moves this styling as the selection changes.
        for (int i = 0; i < adapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.notice_tab_layout_item);
            TextView textView = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            View viewFlag = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabicon);
            TextView textViewNum = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvNum);
            textViewNum.setVisibility(View.VISIBLE);
            textViewNum.setText("" + Math.round(Math.random() * 100));
            if (selectedTab == i) {
                textView.setText(titles.get(i));
                textView.setTextColor(getColor(R.color._212121));
                textView.setTextSize(16);
                textView.setTypeface(null, Typeface.BOLD);
                viewFlag.setVisibility(View.VISIBLE);
            } else {
                textView.setText(titles.get(i));
                textView.setTextColor(getColor(R.color._212121));
                textView.setTextSize(14);
                textView.setTypeface(null, Typeface.NORMAL);
                viewFlag.setVisibility(View.GONE);
            }
        }


        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                // Each selection saves the index as a string under this key.
                AppUtils.saveSetting("open_sq_idx_key", String.valueOf(selectedTab));
                View view = tab.getCustomView();
                view.findViewById(R.id.tab_select).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(getColor(R.color._212121));
                textView.setTextSize(16);
                textView.setTypeface(null, Typeface.BOLD);
                binding.viewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);
                onPageChanged();
                // Must come after the selectedTab assignment above, because refreshCurrentFragment
                // reads it.
                refreshCurrentFragment();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.findViewById(R.id.tab_select).setSelected(false);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(getColor(R.color._212121));
                textView.setTextSize(14);
                textView.setTypeface(null, Typeface.NORMAL);
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.GONE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void onMoreClick(View unused) {
        showMoreDialog();
    }

    /**
     * Empty hook, called after onCreate and after each tab selection.
     */
    public void onPageChanged() {

    }

    public void refreshCurrentFragment() {
        // The size check stops an out-of-range selectedTab from throwing. The cast relies on
        // initViews filling fragments only with FragmentNoticeList.
        if (fragments.size() > selectedTab)
            ((FragmentNoticeList) fragments.get(selectedTab)).refreshIfNeeded();
    }


    public void showMoreDialog() {
        DialogNoticeMore more = new DialogNoticeMore();
        more.setSelectAll(true);
        // The dialog gets the index of the tab currently shown.
        more.setType(selectedTab);
        more.show(getSupportFragmentManager(), "11");
    }

    @Override
    public NoticePageBinding createBinding() {
        return NoticePageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        initViews();
        onPageChanged();
    }
}
