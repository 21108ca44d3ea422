/*
 * Binds PayEntryActivity's views by id, assigns those with a field to its public fields, and
 * attaches click listeners to ali_pay_view, vpoint_pay_view, pay_btn and back. The four clickable
 * views are also kept in this binding's own fields, including pay_btn and back, which have no
 * activity field. That lets unbind remove their listeners after it has cleared the activity
 * fields. Each listener is constructed with both this binding and the target activity.
 */
package com.dorvoro.gps.ui.wallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.state.StatefulLayout;
import com.dorvoro.pp.R;

import app.wallet.pay.PayEntryBackListener;
import app.wallet.pay.PayEntrySubmitListener;
import app.wallet.pay.PayEntryHelpListener;
import app.wallet.pay.PayEntryCancelListener;

public class PayEntryActivity_ViewBinding implements Unbinder {
  public PayEntryActivity target;

  /**
   * aliPayView, vPointPayView, payBtn and backBtn are held here only so unbind can detach their
   * listeners.
   */
  public View aliPayView;

  public View vPointPayView;

  public View payBtn;

  public View backBtn;

  @UiThread
  public PayEntryActivity_ViewBinding(PayEntryActivity target, View source) {
    this.target = target;

    target.mStl = Utils.findRequiredViewAsType(source, R.id.pay_stl, "field 'mStl'", StatefulLayout.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.pay_balance_tv, "field 'mBalanceTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.pay_rv, "field 'mRv'", RecyclerView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_vip_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.pay_total_tv, "field 'mTotalTv'", TextView.class);
    target.mVipTimeDescTv = Utils.findRequiredViewAsType(source, R.id.vip_time_desc, "field 'mVipTimeDescTv'", TextView.class);
    // The local view is reused for the four clickable lookups. Each one is stored in target where
    // a field exists, stored in this binding, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ali_pay_view, "field 'mAliView' and method 'onClick'");
    target.mAliView = view;
    aliPayView = view;
    // The listener receives this binding and target, and what it does on click is defined in its
    // own class.
    view.setOnClickListener(new PayEntryBackListener(this,target));
    view = Utils.findRequiredView(source, R.id.vpoint_pay_view, "field 'mVPointView' and method 'onClick'");
    target.mVPointView = view;
    vPointPayView = view;
    view.setOnClickListener(new PayEntrySubmitListener(this,target));
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.pay_tv2, "field 'mUnitTv'", TextView.class);
    target.mAliCb = Utils.findRequiredViewAsType(source, R.id.alipay_cb, "field 'mAliCb'", CheckBox.class);
    target.mVpointCb = Utils.findRequiredViewAsType(source, R.id.vpoint_cb, "field 'mVpointCb'", CheckBox.class);
    target.mPayTipTv = Utils.findRequiredViewAsType(source, R.id.pay_tip, "field 'mPayTipTv'", TextView.class);
    // pay_btn and back are bound for clicks only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
    payBtn = view;
    view.setOnClickListener(new PayEntryHelpListener(this,target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backBtn = view;
    view.setOnClickListener(new PayEntryCancelListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of running again.
    this.target = null;

    target.mStl = null;
    target.mBalanceTv = null;
    target.mRv = null;
    target.mTimeTv = null;
    target.mTotalTv = null;
    target.mVipTimeDescTv = null;
    target.mAliView = null;
    target.mVPointView = null;
    target.mUnitTv = null;
    target.mAliCb = null;
    target.mVpointCb = null;
    target.mPayTipTv = null;

    // Listeners are removed through the binding's own references, because the activity fields have
    // just been cleared and two of these views never had one.
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    vPointPayView.setOnClickListener(null);
    vPointPayView = null;
    payBtn.setOnClickListener(null);
    payBtn = null;
    backBtn.setOnClickListener(null);
    backBtn = null;
  }
}
