/*
 * Ties the TextureView's surface lifecycle to CameraPreview: a ready surface opens the camera, a
 * resize refits the preview size and restarts preview, and every new frame re-arms the preview
 * callback.
 */
package app.gesture;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final CameraPreview preview;

    public PreviewSurfaceListener(CameraPreview cameraPreview) {
        this.preview = cameraPreview;
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        CameraPreview.setSurfaceTexture(this.preview, surfaceTexture);
        // openCamera does nothing when a camera is already open, so then only the stored texture
        // changes.
        CameraPreview.reopenCamera(this.preview);
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        // The callback's own width and height are ignored; the preview view's current size is read
        // instead.
        CameraPreview.setPreviewDimensions(this.preview, CameraPreview.getPreviewView(this.preview).getWidth(), CameraPreview.getPreviewView(this.preview).getHeight());
        CameraPreview.restartPreview(this.preview);
        CameraPreview.resetPreviewCallback(this.preview);
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        CameraPreview.resetPreviewCallback(this.preview);
    }
}
