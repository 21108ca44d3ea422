/*
 * Binds the member management activity: six views are stored into its public fields, and the
 * line_member view gets a MemberManageClickListener built from this binding and the activity. That
 * view is also kept in viewLineMember, because unbind() needs it to remove the listener after the
 * field references are cleared.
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

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.pp.R;

import app.alarm.callback.MemberManageClickListener;

public class MemberManageActivity_ViewBinding implements Unbinder {
  public MemberManageActivity target;

  public View viewLineMember;

  @UiThread
  public MemberManageActivity_ViewBinding(MemberManageActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.iv_member_icon = Utils.findRequiredViewAsType(source, R.id.iv_member_icon, "field 'iv_member_icon'", RoundedImageView.class);
    target.iv_member_name = Utils.findRequiredViewAsType(source, R.id.iv_member_name, "field 'iv_member_name'", TextView.class);
    target.iv_member_phone = Utils.findRequiredViewAsType(source, R.id.iv_member_phone, "field 'iv_member_phone'", TextView.class);
    target.rv_member_list = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rv_member_list'", RecyclerView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    // findRequiredView throws if line_member is absent, and its message names the onClick method
    // the view is tied to.
    view = Utils.findRequiredView(source, R.id.line_member, "method 'onClick'");
    viewLineMember = view;
    view.setOnClickListener(new MemberManageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and then nulls it, so a second unbind() throws at the check below before any
    // view is touched.
    MemberManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.iv_member_icon = null;
    target.iv_member_name = null;
    target.iv_member_phone = null;
    target.rv_member_list = null;
    target.fake_status_bar = null;

    // Setting the listener to null detaches the MemberManageClickListener from the view before the
    // binding lets go of the view.
    viewLineMember.setOnClickListener(null);
    viewLineMember = null;
  }
}
