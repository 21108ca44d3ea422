package com.dorvoro.gps.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.common.AvatarUtils;
import app.gesture.CropGestureListener;
import app.gesture.CropScaleListener;

/**
 * Shows the photo to crop, fitted into the view; it can be dragged, pinched and turned, and
 * crop(frame) cuts the part of the photo under a frame given in view coordinates.
 */
public class CropView extends View {

    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new CropGestureListener(this));
        scaleGestureDetector = new ScaleGestureDetector(context, new CropScaleListener(this));
    }

    /**
     * Loads the photo at the path, sampled down to about the screen size; null clears the view.
     */
    public void setFilePath(String path) {
        // The previous photo is recycled first, so any other holder of that bitmap can no longer
        // draw it.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size. inSampleSize then keeps a large photo from being
            // decoded at full resolution. An unreadable file leaves bitmap null.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int reqWidth = Math.max(1, getResources().getDisplayMetrics().widthPixels);
            int reqHeight = Math.max(1, getResources().getDisplayMetrics().heightPixels);
            options.inSampleSize = AvatarUtils.calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        // Before layout, fitBitmap leaves the matrix reset, and onSizeChanged fits the photo again
        // later.
        fitBitmap();
        invalidate();
    }

    /**
     * Turns the photo by the given degrees (90 per tap of the rotate button) and fits it again.
     */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        // createBitmap can return the same bitmap when nothing changes, so the old one is recycled
        // only when a new one came back.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        bitmap = rotated;
        // Refitting after a turn discards any earlier drag or pinch.
        fitBitmap();
        invalidate();
    }

    /**
     * The part of the photo under the frame (view coordinates), at the photo's own resolution;
     * null when there is no photo or the frame misses it.
     */
    public Bitmap crop(Rect frame) {
        if (bitmap == null || frame == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // A matrix scaled to zero cannot be inverted, so there is nothing to map back.
        if (!matrix.invert(inverse)) {
            return null;
        }
        // Maps view coordinates back to photo pixels. With scale 0.5 and offset (0,100), frame
        // (100,200,300,400) becomes (200,200,600,600).
        RectF area = new RectF(frame);
        inverse.mapRect(area);
        Rect src = new Rect();
        area.round(src);
        // A frame partly off the photo is cut to the photo, not padded.
        if (!src.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || src.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, src.left, src.top, src.width(), src.height());
    }

    /**
     * Moves the photo with the finger (the scroll distances are the opposite way).
     */
    public void translate(float distanceX, float distanceY) {
        matrix.postTranslate(-distanceX, -distanceY);
        invalidate();
    }

    /**
     * Live pinch: scales about the focus point.
     */
    public void scale(ScaleGestureDetector detector) {
        // The factor is relative to the previous event, so successive postScale calls add up.
        float factor = detector.getScaleFactor();
        matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        invalidate();
    }

    public final void fitBitmap() {
        matrix.reset();
        // With no photo or no size yet, the matrix stays reset.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Fits the whole photo, centred. For example, 1000x2000 in a 500x500 view gives scale
        // 0.25, size 250x500 and offset (125,0).
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBitmap();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        // While a pinch is in progress, drag handling is skipped so the photo does not jump.
        if (!scaleGestureDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true keeps the move events coming after the down event.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }
}
