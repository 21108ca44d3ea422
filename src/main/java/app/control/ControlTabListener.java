/*
 * Reloads the vehicle list from page one when a different tab is selected. It resets the
 * fragment's page index and no-more-data state before calling presenter.loadVehicles(true), and
 * reselecting the current tab does nothing.
 */
package app.control;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorvoro.gps.ui.contorl.ContorlFragment;

public class ControlTabListener implements OnTabSelectListener {

    public final ContorlFragment fragment;

    public ControlTabListener(ContorlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.pageIndex = 1;
        fragment.mSrfl.resetNoMoreData();
        fragment.presenter.loadVehicles(true);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
