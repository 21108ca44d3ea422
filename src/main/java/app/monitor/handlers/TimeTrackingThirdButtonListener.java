/*
 * A third debounced click listener for the timed tracking screen. Accepted clicks reach the
 * activity's onClick with the tapped view, and quick repeated taps are discarded by the superclass
 * before doClick is called.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity_ViewBinding;

public class TimeTrackingThirdButtonListener extends DebouncingOnClickListener {
    public final TimeTrackingActivity_ViewBinding binding;
    public final TimeTrackingActivity activity;

    public TimeTrackingThirdButtonListener(TimeTrackingActivity_ViewBinding viewBinding, TimeTrackingActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
