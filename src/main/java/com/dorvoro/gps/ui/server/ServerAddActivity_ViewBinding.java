/*
 * Assigns ServerAddActivity's name field, address field and submit button from a root view,
 * failing with the field name if an id is missing or a view has the wrong type. No listeners are
 * attached, so unbind only clears the three fields.
 */
package com.dorvoro.gps.ui.server;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class ServerAddActivity_ViewBinding implements Unbinder {
  public ServerAddActivity target;

  @UiThread
  public ServerAddActivity_ViewBinding(ServerAddActivity target, View source) {
    this.target = target;

    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'mNameEt'", EditText.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'mAddressEt'", EditText.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.server_submit_btn, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerAddActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mAddressEt = null;
    target.mSubmitBtn = null;
  }
}
