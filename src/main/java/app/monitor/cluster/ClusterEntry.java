package app.monitor.cluster;

import com.amap.api.maps.model.LatLng;
import com.dorvoro.gps.entity.ParkEntity;

/**
 * One point that ClusterManager groups with its neighbours on the map.
 */
public interface ClusterEntry {

    /**
     * Map position on which ClusterManager groups neighbouring entries.
     */
    LatLng getPosition();

    ParkEntity getParkEntity();
}
