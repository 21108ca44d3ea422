/*
 * Attaches a click listener object to each of ProtraitDialog's three photo-action views (take
 * photo, album and cancel) and keeps the views so unbind can remove those listeners. None of these
 * views is stored on the dialog, so unbind has no dialog fields to clear.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.ProtraitDialogClick;
import app.dialog.click.ProtraitDialogClickListener;
import app.dialog.click.ProtraitDialogDismissListener;

public class ProtraitDialog_ViewBinding implements Unbinder {
  public ProtraitDialog target;

  public View takePhotoView;

  public View albumView;

  public View cancelView;

  @UiThread
  public ProtraitDialog_ViewBinding(ProtraitDialog target, View source) {
    this.target = target;

    View view;
    // All three lookups are required, so an id absent from dialog_protrait makes binding throw.
    view = Utils.findRequiredView(source, R.id.photo_take_tv, "method 'onClick'");
    takePhotoView = view;
    view.setOnClickListener(new ProtraitDialogClick(this, target));
    view = Utils.findRequiredView(source, R.id.photo_album_tv, "method 'onClick'");
    albumView = view;
    view.setOnClickListener(new ProtraitDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.photo_cancel_tv, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new ProtraitDialogDismissListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a repeated unbind throws IllegalStateException.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Each listener is removed before its view reference is dropped.
    takePhotoView.setOnClickListener((View.OnClickListener) null);
    takePhotoView = null;
    albumView.setOnClickListener((View.OnClickListener) null);
    albumView = null;
    cancelView.setOnClickListener((View.OnClickListener) null);
    cancelView = null;
  }
}
