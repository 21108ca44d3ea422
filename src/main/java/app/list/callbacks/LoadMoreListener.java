package app.list.callbacks;

import androidx.annotation.NonNull;

import com.dorvoro.gps.base.BaseListActivity;

import e.q.a.a.a.j_2;
import e.q.a.a.g.b_2;

/**
 * 加载更多响应
 */
public class LoadMoreListener implements b_2 {
    public final BaseListActivity activity;

    public LoadMoreListener(BaseListActivity activity) {this.activity = activity;}

    /**
     * Keeps the current pageIndex; loadData(false) is the appending path.
     */
    @Override public void b(@NonNull j_2 refreshLayout) {
        activity.loadData(false);
    }
}
