/*
 * Hosts four practice pages in a ViewPager with custom tabs, plus a top bar whose camera, welfare
 * and search entries are blocked for guest logins. fragments and titles are paired by index and
 * fed to ViewPageCommonAdapter. The selected index selectTab drives both tab styling and
 * refreshCurrentPage, which asks the visible page to reload. A self-rescheduling runnable on
 * handler swaps the welfare icon every two seconds, and scheduleCapture snapshots the top bar for
 * a guide sequence that ShareCallback continues.
 */
package com.landavo.account.page.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.Consant;
import com.landavo.account.databinding.FragmentTableBinding;
import com.landavo.account.page.HomeTzSearchActivity;
import com.landavo.account.page.WelfareActivity;
import com.landavo.account.page.camera.ActivityTakePhoto;
import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

import app.dialog.DescDialog;
import app.util.ActivityNav;
import app.util.AppUtils;
import app.util.GuideHelper;
import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.callback.ValueCallback;

public class FragmentTable extends BaseFragment<FragmentTableBinding> {

    public List<Fragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList();
    /**
     * Index of the selected page; it must stay below fragments.size() for refreshCurrentPage to
     * act.
     */
    public int selectTab = 0;
    // Alternates the welfare icon every two seconds
    public Runnable flipTask = new Runnable() {
        public void run() {
            // The task reposts itself before swapping, so it runs every 2000 ms until it is
            // removed from handler.
            handler.postDelayed(this, 2000L);
            if (flipState == 0) {
                flipState = 1;
                binding.tvWelfare.setImageResource(R.mipmap.icon_home_paidian);
            } else {
                flipState = 0;
                binding.tvWelfare.setImageResource(R.mipmap.icon_tz_fuli);
            }
        }
    };
    /**
     * Either 0 or 1; it toggles on each tick, so each image stays for two seconds.
     */
    public int flipState = 0;

