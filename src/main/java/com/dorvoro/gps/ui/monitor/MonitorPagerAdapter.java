/*
 * Serves a fixed list of RecyclerViews as ViewPager pages, and each page object is the view
 * itself. instantiateItem adds the list's view at that position to the container and returns it,
 * destroyItem removes it again, and isViewFromObject matches them by identity.
 */
package com.dorvoro.gps.ui.monitor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MonitorPagerAdapter extends PagerAdapter {
    public List<RecyclerView> pages;

    /**
     * The list is kept rather than copied, and getCount reads its size live, so changes to it must
     * be followed by notifyDataSetChanged on this adapter.
     */
    public MonitorPagerAdapter(List<RecyclerView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so this relies on the pager destroying a page before
        // instantiating the same position again.
        container.addView(pages.get(position));
        return pages.get(position);
    }
}
