/*
 * Shows walking navigation from a stored start point to the current device's position. onViewReady
 * reads the start coordinates from Prefs, takes the current device, configures the navigation view
 * and registers this fragment as listener on the AMapNavi instance. When the engine reports
 * successful initialisation, onInitNaviSuccess requests a walk route, and the int[] route-success
 * callback starts navigation. The view's lifecycle is forwarded in onPause, onResume and
 * onDestroy, and onDestroy also stops and destroys the navigation engine. navi_walk must already
 * be set (WalkRouteFragment_ViewBinding does this) when onViewReady runs, because it is used there
 * without a null check.
 */
package com.dorvoro.gps.ui.monitor.navi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abeanman.fk.fragment.BaseFragment;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.pp.R;

import app.common.VehicleMarkerHelper;
import app.mvp.presenter.PresenterLifecycle;
import app.ui.toast.ToastUtils;
import app.util.Prefs;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteFragment extends BaseFragment implements AMapNaviListener, AMapNaviViewListener {

    /**
     * Navigation map view filled in from the layout by the binding class and set back to null by
     * unbind, which is why the lifecycle forwarders check it for null.
     */
    public AMapNaviView navi_walk;
    public AMapNavi navi;
    public DeviceEntity device;
    /**
     * Start coordinates, kept as text from the Prefs keys "navi_lat" and "navi_lon" and parsed
     * only in onInitNaviSuccess, so a null or non-numeric stored value throws there rather than
     * here.
     */
    public String startLat;
    public String startLon;

    public List<NaviLatLng> routePoints = new ArrayList<>();
    public List<NaviLatLng> devicePoints = new ArrayList<>();

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_walk_route, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onViewReady(View rootView, Bundle savedInstanceState) {
        // The navigation view has to receive onCreate with the saved state before its options or
        // listener are set below.
        navi_walk.onCreate(savedInstanceState);

        startLat = Prefs.getString(getActivity(), "navi_lat");
        startLon = Prefs.getString(getActivity(), "navi_lon");

        device = VehicleMarkerHelper.getCurrentDevice();
        if (device != null) {
            // With no current device, devicePoints stays empty and onInitNaviSuccess later skips
            // route calculation.
            devicePoints.add(new NaviLatLng(Double.valueOf(device.rlat), Double.valueOf(device.rlon)));
        }

        // The screen stays on during navigation, the map is tilted 45 degrees and the view's
        // settings menu is hidden.
        AMapNaviViewOptions options = new AMapNaviViewOptions();
        options.setScreenAlwaysBright(true);
        options.setTilt(45);
        options.setSettingMenuEnabled(false);
        navi_walk.setViewOptions(options);

        // The engine is obtained with the application context, not the activity. Callbacks start
        // flowing once this fragment is registered as its listener; initialisation ends in
        // onInitNaviSuccess or onInitNaviFailure.
        navi = AMapNavi.getInstance(getContext().getApplicationContext());
        navi.setUseInnerVoice(true);
        navi.addAMapNaviListener(this);
        navi_walk.setAMapNaviViewListener(this);
    }

    @Override
    public void onInitNaviSuccess() {
        // Without a current device there is no destination, so no route is asked for.
        if (device == null) {
            return;
        }
        // Route from the stored start point to the device's position. The result comes back
        // through onCalculateRouteSuccess or onCalculateRouteFailure.
        navi.calculateWalkRoute(new NaviLatLng(Double.valueOf(startLat), Double.valueOf(startLon)),
                new NaviLatLng(Double.valueOf(device.rlat), Double.valueOf(device.rlon)));
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // 1 = real GPS navigation
        navi.startNavi(1);
    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view can already be unbound at this point, so it is checked for null.
        if (navi_walk != null) {
            navi_walk.onDestroy();
        }
        // navi is used without a null check, so this relies on onViewReady having run. Navigation
        // is stopped before the engine is destroyed.
        navi.stopNavi();
        navi.destroy();
    }

    @Override
    public void onNaviCancel() {
        // Cancelling navigation in the view finishes the whole hosting activity, not only this
        // fragment.
        getActivity().finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onInitNaviFailure() {
        ToastUtils.showToast(getActivity(), "").show();
    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Route failures are reported to the user as a toast with the SDK's error description.
        ToastUtils.showToast(getActivity(), aMapCalcRouteResult.getErrorDescription()).show();
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public PresenterLifecycle createPresenter() {
        // This fragment has no presenter.
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are passed on to the navigation view only while it is still bound.
        if (navi_walk != null) {
            navi_walk.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navi_walk != null) {
            navi_walk.onResume();
        }
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }
}
