/*
 * A second debounced click listener for the tracking settings screen. It forwards each accepted
 * click and its view to the activity's onClick, while the superclass drops taps that come too
 * quickly after one another.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.acvitity.TrackingSetActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TrackingSetActivity_ViewBinding;

public class TrackingSetSecondButtonListener extends DebouncingOnClickListener {
    public final TrackingSetActivity_ViewBinding binding;
    public final TrackingSetActivity activity;

    public TrackingSetSecondButtonListener(TrackingSetActivity_ViewBinding binding, TrackingSetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
