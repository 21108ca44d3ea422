/*
 * Debounced click listener for the timed tracking screen. Clicks surviving the superclass's
 * debounce are forwarded to the activity's onClick with the clicked view, letting that single
 * method handle several buttons.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity_ViewBinding;

public class TimeTrackingButtonListener extends DebouncingOnClickListener {

    public final TimeTrackingActivity_ViewBinding binding;
    public final TimeTrackingActivity activity;

    public TimeTrackingButtonListener(TimeTrackingActivity_ViewBinding viewBinding, TimeTrackingActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
