/*
 * Hosts a four-tab search screen in which each tab is a FragmentHomeTzSearch page held in a
 * ViewPager tied to a TabLayout. onCreate reads an optional search text from the intent, builds
 * the pages and tabs through setupViews, then sends that text to every page and draws the sort
 * bar. Typing, the time sort toggle and the count sort toggle each reach every page, always
 * passing the type of the currently selected tab. selectedTab, timeOrder and countOrder are shared
 * state that refreshSortViews reads to choose labels, colors, arrows and whether the count control
 * shows.
 */
package com.landavo.account.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.HomeTzSearchBinding;
import com.landavo.account.page.fragment.FragmentHomeTzSearch;
import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTzSearchActivity extends BaseActivity<HomeTzSearchBinding> {

    public int selectedTab = 0; // 跟踪当前选中的标签页
    /**
     * Maps tab position to the type passed to the pages: position 0 gives 0, position 1 gives 3,
     * position 2 gives 1 and position 3 gives 2, which matches the order in which setupViews
     * builds the pages.
     */
    public int[] tabTypes = new int[]{0, 3, 1, 2};
    /**
     * Both lists are raw and indexed by tab position; their entries are cast back to
     * FragmentHomeTzSearch and CharSequence when read, so only those types may be added.
     */
    public List fragments = new ArrayList();
    public List tabTitles = new ArrayList();

    //时间排序状态：0 或 1
    public int timeOrder = 0;
    //数量排序状态：0 或 1
    public int countOrder = 0;

    /**
     * Stays empty unless the starting intent is read; it becomes null when the searchContent extra
     * is absent, which TextUtils.isEmpty in onCreate accepts.
     */
    public String searchContent = "";

    @Override
    public HomeTzSearchBinding createBinding() {
        return HomeTzSearchBinding.inflate(getLayoutInflater());
    }

    /**
     * Fills fragments and tabTitles, which the adapter, the tab views and refreshCurrentFragment
     * all index by position, so it must run before any of those are used.
     */
    private void setupViews(){
        binding.btnBack.setOnClickListener(this::onBackClick);

        //创建fragment
        tabTitles.add("题组");
        tabTitles.add("班级");
        tabTitles.add("题目");
        tabTitles.add("用户");
        // Page i is built with tabTypes[i], so the two sequences must stay in the same order.
        fragments.add(new FragmentHomeTzSearch(0));
        fragments.add(new FragmentHomeTzSearch(3));
        fragments.add(new FragmentHomeTzSearch(1));
        fragments.add(new FragmentHomeTzSearch(2));

        //设置viewpager
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page with the adapter's titles; setupTabs
        // relies on those tabs already existing when it calls getTabAt.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setOffscreenPageLimit(3); //预加载3个页面

        setupTabs(adapter);
        // The listener added in setupTabs only reacts to later selections, so the initial page is
        // refreshed here directly.
        refreshCurrentFragment();

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every page receives the new text, not only the visible one, so all pages hold
                // the same query; the type argument is the selected tab's type for each of them.
                for (Object fragment : fragments){
                    ((FragmentHomeTzSearch) fragment).search(s.toString(), tabTypes[selectedTab]);
                }
            }
        });

        binding.layoutTimeSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //修改全部fragment的时间排序
                timeOrder = (timeOrder + 1) % 2;
                for (Object fragment : fragments){
                    ((FragmentHomeTzSearch) fragment).sortByTime(timeOrder, tabTypes[selectedTab]);
                }
                refreshSortViews();
            }
        });

        binding.layoutCountSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //修改全部fragment的数量排序
                countOrder = (countOrder + 1) % 2;
                for (Object fragment : fragments){
                    ((FragmentHomeTzSearch) fragment).sortByCount(countOrder, tabTypes[selectedTab]);
                }
                refreshSortViews();
            }
        });
    }

    private void onBackClick(View v){
        finish();
    }

    /**
     * Redraws the sort bar from timeOrder, countOrder and selectedTab; it is called after each
     * toggle, after each tab change and once at the end of onCreate.
     */
    public void refreshSortViews(){
        // Order 0 draws dark text with a down arrow; order 1 draws accent text with an up arrow.
        binding.timeSort.setTextColor(timeOrder == 0 ? getColor(R.color._212121): getColor(R.color._5a8ff7));
        binding.numberSort.setTextColor(countOrder == 0 ? getColor(R.color._212121): getColor(R.color._5a8ff7));

        Drawable timeArrow = getDrawable(timeOrder == 0 ? R.mipmap.iv_down : R.mipmap.iv_up);
        // setCompoundDrawables uses the drawable bounds as given, so they are first set to the
        // intrinsic size; otherwise the arrows would have empty bounds.
        timeArrow.setBounds(0, 0, timeArrow.getIntrinsicWidth(), timeArrow.getIntrinsicHeight());
        Drawable countArrow = getDrawable(countOrder == 0 ? R.mipmap.iv_down : R.mipmap.iv_up);
        countArrow.setBounds(0, 0, countArrow.getIntrinsicWidth(), countArrow.getIntrinsicHeight());
        binding.timeSort.setCompoundDrawables(null, null, timeArrow, null);
        binding.numberSort.setCompoundDrawables(null, null, countArrow, null);

        // Labels depend on tab position. Tabs 2 and 3 hide the count control with INVISIBLE, which
        // keeps its space in the layout, and they leave the numberSort text as it was last set.
        switch (selectedTab){
            case 0:
                binding.timeSort.setText("时间排序");
                binding.numberSort.setText("试题数量");
                binding.layoutCountSort.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.timeSort.setText("学员数量");
                binding.numberSort.setText("题组数量");
                binding.layoutCountSort.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.timeSort.setText("时间排序");
                binding.layoutCountSort.setVisibility(View.INVISIBLE);
                break;
            case 3:
                binding.timeSort.setText("题组数量");
                binding.layoutCountSort.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Gives each tab the custom item view and styles it as selected or not from selectedTab. It
     * then installs the listener that keeps the styling, the pager page, the saved setting and the
     * sort bar in step with later selections.
     */
    public final void setupTabs(ViewPageCommonAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.home1_tab_layout_item);
            TextView titleView = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            View indicatorView = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabicon);     //获取指示图标
            if (selectedTab == i) {
                titleView.setText((CharSequence) tabTitles.get(i));
                titleView.setTextColor(getColor(R.color._5a8ff7));      //选中的标签的字颜色
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                titleView.setText((CharSequence) tabTitles.get(i));
                titleView.setTextColor(getColor(R.color._212121));     //未选中的标签的字颜色
                indicatorView.setVisibility(View.GONE);
            }
        }
        // 监听TabLayout的选中和未选中状态
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // selectedTab is updated first because refreshSortViews and refreshCurrentFragment
            // read it. The position is also stored under open_sq_idx_key as a string; for example,
            // tab 2 is saved as "2".
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 当Tab被选中时更新viewpager的选中位置
                selectedTab = tab.getPosition();

                //保存位置
                AppUtils.saveSetting("open_sq_idx_key", String.valueOf(selectedTab));

                // 更新Tab被选中时的视图（更改字体颜色、显示指示图标等）
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView item = tab.getCustomView().findViewById(R.id.tab_select);
                item.setTextColor(getColor(R.color._5a8ff7));
                // Moves the pager to the same page as the tapped tab.
                binding.viewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);

                refreshSortViews();
                refreshCurrentFragment();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 当Tab未被选中时更新视图（更改字体颜色、隐藏指示图标等）
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                TextView item = tab.getCustomView().findViewById(R.id.tab_select);
                item.setTextColor(getColor(R.color._212121));     //未选中的标签的字颜色
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.GONE);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    /**
     * Refreshes only the page of the selected tab; the size check skips the call when the list has
     * no page at that position.
     */
    public void refreshCurrentFragment(){
        if (fragments.size() > selectedTab){
            ((FragmentHomeTzSearch) fragments.get(selectedTab)).refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();

        if (getIntent() != null){
            searchContent = getIntent().getStringExtra("searchContent");
        }

        setupViews();

        // When a starting query was given, every page gets it and the search box shows it; setting
        // the text also fires the watcher, which sends the same query to every page again.
        if (!TextUtils.isEmpty(searchContent)){
            for (Object fragment : fragments){
                ((FragmentHomeTzSearch) fragment).search(searchContent, tabTypes[selectedTab]);
            }
            binding.edSearch.setText(searchContent);
        }

        // Called last so the sort bar reflects selectedTab and the default order values of 0 after
        // setup.
        refreshSortViews();
    }
}
