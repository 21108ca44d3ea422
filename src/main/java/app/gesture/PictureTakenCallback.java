/*
 * JPEG-ready callback for TakePictureTask: it clears the preview's capturing flag, then hands the
 * bytes to the task's JpegCallback when one was given.
 */
package app.gesture;

import android.hardware.Camera;

public class PictureTakenCallback implements Camera.PictureCallback {
    public final TakePictureTask task;

    public PictureTakenCallback(TakePictureTask takePictureTask) {
        this.task = takePictureTask;
    }

    public void onPictureTaken(byte[] bArr, Camera camera) {
        // Cleared first so a new takePicture is accepted even if onJpeg throws.
        CameraPreview.getCapturing(this.task.preview).set(false);
        CameraControl.JpegCallback jpegCallback = this.task.callback;
        if (jpegCallback != null) {
            jpegCallback.onJpeg(bArr);
        }
    }
}
