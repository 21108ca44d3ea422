/*
 * ButterKnife-style view binding for GroupFragment. It fills the status bar placeholder, title
 * bar, list, refresh layout and empty-state text from the fragment's view, and clears them in
 * unbind. No click listeners are bound here.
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

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

public class GroupFragment_ViewBinding implements Unbinder {
  public GroupFragment target;

  @UiThread
  public GroupFragment_ViewBinding(GroupFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if that id is missing from the layout.
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.rv_gr_list = Utils.findRequiredViewAsType(source, R.id.rv_gr_list, "field 'rv_gr_list'", RecyclerView.class);
    target.smart_gr = Utils.findRequiredViewAsType(source, R.id.smart_gr, "field 'smart_gr'", SmartRefreshLayout.class);
    target.tv_message_null = Utils.findRequiredViewAsType(source, R.id.tv_message_null, "field 'tv_message_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; no listeners were attached by this binding.
    target.fake_status_bar = null;
    target.titlebar = null;
    target.rv_gr_list = null;
    target.smart_gr = null;
    target.tv_message_null = null;
  }
}
