// Plain stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (the AMap map SDK is native and cannot run here).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** Holds the icon as given: a bitmap, or a resource id that nothing here draws. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    /** Resource id for descriptors made by fromResource, else 0 (stand-in accessor). */
    public int getResourceId() {
        return resourceId;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
