/*
 * Hosts a single FragmentTz in the R.id.fl container. onCreate calls init, which builds one
 * fragment transaction that either shows a FragmentTz already in the container or adds a new one,
 * and then commits it.
 */
package com.landavo.account.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityTzBinding;
import com.landavo.account.page.fragment.FragmentTz;
import com.tang.pai.R;

public class TzActivity extends BaseActivity<ActivityTzBinding> {

    public FragmentTz fragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();

        onReady();
    }

    public void onReady() {

    }

    /**
     * fragment is null on every new instance, so a FragmentTz already restored into R.id.fl is
     * reused and shown; otherwise a new FragmentTz is added.
     */
    public void init() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Without this lookup, a recreated activity would add a second FragmentTz above the one
        // the FragmentManager restored.
        if (fragment == null && getSupportFragmentManager().findFragmentById(R.id.fl) instanceof FragmentTz) {
            fragment = (FragmentTz) getSupportFragmentManager().findFragmentById(R.id.fl);
        }
        if (fragment == null) {
            transaction.add(R.id.fl, fragment = new FragmentTz());
        } else {
            transaction.show(fragment);
        }
        // commit schedules the transaction, so the fragment is attached later rather than before
        // init returns.
        transaction.commit();
    }

    @Override
    public ActivityTzBinding createBinding() {
        return ActivityTzBinding.inflate(getLayoutInflater());
    }

}
