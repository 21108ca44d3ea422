// Plain stand-in for AMap navigation's com.amap.api.navi.AMapNavi (the AMap navigation engine is native and cannot run here):
// each listener added is told the engine is ready; a route asked for is kept (for tests) and fails, as no engine calculates here.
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

    /** Keeps the request; no engine calculates it, so the listeners are told it failed. */
    private boolean calculate(String kind, NaviLatLng from, NaviLatLng to) {
        lastRoute = kind + " " + from + " -> " + to;
        final AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setErrorCode(-1);
        result.setErrorDescription("no navigation engine");
        handler.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) listener.onCalculateRouteFailure(result);
        });
        return true;
    }

    /** Stand-in accessor: the last route asked for, "kind lat,lon -> lat,lon", or null. */
    public static String getLastRoute() {
        return lastRoute;
    }

    /** No engine: the default drive strategy (0) whatever the wishes. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        return 0;
    }

    /** No engine: navigation does not start. */
    public boolean startNavi(int naviType) {
        return false;
    }

    public void stopNavi() {
    }
}
