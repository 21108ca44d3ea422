/*
 * Shows ConsumeEntity records in a RecyclerView inside a SmartRefreshLayout by overriding the
 * hooks of BaseListActivity: layout, adapter, refresh layout, recycler view and data loading.
 * loadData hands the refresh flag to ConsumePresenter.loadConsumes. A child click on a row opens
 * ConsumeDetailActivity with that row's entity in the bundle.
 */
package com.dorvoro.gps.ui.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.base.BaseListActivity;
import com.dorvoro.gps.entity.ConsumeEntity;
import com.dorvoro.gps.ui.adapter.ConsumeAdapter;
import com.dorvoro.gps.widget.treeview.MyDividerItemDecoration;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.DimenUtils;
import app.wallet.pay.ConsumeView;
import app.wallet.pay.ConsumePresenter;

public class ConsumeActivity extends BaseListActivity<ConsumeEntity, ConsumePresenter> implements ConsumeView {
    /**
     * mSrfl and mRv are assigned by ConsumeActivity_ViewBinding from the consume_srfl and
     * consume_rv ids.
     */
    public SmartRefreshLayout mSrfl;

    public RecyclerView mRv;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_consume;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ConsumeEntity entity = (ConsumeEntity) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The key "consume" must match the key that ConsumeDetailActivity reads with
        // getSerializableExtra.
        bundle.putSerializable("consume", entity);
        ActivityNavigator.start(this, ConsumeDetailActivity.class, bundle);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrfl;
    }

    @Override
    public void loadData(boolean refresh) {
        // The ternary passes refresh through unchanged.
        presenter.loadConsumes(refresh ? true : false);
    }

    @Override
    public BaseQuickAdapter<ConsumeEntity, BaseViewHolder> getAdapter() {
        // A new ConsumeAdapter is built on every call.
        return new ConsumeAdapter();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Each call sets a fresh layout manager and adds another 10 dp divider decoration. This
        // relies on the method being called once per view, because repeated calls would stack the
        // dividers.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, DimenUtils.dpToPx(this, 10.0F)));
        return mRv;
    }

    @Override
    public ConsumePresenter createPresenter() {
        return new ConsumePresenter(this);
    }
}
