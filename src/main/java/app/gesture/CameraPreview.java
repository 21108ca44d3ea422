/*
 * Drives the back camera through android.hardware.Camera behind a TextureView: the surface
 * listener opens the camera once the texture exists, a preview size matching the view's aspect
 * ratio is chosen, and a timer auto-focuses every two seconds. Every fifth full preview frame is
 * encoded to JPEG on a pool thread and offered to the PictureSaver, which stops the stream by
 * returning 0. takePicture sets the capturing flag, which halts auto-focus and blocks a second
 * capture until PictureTakenCallback clears it.
 */
package app.gesture;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;

import com.dorvoro.gps.ui.camera.PreviewView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraPreview implements CameraControl {
    public Camera camera;
    public int cameraId;
    public Context context;
    /**
     * Degrees of device rotation; 0, 90 and 270 get their own preview and JPEG rotations, and any
     * other value falls to a default.
     */
    public int deviceOrientation = 0;
    public int flashMode;
    public int frameCount = 0;
    /**
     * Must equal STATE_ON (1) before setupPreviewCallback or clearPreviewCallback touch the
     * camera; it starts at STATE_OFF.
     */
    public int state = 0;
    public final int STATE_OFF = 0;
    public final int STATE_ON = 1;
    public SurfaceTexture surfaceTexture;
    public TextureView.SurfaceTextureListener surfaceListener = new PreviewSurfaceListener(this);
    public PreviewView previewView;
    public Camera.Parameters parameters;
    public Camera.Size previewSize;
    public View container;
    public int rotation;
    public byte[] previewBuffer = null;
    public AtomicBoolean frameBusy = new AtomicBoolean(false);
    public Camera.PreviewCallback previewCallback = new PreviewFrameCallback(this);
    public PictureSaver saver;
    public Comparator<Camera.Size> sizeComparator = new PreviewSizeComparator(this);
    /**
     * True from takePicture until PictureTakenCallback fires; while set, new captures and
     * auto-focus ticks are skipped.
     */
    public AtomicBoolean capturing = new AtomicBoolean(false);

    public CameraPreview(Context context2) {
        this.context = context2;
        this.previewView = new PreviewView(context2);
        initTextureView();
    }

    public static SurfaceTexture setSurfaceTexture(CameraPreview cameraPreview, SurfaceTexture surfaceTexture2) {
        cameraPreview.surfaceTexture = surfaceTexture2;
        return surfaceTexture2;
    }

    public static Camera getCamera(CameraPreview cameraPreview) {
        return cameraPreview.camera;
    }

    public static AtomicBoolean getCapturing(CameraPreview cameraPreview) {
        return cameraPreview.capturing;
    }

    public static PreviewView getPreviewView(CameraPreview cameraPreview) {
        return cameraPreview.previewView;
    }

    public static void restartPreview(CameraPreview cameraPreview) {
        cameraPreview.startPreview();
    }

    public static void resetPreviewCallback(CameraPreview cameraPreview) {
        cameraPreview.setupPreviewCallback();
    }

    public static AtomicBoolean getFrameBusy(CameraPreview cameraPreview) {
        return cameraPreview.frameBusy;
    }

    /**
     * Post-increment: returns the old count, so the very first frame gets 0 and is sampled.
     */
    public static int nextFrameCount(CameraPreview cameraPreview) {
        int i = cameraPreview.frameCount;
        cameraPreview.frameCount = i + 1;
        return i;
    }

    public static Camera.Parameters getParameters(CameraPreview cameraPreview) {
        return cameraPreview.parameters;
    }

    public static byte[] getPreviewBuffer(CameraPreview cameraPreview) {
        return cameraPreview.previewBuffer;
    }

    /**
     * CameraThreads keeps a single timer, so calls while one is running add nothing.
     */
    public final void scheduleAutoFocus() {
        CameraThreads.scheduleTimer(new AutoFocusTask(this));
    }

    /**
     * With no camera this opens one instead; openCamera ends by calling back here once the camera
     * exists, so the preview still starts.
     */
    public final void startPreview() {
        Camera camera2 = this.camera;
        if (camera2 == null) {
            openCamera();
            return;
        }
        camera2.startPreview();
        scheduleAutoFocus();
    }

    public final void stopPreview() {
        Camera camera2 = this.camera;
        if (camera2 != null) {
            camera2.stopPreview();
        }
    }

    /**
     * Only i is checked and must be positive; i2 is unused and the size is fitted to the texture
     * view. The ratio is width over height, e.g. 1920x1080 gives about 1.78.
     */
    public final void updatePreviewSize(int i, int i2) {
        Camera camera2;
        if (this.parameters != null && (camera2 = this.camera) != null && i > 0) {
            this.previewSize = chooseBestSize(camera2.getParameters().getSupportedPreviewSizes());
            this.parameters.setPreviewSize(this.previewSize.width, this.previewSize.height);
            this.previewView.setRatio((((float) this.previewSize.width) * 1.0f) / ((float) this.previewSize.height));
            this.camera.setDisplayOrientation(computeDisplayOrientation());
            // The preview is stopped before setParameters because a running preview cannot change
            // size; a rejected parameter set is printed and the preview stays stopped until
            // startPreview.
            stopPreview();
            try {
                this.camera.setParameters(this.parameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps sizes that cover the texture view with exactly its aspect ratio, in either
     * orientation, and returns the smallest area. Example: a 1080x1920 view accepts 1920x1080
     * through the swapped test, since 1080>=1080, 1920>=1920 and 1920*1080 equals 1080*1920. With
     * a 0x0 view every size qualifies, so the smallest wins.
     */
    public final Camera.Size chooseBestSize(List<Camera.Size> list) {
        int width = this.previewView.getTextureView().getWidth();
        int height = this.previewView.getTextureView().getHeight();
        Camera.Size size = list.get(0);
        ArrayList arrayList = new ArrayList();
        for (Camera.Size size2 : list) {
            if (size2.width >= width && size2.height >= height && size2.width * height == size2.height * width) {
                arrayList.add(size2);
            } else if (size2.height >= width && size2.width >= height && size2.width * width == size2.height * height) {
                arrayList.add(size2);
            }
        }
        if (!arrayList.isEmpty()) {
            return Collections.min(arrayList, this.sizeComparator);
        }
        // Fallback: the first size in list order that is strictly larger on both axes, otherwise
        // the first entry; an empty list throws at get(0).
        for (Camera.Size size3 : list) {
            if (size3.width > width && size3.height > height) {
                return size3;
            }
        }
        return size;
    }

    /**
     * Maps device rotation to preview rotation: 0 gives 90, 90 gives 0, 270 gives 180, and 180 or
     * anything else gives 90.
     */
    public final int computeDisplayOrientation() {
        int i = this.deviceOrientation;
        if (i == 0) {
            return 90;
        }
        if (i == 90) {
            return 0;
        }
        if (i == 270) {
            return 180;
        }
        return 90;
    }

    /**
     * Picks the last camera whose facing is 0 (back); if there is none, cameraId keeps its old
     * value. Parameters are read once and reused across reopenings, with preview format 17 (NV21).
     */
    public final void openCamera() {
        if (this.camera == null) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == 0) {
                    this.cameraId = i;
                }
            }
            try {
                this.camera = Camera.open(this.cameraId);
            } catch (Throwable th) {
                th.printStackTrace();
                // camera stays null; the next resume or surface callback tries to open it again.
                return;
            }
            if (this.parameters == null) {
                this.parameters = this.camera.getParameters();
                this.parameters.setPreviewFormat(17);
            }
            // The size is set before the texture is attached; the startPreview below then finds a
            // non-null camera and really starts.
            updatePreviewSize(this.previewView.getWidth(), this.previewView.getHeight());
            try {
                this.camera.setPreviewTexture(this.surfaceTexture);
                setupPreviewCallback();
                startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call builds a fresh TextureView, so the camera opens again only after that view's
     * surface is ready.
     */
    public final void initTextureView() {
        TextureView textureView = new TextureView(this.context);
        this.previewView.setTextureView(textureView);
        this.container = this.previewView;
        textureView.setSurfaceTextureListener(this.surfaceListener);
    }

    public final void setupPreviewCallback() {
        if (this.previewBuffer == null) {
            // Sized from the container, not the preview size: a 1080x1920 container at 12 bits per
            // pixel gives 1080*1920*12/8 = 3,110,400 bytes.
            this.previewBuffer = new byte[((this.container.getWidth() * this.container.getHeight()) * ImageFormat.getBitsPerPixel(17)) / 8];
        }
        Camera camera2 = this.camera;
        if (camera2 != null && this.state == 1) {
            camera2.addCallbackBuffer(this.previewBuffer);
            this.camera.setPreviewCallback(this.previewCallback);
        }
    }

    public static void saveFrame(CameraPreview cameraPreview, byte[] bArr) {
        cameraPreview.encodeAndSave(bArr);
    }

    public static void setPreviewDimensions(CameraPreview cameraPreview, int i, int i2) {
        cameraPreview.updatePreviewSize(i, i2);
    }

    /**
     * Encodes one NV21 frame at previewSize to JPEG at quality 80 and passes it with the current
     * rotation to saver, which must be set. A return of 0 from the saver clears the preview
     * callback and stops the preview.
     */
    public final void encodeAndSave(byte[] bArr) {
        if (!(this.camera == null || bArr == null || this.previewSize == null)) {
            YuvImage yuvImage = new YuvImage(bArr, 17, this.previewSize.width, this.previewSize.height, null);
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream(bArr.length);
                yuvImage.compressToJpeg(new Rect(0, 0, this.previewSize.width, this.previewSize.height), 80, byteArrayOutputStream);
                if (this.saver.save(byteArrayOutputStream.toByteArray(), getRotation()) == 0) {
                    clearPreviewCallback();
                }
            } catch (OutOfMemoryError unused) {
                // the frame is dropped; the stream is still closed below
            } catch (Throwable th) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                throw th;
            }
            try {
                byteArrayOutputStream.close();
            } catch (Throwable th3) {
                th3.printStackTrace();
            }
        }
    }

    public final void clearPreviewCallback() {
        Camera camera2 = this.camera;
        if (camera2 != null && this.state == 1) {
            camera2.setPreviewCallback(null);
            stopPreview();
        }
    }

    public static void reopenCamera(CameraPreview cameraPreview) {
        cameraPreview.openCamera();
    }

    /**
     * capturing is cleared so a capture cut off by a pause cannot block takePicture. If the camera
     * is open and the surface is already available, no availability callback will come, so preview
     * starts directly.
     */
    @Override
    public void resume() {
        this.capturing.set(false);
        if (this.camera == null) {
            initTextureView();
        } else {
            this.previewView.getTextureView().setSurfaceTextureListener(this.surfaceListener);
            if (this.previewView.getTextureView().isAvailable()) {
                startPreview();
            }
        }
    }

    @Override
    public void pause() {
        if (this.camera != null) {
            stopPreview();
        }
        // Turns flash off; if it was on, this writes to the camera, so parameters and camera must
        // exist.
        setFlashMode(0);
    }

    /**
     * Setting the current mode does nothing. 0 is off, 1 is torch, 2 and every other value are
     * auto; camera and parameters must be non-null when the mode changes.
     */
    @Override
    public void setFlashMode(int i) {
        if (this.flashMode != i) {
            this.flashMode = i;
            if (i == 0) {
                this.parameters.setFlashMode("off");
            } else if (i == 1) {
                this.parameters.setFlashMode("torch");
            } else if (i != 2) {
                this.parameters.setFlashMode("auto");
            } else {
                this.parameters.setFlashMode("auto");
            }
            this.camera.setParameters(this.parameters);
        }
    }

    @Override
    public int getFlashMode() {
        return this.flashMode;
    }

    /**
     * Ignored while a capture is running. JPEG rotation follows the device angle, with 180 keeping
     * the last value; the picture size uses the same fit against the texture view.
     */
    public void takePicture(CameraControl.JpegCallback jpegCallback) {
        if (!this.capturing.get()) {
            int i = this.deviceOrientation;
            if (i == 0) {
                this.parameters.setRotation(90);
            } else if (i == 90) {
                this.parameters.setRotation(0);
            } else if (i == 270) {
                this.parameters.setRotation(180);
            }
            try {
                Camera.Size chooseBestSize = chooseBestSize(this.camera.getParameters().getSupportedPictureSizes());
                this.parameters.setPictureSize(chooseBestSize.width, chooseBestSize.height);
                this.camera.setParameters(this.parameters);
                // Set before the task is queued and cleared by PictureTakenCallback, or below on a
                // RuntimeException. Auto-focus is halted here; the next startPreview schedules it
                // again.
                this.capturing.set(true);
                cancelAutoFocusTask();
                CameraThreads.execute(new TakePictureTask(this, jpegCallback));
            } catch (RuntimeException e) {
                e.printStackTrace();
                this.capturing.set(false);
            }
        }
    }

    public final void cancelAutoFocusTask() {
        this.camera.cancelAutoFocus();
        CameraThreads.cancelTimer();
    }

    /**
     * 0 gives a rotation of 90, 90 gives 0, 270 gives 180, and 180 or other values give 0, unlike
     * computeDisplayOrientation, which gives 90.
     */
    public void setDeviceOrientation(int i) {
        this.deviceOrientation = i;
        int i2 = this.deviceOrientation;
        if (i2 == 0) {
            this.rotation = 90;
        } else if (i2 == 90) {
            this.rotation = 0;
        } else if (i2 != 270) {
            this.rotation = 0;
        } else {
            this.rotation = 180;
        }
        this.previewView.requestLayout();
    }

    public int getRotation() {
        return this.rotation;
    }

    public View getContainer() {
        return this.container;
    }

    public Rect getPreviewBounds() {
        return this.previewView.getPreviewRect();
    }
}
