// Plain stand-in for AMap's com.amap.api.maps.model.Circle (the AMap map SDK is native and cannot run here).
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

/** A circle kept in the in-memory AMap stand-in; nothing is drawn. */
public final class Circle {
    private final AMap map;
    private final String id;
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private boolean visible;
    private boolean removed;

    /** Made by AMap.addCircle. */
    public Circle(AMap map, String id, CircleOptions options) {
        this.map = map;
        this.id = id;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
        this.visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** True when the point lies within the radius (metres) of the centre. */
    public boolean contains(LatLng point) {
        if (center == null || point == null) return false;
        float[] result = new float[1];
        android.location.Location.distanceBetween(center.latitude, center.longitude, point.latitude, point.longitude, result);
        return result[0] <= radius;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.removeOverlay(this);
        }
    }
}
