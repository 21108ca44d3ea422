/*
 * Takes a picture-selector result on the personal-photo screen and uploads the first file's path
 * through the activity's presenter. Cancelling does nothing.
 */
package app.alarm.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dorvoro.gps.ui.me.acvitity.PersonalPhotoActivity;


import java.util.List;

public class PersonalPhotoCameraListener implements OnResultCallbackListener<LocalMedia> {

  public final PersonalPhotoActivity activity;

  public PersonalPhotoCameraListener(PersonalPhotoActivity activity) {
    this.activity = activity;
  }

  /**
   * Only index 0 is uploaded, so the list must be non-empty and any extra items are ignored.
   */
  @Override public void onResult(List<LocalMedia> medias) {
    activity.presenter
        .uploadPhoto(medias.get(0).getPath());
  }

  @Override public void onCancel() {
  }
}
