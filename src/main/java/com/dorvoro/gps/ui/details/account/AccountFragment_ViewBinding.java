/*
 * Takes the list, refresh layout, search field and add icon from the source view by id and stores
 * them in the fragment. unbind clears all four and throws if it is called a second time.
 */
package com.dorvoro.gps.ui.details.account;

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

/**
 * Binds the search list the account tab shares with the device and holder tabs.
 */
public class AccountFragment_ViewBinding implements Unbinder {
  public AccountFragment target;

  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // If any of the four views is missing or of another type, the lookup throws and names the
    // field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mRv'", RecyclerView.class);
    target.mSrfl = Utils.findRequiredViewAsType(source, R.id.list_srfl, "field 'mSrfl'", SmartRefreshLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.list_search_et, "field 'mSearchEt'", SuperEditText.class);
    // Bound whether or not the add permission applies; AccountFragment decides its visibility.
    target.mAddIv = Utils.findRequiredViewAsType(source, R.id.list_add_iv, "field 'mAddIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrfl = null;
    target.mSearchEt = null;
    target.mAddIv = null;
  }
}
