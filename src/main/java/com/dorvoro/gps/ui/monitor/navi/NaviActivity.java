/*
 * Route screen with three tabs (drive, riding and walk) that show SingleRouteFragment,
 * RideRouteFragment or WalkRouteFragment in the fl_business container. initViews obtains the
 * support FragmentManager and opens the drive route, so fragmentManager is set before any
 * switchRoute call. Each tab tap calls switchRoute with 0, 1 or 2 and then recolors the three tab
 * labels: the picked one turns red with a red icon, and the others use textcolor with black icons.
 * switchRoute hides whatever fragments exist, puts a fresh instance of the picked one in the
 * container and commits, all in one transaction.
 */
package com.dorvoro.gps.ui.monitor.navi;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;
import app.util.ResourceUtils;

public class NaviActivity extends BaseActivity {
    /**
     * Set in initViews; switchRoute dereferences it, so it must be set before the first route
     * switch.
     */
    public FragmentManager fragmentManager;
    /**
     * Current instance for each route type, or null if that route has not been shown yet;
     * switchRoute replaces the picked one with a new object each time.
     */
    public SingleRouteFragment singleRouteFragment;
    public WalkRouteFragment walkRouteFragment;
    public RideRouteFragment rideRouteFragment;
    public FrameLayout fl_business;
    public TextView tv_drive;
    public TextView tv_riding;
    public TextView tv_walk;

    @Override
    public void initViews(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // The drive route, route type 0, is shown when the screen opens.
        switchRoute(0);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_navi;
    }

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    @Override
    public void setContentView(View view) {
        // The status bar color is set only after super.setContentView has run, on every call of
        // this method.
        super.setContentView(view);
        StatusBarUtils.setColor(this, ResourceUtils.getColor(this,R.color.black));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Each case passes its route type and then sets all three labels, so no earlier
            // highlight is left over. The zeros given to setCompoundDrawablesWithIntrinsicBounds
            // clear the top, right and bottom drawables.
            case R.id.line_drive:
                switchRoute(0);
                tv_drive.setTextColor(getResources().getColor(R.color.color_FF4752));
                tv_drive.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_red_car, 0, 0, 0);
                tv_riding.setTextColor(getResources().getColor(R.color.textcolor));
                tv_riding.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_black_riding, 0, 0, 0);
                tv_walk.setTextColor(getResources().getColor(R.color.textcolor));
                tv_walk.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_black_walk, 0, 0, 0);
                break;
            case R.id.line_riding:
                switchRoute(1);
                tv_drive.setTextColor(getResources().getColor(R.color.textcolor));
                tv_drive.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_black_car, 0, 0, 0);
                tv_riding.setTextColor(getResources().getColor(R.color.color_FF4752));
                tv_riding.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_red_riding, 0, 0, 0);
                tv_walk.setTextColor(getResources().getColor(R.color.textcolor));
                tv_walk.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_black_walk, 0, 0, 0);
                break;
            case R.id.line_walk:
                switchRoute(2);
                tv_drive.setTextColor(getResources().getColor(R.color.textcolor));
                tv_drive.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_black_car, 0, 0, 0);
                tv_riding.setTextColor(getResources().getColor(R.color.textcolor));
                tv_riding.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_black_riding, 0, 0, 0);
                tv_walk.setTextColor(getResources().getColor(R.color.color_FF4752));
                tv_walk.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_red_walk, 0, 0, 0);
                break;
        }
    }

    /**
     * Route types are 0 for drive, 1 for riding and 2 for walk. Any other value only hides the
     * existing fragments before committing, which leaves none of them visible.
     */
    public final void switchRoute(int routeType) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding first means that only the fragment added below is visible once the transaction
        // commits.
        hideAllRoutes(transaction);

        switch (routeType) {
            case 0:
                // Every branch adds a new fragment instance; old ones are hidden and have
                // onDestroy called on them directly, and the previous instance of the picked
                // route is removed from the container.
                if (singleRouteFragment == null) {
                    // The first drive switch, such as the one from initViews, only adds; the other
                    // routes are not destroyed on this path.
                    singleRouteFragment = new SingleRouteFragment();
                    transaction.add(R.id.fl_business, singleRouteFragment);
                } else {
                    if (rideRouteFragment != null) {
                        rideRouteFragment.onDestroy();
                    }
                    if (walkRouteFragment != null) {
                        walkRouteFragment.onDestroy();
                    }
                    transaction.remove(singleRouteFragment);
                    singleRouteFragment = new SingleRouteFragment();
                    transaction.add(R.id.fl_business, singleRouteFragment);
                }
                break;
            case 1:
                // Unlike the drive case, the other two routes are destroyed whenever they exist,
                // including on the first riding switch.
                if (singleRouteFragment != null) {
                    singleRouteFragment.onDestroy();
                }
                if (walkRouteFragment != null) {
                    walkRouteFragment.onDestroy();
                }
                if (rideRouteFragment != null) {
                    // The old riding fragment, if any, leaves the container in the same
                    // transaction that adds its replacement.
                    transaction.remove(rideRouteFragment);
                }
                rideRouteFragment = new RideRouteFragment();
                transaction.add(R.id.fl_business, rideRouteFragment);
                break;
            case 2:
                if (singleRouteFragment != null) {
                    singleRouteFragment.onDestroy();
                }
                if (rideRouteFragment != null) {
                    rideRouteFragment.onDestroy();
                }
                if (walkRouteFragment != null) {
                    // The same replace step as for riding: the old walk fragment is removed in the
                    // transaction that adds the new one.
                    transaction.remove(walkRouteFragment);
                }
                walkRouteFragment = new WalkRouteFragment();
                transaction.add(R.id.fl_business, walkRouteFragment);
                break;
        }
        // Nothing above takes effect until this commit; the hides, removes and adds are applied
        // together.
        transaction.commit();
    }

    public final void hideAllRoutes(FragmentTransaction transaction) {

        // Null checks skip route types that have not been shown yet. hide keeps a fragment in the
        // container but makes it invisible.
        if (singleRouteFragment != null) {
            transaction.hide(singleRouteFragment);
        }
        if (rideRouteFragment != null) {
            transaction.hide(rideRouteFragment);
        }
        if (walkRouteFragment != null) {
            transaction.hide(walkRouteFragment);
        }
    }
}
