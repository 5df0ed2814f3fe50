/*
 * Builds the home screen: it wires entry buttons, a banner carousel, a horizontally scrolling
 * dmLayout strip fed from scrollBarList, a two-tab pager of FragmentListTz lists and a looping
 * stats pager, then fills them from ApiClient calls whose callbacks run on the UI thread. The
 * callbacks refill shared lists such as bannerList and practiceStats in place and then notify the
 * adapters, and updateStats derives labels from couponCount and the App_v_code setting. One
 * Handler, created in onViewCreated, drives two self-rescheduling runnables: a fetchDmData tick
 * every bannerLoopDelay ms and a 2000 ms gift icon toggle. onHiddenChanged stops and restarts
 * these runnables, and onDestroyView clears them. Many entries call MainActivity.checkGuestLogin
 * first and return early when it reports true.
 */
package com.landavo.account.page.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.CommonViewPagerAdapter;
import com.landavo.account.adapter.HomeBannerAdapter;
import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.custom.CustomDmLayout;
import com.landavo.account.data.Consant;
import com.landavo.account.data.DriverGoTestBean;
import com.landavo.account.data.Global;
import com.landavo.account.data.LianxiBean;
import com.landavo.account.data.PageFirstBean;
import com.landavo.account.data.TzUploadBanner;
import com.landavo.account.data.UserInfo;
import com.landavo.account.data.ZuJianBean;
import com.landavo.account.databinding.FragmentABinding;
import com.landavo.account.databinding.FragmentADmItemBinding;
import com.landavo.account.databinding.FragmentASwitchBinding;
import com.landavo.account.merge.MergeAct;
import com.landavo.account.page.ExerciseActivity;
import com.landavo.account.page.HomeTzSearchActivity;
import com.landavo.account.page.MoniKS14Activity;
import com.landavo.account.page.MoniKaoShiActivity;
import com.landavo.account.page.TmBjListActivity;
import com.landavo.account.page.TzMeListActivity;
import com.landavo.account.page.TzUploadActivity;
import com.landavo.account.page.WelfareActivity;
import com.landavo.account.page.camera.ActivityTakePhoto;
import com.landavo.account.topicinfo.ExerciseReportAct;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ValueCallback;
import app.callback.ConfirmListener;
import app.callback.SimpleCallback;
import app.callback.ResponseCallback;

import app.dialog.ShareDialog;
import app.dialog.DescDialog;
import app.dialog.VipAdDialog;
import app.dialog.VipOpenDialog;
import app.dialog.CenterScaleDialog;
import app.dialog.CommonMsgDialog;

import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.AdTaskInfo;
import app.util.ToastUtil;
import app.util.VipUtils;
import app.util.JsonUtil;
import app.util.AppUtils;
import app.util.ApiClient;
import app.util.ActivityNav;
import app.util.Logger;

/**
 * Home fragment over FragmentABinding; binding and tag are inherited, and binding is used from
 * onViewCreated onward, so every init method here assumes the view already exists.
 */
public class FragmentANew extends BaseFragment<FragmentABinding>{

    /**
     * Coupon total copied from nleeBonus.coupon in loadHomeData; updateStats divides it by the
     * goods value to produce the coupon label.
     */
    public int couponCount=0;
    public HomeBannerAdapter bannerAdapter;
    /**
     * Delay in ms used by restartBannerLoop for the first post and by bannerLoopRunnable for each
     * later repeat.
     */
    public int bannerLoopDelay = 10000;

    /**
     * Background colours for dmLayout items, picked by realPos % 5, so item 7 gets index 2 and the
     * colours repeat every five items.
     */
    public String[] tipColors = new String[]{
            "#FFF6D7", "#FFE8F9", "#E4FFD8", "#DEF9FF", "#FFEEDA"
    };
    /**
     * Adapter of statsPager; applyRatio also notifies it so each page rebinds and re-reads
     * headerExpanded.
     */
    public CommonViewPagerAdapter practiceAdapter;
    /**
     * Parallel to tabTitles: index i of each list describes tab i; both are appended once in
     * initPracticeSwitcher, so calling that method twice would duplicate the tabs.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Index of the active tab, used both for fragments lookup and for tab styling; it starts at 0
     * and changes only in onTabSelected.
     */
    public int selectedTab;
    /**
     * Full-size camera icon dimensions, captured once in setupTopView; they stay 0 until then,
     * which would scale the icons to nothing.
     */
    public int imageWidth = 0, imageHeight = 0;
    /**
     * Same list instance that getItems hands to dmLayout, so changes to it are what the strip
     * binds.
     */
    public List<PageFirstBean.ScrollBarBean> scrollBarList = new ArrayList<>();
    /**
     * Position within scrollBarList of the last tapped dmLayout item; it stays -1 until a tap, and
     * dmOpenButton reads it.
     */
    public int selectedDmIndex = -1;
    /**
     * Measured top view height; it stays 0 until setupTopView runs, and the layout listener
     * ignores every change while it is 0.
     */
    public int topViewHeight = 0;
    /**
     * Backing list shared with HomeBannerAdapter and the click handler; loadHomeData clears and
     * refills it instead of replacing it, so the adapter keeps the same reference.
     */
    public List<TzUploadBanner.BannerListBean> bannerList = new ArrayList<>();
    /**
     * Items of statsPager; loadPracticeStats always leaves exactly one bean here after it runs.
     */
    public List<ZuJianBean> practiceStats = new ArrayList<>();
    /**
     * Whether the top view is expanded past half its range; applyRatio sets it and the stats pages
     * read it to show or hide their title.
     */
    public boolean headerExpanded = true;

