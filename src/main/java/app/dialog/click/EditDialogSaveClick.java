/*
 * Routes taps on an EditDialog view that pass ButterKnife's debounce filter to the dialog's
 * onClick, one call for each accepted tap.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.EditDialog;
import com.dorvoro.gps.ui.dialog.EditDialog_ViewBinding;

/**
 * Same forwarding as EditDialogCancelClick; EditDialog.onClick must handle the views wired to either
 * handler.
 */
public class EditDialogSaveClick extends  DebouncingOnClickListener {
  public final EditDialog_ViewBinding binding;
  public final EditDialog dialog;

  /**
   * Keeps the dialog reachable while the listener is attached; neither argument is checked for
   * null here.
   */
  public EditDialogSaveClick(EditDialog_ViewBinding binding, EditDialog dialog) {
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
