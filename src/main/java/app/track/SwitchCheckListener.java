/*
 * Relays check-state changes of a compound button to TrackActivity.onCheckedChanged with the
 * button and its new state, so the activity decides what each button does; the view binding is
 * kept alongside.
 */
package app.track;

import android.widget.CompoundButton;

import com.dorvoro.gps.ui.monitor.track.TrackActivity;
import com.dorvoro.gps.ui.monitor.track.TrackActivity_ViewBinding;

public class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TrackActivity activity;
    public final TrackActivity_ViewBinding binding;

    public SwitchCheckListener(TrackActivity_ViewBinding binding, TrackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.onCheckedChanged(button, isChecked);
    }
}
