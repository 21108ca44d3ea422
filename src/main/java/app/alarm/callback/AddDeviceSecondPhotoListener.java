/*
 * Handles a second picture-selector result path on the add-device screen. It uploads the first
 * chosen file under the activity's objectId, just as AddDevicePhotoListener does.
 */
package app.alarm.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;


import java.util.List;

public class AddDeviceSecondPhotoListener implements OnResultCallbackListener<LocalMedia> {

  public final AddDeviceActivity activity;

  public AddDeviceSecondPhotoListener(AddDeviceActivity activity) {
    this.activity = activity;
  }

  /**
   * Reads only medias.get(0), so the selection must be non-empty. Later items are ignored.
   */
  @Override public void onResult(List<LocalMedia> medias) {
    activity.presenter
        .uploadDeviceImage(medias.get(0).getPath(), activity.objectId);
  }

  @Override public void onCancel() {
  }
}
