/*
 * Forwards taps on an MSetDialog view that pass ButterKnife's debounce filter to the dialog's
 * onClick, one call for each accepted tap.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.MSetDialog;
import com.dorvoro.gps.ui.dialog.MSetDialog_ViewBinding;

/**
 * Routes clicks to MSetDialog.onClick, so that method must recognise every view this handler is
 * attached to.
 */
public class MSetDialogQrClick extends  DebouncingOnClickListener {
  public final MSetDialog_ViewBinding binding;
  public final MSetDialog dialog;

  /**
   * No argument is checked; the dialog stays reachable while the listener remains attached to its
   * view.
   */
  public MSetDialogQrClick(MSetDialog_ViewBinding binding, MSetDialog dialog) {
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
