/*
 * Handler-posted step that loads the activity's photo file path into the crop view, then switches
 * the activity into crop mode.
 */
package app.gesture;

import com.dorvoro.gps.ui.camera.CameraActivity;

public class ShowCroppedImage implements Runnable {
    public final BitmapReadyListener owner;

    public ShowCroppedImage(BitmapReadyListener bitmapReadyListener) {
        this.owner = bitmapReadyListener;
    }

    public void run() {
        CameraActivity cameraActivity = this.owner.activity;
        cameraActivity.mCropView.setFilePath(cameraActivity.photoFile.getAbsolutePath());
        this.owner.activity.enterCropMode();
    }
}
