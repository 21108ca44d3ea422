/*
 * Feeds a list of login fragments into a ViewPager, one page per entry. fragments must be assigned
 * before the pager asks for its count, since getCount reads it directly.
 */
package com.dorvoro.gps.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LoginPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    protected LoginPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
