/*
 * Shows one object's recorded track on an AMap map. initViews reads the object id, time range,
 * speed and IsRefer from the Intent and asks TrackPresenter for the track. The presenter answers
 * through onTrackDetails, and drawTrack turns the points into a textured polyline, a start marker
 * and a camera fit around the whole path. The map view comes from the bound layout and is handed
 * to the base class through getMapView.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.dorvoro.gps.base.BaseZMapActivity;
import com.dorvoro.gps.entity.TrackEntity;
import com.dorvoro.pp.R;

import app.util.StatusBarUtils;
import app.alarm.contract.TrackView;
import app.gps.presenter.TrackPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyTracksActivity  extends BaseZMapActivity<TrackPresenter> implements TrackView {
    public TextureMapView texture_track_map;

    public ImageView fake_status_bar;
    @Override
    public TrackPresenter createPresenter() {
        return new TrackPresenter(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_tracks;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs the base class setup before this screen's own work.
        super.initViews(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        lp.height = statusBarHeight;
        fake_status_bar.setLayoutParams(lp);

        Intent intent = getIntent();
        String StartTime = intent.getStringExtra("StartTime");
        String EndTime = intent.getStringExtra("EndTime");
        int Speed = intent.getIntExtra("Speed", 0);
        int IsRefer = intent.getIntExtra("IsRefer", 0);
        String ObjectID = intent.getStringExtra("ObjectID");
        // Missing extras arrive as null strings or 0 and are passed on unchanged.
        presenter.queryTrack(ObjectID, StartTime, EndTime, Speed, IsRefer);
    }

    /**
     * Supplies the bound map view to the base class.
     */
    @Override
    public TextureMapView getMapView() {
        return texture_track_map;
    }


    @Override
    public void onTrackDetails(List<TrackEntity.Detail> details) {
        drawTrack(details);
    }

    /**
     * Each detail's rLon and rLat strings are parsed with Double.valueOf, so a non-numeric value
     * throws NumberFormatException. The list must hold at least one point, because the start
     * marker uses the first one.
     */
    public final void drawTrack(List<TrackEntity.Detail> details) {
        LatLng pos;
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        List<LatLng> latLngs = new ArrayList<>();
        double lat;
        double len;
        TrackEntity.Detail detail;
        for (int i = 0; i < details.size(); i++) {
            detail = details.get(i);
            String rLong = detail.rLon;
            String rLat = detail.rLat;
            len = Double.valueOf(rLong);
            lat = Double.valueOf(rLat);
            // LatLng takes latitude first, so the two values are swapped from the order they were
            // read; for example, rLon "116.4" and rLat "39.9" give LatLng(39.9, 116.4).
            pos = new LatLng(lat, len);
            latLngs.add(pos);
            // Every point widens the bounds so the camera can fit the whole track.
            bounds.include(pos);
        }
        // The line is drawn with a texture bitmap, 30 pixels wide, with gradient enabled, through
        // the points in list order.
        PolylineOptions polylineOptions = new PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.grasp_trace_line))
                .addAll(latLngs)
                .useGradient(true)
                .width(30);
        aMap.addPolyline(polylineOptions);
        // Fits the bounds with 100 pixels of padding on each side.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));

        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.marker_start);
        // The start marker is placed at the first point in list order.
        MarkerOptions startMarker = new MarkerOptions().icon(icon).position(latLngs.get(0));

        aMap.addMarker(startMarker);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));


    }

    /**
     * Returning false leaves the map's default marker-click handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
