/*
 * Wires AccessRecordsDialog's views: the constructor finds the two time fields and the select
 * button in the source view, stores the fields on the dialog and attaches a click object to each
 * of the three views. unbind reverses this by clearing the dialog's fields and detaching the
 * listeners. It refuses a second call because it checks target, which the first call clears.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.AccessRecordsStartTimeClick;
import app.dialog.click.AccessRecordsEndTimeClick;
import app.dialog.click.AccessRecordsSelectClick;

public class AccessRecordsDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects that state.
   */
  public AccessRecordsDialog target;

  public View startTimeView;

  public View endTimeView;

  public View selectView;

  @UiThread
  public AccessRecordsDialog_ViewBinding(AccessRecordsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    // Kept as a plain View so unbind can remove its listener after the dialog's field is nulled.
    startTimeView = view;
    view.setOnClickListener(new AccessRecordsStartTimeClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new AccessRecordsEndTimeClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_select, "method 'onClick'");
    selectView = view;
    view.setOnClickListener(new AccessRecordsSelectClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessRecordsDialog target = this.target;
    // A second unbind throws here instead of hitting the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_time = null;
    target.tv_end_time = null;

    // Detaching the listeners stops the views from keeping the binding and the dialog reachable.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
