// Plain stand-in for AMap navigation's com.amap.api.navi.AMapNavi (the AMap navigation engine is native and cannot run here):
// each listener added is told the engine is ready; a route asked for between two points is reported calculated,
// and the navigation started on it is kept (for tests). Nothing is drawn or spoken.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;
    /** Stand-in record of the last route asked for: its kind ("drive", "ride", "walk"), start and end. */
    private static String lastRoute;
    /** Stand-in record of the navigation started and not stopped: its route and navigation type. */
    private static String navigating;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private boolean useInnerVoice;

    private AMapNavi(Context context) {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.listeners.clear();
            instance = null;
        }
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate("walk", from, to);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return calculate("drive", from.isEmpty() ? null : from.get(0), to.isEmpty() ? null : to.get(to.size() - 1));
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate("ride", from, to);
    }

    /** Keeps the request and tells the listeners its one route (id 1) is calculated. */
    private boolean calculate(String kind, NaviLatLng from, NaviLatLng to) {
        // Every request succeeds here, whatever the points. The real engine can fail and report
        // onCalculateRouteFailure.
        lastRoute = kind + " " + from + " -> " + to;
        final AMapCalcRouteResult result = new AMapCalcRouteResult();
        handler.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onCalculateRouteSuccess(new int[]{1});
                listener.onCalculateRouteSuccess(result);
            }
        });
        return true;
    }

    /** Stand-in accessor: the navigation running, "kind lat,lon -> lat,lon type", or null. */
    public static String getNavigating() {
        return navigating;
    }

    /** No engine: the default drive strategy (0) whatever the wishes. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        return 0;
    }

    /** Starts navigation on the last route calculated: it is kept, and nothing is drawn or spoken. */
    public boolean startNavi(int naviType) {
        navigating = lastRoute + " " + naviType;
        return true;
    }

    public void stopNavi() {
        navigating = null;
    }
}
