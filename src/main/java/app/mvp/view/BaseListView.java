/*
 * View contract for a refreshable list: ListObserver calls showData, showMoreData, showRefresh and
 * showLoadMore, and the getters expose the refresh layout, adapter, list widget and paging values.
 */
package app.mvp.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 列表显示抽象
 */
public interface BaseListView<T> extends BaseView {
    /**
     * ListObserver passes only non-empty lists here.
     */
    void showData(@NonNull List<T> data);

    void showRefresh(boolean refresh);

    void showMoreData(List<T> data);

    void showLoadMore(boolean refresh);

    SmartRefreshLayout getRefreshLayout();

    int getPageSize();

    /**
     * @return 获取默认的适配器
     */
    BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    /**
     * @return 默认的列表控件
     */
    RecyclerView getRecyclerView();

    /**
     * @return 默认的分页数字
     */
    int getPage();
}
