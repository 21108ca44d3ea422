/*
 * Binds ModifyInformationActivity's title bar, text field, delete icon and status bar placeholder
 * from its layout, and attaches the delete icon's click listener. Each lookup throws if the id is
 * missing or has the wrong type. unbind clears those fields, detaches the listener and may be
 * called only once.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

import app.alarm.callback.ModifyInformationClickListener;

public class ModifyInformationActivity_ViewBinding implements Unbinder {
  public ModifyInformationActivity target;

  public View viewIvModifyDelete;

  @UiThread
  public ModifyInformationActivity_ViewBinding(final ModifyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.edit_modify = Utils.findRequiredViewAsType(source, R.id.edit_modify, "field 'edit_modify'", EditText.class);
    // The delete icon is found once, cast into the activity field, kept in viewIvModifyDelete for
    // unbind and given a listener that receives both this binding and the target.
    view = Utils.findRequiredView(source, R.id.iv_modify_delete, "field 'iv_modify_delete' and method 'onClick'");
    target.iv_modify_delete = Utils.castView(view, R.id.iv_modify_delete, "field 'iv_modify_delete'", ImageView.class);
    viewIvModifyDelete = view;
    view.setOnClickListener(new ModifyInformationClickListener(this, target));
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyInformationActivity target = this.target;
    // Calling unbind twice throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.edit_modify = null;
    target.iv_modify_delete = null;
    target.fake_status_bar = null;

    viewIvModifyDelete.setOnClickListener(null);
    viewIvModifyDelete = null;
  }
}
