package app.monitor.handlers;

import com.dorvoro.gps.ui.monitor.acvitity.AddFenceActivity;
import com.warkiz.widget.IndicatorSeekBar;

import e.v.a.g_2;

/**
 * Seek bar callbacks for the add fence screen; only the stop-tracking callback acts, so the circle
 * redraws once per drag.
 */
public class AddFenceSeekBarListener implements g_2 {
    public final AddFenceActivity activity;

    public AddFenceSeekBarListener(AddFenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.v.a.h_2 seekParams) {

    }

    @Override
    public void a(IndicatorSeekBar seekBar) {

    }

    @Override
    public void b(IndicatorSeekBar seekBar) {
        // Redraws when the drag ends, not on every progress change.
        AddFenceActivity.updateCircleOf(this.activity);
    }

}
