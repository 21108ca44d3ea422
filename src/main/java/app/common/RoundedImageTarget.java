/*
 * Glide bitmap target for folder covers that wraps each loaded bitmap in a RoundedBitmapDrawable
 * with corner radius 8 before showing it.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * 转化为圆角图像
 */

public class RoundedImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final GlidePictureLoader loader;
    public final Context context;
    public final ImageView imageView;

    /**
     * imageView1 receives the drawable, while the base target holds imageView; GlidePictureLoader
     * passes the same view for both.
     */
    public RoundedImageTarget(GlidePictureLoader loader, ImageView imageView, Context context, ImageView imageView1) {
        super(imageView);
        this.loader = loader;
        this.context = context;
        this.imageView = imageView1;
    }

    @Override
    public void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable
                = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // 设置圆角半径并应用
        circularBitmapDrawable.setCornerRadius(8);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
