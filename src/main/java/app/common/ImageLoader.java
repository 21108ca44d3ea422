package app.common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into a view with Glide, using the view's own context.
 */
public class ImageLoader {

    public static void loadImage(String url, ImageView imageView) {
        // Glide.with(view) ties the request to the lifecycle of the view's activity or fragment.
        Glide.with(imageView).load(url).into(imageView);
    }
}
