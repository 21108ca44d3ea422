package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.ProtraitDialog;
import com.dorvoro.gps.ui.dialog.ProtraitDialog_ViewBinding;

/**
 * Routes clicks to ProtraitDialog.onClick, so that method must recognise every view this handler
 * is attached to.
 */
public class ProtraitDialogClick extends  b_2 {
  public final ProtraitDialog_ViewBinding binding;
  public final ProtraitDialog dialog;

  public ProtraitDialogClick(ProtraitDialog_ViewBinding binding, ProtraitDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in ProtraitDialog.onClick.
   */
  @Override
  public void a(View view) {
    dialog.onClick(view);
  }
}
