/*
 * Connects a view of DeviceDialog to the dialog's onClick; the ButterKnife superclass drops taps
 * that arrive while another debounced click is still pending.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.DeviceDialog;
import com.dorvoro.gps.ui.dialog.DeviceDialog_ViewBinding;

/**
 * Routes clicks to DeviceDialog.onClick, so that method must recognise every view this handler is
 * attached to.
 */
public class DeviceDialogCompleteClick extends  DebouncingOnClickListener {
  public final DeviceDialog_ViewBinding binding;
  public final DeviceDialog dialog;

  /**
   * Stores both references without checks; a null dialog causes a NullPointerException on the
   * first accepted click rather than here.
   */
  public DeviceDialogCompleteClick(DeviceDialog_ViewBinding binding, DeviceDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in DeviceDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
