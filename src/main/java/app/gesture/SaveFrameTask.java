/*
 * Pool task that encodes and saves one sampled preview frame through CameraPreview.saveFrame, for
 * the preview that owns the frame callback.
 */
package app.gesture;

public class SaveFrameTask implements Runnable {
    public final PreviewFrameCallback callback;
    public final byte[] data;

    public SaveFrameTask(PreviewFrameCallback previewFrameCallback, byte[] bArr) {
        this.callback = previewFrameCallback;
        this.data = bArr;
    }

    public void run() {
        CameraPreview.saveFrame(this.callback.preview, this.data);
    }
}
