/*
 * Hosts one JiFenSaleTzListFragment in the R.id.fl container under the "题组销售" title. When the
 * FragmentManager already holds a fragment there, as after the activity is recreated, that
 * fragment is shown instead of a second one being added.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.TzSaleDetailPageBinding;
import com.landavo.account.page.fragment.JiFenSaleTzListFragment;
import com.tang.pai.R;

public class TzSaleDetailActivity extends BaseActivity<TzSaleDetailPageBinding> {
    public JiFenSaleTzListFragment saleFragment;

    public void init() {
        binding.pageTopview.pageTitle.setText("题组销售");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启一个事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (saleFragment == null) {
            // Looking up by container id finds a fragment that the manager restored, so it is not
            // added twice.
            saleFragment = (JiFenSaleTzListFragment) fragmentManager.findFragmentById(R.id.fl);
        }
        //fragment为空时创建并添加，否则显示
        if (saleFragment == null) {
            saleFragment = new JiFenSaleTzListFragment();
            // Only a newly created fragment is added; the transaction is committed after either
            // branch.
            fragmentTransaction.add(R.id.fl, saleFragment);
        } else {
            fragmentTransaction.show(saleFragment);
        }
        //提交
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        initExtra();
    }

    public void initExtra() {
    }

    @Override
    public TzSaleDetailPageBinding createBinding() {
        return TzSaleDetailPageBinding.inflate(getLayoutInflater());
    }
}
