/*
 * Shows every device of one group on an AMap map and keeps their markers and a bottom detail sheet
 * up to date. GroupDevicePresenter delivers device lists to onDeviceList, which draws or moves one
 * marker per device id and then picks the camera target by viewMode: all devices, the one stepped
 * to with previous/next, or the one whose marker was tapped. startRefreshTimer clears the markers
 * and usually the current device, then runs a GroupMapCountdownTask every second. A finished
 * camera move sets mapInteracting, which stops onDeviceList from moving the camera, and posts
 * refreshRunnable 24 s later. The static accessors at the end give the helper classes in app.group
 * access to this private state.
 */
package com.dorvoro.gps.ui.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvoro.gps.base.BaseZMapActivity;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.navi.NaviActivity;
import com.dorvoro.gps.ui.monitor.panorma.PanormaActivity;
import com.dorvoro.gps.ui.monitor.track.TrackActivity;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.ResourceUtils;
import app.util.Prefs;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.group.GroupMapBottomSheetCallback;
import app.group.GroupMapCountdownHandler;
import app.group.GroupMapMarkerUpdater;
import app.group.GroupMapRefreshTask;
import app.group.GroupMapCountdownTask;
import app.group.presenter.GroupDevicePresenter;
import app.remote.api.DeviceView;
import app.common.PhoneCallPermission;
import app.common.VehicleMarkerHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import butterknife.BindView;
import butterknife.OnClick;
import pl.droidsonroids.gif.GifDrawable;

public class GroupMapActivity extends BaseZMapActivity<GroupDevicePresenter> implements  DeviceView {
    @BindView(R.id.tv_group_traffic)
     CheckBox tv_group_traffic;
    @BindView(R.id.check_group_satellite)
     CheckBox check_group_satellite;
    @BindView(R.id.group_location_tv)
     TextView group_location_tv;
    @BindView(R.id.group_before_btn)
    ImageView group_before_btn;
    @BindView(R.id.group_next_btn)
    ImageView group_next_btn;
    @BindView(R.id.group_next_cl)
    ConstraintLayout group_next_cl;
    @BindView(R.id.group_name_title_tv)
    TextView group_name_title_tv;
    /**
     * Visible only while a refresh timer runs: startRefreshTimer shows it and stopRefreshTimer
     * hides it.
     */
    @BindView(R.id.group_second_tv)
    public TextView group_second_tv;
    @BindView(R.id.group_refresh_tv)
    TextView group_refresh_tv;
    @BindView(R.id.group_map_view)
    TextureMapView group_map_view;
    @BindView(R.id.ic_group_gps)
    ImageView ic_group_gps;
    @BindView(R.id.tv_group_online)
    TextView tv_group_online;
    @BindView(R.id.tv_group_gps)
    TextView tv_group_gps;
    @BindView(R.id.tv_group_quantity)
    TextView tv_group_quantity;
    @BindView(R.id.ic_group_quantity)
    ImageView ic_group_quantity;
    @BindView(R.id.tv_group_alarm)
    TextView tv_group_alarm;
    @BindView(R.id.iv_group_alarm)
    ImageView iv_group_alarm;
    @BindView(R.id.tv_group_temperature)
    TextView tv_group_temperature;
    @BindView(R.id.tv_group_minute)
    TextView tv_group_minute;
    @BindView(R.id.btn_group_unAlarmBtn)
    Button btn_group_unAlarmBtn;
    @BindView(R.id.group_bottom_cl)
    RelativeLayout group_bottom_cl;
    /**
     * Opens navigation; updateDeviceInfo hides it when there is no current device or the current
     * device has no rcvtime.
     */
    @BindView(R.id.group_fbtn)
    public ImageView group_fbtn;

