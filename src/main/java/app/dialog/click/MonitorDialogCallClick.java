/*
 * Connects a MonitorDialog view to the dialog's onClick; ButterKnife's superclass accepts one tap
 * and ignores others until it re-enables clicks.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.MonitorDialog;
import com.dorvoro.gps.ui.dialog.MonitorDialog_ViewBinding;

/**
 * Same forwarding as MonitorDialogDismissClick; MonitorDialog.onClick must handle the views wired to
 * either handler.
 */
public class MonitorDialogCallClick extends  DebouncingOnClickListener {
  public final MonitorDialog_ViewBinding binding;
  public final MonitorDialog dialog;

  /**
   * Stores both references unchecked; a null dialog surfaces only on the first accepted click, as
   * a NullPointerException.
   */
  public MonitorDialogCallClick(MonitorDialog_ViewBinding binding, MonitorDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in MonitorDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
