// Plain stand-in for AMap's com.amap.api.maps.AMap (the AMap map SDK draws through native code and cannot run here):
// an in-memory map that keeps markers, polylines, circles, the camera and the settings, and draws nothing.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;
    public static final int MAP_TYPE_BUS = 5;

    /** Size used for the projection while the owning view has not been laid out. */
    static final int DEFAULT_WIDTH = 1080;
    static final int DEFAULT_HEIGHT = 1920;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View owner;
    private Handler mainHandler;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private int nextId;
    private boolean loaded;
    private OnMapLoadedListener onMapLoadedListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker shownInfoWindowMarker;
    private View shownInfoWindowView;

    /** Made by the map views (TextureMapView, AMapNaviView); owner gives the projection its size. */
    public AMap(View owner) {
        this.owner = owner;
    }

    int viewWidth() {
        return owner != null && owner.getWidth() > 0 ? owner.getWidth() : DEFAULT_WIDTH;
    }

    int viewHeight() {
        return owner != null && owner.getHeight() > 0 ? owner.getHeight() : DEFAULT_HEIGHT;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final float getMaxZoomLevel() {
        return 20f;
    }

    public final float getMinZoomLevel() {
        return 3f;
    }

    public final void moveCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(this, cameraPosition);
        float zoom = Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), next.zoom));
        cameraPosition = new CameraPosition(next.target != null ? next.target : cameraPosition.target, zoom, next.tilt, next.bearing);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** There is no animation here: the camera moves at once. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        // The SDK animates the move and calls onFinish when the animation ends. Here the camera
        // moves at once and onFinish runs before this method returns.
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public final void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        // durationMs is ignored; the SDK would animate over that many milliseconds.
        animateCamera(update, callback);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "Marker" + (nextId++), options);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, "Polyline" + (nextId++), options);
        polylines.add(polyline);
        return polyline;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, "Circle" + (nextId++), options);
        circles.add(circle);
        return circle;
    }

    /** The markers whose position lies in the visible region. */
    public final List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        com.amap.api.maps.model.LatLngBounds bounds = projection.getVisibleRegion().latLngBounds;
        for (Marker m : markers) {
            if (m.getPosition() != null && bounds.contains(m.getPosition())) {
                result.add(m);
            }
        }
        return result;
    }

    /** Stand-in accessor: every marker on the map. */
    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in accessor: every polyline on the map. */
    public final List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Stand-in accessor: every circle on the map. */
    public final List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public final void clear() {
        hideInfoWindowOf(shownInfoWindowMarker);
        for (Marker m : new ArrayList<>(markers)) m.remove();
        for (Polyline p : new ArrayList<>(polylines)) p.remove();
        for (Circle c : new ArrayList<>(circles)) c.remove();
    }

    public final void clear(boolean isKeepMyLocationOverlay) {
        clear();
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final Projection getProjection() {
        return projection;
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Stand-in for a tap on a marker: the listener is asked first, else the marker's info window is shown. */
    public final boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return true;
        }
        marker.showInfoWindow();
        return false;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The map counts as loaded once the main looper runs after the listener is set; it is told once. */
    public final void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
        if (listener != null && !loaded) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(() -> {
                if (!loaded && onMapLoadedListener != null) {
                    loaded = true;
                    onMapLoadedListener.onMapLoaded();
                }
            });
        }
    }

    public final boolean isMapLoaded() {
        return loaded;
    }

    /** Called by Marker.showInfoWindow. */
    public final void showInfoWindowOf(Marker marker) {
        // With no adapter, or when both adapter methods return null, the stored view stays null;
        // the SDK would instead show its default info window for the marker.
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        shownInfoWindowMarker = marker;
        shownInfoWindowView = view;
    }

    /** Called by Marker.hideInfoWindow. */
    public final void hideInfoWindowOf(Marker marker) {
        if (marker != null && marker == shownInfoWindowMarker) {
            shownInfoWindowMarker = null;
            shownInfoWindowView = null;
        }
    }

    public final Marker getShownInfoWindowMarker() {
        return shownInfoWindowMarker;
    }

    public final View getShownInfoWindowView() {
        return shownInfoWindowView;
    }

    /** Called by Marker/Polyline/Circle.remove. */
    public final void removeOverlay(Object overlay) {
        if (overlay == shownInfoWindowMarker) {
            hideInfoWindowOf(shownInfoWindowMarker);
        }
        markers.remove(overlay);
        polylines.remove(overlay);
        circles.remove(overlay);
    }

    void destroy() {
        clear();
        onMapLoadedListener = null;
        onMarkerClickListener = null;
        onCameraChangeListener = null;
        infoWindowAdapter = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
