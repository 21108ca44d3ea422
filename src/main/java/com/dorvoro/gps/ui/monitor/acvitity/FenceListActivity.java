/*
 * Shows a pull-to-refresh list of fence entries by supplying the layout, presenter, adapter,
 * recycler view and refresh layout to the BaseListActivity hooks. loadData passes the refresh flag
 * to presenter.loadFences. A tap on a row's delete child asks the presenter to delete that fence,
 * and the presenter answers through onFenceDeleted with the row position to remove. Any other
 * child tap opens FenceDetailActivity for a result, and an OK result reloads the list through the
 * refresh layout. The view fields must be bound before initViews runs, because it resizes
 * fake_status_bar.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.base.BaseListActivity;
import com.dorvoro.gps.entity.FenceEntity;
import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.dorvoro.gps.ui.adapter.FenceListAdapter;
import com.dorvoro.pp.R;

import app.fence.FenceDeleteView;
import app.fence.FenceListPresenter;
import app.util.ActivityNavigator;
import app.util.StatusBarUtils;

/**
 * 电子围栏列表-setContentView(activity_fence_list)
 */
public class FenceListActivity extends BaseListActivity<FenceEntity, FenceListPresenter> implements FenceDeleteView {
    public RecyclerView rv_fence_list;
    public SmartRefreshLayout srfl_fence;
    public ImageView fake_status_bar;
    /**
     * Assigned only when getAdapter runs, so it stays null until then, which is why onFenceDeleted
     * checks it first.
     */
    public FenceListAdapter adapter4;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_fence_list;
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Color 0 is fully transparent, so the spacer below takes the status bar's place in the
        // layout.
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight1 = StatusBarUtils.getStatusBarHeight((Context) this);
        // The cast needs fake_status_bar's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = statusBarHeight1;
        fake_status_bar.setLayoutParams(params);
    }

    @Override
    public FenceListPresenter createPresenter() {
        return new FenceListPresenter(this);
    }

    @Override
    public BaseQuickAdapter<FenceEntity, BaseViewHolder> getAdapter() {
        adapter4 = new FenceListAdapter();
        return adapter4;
    }

    @Override
    public void loadData(boolean refresh) {
        presenter.loadFences(refresh);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The layout manager is set each time this getter is called, not once at setup.
        rv_fence_list.setLayoutManager(new LinearLayoutManager(this));
        return rv_fence_list;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srfl_fence;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored, so returning from the detail screen without OK
        // leaves the list as it was.
        if (Activity.RESULT_OK != resultCode) return;
        // 2004 must match the request code used when opening FenceDetailActivity in onItemClick.
        if (2004 == requestCode) {
            srfl_fence.autoRefresh();
        }
    }

    @Override
    public void onFenceDeleted(int position) {
        if (adapter4 != null) {
            // The position is the same row index that onItemChildClick passed to deleteFence, so
            // the removed row is the one that was tapped.
            adapter4.removeAt(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entity is read from the adapter's data at the clicked position before branching, so
        // both the delete and the open path use the same row.
        FenceEntity entity =(FenceEntity) adapter.getData().get(position);
        if (view.getId() == R.id.fl_delete_tv) {
            // Deletion is keyed by the CircleID of the entity's region, and the row position is
            // passed along so the callback can remove that row.
            presenter.deleteFence(entity.getRegion().CircleID, position);
        } else {
            Bundle bundle = new Bundle();
            // The "FENCE" key must match the key FenceDetailActivity reads from the bundle.
            bundle.putSerializable("FENCE", entity);
            ActivityNavigator.startForResult(FenceListActivity.this, FenceDetailActivity.class, bundle, 2004);

        }
    }
}
