/*
 * Runnable fired every two seconds by the CameraThreads timer to ask the open camera to
 * auto-focus, while holding the lock on the CameraPreview instance.
 */
package app.gesture;

public class AutoFocusTask implements Runnable {
    public final CameraPreview preview;

    public AutoFocusTask(CameraPreview cameraPreview) {
        this.preview = cameraPreview;
    }

    public void run() {
        synchronized (this.preview) {
            // Skipped when no camera is open or a picture is being taken; a failure from autoFocus
            // is swallowed and the next tick tries again.
            if (!(CameraPreview.getCamera(this.preview) == null || CameraPreview.getCapturing(this.preview).get())) {
                try {
                    CameraPreview.getCamera(this.preview).autoFocus(new AutoFocusListener(this));
                } catch (Throwable unused) {
                }
            }
        }
    }
}
