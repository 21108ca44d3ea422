package app.monitor.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * One cluster on the map: the entries it holds, drawn as one marker at the first entry's
 * position. The marker carries this object (Marker.getObject()).
 */
public class ClusterItem {

    /**
     * Fixed at creation; adding entries never moves it.
     */
    public final LatLng center;
    public final List<ClusterEntry> entries = new ArrayList<>();
    public Marker marker;

    public ClusterItem(LatLng center) {
        this.center = center;
    }

    public void addEntry(ClusterEntry entry) {
        entries.add(entry);
    }

    public List<ClusterEntry> getEntries() {
        // Returns the live list, not a copy: changes to it change this cluster.
        return entries;
    }

    public LatLng getCenter() {
        return center;
    }
}
