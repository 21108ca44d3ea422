/*
 * Title-bar image action on the device-management screen that opens the add-device activity and
 * waits for its result.
 */
package app.alarm.callback;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;
import com.dorvoro.gps.ui.me.acvitity.DeviceManageActivity;

import app.util.ActivityNavigator;

public class DeviceManageAddDeviceListener extends TitleBar.ImageAction {

  public final DeviceManageActivity activity;

  public DeviceManageAddDeviceListener(DeviceManageActivity activity, int id) {
    super(id);
    this.activity = activity;
  }

  @Override public void performAction(View v) {
    // The result returns under request code 2018. AddDeviceDialogListener.onFinish reports
    // RESULT_OK through it.
    ActivityNavigator.startForResult(activity, AddDeviceActivity.class, 2018);
  }
}
