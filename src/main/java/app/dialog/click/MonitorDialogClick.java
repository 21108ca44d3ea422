package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.MonitorDialog;
import com.dorvoro.gps.ui.dialog.MonitorDialog_ViewBinding;

/**
 * Routes clicks to MonitorDialog.onClick, so that method must recognise every view this handler is
 * attached to.
 */
public class MonitorDialogClick extends  b_2 {
  public final MonitorDialog_ViewBinding binding;
  public final MonitorDialog dialog;

  public MonitorDialogClick(MonitorDialog_ViewBinding binding, MonitorDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in MonitorDialog.onClick.
   */
  @Override
  public void a(View view) {
    dialog.onClick(view);
  }
}
