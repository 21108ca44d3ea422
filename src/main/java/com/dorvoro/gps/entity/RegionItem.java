/*
 * Adapts a park record to the map clustering interface by pairing it with a map position; both
 * getters return the stored references unchanged.
 */
package com.dorvoro.gps.entity;

import app.monitor.cluster.ClusterEntry;

import com.amap.api.maps.model.LatLng;

public class RegionItem implements ClusterEntry {
    public LatLng latLng;
    public ParkEntity parkEntity;

    public RegionItem(LatLng latLng, ParkEntity object) {
        this.latLng = latLng;
        parkEntity = object;
    }

    @Override
    public LatLng getPosition() {

        return latLng;
    }

    @Override
    public ParkEntity getParkEntity() {

        return parkEntity;
    }

}
