/*
 * Glide target that starts or restarts the continuous replay once the vehicle icon has loaded. On
 * the first load it renders the icon into a marker at the current point, wraps it in a
 * MovingPointOverlay and registers a move listener that advances the point index, seek bar, info
 * window, camera and panorama. On later loads it stops the overlay and puts it back on the current
 * point. Either way it then gives the overlay the remaining path from the current index and starts
 * the smooth move.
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.dorvoro.gps.ui.monitor.track.TrackActivity;

import app.common.AvatarUtils;
import app.common.ListUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveIconTarget extends SimpleTarget<Drawable> {
    public final ImageView imageView;
    public final View iconView;
    public final TrackActivity activity;

    public SmoothMoveIconTarget(TrackActivity activity, ImageView imageView, View view) {
        super();
        this.activity = activity;
        this.imageView = imageView;
        this.iconView = view;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // With no points there is nothing to place or move, so the loaded drawable is dropped.
        if (ListUtils.isEmpty(TrackActivity.getPoints(this.activity))) {
            //没有轨迹点
            return;
        }

        if (TrackActivity.getMovingOverlay(this.activity) == null) {
            //平滑移动-开始移动车辆图标
            imageView.setImageDrawable(resource);
            // The drawable goes into imageView first, then iconView is rendered to a bitmap that
            // becomes the marker icon.
            Bitmap bitmap = AvatarUtils.viewToBitmap(iconView);
            // Anchor 0.5, 1.0 puts the bottom centre of the icon on the point at the current
            // index.
            Marker marker = TrackActivity.getAMap(this.activity).addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(TrackActivity.getPoints(this.activity).get(TrackActivity.getPointIndex(this.activity))).anchor(0.5F, 1.0F));
            // The overlay is stored on the activity, so the null check above builds the marker and
            // listener only once.
            TrackActivity.setMovingOverlay(this.activity, new MovingPointOverlay(TrackActivity.getAMap(this.activity), marker));
            marker.setRotateAngle(0.0F);
            //轨迹移动监听器
            TrackActivity.getMovingOverlay(this.activity).setMoveListener(distance -> {
                //轨迹点
                TrackActivity.getAndIncrementPointIndex(this.activity);
                // In the move callback the shared point index is advanced first, then mirrored on
                // the progress bar.
                this.activity.mSb.setProgress(TrackActivity.getPointIndex(this.activity));
                //按播放进度取对应的轨迹详情
                double pointIndex = TrackActivity.getPointIndex(this.activity);
                double pointCount = TrackActivity.getPoints(this.activity).size();
                Double.isNaN(pointIndex);
                Double.isNaN(pointCount);
                double detailCount = TrackActivity.getDetails(this.activity).size();
                Double.isNaN(detailCount);
                // Maps the point index proportionally onto the details list, since the two lists
                // can differ in length. Example: 50 details, 100 points, index 40 gives
                // details[20]. When index equals the point count the result is capped at the last
                // detail.
                marker.setObject(TrackActivity.getDetails(this.activity).get(Math.min((int) (detailCount * (pointIndex / pointCount)), (int) detailCount - 1)));
                // The info window shows the detail just set as the marker's object.
                marker.showInfoWindow();
                //如果是第一次执行平滑移动
                if (TrackActivity.isFirstMove(this.activity)) {
                    // The first move zooms to level 17 on the overlay's position; later moves only
                    // recentre when the marker leaves the visible region.
                    TrackActivity.getAMap(this.activity).moveCamera(CameraUpdateFactory.newLatLngZoom(TrackActivity.getMovingOverlay(this.activity).getPosition(), 17f));
                    TrackActivity.setFirstMove(this.activity, false);
                } else if (!TrackActivity.getAMap(this.activity).getProjection().getVisibleRegion().latLngBounds.contains(marker.getPosition())) {
                    TrackActivity.getAMap(this.activity).moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                // Once the reported distance is zero or below, replay is stopped.
                if (distance <= 0.0D) {
                    TrackActivity.stopTrackFor(this.activity);
                }

                if (TrackActivity.isPanoramaEnabledFor(this.activity)) {
                    //更新全景街景
                    LatLng latLng = TrackActivity.getPoints(this.activity).get(TrackActivity.getPointIndex(this.activity));
                    TrackActivity.getPanoramaView(this.activity).setPanorama(latLng.longitude, latLng.latitude, 1);
                }
            });
        } else {
            //平滑移动-车辆图标后续正常移动
            TrackActivity.getMovingOverlay(this.activity).stopMove();
            // Stopping first keeps the old path from running while the overlay jumps to the point
            // at the current index.
            TrackActivity.getMovingOverlay(this.activity).setPosition(TrackActivity.getPoints(this.activity).get(TrackActivity.getPointIndex(this.activity)));
        }

        List<LatLng> latLngList = new ArrayList<>();
        // The new path starts where the overlay stands now and continues with the points after the
        // current index; with index 10 of 50 points it is that position plus points 11 to 49, 40
        // entries.
        latLngList.add(TrackActivity.getMovingOverlay(this.activity).getPosition());//车辆最后一次移动停止点的经纬度
        latLngList.addAll(TrackActivity.getPoints(this.activity).subList(TrackActivity.getPointIndex(this.activity) + 1, TrackActivity.getPoints(this.activity).size()));//后续需要平滑移动的轨迹点
        TrackActivity.getMovingOverlay(this.activity).setPoints(latLngList);
        // With point count 0 the total duration equals the path size, so 40 entries give 40;
        // otherwise computeIntervalFor derives it from the path size and the count set by
        // SpeedSeekListener.
        if (TrackActivity.getPointCount(this.activity) == 0) {
            //车辆每次平滑移动一个轨迹点间距的时间
            TrackActivity.getMovingOverlay(this.activity).setTotalDuration(latLngList.size());
        } else {
            TrackActivity.getMovingOverlay(this.activity).setTotalDuration(TrackActivity.computeIntervalFor(this.activity, latLngList.size()));
        }

        //改变车标的角度
        TrackActivity.getMovingOverlay(this.activity).setRotate(0F);

        // Starting the move drives the listener registered above on each step.
        TrackActivity.getMovingOverlay(this.activity).startSmoothMove();
    }

    /** A device without a picture plays with the error picture. */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // With a null error drawable nothing is placed or started.
        if (errorDrawable != null) onResourceReady(errorDrawable, null);
    }
}
