/*
 * Shows the selected device on an AMap map and leads to its fence screens. initViews reads the
 * current device from VehicleMarkerHelper, keeps its position, sets up the title bar and the two
 * fence buttons, and closes the screen when there is no device. When the map has loaded,
 * onMapLoaded moves the camera to that position and has Glide load the head image into a
 * FenceMarkerTarget along with the marker view. onClick starts a fence screen, chosen by the id of
 * the clicked view.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.dorvoro.gps.base.BaseZMapActivity;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.ui.fence.FenceActivity;
import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.dorvoro.pp.R;

import app.common.AvatarUtils;
import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;
import app.common.VehicleMarkerHelper;
import app.monitor.handlers.ElectronicFenceToRecordsListener;
import app.monitor.handlers.FenceMarkerTarget;
import app.mvp.presenter.PresenterLifecycle;
import app.util.ActivityNavigator;

/**
 * 电子围栏: the current device on the map, with its head image as the marker; the bottom bar adds
 * a fence or lists the device's fences (function 20110, as the map's fence button), the title
 * action opens the entry and exit records.
 */
public class ElectronicFenceActivity extends BaseZMapActivity<PresenterLifecycle> {
    public TitleBar mTitleBar;
    public TextureMapView mMapView;
    public View mAddFenceTv;
    public View mFenceListTv;

    /**
     * The device position; FenceMarkerTarget places the marker here.
     */
    public LatLng location;
    public MarkerOptions markerOptions;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_electronic_fence;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The device is read here and read again in onMapLoaded; no field keeps it between the
        // two.
        DeviceEntity device = VehicleMarkerHelper.getCurrentDevice();
        if (device != null) {
            // location stays null when there is no current device, and onMapLoaded then skips the
            // marker.
            location = VehicleMarkerHelper.getDeviceLatLng(device);
        }
        // location is filled before super.initViews runs, so it is already set while the base
        // class sets itself up.
        super.initViews(savedInstanceState);
        mTitleBar.setTitleRes(R.string.title_electronic_fence);
        mTitleBar.addAction(new ElectronicFenceToRecordsListener(this, getString(R.string.title_access_records)));
        // A single visibility drives both fence buttons. GONE rather than INVISIBLE also frees
        // their space when the user lacks the fence function.
        int fenceVisibility = UserSession.hasFunction(UPermission.FENCE) ? View.VISIBLE : View.GONE;
        mAddFenceTv.setVisibility(fenceVisibility);
        mFenceListTv.setVisibility(fenceVisibility);
        // Records and fences all belong to the selected device, so there is nothing to show
        // without one.
        if (device == null) {
            // The toast is shown before finish and stays visible after the screen closes, because
            // a toast does not belong to the activity.
            Toast.makeText(this, R.string.monitor_no_car_info, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
        DeviceEntity device = VehicleMarkerHelper.getCurrentDevice();
        // location is null exactly when initViews found no device. The device is checked again
        // here because it is read afresh.
        if (location == null || device == null) {
            return;
        }
        // The target and zoom 15 go in one update, so the camera jumps there once, without
        // animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
        View markerView = VehicleMarkerHelper.createMarkerView(this, device, null, null);
        ImageView headIv = markerView.findViewById(R.id.iv_monitor_heard);
        // Example: an empty nickName loads the local photo mipmap. A non-empty one is turned into
        // a full URL by AvatarUtils.fullUrl and loaded from there.
        Object head = TextUtils.isEmpty(device.nickName) ? R.mipmap.photo : AvatarUtils.fullUrl(device.nickName);
        // Glide loads asynchronously, so the target gets the image after this method has returned.
        // If loading fails, error() supplies the photo mipmap instead.
        Glide.with(this)
                .load(head)
                .error(R.mipmap.photo)
                .into(new FenceMarkerTarget(this, headIv, markerView));
    }

    public void onClick(View v) {
        // Ids other than the two bottom buttons fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_add_enclosure:
                // FenceDetailActivity centres a new fence on the current device.
                ActivityNavigator.start(this, FenceDetailActivity.class);
                break;
            case R.id.tv_enclosure_list:
                ActivityNavigator.start(this, FenceActivity.class);
                break;
        }
    }

    @Override
    public TextureMapView getMapView() {
        return mMapView;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }
}
