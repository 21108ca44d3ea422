/*
 * Joins a GroupDeviceDialog view to ButterKnife's debounced click handling: the superclass's
 * onClick drops quick repeat taps and calls doClick, which forwards the view to the dialog.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.GroupDeviceDialog;
import com.dorvoro.gps.ui.dialog.GroupDeviceDialog_ViewBinding;

/**
 * Routes clicks to GroupDeviceDialog.onClick; three handler classes share it, so it must tell
 * their views apart.
 */
public class GroupDeviceDialogCheckAllClick extends  DebouncingOnClickListener {
  public final GroupDeviceDialog_ViewBinding binding;
  public final GroupDeviceDialog dialog;

  /**
   * Neither argument is checked; a null dialog becomes a NullPointerException only when the first
   * accepted click reaches doClick.
   */
  public GroupDeviceDialogCheckAllClick(GroupDeviceDialog_ViewBinding binding, GroupDeviceDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Passes the view straight through; nothing is filtered or transformed before the dialog sees
   * it.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
