package app.monitor.cluster;

import android.graphics.drawable.Drawable;

/**
 * Supplies the marker picture for a cluster of the given size.
 */
public interface ClusterMarkerListener {

    /**
     * Called once per cluster on every redraw. Returning null keeps the map's default marker.
     */
    Drawable getMarkerIcon(int collectionSize);
}
