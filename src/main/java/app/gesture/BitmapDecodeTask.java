/*
 * Runnable that turns captured JPEG bytes into a Bitmap and hands it to the capture holder's
 * callback, on whatever thread runs it.
 */
package app.gesture;

import android.graphics.Bitmap;

import com.dorvoro.gps.ui.camera.CameraView;

import app.common.AvatarUtils;

public class BitmapDecodeTask implements Runnable {
    public final byte[] data;
    public final CameraView.CaptureHolder owner;

    public BitmapDecodeTask(CameraView.CaptureHolder captureHolder, byte[] bArr) {
        this.owner = captureHolder;
        this.data = bArr;
    }

    public void run() {
        // The rotation angle is read from the image bytes themselves, then passed with the
        // holder's file to decodeCapture.
        int degree = AvatarUtils.getRotateDegree(this.data);
        CameraView.CaptureHolder captureHolder = this.owner;
        Bitmap bitmap = captureHolder.cameraView.decodeCapture(captureHolder.file, this.data, degree);
        this.owner.callback.onCaptured(bitmap);
    }
}
