/*
 * Binds the member settings activity's RecyclerView, status bar placeholder and empty-state text
 * into its public fields, with no click listeners. Each lookup throws if its id is missing or has
 * another type. unbind() nulls target first, so a repeated call throws IllegalStateException.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class MemberSetActivity_ViewBinding implements Unbinder {
  public MemberSetActivity target;

  @UiThread
  public MemberSetActivity_ViewBinding(MemberSetActivity target, View source) {
    this.target = target;

    target.rv_member_set = Utils.findRequiredViewAsType(source, R.id.rv_member_set, "field 'rv_member_set'", RecyclerView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_member_set = null;
    target.fake_status_bar = null;
    target.tv_null = null;
  }
}
