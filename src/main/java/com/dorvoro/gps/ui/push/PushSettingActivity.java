/*
 * Shows two lists of push setting options, titles and details, and saves their checked states.
 * initViews prepares both RecyclerViews and asks the presenter to load stored flags. The presenter
 * answers through onPushFlagsLoaded, which builds both adapters from string arrays plus the loaded
 * flags and registers this activity as their check listener. Any later check change in either list
 * reads the current states of both adapters and hands them together to the presenter to save.
 */
package com.dorvoro.gps.ui.push;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.ui.adapter.PushDetailAdapter;
import com.dorvoro.gps.ui.adapter.PushTitleAdapter;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;
import app.push.PushView;
import app.push.PushPresenter;

import java.util.Arrays;
import java.util.List;

public class PushSettingActivity extends BaseActivity<PushPresenter> implements PushView
        , PushTitleAdapter.OnCheckListener, PushDetailAdapter.OnCheckListener {
    public RecyclerView mTitleRv;
    public RecyclerView mDetailRv;

    public PushTitleAdapter titleAdapter;
    public PushDetailAdapter detailAdapter;

    @Override
    public PushPresenter createPresenter() {
        return new PushPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleRv.setLayoutManager(new LinearLayoutManager(this));
        mDetailRv.setLayoutManager(new LinearLayoutManager(this));
        mDetailRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Adapters are created only when the flags come back, so titleAdapter and detailAdapter
        // stay null until onPushFlagsLoaded runs.
        presenter.loadPushFlags();
    }

    @Override
    public void onPushFlagsLoaded(List<String> checkFlags, List<String> detailCheckFlags) {
        String[] titles = ResourceUtils.getStringArray(this,R.array.push_title);
        String[] details = ResourceUtils.getStringArray(this,R.array.push_detail);

        titleAdapter = new PushTitleAdapter(Arrays.asList(titles), checkFlags);
        mTitleRv.setAdapter(titleAdapter);

        detailAdapter = new PushDetailAdapter(Arrays.asList(details), detailCheckFlags);
        mDetailRv.setAdapter(detailAdapter);

        // Listeners are attached only after both adapters exist, because onCheckChanged reads from
        // both of them.
        titleAdapter.setCheckListener(this);
        detailAdapter.setCheckListener(this);
    }

    @Override
    public void onCheckChanged(List<String> titleCheckFlags) {
        // The list passed in is not used. Both adapters are re-read instead, so each save carries
        // the full title and detail states together.
        List<String> titleFlags = titleAdapter.getCheckStates();
        List<String> detailFlags = detailAdapter.getCheckStates();

        presenter.savePushFlags(titleFlags, detailFlags);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_push_setting;
    }
}
