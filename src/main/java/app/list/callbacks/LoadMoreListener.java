/*
 * Forwards the refresh layout's load-more gesture to the list activity. Unlike the refresh path,
 * it leaves pageIndex and the no-more-data state untouched and calls loadData with false.
 */
package app.list.callbacks;

import androidx.annotation.NonNull;

import com.dorvoro.gps.base.BaseListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 加载更多响应
 */
public class LoadMoreListener implements OnLoadMoreListener {
    public final BaseListActivity activity;

    public LoadMoreListener(BaseListActivity activity) {this.activity = activity;}

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.loadData(false);
    }
}
