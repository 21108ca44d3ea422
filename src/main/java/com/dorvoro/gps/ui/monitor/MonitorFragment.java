/*
 * Shows tracked devices on an AMap map and fills a bottom sheet with the status of one current
 * device. Device IDs are kept as pages in deviceIdGroups, and currentIndex picks the page. Both
 * are saved to Prefs and read back by restoreState. They are replaced by a GridData event or a
 * pushed message, and stepped by the next and previous buttons. Every reload clears the current
 * device and restarts the one-second countdown, which first removes all markers. The MonitorView
 * callbacks showDevices and showRangeDevices then create or move markers keyed by device ID, while
 * VehicleMarkerHelper holds the current device that updateDeviceInfo, focusSelectedDevice and the
 * menu actions read.
 */
package com.dorvoro.gps.ui.monitor;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.abeanman.fk.widget.ScrollForeverTextView;
import com.abeanman.fk.widget.spinner.MaterialSpinner;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvoro.gps.base.BaseZMapFragment;
import com.dorvoro.gps.entity.DeviceCountEntity;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.entity.LocationMode;
import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.gps.ui.details.device.DeviceDetailActivity;
import com.dorvoro.gps.ui.dialog.ShareDialog;
import com.dorvoro.gps.ui.fence.FenceActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;
import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity;
import com.dorvoro.gps.ui.monitor.acvitity.MonitorListActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.acvitity.UserListActivity;
import com.dorvoro.gps.ui.monitor.navi.NaviActivity;
import com.dorvoro.gps.ui.monitor.panorma.PanormaActivity;
import com.dorvoro.gps.ui.monitor.park.ParkActivity;
import com.dorvoro.gps.ui.monitor.secretly.SecretlyActivity;
import com.dorvoro.gps.ui.monitor.track.TrackActivity;
import com.dorvoro.gps.ui.wallet.PayEntryActivity;
import com.dorvoro.gps.ui.web.CMDWebActivity;
import com.dorvoro.gps.ui.web.SMSWebActivity;
import com.dorvoro.pp.R;

import app.ui.toast.ToastUtils;
import app.util.ActivityNavigator;
import app.util.DimenUtils;
import app.util.Prefs;
import app.util.ResourceUtils;
import app.model.grid.GridData;
import app.common.DateUtil;
import app.common.ListUtils;
import app.common.PhoneCallPermission;
import app.common.ProgressDialogHelper;
import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;
import app.common.VehicleMarkerHelper;
import app.map.adapter.DeviceFlowAdapter;
import app.dialog.click.MileTipPopup;
import app.monitor.CountdownTask;
import app.monitor.MarkerUpdater;
import app.monitor.MonitorCountdownHandler;
import app.monitor.MonitorPresenter;
import app.monitor.MonitorSheetCallback;
import app.monitor.MonitorView;
import app.monitor.RefreshTask;
import app.monitor.ReloadRunnable;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;

import pl.droidsonroids.gif.GifDrawable;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the MonitorView of MonitorPresenter; aMap, currentLatLng and isMapReady, used
 * throughout, come from the base map fragment.
 */
