/*
 * Relays a debounced click on a single choice dialog view to SingleChoiceDialog.onClick, keeping
 * the binding and dialog it was built with.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.SingleChoiceDialog;
import com.dorvoro.gps.ui.dialog.SingleChoiceDialog_ViewBinding;

/**
 * Same forwarding as SingleChoiceDialogCompleteClick; both must route to one onClick that tells the views
 * apart.
 */
public class SingleChoiceDialogDismissClick extends  DebouncingOnClickListener {
  public final SingleChoiceDialog_ViewBinding binding;
  public final SingleChoiceDialog dialog;

  /**
   * Both arguments are kept as given; nothing here checks for null, so a missing dialog shows up
   * only on the first click.
   */
  public SingleChoiceDialogDismissClick(SingleChoiceDialog_ViewBinding binding, SingleChoiceDialog dialog) {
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
