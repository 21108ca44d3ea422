/*
 * Shows the user's saved footprint records in a pull-to-refresh list and opens a track view for
 * the record tapped. BaseListActivity drives the list: this class supplies the refresh layout,
 * adapter and recycler view, and loadData passes the base class's refresh flag on to
 * CollectionFootPresenter. A tap sends the record's time range, speed, IsRefer flag and object id
 * to MyTracksActivity.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.base.BaseListActivity;
import com.dorvoro.gps.entity.CollectionFootEntity;
import com.dorvoro.gps.ui.adapter.CollectionFootAdapter;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.StatusBarUtils;
import app.alarm.contract.CollectionFootView;
import app.gps.presenter.CollectionFootPresenter;

/**
 * 收藏足迹页面。
 */
public class CollectionFootprintsActivity extends BaseListActivity<CollectionFootEntity, CollectionFootPresenter> implements CollectionFootView {

    public ImageView fake_status_bar;
    public RecyclerView rv_collection_list;
    public SmartRefreshLayout srfl_cn_list;
    public CollectionFootAdapter adapter2;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_collection_footprints;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);

        // The cast needs the parent of fake_status_bar to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        linearParams.height = statusBarHeight;
        fake_status_bar.setLayoutParams(linearParams);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srfl_cn_list;
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadCollectionFoot(isRefresh);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CollectionFootEntity item = (CollectionFootEntity) adapter.getItem(position);
        // Guards a null item so no bundle is built from missing fields.
        if (item == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("StartTime", item.StartTime);
        bundle.putString("EndTime", item.EndTime);
        // Speed and IsRefer go as ints; the time bounds and ObjectID go as strings.
        bundle.putInt("Speed", item.Speed);
        bundle.putInt("IsRefer", item.IsRefer);
        bundle.putString("ObjectID", item.ObjectID);
        ActivityNavigator.start(this, MyTracksActivity.class, bundle);
    }

    @Override
    public BaseQuickAdapter<CollectionFootEntity, BaseViewHolder> getAdapter() {
        // Each call makes a new adapter and overwrites adapter2, so adapter2 always refers to the
        // adapter created last.
        adapter2 = new CollectionFootAdapter();
        return adapter2;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The layout manager is set again on every call before the view is returned.
        rv_collection_list.setLayoutManager(new LinearLayoutManager(this));
        return rv_collection_list;
    }

    @Override
    public CollectionFootPresenter createPresenter() {
        return new CollectionFootPresenter(this);
    }
}
