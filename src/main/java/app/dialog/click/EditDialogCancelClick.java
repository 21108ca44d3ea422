/*
 * Connects an EditDialog view to the dialog's onClick; the ButterKnife superclass accepts one tap
 * and ignores others until it re-enables clicks.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.EditDialog;
import com.dorvoro.gps.ui.dialog.EditDialog_ViewBinding;

/**
 * Routes clicks to EditDialog.onClick, so that method must recognise every view this handler is
 * attached to.
 */
public class EditDialogCancelClick extends  DebouncingOnClickListener {
  public final EditDialog_ViewBinding binding;
  public final EditDialog dialog;

  /**
   * Stores both references unchecked; a null dialog fails only on the first accepted click, with a
   * NullPointerException.
   */
  public EditDialogCancelClick(EditDialog_ViewBinding binding, EditDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in EditDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
