/*
 * Debounced click listener for the tracking settings screen. Each click that gets past the
 * superclass's debounce is handed to the activity's onClick along with the view, so the activity
 * can branch per button.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.acvitity.TrackingSetActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TrackingSetActivity_ViewBinding;

public class TrackingSetButtonListener extends DebouncingOnClickListener {
    public final TrackingSetActivity_ViewBinding binding;
    public final TrackingSetActivity activity;

    public TrackingSetButtonListener(TrackingSetActivity_ViewBinding binding, TrackingSetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
