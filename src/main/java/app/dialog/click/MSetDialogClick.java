package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.MSetDialog;
import com.dorvoro.gps.ui.dialog.MSetDialog_ViewBinding;

/**
 * Routes clicks to MSetDialog.onClick, so that method must recognise every view this handler is
 * attached to.
 */
public class MSetDialogClick extends  b_2 {
  public final MSetDialog_ViewBinding binding;
  public final MSetDialog dialog;

  public MSetDialogClick(MSetDialog_ViewBinding binding, MSetDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in MSetDialog.onClick.
   */
  @Override
  public void a(View view) {
    dialog.onClick(view);
  }
}
