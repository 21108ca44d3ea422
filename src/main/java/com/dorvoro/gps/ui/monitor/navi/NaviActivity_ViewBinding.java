/*
 * Binds NaviActivity's fragment container and three tab labels, and attaches a click listener to
 * each of the drive, riding and walk rows, passing both this binding and the activity. The rows
 * are kept only in this object's fields, so unbind can detach their listeners after nulling the
 * activity's fields. unbind throws IllegalStateException if the bindings were already cleared, so
 * it can succeed only once per binding.
 */
package com.dorvoro.gps.ui.monitor.navi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.ui.navi.NaviViewClickListener;
import app.ui.navi.NaviTitleClickListener;
import app.ui.navi.NaviButtonClickListener;

public class NaviActivity_ViewBinding implements Unbinder {
  public NaviActivity target;

  public View line_drive;

  public View line_riding;

  public View line_walk;

  @UiThread
  public NaviActivity_ViewBinding(NaviActivity target, View source) {
    this.target = target;

    target.fl_business = Utils.findRequiredViewAsType(source, R.id.fl_business, "field 'fl_business'", FrameLayout.class);
    target.tv_drive = Utils.findRequiredViewAsType(source, R.id.tv_drive, "field 'tv_drive'", TextView.class);
    target.tv_riding = Utils.findRequiredViewAsType(source, R.id.tv_riding, "field 'tv_riding'", TextView.class);
    target.tv_walk = Utils.findRequiredViewAsType(source, R.id.tv_walk, "field 'tv_walk'", TextView.class);
    View view;
    // These rows are looked up as plain views with no activity field; a missing id fails with the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.line_drive, "method 'onClick'");
    line_drive = view;
    view.setOnClickListener(new NaviViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.line_riding, "method 'onClick'");
    line_riding = view;
    view.setOnClickListener(new NaviTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.line_walk, "method 'onClick'");
    line_walk = view;
    view.setOnClickListener(new NaviButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NaviActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding as cleared before any field or listener is touched,
    // so a repeat call stops at the check above.
    this.target = null;

    target.fl_business = null;
    target.tv_drive = null;
    target.tv_riding = null;
    target.tv_walk = null;

    // Each row's listener is removed through the reference this binding kept, because the activity
    // holds no field for these rows.
    line_drive.setOnClickListener(null);
    line_drive = null;
    line_riding.setOnClickListener(null);
    line_riding = null;
    line_walk.setOnClickListener(null);
    line_walk = null;
  }
}