    /**
     * Each onDeviceList call replaces the whole list, and currentIndex is an index into it.
     */
    private List<DeviceEntity> deviceList; // 车辆列表
    /**
     * Previous/next wrap this into the range 0 to size-1, and onDeviceList resets it to 0 when a
     * new list is shorter.
     */
    private int currentIndex = 0;      // 下一辆展示的下标
    /**
     * Previous and next set 1, a marker tap sets 2, and the "current" button sets 0 again.
     */
    private int viewMode = 0;
    // 0:正常显示所有车辆; 1:上一辆或者下一辆车; 2:选中哪辆车,就显示哪辆车
    private String simNumber;           // sim卡号
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Null means no refresh is running; onResume uses this to decide whether to start one.
     */
    private Timer refreshTimer;
    /**
     * Markers are reused across refreshes and moved in place. clearMarkers empties this map each
     * time startRefreshTimer runs, so the next list creates them again.
     */
    private Map<String, Marker> markers = new HashMap<>(); // 用于存储标记物的字典
    /**
     * Carries refreshRunnable. Every path that puts the camera back under program control removes
     * it first, so a stale delayed resume cannot fire.
     */
    private Handler handler = new Handler();
    /**
     * True after a finished camera change; while it is set, onDeviceList updates markers but
     * leaves the camera alone. Previous, next, "current" and a marker tap reset it to false.
     */
    private boolean mapInteracting = false;
    private int groupId;
    /**
     * startRefreshTimer calls resetCountdown on this before scheduling a new countdown task.
     */
    public GroupMapCountdownHandler markerHelper = new GroupMapCountdownHandler(this);
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new GroupMapBottomSheetCallback(this);
    /**
     * Posted 24 s after the last camera change (see onCameraChangeFinish).
     */
    private Runnable refreshRunnable = new GroupMapRefreshTask(this);

