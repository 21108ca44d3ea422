/*
 * Seek-bar listener for the fence detail screen that redraws the fence circle only when the user
 * lifts their finger.
 */
package app.monitor.handlers;

import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.warkiz.widget.IndicatorSeekBar;

import com.warkiz.widget.OnSeekChangeListener;

public class AddFenceSeekBarListener implements OnSeekChangeListener {
    public final FenceDetailActivity activity;

    public AddFenceSeekBarListener(FenceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so dragging alone changes nothing on the map; only the release below triggers a
     * redraw.
     */
    @Override
    public void onSeeking(com.warkiz.widget.SeekParams seekParams) {

    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        this.activity.updateCircle();
    }

}
