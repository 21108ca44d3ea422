/*
 * A second debounced click listener for the timed tracking screen. It passes every click that
 * survives the superclass's repeat-tap filter to the activity's onClick, which reads the given
 * view to decide which action to run.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity_ViewBinding;

public class TimeTrackingSecondButtonListener extends DebouncingOnClickListener {
    public final TimeTrackingActivity_ViewBinding binding;
    public final TimeTrackingActivity activity;

    public TimeTrackingSecondButtonListener(TimeTrackingActivity_ViewBinding viewBinding, TimeTrackingActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);

    }
}
