/*
 * Handles another picture-selector result on the modify-device screen. It mirrors the first photo
 * listener but obtains the presenter through getPresenterAlt before uploading the first file.
 */
package app.alarm.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dorvoro.gps.ui.me.acvitity.ModifyDeviceActivity;

import app.gps.presenter.ProfilePresenter;

import java.util.List;

public class ModifyDeviceSecondPhotoListener implements OnResultCallbackListener<LocalMedia> {

  public final ModifyDeviceActivity activity;

  public ModifyDeviceSecondPhotoListener(ModifyDeviceActivity activity) {
    this.activity = activity;
  }

  /**
   * The presenter from getPresenterAlt is cast to ProfilePresenter, and the upload uses the same
   * object id as the first listener. The selection must hold at least one item.
   */
  @Override public void onResult(List<LocalMedia> medias) {
    ((ProfilePresenter) ModifyDeviceActivity.getPresenterAlt(activity))
        .uploadHeadImage(medias.get(0).getPath(), ModifyDeviceActivity.getObjectId(activity));
  }

  @Override public void onCancel() {
  }
}
