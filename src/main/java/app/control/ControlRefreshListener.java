/*
 * Node-selection listener for the control fragment that restarts vehicle paging: it resets the
 * page to 1, clears the refresh layout's no-more-data state, then calls loadData(true).
 */
package app.control;

import com.dorvoro.gps.ui.contorl.ContorlFragment;

import app.map.adapter.NodeListAdapter;

public class ControlRefreshListener implements NodeListAdapter.SelectionListener {

    public final ContorlFragment fragment;

    public ControlRefreshListener(ContorlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(String id) {
        fragment.pageIndex = 1;
        fragment.mSrfl.resetNoMoreData();
        fragment.loadData(true);
    }

}
