/*
 * Binds ModifyDeviceActivity's view fields from its inflated layout using ButterKnife's runtime
 * helpers. It also attaches click listeners to the photo image and the commit button. The
 * constructor must run before the activity touches any bound field. unbind reverses this only
 * once: it nulls the fields and detaches both listeners so the views no longer point at the
 * activity.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvoro.pp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.alarm.callback.ModifyDeviceClickListener;
import app.alarm.callback.ModifyDeviceOtherClickListener;

public class ModifyDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  public ModifyDeviceActivity target;

  /**
   * Kept so unbind can remove the photo image's listener.
   */
  public View viewIvModifyPhoto;

  /**
   * Kept only so unbind can detach the commit listener, because the commit button has no field on
   * the activity.
   */
  public View viewEditModifyCommit;

  @UiThread
  public ModifyDeviceActivity_ViewBinding(final ModifyDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, and the
    // description string names the field in that message.
    target.ft_modify_yout = Utils.findRequiredViewAsType(source, R.id.ft_modify_yout, "field 'ft_modify_yout'", TagFlowLayout.class);
    target.edit_modify_name = Utils.findRequiredViewAsType(source, R.id.edit_modify_name, "field 'edit_modify_name'", EditText.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.line_type = Utils.findRequiredViewAsType(source, R.id.line_type, "field 'line_type'", LinearLayout.class);
    target.line_yout = Utils.findRequiredViewAsType(source, R.id.line_yout, "field 'line_yout'", LinearLayout.class);
    target.line_photo_yout = Utils.findRequiredViewAsType(source, R.id.line_photo_yout, "field 'line_photo_yout'", LinearLayout.class);
    // The photo view is looked up once and used three ways: cast into the activity field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_modify_photo, "field 'iv_modify_photo' and method 'onClick'");
    target.iv_modify_photo = Utils.castView(view, R.id.iv_modify_photo, "field 'iv_modify_photo'", ImageView.class);
    viewIvModifyPhoto = view;
    // The listener receives both this binding and the target activity.
    view.setOnClickListener(new ModifyDeviceClickListener(this, target));
    target.edit_modify_sim = Utils.findRequiredViewAsType(source, R.id.edit_modify_sim, "field 'edit_modify_sim'", EditText.class);
    // The commit button is looked up only for its listener and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.edit_modify_commit, "method 'onClick'");
    viewEditModifyCommit = view;
    view.setOnClickListener(new ModifyDeviceOtherClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDeviceActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ft_modify_yout = null;
    target.edit_modify_name = null;
    target.fake_status_bar = null;
    target.line_type = null;
    target.line_yout = null;
    target.line_photo_yout = null;
    target.iv_modify_photo = null;
    target.edit_modify_sim = null;

    // Each listener is detached before its view reference is dropped.
    viewIvModifyPhoto.setOnClickListener(null);
    viewIvModifyPhoto = null;
    viewEditModifyCommit.setOnClickListener(null);
    viewEditModifyCommit = null;
  }
}
