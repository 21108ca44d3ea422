/*
 * Shows four pages in a ViewPager with a CommonTabLayout strip, all built in initPages. One titles
 * array feeds both the pager adapter and the tab entries. Two listeners keep the strip and the
 * pager in step: picking a tab moves the pager, and selecting a page marks its tab current.
 * ViewPageActivity_ViewBinding assigns mVp and mTl.
 */
package com.dorvoro.gps.ui.me;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.TabEntity;
import com.dorvoro.gps.ui.adapter.WorkPageAdapter;
import com.dorvoro.gps.ui.home.HomeFragment;
import com.dorvoro.gps.ui.message.FallFragment;
import com.dorvoro.gps.ui.message.FenceFragment;
import com.dorvoro.gps.ui.message.UrgentFragment;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;

import java.util.ArrayList;

public class ViewPageActivity extends BaseActivity {
    public ArrayList<Fragment> fragments;
    @BindView(R.id.work_vp)
    public ViewPager mVp;
    @BindView(R.id.work_tl)
    public CommonTabLayout mTl;

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_view_page;
    }

    @Override
    public void initPages(Bundle savedInstanceState) {
        // Title order matches the order of the fragments list, so titles[i] labels
        // fragments.get(i).
        String[] titles = {"紧急报警", "跌倒报警", "栅栏报警", "监听历史"};
        fragments = new ArrayList<>();
        fragments.add(new UrgentFragment());
        fragments.add(new FallFragment());
        fragments.add(new FenceFragment());
        fragments.add(new HomeFragment());

        WorkPageAdapter homePageAdapter = new WorkPageAdapter(getSupportFragmentManager(), fragments, titles);
        mVp.setAdapter(homePageAdapter);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // The bound of 4 equals the title count; adding a page means changing both, or titles[i]
        // would throw or a tab would be left out.
        for (int i = 0; i < 4; i++) {
            tabEntities.add(new TabEntity(titles[i]));
        }
        mTl.setTabData(tabEntities);
        mTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to page: the two indices match because tabs and pages come from the same
                // order.
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page to tab covers swipes, which do not pass through the tab listener.
                mTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
