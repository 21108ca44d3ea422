/*
 * Samples live preview frames: while the preview is not busy, every fifth frame of exactly NV21
 * size is queued for JPEG encoding on the camera pool.
 */
package app.gesture;

import android.hardware.Camera;

public class PreviewFrameCallback implements Camera.PreviewCallback {
    public final CameraPreview preview;

    public PreviewFrameCallback(CameraPreview cameraPreview) {
        this.preview = cameraPreview;
    }

    public void onPreviewFrame(byte[] bArr, Camera camera) {
        if (!CameraPreview.getFrameBusy(this.preview).get()) {
            // The count rises only when not busy, so accepted calls 0, 5, 10 and so on pass.
            if (CameraPreview.nextFrameCount(this.preview) % 5 == 0) {
                double length = (double) bArr.length;
                Double.isNaN(length);
                double width = (double) (CameraPreview.getParameters(this.preview).getPreviewSize().width * CameraPreview.getParameters(this.preview).getPreviewSize().height);
                Double.isNaN(width);
                // A full NV21 frame is width*height*1.5 bytes, e.g. 1920x1080 gives 3,110,400.
                if (length == width * 1.5d) {
                    camera.addCallbackBuffer(CameraPreview.getPreviewBuffer(this.preview));
                    CameraThreads.execute(new SaveFrameTask(this, bArr));
                }
            }
        }
    }
}
