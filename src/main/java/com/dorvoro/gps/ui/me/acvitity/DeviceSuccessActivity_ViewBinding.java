/*
 * Binds the device success activity: it stores fake_status_bar in the activity, finds the finish
 * view and gives it a DeviceSuccessClickListener built from this binding and the activity. The
 * finish view is kept in viewSuccessFinish so unbind() can detach that listener. unbind() may run
 * only once, because it nulls target and a repeated call throws.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.alarm.callback.DeviceSuccessClickListener;

public class DeviceSuccessActivity_ViewBinding implements Unbinder {
  public DeviceSuccessActivity target;

  public View viewSuccessFinish;

  @UiThread
  public DeviceSuccessActivity_ViewBinding(final DeviceSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_success_finish, "method 'onClick'");
    viewSuccessFinish = view;
    view.setOnClickListener(new DeviceSuccessClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;

    viewSuccessFinish.setOnClickListener(null);
    viewSuccessFinish = null;
  }
}
