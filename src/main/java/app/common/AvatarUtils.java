package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import app.api.ServerConfig;
import app.util.Prefs;

/**
 * Avatar and bitmap helpers: Glide loads of head images, view snapshots for map markers, and the
 * decoding aids of the camera.
 */
public class AvatarUtils {

    /**
     * Loads the image into the view. The server stores images by path; a path is read from the
     * platform server the app is set to (ServerConfig), a full URL as it is.
     */
    public static void loadAvatar(Context context, ImageView imageView, String url) {
        Glide.with(context).load(fullUrl(url)).into(imageView);
    }

    /**
     * Loads the logged-in user's head image, saved under "HEARD" at login.
     */
    public static void loadAvatar(Context context, ImageView imageView) {
        loadAvatar(context, imageView, Prefs.getString(context, "HEARD"));
    }

    public static String fullUrl(String url) {
        // Empty text and anything with a scheme pass through unchanged.
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        String base = ServerConfig.getBaseUrl();
        // With no server set, the bare path goes to Glide as it is.
        if (TextUtils.isEmpty(base)) {
            return url;
        }
        return base + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * Draws the view into a new bitmap; a view that was never laid out (a marker view) is
     * measured at its wrap size first.
     */
    public static Bitmap viewToBitmap(View view) {
        // A view inflated for a marker is never attached, so its size stays 0 until it is measured
        // and laid out here.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // At least 1x1 because createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Largest power of two that keeps the decoded size at least reqWidth x reqHeight.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Halving stops before either side would fall below the request: 4000x3000 for
            // 1000x1000 gives 2 (decoded 2000x1500), since 4 would give 1000x750.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Rotation in degrees (0, 90, 180, 270) from the EXIF orientation of JPEG bytes; 0 without
     * EXIF.
     */
    public static int getRotateDegree(byte[] jpeg) {
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(jpeg));
            // Flipped and transposed orientations fall through to 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
