/*
 * Debounced click forwarder for the change-password screen. Each accepted click is handed to the
 * activity's onClick together with its view.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.ChangePasswordActivity;
import com.dorvoro.gps.ui.me.acvitity.ChangePasswordActivity_ViewBinding;

public class ChangePasswordClickListener extends DebouncingOnClickListener {

  public final ChangePasswordActivity_ViewBinding binding;
  public final ChangePasswordActivity activity;

  public ChangePasswordClickListener(ChangePasswordActivity_ViewBinding binding,
      ChangePasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks the base class lets through, so quick double taps reach the activity
   * once.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
