package app.monitor.handlers;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity_ViewBinding;

/**
 * Click adapter for the temperature view binding; all button handling is delegated to the
 * activity's click method.
 */
public class TemperatureButtonListener extends b_2 {
    public final TemperatureActivity_ViewBinding viewBinging;
    public final TemperatureActivity activity;

    public TemperatureButtonListener(TemperatureActivity_ViewBinding temperatureViewBinging, TemperatureActivity activity) {
        this.viewBinging = temperatureViewBinging;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
