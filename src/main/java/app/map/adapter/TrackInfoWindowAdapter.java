/*
 * Fills one shared info-window view with a track point's speed, direction, coordinates, mileage,
 * GPS and receive times, and status. getInfoWindow reads the TrackEntity.Detail carried by the
 * marker and binds it through bindDetail before returning the view. getInfoContents returns the
 * same view without binding.
 */
package app.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dorvoro.gps.entity.TrackEntity;
import com.dorvoro.pp.R;

import app.common.DateUtil;

/**
 * 轨迹信息窗口显示
 */
public class TrackInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public Context context;
    public View view;

    public TextView speedView;
    public TextView directionView;
    public TextView locationView;
    public TextView mileageView;
    public TextView gpsTimeView;
    public TextView rcvTimeView;
    public TextView infoView;


    public TrackInfoWindowAdapter(Context context) {
        this.context = context;
        // Inflated once with no parent; every marker reuses these views.
        this.view = LayoutInflater.from(context).inflate(R.layout.infowindow_track_info, null);
        speedView = view.findViewById(R.id.speed);
        directionView = view.findViewById(R.id.direction);
        locationView = view.findViewById(R.id.location);
        mileageView = view.findViewById(R.id.mil_tv);
        gpsTimeView = view.findViewById(R.id.gps_time_tv);
        rcvTimeView = view.findViewById(R.id.rcv_time_tv);
        infoView = view.findViewById(R.id.info_tv);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A marker with no object binds nothing, so the window keeps the previous point's text.
        TrackEntity.Detail entity = (TrackEntity.Detail) marker.getObject();
        bindDetail(entity);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return view;
    }

    public void bindDetail(TrackEntity.Detail detail) {
        if (detail != null) {
            speedView.setText(context.getString(R.string.monitor_speed, detail.Speed));
            directionView.setText(context.getString(R.string.monitor_direction, detail.DirectDes));
            // Coordinates are shown raw as lat,lon; for example, 30.5 and 114.3 give 30.5,114.3.
            locationView.setText(detail.Lat + "," + detail.Lon);
            mileageView.setText(context.getString(R.string.mil, detail.Mileage));
            // Both timestamps pass through DateUtil.normalizeDateTime before they are shown.
            gpsTimeView.setText(DateUtil.normalizeDateTime(detail.GPSTime));
            rcvTimeView.setText(DateUtil.normalizeDateTime(detail.RcvTime));
            infoView.setText(detail.StatusDes);
        }
    }
}
