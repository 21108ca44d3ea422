/*
 * Carries replay ticks back to TrackActivity: a message with what 0 makes the handler call
 * refreshTrackMarker, and StepMoveIconTarget posts these messages with a delay. Other message
 * codes are ignored.
 */
package app.track;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dorvoro.gps.ui.monitor.track.TrackActivity;

import java.lang.ref.WeakReference;

public class TrackActivityHandler extends Handler {
    /**
     * A weak reference lets the activity be collected while delayed messages are pending; if it is
     * gone, the message is dropped.
     */
    public WeakReference<TrackActivity> activityRef;

    public TrackActivityHandler(TrackActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public TrackActivity getActivity() {
        return this.activityRef.get();
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (message.what == 0) {
            TrackActivity activity = getActivity();
            if (activity != null) {
                activity.refreshTrackMarker();//轨迹回放:刷新每个数据点的车标
            }
        }
    }
}
