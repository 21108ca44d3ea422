// Plain stand-in for AMap's com.amap.api.maps.Projection (the AMap map SDK is native and cannot run here).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/** Screen/map conversion for the in-memory camera (Web Mercator, no tilt or bearing). */
public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public VisibleRegion getVisibleRegion() {
        int w = map.viewWidth();
        int h = map.viewHeight();
        LatLng nearLeft = fromScreenLocation(new Point(0, h));
        LatLng nearRight = fromScreenLocation(new Point(w, h));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(w, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                LatLngBounds.builder().include(nearLeft).include(nearRight).include(farLeft).include(farRight).build());
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition c = map.getCameraPosition();
        double[] centre = Mercator.toPixels(c.target, c.zoom);
        return Mercator.fromPixels(centre[0] + point.x - map.viewWidth() / 2.0, centre[1] + point.y - map.viewHeight() / 2.0, c.zoom);
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition c = map.getCameraPosition();
        double[] centre = Mercator.toPixels(c.target, c.zoom);
        double[] p = Mercator.toPixels(latLng, c.zoom);
        return new Point((int) Math.round(p[0] - centre[0] + map.viewWidth() / 2.0), (int) Math.round(p[1] - centre[1] + map.viewHeight() / 2.0));
    }
}
