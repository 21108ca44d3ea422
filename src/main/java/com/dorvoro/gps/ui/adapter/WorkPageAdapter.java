/*
 * Serves a fixed list of fragments and their titles to a ViewPager by index. When a page leaves
 * the pager's range, destroyItem only hides its fragment, and instantiateItem shows it again when
 * the page returns, so this adapter never detaches a page. titles needs at least as many entries
 * as fragments, because getCount reads only the list and getPageTitle indexes the array.
 */
package com.dorvoro.gps.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class WorkPageAdapter extends FragmentPagerAdapter {

    public String[] titles;
    public List<Fragment> fragments;
    public FragmentManager mFragmentManager;

    public WorkPageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // super.destroyItem is not called, so the pager's own detach never happens and hiding is
        // the only change to the fragment.
        Fragment fragment = fragments.get(position);
        mFragmentManager.beginTransaction().hide(fragment).commit();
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
