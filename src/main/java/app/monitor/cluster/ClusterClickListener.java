package app.monitor.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Told when a cluster marker is tapped, with the entries of that cluster.
 */
public interface ClusterClickListener {

    /**
     * Given the tapped marker and every entry grouped under it.
     */
    void onClusterClick(Marker marker, List<ClusterEntry> clusterEntries);
}
