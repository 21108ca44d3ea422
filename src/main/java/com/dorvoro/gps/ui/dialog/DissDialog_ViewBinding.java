/*
 * Binds DissDialog to a layout. The constructor assigns the text view field and attaches a click
 * listener to each of the two buttons. It keeps the buttons in its own fields so unbind can detach
 * those listeners later. Both listeners forward to the same target.onClick with the clicked view.
 * unbind clears these references; a second call throws IllegalStateException.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class DissDialog_ViewBinding implements Unbinder {
  public DissDialog target;

  public View btnComit;

  public View btnEdit;

  @UiThread
  public DissDialog_ViewBinding(final DissDialog target, View source) {
    this.target = target;

    target.tv_login_content = Utils.findRequiredViewAsType(source, R.id.tv_login_content, "field 'tv_login_content'", TextView.class);
    // One local is reused for both button lookups; each button is stored in its field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_comit, "method 'onClick'");
    btnComit = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    btnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DissDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_login_content = null;

    // Removing the listeners drops the anonymous classes' hold on the target dialog.
    btnComit.setOnClickListener(null);
    btnComit = null;
    btnEdit.setOnClickListener(null);
    btnEdit = null;
  }
}
