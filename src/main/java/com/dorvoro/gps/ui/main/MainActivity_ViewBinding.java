/*
 * Binds MainActivity's tab layout, image and group from the root view by id and nulls them on
 * unbind. A missing or wrongly typed view throws at bind time.
 */
package com.dorvoro.gps.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dorvoro.pp.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mTl'", CommonTabLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.main_iv, "field 'mIv'", ImageView.class);
    target.mGp = Utils.findRequiredViewAsType(source, R.id.main_gp, "field 'mGp'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mTl = null;
    target.mIv = null;
    target.mGp = null;
  }
}
