/*
 * A Glide RequestListener for Drawable loads that logs each failure, with the requested model and
 * the exception, at warning level.
 */
package com.app.gps.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Logs failed marker avatar loads; Glide then shows the error picture as usual.
 */
public class ImageRequestListener implements RequestListener<Drawable> {

    public final Context context;

    public ImageRequestListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.w("ImageRequestListener", "load failed: " + model, e);
        // Returning false lets Glide carry on with its normal failure handling, such as setting
        // the error drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the loaded drawable on the target itself.
        return false;
    }
}
