package app.fence;

import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.warkiz.widget.IndicatorSeekBar;

import e.v.a.g_2;
import e.v.a.h_2;

/**
 * Only the stop-tracking callback acts, so the circle is redrawn once per drag rather than on
 * every progress change.
 */
public class FenceSeekBarListener implements g_2 {
    public final FenceDetailActivity activity;

    public FenceSeekBarListener(FenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 seekParams) {
    }

    @Override
    public void a(IndicatorSeekBar indicatorSeekBar) {

    }

    @Override
    public void b(IndicatorSeekBar indicatorSeekBar) {
        FenceDetailActivity.redrawCircle(activity);
    }
}
