/*
 * Runs a capture-and-crop screen: the user captures with CameraView, whose bitmap goes to
 * BitmapReadyListener, or picks a gallery image that is loaded into the crop view. onClick
 * dispatches each button by id. confirmCrop crops the image to the overlay frame, saves it as a
 * JPEG in the app's files directory and returns that path to the caller under the "ocr" extra.
 * Entering crop mode pauses the camera preview and leaving it resumes it. photoFile is chosen once
 * in initViews and shared by the capture and the save.
 */
package com.dorvoro.gps.ui.camera;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import app.mvp.presenter.PresenterLifecycle;
import app.ui.toast.ToastUtils;
import app.gesture.BitmapReadyListener;
import app.gesture.CameraThreads;
import app.common.DateUtil;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends BaseActivity implements View.OnClickListener {
    public CropView mCropView;
    public Group mPictureGroup;
    public Group mCropGroup;
    public CameraView mCameraView;
    public ImageView mLightBtn;
    public File photoFile;

    public Disposable permissionRequest;
    public FrameOverlayView mOvlayView;
    public Handler handler = new Handler();

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_camera;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The name comes from the current date-time. One activity instance writes both the camera
        // capture and the crop result to this same path.
        photoFile = new File(context.getFilesDir(), DateUtil.nowDateTime()+".jpg");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Built once at field initialization with this activity and passed to every takePicture call.
     */
    public CameraView.PictureCallback pictureCallback = new BitmapReadyListener(this);

    public final void confirmCrop() {
        // The crop area is whatever frame rectangle the overlay reports now. saveAndReturn then
        // writes the bitmap and finishes the activity.
        Rect cropRect = mOvlayView.getFrameRect();
        Bitmap bitmap = mCropView.crop(cropRect);
        saveAndReturn(bitmap);
    }

    /**
     * The camera view becomes INVISIBLE, not GONE, so it keeps its place in the layout while the
     * preview is paused.
     */
    public final void enterCropMode() {
        mPictureGroup.setVisibility(View.GONE);
        mCropGroup.setVisibility(View.VISIBLE);
        mCameraView.setVisibility(View.INVISIBLE);
        mCropView.setVisibility(View.VISIBLE);
        mOvlayView.setVisibility(View.VISIBLE);
        mCameraView.getCameraControl().pause();
        updateFlashIcon();
    }

    /**
     * Reverses enterCropMode: restores the capture controls, hides the crop and overlay views, and
     * resumes the preview.
     */
    public final void exitCropMode() {
        mCropGroup.setVisibility(View.GONE);
        mPictureGroup.setVisibility(View.VISIBLE);
        mCameraView.setVisibility(View.VISIBLE);
        mCropView.setVisibility(View.GONE);
        mOvlayView.setVisibility(View.GONE);
        mCameraView.getCameraControl().resume();
        updateFlashIcon();
    }

    public final void pickFromAlbum() {
        // The subscription is kept so onDestroy can dispose it if the permission result has not
        // arrived yet. Request code 100 must match the check in onActivityResult.
        permissionRequest = new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)

                .subscribe((Consumer<Boolean>) granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, 100);
                    } else {
                        ToastUtils.showWarningToastRes(this, R.string.permission_hint_storage).show();
                    }
                });
    }

    public final void updateFlashIcon() {
        // Only flash mode 1 shows the "on" icon, and every other mode shows "off".
        if (mCameraView.getCameraControl().getFlashMode() == 1) {
            mLightBtn.setImageResource(R.mipmap.bd_ocr_light_on);
        } else {
            mLightBtn.setImageResource(R.mipmap.bd_ocr_light_off);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // A cancelled pick or a missing intent only resumes the preview. A successful pick
            // loads the resolved path into the crop view before crop mode starts.
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                mCropView.setFilePath(getPathFromUri(uri));
                enterCropMode();
            } else {
                mCameraView.getCameraControl().resume();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo_button:
                mCameraView.takePicture(photoFile, pictureCallback);
                break;
            case R.id.cancel_button:
                mCropView.setFilePath(null);
                exitCropMode();
                break;
            case R.id.confirm_button:
                confirmCrop();
                break;
            case R.id.album_button:
                pickFromAlbum();
                break;
            case R.id.light_button:
                // Mode 0 becomes 1 and any other mode becomes 0, then the icon is refreshed to
                // match.
                if (mCameraView.getCameraControl().getFlashMode() == 0) {
                    mCameraView.getCameraControl().setFlashMode(1);
                } else {
                    mCameraView.getCameraControl().setFlashMode(0);
                }
                updateFlashIcon();
                break;
            case R.id.rotate_button:
                mCropView.rotate(90);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the CameraThreads timer and disposes a pending permission request so its
        // callback cannot run after destruction.
        CameraThreads.cancelTimer();
        if (permissionRequest != null && !permissionRequest.isDisposed()) {
            permissionRequest.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void setContentView(View view) {
        // Window features have to be requested before content is set, so the no-title and
        // full-screen flags go here, ahead of super.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setContentView(view);
    }

    public final void saveAndReturn(final Bitmap bitmap) {
        // Runs on a CameraThreads worker so JPEG compression at quality 100 stays off the UI
        // thread. The result intent is set and the activity finished even when an IOException was
        // caught.
        CameraThreads.execute(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(photoFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("ocr", photoFile.getAbsolutePath());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public final String getPathFromUri(Uri uri) {
        // Resolves the picked URI through MediaStore's DATA column. If the query throws or returns
        // null, the URI's own path is returned. If the cursor is empty or lacks that column, the
        // URI path is kept as well, and otherwise the DATA value from the first row is used.
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        } else {
            String imgPath = uri.getPath();
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && index >= 0) {
                imgPath = cursor.getString(index);
            }
            cursor.close();
            return imgPath;
        }
    }

    @Override
    public PresenterLifecycle createPresenter() {
        // This screen has no presenter, and all its logic lives in the activity.
        return null;
    }
}
