package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dorvoro.pp.R;

import e.m.a.a.g.a_2;

/**
 * Glide 图片加载引擎
 */

public class GlidePictureLoader implements a_2 {

    /**
     * Lazily created by getInstance.
     */
    public static GlidePictureLoader instance;

    @Override
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                  SubsamplingScaleImageView longImageView, e.m.a.a.k.a_2 callback) {
        // Passes imageView twice to the target, once as the view it is bound to and once as the
        // fallback plain view.
        e.h.a.k_2<Bitmap> requestBuilder = e.h.a.c_2.e(context).b();
        requestBuilder.a(url);
        requestBuilder.a(new LongImageTarget(this, imageView, callback, longImageView, imageView));
    }

    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        e.h.a.c_2.e(context)
                .a(url)
                .a(imageView);
    }

    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        e.h.a.c_2.e(context)
                .a(url)
                .b(200, 200)
                .b()
                .a(new e.h.a.g.f_2().c(R.drawable.picture_image_placeholder))
                .a(imageView);
    }

    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        e.h.a.k_2<GifDrawable> requestBuilder = e.h.a.c_2.e(context).d();
        requestBuilder.a(url);
        requestBuilder.a(imageView);
    }


    @Override
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        e.h.a.k_2<Bitmap> requestBuilder = e.h.a.c_2.e(context).b();
        requestBuilder.a(url);
        // Requests 180×180 at 0.5f and delivers the result through RoundedImageTarget instead of
        // straight into the view.
        requestBuilder.b(180, 180).b().a(0.5f)
                .a(new e.h.a.g.f_2().c(R.drawable.picture_image_placeholder))
                .a(new RoundedImageTarget(this, imageView, context, imageView));
    }

    /**
     * The check is repeated inside the lock so that two threads racing past the first check do not
     * both create an instance.
     */
    public static GlidePictureLoader getInstance() {
        if (instance == null) {
            synchronized (GlidePictureLoader.class) {
                if (instance == null) {
                    instance = new GlidePictureLoader();
                }
            }
        }
        return instance;
    }


}
