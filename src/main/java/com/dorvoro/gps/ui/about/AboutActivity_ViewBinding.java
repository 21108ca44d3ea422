/*
 * Binds AboutActivity's two view fields to views found by id in the given root, and clears them
 * again in unbind.
 */
package com.dorvoro.gps.ui.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity activity;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // label is used only in that error message.
    activity.mVersionTv = Utils.findRequiredViewAsType(view, R.id.about_version_tv, "field 'mVersionTv'", TextView.class);
    activity.fake_status_bar = Utils.findRequiredViewAsType(view, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity activity = this.activity;
    // A second unbind call finds the activity already nulled and throws instead of clearing twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mVersionTv = null;
    activity.fake_status_bar = null;
  }
}
