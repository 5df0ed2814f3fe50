/*
 * ViewPager2 adapter over a fragment list that can change, using each fragment's hashCode as its
 * item id so the pager can tell which pages still exist after the list is edited.
 */
package com.landavo.account.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPageChangeAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public ViewPageChangeAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments=fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // A page's id is its fragment's hashCode; containsItem scans the current list for a
        // matching hash, so a fragment removed from the list reports false and its page can be
        // dropped.
        return this.fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : this.fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
