/*
 * Binds a GroupDeviceDialog view to the dialog's onClick through ButterKnife's debouncing
 * listener, so several rapid taps lead to one call to the dialog's handler.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.GroupDeviceDialog;
import com.dorvoro.gps.ui.dialog.GroupDeviceDialog_ViewBinding;

/**
 * Same forwarding as GroupDeviceDialogCheckAllClick; GroupDeviceDialog.onClick must recognise the view
 * passed from this handler too.
 */
public class GroupDeviceDialogDismissClick extends  DebouncingOnClickListener {
  public final GroupDeviceDialog_ViewBinding binding;
  public final GroupDeviceDialog dialog;

  /**
   * Stores the references without checks; a null dialog shows up as a NullPointerException on the
   * first accepted click.
   */
  public GroupDeviceDialogDismissClick(GroupDeviceDialog_ViewBinding binding, GroupDeviceDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in GroupDeviceDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
