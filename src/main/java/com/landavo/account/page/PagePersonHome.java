/*
 * Shows a user's home page: a header with name, avatar and follow button, a follower count, and
 * three tabs of that user's content. onCreate resolves userId, falling back to the signed-in user.
 * setupViews then builds buttons and tabs, refreshHeader draws the header from whatever info
 * holds, and two requests fetch the profile and follower count. isSelfPage, comparing userId with
 * the signed-in id, decides the tab labels, where the buttons lead and whether the follow button
 * shows. A follow tap reruns both requests so the header and count catch up with the server.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.OtherInfoBean;
import com.landavo.account.data.Req_a_qrcode;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_d_ssd;
import com.landavo.account.data.ShowSomeDataBean;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PersonInfoPageBinding;
import com.landavo.account.page.fragment.FragmentClassList;
import com.landavo.account.page.fragment.FragmentPersonInfoGz;
import com.landavo.account.page.fragment.FragmentPersonInfoTz;
import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ActivityNav;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

public class PagePersonHome extends BaseActivity<PersonInfoPageBinding> {
    public int selectedTab = 0;
    /**
     * onCreate replaces an empty or missing id with the signed-in user's onlyId.
     */
    public String userId = "";
    public List fragments = new ArrayList<>();
    public List titles = new ArrayList<>();

    /**
     * Last profile received with code 200; null until then, so refreshHeader and the follow label
     * fall back to defaults.
     */
    public OtherInfoBean info;

    @Override
    public PersonInfoPageBinding createBinding() {
        return PersonInfoPageBinding.inflate(getLayoutInflater());
    }

    /**
     * Because onCreate substitutes the own id for a missing one, opening this page without a
     * "userId" extra makes this true.
     */
    public boolean isSelfPage() {
        return TextUtils.equals(userId, UserInfo.ins().onlyId);
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        // 添加关注事件
        binding.tvEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelfPage()) {
                    startActivity(new Intent(activity, MeInfoActivity.class));
                } else {
                    // Guests stop here when checkGuestLogin returns true; only signed-in users
                    // reach the follow request.
                    if (MainActivity.checkGuestLogin(activity)) return;
                    PagePersonHome.this.attentionClick();
                }
            }
        });
        // 详细信息点击
        binding.tvPerInfos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Own page goes to PagePersonInfos; any other user goes to PageOtherInfos, passing
                // the id under "userId", the key that screen reads.
                if (isSelfPage()) {
                    ActivityNav.start(context, PagePersonInfos.class);
                } else {
                    Intent intent = new Intent(activity, PageOtherInfos.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            }
        });
        // 标签
        if (isSelfPage()) {
            titles.add("我的题库");
            titles.add("我的关注");
            titles.add("我的班级");
        } else {
            titles.add("他的题库");
            titles.add("他的关注");
            titles.add("他的班级");
        }

        // Same order as the titles above, so tab i shows fragment i; each page receives userId.
        fragments.add(new FragmentPersonInfoTz(userId));
        fragments.add(new FragmentPersonInfoGz(userId));
        fragments.add(new FragmentClassList(userId));

        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments, titles);

        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // With three pages a limit of 3 keeps every page alive, so switching tabs does not rebuild
        // them.
        binding.viewPager.setOffscreenPageLimit(3);
        // setupTabs needs the tabs that setupWithViewPager has just created; before it, getTabAt
        // returns null.
        setupTabs(adapter);
        refreshCurrentFragment();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void setupTabs(ViewPageCommonAdapter adapter) {
        {
            // Puts the custom layout on each tab and colors only the tab at selectedTab as active,
            // hiding the other tabs' icons.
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
                selectedTab = tab.getPosition();
                // Writes to the same "open_sq_idx_key" setting as PageMeTz, so the last tab chosen
                // on either screen overwrites the other's.
                AppUtils.saveSetting("open_sq_idx_key", selectedTab + "");
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_select)).setTextColor(getColor(R.color._5a8ff7));
                binding.viewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);
                // Redraws the header from cached info only; no request is made on tab change.
                refreshHeader();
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

    /**
     * Returns early on the own page or with no id. The request sets only authorId, not the current
     * follow state. On code 200 it broadcasts an attention-change event and refetches count and
     * profile, so the button label and follower count come from the server rather than being
     * flipped here.
     */
    public final void attentionClick() {
        if (isSelfPage()) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        RequestParams_a_comm data = new RequestParams_a_comm();
        data.body.community.authorId = userId;
        ApiClient.getInstance().followUser(data, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                UserAttentionBean bean = JsonUtil.fromJson(responseBody, UserAttentionBean.class);
                if (bean == null) return;
                if (bean.getCode() == 200) {
                    EventBus.getDefault().post(new AdTaskInfo("action_attention_change"));
                    loadFollowerCount();
                    loadUserInfo();
                } else {
                    // Non-200 replies show the server's message; failures reaching onFail show a
                    // generic retry toast instead.
                    ToastUtil.postShort(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.postShort("请重试");
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    /**
     * Same profile endpoint as PageOtherInfos. Failures are silent, and a reply with another code
     * keeps the previous info but still redraws the header.
     */
    public void loadUserInfo() {
        Req_a_qrcode rp = new Req_a_qrcode();
        rp.body.nleeUser.onlyId = userId;

        ApiClient.getInstance().getOtherInfo(rp, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                OtherInfoBean reqBean = JsonUtil.fromJson(responseBody, OtherInfoBean.class);
                if (reqBean == null) return;
                if (reqBean.code == 200) {
                    PagePersonHome.this.info = reqBean;
                }
                refreshHeader();
            }

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    public void loadFollowerCount() {
        RequestParams_d_ssd data = new RequestParams_d_ssd();
        data.body.nleeUser.onlyId = userId;
        ApiClient.getInstance().getShowSomeData(data, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                ShowSomeDataBean reqBean = JsonUtil.fromJson(responseBody, ShowSomeDataBean.class);
                if (reqBean == null) return;
                if (reqBean.code == 200) {
                    // Only code 200 changes the text, e.g. attentionFans 12 appends 12 after the
                    // label; failures leave the earlier text.
                    binding.tvBeiGz.setText("被关注：" + reqBean.attentionFans);
                }
            }

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    /**
     * Runs before any reply arrives, so every field read from info is null-checked.
     */
    public void refreshHeader() {
        if (info != null && info.userList != null) {
            binding.tvUsrName.setText(info.userList.userName);
            ImageLoader.loadRounded(this.info.userList.headImg, binding.ivHead);
        }
        // The color is reset first so a blue followed state does not linger when a later branch
        // leaves the color alone.
        binding.tvEdt.setTextColor(getColor(R.color._212121));
        if (isSelfPage()) {
            binding.tvEdt.setVisibility(View.GONE);
            binding.tvEdt.setText("编辑资料");
        } else {
            binding.tvEdt.setVisibility(View.VISIBLE);
            // attentionType 1 shows the followed label in blue; any other value shows the follow
            // label. With info present but userList null, the text keeps what it had before.
            if (info != null) {
                if (info.userList != null) {
                    binding.tvEdt.setText(info.userList.attentionType == 1 ? "已关注" : "+关注");
                    binding.tvEdt.setTextColor(getColor(info.userList.attentionType == 1 ? R.color._5a8ff7 : R.color._212121));
                }
            } else {
                binding.tvEdt.setText("+关注");
            }
        }
    }

    /**
     * Checks each known page class in turn and asks only the selected page to refresh; an index
     * past the list, as before setupViews, does nothing.
     */
    public void refreshCurrentFragment() {
        if (fragments.size() > selectedTab) {
            Fragment selectFragment = (Fragment) fragments.get(selectedTab);
            if (selectFragment instanceof FragmentPersonInfoTz) {
                ((FragmentPersonInfoTz) (selectFragment)).refreshWhenReady();
            }
            if (selectFragment instanceof FragmentPersonInfoGz) {
                ((FragmentPersonInfoGz) (selectFragment)).refreshWhenReady();
            }
            if (selectFragment instanceof FragmentClassList) {
                ((FragmentClassList) (selectFragment)).refreshWhenReady();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();

        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
        }
        // An empty or missing id means the signed-in user's own page.
        if (TextUtils.isEmpty(userId)) {
            userId = UserInfo.ins().onlyId;
        }
        // The header is drawn once with info still null, so other users' pages show the follow
        // label at once; the two requests then fill in profile and count.
        setupViews();
        refreshHeader();
        loadUserInfo();
        loadFollowerCount();
    }
}
