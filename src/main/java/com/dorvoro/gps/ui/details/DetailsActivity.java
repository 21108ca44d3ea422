package com.dorvoro.gps.ui.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.ui.adapter.WorkPageAdapter;
import com.dorvoro.gps.ui.details.account.AccountFragment;
import com.dorvoro.gps.ui.details.device.DeviceFragment;
import com.dorvoro.gps.ui.details.user.UserFragment;
import com.dorvoro.pp.R;
import com.flyco.tablayout.SlidingTabLayout;

import app.mvp.presenter.PresenterLifecycle;

import java.util.ArrayList;

/**
 * Details of one organisation node, opened from the tree in ContorlFragment with the node's name
 * ("title") and id ("holdId"): its devices, its sub-holders and its login accounts, one tab each.
 * The fragments read the node id through getHoldId().
 */
public class DetailsActivity extends BaseActivity {
    /**
     * Views are set by DetailsActivity_ViewBinding and are null after unbind.
     */
    public TitleBar mTitleBar;
    public SlidingTabLayout mTl;
    public ViewPager mVp;
    /**
     * Null when the activity is started without a "holdId" extra.
     */
    public String holdId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_details;
    }

    @Override
    public PresenterLifecycle createPresenter() {
        // No presenter; this screen only hosts the three tab fragments.
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        holdId = getIntent().getStringExtra("holdId");
        mTitleBar.setTitle(getIntent().getStringExtra("title"));
        // Titles and fragments are parallel: device list first, holder list second, accounts third.
        String[] titles = {getString(R.string.details_tab_device), getString(R.string.details_tab_user),
                getString(R.string.details_tab_account)};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new DeviceFragment());
        fragments.add(new UserFragment());
        fragments.add(new AccountFragment());
        // A new tab needs both a title and a fragment at the same index.
        mVp.setAdapter(new WorkPageAdapter(getSupportFragmentManager(), fragments, titles));
        // The tab strip takes its titles from the pager adapter and follows the pager both ways.
        mTl.setViewPager(mVp);
    }

    /**
     * Id of the node whose devices and holders are listed.
     */
    public String getHoldId() {
        // Read by the tab fragments once they are attached; may be null.
        return holdId;
    }
}
