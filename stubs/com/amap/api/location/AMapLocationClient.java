// Plain stand-in for AMap's com.amap.api.location.AMapLocationClient (the AMap location SDK needs the device's radios and AMap's servers):
// it reports no fix unless a test sets one with setTestLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final List<AMapLocationClient> STARTED = new ArrayList<>();
    private static AMapLocation testLocation;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastKnownLocation;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /**
     * For tests only: the fix every client reports from now on (null: no fix). Started clients get it
     * at once, on the main looper.
     */
    public static synchronized void setTestLocation(AMapLocation location) {
        testLocation = location;
        if (location != null) {
            for (AMapLocationClient client : new ArrayList<>(STARTED)) {
                client.report(location);
            }
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        synchronized (AMapLocationClient.class) {
            started = true;
            if (!STARTED.contains(this)) {
                STARTED.add(this);
            }
            // A fix is reported only here and from setTestLocation, never repeated every option
            // interval as the SDK client does; with no test fix the listener is never called.
            if (testLocation != null) {
                report(testLocation);
            }
        }
    }

    public void stopLocation() {
        synchronized (AMapLocationClient.class) {
            started = false;
            STARTED.remove(this);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void report(final AMapLocation location) {
        handler.post(() -> {
            if (!started) return;
            lastKnownLocation = location;
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (option != null && option.isOnceLocation()) {
                stopLocation();
            }
        });
    }
}
