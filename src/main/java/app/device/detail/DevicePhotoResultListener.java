/*
 * Handles a picked photo. The first item's compressed path is saved in the activity's deviceId
 * field and loaded into mPhotoIv with Glide. Cancelling leaves both unchanged.
 */
package app.device.detail;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.ui.details.device.DeviceDetailActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class DevicePhotoResultListener implements OnResultCallbackListener<LocalMedia> {
    public final DeviceDetailActivity activity;

    public DevicePhotoResultListener(DeviceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // The picker must return at least one item, since only index 0 is read.
        activity.deviceId = result.get(0).getCompressPath();
        Glide.with(activity)
                .load(activity.deviceId)
                .into(activity.mPhotoIv);
    }

    @Override
    public void onCancel() {

    }
}
