/*
 * Pages through a caller-supplied list of fragments, using the list order as the page positions.
 */
package com.dorvoro.gps.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyAdapter extends FragmentPagerAdapter {
    /**
     * Must be assigned before the adapter is attached, because getCount and getItem read it
     * directly.
     */
    public List<Fragment> fragments;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected MyAdapter(FragmentManager fm) {
        super(fm);
    }
}
