/*
 * FragmentPagerAdapter that pairs each fragment with a tab title by shared index, so titles.get(i)
 * labels fragments.get(i).
 */
package com.landavo.account.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPageCommonAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    public ViewPageCommonAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titleList) {
        super(fm);
        this.fragments = fragments;
        this.titles = titleList;
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so titles needs at least as many entries, or
        // getPageTitle throws for the later positions.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
