package com.dorvoro.gps.ui.monitor.navi;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;

/**
 * Drive navigation from the phone's position (navi_lat/navi_lon) to the current device; the same
 * screen as the walk route, only the route is calculated for a car.
 */
public class SingleRouteFragment extends WalkRouteFragment {

    @Override
    public void onInitNaviSuccess() {
        // Cleared first so a repeated init does not leave an older start point in the list.
        routePoints.clear();
        routePoints.add(new NaviLatLng(Double.valueOf(startLat), Double.valueOf(startLon)));
        // Avoid congestion, one route.
        int strategy = navi.strategyConvert(true, false, false, false, false);
        // The empty list means no waypoints between start and device.
        navi.calculateDriveRoute(routePoints, devicePoints, new ArrayList<NaviLatLng>(), strategy);
    }
}