    /**
     * Sizes the view to the camera icon's captured size times factor. For example, with imageWidth
     * 120 and factor 0.5 the width becomes 60. The three icons scaled this way all take the camera
     * icon's size as their base.
     */
    private void scaleView(ImageView view, float factor) {
        ViewGroup.LayoutParams parameters = view.getLayoutParams();
        parameters.width = (int) (imageWidth * factor);
        parameters.height = (int) (imageHeight * factor);
        view.setLayoutParams(parameters);
    }

    /**
     * Runs from a post on the root view, after layout, so the getHeight and getWidth calls return
     * measured sizes instead of 0; it also needs fragments to be filled already, because it hands
     * that list to scrollLayout.
     */
    private void setupTopView(int topHeight) {
        binding.scrollLayout.setTopView(binding.topView);
        binding.scrollLayout.setTopMinH(topHeight);
        topViewHeight = binding.topView.getHeight();
        imageWidth = binding.cameraIcon.getWidth();
        imageHeight = binding.cameraIcon.getHeight();

        binding.scrollLayout.setFragmentList(fragments);
        binding.scrollLayout.setViewPager(binding.listPager);
    }

    /**
     * Deferred with post so the layout params change happens after the current onLayoutChange pass
     * and not inside it.
     */
    public void applyScaleAsync(float factor, ImageView view) {
        view.post(() -> scaleView(view, factor));
    }

    /**
     * Removing first keeps at most one pending copy, so repeated calls (show, create) never speed
     * up the loop.
     */
    public void restartBannerLoop() {
        handler.removeCallbacks(bannerLoopRunnable);
        handler.postDelayed(bannerLoopRunnable, bannerLoopDelay);
    }

