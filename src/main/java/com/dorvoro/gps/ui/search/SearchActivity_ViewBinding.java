/*
 * Binds SearchActivity's five views from a root view into its fields, and attaches click listeners
 * to the cancel text and the history-clear icon. Each lookup throws, naming the field, if the
 * layout lacks the id or the view has another type. unbind clears every field and detaches both
 * listeners, and may be called only once.
 */
package com.dorvoro.gps.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.search.SearchClickListener;
import app.search.SearchClearClickListener;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  public View cancelView;

  public View historyClearView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'mSearchCancelTv' and method 'onClick'");
    target.mSearchCancelTv = Utils.castView(view, R.id.search_cancel, "field 'mSearchCancelTv'", TextView.class);
    cancelView = view;
    // The listener receives both this binding and the activity.
    cancelView.setOnClickListener(new SearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_history_clear, "field 'mHistoryClearIv' and method 'onClick'");
    target.mHistoryClearIv = Utils.castView(view, R.id.search_history_clear, "field 'mHistoryClearIv'", ImageView.class);
    historyClearView = view;
    historyClearView.setOnClickListener(new SearchClearClickListener(this, target));
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.search_flow, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mResultRecv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'mResultRecv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mSearchCancelTv = null;
    target.mHistoryClearIv = null;
    target.mTagFlowLayout = null;
    target.mResultRecv = null;

    // Clearing the listeners drops the views' references to objects that hold this binding and the
    // activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    historyClearView.setOnClickListener(null);
    historyClearView = null;
  }
}
