/*
 * Runs the search screen, which swaps between two tabbed pagers: a hot area with a keyword page
 * and three ranking lists, and a results area with post and user fragments. The showHotList flag
 * decides which area is visible and updateVisibility applies it; the flag goes false and both
 * result fragments are told to search when the edit text becomes non-empty or a hot keyword is
 * clicked, and goes true when the text is emptied. Both pagers are built the same way in
 * initViews, each pairing a title array with a fragment list by index and restyling custom tab
 * views on selection.
 */
package com.landavo.account.page;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.landavo.account.adapter.ViewPageAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivitySearchBinding;
import com.landavo.account.page.fragment.HotListFragment;
import com.landavo.account.page.fragment.HotSearchFragment;
import com.landavo.account.page.fragment.SearchAuthorFragment;
import com.landavo.account.page.fragment.SearchComFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tang.pai.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements HotSearchFragment.OnKeywordClickListener {

    /**
     * true shows llHot and hides llSearchContent; false does the reverse. Only updateVisibility
     * reads it, so each writer calls it after changing the flag.
     */
    public boolean showHotList = true;
    /**
     * Both are created in initViews and are null until then; onKeywordClick and the text watcher
     * call search on them directly.
     */
    public SearchComFragment comFragment;
    public SearchAuthorFragment authorFragment;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Setting empty text also fires the watcher's afterTextChanged, which sets the same flag and
     * calls updateVisibility; the explicit steps here give the same result.
     */
    private void onClearClick(View view) {
        binding.edtSearch.setText("");
        showHotList = true;
        updateVisibility();
    }

    @Override
    public ActivitySearchBinding createBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    public void updateVisibility() {
        if (showHotList) {
            binding.llHot.setVisibility(View.VISIBLE);
            binding.llSearchContent.setVisibility(View.GONE);
        } else {
            binding.llHot.setVisibility(View.GONE);
            binding.llSearchContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when HotSearchFragment reports a tapped keyword. It searches both result fragments
     * with that keyword but leaves edtSearch unchanged, so the box can stay empty while results
     * are showing.
     */
    @Override
    public void onKeywordClick(String keyword) {
        showHotList = false;
        authorFragment.search(keyword);
        comFragment.search(keyword);
        updateVisibility();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();
        // initViews creates the result fragments before any watcher or keyword callback can reach
        // them; updateVisibility then shows the hot area because showHotList starts true.
        initViews();
        updateVisibility();
    }

    private void initViews() {
        binding.pageTopview.pageTitle.setText("搜索");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        binding.btnClear.setOnClickListener(this::onClearClick);

        // Titles and fragments are paired by index, so both lists must keep the same length and
        // order; onConfigureTab reads titles[position] for each page. The three HotListFragment
        // pages differ only by the integer passed, 1 to 3 in step with titles 1 to 3.
        String[] titles = {"热榜", "日榜", "周榜", "月榜"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HotSearchFragment());
        fragments.add(new HotListFragment(1));
        fragments.add(new HotListFragment(2));
        fragments.add(new HotListFragment(3));
        ViewPageAdapter pageAdapter = new ViewPageAdapter(this, fragments);

        binding.viewPager.setAdapter(pageAdapter);
        // 设置 viewpager2 缓存的页面个数
        binding.viewPager.setOffscreenPageLimit(1);
        // 是可以滑动的，不需要设置
        binding.viewPager.setUserInputEnabled(true);
        // 初始化设置选中第一个 tab
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        // onConfigureTab inflates a custom tab view per position and styles position 0 as selected
        // (bold, dark text, icon visible) and the rest as unselected, matching the pager's
        // starting page; the listener below keeps that styling in step afterwards.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View v = LayoutInflater.from(SearchActivity.this.context).inflate(R.layout.tab_layout_contact, null);
                TextView tvTabTitle = v.findViewById(R.id.tv_tab_title);
                View tabIcon = v.findViewById(R.id.tabicon);
                if (position == 0) {
                    tvTabTitle.setTextColor(getColor(R.color._212121));
                    tvTabTitle.setTypeface(null, Typeface.BOLD);
                    tabIcon.setVisibility(View.VISIBLE);
                } else {
                    tvTabTitle.setTextColor(getColor(R.color.common_gray_858585)); // 设置未选中标签的颜色
                    tvTabTitle.setTypeface(null, Typeface.NORMAL);
                    tabIcon.setVisibility(View.GONE);
                }
                tvTabTitle.setText(titles[position]);
                tab.setCustomView(v);
            }
        });
        mediator.attach();

        // Both handlers assume every tab holds the custom view set in onConfigureTab and look up
        // tv_tab_title and tabicon inside it.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                TextView tabText = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabIcon = tab.getCustomView().findViewById(R.id.tabicon);
                tabText.setTextColor(getColor(R.color._212121));// 字体颜色
                tabText.setTypeface(null, Typeface.BOLD);// 字体风格
                tabIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final TextView tabText = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabIcon = tab.getCustomView().findViewById(R.id.tabicon);
                tabText.setTextColor(getColor(R.color.common_gray_858585));// 字体颜色
                tabText.setTypeface(null, Typeface.NORMAL);// 字体风格
                tabIcon.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs on every edit, so a non-empty query starts both result searches on each
            // keystroke; emptying the box switches back to the hot area without searching.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    showHotList = true;
                } else {
                    showHotList = false;
                    authorFragment.search(s.toString());
                    comFragment.search(s.toString());
                }
                updateVisibility();
            }
        });

        // Results area: index 0 is comFragment under the first title and index 1 is authorFragment
        // under the second, so tab order follows this list.
        String[] resultTitles = {"帖子", "用户"};
        List<Fragment> resultFragments = new ArrayList<>();
        comFragment = new SearchComFragment();
        resultFragments.add(comFragment);
        authorFragment = new SearchAuthorFragment();
        resultFragments.add(authorFragment);
        ViewPageAdapter resultPageAdapter = new ViewPageAdapter(this, resultFragments);

        binding.viewPagerSearchContent.setAdapter(resultPageAdapter);
        // 设置 viewpager2 缓存的页面个数
        binding.viewPagerSearchContent.setOffscreenPageLimit(1);
        // 是可以滑动的，不需要设置
        binding.viewPagerSearchContent.setUserInputEnabled(true);
        // 初始化设置选中第一个 tab
        binding.tabLayoutSearchContent.selectTab(binding.tabLayoutSearchContent.getTabAt(0));
        // Same tab setup as the hot strip, except colors are parsed from hex strings rather than
        // read from color resources; the selection listener below uses the same two hex values.
        TabLayoutMediator resultMediator = new TabLayoutMediator(binding.tabLayoutSearchContent, binding.viewPagerSearchContent, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View v = LayoutInflater.from(SearchActivity.this.context).inflate(R.layout.tab_layout_contact, null);
                TextView tvTabTitle = v.findViewById(R.id.tv_tab_title);
                View tabIcon = v.findViewById(R.id.tabicon);
                if (position == 0) {
                    tvTabTitle.setTextColor(Color.parseColor("#000000"));
                    tvTabTitle.setTypeface(null, Typeface.BOLD);
                    tabIcon.setVisibility(View.VISIBLE);
                } else {
                    tvTabTitle.setTextColor(Color.parseColor("#858585")); // 设置未选中标签的颜色
                    tvTabTitle.setTypeface(null, Typeface.NORMAL);
                    tabIcon.setVisibility(View.GONE);
                }
                tvTabTitle.setText(resultTitles[position]);
                tab.setCustomView(v);
            }
        });
        resultMediator.attach();

        binding.tabLayoutSearchContent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPagerSearchContent.setCurrentItem(tab.getPosition());
                TextView tabText = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabIcon = tab.getCustomView().findViewById(R.id.tabicon);
                tabText.setTextColor(Color.parseColor("#000000"));// 字体颜色
                tabText.setTypeface(null, Typeface.BOLD);// 字体风格
                tabIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final TextView tabText = tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabIcon = tab.getCustomView().findViewById(R.id.tabicon);
                tabText.setTextColor(Color.parseColor("#858585"));// 字体颜色
                tabText.setTypeface(null, Typeface.NORMAL);// 字体风格
                tabIcon.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
