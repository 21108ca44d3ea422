/*
 * Handles pull-to-refresh by restarting paging on the list activity at page one and then loading
 * with the refresh flag set.
 */
package app.list.callbacks;

import androidx.annotation.NonNull;

import com.dorvoro.gps.base.BaseListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 刷新响应
 */
public class RefreshListener implements OnRefreshListener {
    public final BaseListActivity activity;

    public RefreshListener(BaseListActivity activity) {this.activity = activity;}

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.pageIndex = 1;
        // Clears the no-more-data state left by an earlier run before page one is requested.
        activity.refreshLayout.resetNoMoreData();
        activity.loadData(true);
    }
}