public class MonitorFragment extends BaseZMapFragment<MonitorPresenter>
        implements MonitorView {

    public ScrollForeverTextView mTitleTv;
    public View mStatusView;
    public TextView mStatusTv;
    public TextView mSpeedTv;
    public TextView mDirectionTv;
    public TextView mLocationTv;
    public TextView mBatteryTv;
    public TextView mBatteryLifyTv;
    public TextView mMilTv;
    public TextView mGpsTimeTv;
    public TextView mRcvTimeTv;
    public TextView mMsgTv;
    public MaterialSpinner mSpinner;
    public TextView mDeviceidTv;
    public TextView mVipTv;
    public ImageView mPowerIv;
    public Group mPowerGp;
    public Group mNotifyGp;
    public TextView mRefreshBtn;
    public ImageButton mNextBtn;
    public ImageButton mBeforeBtn;
    public TextView mAllCountTv;
    public TextView mOnlineCountTv;
    public CheckBox mTrafficCb;
    public CheckBox mSatelliteCb;
    public RelativeLayout mBottomCl;
    public Button mAlarmBtn;
    public ConstraintLayout mCountCl;
    public ConstraintLayout mNextCl;
    public ImageView mFab;
    public ImageButton mFenceBtn;
    public TextView mSecondTv;
    public TextureMapView mMapView;
    public RecyclerView mNotifyRv;
    public LinearLayout mContorlLl;
    public ImageView mExitBtn;
    public ViewPager mVp;

    /**
     * Last list handed to showDevices; updateDeviceInfo uses its size to choose between the fixed
     * device label (one device) and the spinner (several).
     */
    public List<DeviceEntity> devices;

    //当前刷新列表位置
    public int currentIndex;
    //手机电话
    public String devicePhone;
    //执行一秒的定时器
    public Timer secondTimer;
    //将deviceId和Marker对应装在Map中
    public Map<String, Marker> markersById = new HashMap<>();
    //将选中的deviceId和Marker对应装在Map中
    public Map<String, Marker> selectedMarkersById = new HashMap<>();
    /**
     * Keeps the first LocationMode seen for each device, so later updates in showDevices carry
     * that mode over; it is cleared together with the markers.
     */
    public Map<String,LocationMode> locationModesById = new HashMap<>();
    public MessageReceiver messageReceiver;

    /** 每一屏设备的ID集合链表  */
    public List<List<Integer>> deviceIdGroups = new ArrayList<>();

    //选中状态
    public Marker selectedMarker;
    public String selectedDeviceId;

    /**
     * Set once in onViewReady from function 20141 together with the manager role; decides whether
     * mVipTv is shown at all.
     */
    public boolean vipEnabled;
    /**
     * Its countdown is reset in startSecondTimer before each new schedule.
     */
    public MonitorCountdownHandler timerHelper = new MonitorCountdownHandler(this);
    public TextView monitor_name_title_tv;
    public ImageView iv_mr_add,ic_monitor_gps,ic_monitor_quantity;

    public CheckBox range_car_location_btn;//范围选择
    public TextView tv_montior_gps, tv_montior_alarm;//GPS 电量
    public ImageView iv_montior_alarm;//alarm
    /**
     * rcvtime of the last device reached in showDevices; while it is empty, refreshMarkers skips
     * the visible-region query.
     */
    public String lastRcvTime;
    /**
     * ID of the last device reached in showDevices; showRangeDevices leaves that device out and
     * draws nothing while this is empty.
     */
    public String lastDeviceId;

    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Persisted as "Range"; when true, refreshMarkers and onCameraChangeFinish also query the
     * devices inside the visible map region.
     */
    public boolean rangeEnabled;
    /**
     * Marker at currentLatLng, created once in showProgress and then only moved; it carries no
     * object, which onMarkerClick relies on.
     */
    public Marker gpsPointMarker;
    //车辆分享弹窗
    public ShareDialog shareDialog;
    //用户
    public UserEntity currentUser;
    public Timer refreshTimer;
    public Handler handler = new Handler();
    /**
     * Vertical scroll applied in focusSelectedDevice after the camera centers on a device.
     */
    public int scrollOffset;
    /**
     * True after the camera settles at a zoom other than 15 or 12. While it is set, a
     * single-device update in showDevices does not recenter. Paging and GridData events clear it.
     */
    public boolean userZooming = false;
    public NoticeAdapter noticeAdapter;
    public TextView tv_monitor_online,tv_monitor_quantity,tv_montor_minute,tv_montor_temperature;
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new MonitorSheetCallback(this);
    /**
     * Posted 24000 ms after a user zoom. It is removed whenever paging, a GridData event or a
     * single-device recenter takes over.
     */
    public Runnable resumeFocusTask = new ReloadRunnable(this);

    @Override public View createView(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monitor, container, false);
    }

    @Override public TextureMapView getMapView() {
        return mMapView;
    }

    @Override public ViewPager getViewPager() {
        return mVp;
    }

    @Override public MonitorPresenter createPresenter() {
        return new MonitorPresenter(this);
    }

    @Override public void initView(Bundle savedInstanceState) {
        // Needs a non-null context; onDestroy unregisters this same receiver instance.
        registerMessageReceiver();
    }

    @Override public void onViewReady(View contentView, Bundle savedInstanceState) {
        super.onViewReady(contentView, savedInstanceState);
        // Range mode survives restarts through the "Range" preference, and the checkbox is synced
        // to that value.
        rangeEnabled = Prefs.getBoolean(getActivity(),"Range",false);
        range_car_location_btn.setChecked(rangeEnabled);

        bottomSheetBehavior = BottomSheetBehavior.from(mBottomCl);
        // The sheet starts hidden; collapseBottomSheet reveals it only after updateDeviceInfo has
        // a device with an rcvtime.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

        mFab.setVisibility(View.VISIBLE);
        mFenceBtn.setVisibility(UserSession.hasFunction(UPermission.FENCE) ? View.VISIBLE : View.GONE);
        currentUser = UserSession.loadUser();
        // Managers restore their saved device pages, while other users track only the device of
        // their own account through addLocalDevice.
        if (UserSession.hasManagerRole()) {
            // The add-device button is hidden for user type "0", and the guide highlighting it is
            // built only for other types.
            iv_mr_add.setVisibility(currentUser.Type.equals("0") ? View.INVISIBLE :
                    View.VISIBLE);
            if (!currentUser.Type.equals("0")){
                //新手引导，高亮添加设备按钮
                com.app.hubert.guide.core.Builder guideBuilder = com.app.hubert.guide.NewbieGuide.with(this);
                guideBuilder.setLabel("guide1");
                // With label "guide1" and a show count of 1, the circular highlight on the add
                // button appears only once.
                guideBuilder.setShowCounts(1);
                guideBuilder.alwaysShow(false);
                com.app.hubert.guide.model.GuidePage guidePage = com.app.hubert.guide.model.GuidePage.newInstance();
                guidePage.addHighLight(iv_mr_add, com.app.hubert.guide.model.HighLight.Shape.CIRCLE);
                guidePage.setLayoutRes(R.layout.view_guide_simple);
                guideBuilder.addGuidePage(guidePage);
                guideBuilder.show();

            }
            restoreState();
        } else {
            addLocalDevice();
        }

        noticeAdapter = new NoticeAdapter();
        mNotifyRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mNotifyRv.setAdapter(noticeAdapter);

        // Picking a device in the spinner makes it current, recenters on its marker and redraws
        // the sheet; null items are ignored.
        mSpinner.setOnItemSelectedListener((spinner, position) -> {
            DeviceEntity device = (DeviceEntity) spinner.getItem(position);
            if(null != device){
                VehicleMarkerHelper.setCurrentDevice(device);
                focusSelectedDevice();
                updateDeviceInfo();
            }

        });

        vipEnabled = UserSession.hasFunction(20141) && UserSession.hasManagerRole();

    }

    @Override public void onDestroy() {
        super.onDestroy();


        // Both timers and the local receiver are given this fragment, so they are released here
        // together.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        stopSecondTimer();
        if (messageReceiver != null) {
            LocalBroadcastManager.getInstance(Objects.requireNonNull(getContext())).unregisterReceiver(messageReceiver);
        }
    }

    @Override public boolean onMarkerClick(Marker marker) {

        // The own-position marker carries no device, so a tap on it has nothing to show.
        if (marker.getObject() == null) {
            return true;
        }
        // A tap on a marker whose window is open disables the window; otherwise the window is
        // enabled and shown.
        if (marker.isInfoWindowShown()) {
            marker.setInfoWindowEnable(false);
        } else {
            marker.setInfoWindowEnable(true);
            marker.showInfoWindow();
        }
        DeviceEntity device = (DeviceEntity) marker.getObject();
        // Once a marker is recorded here, focusSelectedDevice switches to selectedMarkersById, and
        // showDevices no longer calls updateDeviceInfo by itself.
        selectedMarkersById.put(device.id,marker);
        selectedMarker = marker;
        selectedDeviceId = device.id;
        VehicleMarkerHelper.setCurrentDevice(device);
        updateDeviceInfo();
        focusSelectedDevice();
        // An empty sim keeps the phone number stored earlier.
        if (!TextUtils.isEmpty(device.sim)){
            devicePhone = device.sim;
        }
        // Returning true consumes the tap, so the map skips its default marker handling.
        return true;
    }

    @Override
    public void refreshView() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override public void onResume() {
        super.onResume();
        if (secondTimer == null) {
            startSecondTimer();
        }
    }

    @Override public void onStop() {
        super.onStop();
        // Stops the countdown while the fragment is not visible; onResume restarts it, which also
        // clears all markers.
        if (secondTimer != null) {
            stopSecondTimer();
            secondTimer = null;
        }
    }

    @Override public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The "CAMERAPOSTION" flag lets only a camera stop that finds it false start the region
        // query in range mode; once it is true, later camera moves skip the query.
        boolean tag = Prefs.getBoolean(getActivity(),"CAMERAPOSTION",false);
        if (rangeEnabled && !tag){
            Prefs.putBoolean(getActivity(),"CAMERAPOSTION",true);
            VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
            // The visible-region corners become the query box: near-left gives the minimum
            // longitude and latitude, far-right the maximum.
            presenter.loadVehicleTrail(deviceIdGroups, currentIndex,
                    visibleRegion.nearLeft.longitude,
                    visibleRegion.nearLeft.latitude,
                    visibleRegion.farRight.longitude ,
                    visibleRegion.farRight.latitude );
        }
        // Zoom 15 is the level this fragment sets when it focuses a device, so any other level
        // except 12 counts as a user zoom. Each such zoom restarts the 24000 ms delay of
        // resumeFocusTask.
        if (cameraPosition.zoom != 15 && cameraPosition.zoom != 12){
            userZooming = true;
            if (handler != null){
                handler.removeCallbacks(resumeFocusTask);
            }
            handler.postDelayed(resumeFocusTask,24000L);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onControlListEvent(GridData event) {
        // A GridData event ends any user-zoom state. Its cells become the pages and its column
        // count the current index, and both are persisted before the reload.
        userZooming = false;
        if (handler != null) handler.removeCallbacks(resumeFocusTask);
        deviceIdGroups = event.getCells();
        currentIndex = event.getColumnCount();
        Prefs.putObject(getActivity(), "last_current_ids", deviceIdGroups);
        Prefs.putInt(getActivity(), "POSITION", currentIndex);
        // The paging panel appears only with two or more pages: 3 pages show it, while 1 page or
        // none hide it.
        mNextCl.setVisibility(ListUtils.isEmpty(deviceIdGroups) || deviceIdGroups.size() <= 1 ? View.GONE : View.VISIBLE);
        reloadData();
    }

    @Override public void showLocationPermissionHint() {
        ToastUtils.showToastRes(Objects.requireNonNull(getContext()), R.string.permission_hint_location).show();
    }

    @Override public RxPermissions getProgressDialog() {
        // Builds a new RxPermissions bound to this fragment on every call.
        return new RxPermissions(this);
    }

    @Override public AMap.InfoWindowAdapter getInfoWindowAdapter() {
        // Each call makes a new MarkerUpdater that inflates the info windows with this fragment's
        // inflater.
        return new MarkerUpdater(this, getLayoutInflater());
    }

    @Override public void showProgress() {
        // With a known own position, the own-position marker is created once, moved and the camera
        // animated there; without one, only a toast appears.
        if (currentLatLng != null) {
            if (gpsPointMarker == null) {
                gpsPointMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_gps_point)));
            }
            gpsPointMarker.setPosition(currentLatLng);
            aMap. animateCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
        } else {
            ToastUtils.showToastRes(Objects.requireNonNull(getContext()), R.string.monitor_no_self).show();
        }

        // A second animation then sets zoom 15 at the same point, a zoom that onCameraChangeFinish
        // does not treat as a user zoom.
        if (currentLatLng != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15));
        }
    }

    @Override public void hideProgress() {
        stopSecondTimer();
        hideBottomSheet();
    }

    @Override public void showDevices(List<DeviceEntity> devices) {
        // Kept for updateDeviceInfo, which picks the label or the spinner from this list's size.
        this.devices = devices;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        // The loop stops at the first device without an rcvtime, so later devices get no marker. A
        // device with no ID or no coordinates is skipped, but the loop goes on.
        for (DeviceEntity device : devices) {
            lastRcvTime = device.rcvtime;
            if (TextUtils.isEmpty(lastRcvTime)) break;
            String deviceId = device.id;
            lastDeviceId = deviceId ;
            // devicePhone ends up holding the sim of the last device reached, even when that sim
            // is empty.
            devicePhone = device.sim;
            // The first mode stored for a device wins, so each fresh entity gets that stored mode
            // instead of the mode it arrived with.
            LocationMode locationMode = locationModesById.get(deviceId);
            if (locationMode == null) {
                locationMode = device.getMode();
                locationModesById.put(deviceId,locationMode);
            }
            device.setMode(locationMode);
            LatLng latLng;
            latLng = VehicleMarkerHelper.getDeviceLatLng(device);
            if (TextUtils.isEmpty(deviceId) || ListUtils.isEmpty(latLng)) continue;
            Marker marker = markersById.get(deviceId);
            // Markers are reused per device ID; a new one is added only the first time an ID is
            // seen after the last removeAllMarkers.
            if (marker == null) {
                marker = aMap.addMarker(new MarkerOptions().position(latLng));
                markersById.put(deviceId,marker);
            }
            marker.setPosition(latLng);
            VehicleMarkerHelper.updateMarker(getContext(),device,marker,currentLatLng);
            marker.setObject(device);
            // Only devices that got a marker count toward the bounds used to fit the camera.
            boundsBuilder.include(latLng);
            if (!TextUtils.isEmpty(selectedDeviceId) && selectedMarker != null) {
                selectedMarkersById.put(selectedDeviceId,selectedMarker);
            }
            // The entity of the current device is swapped for the fresh one with the same ID, so
            // the sheet shows the new data.
            if (hasSelectedDevice()) {
                if (VehicleMarkerHelper.getCurrentDevice().id.equals(deviceId)) {
                    VehicleMarkerHelper.setCurrentDevice(device);
                }
            }
        }
        // With exactly one device, that device becomes current. Unless the user has zoomed, the
        // camera jumps to it and any pending resumeFocusTask is dropped.
        if (devices.size() == 1) {
            VehicleMarkerHelper.setCurrentDevice(devices.get(0));
            if (!userZooming) {
                focusSelectedDevice();//跳转到当前的
                if (handler != null) {
                    handler.removeCallbacks(resumeFocusTask);
                }
            }
        }
        // Several devices and none current: the camera fits all drawn markers with 100 px padding;
        // for two distant devices it zooms out until both are in view.
        if (!hasSelectedDevice() && (devices.size() > 1)) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100));
        }
        // The sheet is redrawn here only while selectedMarkersById is empty; after that, taps and
        // the spinner drive it.
        if (selectedMarkersById == null || selectedMarkersById.size() == 0) {
            updateDeviceInfo();
        }

    }

    /**
     * 显示范围内除当前设备以外的其他设备
     */
    @Override public void showRangeDevices(List<DeviceEntity> devices) {
        // Markers share markersById with showDevices, so a device reported by both calls keeps a
        // single marker. The whole loop draws nothing while lastDeviceId is empty.
        for (DeviceEntity device : devices) {
            if (!TextUtils.isEmpty(lastDeviceId) && !lastDeviceId.equals(device.id)) {
                LatLng latLng = VehicleMarkerHelper.getDeviceLatLng(device);
                Marker marker = markersById.get(device.id);
                if (marker == null) {
                    marker = aMap.addMarker(new MarkerOptions().position(latLng));
                    markersById.put(device.id, marker);
                }
                VehicleMarkerHelper.updateMarker(getContext(), device, marker, currentLatLng);
                marker.setPosition(latLng);
                marker.setObject(device);
            }
        }
    }

    @Override public void onRefresh() {
        Toast.makeText(getActivity(), R.string.hint_cancel_alarm_error, Toast.LENGTH_SHORT).show();
    }

    @Override public void clearMarkers() {
        // Leaves every marker in place and only redraws the sheet from the current device, which
        // hides the sheet when no device is current.
        updateDeviceInfo();
    }

    @Override public boolean isEventBusEnabled() {
        return true;
    }

    @Override public void showDeviceCount(DeviceCountEntity count) {
        mAllCountTv.setText(String.valueOf(count.totalCount));
        mOnlineCountTv.setText(String.valueOf(count.onlineCount));
    }


    @Override public void showLoadingHide() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override public void showLoading() {
        ProgressDialogHelper.showDialog(getActivity(), 1,
                getString(R.string.hint_cancel_alarm_loading));
    }

    @Override public void showLoadingDialog() {
        ProgressDialogHelper.showDialog(getActivity(), 1, "");
    }

    @Override public void showMenu() {
        // Hides the cancel-alarm button and confirms success with a toast; onRefresh shows the
        // failure text for the same action.
        mAlarmBtn.setVisibility(View.INVISIBLE);
        Toast.makeText(getActivity(), R.string.hint_cancel_alarm_success, Toast.LENGTH_SHORT).show();
    }

    @Override public void openMenuPage(int menuResId) {
        // Maps the menu item's string resource ID to its action. Protect and unprotect share
        // toggleProtect, and unknown IDs do nothing.
        switch (menuResId) {
            case R.string.monitor_track:
                openTrack();
                break;
            case R.string.monitor_secretly:
                openSecretly();
                break;
            case R.string.monitor_sms:
                openSms();
                break;
            case R.string.monitor_protect:
            case R.string.monitor_protect_un:
                toggleProtect();
                break;
            case R.string.monitor_park:
                openPark();
                break;
            case R.string.monitor_info:
                openDeviceDetail();
                break;
            case R.string.monitor_share:
                showShareDialog();
                break;
            case R.string.monitor_order:
                openOrderWeb();
                break;
            default:
                break;
        }
    }

    /**
     * 一秒的定时器
     */
    public final void startSecondTimer() {
        // Every restart wipes all markers and the selection first, so the map shows no device
        // markers until devices are drawn again.
        removeAllMarkers();
        // Cancels any running timer, so only one CountdownTask ticks at a time.
        stopSecondTimer();
        //显示定时时间
        mSecondTv.setVisibility(View.VISIBLE);
        timerHelper.resetCountdown();
        secondTimer = new Timer();
        // The first tick runs at once, then one every 1000 ms on the Timer's own background
        // thread, not on the main thread.
        secondTimer.schedule(new CountdownTask(this), 0, 1000);
    }

    public final void stopSecondTimer(){
        // Copes with a view not yet bound and with a timer already stopped, so onStop, onDestroy,
        // hideProgress and updateDeviceInfo can all call it.
        if(mSecondTv!=null) {
            mSecondTv.setVisibility(View.INVISIBLE);
        }
        if (secondTimer != null) {
            secondTimer.cancel();
            secondTimer = null;
        }
    }

    public final void startRefreshTimer() {
        refreshTimer = new Timer();
        // RefreshTask runs at once and then every 60000 ms; only onDestroy cancels this timer.
        refreshTimer.schedule(new RefreshTask(this), 0, 1000 * 60);
    }

    public void onClick(View view) {
        Class clazz;
        // Dispatches by view ID; actions that need a device check hasSelectedDevice inside their
        // own methods and toast otherwise.
        switch (view.getId()) {
            case R.id.tv_mb_footprint:
                openTrack();
                break;
            case R.id.tv_mb_time:
                clazz = TimeTrackingActivity.class;
                ActivityNavigator.start(getActivity(), clazz);
                break;
            case R.id.tv_electronic:
                clazz = ElectronicFenceActivity.class;
                ActivityNavigator.start(getActivity(), clazz);
                break;
            case R.id.tv_temperature:
                clazz = TemperatureActivity.class;
                ActivityNavigator.start(getActivity(), clazz);
                break;
            case R.id.monitor_vip_tv:
                openPay();
                break;
            case R.id.iv_mr_add:
                clazz = AddDeviceActivity.class;
                ActivityNavigator.start(getActivity(), clazz);
                break;
            case R.id.line_user:
                clazz = UserListActivity.class;
                ActivityNavigator.start(getActivity(), clazz);
                break;
            case R.id.monitor_location_btn:
                locateSelf();
                break;
            case R.id.monitor_car_location_btn:
                moveToCar();
                break;
            case R.id.monitor_next_btn:
                nextDevice();
                break;
            case R.id.monitor_before_btn:
                previousDevice();
                break;
            case R.id.monitor_mil_iv:
                showMileage(view);
                break;
            case R.id.monitor_exit_iv:
                if(getActivity() != null) {
                    ((MainActivity)getActivity()).logout();
                }
                break;
            case R.id.tv_monitor_traffic:
                toggleTraffic();
                break;
            case R.id.tv_share_location:
                showShareDialog();
                break;
            case R.id.monitor_geo_fence_btn:
                openFence();
                break;
            case R.id.monitor_fbtn:
                openNavi();
                break;
            case R.id.tv_monitor_street:
                openStreetView();
                break;
            case R.id.check_monitor_satellite:
                toggleSatellite();
                break;
            case R.id.tv_monitor_phone://拨打设备电话
                // Dialing needs both a current device and a stored phone number; otherwise a
                // centered toast appears.
                if(null !=  VehicleMarkerHelper.getCurrentDevice() && !TextUtils.isEmpty(devicePhone)) {
                    PhoneCallPermission.requestCallPhone(getActivity(), devicePhone);
                }else {
                    ToastUtils.showCenteredToast(getActivity(), "没有设备信息").show();
                }
                break;
            case R.id.tv_monitor://监控
                clazz = MonitorListActivity.class;
                ActivityNavigator.start(getActivity(), clazz);
                break;
            case R.id.monitor_refresh_tv:// 刷新
                presenter.loadDeviceStatus();
                break;
            case R.id.range_car_location_btn:
                // Flips range mode, saves it as "Range" and restarts the countdown, which clears
                // all markers.
                if (rangeEnabled) {
                    rangeEnabled = false;
                    Prefs.putBoolean(getActivity(),"Range",rangeEnabled);
                } else {
                    rangeEnabled = true;
                    Prefs.putBoolean(getActivity(),"Range",rangeEnabled);
                }
                startSecondTimer();
                break;
            case R.id.unAlarmBtn:
                cancelAlarm();
                break;
            default:

                break;
        }
    }

    /**
     * 获取接受push推送的广播接收器，来起动不同的App进入界面
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast first switches MainActivity to a default tab, with a separate tab
            // for user type "0". Only the message action then goes on to load IDs.
            if(getActivity() instanceof MainActivity){
                if (currentUser.Type.equals("0")){
                    ((MainActivity) (getActivity())).showDriverDefaultTab();
                }else {
                    ((MainActivity) (getActivity())).showDefaultTab();
                }
            }

            if ("com.dorvoro.gps.receiver.MESSAGE_ACTION".equals(intent.getAction())) {
                String message = intent.getStringExtra("message");
                // An empty or missing message ends the handling after the tab switch.
                if (TextUtils.isEmpty(message)) return;
                try {
                    JSONObject json = new JSONObject(message);
                    // getString throws JSONException when ObjectID is missing, so the catch leaves
                    // the pages unchanged.
                    String deviceId = json.getString("ObjectID");
                    loadIds(deviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 拿到推送的设备ID号，来跳转到设备监控页面上。
     */
    public final void loadIds(String deviceId){
        // An empty ID changes nothing. Otherwise the IDs form one page that replaces all pages,
        // the index resets to 0, and both are persisted before the reload.
        if (!TextUtils.isEmpty(deviceId)) {
            deviceIdGroups = new ArrayList<>();
            String[] ids;
            // A list such as "12,34" becomes the page [12, 34], and a single "12" becomes [12].
            if (deviceId.contains(",")) {
                ids = deviceId.split(",");
            } else {
                ids = new String[]{deviceId};
            }
            List<Integer> integers = new ArrayList<>();
            int len = ids.length;
            for (int i = 0; i < len; i++) {
                // A part that is not a plain integer, such as " 34" with a leading space, makes
                // Integer.valueOf throw NumberFormatException.
                integers.add(Integer.valueOf(ids[i]));
            }
            deviceIdGroups.add(integers);
            currentIndex = 0;
            Prefs.putObject(getActivity(), "last_current_ids", deviceIdGroups);
            Prefs.putInt(getActivity(), "POSITION", currentIndex);
            reloadData();
        }
    }

    /**
     * 注册接收推送消息的本地广播
     */
    public final void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Filters a LocalBroadcastManager registration, so only broadcasts sent in this process
        // through that manager reach the receiver.
        filter.setPriority(1000);
        filter.addAction("com.dorvoro.gps.receiver.MESSAGE_ACTION");
        LocalBroadcastManager.getInstance(Objects.requireNonNull(getContext())).registerReceiver(messageReceiver, filter);
    }

    public final void addLocalDevice() {
        //加载本地
        mExitBtn.setVisibility(View.VISIBLE);
        // parseInt throws NumberFormatException when ObjectID is not numeric.
        int deviceId = Integer.parseInt(UserSession.loadUser().ObjectID);
        List<Integer> deviceIds = new ArrayList<>();
        deviceIds.add(deviceId);
        // The page is appended without clearing the list and is not persisted, unlike loadIds.
        deviceIdGroups.add(deviceIds);
        reloadData();
    }

    public void refreshMarkers() {
        // Always asks for the current page's locations with zero bounds, which refers to no map
        // region.
        presenter.loadVehicleLocations(deviceIdGroups, currentIndex, 0,0,0,0);
        if (!rangeEnabled) {
            return;
        }
        // In range mode, waits 1200 ms before reading the visible region and then queries the
        // devices inside it.
        new Handler().postDelayed(() -> {
            VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
            double minX = visibleRegion.nearLeft.longitude;
            double minY = visibleRegion.nearLeft.latitude;
            double maxX = visibleRegion.farRight.longitude;
            double maxY = visibleRegion.farRight.latitude;
            // Skips the query when any corner coordinate is exactly 0 or no rcvtime has been seen
            // yet.
            if (minX == 0 || minY == 0 || maxX == 0 || maxY == 0 || TextUtils.isEmpty(lastRcvTime))
                return;
            presenter.loadVehicleTrail(deviceIdGroups,currentIndex,minX,minY,maxX,maxY);
        },1200);
    }

    public final void nextDevice() {
        // Paging ends any user-zoom state, so the new page may recenter.
        userZooming = false;
        if (handler != null) handler.removeCallbacks(resumeFocusTask);
        currentIndex++;
        // Wraps forward: with 3 pages, index 2 goes to 0.
        if (currentIndex >= deviceIdGroups.size()) {
            currentIndex = 0;
        }
        Prefs.putInt(getActivity(),"POSITION",currentIndex);
        reloadData();
    }

    public final void previousDevice() {
        userZooming = false;
        if (handler != null) handler.removeCallbacks(resumeFocusTask);
        currentIndex--;
        // Wraps backward: with 3 pages, index 0 goes to 2; with no pages the index becomes -1.
        if (currentIndex < 0) {
            currentIndex = deviceIdGroups.size() - 1;
        }
        Prefs.putInt(getActivity(),"POSITION",currentIndex);
        reloadData();
    }

    public final void hideBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final void toggleProtect() {
        if (hasSelectedDevice()) {
            // Passes the current device's protect flag to switchSecretMode; protect and unprotect
            // menu items both land here.
            presenter.switchSecretMode(VehicleMarkerHelper.getCurrentDevice().isProtect());
        } else {
            Toast.makeText(getActivity(),R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 重新请求数据
     */
    public final void reloadData() {
        // Clearing the current device first lets the next showDevices decide the selection again;
        // startSecondTimer then wipes the markers and restarts the countdown.
        VehicleMarkerHelper.clearCurrentDevice();
        startSecondTimer();
    }

    public final void updateDeviceInfo() {
            // Reads the current device from VehicleMarkerHelper. With none, the sheet, fab and
            // refresh button are hidden; with no rcvtime, the countdown also stops.
            DeviceEntity device = VehicleMarkerHelper.getCurrentDevice();
            if (device == null) {
                hideBottomSheet();
                mFab.setVisibility(View.GONE);
                mRefreshBtn.setVisibility(View.INVISIBLE);
                return;
            }
            if (TextUtils.isEmpty(device.rcvtime)) {
                hideBottomSheet();
                mFab.setVisibility(View.GONE);
                ToastUtils.showToast(Objects.requireNonNull(getContext()), "").show();
                stopSecondTimer();
                mRefreshBtn.setVisibility(View.INVISIBLE);
                return;
            }

            mRefreshBtn.setVisibility(device.Refresh ? View.VISIBLE : View.GONE);
            // The presenter rebuilds the menus for the device just made current.
            presenter.setupMenus();
            mTitleTv.setText(TextUtils.isEmpty(device.vehicle) ? "--" : device.vehicle);
            int res = VehicleMarkerHelper.getVehicleBackDrawable(device);
            mTitleTv.setBackground(ResourceUtils.getDrawable(getContext(),
                    res));
            // A white title background gets the grey text colour; any other background gets white
            // text.
            mTitleTv.setTextColor(ResourceUtils.getColor(getContext(), res == R.drawable.shape_vehicle_back_white
                            ? R.color.textcolor_666: R.color.white));
            mStatusView.setBackgroundColor(ResourceUtils.getColor(getContext(), device.isOnline()
                            ? R.color.online : R.color.offline));
            tv_monitor_online.setText(ResourceUtils.getString(getContext(), device.isOnline()
                    ? R.string.device_online : R.string.device_offline));
            mSpeedTv.setText(getString(R.string.monitor_speed, device.speed));
            String direction = device.directDesc;
            mDirectionTv.setText(TextUtils.isEmpty(direction)
                    ? "-" : getString(R.string.monitor_direction, direction));
            mLocationTv.setText(TextUtils.isEmpty(device.address) ? "-" : device.address);
            mMilTv.setText(getString(R.string.device_mil,device.getTodayMile()));
            mGpsTimeTv.setText(TextUtils.isEmpty(device.gpstime) ? "-" : DateUtil.normalizeDateTime(device.gpstime));
            mRcvTimeTv.setText(TextUtils.isEmpty(device.rcvtime) ? "-" : DateUtil.normalizeDateTime(device.rcvtime));
            mMsgTv.setText(TextUtils.isEmpty(device.statusdes) ? "-" : device.statusdes);

            //查看日程
            List<String> schedules = VehicleMarkerHelper.parseSchedule(device);
            // A null schedule list hides the notice group; otherwise the adapter gets all slots
            // and marks the one chosen by DateUtil.nextTimeSlot.
            if (schedules == null) {
                mNotifyGp.setVisibility(View.GONE);
            } else {
                mNotifyGp.setVisibility(View.VISIBLE);
                noticeAdapter.setNoticesAndSelect(schedules, DateUtil.nextTimeSlot(schedules));

            }

            mAlarmBtn.setVisibility(device.isAlarm() ? View.VISIBLE : View.INVISIBLE);

            // Temperature and GPS text change only when a value is present, so an empty value
            // leaves the previous device's text.
            if (!TextUtils.isEmpty(device.Temperature)){
                tv_montor_temperature.setText(String.format("%s%s", device.Temperature, "℃"));
            }
            tv_montor_minute.setText(device.ConvertToTime);

            if (!TextUtils.isEmpty(device.GPS)){
                tv_montior_gps.setText(device.GPS);
            }

            // Battery from 5 to 9 shows the animated GIF icon, and any other level uses
            // getPowerIconRes: 7 gets the GIF, 10 the static icon. A non-numeric Battery makes
            // Integer.valueOf throw.
            if (Integer.valueOf(device.Battery) >= 5 && Integer.valueOf(device.Battery) < 10){

                try {
                    GifDrawable drawable = new GifDrawable(getResources(), R.mipmap.power_5);
                    ic_monitor_quantity.setImageDrawable(drawable);
                } catch (IOException e) {
                    // 界面资源打开失败
                    e.printStackTrace();
                }
            }else{
                ic_monitor_quantity.setImageResource(VehicleMarkerHelper.getPowerIconRes
                        (Integer.valueOf(device.Battery)));
            }


            // The low-battery warning shows for levels 0 to 9: 3 shows it, 10 hides it.
            if (Integer.valueOf(device.Battery) >= 0 && Integer.valueOf(device.Battery) < 10){

                tv_montior_alarm.setVisibility(View.VISIBLE);
                iv_montior_alarm.setVisibility(View.VISIBLE);
            }else {
                tv_montior_alarm.setVisibility(View.GONE);
                iv_montior_alarm.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(device.GSM)){
                ic_monitor_gps.setImageResource(VehicleMarkerHelper.getSignalIconRes(Integer.valueOf(device.GSM)));
            }

            tv_monitor_quantity.setText(ResourceUtils.getString(getContext(), R.string.monitor_battery, device.Battery,"%"));
            monitor_name_title_tv.setText(device.vehicle);

            // One device shows a fixed label. Several devices get a new spinner adapter on every
            // redraw, with the current device's text.
            if (ListUtils.isNotEmpty(devices)) {
                if (devices.size() == 1) {
                    mDeviceidTv.setText(VehicleMarkerHelper.getVehicleText(getContext(), device));
                    mDeviceidTv.setVisibility(View.VISIBLE);
                    mSpinner.setVisibility(View.GONE);
                } else {
                    mSpinner.setAdapter(new DeviceFlowAdapter(getContext(), devices));
                    mSpinner.setText(VehicleMarkerHelper.getVehicleText(getContext(), device));
                    mDeviceidTv.setVisibility(View.INVISIBLE);
                    mSpinner.setVisibility(View.VISIBLE);
                }
            }

            if (vipEnabled) {
                // Only a future payEndDate shows the day count with the VIP icon; otherwise the
                // plain VIP text appears without an icon.
                if (!TextUtils.isEmpty(device.payEndDate) && DateUtil.isFuture(device.payEndDate)) {
                    int days = DateUtil.daysSince(device.payEndDate);
                    mVipTv.setText(getString(R.string.vip_time, days));
                    Drawable drawable = getResources().getDrawable(R.mipmap.vip);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to 13 by 9 dp first.
                    drawable.setBounds(0, 0, DimenUtils.dpToPx(getContext(), 13),
                            DimenUtils.dpToPx(getContext(), 9));
                    mVipTv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    mVipTv.setCompoundDrawables(null, null, null, null);
                    mVipTv.setText(R.string.vip);
                }
                mVipTv.setVisibility(View.VISIBLE);
            } else {
                mVipTv.setVisibility(View.INVISIBLE);
            }
            // The sheet is collapsed only when hidden, so an expanded sheet stays expanded.
            collapseBottomSheet();

    }

    /**
     * 首次加载到页面的时候，从本地读取存储的位置和设备ID集合
     */
    public final void restoreState() {
        // Managers start the 60-second refresh timer here, then read back the saved index and
        // pages.
        startRefreshTimer();
        currentIndex = Prefs.getInt(getActivity(), "POSITION", 0);
        deviceIdGroups = (List<List<Integer>>) Prefs.getObject(getContext(), "last_current_ids");
        // With no saved pages nothing reloads, and the paging panel keeps its layout visibility.
        if (ListUtils.isNotEmpty(deviceIdGroups)) {
            //小于或者等于1的话[[1,2,3,4,5]],就将他下面的面板隐藏
            mNextCl.setVisibility(deviceIdGroups.size() <= 1 ? View.GONE : View.VISIBLE);
            reloadData();
        }
    }

    /**
     * 点击下拉菜单定位到车
     */
    public final void focusSelectedDevice() {
        // Needs a ready map and a current device. Before any tap it looks in markersById; after
        // one, in selectedMarkersById, falling back to selectedMarker.
        if (isMapReady() && hasSelectedDevice()) {
            if (selectedMarkersById == null || selectedMarkersById.size() == 0) {
                Marker marker = markersById.get(VehicleMarkerHelper.getCurrentDevice().id);
                if (marker != null) {
                    // Each hit centers at zoom 15, scrolls by scrollOffset and opens the marker's
                    // info window.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(),15));
                    aMap.moveCamera(CameraUpdateFactory.scrollBy(0, scrollOffset));
                    marker.showInfoWindow();
                }
            } else {
                Marker marker = selectedMarkersById.get(VehicleMarkerHelper.getCurrentDevice().id);
                if (marker != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(),15));
                    aMap.moveCamera(CameraUpdateFactory.scrollBy(0, scrollOffset));
                    marker.showInfoWindow();
                }else {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedMarker.getPosition(),15));
                    aMap.moveCamera(CameraUpdateFactory.scrollBy(0, scrollOffset));
                    selectedMarker.showInfoWindow();
                }
            }
        }
    }

    public final void showShareDialog() {

        // Each call builds a fresh dialog and attaches the click listener after show.
        shareDialog = new ShareDialog(getActivity());
        shareDialog.show();
        shareDialog.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.share_cancel_btn:
                    shareDialog.dismiss();
                    break;
                case R.id.share_friend_btn:
                    presenter.shareVehicle(shareDialog.getShareId());
                    break;
                case R.id.share_break_tv:
                    showShareConfirm();
                    break;
                    default:
                        break;
            }
        });
    }


    public final void showShareConfirm() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.BDAlertDialog)
                .setMessage(R.string.monitor_share_title)
                .setPositiveButton(R.string.monitor_share_positive, (dialogInterface, which) -> {
                    // Confirming shares the location and closes both the alert and the share
                    // dialog.
                    presenter.shareLocation();
                    dialogInterface.dismiss();
                    shareDialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                })
                .show();
        // AlertDialog.getButton returns the buttons only after show, so the colours are applied
        // afterwards.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ResourceUtils.getColor(getContext(),R.color.textcolor_666));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ResourceUtils.getColor(getContext(),R.color.textcolor_666));
    }

    public final void openNavi() {
        // Needs a current device and the own position. The own coordinates go into the Bundle as
        // doubles and into Prefs as strings, under "navi_lat" and "navi_lon".
        if(hasSelectedDevice() && currentLatLng != null) {
            Bundle data = new Bundle();
            data.putDouble("navi_lat",currentLatLng.latitude);
            data.putDouble("navi_lon",currentLatLng.longitude);
            Prefs.putString(getActivity(),"navi_lat",String.valueOf(currentLatLng.latitude));
            Prefs.putString(getActivity(), "navi_lon",String.valueOf(currentLatLng.longitude));
            ActivityNavigator.start
                    (getActivity(), NaviActivity.class, data);
        }else {
            Toast.makeText(getActivity(),R.string.device_info_error, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openStreetView() {
        if(hasSelectedDevice()) {
            ActivityNavigator.start
                    (getActivity(), PanormaActivity.class);
        }else {
            Toast.makeText(getActivity(),R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openTrack() {
        if(hasSelectedDevice()) {
            ActivityNavigator.start
                    (getActivity(), TrackActivity.class);
        }else {
            Toast.makeText(getActivity(),R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openSecretly() {
        ActivityNavigator.start
                (getActivity(), SecretlyActivity.class);
    }

    public final void openPark() {
        if(hasSelectedDevice()) {

            ActivityNavigator.start
                    (getActivity(), ParkActivity.class);
        }else {
            Toast.makeText(getActivity(),R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openDeviceDetail() {
        if(hasSelectedDevice()) {
            Bundle data = new Bundle();
            // The device ID is parsed to an int, and the screen is started for a result with
            // request code 2005.
            data.putInt("ObjectId", Integer.valueOf(VehicleMarkerHelper.getCurrentDevice().id));
            ActivityNavigator.startForResult(this, DeviceDetailActivity.class, data,
                    2005);
        }else {
            Toast.makeText(getActivity(),R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openFence() {
        if(hasSelectedDevice()) {
            ActivityNavigator.start
                    (getActivity(), FenceActivity.class);
        }else {
            Toast.makeText(getActivity(),R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openPay() {
        ActivityNavigator.start
                (getActivity(), PayEntryActivity.class);
    }

    public final void openSms() {
        ActivityNavigator.start
                (getActivity(), SMSWebActivity.class);
    }
    public final void openOrderWeb() {
        ActivityNavigator.start
                (getActivity(), CMDWebActivity.class);
    }

    public final void toggleTraffic() {
        if (isMapReady()) {
            // Traffic follows the checkbox state, and only once the map is ready.
            aMap.setTrafficEnabled(mTrafficCb.isChecked());
        }
    }

    public final void toggleSatellite() {
        if (isMapReady()) {
            // Switches between the satellite and normal map types; both branches set the same
            // empty label.
            if (mSatelliteCb.isChecked()) {
                aMap.setMapType(com.amap.api.maps.AMap.MAP_TYPE_SATELLITE);
                mSatelliteCb.setText("");
            } else {
                aMap.setMapType(com.amap.api.maps.AMap.MAP_TYPE_NORMAL);
                mSatelliteCb.setText("");
            }
        }
    }

    /**
     * 取消当前设备的报警
     */
    public final void cancelAlarm() {
        if (hasSelectedDevice()) {
            // Loads alarms for the current device's ID and does nothing without a current device.
            presenter.loadAlarms(VehicleMarkerHelper.getCurrentDevice().id);
        }
    }

    /**
     * 移动至车辆所在的位置
     */
    public final void moveToCar() {
        if(hasSelectedDevice()) {
            // Centers on the current device but keeps the zoom, unlike focusSelectedDevice, which
            // sets zoom 15.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(VehicleMarkerHelper.
                    getDeviceLatLng(VehicleMarkerHelper.getCurrentDevice())));
        }else {
            Toast.makeText(getActivity(),R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
        }
    }

    public final void locateSelf() {
        // The presenter handles the permission request; showLocationPermissionHint and
        // showProgress report the outcome.
        presenter.requestLocationPermission();
    }

    public final void showMileage(View anchor) {
        if (hasSelectedDevice()) {
            // Shows the device's mile value in a popup anchored at the tapped view with offsets 1
            // and 0; the sheet shows today's mileage instead.
            new MileTipPopup(getContext(), String.valueOf(VehicleMarkerHelper.
                    getCurrentDevice().mile)).showAtAnchorView(anchor, 1, 0);

        } else {
            Toast.makeText(getActivity(),R.string.device_info_error, Toast.LENGTH_SHORT).show();
        }
    }

    public final void removeAllMarkers() {
        // Removes markers from both maps, then clears the maps, the selected ID and marker, and
        // the remembered location modes; gpsPointMarker is kept.
        for (String key : markersById.keySet()) {
            Marker marker = markersById.get(key);
            if (marker != null) {
                marker.remove();
            }
        }
        for (String key : selectedMarkersById.keySet()) {
            Marker selectedMarker = selectedMarkersById.get(key);
            if (selectedMarker != null) {
                selectedMarker.remove();
            }
        }
        markersById.clear();
        selectedDeviceId = "";
        selectedMarker = null;
        selectedMarkersById.clear();
        locationModesById.clear();
    }

    public final boolean hasSelectedDevice() {
        // The selection lives in VehicleMarkerHelper, not in selectedDeviceId; reloadData clears
        // it.
        return VehicleMarkerHelper.getCurrentDevice() != null;
    }

    public final void collapseBottomSheet() {
        // Only a hidden sheet is moved to collapsed; a collapsed or expanded sheet stays as it is.
        int state = bottomSheetBehavior.getState();
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

}
