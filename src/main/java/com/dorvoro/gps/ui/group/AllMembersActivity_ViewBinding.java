/*
 * ButterKnife-style view binding for AllMembersActivity: the constructor finds the required views
 * in the source view and stores them in the activity's fields. It also attaches click listeners to
 * tv_all_right and iv_all_left, keeping both views so that unbind can detach the listeners again.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.group.AllMembersClickListener;
import app.group.AllMembersOnClickListener;

public class AllMembersActivity_ViewBinding implements Unbinder {
  public AllMembersActivity target;

  /**
   * Kept only so unbind can remove the click listener from tv_all_right.
   */
  public View viewAllRight;

  public View viewAllLeft;

  @UiThread
  public AllMembersActivity_ViewBinding(final AllMembersActivity target, View source) {
    this.target = target;

    View view;
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.rv_all_members_list = Utils.findRequiredViewAsType(source, R.id.rv_all_members_list, "field 'rv_all_members_list'", RecyclerView.class);
    // The description string names the field and the onClick method, and it appears in the error
    // raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
    target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
    viewAllRight = view;
    // The listener is built from this binding and the activity.
    view.setOnClickListener(new AllMembersClickListener(this, target));
    target.tv_members_num = Utils.findRequiredViewAsType(source, R.id.tv_members_num, "field 'tv_members_num'", TextView.class);
    // iv_all_left has no field on the activity; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_all_left, "method 'onClick'");
    viewAllLeft = view;
    view.setOnClickListener(new AllMembersOnClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMembersActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.rv_all_members_list = null;
    target.tv_all_right = null;
    target.tv_members_num = null;

    // Listeners are removed before the saved views are dropped, so the views no longer refer back
    // to the activity.
    viewAllRight.setOnClickListener(null);
    viewAllRight = null;
    viewAllLeft.setOnClickListener(null);
    viewAllLeft = null;
  }
}
