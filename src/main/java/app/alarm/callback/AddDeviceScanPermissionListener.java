package app.alarm.callback;

import com.dorvoro.gps.ui.details.device.CodeScannerActivity;
import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;

import app.util.ActivityNavigator;
import app.util.PermissionHelper;

import java.util.List;

/**
 * Permission callback for the add-device screen; rationale and denial are ignored and only completion

 * acts.
 */
public class AddDeviceScanPermissionListener implements PermissionHelper.PermissionListener {

  public final AddDeviceActivity activity;
  public final int requestCode;

  public AddDeviceScanPermissionListener(AddDeviceActivity activity, int requestCode) {
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override public void onRationale(List<String> permissions) {

  }

  @Override public void onDenied(List<String> permissions) {

  }

  // Opens the code scanner only when the request came from the scan action.
  @Override public void onComplete() {
    // Request code 2012 marks the scan action; the scanner opens for result code 2009 regardless
    // of whether permission was granted.
    if (requestCode == 2012) {
      ActivityNavigator.startForResult(activity, CodeScannerActivity.class, 2009);
    }
  }
}
