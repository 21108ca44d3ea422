/*
 * Binds AgreementDialog. The title and content views are only looked up and cast, while the agree
 * and dismiss labels are also kept as plain views and given click listener objects. unbind nulls
 * all four dialog fields and detaches both listeners. Calling unbind twice throws, since the first
 * call clears target.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.AgreementAgreeClick;
import app.dialog.click.AgreementDismissClick;

public class AgreementDialog_ViewBinding implements Unbinder {
  public AgreementDialog target;

  public View agreeView;

  public View dismissView;

  @UiThread
  public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or holds another view type.
    target.tv_agreemen_title = Utils.findRequiredViewAsType(source, R.id.tv_agreemen_title, "field 'tv_agreemen_title'", TextView.class);
    target.tv_agreemen_content = Utils.findRequiredViewAsType(source, R.id.tv_agreemen_content, "field 'tv_agreemen_content'", TextView.class);
    // For views that are both fields and click targets, lookup and cast are separate steps so the
    // same View instance can be kept in agreeView.
    view = Utils.findRequiredView(source, R.id.tv_agreemen_agree, "field 'tv_agreemen_agree' and method 'onClick'");
    target.tv_agreemen_agree = Utils.castView(view, R.id.tv_agreemen_agree, "field 'tv_agreemen_agree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new AgreementAgreeClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agreemen_dismiss, "field 'tv_agreemen_dismiss' and method 'onClick'");
    target.tv_agreemen_dismiss = Utils.castView(view, R.id.tv_agreemen_dismiss, "field 'tv_agreemen_dismiss'", TextView.class);
    dismissView = view;
    view.setOnClickListener(new AgreementDismissClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so a repeated unbind hits the check above.
    this.target = null;

    target.tv_agreemen_title = null;
    target.tv_agreemen_content = null;
    target.tv_agreemen_agree = null;
    target.tv_agreemen_dismiss = null;

    // Removes the listeners so the views no longer reference the binding or the dialog.
    agreeView.setOnClickListener(null);
    agreeView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
