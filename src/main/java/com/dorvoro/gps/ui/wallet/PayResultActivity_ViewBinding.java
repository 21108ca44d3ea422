/*
 * Fills PayResultActivity's status view, result text, OK button and back button from the inflated
 * layout by id, and clears those four fields on unbind. No listeners are attached here, because
 * the activity sets its own in initViews.
 */
package com.dorvoro.gps.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.gps.widget.PayStatusView;
import com.dorvoro.pp.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  public PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    // Every lookup requires its id with the given type, so a layout without statuView, tv, ok or
    // pay_result_iv_ibtn fails when binding.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.statuView, "field 'mStatusView'", PayStatusView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mResultTv'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mBtn'", Button.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.pay_result_iv_ibtn, "field 'mBackBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // Nulling target guards against a second unbind, which throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mResultTv = null;
    target.mBtn = null;
    target.mBackBtn = null;
  }
}
