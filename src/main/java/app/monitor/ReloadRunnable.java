/*
 * Clears the fragment's userZooming flag when run and logs the new value at error level under the
 * tag "true".
 */
package app.monitor;

import android.util.Log;

import com.dorvoro.gps.ui.monitor.MonitorFragment;

public class ReloadRunnable implements Runnable{
	public final MonitorFragment fragment;

	public ReloadRunnable(MonitorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			fragment.userZooming = false;
			Log.e("true", "" + fragment.userZooming);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
