/*
 * Binds SingleChoiceDialog. rv_single_list and tv_group_null are only stored, tv_single_complete
 * is stored and given a listener, and iv_single_dimiss only gets a listener. The two clickable
 * views are kept in fields so unbind can detach them. unbind nulls the three dialog fields and
 * both listeners once and throws IllegalStateException if called again.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.SingleChoiceDialogCompleteClick;
import app.dialog.click.SingleChoiceDialogDismissClick;

public class SingleChoiceDialog_ViewBinding implements Unbinder {
  public SingleChoiceDialog target;

  public View viewSingleComplete;

  public View viewSingleDismiss;

  @UiThread
  public SingleChoiceDialog_ViewBinding(SingleChoiceDialog target, View source) {
    this.target = target;

    View view;
    // Must be set here, since the dialog's constructor calls setLayoutManager on rv_single_list
    // after ButterKnife.bind.
    target.rv_single_list = Utils.findRequiredViewAsType(source, R.id.rv_single_list, "field 'rv_single_list'", RecyclerView.class);
    target.tv_group_null = Utils.findRequiredViewAsType(source, R.id.tv_group_null, "field 'tv_group_null'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_single_complete, "field 'tv_single_complete' and method 'onClick'");
    target.tv_single_complete = Utils.castView(view, R.id.tv_single_complete, "field 'tv_single_complete'", TextView.class);
    viewSingleComplete = view;
    view.setOnClickListener(new SingleChoiceDialogCompleteClick(this, target));
    // This id, iv_single_dimiss, is the same one the dialog's onClick switch checks to dismiss.
    view = Utils.findRequiredView(source, R.id.iv_single_dimiss, "method 'onClick'");
    viewSingleDismiss = view;
    view.setOnClickListener(new SingleChoiceDialogDismissClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChoiceDialog target = this.target;
    // A null target means unbind already ran, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_single_list = null;
    target.tv_group_null = null;
    target.tv_single_complete = null;

    viewSingleComplete.setOnClickListener(null);
    viewSingleComplete = null;
    viewSingleDismiss.setOnClickListener(null);
    viewSingleDismiss = null;
  }
}
