/*
 * Binds the six form views into SecretlyDetailAddActivity's fields and attaches a listener object
 * to each of the four clickable views: typeView, timeView, pjView and sc_add_submit, the ids
 * onClick switches on. Each listener is built with this binding and the activity, and each view is
 * kept in a field so unbind can detach it. unbind clears the activity fields, removes the four
 * listeners, and throws if called a second time.
 */
package com.dorvoro.gps.ui.monitor.secretly;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.monitor.secretly.SecretlyDetailPjOnClickListener;
import app.monitor.secretly.SecretlyDetailSubmitOnClickListener;
import app.monitor.secretly.SecretlyDetailTimeOnClickListener;
import app.monitor.secretly.SecretlyDetailTypeOnClickListener;
import com.dorvoro.pp.R;

public class SecretlyDetailAddActivity_ViewBinding implements Unbinder {
  public SecretlyDetailAddActivity activity;

  /**
   * Held only so unbind can remove their listeners.
   */
  public View typeViewButton;
  public View timeViewButton;
  public View pjViewButton;
  public View submitButton;

  @UiThread
  public SecretlyDetailAddActivity_ViewBinding(SecretlyDetailAddActivity activity, View source) {
    this.activity = activity;
    // mNameEt reads the sc_ob_et id, and submitEvent stores its text as EventPeopleName.
    activity.mNameEt = Utils.findRequiredViewAsType(source, R.id.sc_ob_et, "field 'mNameEt'", EditText.class);
    activity.mTypeTv = Utils.findRequiredViewAsType(source, R.id.sc_type_tv, "field 'mTypeTv'", TextView.class);
    activity.mTimeTv = Utils.findRequiredViewAsType(source, R.id.sc_time_tv, "field 'mTimeTv'", TextView.class);
    activity.mPjTv = Utils.findRequiredViewAsType(source, R.id.sc_pj_tv, "", TextView.class);
    activity.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.form_remark_et, "field 'mRemarkEt'", EditText.class);
    activity.mPhotoRecv = Utils.findRequiredViewAsType(source, R.id.photoRecv, "field 'mPhotoRecv'", RecyclerView.class);
    View view;
    // The text argument is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.typeView, "method 'onClick'");
    typeViewButton = view;
    view.setOnClickListener(new SecretlyDetailTypeOnClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.timeView, "method 'onClick'");
    timeViewButton = view;
    view.setOnClickListener(new SecretlyDetailTimeOnClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.pjView, "method 'onClick'");
    pjViewButton = view;
    view.setOnClickListener(new SecretlyDetailPjOnClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.sc_add_submit, "method 'onClick'");
    submitButton = view;
    view.setOnClickListener(new SecretlyDetailSubmitOnClickListener(this, activity));
  }

  @CallSuper
  @Override
  public void unbind() {
    SecretlyDetailAddActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the back reference first makes a second unbind fail at the check above.
    this.activity = null;

    activity.mNameEt = null;
    activity.mTypeTv = null;
    activity.mTimeTv = null;
    activity.mPjTv = null;
    activity.mRemarkEt = null;
    activity.mPhotoRecv = null;

    // Removing each listener drops the objects built with the activity, so the views no longer
    // reach it through them.
    typeViewButton.setOnClickListener(null);
    typeViewButton = null;
    timeViewButton.setOnClickListener(null);
    timeViewButton = null;
    pjViewButton.setOnClickListener(null);
    pjViewButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
