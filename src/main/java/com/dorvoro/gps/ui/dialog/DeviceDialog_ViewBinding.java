/*
 * Binds DeviceDialog: the grid is only looked up and cast, the select-all checkbox is both stored
 * and given a DeviceClick listener, and the complete and close views get their own click objects.
 * unbind nulls the two dialog fields and detaches all three listeners. It throws on a second call
 * because it checks target, which the first call clears.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.DeviceClick;
import app.dialog.click.DeviceDialogCompleteClick;
import app.dialog.click.DeviceDialogDismissClick;

public class DeviceDialog_ViewBinding implements Unbinder {
  public DeviceDialog target;

  public View checkAllView;

  public View completeView;

  public View dismissView;

  @UiThread
  public DeviceDialog_ViewBinding(DeviceDialog target, View source) {
    this.target = target;

    View view;
    // The grid has no listener here; item clicks are set on the adapter by the dialog.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.check_all, "field 'check_all' and method 'onClick'");
    // Cast to CheckBox, so the layout must declare that type at check_all or the cast fails with
    // the description.
    target.check_all = Utils.castView(view, R.id.check_all, "field 'check_all'", CheckBox.class);
    checkAllView = view;
    view.setOnClickListener(new DeviceClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    completeView = view;
    view.setOnClickListener(new DeviceDialogCompleteClick(this, target));
    // The description names onClick only, so no dialog field is set for this view.
    view = Utils.findRequiredView(source, R.id.iv_device_dimiss, "method 'onClick'");
    dismissView = view;
    view.setOnClickListener(new DeviceDialogDismissClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDialog target = this.target;
    // Repeated unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.check_all = null;

    // Listeners removed so the views stop referencing the binding and the dialog.
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
