/*
 * Tracks the current device live on a map. The duration and interval rows open TrackingSetActivity
 * for result 2016, and the returned number text fills tv_track_time or tv_track_interval. check_tg
 * toggles trackingState, saves it to Prefs under "INDEX" and starts or stops tracking through the
 * presenter. The presenter replies with onTrackingStatus, which posts trackRunnable on the handler
 * and locks the setting rows while tracking, or cancels it and unlocks them. Positions reach
 * showTrackingInfo, and drawPosition adds each one to points, redraws the path and moves the
 * marker and camera.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.dorvoro.gps.base.BaseZMapActivity;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.entity.TimeTrackingEntity;
import com.dorvoro.gps.entity.TimeTrackingInfoEntity;
import com.dorvoro.pp.R;

import app.common.TextViewUtil;
import app.common.VehicleMarkerHelper;
import app.monitor.contract.TimeTrackingView;
import app.monitor.handlers.TimeTrackingRunnable;
import app.monitor.presenter.TimeTrackingPresenter;
import app.util.ActivityNavigator;
import app.util.Prefs;
import app.util.StatusBarUtils;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时跟踪-setContentView(activity_time_tracking)
 */
public class TimeTrackingActivity extends BaseZMapActivity<TimeTrackingPresenter> implements TimeTrackingView {
    public TextureMapView time_track_view;
    public TimeTrackingInfoEntity trackingInfo;
    public TextView tv_track_time;
    public TextView tv_track_interval;
    public LinearLayout line_track_time;
    public LinearLayout line_track_interval;
    public ImageView check_tg;
    public ImageView fake_status_bar;
    public TextView tv_track_address;
    public ImageView tv_end_track;

    public String endTime;
    /**
     * traceInterval is in seconds, so 30 becomes 30000 ms.
     */
    public int intervalMillis;
    /**
     * 0 means tracking is off and 1 means it is on; onClick flips it and saves it.
     */
    public int trackingState;
    public int trackInterval;
    /**
     * The Handler is created with the activity, so trackRunnable runs on the thread that created
     * it.
     */
    public Handler handler = new Handler();
    public MarkerOptions markerOptions;
    /**
     * Holds every position reported so far, so each new polyline covers the whole path.
     */
    public List<LatLng> points = new ArrayList<>();
    public Marker marker = null;
    public Runnable trackRunnable = new TimeTrackingRunnable(this);

    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Both setting rows open the same screen with request 2016; "index" tells it which
            // value to edit, and it comes back in the result.
            case R.id.line_track_time:// 追踪时长
                bundle.putInt("index", 1);
                ActivityNavigator.startForResult(TimeTrackingActivity.this, TrackingSetActivity.class, bundle, 2016);
                break;
            case R.id.line_track_interval:// 追踪间隔
                bundle.putInt("index", 2);
                ActivityNavigator.startForResult(TimeTrackingActivity.this, TrackingSetActivity.class, bundle, 2016);
                break;
            case R.id.check_tg:// 追踪状态
                if (trackingState == 0) {// 开启追踪
                    // Both fields must be set before tracking can start. Their text is parsed with
                    // Integer.valueOf, so it must be plain digits or the parse throws
                    // NumberFormatException.
                    if (TextUtils.isEmpty(TextViewUtil.getText(tv_track_time))) {
                        ToastUtils.s(this, "请设置跟踪时长");
                        return;
                    }
                    if (TextUtils.isEmpty(TextViewUtil.getText(tv_track_interval))) {
                        ToastUtils.s(this, "请设置跟踪间隔");
                        return;
                    }
                    // The state, the saved value and the icon change before the presenter call, so
                    // the toggle shows on before any reply arrives.
                    trackingState = 1;
                    Prefs.putInt(this, "INDEX", trackingState);
                    check_tg.setBackgroundResource(R.mipmap.ic_track_open);
                    // The arguments are the interval first and the duration second, both as whole
                    // numbers from the two text fields.
                    presenter.startTracking(true,
                            Integer.valueOf(TextViewUtil.getText(tv_track_interval)),
                            Integer.valueOf(TextViewUtil.getText(tv_track_time)));
                } else {
                    trackingState = 0;
                    Prefs.putInt(this, "INDEX", trackingState);
                    check_tg.setBackgroundResource(R.mipmap.ic_track_off);
                    // Stopping sends zero for both the interval and the duration.
                    presenter.startTracking(false,
                            Integer.valueOf(0),
                            Integer.valueOf(0));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_time_tracking;
    }

