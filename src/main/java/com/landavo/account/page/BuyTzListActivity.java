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
        // A new activity instance picks up a fragment restored into R.id.fl, if any; otherwise the
        // add branch runs. The show branch runs when a fragment already exists.
        if (fragment == null){
            fragment = (FragmentTzBuyList) getSupportFragmentManager().findFragmentById(R.id.fl);
            // A restored fragment starts with needsLoad false, so its load is requested here.
            if (fragment != null) fragment.reloadIfReady();
        }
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
