/*
 * Looks up ConsumeDetailActivity's title, amount, mode and list views by id and assigns them to
 * the activity's public fields. On unbind it sets all four back to null.
 */
package com.dorvoro.gps.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class ConsumeDetailActivity_ViewBinding implements Unbinder {
  public ConsumeDetailActivity target;

  @UiThread
  public ConsumeDetailActivity_ViewBinding(ConsumeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not the
    // requested class, so activity_consume_detail must contain all four ids.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.consume_detail_title, "field 'mTitleTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.consume_detail_money, "field 'mMoneyTv'", TextView.class);
    target.mModeTv = Utils.findRequiredViewAsType(source, R.id.consume_detail_mode, "field 'mModeTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.consume_detail_recv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeDetailActivity target = this.target;
    // Clearing target before the fields marks the binding as used, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mMoneyTv = null;
    target.mModeTv = null;
    target.mRv = null;
  }
}
