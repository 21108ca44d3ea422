/*
 * Supplies a fixed set of four pages to a ViewPager. The constructor fills the fragment list once.
 * The pager then looks up each page by position through getItem, getCount and getPageTitle, which
 * read the same index in the fragment list or the titles array.
 */
package com.dorvoro.gps.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvoro.gps.ui.contorl.ContorlFragment;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailPageAdapter extends FragmentPagerAdapter{

    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles line up with the fragments by index, so both must keep four entries; a position past
     * the array throws ArrayIndexOutOfBoundsException.
     */
    public final String[] titles = new String[]{"全部","车辆","人","物"};

    public HouseDetailPageAdapter(FragmentManager fm) {
        super(fm);
        // Runs in the constructor so getCount already returns 4 when the pager first queries the
        // adapter.
        addFragments();
    }

    public final void addFragments() {
        // Four separate instances, one per page, so each page keeps its own state.
        fragments.add(ContorlFragment.newInstance());
        fragments.add(ContorlFragment.newInstance());
        fragments.add(ContorlFragment.newInstance());
        fragments.add(ContorlFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
