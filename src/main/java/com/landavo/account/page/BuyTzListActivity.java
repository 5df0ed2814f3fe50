package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityBuytzlistBinding;
import com.landavo.account.page.fragment.FragmentTzBuyList;
import com.tang.pai.R;

/**
 * 购买题组
 */
public class BuyTzListActivity extends BaseActivity<ActivityBuytzlistBinding> {
    /**
     * The list fragment is hosted in R.id.fl.
     */
    public FragmentTzBuyList fragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        onInitFinished();
    }


    public void init() {
        binding.pageTopview.pageTitle.setText("开通题组");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A new activity instance starts with a null fragment, so the add branch runs. The show
        // branch runs only if init is called again on this instance.
        if (fragment == null){
            fragment = new FragmentTzBuyList();
            // reloadIfReady is called before the fragment is added to the transaction.
            fragment.reloadIfReady();
            ft.add(R.id.fl, fragment);
        }else{
            ft.show(fragment);
        }
        ft.commit();

    }

    @Override
    public ActivityBuytzlistBinding createBinding() {
        return ActivityBuytzlistBinding.inflate(getLayoutInflater());
    }

    /**
     * Empty hook that runs after init.
     */
    public void onInitFinished() {

    }
}
