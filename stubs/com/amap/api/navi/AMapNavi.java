// Plain stand-in for AMap navigation's com.amap.api.navi.AMapNavi (the AMap navigation engine is native and cannot run here):
// the engine never initialises, so every listener added is told onInitNaviFailure and no route is calculated.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;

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
                listener.onInitNaviFailure();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** No engine: nothing is calculated. */
    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return false;
    }

    /** No engine: nothing is calculated. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return false;
    }

    /** No engine: nothing is calculated. */
    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return false;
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
