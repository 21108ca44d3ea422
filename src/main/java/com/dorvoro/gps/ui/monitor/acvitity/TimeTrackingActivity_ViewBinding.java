/*
 * Binds the views of a TimeTrackingActivity layout into the activity's fields, attaches click
 * listeners to three of them, and undoes both in unbind. The constructor looks up each view under
 * the given source view. The three clickable views are also kept in this object's own fields, so
 * unbind can still clear their listeners after the activity's fields have been nulled. Each
 * listener is given both this binding and the activity. unbind may run once after the constructor;
 * a second call throws.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dorvoro.pp.R;

import app.monitor.handlers.TimeTrackingButtonListener;
import app.monitor.handlers.TimeTrackingSecondButtonListener;
import app.monitor.handlers.TimeTrackingThirdButtonListener;

public class TimeTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public TimeTrackingActivity target;

  public View line_track_time;

  public View line_track_interval;

  public View check_tg;

  @UiThread
  public TimeTrackingActivity_ViewBinding(TimeTrackingActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted description if the id is absent from
    // source or the view is not of the given class, so the layout must contain every one of these
    // views.
    target.time_track_view = Utils.findRequiredViewAsType(source, R.id.time_track_view, "field 'time_track_view'", TextureMapView.class);
    target.tv_end_track = Utils.findRequiredViewAsType(source, R.id.tv_end_track, "field 'tv_end_track'", ImageView.class);
    target.tv_track_address = Utils.findRequiredViewAsType(source, R.id.tv_track_address, "field 'tv_track_address'", TextView.class);
    target.tv_track_time = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'tv_track_time'", TextView.class);
    target.tv_track_interval = Utils.findRequiredViewAsType(source, R.id.tv_track_interval, "field 'tv_track_interval'", TextView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    View view;
    // Clickable views are found once as a plain View, cast for the activity field, and kept here
    // as a View so the listener can be attached now and removed later.
    view = Utils.findRequiredView(source, R.id.line_track_time, "field 'line_track_time' and method 'onClick'");
    target.line_track_time = Utils.castView(view, R.id.line_track_time, "field 'line_track_time'", LinearLayout.class);
    line_track_time = view;
    view.setOnClickListener(new TimeTrackingButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.line_track_interval, "field 'line_track_interval' and method 'onClick'");
    target.line_track_interval = Utils.castView(view, R.id.line_track_interval, "field 'line_track_interval'", LinearLayout.class);
    line_track_interval = view;
    view.setOnClickListener(new TimeTrackingSecondButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.check_tg, "field 'check_tg' and method 'onClick'");
    target.check_tg = Utils.castView(view, R.id.check_tg, "field 'check_tg'", ImageView.class);
    check_tg = view;
    view.setOnClickListener(new TimeTrackingThirdButtonListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTrackingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above instead
    // of touching fields that are already null.
    this.target = null;

    target.time_track_view = null;
    target.tv_end_track = null;
    target.tv_track_address = null;
    target.tv_track_time = null;
    target.tv_track_interval = null;
    target.fake_status_bar = null;
    target.line_track_time = null;
    target.line_track_interval = null;
    target.check_tg = null;

    // Listeners are removed through this object's own references, which stay valid even though the
    // activity's copies were nulled above.
    line_track_time.setOnClickListener(null);
    line_track_time = null;
    line_track_interval.setOnClickListener(null);
    line_track_interval = null;
    check_tg.setOnClickListener(null);
    check_tg = null;
  }
}
