/*
 * Supplies a custom AMap info window for cluster markers. One view is inflated in the constructor,
 * and its text fields are reused for every marker. getInfoWindow refills them only when the
 * marker's ClusterItem holds exactly one entry with a park record, so any other marker shows
 * whatever the last single-entry marker left behind. The title comes from the device that
 * VehicleMarkerHelper reports as current.
 */
package app.map.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dorvoro.gps.entity.ParkEntity;
import com.dorvoro.pp.R;

import app.common.DateUtil;
import app.common.VehicleMarkerHelper;
import app.monitor.cluster.ClusterEntry;
import app.monitor.cluster.ClusterItem;

/**
 * 聚合信息显示
 */
public class ClusterInfoWindowAdapter implements AMap.InfoWindowAdapter {

    public Context context;
    public final View windowView;
    public final TextView titleView;
    public final TextView startTimeView;
    public final TextView endTimeView;
    public final TextView topTimeView;
    public final TextView locationView;

    public ClusterInfoWindowAdapter(Activity activity) {
        this.context = activity;
        // Inflated with no parent because the map, not a layout, hosts this view.
        windowView = activity.getLayoutInflater().inflate(R.layout.cluster_window_g, null);
        titleView = windowView.findViewById(R.id.map_window_title);
        startTimeView = windowView.findViewById(R.id.window_stime);
        endTimeView = windowView.findViewById(R.id.window_etime);
        topTimeView = windowView.findViewById(R.id.window_top_time);
        locationView = windowView.findViewById(R.id.window_location);
    }


    public void bindEntity(ParkEntity parkEntity) {
        // The title is set only when a current device exists; otherwise the previous title stays.
        if (VehicleMarkerHelper.getCurrentDevice() != null) {
            titleView.setText(VehicleMarkerHelper.getCurrentDevice().vehicle);
        }
        startTimeView.setText(context.getString(R.string.cluster_stime, DateUtil.normalizeDateTime(parkEntity.StartTime)));
        endTimeView.setText(context.getString(R.string.cluster_etime, DateUtil.normalizeDateTime(parkEntity.EndTime)));
        topTimeView.setText(context.getString(R.string.cluster_stop_time, parkEntity.ParkMinutes));
        locationView.setText(context.getString(R.string.cluster_location, parkEntity.Place));
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The cast assumes that every marker using this adapter carries a ClusterItem as its
        // object.
        ClusterItem clusterItem = (ClusterItem) marker.getObject();
        if (clusterItem != null) {
            if (clusterItem.getEntries().size() == 1) {
                ClusterEntry clusterEntry = clusterItem.getEntries().get(0);
                if (clusterEntry != null) {
                    if (clusterEntry.getParkEntity() != null) {
                        bindEntity(clusterEntry.getParkEntity());
                    }
                }
            }
        }
        return windowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves all content to getInfoWindow, which always returns windowView.
        return null;
    }
}
