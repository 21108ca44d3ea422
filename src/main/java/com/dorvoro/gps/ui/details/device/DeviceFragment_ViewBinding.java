/*
 * Looks up the device list fragment's recycler view, refresh layout, search field and add icon in
 * a root view and stores them in the fragment's fields. unbind clears them again. The constructor
 * runs on the UI thread against a layout that holds all four ids, and unbind works only once.
 */
package com.dorvoro.gps.ui.details.device;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  public DeviceFragment target;

  @UiThread
  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type. A layout missing any of these ids therefore stops binding here.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mRv'", RecyclerView.class);
    target.mSrfl = Utils.findRequiredViewAsType(source, R.id.list_srfl, "field 'mSrfl'", SmartRefreshLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.list_search_et, "field 'mSearchEt'", SuperEditText.class);
    target.mAddIv = Utils.findRequiredViewAsType(source, R.id.list_add_iv, "field 'mAddIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second call fail at the check above.
    this.target = null;

    target.mRv = null;
    target.mSrfl = null;
    target.mSearchEt = null;
    target.mAddIv = null;
  }
}
