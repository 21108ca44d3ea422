/*
 * Focus-complete callback that AutoFocusTask passes to Camera.autoFocus; it ignores both the
 * success flag and the camera.
 */
package app.gesture;

import android.hardware.Camera;

public class AutoFocusListener implements Camera.AutoFocusCallback {
    public final AutoFocusTask task;

    public AutoFocusListener(AutoFocusTask autoFocusTask) {
        this.task = autoFocusTask;
    }

    public void onAutoFocus(boolean z, Camera camera) {
    }
}
