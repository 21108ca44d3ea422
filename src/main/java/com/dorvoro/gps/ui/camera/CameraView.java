/*
 * Wraps a CameraPreview in a FrameLayout and turns captured JPEG bytes into a cropped, upright
 * bitmap written to a file. takePicture stores the target file and callback in the one shared
 * CaptureHolder before starting the capture, so a second call before the JPEG arrives replaces
 * them. onJpeg hands the bytes to a BitmapDecodeTask on CameraThreads. decodeCapture maps the
 * mask's frame rectangle from view to image coordinates, decodes only that region, rotates it by
 * the capture orientation and saves it as JPEG.
 */
package com.dorvoro.gps.ui.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gesture.BitmapDecodeTask;
import app.gesture.CameraControl;
import app.gesture.CameraPreview;
import app.gesture.CameraThreads;
import app.common.AvatarUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 相机视图
 */
public class CameraView extends FrameLayout {

    public CameraPreview cameraControl;
    public View preview;
    /**
     * The same holder is reused for every capture.
     */
    public CaptureHolder captureHolder = new CaptureHolder();
    public MaskView mask;

    public class CaptureHolder implements CameraControl.JpegCallback {

        public File file;
        public PictureCallback callback;
        /**
         * Lets code that receives the holder reach the enclosing view.
         */
        public final CameraView cameraView = CameraView.this;

        public CaptureHolder() {
        }


        @Override
        public void onJpeg(byte[] jpeg) {
            // Decoding runs on a CameraThreads worker rather than in this callback. The task gets
            // the holder, so it can reach file, callback and cameraView.
            CameraThreads.execute(new BitmapDecodeTask(this, jpeg));
        }
    }

    public interface PictureCallback {
        void onCaptured(Bitmap bitmap);
    }

    public CameraView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void takePicture(File file, PictureCallback callback) {
        captureHolder.file = file;
        captureHolder.callback = callback;
        // file and callback are set before capture starts because onJpeg may fire as soon as the
        // JPEG is ready.
        cameraControl.takePicture(captureHolder);
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public final void initView() {
        cameraControl = new CameraPreview(getContext());
        preview = cameraControl.getContainer();
        addView(preview);
        // The mask is never added with addView, so it is not drawn. onLayout still sizes it, so
        // its width, height and frame rectangle match this view for decodeCapture's scaling.
        mask = new MaskView(getContext());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Child coordinates are relative to this view, so top is pinned to 0 and the height is
        // bottom - top. left is likewise pinned to 0 and the width is right - left.
        preview.layout(0, 0, right - left, bottom - top);
        mask.layout(0, 0, right - left, bottom - top);
    }

    public void setOrientation(int deviceOrientation) {
        // Passed straight to the preview.
        cameraControl.setDeviceOrientation(deviceOrientation);
    }

    @SuppressLint("WrongThread")
    public final Bitmap decodeCapture(File file, byte[] jpeg, int orientation) {
        // Returns null when the preview bounds are empty, when decoding throws, or when writing
        // the file fails.
        int cameraWidth = 0;
        int cameraHeight = 0;
        try {
            Rect bounds = cameraControl.getPreviewBounds();
            if (bounds.width() != 0 && bounds.height() != 0) {
                //截取图片
                BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(jpeg, 0, jpeg.length, true);
                // At 90 or 270 degrees the decoder's sides are swapped to match the upright image.
                // For example, a 4000x3000 decode at orientation 90 gives imageWidth 3000 and
                // imageHeight 4000.
                int imageWidth = orientation % 180 == 0 ? decoder.getWidth() : decoder.getHeight();
                int imageHeight = orientation % 180 == 0 ? decoder.getHeight() : decoder.getWidth();
                Rect screenShotRect = mask.getFrameRect();
                // Scales the frame proportionally from mask pixels to image pixels, multiplying
                // before dividing. For example, frame left 100 in a 1000-wide mask on a 3000-wide
                // image gives 100*3000/1000 = 300.
                int left = screenShotRect.left * imageWidth / mask.getWidth();
                int top = screenShotRect.top * imageHeight / mask.getHeight();
                int right = screenShotRect.right * imageWidth / mask.getWidth();
                int bottom = screenShotRect.bottom * imageHeight / mask.getHeight();

                // When the preview overflows the view, only one axis is recomputed, centred on the
                // preview size. For bounds 1080x1920, view width 1080, frame height 600 and
                // imageHeight 4000: cameraHeight 1920, viewTop 660, viewBottom 1260, top 1375,
                // bottom 2625.
                if (bounds.top < 0) {
                    //相机尺寸和view尺寸不一致时修正裁剪区域
                    cameraHeight = bounds.height() * getWidth() / bounds.width();
                    int viewTop = (cameraHeight - screenShotRect.height()) / 2 * getWidth() / bounds.width();
                    int viewBottom = (cameraHeight + screenShotRect.height()) / 2 * getWidth() / bounds.width();
                    top = viewTop * imageHeight / bounds.height();
                    bottom = viewBottom * imageHeight / bounds.height();
                } else if (bounds.left < 0) {
                    cameraWidth = bounds.width() * getHeight() / bounds.height();
                    int viewLeft = (cameraWidth - mask.getFrameRect().width()) / 2 * getHeight() / bounds.height();
                    int viewRight = (cameraWidth + mask.getFrameRect().width()) / 2 * getHeight() / bounds.height();
                    left = viewLeft * imageWidth / bounds.width();
                    right = viewRight * imageWidth / bounds.width();
                }

                Rect rect = new Rect();
                rect.left = left;
                rect.top = top;
                rect.right = right;
                rect.bottom = bottom;
                // At 90 or 270 degrees the rectangle is re-centred on the decoder centre with its
                // width and height swapped, and sort fixes any inverted edges. For a 4000x3000
                // decode and a 2000x1200 rect: cx 2000, cy 1500, giving 1400,500 to 2600,2500.
                if (orientation % 180 == 90) {
                    int cx = decoder.getWidth() / 2;
                    int cy = decoder.getHeight() / 2;
                    int height = rect.height();
                    int width = rect.width();
                    rect.left = cx - height / 2;
                    rect.top = cy - width / 2;
                    rect.right = cx + height / 2;
                    rect.bottom = cy + width / 2;
                    rect.sort();
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // imageSize is the shorter decoder side capped at 2560, for example 2560 for
                // 4000x3000 and 1080 for 1920x1080.
                int imageSize = Math.min(Math.min(decoder.getWidth(), decoder.getHeight()), 2560);
                options.inSampleSize = AvatarUtils.calculateInSampleSize(options, imageSize, imageSize);
                options.inScaled = true;
                options.inDensity = Math.max(options.outWidth, options.outHeight);
                options.inTargetDensity = imageSize;
                // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = decoder.decodeRegion(rect, options);
                if (orientation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);
                    Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, false);
                    // createBitmap can return the same instance, which must not be recycled, so
                    // only a distinct source bitmap is recycled.
                    if (bitmap != newBitmap) {
                        bitmap.recycle();
                    }
                    bitmap = newBitmap;
                }
                try {
                    // Saved at JPEG quality 90. A write failure returns null even though the
                    // region was decoded.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                return bitmap;
            }
        } catch (IOException e) {
            // A decoder IOException is printed and falls through to the final null.
            e.printStackTrace();
        }
        return null;
    }
}
