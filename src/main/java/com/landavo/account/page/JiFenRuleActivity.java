/*
 * Shows a fixed rules screen whose back button closes it; onCreate lifts the top bar, sets the
 * title and back action, then calls loadData.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityJifenRuleBinding;

public class JiFenRuleActivity extends BaseActivity<ActivityJifenRuleBinding> {

    private void onBackClick(View v) {
        finish();
    }

    public void init() {
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        binding.pageTopview.pageTitle.setText("规则");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏抬升
        adjustTopViewMargin();
        //初始化
        init();
        // Runs last, once the views are bound and the back action is set; loadData has an empty
        // body, so the screen shows only what the layout holds.
        loadData();
    }

    @Override
    public ActivityJifenRuleBinding createBinding() {
        return ActivityJifenRuleBinding.inflate(getLayoutInflater());
    }

    //加载数据
    public void loadData() {

    }
}
