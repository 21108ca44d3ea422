// Plain stand-in for AMap's com.amap.api.trace.LBSTraceClient (AMap's trace correction is a cloud service of the native map SDK):
// with no service to ask, the points come back uncorrected, on the main looper.
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    public static final int TYPE_AMAP = 1;
    public static final int TYPE_GPS = 2;
    public static final int TYPE_BAIDU = 3;
    public static final String MIN_GRASP_POINT_ERROR = "轨迹点太少或距离太近,轨迹纠偏失败";
    public static final String TRACE_SUCCESS = "纠偏成功";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LBSTraceClient(Context context) {
    }

    public static LBSTraceClient getInstance(Context context) {
        return new LBSTraceClient(context);
    }

    /** Like the service, fewer than two points is an error; otherwise the path is the points as given. */
    public void queryProcessedTrace(final int lineID, List<TraceLocation> locations, int type, final TraceListener listener) {
        if (listener == null) return;
        final List<LatLng> points = new ArrayList<>();
        if (locations != null) {
            for (TraceLocation l : locations) {
                points.add(new LatLng(l.getLatitude(), l.getLongitude()));
            }
        }
        handler.post(() -> {
            if (points.size() < 2) {
                listener.onRequestFailed(lineID, MIN_GRASP_POINT_ERROR);
                return;
            }
            double distance = 0;
            for (int i = 1; i < points.size(); i++) {
                float[] d = new float[1];
                android.location.Location.distanceBetween(points.get(i - 1).latitude, points.get(i - 1).longitude,
                        points.get(i).latitude, points.get(i).longitude, d);
                distance += d[0];
            }
            listener.onTraceProcessing(lineID, 0, points);
            listener.onFinished(lineID, points, (int) Math.round(distance), 0);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
