/*
 * Map screen for querying parking records or trips over a time range. initViews hides the bottom
 * list sheet and opens ParkDialog; each query from the dialog clears the map and asks
 * ParkPresenter for parks or trips. The presenter reports back through the ParkView callbacks.
 * showParks fills the list and draws clustered markers through a lazily created ClusterManager.
 * showTrips fills the list and loads the first trip's track, which showTrack then draws as a
 * polyline with start and end markers. clearMap removes the current overlays and drops the cluster
 * manager, so every new query starts from an empty map.
 */
package com.dorvoro.gps.ui.monitor.park;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvoro.gps.base.BaseZMapActivity;
import com.dorvoro.gps.entity.ParkEntity;
import com.dorvoro.gps.entity.RegionItem;
import com.dorvoro.gps.entity.TripEntity;
import com.dorvoro.gps.ui.adapter.ParkAdapter;
import com.dorvoro.gps.ui.adapter.TripAdapter;
import com.dorvoro.gps.ui.dialog.ParkDialog;
import com.dorvoro.pp.R;

import app.map.adapter.ClusterInfoWindowAdapter;
import app.monitor.cluster.ClusterClickListener;
import app.monitor.cluster.ClusterEntry;
import app.monitor.cluster.ClusterManager;
import app.monitor.cluster.ClusterMarkerListener;
import app.ui.park.ParkBackClickListener;
import app.ui.park.ParkPresenter;
import app.ui.park.ParkView;
import app.ui.toast.ToastUtils;
import app.ui.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class ParkActivity extends BaseZMapActivity<ParkPresenter> implements ParkView, ClusterMarkerListener, ClusterClickListener {

    public TitleBar mTitleBar;
    public TextureMapView mMapView;
    public FrameLayout mBottomFl;
    public RecyclerView mParkRv;
    public ImageView mParkListIv;

    /**
     * Sheet holding the park or trip list. Because collapsing is skipped, it is only ever hidden
     * or expanded.
     */
    public BottomSheetBehavior bottomSheet;
    /**
     * At most one loading dialog exists at a time; showLoading dismisses any earlier one first.
     */
    public TipDialog loadingDialog;
    /**
     * Created in addParkMarkers on first use, then destroyed and nulled by clearMap so the next
     * park query builds a fresh one.
     */
    public ClusterManager clusterManager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitleBar.addAction(new ParkBackClickListener(this, R.drawable.search_white));
        bottomSheet = BottomSheetBehavior.from(mBottomFl);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.setSkipCollapsed(true);

        mParkRv.setLayoutManager(new LinearLayoutManager(this));
        // The query dialog opens straight away, so the screen starts with a query rather than a
        // list.
        showParkDialog();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_park;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter(this);
    }

    /**
     * Expands the list sheet. The binding class names this method for the park_iv view.
     */
    public void onClick(View view) {
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog that is still showing before a new one is built.
        if (loadingDialog != null) hideLoading();
        TipDialog.Builder builder = new TipDialog.Builder(this);
        builder.setIconType(1);
        builder.setMessage(getString(R.string.loading));
        loadingDialog = builder.build();
        loadingDialog.show();
    }

    @Override
    public void showNoTrips() {
        mParkListIv.setVisibility(View.GONE);
        ToastUtils.showToastRes(this, R.string.park_no_data).show();
    }

    @Override
    public void showNoTrack() {
        ToastUtils.showToastRes(this, R.string.track_query_empty).show();
    }

    @Override
    public TextureMapView getMapView() {
        return mMapView;
    }

    @Override
    public AMap.InfoWindowAdapter getInfoWindowAdapter() {
        return new ClusterInfoWindowAdapter(this);
    }

    @Override
    public Drawable getMarkerIcon(int collectionSize) {
        // Returns the single-marker drawable when collectionSize is 1 and the cluster drawable for
        // any other size, including 0.
        SparseArray<Drawable> drawableSparseArray = new SparseArray<>();
        if (collectionSize == 1) {
            Drawable marker = drawableSparseArray.get(1);
            if (marker == null) {
                marker = getResources().getDrawable(R.mipmap.ic_marker_normal);
                drawableSparseArray.put(1, marker);
            }
            return marker;
        } else {
            Drawable cluster = drawableSparseArray.get(2);
            if (cluster == null) {
                cluster = getResources().getDrawable(R.mipmap.cluster_marker);
                drawableSparseArray.put(2, cluster);
            }
            return cluster;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void showTrack(List<Double> track) {
        drawTrack(track);
    }

    @Override
    public void showParks(List<ParkEntity> parkEntityList) {
        mParkListIv.setVisibility(View.VISIBLE);
        ParkAdapter parkAdapter = new ParkAdapter(parkEntityList);
        mParkRv.setAdapter(parkAdapter);
        // Tapping a park hides the sheet and zooms the camera to the map's maximum level at that
        // park's Lat/Lon. A null item is ignored.
        parkAdapter.setOnItemClickListener((adapter, view, position) -> {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            ParkEntity parkEntity = parkAdapter.getItem(position);
            if (parkEntity != null) {
                LatLng latLng = new LatLng(parkEntity.Lat, parkEntity.Lon);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.getMaxZoomLevel()));
            }
        });

        // Markers are built from the same list the adapter shows.
        addParkMarkers(parkEntityList);
    }

    @Override
    public void showNoParks() {
        mParkListIv.setVisibility(View.GONE);
        ToastUtils.showToastRes(this, R.string.park_no_data).show();
    }

    @Override
    public void showTrips(List<TripEntity> tripEntityList) {
        mParkListIv.setVisibility(View.VISIBLE);
        TripAdapter tripAdapter = new TripAdapter(tripEntityList);
        mParkRv.setAdapter(tripAdapter);
        tripAdapter.setOnItemClickListener((adapter, view, position) -> {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            TripEntity tripEntity = tripAdapter.getItem(position);
            if (tripEntity != null) {
                showTripDetail(tripEntity);
            }
        });
        // The first trip is shown without a tap. get(0) needs a non-empty list and throws
        // IndexOutOfBoundsException on an empty one.
        TripEntity tripEntity = tripEntityList.get(0);
        if (tripEntity != null) {
            showTripDetail(tripEntity);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        // Reset to null so the next showLoading does not dismiss an already dismissed dialog.
        loadingDialog = null;
    }

    @Override
    public void onBackPressed() {
        // While the sheet is expanded, back only hides it; a further back press leaves the
        // activity.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            collapseSheet();
            return;
        }
        super.onBackPressed();
    }

    public final void collapseSheet() {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void clearMap() {
        super.clearMap();
        // After the base class clears the map, the cluster manager is destroyed as well, so
        // addParkMarkers cannot reuse one tied to removed markers.
        if (clusterManager != null) {
            clusterManager.destroy();
            clusterManager = null;
        }
    }

    public final void showTripDetail(TripEntity trip) {
        // The old track and markers go first; the new track arrives later through showTrack or
        // showNoTrack.
        clearMap();
        presenter.loadTrack(trip.starttime, trip.endtime);
    }

    public final void addParkMarkers(List<ParkEntity> parks) {
        if (clusterManager == null) {
            // Created with an empty item list; the real items are supplied by setClusterItems
            // below.
            clusterManager = new ClusterManager(aMap, new ArrayList<>(), 50, this);
            clusterManager.setMarkerListener((ClusterMarkerListener) this);
            clusterManager.setClusterClickListener((ClusterClickListener) this);
        }
        List<ClusterEntry> regionItems = new ArrayList<>();
        for (int i = 0; i < parks.size(); i++) {
            ParkEntity park = parks.get(i);
            // Each park becomes a RegionItem at its Lat/Lon and carries the ParkEntity with it.
            regionItems.add(new RegionItem(new LatLng(park.Lat, park.Lon), park));
        }
        clusterManager.setClusterItems(regionItems);
    }

    public final void showParkDialog() {
        collapseSheet();
        ParkDialog dialog = new ParkDialog(this);
        dialog.show();
        // isPark chooses the query: parks of parkType or trips, both over startTime to endTime.
        // The map is cleared before either request.
        dialog.setQueryListener((isPark, startTime, endTime, parkType) -> {
            clearMap();
            if (isPark) {
                presenter.loadParks(parkType, startTime, endTime);
            } else {
                presenter.loadTrips(startTime, endTime);
            }
        });
    }

    /**
     * Lets code that holds only an activity reference reopen the query dialog.
     */
    public static void openParkDialog(ParkActivity parkActivity) {
        parkActivity.showParkDialog();
    }

    /**
     * track is a flat list of alternating latitude and longitude, e.g. [30.1, 120.2, 30.3, 120.4]
     * gives points (30.1, 120.2) and (30.3, 120.4). It needs an even size of at least 2: an odd
     * size fails at i + 1, and an empty list fails at posList.get(0).
     */
    public void drawTrack(List<Double> track) {
        List<LatLng> posList = new ArrayList<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < track.size(); i += 2) {
            LatLng latLng = new LatLng(track.get(i), track.get(i + 1));
            posList.add(latLng);
            builder.include(latLng);
        }
        // The start marker goes on the first point and the end marker on the last, so a one-point
        // track puts both in the same place.
        BitmapDescriptor start = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_start));
        aMap.addMarker(new MarkerOptions()
                .icon(start)
                .setFlat(true)
                .position(posList.get(0)));
        BitmapDescriptor end = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.marker_end));
        aMap.addMarker(new MarkerOptions().icon(end).setFlat(true).position(posList.get(posList.size() - 1)));
        aMap.addPolyline(new PolylineOptions()
                .width(15.0F)
                .addAll(posList)
                .color(Color.argb(255, 215, 21, 14)));
        // The camera fits every track point with 100 pixels of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    @Override
    public void onClusterClick(Marker marker, List<ClusterEntry> clusterEntries) {
        // Clicking a cluster toggles its info window: a shown window gets disabled, otherwise it
        // is enabled and shown.
        if (marker.isInfoWindowShown()) {
            marker.setInfoWindowEnable(false);
            return;
        }
        marker.setInfoWindowEnable(true);
        marker.showInfoWindow();
    }
}
