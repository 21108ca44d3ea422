// Plain stand-in for AMap's com.amap.api.maps.CameraUpdateFactory (the AMap map SDK is native and cannot run here).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((map, current) -> position);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((map, c) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return newLatLng(latLng);
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((map, c) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((map, c) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((map, c) -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((map, c) -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing));
    }

    /** Pans by screen pixels at the current zoom. */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate((map, c) -> {
            double[] xy = Mercator.toPixels(c.target, c.zoom);
            return new CameraPosition(Mercator.fromPixels(xy[0] + xPixel, xy[1] + yPixel, c.zoom), c.zoom, c.tilt, c.bearing);
        });
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit in the map view less the padding;
     * null bounds (an empty builder) leave the camera where it is.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((map, c) -> {
            if (bounds == null) {
                return c;
            }
            double[] sw = Mercator.toPixels(bounds.southwest, 0);
            double[] ne = Mercator.toPixels(bounds.northeast, 0);
            double spanX = Math.abs(ne[0] - sw[0]);
            double spanY = Math.abs(sw[1] - ne[1]);
            double width = Math.max(1, map.viewWidth() - 2 * padding);
            double height = Math.max(1, map.viewHeight() - 2 * padding);
            double zoom = map.getMaxZoomLevel();
            if (spanX > 0 || spanY > 0) {
                double zx = spanX > 0 ? Math.log(width / spanX) / Math.log(2) : zoom;
                double zy = spanY > 0 ? Math.log(height / spanY) / Math.log(2) : zoom;
                zoom = Math.min(zoom, Math.min(zx, zy));
            }
            zoom = Math.max(map.getMinZoomLevel(), zoom);
            LatLng centre = Mercator.fromPixels((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 0);
            return new CameraPosition(centre, (float) zoom, c.tilt, c.bearing);
        });
    }
}
