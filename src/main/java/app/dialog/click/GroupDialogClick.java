package app.dialog.click;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.dialog.GroupDialog;
import com.dorvoro.gps.ui.dialog.GroupDialog_ViewBinding;

/**
 * Routes clicks to GroupDialog.onClick, so that method must recognise every view this handler is
 * attached to.
 */
public class GroupDialogClick extends  b_2 {
  public final GroupDialog_ViewBinding binding;
  public final GroupDialog dialog;

  public GroupDialogClick(GroupDialog_ViewBinding binding, GroupDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in GroupDialog.onClick.
   */
  @Override
  public void a(View view) {
    dialog.onClick(view);
  }
}
