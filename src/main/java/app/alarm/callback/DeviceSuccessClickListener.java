/*
 * Debounced click forwarder for the device-success screen. It sends each accepted click to the
 * activity's onClick with the clicked view.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.DeviceSuccessActivity;
import com.dorvoro.gps.ui.me.acvitity.DeviceSuccessActivity_ViewBinding;

public class DeviceSuccessClickListener extends DebouncingOnClickListener {

  public final DeviceSuccessActivity_ViewBinding binding;
  public final DeviceSuccessActivity activity;

  public DeviceSuccessClickListener(DeviceSuccessActivity_ViewBinding binding,
      DeviceSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only clicks that survive the base class's debounce get here. Nothing else happens besides the
   * delegation.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