    @Override
    public GroupDevicePresenter createPresenter() {
        return new GroupDevicePresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightMode(this);

        // The sheet starts hidden; updateDeviceInfo collapses it into view once a device with data
        // is current.
        bottomSheetBehavior = BottomSheetBehavior.from(group_bottom_cl);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

        deviceList = new ArrayList<>();
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing; cancelGroupAlarm passes this id to the
        // presenter.
        groupId = intent.getIntExtra("GroupID", 0);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_group_map;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop nulls the timer, so coming back starts a fresh refresh, and that also clears
        // markers and the current device unless viewMode is 2.
        if (refreshTimer == null) {
            startRefreshTimer(); // 启动刷新
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (refreshTimer != null) {
            stopRefreshTimer(); // 停止刷新
            refreshTimer = null;

        }
    }

    @Override
    public void onDestroy() {
        // stopRefreshTimer accepts a null timer, so this works after onStop has already stopped
        // it.
        stopRefreshTimer(); // 停止刷新
        super.onDestroy();
    }

    @Override
    public TextureMapView getMapView() {
        return group_map_view;
    }

    // 点击上一辆
    private void showPreviousDevice() {
        // Expects deviceList to hold at least one device. Example with 3 devices: index 0 becomes
        // -1 and wraps to 2.
        mapInteracting = false;
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable); // 取消任何现有的倒计时
        }
        viewMode = 1;
        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = deviceList.size() - 1;
        }

        LatLng latLng = VehicleMarkerHelper.getDeviceLatLng(deviceList.get(currentIndex));
        // Reuses the marker stored for this device id, or creates one and stores it so later
        // refreshes move it instead of adding a copy.
        Marker marker = markers.get(deviceList.get(currentIndex).id);
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(latLng));
            markers.put(deviceList.get(currentIndex).id, marker);
        }

        // setObject keeps the entity on the marker so onMarkerClick can read it back through
        // getObject.
        VehicleMarkerHelper.updateMarker(GroupMapActivity.this, deviceList.get(currentIndex), marker, currentLatLng);
        marker.setPosition(latLng);
        marker.setObject(deviceList.get(currentIndex));
        // refreshInfoWindow and updateDeviceInfo below both read the current device, so it must be
        // set first.
        VehicleMarkerHelper.setCurrentDevice(deviceList.get(currentIndex));

        // Centers the selected device at zoom 15, then issues a zero-offset scroll as a second
        // camera update.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
        aMap.moveCamera(CameraUpdateFactory.scrollBy(0, 0));
        refreshInfoWindow();
        updateDeviceInfo();
    }

    // 点击下一辆
    private void showNextDevice() {
        // Expects at least one device. Example with 3 devices: index 2 becomes 3 and wraps to 0.
        mapInteracting = false;
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable); // 取消任何现有的倒计时
        }
        viewMode = 1;
        currentIndex++;
        if (currentIndex >= deviceList.size()) {
            currentIndex = 0;
        }

        LatLng latLng = VehicleMarkerHelper.getDeviceLatLng(deviceList.get(currentIndex));
        Marker marker = markers.get(deviceList.get(currentIndex).id);
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(latLng));
            markers.put(deviceList.get(currentIndex).id, marker);
        }

        VehicleMarkerHelper.updateMarker(GroupMapActivity.this, deviceList.get(currentIndex), marker, currentLatLng);
        marker.setPosition(latLng);
        marker.setObject(deviceList.get(currentIndex));
        VehicleMarkerHelper.setCurrentDevice(deviceList.get(currentIndex));

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
        aMap.moveCamera(CameraUpdateFactory.scrollBy(0, 0));
        refreshInfoWindow();
        updateDeviceInfo();
    }

    // 显示底部弹窗
    private void showBottomSheet() {
        // 弹窗不显示的情况下
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            // Only a hidden sheet is raised to collapsed; a sheet the user has expanded stays as
            // it is.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    @OnClick({ R.id.check_group_satellite, R.id.tv_group_traffic, R.id.group_before_btn, R.id.group_fbtn, R.id.group_next_btn, R.id.tv_gp_temperature,
            R.id.btn_group_unAlarmBtn, R.id.tv_group_current, R.id.tv_group_phone, R.id.tv_group_footprint, R.id.tv_group_electronic,
            R.id.tv_group_street, R.id.tv_group_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_group_satellite: // 卫星地图
                toggleSatellite();
                break;
            case R.id.tv_group_traffic: // 实时路况
                toggleTraffic();
                break;
            case R.id.group_before_btn: // 上一辆
                showPreviousDevice();
                break;
            case R.id.group_fbtn: // 跳转导航
                openNavigation();
                break;
            case R.id.group_next_btn: // 下一辆
                showNextDevice();
                break;

            case R.id.btn_group_unAlarmBtn: // 解除报警
                cancelAlarm();
                break;
            case R.id.tv_gp_temperature: // 温度
                // Opens only when a current device with a non-empty id exists; otherwise the tap
                // does nothing.
                DeviceEntity device = VehicleMarkerHelper.getCurrentDevice();
                if (device != null && !TextUtils.isEmpty(device.id)) {
                    ActivityNavigator.start(this, TemperatureActivity.class);
                }

                break;

            case R.id.tv_group_current: // 当前
                // Returns to showing all devices. The restarted timer clears the markers and the
                // current device, because viewMode is 0 here.
                mapInteracting = false;
                if (handler != null) {
                    handler.removeCallbacks(refreshRunnable); // 取消任何现有的倒计时
                }
                viewMode = 0;
                startRefreshTimer(); // 启动刷新

                break;
            case R.id.tv_group_phone: // 手机
                DeviceEntity device1 = VehicleMarkerHelper.getCurrentDevice();
                // Both a current device and a sim number are needed before the call permission is
                // requested.
                if (device1 == null || TextUtils.isEmpty(simNumber)) {
                    ToastUtils.showCenteredToast(this, "没有设备信息").show();
                    return;
                }

                PhoneCallPermission.requestCallPhone(this, simNumber);

                break;
            case R.id.tv_group_footprint: // 足迹
                openTrack();
                break;
            case R.id.tv_group_electronic: // 电子围栏
                ActivityNavigator.start(this, ElectronicFenceActivity.class);
                break;
            case R.id.tv_group_street: // 街景
                openPanorama();
                break;
            case R.id.tv_group_time: // 时光
                ActivityNavigator.start(this, TimeTrackingActivity.class);
                break;
            default:
                break;
        }
    }

    // 刷新信息小窗
    public void refreshInfoWindow() {
        Marker marker = null;
        // In mode 2 the current device is expected to be non-null; in the other modes deviceList
        // must hold an entry at currentIndex.
        if (viewMode == 2) {
            DeviceEntity entity = VehicleMarkerHelper.getCurrentDevice();
            marker = markers.get(entity.id);
        } else {
            marker = markers.get(deviceList.get(currentIndex).id);
        }
        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    @Override
    public void onDeviceList(List<DeviceEntity> list) {
        if (list == null) {
            return;
        }

        // The old list is dropped, and markers whose devices are missing from the new list stay on
        // the map until clearMarkers runs.
        deviceList = list;
        // A shorter list starts again from its first device, as the next button does.
        if (currentIndex >= list.size()) {
            currentIndex = 0;
        }
        // Only the device at currentIndex is updated; other markers keep their last positions.
        if (viewMode == 1) { // 单车切换模式
            LatLng latLng = VehicleMarkerHelper.getDeviceLatLng(list.get(currentIndex));
            Marker marker = markers.get(list.get(currentIndex).id);
            if (marker == null) {
                marker = aMap.addMarker(new MarkerOptions().position(latLng));
                markers.put(list.get(currentIndex).id, marker);
            }
            VehicleMarkerHelper.updateMarker(GroupMapActivity.this, list.get(currentIndex), marker, currentLatLng);
            marker.setPosition(latLng);
            marker.setObject(list.get(currentIndex));

            // The camera follows the device only when the user isn't moving the map, and the
            // pending resume is then cancelled because following has already resumed.
            if (!mapInteracting) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
                aMap.moveCamera(CameraUpdateFactory.scrollBy(0, 0));
                if (handler != null) {
                    handler.removeCallbacks(refreshRunnable); // 取消任何现有的倒计时
                }

            }

            VehicleMarkerHelper.setCurrentDevice(list.get(currentIndex));
        } else if (viewMode == 2) {   // 选中哪辆车,只显示哪辆车
            // Uses the entity stored in VehicleMarkerHelper, not a matching entry of the new list,
            // so it draws that object's own position.
            DeviceEntity device = VehicleMarkerHelper.getCurrentDevice();
            if (device == null) {
                // Returns before refreshInfoWindow and updateDeviceInfo, so the sheet keeps its
                // previous content.
                return;
            }
            LatLng latLng = VehicleMarkerHelper.getDeviceLatLng(device);
            Marker marker = markers.get(device.id);
            if (marker == null) {
                marker = aMap.addMarker(new MarkerOptions().position(latLng));
                markers.put(device.id, marker);
            }
            VehicleMarkerHelper.updateMarker(GroupMapActivity.this, device, marker, currentLatLng);
            marker.setPosition(latLng);
            marker.setObject(device);
            VehicleMarkerHelper.setCurrentDevice(device);

            if (!mapInteracting) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
                aMap.moveCamera(CameraUpdateFactory.scrollBy(0, 0));
                if (handler != null) {
                    handler.removeCallbacks(refreshRunnable); // 取消任何现有的倒计时
                }
            }
        } else {
            // Every device gets a marker, and each position is added to the bounds used to frame
            // the group.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            LatLng latLng = null;
            for (DeviceEntity entity : list) {
                latLng = VehicleMarkerHelper.getDeviceLatLng(entity);
                Marker marker = markers.get(entity.id);
                if (marker == null) {
                    marker = aMap.addMarker(new MarkerOptions().position(latLng));
                    markers.put(entity.id, marker);
                }
                VehicleMarkerHelper.updateMarker(GroupMapActivity.this, entity, marker, currentLatLng);
                marker.setPosition(latLng);
                marker.setObject(entity);

                builder.include(latLng);
                simNumber = entity.sim;
            }


            // For a single device the bounds would be one point, so the camera centers it at zoom
            // 15 and the previous/next controls are hidden.
            if (list.size() == 1) {
                if (!mapInteracting) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    aMap.moveCamera(CameraUpdateFactory.scrollBy(0, 0));
                    if (handler != null) {
                        handler.removeCallbacks(refreshRunnable); // 取消任何现有的倒计时
                    }

                }

                group_next_cl.setVisibility(View.GONE);
            } else {
                if (!mapInteracting) {
                    // Frames all positions with 100 px padding, then zoomTo(5) replaces the fitted
                    // zoom while the camera keeps its new target.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(5));
                    if (handler != null) {
                        handler.removeCallbacks(refreshRunnable); // 取消任何现有的倒计时
                    }

                }

                group_next_cl.setVisibility(View.VISIBLE);
            }

            // currentIndex is 0 right after a restart unless previous/next or a shorter list
            // changed it.
            VehicleMarkerHelper.setCurrentDevice(list.get(currentIndex));
        }

        refreshInfoWindow();
        updateDeviceInfo();
    }

    /**
     * 清理标记物
     */
    private void clearMarkers() {
        // Each marker is removed from the map before the dictionary is emptied, so no marker stays
        // drawn without an entry.
        for (String marKeyId : markers.keySet()) {
            Marker marker = markers.get(marKeyId);
            if (marker != null) {
                marker.remove();
            }
        }
        markers.clear();
    }

    // 更新底部弹窗数据
    private void updateDeviceInfo() {
        DeviceEntity current = VehicleMarkerHelper.getCurrentDevice();
        // With no current device, the sheet, the navigation button and the refresh text are all
        // hidden.
        if (current == null) {
            hideBottomSheet();
            group_fbtn.setVisibility(View.GONE);
            group_refresh_tv.setVisibility(View.INVISIBLE);
            return;
        }
        simNumber = current.sim;

        // A device with no receive time also stops the refresh timer. Refreshing starts again only
        // through "current" or onResume after onStop.
        if (TextUtils.isEmpty(current.rcvtime)) {
            hideBottomSheet();
            group_fbtn.setVisibility(View.GONE);
            ToastUtils.showToast(this, "").show();
            stopRefreshTimer();
            group_refresh_tv.setVisibility(View.INVISIBLE);
            return;
        }

        group_name_title_tv.setText(current.vehicle);
        group_location_tv.setText(TextUtils.isEmpty(current.address) ? "-" : current.address);
        tv_group_online.setText(ResourceUtils.getString(this, current.isOnline() ? R.string.device_online : R.string.device_offline));
        if (!TextUtils.isEmpty(current.GSM)) {
            // The GSM string is parsed as an int to choose the signal icon, and only when it is
            // present.
            ic_group_gps.setImageResource(VehicleMarkerHelper.getSignalIconRes(Integer.valueOf(current.GSM)));
        }
        if (!TextUtils.isEmpty(current.GPS)) {
            tv_group_gps.setText(current.GPS);
        }

        // The "%" sign is passed as a format argument of the battery string.
        tv_group_quantity.setText(ResourceUtils.getString(this, R.string.monitor_battery, current.Battery, "%"));
        // Battery 5 to 9 shows the animated GIF; for example "7" animates, while "30" or "3" gets
        // a static icon from getPowerIconRes.
        if (Integer.valueOf(current.Battery) >= 5 && Integer.valueOf(current.Battery) < 10) {
            try {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.power_5);
                ic_group_quantity.setImageDrawable(gifDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            ic_group_quantity.setImageResource(VehicleMarkerHelper.getPowerIconRes(Integer.valueOf(current.Battery)));
        }

        // The alarm label and icon appear for battery values 0 to 9; for example "3" and "7" show
        // them and "10" hides them.
        if (Integer.valueOf(current.Battery) >= 0 && Integer.valueOf(current.Battery) < 10) {
            tv_group_alarm.setVisibility(View.VISIBLE);
            iv_group_alarm.setVisibility(View.VISIBLE);
        } else {
            tv_group_alarm.setVisibility(View.GONE);
            iv_group_alarm.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(current.Temperature)) {
            tv_group_temperature.setText(String.format("", current.Temperature, ""));
        }
        tv_group_minute.setText(current.ConvertToTime);

        // 弹窗联动显示
        showBottomSheet();
    }

    @Override
    public void onDeviceListFailed() {
        // Uses a new local Handler, so removing callbacks from the field handler does not cancel
        // this 500 ms recentering on currentLatLng.
        stopRefreshTimer();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15));
            }
        }, 500);
    }

    @Override
    public void onCancelAlarmFailed() {
        ToastUtils.showToast(this, getString(R.string.hint_cancel_alarm_error)).show();
    }

    @Override
    public void onComplete() {
        // Hides the alarm-release button and confirms success.
        btn_group_unAlarmBtn.setVisibility(View.GONE);
        ToastUtils.showToast(this, getString(R.string.hint_cancel_alarm_success)).show();
    }

    @Override
    public void onRefresh() {
        stopRefreshTimer();
    }

    @Override
    public AMap.InfoWindowAdapter getInfoWindowAdapter() {
        // Builds a new adapter each time this is called.
        return new GroupMapMarkerUpdater(this,getLayoutInflater());
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.e("cameraPosition","" +cameraPosition);
        // Each call removes the pending runnable and posts it again, so only the last camera
        // change counts. Example: changes at 0 s and 10 s make it run at 34 s.
        mapInteracting = true;
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable); // 取消任何现有的倒计时
        }
        Objects.requireNonNull(handler).postDelayed(refreshRunnable, 24000); // 24秒后恢复

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        mapInteracting = false;
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable); // 取消任何现有的倒计时
        }
        // Mode 2 keeps following this device through later lists and keeps it current when
        // startRefreshTimer runs.
        viewMode = 2;
        // 再次点击已显示信息窗的标记时关闭信息窗
        if (marker.isInfoWindowShown()) {
            marker.setInfoWindowEnable(false);
        } else {
            marker.setInfoWindowEnable(true);
            marker.showInfoWindow();
        }
        // The object was stored by setObject in onDeviceList or previous/next; setting it before
        // refreshInfoWindow matters because mode 2 looks up the marker of the current device.
        VehicleMarkerHelper.setCurrentDevice((DeviceEntity) marker.getObject());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
        aMap.moveCamera(CameraUpdateFactory.scrollBy(0, 0));
        refreshInfoWindow();
        updateDeviceInfo();
        return false;
    }

    // 开始刷新定时器
    private void startRefreshTimer() {
        // Outside mode 2 the selection is dropped, so the next list picks the device at
        // currentIndex.
        if (viewMode != 2) {
            VehicleMarkerHelper.clearCurrentDevice();
        }

        // Cancels any running timer first, so at most one countdown task is scheduled.
        stopRefreshTimer();
        clearMarkers();

        group_second_tv.setVisibility(View.VISIBLE);
        markerHelper.resetCountdown();
        refreshTimer = new Timer();
        // Runs at once and then every 1000 ms on the Timer's own background thread, not on the UI
        // thread.
        refreshTimer.schedule(new GroupMapCountdownTask(this), 0, 1 * 1000);


    }

    // 停止刷新定时器
    private void stopRefreshTimer() {
        // The countdown text is hidden even when no timer is running.
        group_second_tv.setVisibility(View.INVISIBLE);
        if (refreshTimer != null) {
            refreshTimer.cancel();
            // Nulling the timer lets onResume, onStop and the null check above see that it has
            // stopped.
            refreshTimer = null;

        }
    }

    /**
     * 隐藏底部弹窗
     */
    private void hideBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    // 打开街景
    private void openPanorama() {
        if (!hasDevice()) {
            Toast.makeText(this, R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityNavigator.start(this, PanormaActivity.class);

    }

    // 打开导航
    private void openNavigation() {
        // Needs both a current device and currentLatLng from the base activity.
        if (!hasDevice() || currentLatLng == null) {
            Toast.makeText(this, R.string.device_info_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // 跳转之前,将目标经纬度保存在SharedPreferences
        Bundle extras = new Bundle();
        // The target is passed as Intent extras and also saved as strings in Prefs under the same
        // keys.
        extras.putDouble("navi_lat", this.currentLatLng.latitude);
        extras.putDouble("navi_lon", this.currentLatLng.longitude);
        Prefs.putString(this, "navi_lat", String.valueOf(this.currentLatLng.latitude));
        Prefs.putString(this, "navi_lon", String.valueOf(this.currentLatLng.longitude));

        ActivityNavigator.start(this, NaviActivity.class, extras);
    }

    // 打开足迹
    private void openTrack() {
        if (!hasDevice()) {
            Toast.makeText(this, R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityNavigator.start(this, TrackActivity.class);
    }

    // 解除报警
    private void cancelAlarm() {
        // Without a current device the tap does nothing.
        if (hasDevice()) {
            presenter.checkAlarm(VehicleMarkerHelper.getCurrentDevice().id);
        }
    }

    // 是否有设备
    private boolean hasDevice() {
        return VehicleMarkerHelper.getCurrentDevice() != null;
    }


    public void cancelGroupAlarm() {
        // Reloads the devices of the group given by groupId.
        presenter.loadDevices(groupId);
    }



    private void toggleSatellite() {
        // Returns without changes until the map is ready; otherwise the checkbox's new checked
        // state picks the map type.
        if (!isMapReady()) {
            return;
        }

        if (check_group_satellite.isChecked()) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        } else {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        }
    }

    private void toggleTraffic() {
        if (!isMapReady()) {
            return;
        }
        // Traffic display follows the checkbox's checked state.
        aMap.setTrafficEnabled(tv_group_traffic.isChecked());
    }

    /**
     * Hands out the live marker dictionary itself as a raw Map, so changes made by the caller
     * affect this activity.
     */
    public static Map getMarkers(GroupMapActivity activity) {
        return activity.markers;

    }
    public static GroupMapCountdownHandler getCountdownHandler(GroupMapActivity activity) {
        return activity.markerHelper;
    }

    /**
     * Returns the inherited mapView field, while getMapView returns group_map_view.
     */
    public static TextureMapView getTextureMapView(GroupMapActivity activity) {
        return activity.mapView;
    }

    public static void updateInfoWindow(GroupMapActivity activity) {
        activity.refreshInfoWindow();
    }

    public static boolean isMapInteracting(GroupMapActivity activity) {
        return activity.mapInteracting;
    }

    public static boolean setMapInteracting(GroupMapActivity activity, boolean mapInteracting) {
        // Stores the flag and returns the value just assigned.
        return activity.mapInteracting = mapInteracting;
    }
}
