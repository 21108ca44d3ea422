/*
 * Shows a pull-to-refresh list of fences through the base list activity, which asks this class for
 * its layout, refresh layout, adapter and recycler view, and calls loadData to have the presenter
 * fetch rows. A tap on a row's delete view asks the presenter to delete that fence, and
 * onFenceDeleted then drops the row from the adapter. Any other child tap opens
 * FenceDetailActivity for that fence with request code 2004, and a RESULT_OK reply to that request
 * refreshes the list.
 */
package com.dorvoro.gps.ui.fence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.base.BaseListActivity;
import com.dorvoro.gps.entity.FenceEntity;
import com.dorvoro.gps.ui.adapter.FenceAdapter;
import com.dorvoro.gps.widget.treeview.MyDividerItemDecoration;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.DimenUtils;
import app.fence.FenceAddListener;
import app.fence.FenceDeleteView;
import app.fence.FenceListPresenter;

public class FenceActivity extends BaseListActivity<FenceEntity, FenceListPresenter>
        implements FenceDeleteView {

    public TitleBar mTitleBar;
    public SmartRefreshLayout mSrfl;
    public RecyclerView mRv;

    public FenceAdapter fenceAdapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_fence;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitleBar.addAction(new FenceAddListener(this, R.drawable.add_white));
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrfl;
    }

    @Override
    public void loadData(boolean clear) {
        presenter.loadFences(clear);
    }

    @Override
    public BaseQuickAdapter<FenceEntity, BaseViewHolder> getAdapter() {
        // A new adapter is made on each call and kept in fenceAdapter, which is the reference
        // onFenceDeleted uses to remove rows.
        this.fenceAdapter = new FenceAdapter();
        return fenceAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 10dp gap, converted to pixels for this screen's density.
        mRv.addItemDecoration(new MyDividerItemDecoration(this,
                LinearLayoutManager.VERTICAL, DimenUtils.dpToPx(this, 10.0F)));
        return mRv;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FenceDetailActivity calls setResult only in onSaveSuccess, so a cancelled or failed edit
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2004) {
                //添加修改围栏重新加载数据
                mSrfl.autoRefresh();
            }
        }
    }

    @Override
    public void onFenceDeleted(int position) {
        // Guards against a delete callback arriving before getAdapter has created the adapter.
        if (fenceAdapter != null) {
            fenceAdapter.remove(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FenceEntity fenceEntity = (FenceEntity) adapter.getData().get(position);
        if (view.getId() == R.id.fence_delete_tv) {
            // The row position goes with the delete request, so the same row can be removed later
            // by onFenceDeleted.
            presenter.deleteFence(fenceEntity.getRegion().CircleID,position);

        } else {
            Bundle bundle = new Bundle();
            // The entity is passed under the key FENCE, which FenceDetailActivity.initViews reads
            // back, and 2004 is the request code that onActivityResult checks.
            bundle.putSerializable("FENCE", fenceEntity);
            ActivityNavigator.startForResult(this, FenceDetailActivity.class,
                    bundle, 2004);
        }
    }

    @Override
    public FenceListPresenter createPresenter() {
        return new FenceListPresenter(this);
    }


}
