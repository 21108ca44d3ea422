/*
 * Receives the bitmap from a Glide preview load and decides where to show it. Images that
 * MediaUtils.isLongImg reports as long go into the zoomable SubsamplingScaleImageView. All other
 * images go into the ordinary ImageView, and only one of the two views is left visible. An
 * optional callback is told when loading starts and when it ends, whether through failure or
 * success, so the caller can show and hide a progress indicator.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide图片加载，长图展示监听
 */

public class LongImageTarget extends com.bumptech.glide.request.target.ImageViewTarget<Bitmap> {
    /**
     * Stored but not read by any method here.
     */
    public final GlidePictureLoader loader;
    public final com.luck.picture.lib.listener.OnImageCompleteCallback callback;
    public final SubsamplingScaleImageView longImageView;
    /**
     * This is the view that gets the bitmap or is hidden; GlidePictureLoader passes the same view
     * that the base target holds.
     */
    public final ImageView imageView;

    public LongImageTarget(GlidePictureLoader loader, ImageView view, com.luck.picture.lib.listener.OnImageCompleteCallback callback, SubsamplingScaleImageView longImageView, ImageView imageView) {
        // The base class ties the Glide request to this view, so a new load into the same view
        // cancels the old one.
        super(view);
        this.loader = loader;
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    /**
     * Forwards to the base implementation, then calls callback.onShowLoading() when a callback is set.
     */
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (callback != null) {
            callback.onShowLoading();
        }
    }

    /**
     * Forwards to the base implementation, then calls callback.onHideLoading() when a callback is set.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    /**
     * callback.onHideLoading() is called before the view is updated. A null bitmap only fires the callback.
     */
    @Override
    public void setResource(@Nullable Bitmap resource) {
        if (callback != null) {
            callback.onHideLoading();
        }
        if (resource != null) {
            // The decision uses only the decoded width and height, so the result can depend on any
            // size limits set on the request.
            boolean eqLongImage = com.luck.picture.lib.tools.MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            // Both views have their visibility set on every bitmap, because a recycled preview
            // page may still show the other view from an earlier image.
            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
            if (eqLongImage) {
                // When a bitmap arrives, longImageView must not be null; otherwise these calls
                // throw a NullPointerException.
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(2);
                longImageView.setDoubleTapZoomDpi(2);
                // The image is given a fixed starting ImageViewState built from 0, the point (0,
                // 0) and 0, so each long image opens in the same starting state rather than in the
                // last one shown.
                longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource),
                        new com.luck.picture.lib.widget.longimage.ImageViewState(0
                                , new PointF(0, 0)
                                , 0));
            } else {
                imageView.setImageBitmap(resource);
            }
        }
    }
}
