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

public class LongImageTarget extends e.h.a.g.a.d_2<Bitmap> {
    /**
     * loader is stored but never read here.
     */
    public final GlidePictureLoader loader;
    public final e.m.a.a.k.a_2 callback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    public LongImageTarget(GlidePictureLoader loader, ImageView view, e.m.a.a.k.a_2 callback, SubsamplingScaleImageView longImageView, ImageView imageView) {
        super(view);
        this.loader = loader;
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    /**
     * Forwards to the base implementation, then calls callback.a() when a callback is set.
     */
    @Override
    public void a(@Nullable Drawable placeholder) {
        super.a(placeholder);
        if (callback != null) {
            callback.a();
        }
    }

    /**
     * Forwards to the base implementation, then calls callback.b() when a callback is set.
     */
    @Override
    public void c_4(@Nullable Drawable errorDrawable) {
        super.c_4(errorDrawable);
        if (callback != null) {
            callback.b();
        }
    }

    /**
     * callback.b() is called before the view is updated. A null bitmap only fires the callback.
     */
    @Override
    public void c(@Nullable Bitmap resource) {
        if (callback != null) {
            callback.b();
        }
        if (resource != null) {
            // Exactly one of the two views is visible: the subsampling view for long images, the
            // plain ImageView otherwise.
            boolean eqLongImage = e.m.a.a.q.i_2.a(resource.getWidth(), resource.getHeight());
            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
            if (eqLongImage) {
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(2);
                longImageView.setDoubleTapZoomDpi(2);
                // The long image starts at scale 0 with centre (0, 0).
                longImageView.a(e.m.a.a.r.a.e_2.a(resource),
                        new e.m.a.a.r.a.f_2(0
                                , new PointF(0, 0)
                                , 0));
            } else {
                imageView.setImageBitmap(resource);
            }
        }
    }
}
