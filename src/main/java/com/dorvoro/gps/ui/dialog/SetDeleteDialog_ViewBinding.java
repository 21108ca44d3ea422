/*
 * Connects SetDeleteDialog to its inflated layout. The constructor looks up each view by id,
 * stores the three text views on the dialog, and attaches a click listener built from this binding
 * and the dialog to three views. Each clickable view is kept in a field so unbind can detach it.
 * unbind works once: it clears the dialog's fields and the listeners, and a second call throws
 * because target is already null.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.SetDeleteClick;
import app.dialog.click.SetDeleteDialogClickListener;
import app.dialog.click.SetDeleteDialogDismissListener;

public class SetDeleteDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings are gone.
   */
  public SetDeleteDialog target;

  public View viewSetCommit;

  public View viewSetDeleteDismiss;

  public View viewSetDeleteCommit;

  @UiThread
  public SetDeleteDialog_ViewBinding(SetDeleteDialog target, View source) {
    this.target = target;

    View view;
    target.tv_set_delete_title = Utils.findRequiredViewAsType(source, R.id.tv_set_delete_title, "field 'tv_set_delete_title'", TextView.class);
    target.tv_set_delete_content = Utils.findRequiredViewAsType(source, R.id.tv_set_delete_content, "field 'tv_set_delete_content'", TextView.class);
    // tv_set_commit is both a field and a click source, so it is found once and then cast, instead
    // of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_set_commit, "field 'tv_set_commit' and method 'onClick'");
    target.tv_set_commit = Utils.castView(view, R.id.tv_set_commit, "field 'tv_set_commit'", TextView.class);
    viewSetCommit = view;
    view.setOnClickListener(new SetDeleteDialogClickListener(this, target));
    // These two ids are only click sources and get no field on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_set_delete_dismiss, "method 'onClick'");
    viewSetDeleteDismiss = view;
    view.setOnClickListener(new SetDeleteDialogDismissListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_set_delete_commit, "method 'onClick'");
    viewSetDeleteCommit = view;
    view.setOnClickListener(new SetDeleteClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDeleteDialog target = this.target;
    // Checking and clearing target before the fields makes a repeated unbind fail at once instead
    // of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_set_delete_title = null;
    target.tv_set_delete_content = null;
    target.tv_set_commit = null;

    // Removing the listeners stops taps on these views from reaching the dialog after unbinding.
    viewSetCommit.setOnClickListener(null);
    viewSetCommit = null;
    viewSetDeleteDismiss.setOnClickListener(null);
    viewSetDeleteDismiss = null;
    viewSetDeleteCommit.setOnClickListener(null);
    viewSetDeleteCommit = null;
  }
}
