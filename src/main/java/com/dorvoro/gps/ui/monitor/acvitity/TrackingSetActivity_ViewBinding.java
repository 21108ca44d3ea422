/*
 * Binds TrackingSetActivity's time label and status bar placeholder, and attaches click listeners
 * to the time row and the save button, each listener holding this binding and the activity. Those
 * two clickable views are stored only here, not on the activity, so unbind can detach their
 * listeners. unbind may run once and throws on a second call.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.monitor.handlers.TrackingSetButtonListener;
import app.monitor.handlers.TrackingSetSecondButtonListener;

public class TrackingSetActivity_ViewBinding implements Unbinder {
  public TrackingSetActivity target;

  public View line_set_time;

  public View iv_set_preservation;

  @UiThread
  public TrackingSetActivity_ViewBinding(TrackingSetActivity target, View source) {
    this.target = target;

    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", TextView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    View view;
    // The description names only onClick because this view has no activity field; the text appears
    // in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.line_set_time, "method 'onClick'");
    line_set_time = view;
    view.setOnClickListener(new TrackingSetButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_set_preservation, "method 'onClick'");
    iv_set_preservation = view;
    view.setOnClickListener(new TrackingSetSecondButtonListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_set_time = null;
    target.fake_status_bar = null;

    line_set_time.setOnClickListener(null);
    line_set_time = null;
    iv_set_preservation.setOnClickListener(null);
    iv_set_preservation = null;
  }
}
