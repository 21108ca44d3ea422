/*
 * Debounced Butter Knife click listener on the device detail screen. Each accepted tap calls the
 * activity's onClick with the clicked View, while taps in quick succession are dropped by the base
 * class.
 */
package app.device.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.details.device.DeviceDetailActivity;
import com.dorvoro.gps.ui.details.device.DeviceDetailActivity_ViewBinding;

public class DeviceDetailSaveClickListener extends DebouncingOnClickListener {
    public final DeviceDetailActivity_ViewBinding binding;
    public final DeviceDetailActivity activity;

    public DeviceDetailSaveClickListener(DeviceDetailActivity_ViewBinding binding, DeviceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
