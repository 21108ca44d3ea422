package app.device.detail;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.ui.details.device.DeviceDetailActivity;

import e.h.a.c_2;
import e.m.a.a.k.b_2;

import java.util.List;

public class DevicePhotoResultListener implements b_2 {
    public final DeviceDetailActivity activity;

    public DevicePhotoResultListener(DeviceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<LocalMedia> result) {
        DeviceDetailActivity.setDeviceId(activity, result.get(0).c());
        c_2.a(activity)
                .a(DeviceDetailActivity.getDeviceId(activity))
                .a(activity.mPhotoIv);
    }

    @Override
    public void onCancel() {

    }
}
