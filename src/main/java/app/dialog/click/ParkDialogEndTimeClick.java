/*
 * Binds a ParkDialog view to the dialog's onClick through ButterKnife's debouncing listener, which
 * ignores further taps until it re-enables clicks.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.ParkDialog;
import com.dorvoro.gps.ui.dialog.ParkDialog_ViewBinding;

/**
 * Same forwarding as ParkDialogCloseClick; ParkDialog.onClick must recognise the view passed from this
 * handler too.
 */
public class ParkDialogEndTimeClick extends  DebouncingOnClickListener {
  public final ParkDialog_ViewBinding binding;
  public final ParkDialog dialog;

  /**
   * Stores both arguments unchecked; a null dialog surfaces as a NullPointerException only on the
   * first accepted click.
   */
  public ParkDialogEndTimeClick(ParkDialog_ViewBinding binding, ParkDialog dialog) {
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
