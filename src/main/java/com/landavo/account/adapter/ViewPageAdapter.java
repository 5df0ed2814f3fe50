/*
 * Gives a ViewPager2 fragments from a list passed in by the activity, with the page position used
 * directly as the list index.
 */
package com.landavo.account.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPageAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public ViewPageAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments=fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Page count equals the list size, and both methods dereference the list, so it must be
        // non-null.
        return this.fragments.size();
    }
}
