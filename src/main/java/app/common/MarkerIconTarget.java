package app.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for a map marker's head image: the image goes into the head view, then the whole
 * marker view is drawn into the marker's icon. A failed load shows the error image the same way.
 */
public class MarkerIconTarget extends SimpleTarget<Drawable> {
    public final ImageView headView;
    public final View markerView;
    public final Marker marker;

    public MarkerIconTarget(ImageView headView, View markerView, Marker marker) {
        this.headView = headView;
        this.markerView = markerView;
        this.marker = marker;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        showIcon(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Without an error image on the request, a failed load leaves the marker icon unchanged.
        if (errorDrawable != null) {
            showIcon(errorDrawable);
        }
    }

    public final void showIcon(Drawable drawable) {
        // The image is set first so the snapshot of the marker view includes it; the icon is a
        // drawn copy, so later view changes do not reach the marker.
        headView.setImageDrawable(drawable);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(AvatarUtils.viewToBitmap(markerView)));
    }
}
