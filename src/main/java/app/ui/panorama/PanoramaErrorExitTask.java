/*
 * Runnable posted when a panorama fails to load: it shows the no-panorama toast on the listener's
 * activity, then closes that activity after a delay.
 */
package app.ui.panorama;

import com.dorvoro.gps.ui.monitor.panorma.PanormaActivity;
import com.dorvoro.pp.R;

import app.ui.toast.ToastUtils;

public class PanoramaErrorExitTask implements Runnable {
    public final PanoramaLoadListener listener;

    public PanoramaErrorExitTask(PanoramaLoadListener listener)
    {
        this.listener = listener;
        return;
    }

    @Override
    public void run()
    {
        ToastUtils.showToastRes(this.listener.activity, R.string.monitor_no_panorama).show();
        // Read into a local so the delayed lambda captures the activity directly.
        PanormaActivity activity = this.listener.activity;
        // Leave the screen shortly after the message is shown.
        activity.mExitBtn.postDelayed(() -> activity.finish(), 1500L);
        return;
    }
}
