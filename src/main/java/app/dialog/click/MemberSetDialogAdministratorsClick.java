/*
 * Binds a MemberSetDialog view to the dialog's onClick through ButterKnife's debouncing listener,
 * which drops taps arriving while another debounced click is still pending.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.MemberSetDialog;
import com.dorvoro.gps.ui.dialog.MemberSetDialog_ViewBinding;

/**
 * Routes clicks to MemberSetDialog.onClick; three handler classes share it, so it must tell their
 * views apart.
 */
public class MemberSetDialogAdministratorsClick extends  DebouncingOnClickListener {
  public final MemberSetDialog_ViewBinding binding;
  public final MemberSetDialog dialog;

  /**
   * Stores both references without checks; a null dialog shows up as a NullPointerException only
   * when the first accepted click reaches doClick.
   */
  public MemberSetDialogAdministratorsClick(MemberSetDialog_ViewBinding binding, MemberSetDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only delegation happens here; any per-view branching belongs in MemberSetDialog.onClick.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
