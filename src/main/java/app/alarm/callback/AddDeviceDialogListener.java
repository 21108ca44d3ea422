/*
 * Receives the device dialog's outcome for the add-device screen. Confirming collects the chosen
 * devices' ids and asks the presenter to delete them under the activity's ownerKey. Finishing
 * closes the screen with RESULT_OK.
 */
package app.alarm.callback;

import android.app.Activity;

import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.ui.dialog.DeviceDialog;
import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddDeviceDialogListener implements DeviceDialog.DeviceSelectListener {

  public final AddDeviceActivity activity;

  public AddDeviceDialogListener(AddDeviceActivity activity) {
    this.activity = activity;
  }

  @Override public void onConfirm(List<DeviceManageEntity> list) {
    // The mode is written before deleteDevices is called, so code that reads it while the request
    // runs sees 1.
    activity.mode = 1;
    // Ids keep the dialog's order. An empty selection still sends an empty id list.
    List<String> deviceIds = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      deviceIds.add(list.get(i).DeviceID);
    }
    HashMap<String, List<String>> map = new HashMap<>();
    map.put("list", deviceIds);
    activity.presenter
        .deleteDevices(deviceIds, activity.ownerKey);
  }

  @Override public void onFinish() {
    // The result must be set before finish so the caller that started this screen for a result
    // receives RESULT_OK.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
