/*
 * Shows the points page: a header with the user's balance count, a toggle between two reward
 * modes, and a ViewPager2 of record pages kept in step with a TabLayout through a
 * TabLayoutMediator. onCreate builds the first five tabs and wires the clicks. It then fires four
 * requests whose callbacks fill in the balance, the rule link, the lock or toggle visibility and
 * the invite progress. The toggle flips adMode and rebuilds the page list and tabs, keeping the
 * first page, and tab styling is redone by hand in the select listener and in each configuration
 * strategy. Returning from the withdraw screen reloads the balance.
 */
package com.landavo.account.page;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landavo.account.adapter.ViewPageChangeAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.Res_jfzhu;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.databinding.ActivityJifenRecordBinding;
import com.landavo.account.page.fragment.JiFenLevelFragment;
import com.landavo.account.page.fragment.JiFenRecord1Fragment;
import com.landavo.account.page.fragment.JiFenRecord2Fragment;
import com.landavo.account.page.fragment.JiFenRecord31Fragment;
import com.landavo.account.page.fragment.JiFenRecord3Fragment;
import com.landavo.account.page.fragment.JiFenRecord41Fragment;
import com.landavo.account.page.fragment.JiFenRecord4Fragment;
import com.landavo.account.page.fragment.JiFenRecordLxFragment;
import com.landavo.account.page.fragment.JiFenSaleTzFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tang.pai.R;

