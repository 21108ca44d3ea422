/*
 * Plugs Glide into the picture library's ImageEngine so that every image request from the picker
 * goes through Glide. Plain and GIF loads go straight into the ImageView. Grid thumbnails are
 * center-cropped with a placeholder. Folder covers are decoded small and shown with rounded
 * corners through RoundedImageTarget. Preview loads go through LongImageTarget, which chooses
 * between the normal view and the long-image view once the bitmap arrives. One shared instance is
 * created lazily by getInstance.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dorvoro.pp.R;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * Glide 图片加载引擎
 */

public class GlidePictureLoader implements ImageEngine {

    /**
     * Set only by getInstance; it stays null until that is first called.
     */
    public static GlidePictureLoader instance;

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                  SubsamplingScaleImageView longImageView, com.luck.picture.lib.listener.OnImageCompleteCallback callback) {
        // The bitmap is requested explicitly because LongImageTarget has to read its width and
        // height before it can pick a view.
        com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
        requestBuilder.load(url);
        // The same ImageView is passed twice, once as the view Glide manages and once as the view
        // LongImageTarget shows or hides.
        requestBuilder.into(new LongImageTarget(this, imageView, callback, longImageView, imageView));
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Passing a null callback makes LongImageTarget skip every loading notification; the
        // long-image view is still needed once a bitmap arrives.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.RequestBuilder<GifDrawable> requestBuilder = com.bumptech.glide.Glide.with(context).asGif();
        requestBuilder.load(url);
        requestBuilder.into(imageView);
    }


    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
        requestBuilder.load(url);
        // sizeMultiplier scales the 180×180 target, so a folder cover is decoded at about 90×90
        // pixels before rounding.
        requestBuilder.override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new RoundedImageTarget(this, imageView, context, imageView));
    }

    public static GlidePictureLoader getInstance() {
        if (instance == null) {
            synchronized (GlidePictureLoader.class) {
                // The check is repeated inside the lock so that two threads that both passed the
                // first check still create only one instance.
                if (instance == null) {
                    instance = new GlidePictureLoader();
                }
            }
        }
        return instance;
    }


}
