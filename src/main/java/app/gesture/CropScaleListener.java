/*
 * Pinch handler for the crop view: each scale step goes to CropView.scale, and when the gesture
 * ends the view's matrix is scaled once more by the last factor and redrawn.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

import com.dorvoro.gps.ui.camera.CropView;

public class CropScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final CropView cropView;

    public CropScaleListener(CropView cropView2) {
        this.cropView = cropView2;
    }

    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        this.cropView.matrix.postScale(scaleFactor, scaleFactor);
        this.cropView.invalidate();
    }

    /**
     * Returning true marks the event as handled, so the detector measures the next factor from
     * this point.
     */
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        this.cropView.scale(scaleGestureDetector);
        return true;
    }
}
