package app.monitor.handlers;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.monitor.acvitity.TrackingSetActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TrackingSetActivity_ViewBinding;

/**
 * Click adapter for the tracking settings binding; the activity's onClick handles every button.
 */
public class TrackingSetButtonListener extends b_2 {
    public final TrackingSetActivity_ViewBinding binding;
    public final TrackingSetActivity activity;

    public TrackingSetButtonListener(TrackingSetActivity_ViewBinding binding, TrackingSetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
