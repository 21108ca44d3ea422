/*
 * Connects a ParkDialog view to the dialog's onClick; the ButterKnife superclass drops taps that
 * arrive while another debounced click is pending.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.ParkDialog;
import com.dorvoro.gps.ui.dialog.ParkDialog_ViewBinding;

/**
 * Routes clicks to ParkDialog.onClick, so that method must recognise every view this handler is
 * attached to.
 */
public class ParkDialogCloseClick extends  DebouncingOnClickListener {
  public final ParkDialog_ViewBinding binding;
  public final ParkDialog dialog;

  /**
   * Both references are kept without checks; a null dialog fails only when the first accepted
   * click arrives.
   */
  public ParkDialogCloseClick(ParkDialog_ViewBinding binding, ParkDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in ParkDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
