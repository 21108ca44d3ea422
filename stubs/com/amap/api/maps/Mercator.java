// Helper of the AMap map stand-in (not an SDK class): Web Mercator maths for the in-memory camera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

final class Mercator {
    static final double TILE = 256.0;

    private Mercator() {
    }

    static double worldSize(double zoom) {
        return TILE * Math.pow(2, zoom);
    }

    static double[] toPixels(LatLng latLng, double zoom) {
        double size = worldSize(zoom);
        double x = (latLng.longitude + 180.0) / 360.0 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latLng.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    static LatLng fromPixels(double x, double y, double zoom) {
        double size = worldSize(zoom);
        double lng = x / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
