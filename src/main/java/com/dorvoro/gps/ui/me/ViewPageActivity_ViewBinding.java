/*
 * Assigns ViewPageActivity's mVp and mTl from the root view by id, checking that each is present
 * and of the expected class. unbind nulls them along with its own target reference, so a second
 * unbind throws IllegalStateException.
 */
package com.dorvoro.gps.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dorvoro.pp.R;

public class ViewPageActivity_ViewBinding implements Unbinder {
  public ViewPageActivity target;

  @UiThread
  public ViewPageActivity_ViewBinding(ViewPageActivity target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.work_vp, "field 'mVp'", ViewPager.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.work_tl, "field 'mTl'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTl = null;
  }
}
