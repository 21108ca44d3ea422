// Plain stand-in for AMap's com.amap.api.maps.model.Marker (the AMap map SDK is native and cannot run here).
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

import java.util.ArrayList;

/** A marker kept in the in-memory AMap stand-in; nothing is drawn. */
public final class Marker {
    private final AMap map;
    private final String id;
    private LatLng position;
    private final ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    private int period;
    private float anchorU;
    private float anchorV;
    private boolean draggable;
    private boolean flat;
    private boolean visible;
    private boolean infoWindowEnable;
    private float rotateAngle;
    private float zIndex;
    private String title;
    private String snippet;
    private Object object;
    private boolean removed;

    /** Made by AMap.addMarker. */
    public Marker(AMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.position = options.getPosition();
        this.icons.addAll(options.getIcons());
        this.period = options.getPeriod();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.draggable = options.isDraggable();
        this.flat = options.isFlat();
        this.visible = options.isVisible();
        this.infoWindowEnable = options.isInfoWindowEnable();
        this.rotateAngle = options.getRotateAngle();
        this.zIndex = options.getZIndex();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        icons.clear();
        if (icon != null) icons.add(icon);
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        this.icons.clear();
        if (icons != null) this.icons.addAll(icons);
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return new ArrayList<>(icons);
    }

    public void setPeriod(int period) {
        this.period = Math.max(1, period);
    }

    public int getPeriod() {
        return period;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        if (!enable) {
            hideInfoWindow();
        }
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    /** Asks the map's InfoWindowAdapter for the window, as the SDK does; one window is shown at a time. */
    public void showInfoWindow() {
        if (!removed && infoWindowEnable) {
            map.showInfoWindowOf(this);
        }
    }

    public void hideInfoWindow() {
        map.hideInfoWindowOf(this);
    }

    public boolean isInfoWindowShown() {
        return map.getShownInfoWindowMarker() == this;
    }

    /** The view the adapter gave for the shown window, or null (stand-in accessor). */
    public View getInfoWindowView() {
        return isInfoWindowShown() ? map.getShownInfoWindowView() : null;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.removeOverlay(this);
        }
    }

    public void destroy() {
        remove();
        icons.clear();
        object = null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
