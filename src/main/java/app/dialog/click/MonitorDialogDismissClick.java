/*
 * Forwards taps on a MonitorDialog view that pass ButterKnife's debounce filter to the dialog's
 * onClick, one call for each accepted tap.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.MonitorDialog;
import com.dorvoro.gps.ui.dialog.MonitorDialog_ViewBinding;

/**
 * Routes clicks to MonitorDialog.onClick, so that method must recognise every view this handler is
 * attached to.
 */
public class MonitorDialogDismissClick extends  DebouncingOnClickListener {
  public final MonitorDialog_ViewBinding binding;
  public final MonitorDialog dialog;

  /**
   * Neither argument is validated; the dialog stays referenced for as long as this listener
   * remains attached to its view.
   */
  public MonitorDialogDismissClick(MonitorDialog_ViewBinding binding, MonitorDialog dialog) {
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