    @Override
    public TimeTrackingPresenter createPresenter() {
        return new TimeTrackingPresenter(this);
    }

    @Override
    public TextureMapView getMapView() {
        return time_track_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight1 = StatusBarUtils.getStatusBarHeight((Context) this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = statusBarHeight1;
        fake_status_bar.setLayoutParams(params);
        DeviceEntity device = VehicleMarkerHelper.getCurrentDevice();
        // The address is shown only when a current device with a non-empty address exists;
        // otherwise the label keeps its layout text.
        if (null != device && !TextUtils.isEmpty(device.address))
            tv_track_address.setText(device.address);
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
        DeviceEntity entity = VehicleMarkerHelper.getCurrentDevice();
        if (null == entity) return;
        LatLng latLng = VehicleMarkerHelper.getDeviceLatLng(entity);
        if (latLng != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(latLng);
            // The bounds hold a single point, so the camera centers on the device with 100 px of
            // padding.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map's default marker handling still run.
        return false;
    }

    @Override
    public void onTrackingStatus(TimeTrackingEntity entity) {
        if (null == entity) return;
        // An error message is shown, but the status is still applied below.
        if (!TextUtils.isEmpty(entity.errMsg))
            ToastUtils.s(this, entity.errMsg);
        endTime = entity.endTime;
        if (entity.isTurn) {
            trackInterval = entity.traceInterval;
            // This sends the interval shown in tv_track_interval, not entity.traceInterval.
            presenter.updateTraceInterval(Integer.valueOf(TextViewUtil.getText(tv_track_interval)));
            intervalMillis = entity.traceInterval * 1000;
            // The first tracking run waits one interval, for example 10 seconds becomes 10000 ms.
            handler.postDelayed(trackRunnable, entity.traceInterval * 1000);
            // The setting rows stay disabled while tracking, so the duration and interval cannot
            // change mid-run.
            line_track_interval.setEnabled(false);
            line_track_time.setEnabled(false);
        } else {
            if (null != handler) {
                // Cancels any pending run and unlocks the setting rows.
                handler.removeCallbacks(trackRunnable);
                line_track_interval.setEnabled(true);
                line_track_time.setEnabled(true);
            }
        }

    }

    @Override
    public void showTrackingInfo(TimeTrackingInfoEntity info) {
        // The info is stored even when null, before the null check.
        this.trackingInfo = info;
        if (null == info) return;
        // A position is drawn only when both coordinates are present; they are parsed with
        // Double.valueOf, so they must be numeric text.
        if (!TextUtils.isEmpty(info.rLat) && !TextUtils.isEmpty(info.rLon)) {
            LatLng latLng = new LatLng(Double.valueOf(info.rLat), Double.valueOf(info.rLon));
            drawPosition(latLng);
        }
    }

    public final void drawPosition(LatLng latLng) {
        PolylineOptions options = new PolylineOptions().width(15).color(Color.parseColor("#DE0000"));
        // A new polyline, through every position so far, is added on every update.
        points.add(latLng);
        options.addAll(points);
        aMap.addPolyline(options);
        // The marker is created on the first position only, and later positions move the same
        // marker.
        if (null == marker) {
            markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_details_adress))
                    .position(latLng)
                    .draggable(true);
            marker = aMap.addMarker(markerOptions);
        }
        marker.setPosition(latLng);
        // The camera moves to the newest point and keeps the current zoom.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) return;
        if (null == data) return;
        if (2016 == requestCode) {
            String text = data.getStringExtra("time");
            // A missing "index" defaults to 0, which is not 1, so that result is treated as the
            // interval.
            int index = data.getIntExtra("index", 0);
            if (1 == index) {
                if (!TextUtils.isEmpty(text)) {
                    String textStr = "<font color=\"#FF4752\">" + text + "</font>" + " 分";
                    // Only the bare number is stored, so onClick can parse the text with
                    // Integer.valueOf.
                    tv_track_time.setText(text);
                }
            } else {
                if (!TextUtils.isEmpty(text)) {
                    String textStr = "<font color=\"#FF4752\">" + text + "</font>" + " 秒";
                    tv_track_interval.setText(text);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending trackRunnable, so it cannot run after the activity is destroyed.
        handler.removeCallbacks(trackRunnable);
    }
}
