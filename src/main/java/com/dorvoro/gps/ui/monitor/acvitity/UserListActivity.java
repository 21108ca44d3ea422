/*
 * A list of vehicle entries that, when a child view of an item is tapped, posts every entry's
 * vehicle IDs and the tapped position over EventBus and then closes. The overridden getters give
 * BaseListActivity the refresh layout, a new UserListAdapter and the RecyclerView with a vertical
 * layout manager. loadData hands loading to VehicleListPresenter.loadVehicles. The presenter is
 * built with this activity, which implements VehicleListView.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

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
import com.dorvoro.gps.entity.VehicleEntity;
import com.dorvoro.gps.ui.adapter.UserListAdapter;
import com.dorvoro.pp.R;

import app.util.StatusBarUtils;
import app.model.grid.GridData;
import app.monitor.handlers.VehicleListPresenter;
import app.monitor.handlers.VehicleListView;
import app.common.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserListActivity extends BaseListActivity<VehicleEntity, VehicleListPresenter> implements VehicleListView {


    public SmartRefreshLayout user_list_srfl;
    public RecyclerView rv_user_list;
    public UserListAdapter userListAdapter;

    public ImageView fake_status_bar;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        // 占位视图的高度设为状态栏高度
        int statuBarH = StatusBarUtils.getStatusBarHeight((Context) this);
        // The cast requires fake_status_bar's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = statuBarH;
        fake_status_bar.setLayoutParams(params);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_list;
    }

    @Override
    public VehicleListPresenter createPresenter() {
        return new VehicleListPresenter(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 按分组收集车辆 ObjectID，连同点击位置一起通过事件发出
        List<VehicleEntity> dataList = adapter.getData();
        // One inner list per adapter entry, in adapter order, so index i matches entry i. For
        // example, entry A with detail IDs 3 and 7 followed by entry B with no details gives [[3,
        // 7], []].
        List<List<Integer>> groupList = new ArrayList<>();
        List<Integer> idList = null;
        for(VehicleEntity vehicleEntity: dataList) {
            idList = new ArrayList<>();
            if(ListUtils.isNotEmpty(vehicleEntity.list)) {
                for(VehicleEntity.Detail detail: vehicleEntity.list) {
                    idList.add(detail.ObjectID);
                }
                groupList.add(idList);
            } else {
                // Entries without details still get an empty list so the indices of later groups
                // do not shift.
                groupList.add(new ArrayList<>());
            }
        }
        // position is the tapped item's adapter index, which lines up with the indices of
        // groupList.
        EventBus.getDefault().post(new GridData(groupList, position));

        // The screen closes as soon as the event has been posted.
        finish();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return user_list_srfl;
    }

    @Override
    public void loadData(boolean init) {
        presenter.loadVehicles(init);
    }

    @Override
    public BaseQuickAdapter < VehicleEntity, BaseViewHolder > getAdapter() {
        // A fresh adapter is created on each call and also kept in userListAdapter.
        userListAdapter = new UserListAdapter();
        return userListAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Sets a vertical, non-reversed linear layout manager each time the view is requested.
        rv_user_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        return rv_user_list;
    }
}
