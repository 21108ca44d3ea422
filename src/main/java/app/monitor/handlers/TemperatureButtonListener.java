/*
 * Debounced click listener for the temperature screen. Each click that passes the superclass's
 * repeat-tap filter is forwarded to the activity's onClick together with the tapped view, which
 * the activity uses to choose the action.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity_ViewBinding;

public class TemperatureButtonListener extends DebouncingOnClickListener {
    public final TemperatureActivity_ViewBinding viewBinging;
    public final TemperatureActivity activity;

    public TemperatureButtonListener(TemperatureActivity_ViewBinding temperatureViewBinging, TemperatureActivity activity) {
        this.viewBinging = temperatureViewBinging;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
