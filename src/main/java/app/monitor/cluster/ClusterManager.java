/*
 * Groups ClusterEntry points by their distance on screen and draws each group as one AMap marker.
 * The constructor registers this object as the map's camera and marker-click listener and builds
 * the first clusters. assignClusters runs again when the camera settles, when a marker listener is
 * set and when the entries are replaced. Each run removes the old markers, walks the entries in
 * list order and puts each one into the first cluster whose seed point lies within radiusPx.
 * Marker clicks hand the cluster's entries to the click listener, and destroy stops further
 * rebuilds.
 */
package app.monitor.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups map points into clusters: points whose screen positions lie within the cluster radius of
 * a cluster's first point join it. Each cluster is one marker showing its size; the clusters are
 * rebuilt whenever the camera stops moving. Takes over the map's camera and marker-click
 * listeners while it lives.
 */
public class ClusterManager implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    public final AMap aMap;
    public final Context context;
    public final int radiusPx;
    public final List<ClusterEntry> entries = new ArrayList<>();
    public final List<ClusterItem> clusters = new ArrayList<>();
    public ClusterMarkerListener markerListener;
    public ClusterClickListener clusterClickListener;
    public boolean destroyed;

    public ClusterManager(AMap aMap, List<ClusterEntry> entries, int radiusDp, Context context) {
        this.aMap = aMap;
        this.context = context;
        // Converts the radius from dp to px with the screen density; for example, 40 dp at density
        // 2.75 gives Math.round(110.0) = 110 px.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
        if (entries != null) {
            this.entries.addAll(entries);
        }
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        // No marker listener is set yet at this point, so markerBitmap returns null and these
        // first markers get no custom icon.
        assignClusters();
    }

    public void setMarkerListener(ClusterMarkerListener markerListener) {
        this.markerListener = markerListener;
        // Rebuilds at once so that the markers already on the map take the new listener's icons.
        assignClusters();
    }

    public void setClusterClickListener(ClusterClickListener clusterClickListener) {
        this.clusterClickListener = clusterClickListener;
    }

    /**
     * Replaces all points and redraws the clusters.
     */
    public void setClusterItems(List<ClusterEntry> items) {
        entries.clear();
        if (items != null) {
            entries.addAll(items);
        }
        assignClusters();
    }

    /**
     * Removes the cluster markers and lets go of the map's listeners.
     */
    public void destroy() {
        // Set before anything else so that a later camera event calling assignClusters returns at
        // once and draws nothing.
        destroyed = true;
        removeMarkers();
        entries.clear();
        aMap.setOnCameraChangeListener(null);
        aMap.setOnMarkerClickListener(null);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        assignClusters();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object object = marker.getObject();
        // Returning false leaves the click to the map's own handling when the marker is not a
        // cluster or no one listens.
        if (!(object instanceof ClusterItem) || clusterClickListener == null) {
            return false;
        }
        clusterClickListener.onClusterClick(marker, ((ClusterItem) object).getEntries());
        return true;
    }

    /**
     * A greedy single pass, so the result depends on entry order: an entry joins the first
     * matching cluster even when a later cluster's seed is nearer.
     */
    public final void assignClusters() {
        if (destroyed) return;
        removeMarkers();
        // Holds the screen point of each cluster's first entry, at the same index as clusters; a
        // seed never moves when more entries join.
        List<Point> centers = new ArrayList<>();
        for (ClusterEntry entry : entries) {
            if (entry.getPosition() == null) continue;
            // The projection follows the current camera, so the same points split into more
            // clusters at higher zoom.
            Point point = aMap.getProjection().toScreenLocation(entry.getPosition());
            ClusterItem target = null;
            for (int i = 0; i < clusters.size(); i++) {
                Point center = centers.get(i);
                double dx = point.x - center.x;
                double dy = point.y - center.y;
                // The test is strictly less than. With a seed at (100,100), a point at (160,180)
                // has dx 60 and dy 80, a distance of 100; with radiusPx 100 it starts its own
                // cluster.
                if (Math.sqrt(dx * dx + dy * dy) < radiusPx) {
                    target = clusters.get(i);
                    break;
                }
            }
            if (target == null) {
                target = new ClusterItem(entry.getPosition());
                clusters.add(target);
                centers.add(point);
            }
            target.addEntry(entry);
        }
        for (ClusterItem cluster : clusters) {
            // The centre anchor puts the middle of the icon on the first entry's position.
            MarkerOptions options = new MarkerOptions().anchor(0.5f, 0.5f).position(cluster.getCenter());
            Bitmap icon = markerBitmap(cluster.getEntries().size());
            if (icon != null) {
                options.icon(BitmapDescriptorFactory.fromBitmap(icon));
            }
            cluster.marker = aMap.addMarker(options);
            // onMarkerClick reads this object back from the marker to find the cluster's entries.
            cluster.marker.setObject(cluster);
        }
    }

    /**
     * Also empties clusters, so that list only ever holds the clusters of the latest run.
     */
    public final void removeMarkers() {
        for (ClusterItem cluster : clusters) {
            if (cluster.marker != null) {
                cluster.marker.remove();
            }
        }
        clusters.clear();
    }

    /**
     * The listener's picture with the cluster size written in its middle when above one.
     */
    public final Bitmap markerBitmap(int size) {
        // A null result makes assignClusters leave the marker without a custom icon.
        Drawable drawable = markerListener == null ? null : markerListener.getMarkerIcon(size);
        if (drawable == null) return null;
        // Drawables with no intrinsic size fall back to a radiusPx square; the Math.max below
        // keeps the size at least 1 px if the radius rounds to 0.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : radiusPx;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : radiusPx;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // Single-entry clusters show only the picture, with no number.
        if (size > 1) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(canvas.getHeight() / 3f);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyphs vertically on the bitmap.
            float y = canvas.getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(String.valueOf(size), canvas.getWidth() / 2f, y, paint);
        }
        return bitmap;
    }
}
