package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.DeviceDialog;
import com.dorvoro.gps.ui.dialog.DeviceDialog_ViewBinding;

/**
 * Same forwarding as DeviceDialogClick; DeviceDialog.onClick must handle the views wired to either
 * handler.
 */
public class DeviceDialogClick2 extends  b_2 {
  public final DeviceDialog_ViewBinding binding;
  public final DeviceDialog dialog;

  public DeviceDialogClick2(DeviceDialog_ViewBinding binding, DeviceDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in DeviceDialog.onClick.
   */
  @Override
  public void a(View view) {
    dialog.onClick(view);
  }
}
