/*
 * Lists the devices the user manages, with pull-to-refresh and no load-more, and routes each row's
 * buttons to other screens or to DeviceManagePresenter. initViews sizes the status-bar spacer,
 * adds a title-bar action, wires row clicks and starts an automatic refresh; the device list
 * arrives in onDevices, which replaces the adapter data. Screens that can change a device are
 * opened with request code 2018, and a RESULT_OK return re-queries with admin type 2. Unbinding
 * goes through a dialog that either opens the member screen in unbind mode or asks the presenter
 * to update the admin directly, and onDeviceOperated handles that result.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.ui.adapter.DeviceManageAdapter;
import com.dorvoro.gps.ui.dialog.SetDeleteDialog;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.model.grid.GridData;
import app.alarm.callback.DeviceManageAddDeviceListener;
import app.alarm.callback.DeviceManageRefreshListener;
import app.alarm.contract.DeviceManageView;
import app.gps.presenter.DeviceManagePresenter;
import app.common.VehicleMarkerHelper;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理页面。
 */
public class DeviceManageActivity extends BaseActivity<DeviceManagePresenter> implements DeviceManageView {
    public TitleBar titlebar;
    public TextView tv_null;
    public RecyclerView rv_device_manage_list;
    public ImageView fake_status_bar;
    public SmartRefreshLayout smart_device;

    public DeviceManageAdapter adapter;
    /**
     * The row entity behind the last child click, set before the click is dispatched.
     */
    public DeviceManageEntity selectedDevice;

    public int adapterMode = 2;

