/*
 * Receives a device list from an observable stream and updates a group-device dialog: it sets
 * which controls are visible, then stores the list on the dialog and hands it to the adapter.
 */
package app.dialog.click;

import android.view.View;

import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.ui.dialog.GroupDeviceDialog;

import app.rx.SimpleObserver;

import java.util.List;

public class GroupDeviceListCallback extends SimpleObserver<List<DeviceManageEntity>> {
    public final GroupDeviceDialog dialog;
    public GroupDeviceListCallback(final GroupDeviceDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
    public void onNext(List<DeviceManageEntity> data) {
        // A null list and an empty list both take the empty branch.
        if (data == null || data.size() == 0) {
            dialog.tv_group_null.setVisibility(View.VISIBLE);
            dialog.check_all.setVisibility(View.GONE);
            dialog.tv_complete.setVisibility(View.GONE);
        } else {
            dialog.check_all.setVisibility(View.VISIBLE);
            dialog.tv_complete.setVisibility(View.VISIBLE);
        }
        // The list is stored even when null, so dialog.list matches whatever was emitted.
        dialog.list = data;
        dialog.adapter.setNewInstance(data);

    }
}