    @Override
    public FragmentTableBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTableBinding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidded) {
        super.onHiddenChanged(hidded);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The binding exists once super.onViewCreated returns; initViews then builds the pager and
        // tabs before the VIP entries are hidden and the icon timer starts.
        super.onViewCreated(view, bundle);
        adjustTopViewMargin();
        initViews();
        hideVipEntries();
        startFlipTimer();
    }

    /**
     * titles and fragments are paired by index and must keep the same order and length. Both lists
     * are filled only while empty, so the pages are created once per instance.
     */
    public void initViews() {
        if (fragments.isEmpty()) {
            titles.add("题组练习");
            titles.add("练习记录");
            titles.add("错题记录");
            titles.add("收藏题目");

            fragments.add(new FragmentTz());
            fragments.add(new FragmentTableLx());
            fragments.add(new FragmentListCuoti());
            fragments.add(new FragmentTableCTm());
        }


        binding.imgCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When checkGuestLogin returns true the click is aborted, so guests do not reach
                // the camera from here.
                if (MainActivity.checkGuestLogin(getActivity())) return;
                openCamera();
            }
        });
        binding.tvWelfare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) return;
                ActivityNav.start(getContext(), WelfareActivity.class);
            }
        });
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) return;
                ActivityNav.start(getContext(), HomeTzSearchActivity.class);
            }
        });

        // A child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter titles, which setupTabs then
        // restyles, so it must run first.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(selectTab);
        // A limit of 4 keeps every other page of the four alive, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(4);
        setupTabs(adapter);
        // Loads the page matching selectTab, because the tab listener is only attached in
        // setupTabs after the current item was set.
        refreshCurrentPage();
    }

    public void scheduleCapture() {
        // Runs captureScreenshot 150 ms later on the root view's message queue.
        binding.getRoot().postDelayed(new Runnable() {
            public void run() {
                captureScreenshot();
            }
        }, 150L);
    }

    public final void captureScreenshot() {
        // Guide step 2 shows a bitmap of the top bar; ShareCallback receives its result and may
        // continue with step 3.
        GuideHelper.showGuide(getActivity(), 2, ImageUtils.getViewBitmap(binding.llTop), new ShareCallback(this));
    }

    /**
     * Package-level access to the binding for ShareCallback, which captures the view pager.
     */
    FragmentTableBinding getTableBinding() {
        return binding;
    }

    public void hideVipEntries() {
        // When Consant.App_v_code is "1" the camera entry is hidden; its separator becomes
        // INVISIBLE, so it keeps its space in the layout.
        if ("1".equals(Consant.App_v_code)) {
            binding.imgCamera.setVisibility(View.GONE);
            binding.cameraLine.setVisibility(View.INVISIBLE);
        }
    }

    private void setupTabs(final ViewPageCommonAdapter adapter) {
        // Each tab gets the same custom layout; the selected one differs only by bold text and a
        // visible icon, because the colour is identical.
        for (int i = 0; i < adapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);

            TextView textView = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            View tabIcon = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabicon);
            if (selectTab == i) {
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setText(titles.get(i));
                textView.setTypeface(null, Typeface.BOLD);
                tabIcon.setVisibility(View.VISIBLE);
            } else {
                textView.setText(titles.get(i));
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setTypeface(null, Typeface.NORMAL);
                tabIcon.setVisibility(View.GONE);
            }
        }
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                // The chosen index is saved under open_sq_idx_key as a string before the page is
                // switched and refreshed.
                selectTab = tab.getPosition();
                AppUtils.saveSetting("open_sq_idx_key", String.valueOf(selectTab));
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(Color.parseColor("#1E1E1E"));
                textView.setTypeface(null, Typeface.BOLD);
                binding.viewPager.setCurrentItem(tab.getPosition());
                tab.getPosition();
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);
                refreshCurrentPage();
            }

            // Reverses the selected styling, so only the current tab shows bold text and the icon.
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                TextView text = tab.getCustomView().findViewById(R.id.tab_select);
                text.setTextColor(Color.parseColor("#1E1E1E"));
                text.setTypeface(null, Typeface.NORMAL);
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.GONE);
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Dispatches by runtime type to each page's own reload method; a page type without a branch is
     * left as it is.
     */
    public void refreshCurrentPage() {
        if (fragments.size() > selectTab) {
            Fragment currentFragment = this.fragments.get(this.selectTab);
            if (currentFragment instanceof FragmentTableLx) {
                ((FragmentTableLx) currentFragment).refreshList();
            }

            if (currentFragment instanceof FragmentTableBj) {
                ((FragmentTableBj) currentFragment).refreshOnShow();
            }

            if (currentFragment instanceof FragmentTableCTm) {
                ((FragmentTableCTm) currentFragment).refreshList();
            }

            if (currentFragment instanceof FragmentTz) {
                ((FragmentTz) currentFragment).requestRefresh();
            }

            if (currentFragment instanceof FragmentListCuoti) {
                ((FragmentListCuoti) currentFragment).loadIfNeeded();
            }
        }

    }

    public void openCamera() {
        // Without CAMERA permission, an explanation dialog is shown first; its callback requests
        // the permission with code 1003 for whatever value it reports, and the camera screen is
        // not opened on this path.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            DescDialog permissionDialog = new DescDialog(getContext(), R.style.BottomDialogStyle);
            permissionDialog.setOwnerActivity(getActivity());
            permissionDialog.setMessage(getString(R.string.permission_camera_desc));
            permissionDialog.setCallback(new ValueCallback<Integer>() {
                public void onResult(Integer action) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1003);
                }
            });
            permissionDialog.show();
        } else {
            ActivityNav.start(getContext(), ActivityTakePhoto.class);
        }
    }

    public void startFlipTimer() {
        // Removing the pending post first stops repeated calls, such as from a recreated view,
        // from running two icon loops.
        handler.removeCallbacks(flipTask);
        handler.postDelayed(flipTask, 2000L);
    }
}
