// Stands in for the maker framework class com.abeanman.fk.fragment.BaseListFragment (not served anywhere).
package com.abeanman.fk.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

import app.mvp.presenter.ListPresenter;
import app.mvp.view.BaseListView;

import java.util.List;

/**
 * Paged list fragment, the fragment form of com.dorvoro.gps.base.BaseListActivity: pageIndex
 * starts at 1, a pull-to-refresh goes back to page 1 and calls loadData(true), a load-more calls
 * loadData(false), and each page shown moves pageIndex on by one.
 */
public abstract class BaseListFragment<T, P extends ListPresenter> extends BaseFragment<P>
        implements BaseListView<T>, OnItemClickListener, OnItemChildClickListener {
    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public int pageIndex = 1;

    /**
     * Asks the presenter for page getPage(); true replaces the list, false appends to it.
     */
    public abstract void loadData(boolean isRefresh);

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_empty, getRecyclerView(), false);
    }

    /**
     * Tapping the error view starts a new refresh.
     */
    public View createErrorView() {
        View view = getLayoutInflater().inflate(R.layout.layout_error, getRecyclerView(), false);
        view.findViewById(R.id.ll_error).setOnClickListener(v -> refreshLayout.autoRefresh());
        return view;
    }

    /**
     * Wires the list after the subclass's onViewReady has run, then starts the first refresh.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        refreshLayout = getRefreshLayout();
        adapter = getAdapter();
        RecyclerView recyclerView = getRecyclerView();
        Preconditions.checkNotNull(refreshLayout);
        Preconditions.checkNotNull(adapter);
        Preconditions.checkNotNull(recyclerView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            refreshLayout.resetNoMoreData();
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(layout -> loadData(false));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showData(@NonNull List<T> list) {
        refreshLayout.finishRefresh();
        adapter.setList(list);
        pageIndex = pageIndex + 1;
        // A short page is the last one.
        if (list.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showMoreData(List<T> list) {
        refreshLayout.finishLoadMore();
        adapter.addData(list);
        pageIndex = pageIndex + 1;
        if (list.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * No rows came back: a refresh empties the list and shows the empty view; a load-more ends
     * paging.
     */
    @Override
    public void showRefresh(boolean isRefresh) {
        if (isRefresh) {
            adapter.setList(null);
            refreshLayout.finishRefresh();
            adapter.setEmptyView(createEmptyView());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The request failed: a refresh empties the list and shows the error view; a load-more is
     * finished as failed, so it can be tried again.
     */
    @Override
    public void showLoadMore(boolean isRefresh) {
        if (isRefresh) {
            adapter.setList(null);
            refreshLayout.finishRefresh(false);
            adapter.setEmptyView(createErrorView());
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }
}
