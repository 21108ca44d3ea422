/*
 * Glide target for stepwise replay: each time the icon is ready it advances the point index by
 * one, moves or creates the vehicle marker, shows that point's detail, keeps the camera on it, and
 * posts a delayed what-0 message to the activity's handler, which calls refreshTrackMarker for the
 * next step. The loop ends when the index reaches the progress bar's maximum.
 */
package app.track;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dorvoro.gps.entity.TrackEntity;
import com.dorvoro.gps.ui.monitor.track.TrackActivity;

import app.common.AvatarUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class StepMoveIconTarget extends SimpleTarget<Drawable> {
    public final ImageView imageView;
    public final View iconView;
    public final TrackActivity activity;

    public StepMoveIconTarget(TrackActivity activity, ImageView imageView, View view) {
        super();
        this.activity = activity;
        this.imageView = imageView;
        this.iconView = view;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        TrackActivity.getAndIncrementPointIndex(this.activity);//轨迹回放的每个节点的索引+1
        // The check follows the increment, so with a maximum of 100 the step from 99 to 100 stops
        // replay without drawing point 100.
        if (TrackActivity.getPointIndex(this.activity) == this.activity.mSb.getMax()) {
            TrackActivity.stopTrackFor(this.activity);
            return;
        }
        this.activity.mSb.setProgress(TrackActivity.getPointIndex(this.activity));
        LatLng latLng = TrackActivity.getPoints(this.activity).get(TrackActivity.getPointIndex(this.activity));
        if (TrackActivity.getTrackMarker(this.activity) == null) {
            // The marker is built once from the rendered icon view; later steps only move it.
            imageView.setImageDrawable(resource);
            Bitmap bitmap = AvatarUtils.viewToBitmap(iconView);//车标
            TrackActivity.setTrackMarker(this.activity, TrackActivity.getAMap(this.activity).addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(TrackActivity.getPoints(this.activity).get(TrackActivity.getPointIndex(this.activity))).anchor(0.5F, 1.0F)));
        } else {
            TrackActivity.getTrackMarker(this.activity).setPosition(latLng);
        }

        // The same index is used for points and details, so both lists are read in step.
        TrackEntity.Detail detail = TrackActivity.getDetails(this.activity).get(TrackActivity.getPointIndex(this.activity));
        // Direct is parsed as a float; a non-numeric string throws NumberFormatException.
        float row = Float.valueOf(detail.Direct);
        TrackActivity.getTrackMarker(this.activity).setRotateAngle(0F);
        TrackActivity.getTrackMarker(this.activity).setObject(detail);
        TrackActivity.getTrackMarker(this.activity).showInfoWindow();

        // The first step zooms to level 17; later steps recentre only when the point leaves the
        // visible region.
        if (TrackActivity.isFirstMove(this.activity)) {
            TrackActivity.getAMap(this.activity).moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
            TrackActivity.setFirstMove(this.activity, false);
        } else if (!TrackActivity.getAMap(this.activity).getProjection().getVisibleRegion().latLngBounds.contains(latLng)) {
            TrackActivity.getAMap(this.activity).moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
        if (TrackActivity.isPanoramaEnabledFor(this.activity)) {
            //更新全景街景
            TrackActivity.getPanoramaView(this.activity).setPanorama(latLng.longitude, latLng.latitude, 1);
            // With panorama on, the next step waits 3000 ms.
            TrackActivity.getHandler(this.activity).sendEmptyMessageDelayed(0, 3000);
        } else {
            // Otherwise the delay shrinks by 150 ms per speed step: progress 0 gives 1000 ms,
            // progress 4 gives 400 ms.
            TrackActivity.getHandler(this.activity).sendEmptyMessageDelayed(0, 1000 - 150 * this.activity.mVSb.getProgress());
        }
    }

    /** A device without a picture plays with the error picture. */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // With a null error drawable no next step is scheduled from here.
        if (errorDrawable != null) onResourceReady(errorDrawable, null);
    }
}
