/*
 * Fills a paged list through BaseListActivity, with the adapter, list and refresh layout supplied
 * from here. Each load goes to AccessRecordsPresenter with the current start and end times. These
 * two strings are the only filter state: the filter dialog overwrites both and then refreshes, so
 * every later load asks for the new range.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.base.BaseListActivity;
import com.dorvoro.gps.entity.AccessRecordsEntity;
import com.dorvoro.gps.ui.adapter.AccessRecordsAdapter;
import com.dorvoro.gps.ui.dialog.AccessRecordsDialog;
import com.dorvoro.pp.R;

import app.common.DateUtil;
import app.monitor.contract.AccessRecordView;
import app.monitor.handlers.AccessRecordsBackListener;
import app.monitor.presenter.AccessRecordsPresenter;

/**
 * 出入记录: the current device's fence entry and exit records, paged; the title action opens the
 * time filter, which starts at today 00:00 until now.
 */
public class AccessRecordsActivity extends BaseListActivity<AccessRecordsEntity, AccessRecordsPresenter>
        implements AccessRecordView {

    public TitleBar mTitleBar;
    public SmartRefreshLayout mSrfl;
    public RecyclerView mRv;

    /**
     * Set once, when the activity object is created, so the end time stays fixed at that moment
     * until a filter replaces it; refreshes do not move it forward.
     */
    public String startTime = DateUtil.todayStart();
    public String endTime = DateUtil.nowDateTime();

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_access_records;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitleBar.setTitleRes(R.string.title_access_records);
        mTitleBar.addAction(new AccessRecordsBackListener(this, R.drawable.search_white));
    }

    /**
     * The chosen range replaces the current one and the list loads again from page 1.
     */
    public void showFilterDialog() {
        AccessRecordsDialog dialog = new AccessRecordsDialog(this);
        dialog.setListener((start, end) -> {
            // Both fields are set before autoRefresh so that the reload reads the new range.
            startTime = start;
            endTime = end;
            mSrfl.autoRefresh();
        });
        dialog.show();
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.queryAccessRecords(isRefresh, startTime, endTime);
    }

    @Override
    public AccessRecordsPresenter createPresenter() {
        return new AccessRecordsPresenter(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrfl;
    }

    @Override
    public BaseQuickAdapter<AccessRecordsEntity, BaseViewHolder> getAdapter() {
        // A fresh adapter is made on each call.
        return new AccessRecordsAdapter();
    }

    @Override
    public RecyclerView getRecyclerView() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        return mRv;
    }
}
