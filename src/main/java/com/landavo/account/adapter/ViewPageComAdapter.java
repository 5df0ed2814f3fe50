/*
 * FragmentPagerAdapter for a classic ViewPager that serves fragments from a list, with the page
 * position used as the list index.
 */
package com.landavo.account.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPageComAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    private List<String> titles = new ArrayList<>();

    public ViewPageComAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages; getItem dereferences the list without a check and relies
        // on the count being zero in that case.
        return fragments ==null?0:fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
