/*
 * Connects an MSetDialog view to the dialog's onClick; the ButterKnife superclass ignores further
 * taps until it re-enables clicks.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.MSetDialog;
import com.dorvoro.gps.ui.dialog.MSetDialog_ViewBinding;

/**
 * Same forwarding as MSetDialogQrClick; MSetDialog.onClick must handle the views wired to either
 * handler.
 */
public class MSetDialogDismissClick extends  DebouncingOnClickListener {
  public final MSetDialog_ViewBinding binding;
  public final MSetDialog dialog;

  /**
   * Both references are stored unchecked; a null dialog surfaces only when the first accepted
   * click arrives.
   */
  public MSetDialogDismissClick(MSetDialog_ViewBinding binding, MSetDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in MSetDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
