/*
 * Lets the user scrub the track replay with a seek bar. Touching the bar pauses a replay whose
 * play state is 1, and releasing it jumps the replay to the chosen point and toggles playback
 * again.
 */
package app.track;

import android.widget.SeekBar;

import com.dorvoro.gps.ui.monitor.track.TrackActivity;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TrackActivity activity;

    public ProgressSeekListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //如果轨迹在播放的时候，就先暂停手动拖拽轨迹
        if (TrackActivity.getPlayState(this.activity) == 1) {
            TrackActivity.triggerPlayback(this.activity);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar's progress is used directly as the point index, so its range follows the point
        // list.
        TrackActivity.setPointIndex(this.activity, this.activity.mSb.getProgress());
        // Steps once from the new index before playback is toggled, so the marker shows the chosen
        // point first.
        TrackActivity.stepPlayback(this.activity);
        //手动暂停的轨迹点重新开始播放
        TrackActivity.triggerPlayback(this.activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
