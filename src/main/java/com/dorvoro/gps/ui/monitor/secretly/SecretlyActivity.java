/*
 * Shows the list of SecretlyEntity records through BaseListActivity, supplying its layout, refresh
 * layout, recycler view, adapter and SecretlyListPresenter. loadData asks the presenter for the
 * list and wires the add button to SecretlyDetailAddActivity. Tapping a row opens
 * SecretlyDetailActivity with that entity under the key "secretrly". Both screens are started for
 * a result, and a RESULT_OK from either one triggers an automatic refresh of the list.
 */
package com.dorvoro.gps.ui.monitor.secretly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.monitor.secretly.SecretlyListPresenter;
import app.monitor.secretly.SecretlyView;
import app.util.ActivityNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.base.BaseListActivity;
import com.dorvoro.gps.entity.SecretlyEntity;
import com.dorvoro.gps.ui.adapter.SecretlyAdapter;
import com.dorvoro.pp.R;

/**
 * 记录列表页。
 */
public class SecretlyActivity extends BaseListActivity<SecretlyEntity, SecretlyListPresenter> implements SecretlyView {

    public FloatingActionButton mFab;
    public SmartRefreshLayout mSrfl;
    public RecyclerView mRv;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_secretly;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrfl;
    }

    @Override
    public void loadData(boolean shouldUseCache) {
        presenter.loadSecretlyList(shouldUseCache);
        // Runs on every loadData call, but setOnClickListener replaces the earlier listener, so
        // reloads do not stack handlers.
        mFab.setOnClickListener(v -> {
            // Uses the same request code as the detail launch. onActivityResult ignores the code,
            // so only the result code decides whether the list refreshes.
            ActivityNavigator.startForResult(this, SecretlyDetailAddActivity.class, 2014);
        });
    }

    @Override
    public BaseQuickAdapter<SecretlyEntity, BaseViewHolder> getAdapter() {
        return new SecretlyAdapter();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Attaches a vertical linear layout manager before handing the view to the base class.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        return mRv;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SecretlyEntity secretlyEntity = (SecretlyEntity) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        // The key must match the one SecretlyDetailActivity reads, or the detail screen returns
        // before filling any view.
        bundle.putSerializable("secretrly", secretlyEntity);
        ActivityNavigator.startForResult(this, SecretlyDetailActivity.class, bundle, 2014);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as RESULT_CANCELED after a back press, leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            mSrfl.autoRefresh();
        }
    }

    @Override
    public SecretlyListPresenter createPresenter() {
        return new SecretlyListPresenter(this);
    }
}
