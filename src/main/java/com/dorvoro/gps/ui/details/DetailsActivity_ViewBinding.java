/*
 * Looks up the three required views of the details screen by id in the given source view and
 * stores them in the activity's fields; unbind clears those fields once.
 */
package com.dorvoro.gps.ui.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the title bar, the tab strip and the pager; this screen has no click bindings.
 */
public class DetailsActivity_ViewBinding implements Unbinder {
  public DetailsActivity target;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold all three views.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.details_tl, "field 'mTl'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.details_vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTl = null;
    target.mVp = null;
  }
}
