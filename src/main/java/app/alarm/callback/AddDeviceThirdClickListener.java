/*
 * Third debounced click forwarder for the add-device screen. It routes accepted clicks to the
 * activity's shared onClick.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;
import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity_ViewBinding;

public class AddDeviceThirdClickListener extends DebouncingOnClickListener {

  public final AddDeviceActivity_ViewBinding binding;
  public final AddDeviceActivity activity;

  public AddDeviceThirdClickListener(AddDeviceActivity_ViewBinding binding,
      AddDeviceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only for clicks the debounce lets through. The activity decides what the view means.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