    /**
     * 当前的位置
     */
    public int position;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_device_manage;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        linearParams.height = statusBarHeight;
        fake_status_bar.setLayoutParams(linearParams);
        // Load-more is off, so the list changes only through a refresh or a re-query.
        smart_device.setEnableLoadMore(false);
        titlebar.addAction(new DeviceManageAddDeviceListener(this, R.mipmap.ic_device_manage));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_device_manage_list.setLayoutManager(layoutManager);
        adapter = new DeviceManageAdapter(this, adapterMode);
        // Every child click records its row in position and selectedDevice before branching on the
        // view id, so even ids with no case update them.
        adapter.setOnItemChildClickListener((adapter, view, pos) -> {
            position = pos;
            DeviceManageEntity item = (DeviceManageEntity) adapter.getItem(pos);
            selectedDevice = item;
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.iv_device_qr:
                    bundle.putString("DeviceID", item.DeviceID);
                    ActivityNavigator.start(DeviceManageActivity.this, AddMemberActivity.class, bundle);
                    break;
                case R.id.line_top_red:
                    // Uses this.adapter because the lambda parameter named adapter is the base
                    // adapter type and hides the field.
                    this.adapter.setSelectedPosition(pos);
                    break;
                case R.id.tv_de_manage_update:
                    bundle.putString("deviceID", item.DeviceID);
                    bundle.putString("nickName", item.NickName);
                    bundle.putString("objectId", item.ObjectID);
                    bundle.putInt("ownerTypeID", item.OwnerTypeID);
                    bundle.putInt("isAdmin", item.isAdmin);
                    bundle.putString("HeadImgUrl", item.HeadImgUrl);
                    bundle.putString("SIM", item.SIM);
                    ActivityNavigator.startForResult(DeviceManageActivity.this, ModifyDeviceActivity.class, bundle, 2018);
                    break;
                case R.id.tv_management:
                    // IsUnBind 0 opens the member screen for management; the dialog's commit path
                    // sends 1 with the same DeviceID and position keys.
                    bundle.putInt("IsUnBind", 0);
                    bundle.putInt("position", pos);
                    bundle.putString("DeviceID", item.DeviceID);
                    ActivityNavigator.startForResult(DeviceManageActivity.this, MemberSetActivity.class, bundle, 2018);
                    break;
                case R.id.tv_phone_set:
                    // The keys isAdmin and deviceID are the ones AlarmNumberSetActivity reads in
                    // initViews, so the two must stay in step.
                    bundle.putInt("isAdmin", item.isAdmin);
                    bundle.putString("deviceID", item.DeviceID);
                    ActivityNavigator.start(DeviceManageActivity.this, AlarmNumberSetActivity.class, bundle);
                    break;
                case R.id.tv_unbound_device:
                    // pos is passed in so the dialog keeps the row it was opened for, even if
                    // position changes before the user decides.
                    showUnbindDialog("解绑设备", "解绑设备后，您将不能查看设备的相关定位信息，是否解绑？", item.DeviceID, item.isAdmin, item.ObjectID, pos);
                    break;
                default:
                    break;
            }
        });

        smart_device.setOnRefreshListener(new DeviceManageRefreshListener(this));
        smart_device.autoRefresh();
    }

    @Override
    public DeviceManagePresenter createPresenter() {
        return new DeviceManagePresenter(this);
    }


    public final void showUnbindDialog(String title, String message, final String deviceId, final int isAdmin, final String objectId, final int position) {
        SetDeleteDialog setDeleteDialog = new SetDeleteDialog(this, title, message, isAdmin);
        setDeleteDialog.show();
        // The listener is set after show; only the two commit ids act, and any other click id does
        // nothing here.
        setDeleteDialog.setClickListener(view1 -> {
            switch (view1.getId()) {
                case R.id.tv_set_commit:
                    Bundle bundle = new Bundle();
                    bundle.putInt("IsUnBind", 1);
                    bundle.putString("DeviceID", deviceId);
                    bundle.putInt("position", position);
                    ActivityNavigator.startForResult(DeviceManageActivity.this, MemberSetActivity.class, bundle, 2018);
                    break;
                case R.id.tv_set_delete_commit:
                    //解绑设备
                    presenter.updateDeviceAdmin(deviceId, isAdmin, objectId, position);
                    break;
                default:
                    break;
            }
        });
    }


    @Override
    public void onDevices(List<DeviceManageEntity> list) {
        // Ends the refresh animation before the list is replaced, for empty results too.
        smart_device.finishRefresh();
        // A null or empty list shows the empty-state text, and the adapter still receives that
        // list.
        if (list == null || list.size() == 0) {
            tv_null.setVisibility(View.VISIBLE);
        } else {
            tv_null.setVisibility(View.GONE);
        }
        adapter.setNewInstance(list);
        rv_device_manage_list.setAdapter(adapter);
        // Resets the selection to -1 after each reload, because a row index from the old list may
        // point at a different device in the new one.
        adapter.setSelectedPosition(-1);
    }

    @Override
    public void onDeviceOperated(BaseData data, String deviceId, int position) {
        // data.errMsg is shown first, and the fixed success text further down is shown after it.
        ToastUtils.showToast(this, data.errMsg).show();
        try {
            List<List<Integer>> detailsList = new ArrayList<>();
            List<Integer> list = new ArrayList<>();
            // Integer.valueOf throws if deviceId is null or not numeric; the grid update is then
            // skipped.
            list.add(Integer.valueOf(deviceId));
            detailsList.add(list);

            DeviceEntity tmp = VehicleMarkerHelper.getCurrentDevice();

            // The grid event is posted only when the device just operated on is the current one.
            // For example, deviceId "1024" against a current id "1024" posts GridData([[1024]],
            // position), while "1024" against "2048" posts nothing.
            if (tmp != null && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(tmp.id) && deviceId.equals(tmp.id)) {
                EventBus.getDefault().post(new GridData(detailsList, position));
            }


            List<List<Integer>> detailsList1 = new ArrayList<>();
            List<Integer> list1 = new ArrayList<>();
            list1.add(Integer.valueOf(deviceId));
            detailsList1.add(list1);
        } catch (NumberFormatException ignored) {
            // No grid update for a device id that is not a valid int.
        }
        ToastUtils.showToast(this, "解绑设备成功").show();
        // Reloads the list with admin type 2, the same query that runs when a child screen
        // returns.
        presenter.queryDevicesByAdminType(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The modify, manage and unbind-through-member screens all use 2018, so any of them
        // finishing with RESULT_OK reloads the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 2018) {
            presenter.queryDevicesByAdminType(2);
        }
    }
}
