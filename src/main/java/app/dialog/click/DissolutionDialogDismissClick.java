/*
 * Binds a DissolutionDialog view to the dialog's onClick via ButterKnife's debouncing listener,
 * which turns a burst of taps into a single doClick call.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.DissolutionDialog;
import com.dorvoro.gps.ui.dialog.DissolutionDialog_ViewBinding;

/**
 * Same forwarding as DissolutionDialogQrClick; both handlers rely on one onClick that distinguishes
 * the views.
 */
public class DissolutionDialogDismissClick extends  DebouncingOnClickListener {
  public final DissolutionDialog_ViewBinding binding;
  public final DissolutionDialog dialog;

  /**
   * Both references are kept unchecked; a null dialog surfaces only as a NullPointerException when
   * the first accepted click reaches doClick.
   */
  public DissolutionDialogDismissClick(DissolutionDialog_ViewBinding binding, DissolutionDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Passes the view straight through; nothing is filtered or transformed before the dialog sees
   * it.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
