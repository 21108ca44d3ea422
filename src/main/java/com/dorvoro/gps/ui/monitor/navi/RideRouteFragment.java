package com.dorvoro.gps.ui.monitor.navi;

import com.amap.api.navi.model.NaviLatLng;

/**
 * Riding navigation from the phone's position (navi_lat/navi_lon) to the current device; the same
 * screen as the walk route, only the route is calculated for a bicycle.
 */
public class RideRouteFragment extends WalkRouteFragment {

    @Override
    public void onInitNaviSuccess() {
        if (device == null) {
            return;
        }
        navi.calculateRideRoute(new NaviLatLng(Double.valueOf(startLat), Double.valueOf(startLon)),
                new NaviLatLng(Double.valueOf(device.rlat), Double.valueOf(device.rlon)));
    }
}
