/*
 * Map screen base for AMap, built on BaseActivity. initViews takes the subclass's TextureMapView,
 * starts continuous location tracking and gets the map. The map's load callback then applies the
 * UI settings and the marker listener. Each successful fix is stored in currentLatLng. The pause,
 * resume, save and destroy methods pass the lifecycle on to the map view and stop, restart or
 * release the location client.
 */
package com.dorvoro.gps.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import app.list.callbacks.MapViewProvider;
import app.mvp.presenter.PresenterLifecycle;
import com.orhanobut.logger.Logger;

public abstract class BaseZMapActivity<P extends PresenterLifecycle> extends BaseActivity<P> implements MapViewProvider, AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {
    public AMap aMap;
    public TextureMapView mapView;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    /**
     * Null until the first successful fix; each later fix, about 20 seconds apart, overwrites it.
     */
    public LatLng currentLatLng;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mapView = getMapView();
        // BaseActivity calls initViews only when there is no saved state, so this always receives
        // null. It must run before getMap.
        mapView.onCreate(savedInstanceState);
        // Starts locating whether or not isAutoLocate is true; that flag only governs the restart
        // in onResume.
        startLocation();
        // aMap is set only once. isMapReady reports true from here on, before onMapLoaded has
        // fired.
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
            // Once the field is null, onPause and onResume skip the client.
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    public final AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();

        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // GPS is not given priority; network lookups time out after 30 s, and fixes repeat every
        // 20 s until the client is stopped.
        locationOption.setGpsFirst(false);
        locationOption.setHttpTimeOut(30000);
        locationOption.setInterval(20000);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        // This setter is static, so the protocol applies to every location client in the process.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);
        return locationOption;
    }


    public AMap.InfoWindowAdapter getInfoWindowAdapter() {
        return null;
    }

    public boolean isAutoLocate() {
        return true;
    }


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

    public void clearMap() {
        // Needs initViews to have run first, since aMap is null before then.
        aMap.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, so the presenter is gone before the location client and the
        // map view are released.
        destroyLocation();
        mapView.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(isZoomControlsEnabled());//设置是否显示默认缩放按钮
        uiSettings.setRotateGesturesEnabled(isRotateEnabled());//是否支持旋转
        uiSettings.setLogoBottomMargin(-50);//隐藏logo
        uiSettings.setZoomPosition(12);
        // Subclasses that keep the default null adapter keep the map's standard info window.
        if (getInfoWindowAdapter() != null) {
            aMap.setInfoWindowAdapter(getInfoWindowAdapter());
        }

        // Marker clicks are only delivered once the map has loaded.
        aMap.setOnMarkerClickListener(this);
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

        // Resumes only an existing client; after destroyLocation, nothing restarts here.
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

    public final void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(aMapLocation -> {
            // Error code 0 marks a good fix. LatLng takes latitude first, while the log prints
            // longitude first.
            if (null != aMapLocation && 0 == aMapLocation.getErrorCode()) {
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
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }
}