import app.dialog.WechatShareDialog;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class JiFenRecordActivity extends BaseActivity<ActivityJifenRecordBinding> {


    /**
     * species and nStone are filled from nleeBonus by loadPersonInfo and stay 0 until that request
     * returns code 200.
     */
    public int species = 0;
    public int nStone = 0;
    /**
     * Address of the rule page for openRuleDetail; it stays empty until loadRuleInfo succeeds, so
     * an earlier tap opens the web page with an empty url.
     */
    public String ruleUrl = "";

    public ViewPageChangeAdapter pageAdapter;

    private TabLayoutMediator tabMediator;

    /**
     * Index of the current tab, written by onTabSelected and read by the rebuildTabs strategy to
     * pick which new tab is drawn bold.
     */
    public int selectedTab = 0;
    /**
     * When true, the ad icon is drawn and rebuildTabs picks the recommend and level pages; the
     * imgJfState click flips it, so the first rebuild takes the false branch.
     */
    public boolean adMode = true;
    /**
     * Titles and pages are matched by index: tabTitles.get(position) labels the page at that
     * position in fragments.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();


    @Override
    public ActivityJifenRecordBinding createBinding() {
        return ActivityJifenRecordBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds five titles and five pages, hands the page list to the adapter, attaches the mediator
     * and installs the listener that restyles tabs; it must run before rebuildTabs, which detaches
     * tabMediator and trims fragments.
     */
    private void initTabs() {
        // 初始化tab布局框架
        tabTitles.add("积分收益");
        tabTitles.add("拉新奖励");
        tabTitles.add("账户提现");
        tabTitles.add("分级收益");
        tabTitles.add("题组出售");


        // 创建Fragment对象
        fragments.add(new JiFenRecord1Fragment());
        fragments.add(new JiFenRecordLxFragment());
        fragments.add(new JiFenRecord2Fragment());
        fragments.add(new JiFenLevelFragment());
        fragments.add(new JiFenSaleTzFragment());


        // 创建适配器
        pageAdapter = new ViewPageChangeAdapter(JiFenRecordActivity.this, fragments);

        // 设置适配器到ViewPager2
        binding.viewPager.setAdapter(pageAdapter);
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setUserInputEnabled(true);

        // 设置默认选中的tab项
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));


        // 关联TabLayout和ViewPager2
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy =
                (tab, position) -> {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null);
                    TextView tv_tab_title = (TextView) view.findViewById(R.id.tv_tab_title);
                    View tabicon = view.findViewById(R.id.tabicon);
                    // Only the first tab starts bold with its indicator shown, to match the
                    // default page 0.
                    if (position == 0) {
                        tv_tab_title.setTextColor(getColor(R.color._212121));
                        tv_tab_title.setTypeface(null, Typeface.BOLD);
                        tabicon.setVisibility(View.VISIBLE);
                    } else {
                        tv_tab_title.setTextColor(getColor(R.color._9e9e9e));
                        tv_tab_title.setTypeface(null, Typeface.NORMAL);
                        tabicon.setVisibility(View.GONE);

                    }
                    tv_tab_title.setText(tabTitles.get(position));
                    tab.setCustomView(view);
                };

        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurationStrategy);
        // attach creates one tab per adapter item and calls the strategy for each, so every tab
        // gets a custom view; the listener below relies on that when it calls getCustomView.
        tabMediator.attach();

        //设置选中监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 切换选中时切换viewpager中的fragment
                binding.viewPager.setCurrentItem(tab.getPosition());

                TextView tv_tab_title = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabicon = tab.getCustomView().findViewById(R.id.tabicon);
                tv_tab_title.setTextColor(getColor(R.color._212121));
                tv_tab_title.setTypeface(null, Typeface.BOLD);
                tabicon.setVisibility(View.VISIBLE);
                //当前选中的tab
                selectedTab = tab.getPosition();
                // Tab changes do not touch adMode, so this redraws the same icon.
                updateModeIcon();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_tab_title = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                View tabicon = tab.getCustomView().findViewById(R.id.tabicon);
                tv_tab_title.setTextColor(getColor(R.color._9e9e9e));
                tv_tab_title.setTypeface(null, Typeface.NORMAL);
                tabicon.setVisibility(View.GONE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    /**
     * Swaps the page list for the current adMode and rebuilds the tabs: the earnings page, a new
     * withdraw page and the mode's two pages, one for each title. initTabs must have run first.
     */
    public void rebuildTabs() {
        tabTitles.clear();
        // Keeps only index 0, the earnings page made in initTabs, and drops the rest; three pages
        // are then appended, giving four pages for the four titles.
        fragments.subList(1, fragments.size()).clear();
        fragments.add(new JiFenRecord2Fragment());
        if (adMode) {
            tabTitles.add("积分收益");
            tabTitles.add("账户提现");
            tabTitles.add("推荐奖励");
            tabTitles.add("分级奖励");
            fragments.add(new com.landavo.account.page.fragment.JiFenRecord3Fragment());
            fragments.add(new com.landavo.account.page.fragment.JiFenRecord4Fragment());
        } else {
            tabTitles.add("积分收益");
            tabTitles.add("账户提现");
            tabTitles.add("充值奖励");
            tabTitles.add("充值分级");

            fragments.add(new com.landavo.account.page.fragment.JiFenRecord31Fragment());
            fragments.add(new com.landavo.account.page.fragment.JiFenRecord41Fragment());
        }

        // The old mediator is detached and the adapter is notified before the old tabs are
        // cleared. A new mediator is then attached so the tabs are rebuilt from the new titles.
        tabMediator.detach();
        pageAdapter.notifyDataSetChanged();
        binding.tabLayout.removeAllTabs();

        // 关联TabLayout和ViewPager2
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy =
                (tab, position) -> {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
                    View bottom = view.findViewById(R.id.tabicon);
                    // Highlights the tab whose index equals the last selection; for example, after
                    // tab 2 was selected, the rebuilt tab 2 is the bold one.
                    if (position == selectedTab) {
                        textView.setTextColor(getColor(R.color._212121));
                        textView.setTypeface(null, Typeface.BOLD);
                        bottom.setVisibility(View.VISIBLE);
                    } else {
                        textView.setTextColor(getColor(R.color._9e9e9e));
                        textView.setTypeface(null, Typeface.NORMAL);
                        bottom.setVisibility(View.GONE);

                    }
                    textView.setText(tabTitles.get(position));
                    tab.setCustomView(view);
                };

        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurationStrategy);
        tabMediator.attach();
    }

    /**
     * 加载用户信息
     */
    public final void loadPersonInfo() {
        // A missing body or a code other than 200 changes nothing, and onFail is empty, so the old
        // balance stays on screen.
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                PersonInfoBean bean = JsonUtil.fromJson(data, PersonInfoBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    if (bean.nleeBonus != null) {
                        // nStone is only kept in the field; species is the value shown, drawn into
                        // tvSpecies with 12 dp passed through dp2px.
                        nStone = bean.nleeBonus.getNStone();
                        species = bean.nleeBonus.getSpecies();
                        //显示用户信息
                        AppUtils.setCountText(
                                bean.nleeBonus.getSpecies(), binding.tvSpecies, DensityUtils.dp2px(activity, 12));
                    }
                    // Runs on any 200 response, even when nleeBonus is null.
                    updateModeIcon();
                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public final void bindClickListeners() {
        binding.pageTopview.pageTitle.setText("我的积分");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);//返回

        //切换按钮
        binding.imgJfState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flip comes first because rebuildTabs reads adMode to choose titles and
                // pages, and updateModeIcon reads it to choose the icon.
                adMode = !adMode;
                rebuildTabs();
                updateModeIcon();
            }
        });
        //积分锁锁
        binding.tvJfStateLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This lock view is shown instead of the toggle only when loadCouponState finds
                // neither flag nor isCouponRebate set.
                Dialog dialog = new WechatShareDialog(context, R.style.CenterScaleDialogStyle);
                dialog.setOwnerActivity(activity);
                dialog.show();
            }
        });

        binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        binding.pageTopview.pageTitleRight.setOnClickListener(this::openRuleDetail);//打开详细规则

        // Both entry points start the same screen with request code 7710, which onActivityResult
        // uses to reload the balance.
        binding.tvWithdrawal.setOnClickListener(this::openWithdraw);//打开提币页面
        binding.llJf.setOnClickListener(this::openWithdrawFromTab);//打开提币页面
    }

    /**
     * 加载规则信息
     */
    public void loadRuleInfo() {
        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                RuleInfoBean bean = JsonUtil.fromJson(data, RuleInfoBean.class);

                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    // Only a 200 response replaces ruleUrl; otherwise the earlier value, at first
                    // empty, stays.
                    ruleUrl = bean.jfRule;
                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public final void onBackClick(View v) {
        finish();
    }

    public final void openRuleDetail(View v) {
        // The title and url go into a Bundle stored under the "data" extra, not as top-level
        // extras.
        Intent intent = new Intent(this.activity, PageWebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "规则说明");
        bundle.putString("url", ruleUrl);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    public final void openWithdraw(View v) {
        startActivityForResult(new Intent(context, JiFenTXActivity.class), 7710);
    }

    public final void openWithdrawFromTab(View v) {
        startActivityForResult(new Intent(context, JiFenTXActivity.class), 7710);
    }


    //加载单码
    public void loadCouponState() {
        ApiClient.getInstance().getCouponState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                Res_jfzhu bean = JsonUtil.fromJson(data, Res_jfzhu.class);

                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    // Either flag unlocks the toggle by showing the image button and hiding both
                    // lock texts; with both false the lock and progress texts show and the toggle
                    // hides, so adMode cannot be flipped.
                    if (bean.flag || bean.isCouponRebate) {
                        binding.tvJfStateLock.setVisibility(View.GONE);
                        binding.tvJfState.setVisibility(View.GONE);
                        binding.imgJfState.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvJfStateLock.setVisibility(View.VISIBLE);
                        binding.tvJfState.setVisibility(View.VISIBLE);
                        binding.imgJfState.setVisibility(View.GONE);
                    }
                    updateModeIcon();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    //加载邀请进度
    public void loadInviteCount() {
        // Sends the same request as loadCouponState but reads only the invite counts.
        ApiClient.getInstance().getCouponState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                Res_jfzhu bean = JsonUtil.fromJson(data, Res_jfzhu.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    // Shows progress as count over target; for example, count 3 and invitePeople
                    // 10 give "3/10".
                    binding.tvJfState.setText(bean.count + "/" + bean.invitePeople);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    //改变单码优惠图标状态
    public void updateModeIcon() {
        if (adMode) {
            binding.imgJfState.setImageResource(R.mipmap.icon_jfjl_ad);
        } else {
            binding.imgJfState.setImageResource(R.mipmap.icon_jfjl_zhu);
        }
    }

    public void init() {
        // initTabs must come first, because the imgJfState click calls rebuildTabs, which needs
        // tabMediator and a non-empty fragments list.
        initTabs();
        bindClickListeners();//绑定点击事件
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logWarning(logTag, "onActivityResult do >>" + requestCode + "/" + resultCode);
        // The result code is not checked, so the balance reloads whether the withdraw screen ended
        // with a result or was backed out of.
        if (requestCode == 7710) {
            loadPersonInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        updateModeIcon();//初始化图标

        // The four requests run independently and their callbacks may arrive in any order; each
        // touches only its own views and fields, and two of them call updateModeIcon again.
        loadPersonInfo();
        loadRuleInfo();
        loadCouponState();
        loadInviteCount();
    }

}
