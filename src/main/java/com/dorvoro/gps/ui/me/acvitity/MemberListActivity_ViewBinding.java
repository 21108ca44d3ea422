/*
 * Binds the member list activity's ListView and status bar placeholder into its public fields;
 * findRequiredViewAsType throws if either id is absent or has another type. unbind() nulls target
 * before the fields, so a second call throws IllegalStateException.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class MemberListActivity_ViewBinding implements Unbinder {
  public MemberListActivity target;

  @UiThread
  public MemberListActivity_ViewBinding(MemberListActivity target, View source) {
    this.target = target;

    target.lv_member_list = Utils.findRequiredViewAsType(source, R.id.lv_member_list, "field 'lv_member_list'", ListView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_member_list = null;
    target.fake_status_bar = null;
  }
}
