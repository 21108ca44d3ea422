/*
 * Orders camera sizes by pixel area, smallest first, so Collections.min picks the smallest fitting
 * size.
 */
package app.gesture;

import android.hardware.Camera;

import java.util.Comparator;

public class PreviewSizeComparator implements Comparator<Camera.Size> {
    public final CameraPreview preview;

    public PreviewSizeComparator(CameraPreview cameraPreview) {
        this.preview = cameraPreview;
    }

    public int compare(Camera.Size size, Camera.Size size2) {
        // Products are taken as long so large sizes cannot overflow int; signum keeps the result
        // to -1, 0 or 1.
        return Long.signum((((long) size.width) * ((long) size.height)) - (((long) size2.width) * ((long) size2.height)));
    }
}
