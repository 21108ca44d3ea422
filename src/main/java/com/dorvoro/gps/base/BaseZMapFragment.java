/*
 * Same map and location setup as the activity base, but for a fragment. onViewReady wires the map
 * view, the location client and the map listeners. When the map finishes loading, onMapLoaded
 * applies the UI settings, replaces the location client with a fresh one and, if a fix is already
 * known, centers the camera on it at zoom 12. Fixes are kept in currentLatLng, and the fragment
 * lifecycle methods stop, restart and release both the map view and the client.
 */
package com.dorvoro.gps.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.abeanman.fk.fragment.BaseFragment;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import app.list.callbacks.MapViewProvider;
import app.mvp.presenter.PresenterLifecycle;
import com.orhanobut.logger.Logger;

/**
 * Fragment version of the map base; map setup happens in onViewReady, driven by BaseFragment, and
 * lifecycle calls are passed on to the map view.
 */
public abstract class BaseZMapFragment<P extends PresenterLifecycle> extends BaseFragment<P>
        implements MapViewProvider, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {
    public AMap aMap;
    public TextureMapView mapView;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    /**
     * Null until the first good fix. destroyLocation does not reset it, so a fix from the first
     * client survives the restart in onMapLoaded.
     */
    public LatLng currentLatLng;

    @Override
    public void onViewReady(View rootView, Bundle savedInstanceState) {
        mapView = getMapView();
        // Must run before getMap. savedInstanceState is whatever BaseFragment passes to
        // onViewReady.
        mapView.onCreate(savedInstanceState);
        startLocation();
        // aMap is set only once. isMapReady turns true here, which is earlier than onMapLoaded.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setMapType(getMapType());
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
    }

    public boolean isMapReady() {
        if (null == aMap) {
            return false;
        } else {
            return true;
        }
    }

    public final void destroyLocation() {
        if (null != locationClient) {
            // With the field null, onPause and onResume leave location alone until startLocation
            // runs again.
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 是否支持自动定位
     */
    public boolean isAutoLocate() {
        return true;
    }

    /**
     * 是否显示放大、缩小按钮
     */
    public boolean isZoomControlsEnabled() {
        return false;
    }

    /**
     * 是否支持旋转
     */
    public boolean isRotateEnabled() {
        return false;
    }

    public int getMapType() {
        return AMap.MAP_TYPE_NORMAL;
    }

    /**
     * Returns null until a fix arrives; onMapLoaded checks for that before moving the camera.
     */
    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }


    public final AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();

        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setGpsFirst(false);
        locationOption.setHttpTimeOut(30000);
        // Fixes repeat every 20 s and network lookups time out after 30 s. With once-location off,
        // the client keeps running until it is stopped.
        locationOption.setInterval(20000);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        // Static setter: the protocol applies to every location client in the process, not just
        // this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);
        return locationOption;
    }

    public final void startLocation() {
        // Uses the fragment's context, so the fragment must be attached.
        locationClient = new AMapLocationClient(getContext());
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(aMapLocation -> {
            if (null != aMapLocation && 0 == aMapLocation.getErrorCode()) {
                // Error code 0 marks a good fix. LatLng takes latitude first, though the log
                // prints longitude first.
                Logger.i("定位信息-经度:" + aMapLocation.getLongitude() + "纬度:" + aMapLocation.getLatitude() + "地 址: " + aMapLocation.getAddress());
                currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else if (null != aMapLocation) {
                Logger.e("定位失败" + aMapLocation.getErrorCode() + aMapLocation.getErrorInfo());
            } else {
                Logger.e("定位失败");
            }
        });

        locationClient.startLocation();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        // super.onDestroy runs first, then location is released before the map view.
        mapView.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(isZoomControlsEnabled());//设置是否显示默认缩放按钮
        uiSettings.setRotateGesturesEnabled(isRotateEnabled());//是否支持旋转
        uiSettings.setLogoBottomMargin(-50);//隐藏logo
        uiSettings.setZoomPosition(12);

        // A new client is made on map load; the one from onViewReady is destroyed first.
        destroyLocation();
        startLocation();
        if (getInfoWindowAdapter() != null) {
            aMap.setInfoWindowAdapter(getInfoWindowAdapter());
        }
        if (getCurrentLatLng() != null) {
            // Moves without animation. For example, a first fix before load centers the map there
            // at zoom 12, while no fix leaves the default view.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(getCurrentLatLng(), 12f));
        }

        // Marker clicks reach this fragment only after the map has loaded.
        aMap.setOnMarkerClickListener(this);
    }

    public AMap.InfoWindowAdapter getInfoWindowAdapter() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        // After onMapLoaded, the client resumed here is the one that onMapLoaded created.
        if (isAutoLocate()) {
            if (null != locationClient) {
                locationClient.startLocation();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }
}
