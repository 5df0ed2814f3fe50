/*
 * Inflates the main layout binding, adjusts the top view margin, then calls the empty init and
 * loadData hooks in that order during creation.
 */
package com.landavo.account.page;

import android.os.Bundle;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.MainLayoutBinding;

public class AASimpleActivity extends BaseActivity<MainLayoutBinding> {

    public void loadData() {
    }

    public void init() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        loadData();
    }


    @Override
    public MainLayoutBinding createBinding() {
        return MainLayoutBinding.inflate(getLayoutInflater());
    }

}
