/*
 * Binds ShareTrackDialog. share_iv is stored as mIv, and the friends, friend, save and cancel
 * views each get a click listener built from this binding and the dialog. Each of those four views
 * is kept in its own field so unbind can detach it. unbind runs once, nulling mIv and removing all
 * four listeners, and throws IllegalStateException on a second call.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.ShareTrackFriendsClick;
import app.dialog.click.ShareTrackFriendClick;
import app.dialog.click.ShareTrackSaveClick;
import app.dialog.click.ShareTrackCancelClick;

public class ShareTrackDialog_ViewBinding implements Unbinder {
  public ShareTrackDialog target;

  public View viewShareFriends;

  public View viewShareFriend;

  public View viewShareSave;

  public View viewShareCancel;

  @UiThread
  public ShareTrackDialog_ViewBinding(ShareTrackDialog target, View source) {
    this.target = target;

    View view;
    // The image view is the only field set on the dialog; the four tap targets are tracked only in
    // this binding.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_friends_tv, "method 'onClick'");
    viewShareFriends = view;
    view.setOnClickListener(new ShareTrackFriendsClick(this, target));
    view = Utils.findRequiredView(source, R.id.share_friend_tv, "method 'onClick'");
    viewShareFriend = view;
    view.setOnClickListener(new ShareTrackFriendClick(this, target));
    view = Utils.findRequiredView(source, R.id.share_save_tv, "method 'onClick'");
    viewShareSave = view;
    view.setOnClickListener(new ShareTrackSaveClick(this, target));
    // Uses the same id name as ShareDialog's cancel button; lookups are limited to this dialog's
    // own view tree, so the two do not clash.
    view = Utils.findRequiredView(source, R.id.share_cancel_btn, "method 'onClick'");
    viewShareCancel = view;
    view.setOnClickListener(new ShareTrackCancelClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTrackDialog target = this.target;
    // Clearing target first makes a second unbind fail before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;

    viewShareFriends.setOnClickListener(null);
    viewShareFriends = null;
    viewShareFriend.setOnClickListener(null);
    viewShareFriend = null;
    viewShareSave.setOnClickListener(null);
    viewShareSave = null;
    viewShareCancel.setOnClickListener(null);
    viewShareCancel = null;
  }
}
