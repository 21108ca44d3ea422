/*
 * Debounced click forwarder for the update-password screen. Accepted clicks are passed to the
 * activity's onClick along with the clicked view.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.UpdatePasswordActivity;
import com.dorvoro.gps.ui.me.acvitity.UpdatePasswordActivity_ViewBinding;

public class UpdatePasswordClickListener extends DebouncingOnClickListener {

  public final UpdatePasswordActivity_ViewBinding binding;
  public final UpdatePasswordActivity activity;

  public UpdatePasswordClickListener(UpdatePasswordActivity_ViewBinding binding,
      UpdatePasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks the base class lets through, so quick repeated taps reach the activity
   * once.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
