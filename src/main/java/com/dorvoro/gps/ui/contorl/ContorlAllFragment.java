/*
 * Hosts a tab strip above a pager of four ContorlFragment pages. initView attaches
 * HouseDetailPageAdapter to the pager and then links the tabs to it.
 * ContorlAllFragment_ViewBinding assigns both view fields. The page-change callbacks are
 * registered but have empty bodies.
 */
package com.dorvoro.gps.ui.contorl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.abeanman.fk.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.dorvoro.gps.ui.adapter.HouseDetailPageAdapter;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;

public class ContorlAllFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tabHouseDetail)
    public TabLayout tabHouseDetail;
    @BindView(R.id.vpHouseDetail)
    public ViewPager vpHouseDetail;


    public void initTabs(){
        tabHouseDetail.addTab(tabHouseDetail.newTab());
        tabHouseDetail.addTab(tabHouseDetail.newTab());
        tabHouseDetail.addTab(tabHouseDetail.newTab());
        tabHouseDetail.addTab(tabHouseDetail.newTab());
        // setupWithViewPager rebuilds the tabs from the adapter's page count and getPageTitle, so
        // the pager must already have its adapter; false means the tabs are not refreshed when the
        // adapter's data set changes.
        tabHouseDetail.setupWithViewPager(vpHouseDetail,false);
    }

    public final void initViewPager() {
        vpHouseDetail.setAdapter(new HouseDetailPageAdapter(getChildFragmentManager()));
        // With four pages, a limit of 4 keeps every page's view alive once created, so switching
        // tabs does not recreate them.
        vpHouseDetail.setOffscreenPageLimit(4);
        vpHouseDetail.addOnPageChangeListener(this);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This order is required: initTabs reads the adapter through setupWithViewPager, and
        // without an adapter the tabs would get no titles.
        initViewPager();
        initTabs();
    }

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_contorl_all, container, false);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
