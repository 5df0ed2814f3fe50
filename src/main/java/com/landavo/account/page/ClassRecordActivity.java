/*
 * Shows one classmate's practice records in a class, with one pager page and one tab per subject,
 * under a header with the classmate's name, invitation code and avatar. onCreate reads the class
 * id and the classmate's onlyId, builds the pager adapter in init, and calls loadRecords. A
 * successful response fills subjectRecords, builds one shortened title per record, attaches the
 * tabs through setupTabs, then stores the user and refreshes the header. Tab selection updates
 * selectedTab, saves it as a setting and moves the pager.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassRecordBean;
import com.landavo.account.databinding.ClassRecordItemBinding;
import com.landavo.account.databinding.ClassRecordPageBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.JsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;

public class ClassRecordActivity extends BaseActivity<ClassRecordPageBinding> {

    public int classId = -1;
    public String onlyId;
    /**
     * Null until a record response with code 200 arrives; until then refreshUserHeader and
     * onUserClick do nothing.
     */
    public ClassRecordBean.NleeUserBean user;
    public List<ClassRecordBean.CommonSubjectRecordBean> subjectRecords = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    /**
     * The tab position drawn in the selected colour with its indicator when tabs are configured.
     */
    public int selectedTab = 0;
    public RecycleOneItemAdapter adapter;

    @Override
    public ClassRecordPageBinding createBinding() {
        return ClassRecordPageBinding.inflate(getLayoutInflater());
    }

    public void loadRecords() {
        // classId and onlyId are sent as read from the intent, so they may be -1 and null if the
        // extras were missing.
        ApiClient.getInstance().getClassRecord(classId, onlyId, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ClassRecordBean resultBean = JsonUtil.fromJson(result, ClassRecordBean.class);
                if (resultBean == null) {
                    return;
                }

                if (resultBean.code == 200) {
                    // Both lists are cleared and refilled together, so tabTitles[i] is always the
                    // title for subjectRecords[i].
                    subjectRecords.clear();
                    tabTitles.clear();
                    if (resultBean.commonSubjectRecord != null) {
                        subjectRecords.addAll(resultBean.commonSubjectRecord);
                    }
                    adapter.notifyDataSetChanged();

                    for (ClassRecordBean.CommonSubjectRecordBean item : subjectRecords) {
                        // Titles are cut to 6 characters: a 9-character subject name shows only
                        // its first 6.
                        if (item.subjectName.length() > 6) {
                            tabTitles.add(item.subjectName.substring(0, 6));
                        } else {
                            tabTitles.add(item.subjectName);
                        }
                    }
                    // Tabs are built only after tabTitles is filled, because the tab configuration
                    // reads a title for each pager position.
                    setupTabs();

                    user = resultBean.nleeUser;
                    refreshUserHeader();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void setupTabs() {
        final TabLayout tabLayout = binding.tabLayout;
        final ViewPager2 viewPager = binding.viewpage2;

        // The tab argument is configured directly; if it has no custom view, it is given
        // home1_tab_layout_item.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // If the tab has no custom view, set one
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.home1_tab_layout_item);
                }

                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                View indicatorView = tab.getCustomView().findViewById(R.id.tabicon);

                // Both branches set the same title text; only the text colour and the indicator's
                // visibility depend on whether this position is selected.
                if (selectedTab == position) {
                    textView.setText(tabTitles.get(position));
                    textView.setTextColor(getColor(R.color._5a8ff7));
                    indicatorView.setVisibility(View.VISIBLE);
                } else {
                    textView.setText(tabTitles.get(position));
                    textView.setTextColor(getColor(R.color._212121));
                    indicatorView.setVisibility(View.GONE);
                }
            }
        });
        mediator.attach();

        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                // The selected index is stored as a string under "open_sq_idx_key".
                AppUtils.saveSetting("open_sq_idx_key", String.valueOf(selectedTab));

                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(getColor(R.color._5a8ff7));

                // Moves the pager to match the tapped tab.
                binding.viewpage2.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);

                refreshUserHeader();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(getColor(R.color._212121));
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void refreshUserHeader() {
        if (user != null) {
            binding.tvNick.setText(user.userName);
            binding.tvId.setText("ID:" + user.invitationCode);
            ImageLoader.loadRounded(user.headImg, binding.imgHead);
        }
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("同学记录");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassRecordActivity.this.finish();
            }
        });
        binding.imgHead.setOnClickListener(v -> onUserClick(v));

        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider<ClassRecordItemBinding>() {
            @Override
            public List getItems() {
                return subjectRecords;
            }

            @Override
            public ClassRecordItemBinding createBinding(ViewGroup parent) {
                return ClassRecordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH<ClassRecordItemBinding> holder, int position) {
                ClassRecordItemBinding b = holder.binding;
                ClassRecordBean.CommonSubjectRecordBean item = subjectRecords.get(position);
                // totalAnswered sums correct and error counts, so it is the number of questions
                // answered.
                int totalAnswered = item.correctTimes + item.errorTimes;
                b.tvDatiNum.setText(totalAnswered + "");
                b.tvKaoshiNum.setText(item.allCount + "");
                // useTime is multiplied by 1000 before formatting, so a value of 90 is passed as
                // 90000.
                b.tvAllTime.setText(DateUtils2.formatHms(item.useTime * 1000));
                b.tvLastTime.setText(AppUtils.formatDateTime(item.updateTime));

                float correctRate = 0;
                if (totalAnswered > 0) {
                    // Example: 2 correct and 1 error give 2 / 3 * 100 = 66.666, rounded to one
                    // decimal as 66.7.
                    correctRate = item.correctTimes * 1.0f / totalAnswered * 100;
                }
                correctRate = Math.round(correctRate * 10) / 10f;
                String correctRateString = new DecimalFormat("#.#").format(correctRate);
                b.tvCorrectRate.setText(correctRateString + "%");

                // The error rate is derived from the rounded correct rate, so the two always add
                // to 100: 66.7 gives 33.3, and a subject with no answers shows 0% correct and 100%
                // error.
                float errRate = 100 - correctRate;
                String errRateString = new DecimalFormat("#.#").format(errRate);
                b.tvErrRate.setText(errRateString + "%");

                if (item.allCount > 0) {
                    // The check on allCount keeps a subject with no entries from dividing by zero;
                    // it shows 0 instead.
                    b.tvAverageScore.setText(item.fraction / item.allCount + "");
                } else {
                    b.tvAverageScore.setText("0");
                }
            }
        });
        binding.viewpage2.setAdapter(adapter);
    }

    private void onUserClick(View v) {
        if (user != null) {
            // The classmate's onlyId is passed to the profile page under the "userId" key.
            Intent intent = new Intent(activity, PagePersonHome.class);
            intent.putExtra("userId", user.onlyId);
            startActivity(intent);
        }
    }

    /**
     * 第一次创建
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();

        if (getIntent() != null) {
            classId = getIntent().getIntExtra("id", -1);
            // getStringExtra gives null when the extra is missing, and that null is then sent with
            // the record request.
            onlyId = getIntent().getStringExtra("onlyId");
        }

        // init runs before the load, so the adapter exists when the response calls
        // notifyDataSetChanged.
        init();
        refreshUserHeader();

        loadRecords();
    }
}
