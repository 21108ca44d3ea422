/*
 * Changes replay speed from a seek bar: touching it pauses a replay whose play state is 1, and
 * releasing it stores the progress as the new point count and toggles playback again.
 */
package app.track;

import android.widget.SeekBar;

import com.dorvoro.gps.ui.monitor.track.TrackActivity;

public class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TrackActivity activity;

    public SpeedSeekListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //轨迹播放就先停止
        if (TrackActivity.getPlayState(this.activity) == 1) {
            TrackActivity.triggerPlayback(this.activity);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //改变轨迹动画的速度(停止触摸更改播放间隔数)
        TrackActivity.setPointCount(this.activity, seekBar.getProgress());
        // The stored count is read when SmoothMoveIconTarget sets the overlay's total duration.
        TrackActivity.triggerPlayback(this.activity);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
