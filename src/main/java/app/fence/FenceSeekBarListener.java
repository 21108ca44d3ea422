/*
 * Listens to a seek bar on the fence detail screen and asks the activity to redraw its circle only
 * when the finger lifts, not while dragging.
 */
package app.fence;

import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.warkiz.widget.IndicatorSeekBar;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class FenceSeekBarListener implements OnSeekChangeListener {
    public final FenceDetailActivity activity;

    public FenceSeekBarListener(FenceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so dragging does not redraw on every step.
     */
    @Override
    public void onSeeking(SeekParams seekParams) {
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        activity.updateCircle();
    }
}
