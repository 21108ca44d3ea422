/*
 * Joins a MultipleChoiceDialog view to ButterKnife's debounced click handling, passing each tap
 * the superclass accepts to the dialog's onClick and dropping rapid repeats.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.MultipleChoiceDialog;
import com.dorvoro.gps.ui.dialog.MultipleChoiceDialog_ViewBinding;

/**
 * Same forwarding as MultipleChoiceDialogCheckAllClick; MultipleChoiceDialog.onClick must recognise the
 * view passed from this handler too.
 */
public class MultipleChoiceDialogDismissClick extends  DebouncingOnClickListener {
  public final MultipleChoiceDialog_ViewBinding binding;
  public final MultipleChoiceDialog dialog;

  public MultipleChoiceDialogDismissClick(MultipleChoiceDialog_ViewBinding binding,
      MultipleChoiceDialog dialog) {
    // Stores the references unchecked; a null dialog becomes a NullPointerException at the first
    // accepted click rather than at construction.
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in MultipleChoiceDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
