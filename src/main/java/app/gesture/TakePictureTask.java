/*
 * Pool task that starts the actual capture on the preview's camera and reports through
 * PictureTakenCallback.
 */
package app.gesture;

public class TakePictureTask implements Runnable {
    public final CameraControl.JpegCallback callback;
    public final CameraPreview preview;

    public TakePictureTask(CameraPreview cameraPreview, CameraControl.JpegCallback jpegCallback) {
        this.preview = cameraPreview;
        this.callback = jpegCallback;
    }

    public void run() {
        // Shutter and raw callbacks are null; only the JPEG result is delivered.
        CameraPreview.getCamera(this.preview).takePicture(null, null, new PictureTakenCallback(this));
    }
}
