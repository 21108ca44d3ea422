/*
 * Binds AddGroupDialog: the code input is only looked up and cast, while the confirm view is kept
 * as a plain View and given an AddGroupClick listener. unbind nulls the dialog's input field and
 * detaches that listener, and throws if called a second time.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.AddGroupClick;

public class AddGroupDialog_ViewBinding implements Unbinder {
  public AddGroupDialog target;

  public View addGroupView;

  @UiThread
  public AddGroupDialog_ViewBinding(AddGroupDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and fails with the description if the id
    // is missing or of another type.
    target.edit_add_dialog_group = Utils.findRequiredViewAsType(source, R.id.edit_add_dialog_group, "field 'edit_add_dialog_group'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_dialog_group, "method 'onClick'");
    // Stored so unbind can detach the listener.
    addGroupView = view;
    view.setOnClickListener(new AddGroupClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupDialog target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_add_dialog_group = null;

    addGroupView.setOnClickListener(null);
    addGroupView = null;
  }
}
