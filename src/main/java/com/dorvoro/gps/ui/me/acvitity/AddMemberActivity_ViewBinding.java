/*
 * Binds AddMemberActivity's QR image, status-bar placeholder and admin-name text to the inflated
 * layout. It uses Butterknife's required-view lookup, which throws when a view is missing or has
 * another type. There are no click targets. unbind nulls the three fields and throws if called
 * twice.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  public AddMemberActivity target;

  @UiThread
  public AddMemberActivity_ViewBinding(AddMemberActivity target, View source) {
    this.target = target;

    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.tv_AdminName = Utils.findRequiredViewAsType(source, R.id.tv_AdminName, "field 'tv_AdminName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr_code = null;
    target.fake_status_bar = null;
    target.tv_AdminName = null;
  }
}
