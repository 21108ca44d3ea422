/*
 * ButterKnife-style view binding for GroupAnnouncementActivity. It finds the title bar, status bar
 * placeholder, notice field and counter in the source view and stores them in the activity, then
 * clears them in unbind. No click listeners are attached here.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

public class GroupAnnouncementActivity_ViewBinding implements Unbinder {
  public GroupAnnouncementActivity target;

  @UiThread
  public GroupAnnouncementActivity_ViewBinding(GroupAnnouncementActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the view is not in the layout.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.edit_announcement_name = Utils.findRequiredViewAsType(source, R.id.edit_announcement_name, "field 'edit_announcement_name'", EditText.class);
    target.tv_announcement_num = Utils.findRequiredViewAsType(source, R.id.tv_announcement_num, "field 'tv_announcement_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAnnouncementActivity target = this.target;
    // Calling unbind again after the fields are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.fake_status_bar = null;
    target.edit_announcement_name = null;
    target.tv_announcement_num = null;
  }
}
