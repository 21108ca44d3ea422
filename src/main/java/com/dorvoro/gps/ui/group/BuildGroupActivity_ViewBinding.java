/*
 * ButterKnife-style view binding for BuildGroupActivity. It fills the status bar placeholder,
 * title bar and name field, and attaches the click listener for the complete button, which is kept
 * so unbind can detach it.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

import app.group.BuildGroupClickListener;

public class BuildGroupActivity_ViewBinding implements Unbinder {
  public BuildGroupActivity target;

  public View viewComplete;

  @UiThread
  public BuildGroupActivity_ViewBinding(final BuildGroupActivity target, View source) {
    this.target = target;

    View view;
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.edit_bp_group = Utils.findRequiredViewAsType(source, R.id.edit_bp_group, "field 'edit_bp_group'", EditText.class);
    // tv_bp_complete is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_bp_complete, "method 'onClick'");
    viewComplete = view;
    // The listener receives this binding and the activity.
    view.setOnClickListener(new BuildGroupClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildGroupActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.titlebar = null;
    target.edit_bp_group = null;

    // The listener is detached before the reference is dropped, so the button stops pointing at
    // the activity.
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
