/*
 * Relays a debounced click on a single choice dialog view to SingleChoiceDialog.onClick; the
 * listener stores the binding and dialog passed in and never replaces them.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.SingleChoiceDialog;
import com.dorvoro.gps.ui.dialog.SingleChoiceDialog_ViewBinding;

/**
 * Each click event reaching doClick(View) is forwarded unchanged to the dialog, so the dialog's onClick
 * must handle this view.
 */
public class SingleChoiceDialogCompleteClick extends  DebouncingOnClickListener {
  public final SingleChoiceDialog_ViewBinding binding;
  public final SingleChoiceDialog dialog;

  /**
   * Stores both references as given with no null check; a null dialog fails only when a click
   * arrives and onClick is called on it.
   */
  public SingleChoiceDialogCompleteClick(SingleChoiceDialog_ViewBinding binding, SingleChoiceDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Forwards the clicked view to the dialog; the dialog decides what to do by which view was
   * passed.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
