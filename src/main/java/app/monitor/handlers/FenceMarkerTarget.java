/*
 * Glide target that turns a loaded image into a map marker. When the drawable arrives, it is
 * placed into an ImageView inside a layout view. The whole view is then rendered to a bitmap, and
 * a draggable marker with that bitmap as its icon is added at the activity's location on its AMap
 * map.
 */
package app.monitor.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity;

import app.common.AvatarUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class FenceMarkerTarget extends SimpleTarget<Drawable> {
    public final ElectronicFenceActivity activity;
    public final ImageView imageView;
    public final View view;

    public FenceMarkerTarget(ElectronicFenceActivity activity, ImageView imageView, View view) {
        this.activity = activity;
        this.imageView = imageView;
        this.view = view;
    }


    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The image must be set before the snapshot below, or the bitmap would capture the view's
        // previous content.
        imageView.setImageDrawable(resource);

        Bitmap bmp = AvatarUtils.viewToBitmap(view);

        // activity.location is read only now, when loading finishes, so it must already be set by
        // then.
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(bmp))
                .position(activity.location)
                .draggable(true);
        // The options are kept on the activity as well as used to add the marker.
        activity.markerOptions = markerOptions;

        activity.aMap.addMarker(activity.markerOptions);
    }
}
