/*
 * Binds the camera screen's views into CameraActivity's public fields and sets click listeners on
 * six buttons. It keeps a reference to each button so unbind can detach the listeners later. Every
 * lookup is required, so a missing id or wrong view class throws during construction. unbind nulls
 * the activity's fields, removes all six listeners and clears the stored target, and a second call
 * throws IllegalStateException.
 */
package com.dorvoro.gps.ui.camera;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.gesture.BackClickListener;
import app.gesture.CropClickListener;
import app.gesture.FlashClickListener;
import app.gesture.GalleryClickListener;
import app.gesture.ShutterClickListener;
import app.gesture.SwitchCameraClickListener;

public class CameraActivity_ViewBinding implements Unbinder {
  public CameraActivity target;

  /**
   * These button references exist only so unbind can clear their listeners.
   */
  public View lightButton;

  public View takePhotoButton;

  public View albumButton;

  public View confirmButton;

  public View rotateButton;

  public View cancelButton;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    View view;
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'mCameraView'", CameraView.class);
    target.mCropView = Utils.findRequiredViewAsType(source, R.id.cropView, "field 'mCropView'", CropView.class);
    target.mPictureGroup = Utils.findRequiredViewAsType(source, R.id.picture_group, "field 'mPictureGroup'", Group.class);
    target.mCropGroup = Utils.findRequiredViewAsType(source, R.id.crop_group, "field 'mCropGroup'", Group.class);
    // light_button is found once as a plain View, then cast to ImageView for mLightBtn, so one
    // view is both the activity field and a click target.
    view = Utils.findRequiredView(source, R.id.light_button, "field 'mLightBtn' and method 'onClick'");
    target.mLightBtn = Utils.castView(view, R.id.light_button, "field 'mLightBtn'", ImageView.class);
    lightButton = view;
    // Each listener is constructed with both this binding and the target activity.
    view.setOnClickListener(new ShutterClickListener(this, target));
    target.mOvlayView = Utils.findRequiredViewAsType(source, R.id.ovlayView, "field 'mOvlayView'", FrameOverlayView.class);
    view = Utils.findRequiredView(source, R.id.take_photo_button, "method 'onClick'");
    takePhotoButton = view;
    view.setOnClickListener(new SwitchCameraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.album_button, "method 'onClick'");
    albumButton = view;
    view.setOnClickListener(new FlashClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
    confirmButton = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rotate_button, "method 'onClick'");
    rotateButton = view;
    view.setOnClickListener(new GalleryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
    cancelButton = view;
    view.setOnClickListener(new CropClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
    target.mCropView = null;
    target.mPictureGroup = null;
    target.mCropGroup = null;
    target.mLightBtn = null;
    target.mOvlayView = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // listeners built with the activity.
    lightButton.setOnClickListener(null);
    lightButton = null;
    takePhotoButton.setOnClickListener(null);
    takePhotoButton = null;
    albumButton.setOnClickListener(null);
    albumButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
    rotateButton.setOnClickListener(null);
    rotateButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
