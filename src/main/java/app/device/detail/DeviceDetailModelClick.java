/*
 * Ties a DeviceDetailActivity view to the activity's onClick through ButterKnife's debounced
 * listener, so several quick taps lead to one doClick call until the superclass re-enables clicks.
 */
package app.device.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.details.device.DeviceDetailActivity;
import com.dorvoro.gps.ui.details.device.DeviceDetailActivity_ViewBinding;

/**
 * Click listener that forwards every click it receives to the activity's own onClick; the binding
 * reference is kept but never read here.
 */
public class DeviceDetailModelClick extends DebouncingOnClickListener {

    public final DeviceDetailActivity activity;
    public final DeviceDetailActivity_ViewBinding binding;

    public DeviceDetailModelClick(DeviceDetailActivity_ViewBinding binding, DeviceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the superclass on the main thread for each accepted tap; the activity decides what
     * the clicked view means.
     */
    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
