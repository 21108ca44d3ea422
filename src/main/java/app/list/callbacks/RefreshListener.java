package app.list.callbacks;

import androidx.annotation.NonNull;

import com.dorvoro.gps.base.BaseListActivity;

import e.q.a.a.a.j_2;
import e.q.a.a.g.d_2;

/**
 * 刷新响应
 */
public class RefreshListener implements d_2 {
    public final BaseListActivity activity;

    public RefreshListener(BaseListActivity activity) {this.activity = activity;}

    /**
     * Pull-to-refresh restarts paging at page 1 before reloading, so the reload replaces the list
     * rather than appending.
     */
    @Override public void a(@NonNull j_2 refreshLayout) {
        activity.pageIndex = 1;
        BaseListActivity.getRefreshLayout(activity).f();
        activity.loadData(true);
    }
}
