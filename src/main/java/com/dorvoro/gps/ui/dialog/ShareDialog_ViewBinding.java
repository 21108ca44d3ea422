/*
 * Binds ShareDialog to the share layout. share_break_tv is stored as mShareBreakTv and given a
 * listener, share_rv and share_time_desc are only stored, and the cancel and friend buttons only
 * get listeners. Each clickable view is kept in a field so unbind can detach it. unbind works
 * once, nulling the three dialog fields and the three listeners; a second call throws
 * IllegalStateException.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.ShareDialogBreakClick;
import app.dialog.click.ShareDialogCancelClick;
import app.dialog.click.ShareDialogFriendClick;

public class ShareDialog_ViewBinding implements Unbinder {
  public ShareDialog target;

  public View viewShareBreak;

  public View viewShareCancel;

  public View viewShareFriend;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_break_tv, "field 'mShareBreakTv' and method 'onClick'");
    target.mShareBreakTv = Utils.castView(view, R.id.share_break_tv, "field 'mShareBreakTv'", TextView.class);
    viewShareBreak = view;
    view.setOnClickListener(new ShareDialogBreakClick(this, target));
    // The RecyclerView must be bound here, because ShareDialog's constructor calls
    // setLayoutManager on it right after ButterKnife.bind.
    target.mshareRv = Utils.findRequiredViewAsType(source, R.id.share_rv, "field 'mshareRv'", RecyclerView.class);
    target.mValidityTimeTv = Utils.findRequiredViewAsType(source, R.id.share_time_desc, "field 'mValidityTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_cancel_btn, "method 'onClick'");
    viewShareCancel = view;
    view.setOnClickListener(new ShareDialogCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.share_friend_btn, "method 'onClick'");
    viewShareFriend = view;
    view.setOnClickListener(new ShareDialogFriendClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // target doubles as the bound flag and is cleared before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareBreakTv = null;
    target.mshareRv = null;
    target.mValidityTimeTv = null;

    viewShareBreak.setOnClickListener(null);
    viewShareBreak = null;
    viewShareCancel.setOnClickListener(null);
    viewShareCancel = null;
    viewShareFriend.setOnClickListener(null);
    viewShareFriend = null;
  }
}
