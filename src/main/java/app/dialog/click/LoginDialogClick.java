/*
 * Forwards debounced clicks to the login dialog's own onClick, passing the clicked view unchanged
 * so the dialog picks the action.
 */
package app.dialog.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.dialog.LoginDialog;
import com.dorvoro.gps.ui.dialog.LoginDialog_ViewBinding;

public class LoginDialogClick extends  DebouncingOnClickListener {
  public final LoginDialog_ViewBinding binding;
  public final LoginDialog dialog;

  public LoginDialogClick(LoginDialog_ViewBinding binding, LoginDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it lets through, so rapid repeats
   * never reach the dialog.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
