/*
 * Picture callback that moves to the activity's handler to show the crop screen once a capture is
 * decoded.
 */
package app.gesture;

import android.graphics.Bitmap;

import com.dorvoro.gps.ui.camera.CameraActivity;
import com.dorvoro.gps.ui.camera.CameraView;

public class BitmapReadyListener implements CameraView.PictureCallback {
    public final CameraActivity activity;

    public BitmapReadyListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    public void onCaptured(Bitmap bitmap) {
        // The bitmap is not passed on; ShowCroppedImage reloads from the activity's photoFile
        // path.
        this.activity.handler.post(new ShowCroppedImage(this));
    }
}
