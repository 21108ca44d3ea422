/*
 * Binds EditDialog: the field names differ from the ids, with mTitleTv read from edit_title_tv and
 * mEt from edit_et. The cancel and save views are kept as plain views and get their own click
 * objects. unbind nulls both dialog fields and detaches both listeners, and throws on a second
 * call.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.pp.R;

import app.dialog.click.EditDialogCancelClick;
import app.dialog.click.EditDialogSaveClick;

public class EditDialog_ViewBinding implements Unbinder {
  public EditDialog target;

  public View cancelView;

  public View saveView;

  @UiThread
  public EditDialog_ViewBinding(EditDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.edit_title_tv, "field 'mTitleTv'", TextView.class);
    // The layout must declare a SuperEditText at edit_et, or the cast fails with this description.
    target.mEt = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'mEt'", SuperEditText.class);
    view = Utils.findRequiredView(source, R.id.edit_cancel_btn, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new EditDialogCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.edit_save_btn, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new EditDialogSaveClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated unbind throws at the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mEt = null;

    // Detaching the listeners drops the views' references to the binding and the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
