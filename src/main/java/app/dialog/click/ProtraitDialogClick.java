/*
 * Forwards debounced clicks to the portrait dialog's own onClick, passing the clicked view so the
 * dialog chooses the action.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.gps.ui.dialog.ProtraitDialog_ViewBinding;

public class ProtraitDialogClick extends  DebouncingOnClickListener {
  public final ProtraitDialog_ViewBinding binding;
  public final ProtraitDialog dialog;

  public ProtraitDialogClick(ProtraitDialog_ViewBinding binding, ProtraitDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only clicks the debouncing base class lets through arrive here.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
