package app.alarm.callback;

import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;


/**
 * Delayed task that looks up a device from the typed input.
 */
public class AddDeviceRefreshRunnable implements Runnable {

  public final AddDeviceActivity activity;

  public AddDeviceRefreshRunnable(AddDeviceActivity activity) {
    this.activity = activity;
  }

  // Queries the device only once more than ten characters have been entered.
  @Override public void run() {
    // Input of ten characters or fewer is skipped, e.g. a 10-character entry never triggers a
    // query.
    if (activity.inputText.length() > 10) {
      activity.presenter
          .queryDevice(activity.inputText);
    }
  }
}
