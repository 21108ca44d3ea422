/*
 * Paged list screen built on BaseActivity. initViews wires a SmartRefreshLayout and a
 * BaseQuickAdapter, then calls autoRefresh for the first load. Subclasses fetch in loadData, and
 * results come back through showData for a first page, showMoreData for later pages, and
 * showRefresh or showLoadMore for empty or failed loads. pageIndex starts at 1 and goes up by one
 * after each page delivered; a page shorter than getPageSize ends load-more.
 */
package com.dorvoro.gps.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

import app.list.callbacks.ActivityClickListener;
import app.list.callbacks.LoadMoreListener;
import app.list.callbacks.RefreshListener;
import app.mvp.presenter.ListPresenter;
import app.mvp.view.BaseListView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Collection;
import java.util.List;

public abstract class BaseListActivity<T, P extends ListPresenter> extends BaseActivity<P> implements BaseListView<T>,
        OnItemClickListener,
        OnItemChildClickListener {
    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * The page to request next. Presenters read it through getPage; nothing here resets it.
     */
    public int pageIndex = 1;

    public abstract void loadData(boolean isRefresh);

    /**
     * 获取页面索引
     */
    @Override
    public int getPage() {
        return pageIndex;
    }

    /**
     * 如果没有重写createEmptyView()方法则显示此处定义的EmptyView
     * 如果想自定义每个页面的空界面可以重写createEmptyView()方法
     */

    public View createEmptyView() {
        // Inflated against the RecyclerView so it gets that parent's layout params, but it is not
        // attached; the adapter shows it as its empty view.
        return getLayoutInflater().inflate(R.layout.layout_empty, getRecyclerView(), false);
    }

    @Override
    public int getPageSize() {
        return 20;//默认请求每页数据量
    }

    /**
     * 如果没有重写createErrorView()方法则显示此处定义的ErrorView
     * 如果想自定义每个页面的错误界面可以重写createErrorView()方法
     */
    public View createErrorView() {
        View view = getLayoutInflater().inflate(R.layout.layout_error, getRecyclerView(), false);
        // Clicks on the error layout's container go to an ActivityClickListener built with this
        // activity.
        view.findViewById(R.id.ll_error).setOnClickListener(new ActivityClickListener(this));
        return view;
    }

    @Override
    public void showMoreData(List<T> list) {
        refreshLayout.finishLoadMore();
        adapter.addData((Collection) list);
        // Counts the page just appended, so after pages 1 and 2 arrive pageIndex is 3. With the
        // default size of 20, a page of 20 rows keeps load-more open, while a page of 7 marks the
        // list complete.
        pageIndex = pageIndex + 1;
        //如果没有更多数据了
        if (list.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    public boolean isRefreshEnabled() {
        return true;
    }//是否支持下拉刷新

    public boolean isLoadMoreEnabled() {
        return true;
    }//是否支持上啦刷新

    @Override
    public void initViews(Bundle savedInstanceState) {
        refreshLayout = getRefreshLayout();
        adapter = getAdapter();
        RecyclerView recyclerView = getRecyclerView();
        // Throws NullPointerException during creation if a subclass returns null for the refresh
        // layout, the adapter or the RecyclerView.
        Preconditions.checkNotNull(refreshLayout);
        Preconditions.checkNotNull(adapter);
        Preconditions.checkNotNull(recyclerView);
        recyclerView.setAdapter(adapter);
        if (isRefreshEnabled()) {
            refreshLayout.setOnRefreshListener(new RefreshListener(this));
        }
        if (isLoadMoreEnabled()) {
            refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        }
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) this);
        // Runs after the listeners are set, so the first load goes through the refresh listener
        // attached above.
        refreshLayout.autoRefresh();//第一次下拉加载
    }

    @Override
    public void showLoadMore(boolean isSuccess) {
        if (isSuccess) {
            // Empties the items before the error view is shown, so old rows do not remain beside
            // it; a failed load-more keeps the rows shown.
            adapter.getData().clear();
            // Needed because clearing the list in place does not tell the adapter that rows were
            // removed.
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            adapter.setEmptyView(createErrorView());
        } else//如果加载失败
        {
            refreshLayout.finishLoadMore(false);
        }

    }

    @Override
    public void showData(@NonNull List<T> list) {
        refreshLayout.finishRefresh();
        // Swaps the whole list for this page, which drops rows from any earlier load.
        adapter.setNewInstance(list);
        pageIndex = pageIndex + 1;
        // Uses the same end-of-data test as showMoreData: fewer rows than getPageSize means there
        // is nothing more to load.
        if (list.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showRefresh(boolean isSuccess) {
        if (isSuccess) {
            // With isSuccess true, the list is emptied and the empty view is shown, rather than
            // the error view that showLoadMore uses.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            adapter.setEmptyView(createEmptyView());
        } else//加载失败
        {
            // On failure, load-more is closed and marked as having no more data. The rows already
            // shown stay.
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
