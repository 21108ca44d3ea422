/*
 * Debounced click forwarder for the modify-device screen. Accepted clicks reach the activity's
 * onClick with the clicked view.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.ModifyDeviceActivity;
import com.dorvoro.gps.ui.me.acvitity.ModifyDeviceActivity_ViewBinding;

public class ModifyDeviceClickListener extends DebouncingOnClickListener {

  public final ModifyDeviceActivity_ViewBinding binding;
  public final ModifyDeviceActivity activity;

  public ModifyDeviceClickListener(ModifyDeviceActivity_ViewBinding binding,
      ModifyDeviceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only called for clicks that pass the debounce. The activity branches on the view itself.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
