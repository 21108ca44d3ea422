/*
 * Routes accepted taps from a GroupDialog view to the dialog's onClick, after ButterKnife's
 * superclass has filtered out quick repeat taps.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.GroupDialog;
import com.dorvoro.gps.ui.dialog.GroupDialog_ViewBinding;

/**
 * Same forwarding as GroupDialogBuildClick; GroupDialog.onClick must recognise the view passed from
 * this handler too.
 */
public class GroupDialogCodeClick extends  DebouncingOnClickListener {
  public final GroupDialog_ViewBinding binding;
  public final GroupDialog dialog;

  /**
   * Nothing is validated; the dialog stays referenced for as long as this listener stays set on a
   * view.
   */
  public GroupDialogCodeClick(GroupDialog_ViewBinding binding, GroupDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in GroupDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