    /**
     * Last unwrapped position handed to bindItem; it grows past the list size as the strip
     * scrolls, and fetchDmData compares it with that size.
     */
    public int currentDmPosition = 0;
    /**
     * Reschedules itself each run, so it repeats every bannerLoopDelay ms (10000 = 10 s) until
     * onHiddenChanged(true) or onDestroyView removes it.
     */
    public Runnable bannerLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // The next run is queued before the fetch, so the loop keeps running independently of
            // the request's outcome.
            handler.postDelayed(this, bannerLoopDelay);
            fetchDmData(false);
        }
    };

    /**
     * Binding of the tapped item, kept so dmHideButton can hide that exact row.
     */
    public FragmentADmItemBinding selectedDmItem = null;

    /**
     * Toggles between 0 and 1 to pick which of the two gift images shows next.
     */
    public int giftIconState = 0;

    /**
     * Every 2000 ms swaps the gift icon image, then flips giftIconState so the next run shows the
     * other image.
     */
    public Runnable giftIconBlinkRunnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 2000);
            if (giftIconState == 0) {
                giftIconState = 1;
                binding.giftIcon.setImageResource(R.mipmap.icon_home_paidian);
            } else {
                giftIconState = 0;
                binding.giftIcon.setImageResource(R.mipmap.icon_tz_fuli);
            }
        }
    };

    /**
     * Order matters: initStatsPager must create practiceAdapter before the layout listener below
     * can call applyRatio, and initPracticeSwitcher must fill fragments before the posted
     * setupTopView passes them to scrollLayout.
     */
    public void initHomeViews() {
        initDmAndButtons();
        initPracticeSwitcher();
        initStatsPager();
        bannerAdapter = new HomeBannerAdapter(getContext(), bannerList);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.isAutoLoop(true);
        binding.banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        bannerAdapter.setOnBannerListener(new OnBannerListener<TzUploadBanner.BannerListBean>() {
            @Override
            public void OnBannerClick(TzUploadBanner.BannerListBean data, int position) {
                // The item is read by position from bannerList, which is the list the adapter was
                // built on, not from the data argument.
                TzUploadBanner.BannerListBean item = bannerList.get(position);
                Logger.logDebug(tag, "banner click >>" + position);
                // Status 1 or 2 opens the topic by subjectId, 3 opens the upload screen and 4
                // opens the welfare screen; any other status ignores the tap. Only the first two
                // cases apply the guest check.
                switch (item.status) {
                    case 1:
                    case 2:
                        if (MainActivity.checkGuestLogin(getActivity())) {
                            return;
                        }
                        TopicInfoAct.launcher.start(getActivity(), item.subjectId);
                        break;
                    case 3:
                        if (MainActivity.checkGuestLogin(getActivity())) {
                            return;
                        }
                        ActivityNav.start(getContext(), TzUploadActivity.class);
                        break;
                    case 4:
                        ActivityNav.start(getContext(), WelfareActivity.class);
                        break;

                }
            }
        });
        binding.banner.start();
        binding.giftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNav.start(getContext(), WelfareActivity.class);
            }
        });
        binding.uploadEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), TzUploadActivity.class);
            }
        });
        binding.myUploadsEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), TzMeListActivity.class);
            }
        });
        binding.moreEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                showBottomDialog();
            }
        });
        binding.comingSoonEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show("暂未开启");
            }
        });
        binding.searchEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), HomeTzSearchActivity.class);
            }
        });
        binding.cameraEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                // When App_v_code is "1" the camera entry acts as the notes entry (updateStats
                // relabels it the same way) and is gated by membership; otherwise it goes to
                // openCamera.
                if ("1".equals(Consant.App_v_code)) {
                    ValueCallback<Integer> integerConsumer = new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer o) {
                            // The Integer passed in is ignored; membership is read from VipUtils
                            // after queryMemberStatus answers. A non-member gets the ad dialog,
                            // whose callback opens the VIP purchase dialog.
                            if (VipUtils.getInstance().isMember) {
                                startActivity(new Intent(getActivity(), TmBjListActivity.class));
                            } else {
                                VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
                                params.scene = 0;
                                params.title = "";
                                params.extra = getString(R.string.gn_open_vip_use);
                                params.closeable = true;
                                params.skipable = false;
                                params.hint = "";
                                VipAdDialog.show(getActivity(), params, new ValueCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer o) {
                                        VipOpenDialog.launch(getActivity());
                                    }
                                });
                            }
                        }
                    };
                    // The membership query runs first, and the decision waits for its callback.
                    VipUtils.getInstance().queryMemberStatus(integerConsumer);
                } else {
                    openCamera();
                }

            }
        });
        binding.dialogEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                showCenterDialog();
            }
        });
        binding.vipEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipOpenDialog.launch(getActivity());
            }
        });
        // Minimum top view height, 50 dp converted to pixels; it is also the divisor that turns
        // expansion into a scale factor.
        int topHeight = DensityUtils.dpToPx(getContext(), 50);
        // Posted so the top view and the camera icon are measured before their sizes are read.
        binding.getRoot().post(() -> setupTopView(topHeight));
        // One-element array so the anonymous listener can keep the last expansion value between
        // calls.
        int[] lastVal = {0};
        binding.topView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // how far the top view is expanded beyond its minimum height
                int curVal = bottom - top - topHeight;
                // Skips work until setupTopView has recorded sizes, ignores layouts shorter than
                // the minimum, and ignores repeats of the same expansion.
                if (topViewHeight > 0 && curVal >= 0 && lastVal[0] != curVal) {
                    lastVal[0] = curVal;
                    // Expansion relative to the minimum height. For example, with topHeight 150 px
                    // and a top view 225 px tall, curVal is 75 and factor is 0.5; the next line
                    // caps anything at or past double height to 1.
                    float factor = curVal * 1.0f / topHeight;
                    Logger.logDebug(tag, "onLayoutChange home 1 >>" + factor);
                    float finalFactor = Math.min(1.0f, factor);
                    Logger.logDebug(tag, "onLayoutChange home 2>>" + finalFactor);
                    applyScaleAsync(finalFactor, binding.cameraIcon);
                    applyScaleAsync(finalFactor, binding.secondEntryIcon);
                    applyScaleAsync(finalFactor, binding.thirdEntryIcon);
                    // Posted on moreEntry so the header state and the adapter refresh happen after
                    // this layout pass.
                    binding.moreEntry.post(() -> applyRatio(finalFactor));
                }
            }

            // A ratio at or below 0.5 counts as collapsed; headerExpanded is updated before
            // notifyDataSetChanged so the rebound stats pages pick up the new title visibility.
            private void applyRatio(float ratio) {
                if (ratio <= 0.5) {
                    binding.comingSoonEntry.setVisibility(View.GONE);
                    headerExpanded = false;
                } else {
                    binding.comingSoonEntry.setVisibility(View.GONE);
                    headerExpanded = true;
                }
                practiceAdapter.notifyDataSetChanged();
            }
        });
        binding.scrollLayout.setmBackDataListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer state) {
                // scrollLayout reports its state, and 1 rotates the arrow to 180; the click
                // handler below reads that rotation as the current state.
                if (state.intValue() == 1) {
                    binding.expandArrow.setRotation(180);
                } else {
                    binding.expandArrow.setRotation(0);
                }
            }
        });
        binding.expandArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation 0 means not expanded, so a tap asks scrollLayout for state 1 and flips
                // the arrow; otherwise it asks for -1.
                if (binding.expandArrow.getRotation() == 0) {
                    binding.scrollLayout.switchState(1);
                    binding.expandArrow.setRotation(180);
                } else {
                    binding.scrollLayout.switchState(-1);
                    binding.expandArrow.setRotation(0);
                }
            }
        });
        binding.reportEntry.setOnClickListener(v -> openExerciseReport(v));
        binding.mergeEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNav.start(getContext(), MergeAct.class);
            }
        });
    }

    /**
     * Creates two list tabs backed by child fragments. setupWithViewPager must run before
     * initTabItems, because getTabAt only returns tabs after that call. The offscreen limit of 4
     * keeps both pages alive while switching. refreshCurrentTab then refreshes the tab at
     * selectedTab.
     */
    public void initPracticeSwitcher() {
        tabTitles.add("收藏题组");
        tabTitles.add("我的上传");

        fragments.add(new FragmentListTz(0, 0, -1));
        fragments.add(new FragmentListTz(2, 0, -1));

        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getChildFragmentManager(), fragments, tabTitles);
        binding.listPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.listPager);
        binding.listPager.setCurrentItem(0);
        binding.listPager.setOffscreenPageLimit(4);
        initTabItems(adapter);
        refreshCurrentTab();
    }

    /**
     * Each bound position wraps modulo the list size: with 5 items, position 12 maps to realPos 2
     * and colour tipColors[2]. The early return for an empty list avoids a modulo by zero.
     * currentDmPosition keeps the unwrapped value for fetchDmData.
     */
    public void initDmLayout() {
        binding.dmLayout.initView(new CustomDmLayout.ItemAdapter<FragmentADmItemBinding>() {
            @Override
            public void bindItem(FragmentADmItemBinding itemBind, int lane, int offset, int position) {
                if (scrollBarList == null || scrollBarList.size() == 0) {
                    return;
                }
                currentDmPosition = position;
                itemBind.container.setVisibility(View.VISIBLE);
                int realPos = position % getItems().size();
                PageFirstBean.ScrollBarBean item = getItems().get(realPos);
                itemBind.nameText.setText(item.subjectName);
                if (TextUtils.isEmpty(item.headImg)) {
                    itemBind.imgHead.setVisibility(View.GONE);
                } else {
                    itemBind.imgHead.setVisibility(View.VISIBLE);
                    ImageLoader.loadRounded(item.headImg, itemBind.imgHead);
                }
                // Rounded background with a 12 dp corner radius, using the colour picked by
                // realPos.
                itemBind.container.setBackground(AppUtils.createRoundRect(Color.parseColor(tipColors[realPos % tipColors.length]), DensityUtils.dpToPx(getContext(), 12)));
                itemBind.clickArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers the tapped row and its list index before opening the tip, so
                        // the open and hide buttons act on that item.
                        selectedDmItem = itemBind;
                        selectedDmIndex = realPos;
                        showDmTips(selectedDmItem.container);
                    }
                });
            }


            @Override
            public List<PageFirstBean.ScrollBarBean> getItems() {
                return scrollBarList;
            }

            @Override
            public FragmentADmItemBinding createBinding() {
                return FragmentADmItemBinding.inflate(getLayoutInflater());
            }
        });
        // Scrolling starts right away; showDmTips stops it and the hide and close handlers restart
        // it.
        binding.dmLayout.startAutoScroll();
    }

    /**
     * Each page shows the total count and an accuracy figure. For example, allNum 40 and errorNum
     * 10 gives (1 - 0.25) * 100 = 75%. The int cast truncates, so 3 total with 1 error shows 66%.
     * An allNum of 0 is caught first to avoid dividing by zero.
     */
    public void initStatsPager() {
        practiceAdapter = new CommonViewPagerAdapter(getContext(), new CommonViewPagerAdapter.ItemProvider() {
            @Override
            public void bindItem(CommonViewPagerAdapter.VH vh, int position) {
                ZuJianBean bean = practiceStats.get(position);
                FragmentASwitchBinding itemBinding = (FragmentASwitchBinding) vh.binding;
                itemBinding.titleText.setText("答题记录");
                itemBinding.countText.setText("刷题量:" + bean.allNum);
                int allNum = bean.allNum;
                if (allNum > 0) {
                    int accuracy = (int) ((1.0 - bean.errorNum * 1.0 / allNum) * 100.0);
                    itemBinding.accuracyText.setText("正确率:" + accuracy + "%");
                } else {
                    itemBinding.accuracyText.setText("正确率:0%");
                }
                itemBinding.titleText.setVisibility(headerExpanded ? View.VISIBLE : View.GONE);
            }

            @Override
            public List<ZuJianBean> getDataList() {
                return practiceStats;
            }

            @Override
            public FragmentASwitchBinding createBinding(@NonNull ViewGroup group) {
                return FragmentASwitchBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            }
        });
        binding.statsPager.setAdapter(practiceAdapter);
        binding.statsPager.setOffscreenPageLimit(3);
        // Starts on page 1, not on the edge page 0, so the wrap logic below can step backwards
        // from it.
        binding.statsPager.setCurrentItem(1);
        binding.statsPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // jump between the edge pages so the pager loops
                if (position == 0) {
                    // The false argument jumps without animation, so the wrap to the other end is
                    // not shown as a scroll.
                    binding.statsPager.setCurrentItem(practiceStats.size() - 2, false);
                } else if (position == practiceAdapter.getItemCount() - 1) {
                    binding.statsPager.setCurrentItem(1, false);
                }
            }
        });
    }

    /**
     * Sets up the dmLayout strip and the buttons on its tip overlay; showDmTips opens that
     * overlay.
     */
    public void initDmAndButtons() {
        initDmLayout();
        binding.dmRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true forceLoad bypasses the remaining-items check in fetchDmData.
                fetchDmData(true);
            }
        });
        binding.dmOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                // The size check skips the launch when the stored index is at or past the end of
                // the list, for example after the list shrank.
                if (scrollBarList.size() > selectedDmIndex) {
                    TopicInfoAct.launcher.start(getActivity(), scrollBarList.get(selectedDmIndex).id);
                }
            }
        });
        binding.dmHideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only the row that was tapped, closes the overlay and restarts the
                // scrolling that showDmTips stopped.
                if (selectedDmItem != null) {
                    selectedDmItem.container.setVisibility(View.INVISIBLE);
                    binding.dmTipsLayer.setVisibility(View.GONE);
                    binding.dmLayout.startAutoScroll();
                }
            }
        });
        binding.dmTipsLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the overlay background closes it and resumes scrolling, without hiding
                // any row.
                binding.dmTipsLayer.setVisibility(View.GONE);
                binding.dmLayout.startAutoScroll();
            }
        });
    }

    /**
     * couponText shows couponCount divided by the goods value with integer division: 250 over 100
     * shows "2". A divisor of 0 shows fixed text instead, which also avoids dividing by zero.
     * Called after each home load and tab change.
     */
    public void updateStats() {
        Global global = Global.ins();
        int goodsPidCoupon = global.getGoodsPidCoupon(0);
        if (goodsPidCoupon == 0) {
            binding.couponText.setText("免费");
        } else {
            binding.couponText.setText("" + couponCount / goodsPidCoupon);
        }
        binding.reportEntry.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
        binding.mergeEntry.setVisibility(selectedTab != 1 ? View.GONE : View.VISIBLE);
        binding.reportEntry.setVisibility(View.GONE);
        binding.mergeEntry.setVisibility(View.GONE);
        binding.comingSoonEntry.setVisibility(View.GONE);
        // The same App_v_code check as the camera click, so the label and icon match what that
        // entry opens.
        if ("1".equals(Consant.App_v_code)) {
            binding.cameraLabel.setText("我的笔记");
            binding.cameraIcon.setImageResource(R.mipmap.icon_shenhe_bj);
        }
    }

    /**
     * Puts the custom tab layout on each tab, with bold text and a visible icon for selectedTab
     * and normal text with the icon hidden for the others. It then installs the listener that
     * keeps this styling in step as tabs change.
     */
    public final void initTabItems(ViewPageCommonAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.home1_tab_layout_item);
            TextView tvTitle = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            View icon = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabicon);
            if (selectedTab == i) {
                tvTitle.setText(tabTitles.get(i));
                tvTitle.setTypeface(null, Typeface.BOLD);
                icon.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText(tabTitles.get(i));
                tvTitle.setTypeface(null, Typeface.NORMAL);
                icon.setVisibility(View.GONE);
            }
        }
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                // Persists the chosen index as a string under "open_sq_idx_key".
                AppUtils.saveSetting("open_sq_idx_key", String.valueOf(selectedTab));
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_select)).setTypeface(null,Typeface.BOLD);
                binding.listPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);
                // The fragment is refreshed first, then the stats, so the newly shown list reloads
                // when the tab changes.
                refreshCurrentTab();
                updateStats();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_select)).setTypeface(null,Typeface.NORMAL);
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Asks the fragment at selectedTab to reload. The size check guards against an index past the
     * list, and the cast assumes every entry is a FragmentListTz, as initPracticeSwitcher adds.
     */
    public void refreshCurrentTab() {
        if (fragments.size() > selectedTab) {
            ((FragmentListTz) fragments.get(selectedTab)).requestRefresh();
        }
    }


    /**
     * Opens the photo screen only when the camera permission is already granted. Otherwise it
     * shows an explanation dialog, and confirming it requests the permission with request code
     * 1003. That result is delivered to the hosting activity, because the request is made on it.
     */
    public void openCamera() {
        //相机权限
        int permissionCamera = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            DescDialog bottomDialog = new DescDialog(getContext(), R.style.BottomDialogStyle);
            bottomDialog.setOwnerActivity(getActivity());
            bottomDialog.setMessage(getString(R.string.permission_camera_desc));
            bottomDialog.setCallback(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer o) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1003);
                }
            });
            bottomDialog.show();
        } else {
            ActivityNav.start(getContext(), ActivityTakePhoto.class);
        }
    }

    private void openExerciseReport(View v) {
        ActivityNav.start(getContext(), ExerciseReportAct.class);
    }

    /**
     * Stops auto scroll so the row stays put, then centres dmTipsView under the row and clamps x
     * to the layer's width. For example, a row at x 300 and 200 wide with a tip 160 wide gives 300
     * + 100 - 80 = 320, capped at layer width minus 160. This is posted because the overlay has
     * just become visible and the tip needs a measured width.
     */
    public void showDmTips(View parentView) {
        if (parentView == null) {
            return;
        }
        binding.dmLayout.stopAutoScroll();
        binding.dmTipsLayer.setVisibility(View.VISIBLE);
        binding.dmTipsLayer.post(() -> {
        int[] loc = new int[2];
        parentView.getLocationInWindow(loc);
        loc[0] = loc[0] + parentView.getWidth() / 2 - binding.dmTipsView.getWidth() / 2;
        loc[1] = loc[1] + parentView.getHeight();
        Logger.logDebug(tag, "showDmTips >>" + loc[0] + "/" + loc[1]);
        loc[0] = Math.max(0, loc[0]);
        Logger.logDebug(tag, "showDmTips 11 >> " + binding.dmTipsLayer.getWidth());
        loc[0] = Math.min(loc[0], binding.dmTipsLayer.getWidth() - binding.dmTipsView.getWidth());
        binding.dmTipsView.setX(loc[0]);
        binding.dmTipsView.setY(loc[1]);
        });
    }

    /**
     * Fetches when forced or when fewer than 50 items remain past the current position. With 100
     * items, position 60 gives 50 < 60 and fetches, while position 40 does not. Called from the
     * refresh button, onViewCreated and bannerLoopRunnable.
     */
    public void fetchDmData(boolean forceLoad) {
        Logger.logDebug(tag, "tickGetDm >>" + forceLoad + "/" + scrollBarList.size() + "/" + currentDmPosition);
        if (forceLoad || scrollBarList.size() - 50 < currentDmPosition) {
            ApiClient.getInstance().getHomePage(new ResponseCallback() {
                @Override
                public void onSuccess(String str) {
                    PageFirstBean firstBean = JsonUtil.fromJson(str, PageFirstBean.class);
                }

                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        }
    }


    /**
     * Bottom-styled dialog owned by the host activity; it is shown from the guest-checked
     * moreEntry click.
     */
    public void showBottomDialog() {
        ShareDialog dialog = new ShareDialog(getContext(), R.style.BottomDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }

    /**
     * Centre-scaled dialog, shown from the guest-checked dialogEntry click.
     */
    public final void showCenterDialog() {
        CenterScaleDialog dialog = new CenterScaleDialog(getContext(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }

    /**
     * Like restartBannerLoop, this removes any pending copy first, and the first image swap comes
     * after 2000 ms.
     */
    public void startIconBlink() {
        handler.removeCallbacks(giftIconBlinkRunnable);
        handler.postDelayed(giftIconBlinkRunnable, 2000);
    }

    /**
     * A temporary user gets one empty bean without any request, so the pager still has a page.
     * Otherwise the single stats bean from the server replaces the list only on code 200; a null
     * parse or a failure keeps what was shown before.
     */
    public void loadPracticeStats() {
        if (UserInfo.ins().isTemporarily) {
            practiceStats.clear();
            ZuJianBean bean = new ZuJianBean();
            practiceStats.add(bean);
            practiceAdapter.notifyDataSetChanged();
            return;
        }
        ApiClient.getInstance().getPracticeStats(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                ZuJianBean zuJianBean = JsonUtil.fromJson(str, ZuJianBean.class);
                if (zuJianBean == null) {
                    return;
                }
                if (zuJianBean.code == 200 ) {
                    practiceStats.clear();
                    practiceStats.add(zuJianBean);
                    practiceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * The five listed sources reload both the home data and the stats; "action_to_exercise" starts
     * a practice of type 0; any other source does nothing here beyond the super call.
     */
    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        switch (event.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
            case "action_login_succes":
            case "action_practice_end":
            case "action_monikaoshi_end":
                loadHomeData();
                loadPracticeStats();
                break;
            case "action_to_exercise"://练习
                startPractice(0);
                break;
        }
    }

    /**
     * Created in onViewCreated on the main thread, so posts run there; it is null before that,
     * which is why onDestroyView checks it.
     */
    public Handler handler;

    /**
     * Applies when the fragment is shown or hidden in place. Showing it reloads home data and
     * restarts both runnables, and hiding it stops them, so no timers run while the page is
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadHomeData();
            restartBannerLoop();
            startIconBlink();
        } else {
            handler.removeCallbacks(bannerLoopRunnable);
            handler.removeCallbacks(giftIconBlinkRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Clears every pending post on this handler, including both loops, so neither runnable
            // touches the views after they are destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * The handler must exist before startIconBlink and restartBannerLoop, and initHomeViews must
     * create the adapters before updateStats and the data loads use them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adjustTopViewMargin();
        handler = new Handler();
        initHomeViews();
        startIconBlink();
        updateStats();
        loadHomeData();
        fetchDmData(false);
        restartBannerLoop();
        loadPracticeStats();
    }

    @Override
    public FragmentABinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentABinding.inflate(inflater, container, false);
    }

    /**
     * Requests questions for the fixed subject id 3268. A pType of 2 is handled as an exam:
     * driverFlag 0 opens MoniKS14Activity directly, 1 opens it after the tip dialog, and 2 opens
     * MoniKaoShiActivity after the dialog. Any other pType opens ExerciseActivity with the
     * practice data.
     */
    public void startPractice(int pType) {
        ApiClient.getInstance().getQuestions(3268, pType, 0, 20, 0, 0, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                if (pType == 2) {
                    DriverGoTestBean driverGoTestBean = JsonUtil.fromJson(str, DriverGoTestBean.class);
                    String msg = "请重试";
                    if (driverGoTestBean == null) {
                        ToastUtil.show(msg);
                        return;
                    }
                    if (driverGoTestBean.code == 200) {
                        switch (driverGoTestBean.driverFlag) {
                            case 0:
                                // The parsed exam data is passed through the shared Global
                                // instance, not through the Intent extras.
                                Global.ins().mDriverGoTestData = driverGoTestBean;
                                Intent intent = new Intent(getActivity(), MoniKS14Activity.class);
                                intent.putExtra("subjectId", 3268);
                                startActivity(intent);
                                break;
                            case 1:
                                Global.ins().mDriverGoTestData = driverGoTestBean;
                                DriverGoTestBean.DriverTestConfigBean driverTestConfig = driverGoTestBean.driverTestConfig;
                                if (driverTestConfig != null) {
                                    // When a config is present the launch waits for the dialog's
                                    // confirm, and cancelling leaves the user on this screen.
                                    showExamTipDialog(driverTestConfig.info, new SimpleCallback() {
                                        @Override
                                        public void onDone() {
                                            Intent intent = new Intent(getActivity(), MoniKS14Activity.class);
                                            intent.putExtra("subjectId", 3268);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    Intent intent1 = new Intent(getActivity(), MoniKS14Activity.class);
                                    intent1.putExtra("subjectId", 3268);
                                    startActivity(intent1);
                                }
                                break;
                            case 2:
                                Global.ins().mDriverGoTestData = driverGoTestBean;
                                DriverGoTestBean.DriverTestConfigBean driverTestConfig2 = driverGoTestBean.driverTestConfig;
                                if (driverTestConfig2 != null) {
                                    showExamTipDialog(driverTestConfig2.info, new SimpleCallback() {
                                        @Override
                                        public void onDone() {
                                            Intent intent2 = new Intent(getActivity(), MoniKaoShiActivity.class);
                                            intent2.putExtra("subjectId", 3268);
                                            startActivity(intent2);
                                        }
                                    });
                                } else {
                                    Intent intent2 = new Intent(getActivity(), MoniKaoShiActivity.class);
                                    intent2.putExtra("subjectId", 3268);
                                    startActivity(intent2);
                                }

                                break;
                        }
                    } else {
                        // The server's resMsg replaces the default text when it is non-empty.
                        if (!TextUtils.isEmpty(driverGoTestBean.resMsg)) {
                            msg = driverGoTestBean.resMsg;
                        }
                        ToastUtil.show(msg);
                    }
                    return;
                }
                LianxiBean lianxiBean = JsonUtil.fromJson(str, LianxiBean.class);
                if (lianxiBean == null) {
                    ToastUtil.show("请重试");
                    return;
                }
                if (lianxiBean.code == 200) {
                    // addPageNum is 20, the same value passed as the page size argument in the
                    // request above, and addIndex starts at 0.
                    lianxiBean.subjectId = 3268;
                    Global.ins().mLianxiData = lianxiBean;
                    Global.ins().mLianxiData.addIndex = 0;
                    Global.ins().mLianxiData.addPageNum = 20;
                    Intent intent = new Intent(getActivity(), ExerciseActivity.class);
                    intent.putExtra("praType", pType);
                    startActivity(intent);
                } else {
                    String msg = "请重试";
                    if (!TextUtils.isEmpty(lianxiBean.resMsg)) {
                        msg = lianxiBean.resMsg;
                    }
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.show("请重试");
            }
        });
    }

    /**
     * Falls back to the string resource when info is empty, and runs the callback only on confirm;
     * cancel does nothing and a null callback is allowed.
     */
    public void showExamTipDialog(String info, SimpleCallback callback) {
        CommonMsgDialog dialog = new CommonMsgDialog(getActivity(), R.style.mydialog);
        dialog.setOwnerActivity(getActivity());
        if (TextUtils.isEmpty(info)) {
            dialog.setContent(getString(R.string.moni_kaoshi_tips));
        } else {
            dialog.setContent(info);
        }
        dialog.setTitle("考试须知");
        dialog.setContentTextSize(16);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * On code 200, a non-null bannerList refills the shared list, drops the placeholder background
     * when it has entries and restarts the carousel. paipaiGoods and nleeBonus update Global and
     * couponCount when present. updateStats runs after any non-null parse, including non-200
     * codes, but not on a null parse or a failure.
     */
    public void loadHomeData() {
        ApiClient.getInstance().getHomePage(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                PageFirstBean pageFirstBean = JsonUtil.fromJson(str, PageFirstBean.class);
                if (pageFirstBean == null) {
                    return;
                }
                if (pageFirstBean.code == 200) {
                    if (pageFirstBean.bannerList != null) {
                        bannerList.clear();
                        bannerList.addAll(pageFirstBean.bannerList);
                        // The same list instance is passed again, so the banner and the click
                        // handler stay in step.
                        binding.banner.setDatas(bannerList);
                        if (bannerList.size() > 0) {
                            binding.banner.setBackground(null);
                        }
                        binding.banner.start();
                    }
                    if (pageFirstBean.paipaiGoods != null) {
                        Global.ins().mPaipaiGoodsList = pageFirstBean.paipaiGoods;
                    }
                    PageFirstBean.NleeBonusBean nleeBonus = pageFirstBean.nleeBonus;
                    if (nleeBonus != null) {
                        couponCount = nleeBonus.coupon;
                    }
                }
                updateStats();
            }

            @Override
            public void onFail(int i, String str) {

            }
        });

    }
}
