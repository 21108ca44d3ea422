package app.device.detail;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.details.device.DeviceDetailActivity;
import com.dorvoro.gps.ui.details.device.DeviceDetailActivity_ViewBinding;

public class DeviceDetailEditClickListener extends b_2 {
    public final DeviceDetailActivity_ViewBinding binding;
    public final DeviceDetailActivity activity;

    public DeviceDetailEditClickListener(DeviceDetailActivity_ViewBinding binding, DeviceDetailActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View p0) {
        activity.onClick(p0);
    }
}
