/*
 * Repeating task behind timed tracking, run through the activity's handler. Each run compares the
 * current time with activity.endTime. Once the end time has passed, tracking stops and the
 * interval and time rows are re-enabled. Otherwise the task schedules its next run after
 * intervalMillis, sends the trace interval through the presenter, and keeps both rows disabled.
 */
package app.monitor.handlers;

import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.pp.R;

import app.common.DateUtil;
import app.monitor.presenter.TimeTrackingPresenter;

public class TimeTrackingRunnable implements Runnable {
    public final TimeTrackingActivity activity;

    public TimeTrackingRunnable(TimeTrackingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        try {


            // Both times go through the same parser, so endTime must be in a form
            // parseDateTimeMillis accepts.
            if (DateUtil.parseDateTimeMillis(DateUtil.nowDateTime()) > DateUtil.parseDateTimeMillis(activity.endTime)) {

                activity.handler.removeCallbacks(activity.trackRunnable);
                activity.trackingState = 0;
                activity.check_tg.setBackgroundResource(R.mipmap.ic_track_off);
                activity.line_track_interval.setEnabled(true);
                activity.line_track_time.setEnabled(true);
            } else {
                // The next run is queued before the presenter call, so an exception thrown later
                // still leaves it queued.
                activity.handler.postDelayed(this, activity.intervalMillis);
                activity.presenter
                        .updateTraceInterval(activity.trackInterval);
                activity.line_track_interval.setEnabled(false);
                activity.line_track_time.setEnabled(false);


            }
        } catch (Exception e) {
            // If parsing fails, nothing is rescheduled, so the loop ends without resetting the UI.
            e.printStackTrace();
        }

    }
}
