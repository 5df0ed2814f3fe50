/*
 * Shows a title bar, a tab strip and a view pager holding three fragments, in one of two modes
 * picked by the "type" extra. onCreate reads the "type" and "id" extras. With type 1 it waits for
 * ClassHelper.loadClassSubjects to call back before building anything; otherwise it builds at
 * once. setupViews fills titles and fragments in matching order, gives both to the adapter, then
 * setupTabs draws custom tab views. The selectedTab field is shared by the tab listener and
 * refreshCurrentFragment, which asks only the visible fragment to reload.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.PageMeCollectBinding;
import com.landavo.account.page.fragment.FragmentListTz;
import com.landavo.account.page.fragment.FragmentStRecord;
import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

import app.util.AppUtils;
import app.util.ClassHelper;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.callback.ValueCallback;

public class PageMeTz extends BaseActivity<PageMeCollectBinding> {
    /**
     * Read from the "type" extra, default 0. Only 1 adds the search button, while any value other
     * than 0 gets the second title and third tab label, since those checks test type == 0.
     */
    public int type = 0;
    public int groupId = -1;
    public int selectedTab = 0;

    /**
     * Untyped lists whose entry i is the page and label for tab i, so they must grow together and
     * in the same order.
     */
    public List fragments = new ArrayList<>();
    public List titles = new ArrayList<>();

    @Override
    public PageMeCollectBinding createBinding() {
        return PageMeCollectBinding.inflate(getLayoutInflater());
    }

    private void setupViews() {
        if (type == 1) {
            binding.pageTopview.pageTitleRight.setText("搜索题组");
            binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
            Drawable drawable = getDrawable(R.mipmap.icon_addtz_searchicon);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
            // size is set first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.pageTopview.pageTitleRight.setCompoundDrawablePadding(DensityUtils.dpToPx(context, 2.0F));
            binding.pageTopview.pageTitleRight.setCompoundDrawables(drawable, null, null, null);
            binding.pageTopview.pageTitleRight.setOnClickListener(this::openSearch);
        }

        binding.pageTopview.pageTitle.setText(type == 0 ? "我的题组" : "添加题组");
        binding.pageTopview.btnBack.setOnClickListener(this::closePage);

        titles.add("收藏题组");
        titles.add("我的上传");
        titles.add(type == 0 ? "刷题记录" : "练习题组");

        fragments.add(new FragmentListTz(0, type, groupId));
        fragments.add(new FragmentListTz(2, type, groupId));
        fragments.add(new FragmentStRecord(type, groupId));

        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments, titles);

        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // A limit of 3 covers every neighbour any of the three pages has, so the pager keeps all
        // pages alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        // Must follow setupWithViewPager, which creates the tabs from the adapter; before that
        // getTabAt returns null.
        setupTabs(adapter);
        refreshCurrentFragment();
    }

    private void openSearch(View v) {
        // The group id travels under the same "id" key this activity reads in onCreate.
        Intent intent = new Intent(context, ClassTzAddSearchActivity.class);
        intent.putExtra("id", groupId);
        startActivity(intent);
    }

    private void closePage(View v) {
        finish();
    }

    private void setupTabs(ViewPageCommonAdapter adapter) {
        {
            for (int i = 0; i < adapter.getCount(); i++) {
                binding.tabLayout.getTabAt(i).setCustomView(R.layout.home1_tab_layout_item);
                TextView tevName = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
                View tabicon = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabicon);
                if (selectedTab == i) {
                    tevName.setText((CharSequence) titles.get(i));
                    tevName.setTextColor(getColor(R.color._5a8ff7));
                    tabicon.setVisibility(View.VISIBLE);
                } else {
                    tevName.setText((CharSequence) titles.get(i));
                    tevName.setTextColor(getColor(R.color._212121));
                    tabicon.setVisibility(View.GONE);
                }
            }
        }
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before refreshCurrentFragment runs below, which picks the page by this
                // field; the index is also saved as text, e.g. tab 2 as "2".
                selectedTab = tab.getPosition();
                AppUtils.saveSetting("open_sq_idx_key", selectedTab + "");
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_select)).setTextColor(getColor(R.color._5a8ff7));
                binding.viewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);
                refreshData();
                refreshCurrentFragment();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_select)).setTextColor(getColor(R.color._212121));
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void refreshData() {
    }

    /**
     * The size check covers calls made before setupViews has filled the list. Every page that is
     * not a FragmentStRecord is cast to FragmentListTz, which holds for the three pages built
     * here.
     */
    public void refreshCurrentFragment() {
        if (fragments.size() > selectedTab) {
            Fragment selectFragment = (Fragment) fragments.get(selectedTab);
            if (selectFragment instanceof FragmentStRecord) {
                ((FragmentStRecord) (selectFragment)).reloadIfReady();
            } else {
                ((FragmentListTz) (selectFragment)).requestRefresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            groupId = getIntent().getIntExtra("id", -1);
        }

        // In mode 1 the views are built only inside the callback, so until it fires the pager has
        // no adapter and both lists stay empty. The result is cast to Integer, which throws if the
        // callback passes anything else.
        if (type == 1) {
            ClassHelper.getInstance().loadClassSubjects(groupId, new ValueCallback() {
                @Override
                public void onResult(Object result) {
                    handleResult((Integer) result);
                }

                public void handleResult(Integer result) {
                    setupViews();
                    refreshData();
                }
            });
        } else {
            setupViews();
            refreshData();
        }
    }
}
