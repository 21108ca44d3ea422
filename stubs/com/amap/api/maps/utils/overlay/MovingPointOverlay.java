// Plain stand-in for AMap's com.amap.api.maps.utils.overlay.MovingPointOverlay (the AMap map SDK is native and cannot run here):
// steps the marker from point to point on the main looper, spreading the total duration over the points.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    public interface MoveListener {
        /** Distance in metres still to go. */
        void move(double distance);
    }

    private final AMap map;
    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds = 10;
    private int index;
    private MoveListener moveListener;
    private boolean moving;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!moving || index >= points.size() - 1) {
                moving = false;
                return;
            }
            index++;
            marker.setPosition(points.get(index));
            if (index >= points.size() - 1) {
                moving = false;
            } else {
                handler.postDelayed(this, stepDelayMs());
            }
            if (moveListener != null) {
                moveListener.move(remainingDistance());
            }
        }
    };

    public MovingPointOverlay(AMap map, Marker marker) {
        this.map = map;
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        if (points != null) this.points.addAll(points);
        index = 0;
        if (!this.points.isEmpty()) {
            marker.setPosition(this.points.get(0));
        }
    }

    public void resetIndex() {
        index = 0;
    }

    public int getIndex() {
        return index;
    }

    /** Seconds for the whole path. */
    public void setTotalDuration(int seconds) {
        totalDurationSeconds = seconds;
    }

    public void startSmoothMove() {
        if (points.size() < 2 || moving) return;
        moving = true;
        handler.postDelayed(step, stepDelayMs());
    }

    public void stopMove() {
        moving = false;
        handler.removeCallbacks(step);
    }

    public Marker getObject() {
        return marker;
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }

    public void setPosition(LatLng position) {
        marker.setPosition(position);
    }

    public void setRotate(float rotate) {
        marker.setRotateAngle(360f - rotate);
    }

    public void setVisible(boolean visible) {
        marker.setVisible(visible);
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void removeMarker() {
        marker.remove();
    }

    public void destroy() {
        stopMove();
        moveListener = null;
        removeMarker();
    }

    /**
     * Each step gets the same delay whatever the length of its segment: 10 seconds over 5 points
     * gives 10000 / 4 = 2500 ms per step. The SDK's overlay instead shares the duration out by
     * distance and glides the marker between points, where this stub jumps it.
     */
    private long stepDelayMs() {
        return Math.max(1L, totalDurationSeconds * 1000L / Math.max(1, points.size() - 1));
    }

    private double remainingDistance() {
        double sum = 0;
        for (int i = index; i < points.size() - 1; i++) {
            float[] d = new float[1];
            android.location.Location.distanceBetween(points.get(i).latitude, points.get(i).longitude,
                    points.get(i + 1).latitude, points.get(i + 1).longitude, d);
            sum += d[0];
        }
        return sum;
    }
}
