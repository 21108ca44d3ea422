/*
 * Timer job that reloads the device count through the fragment's presenter on each run, on the
 * Timer's thread rather than the main thread.
 */
package app.monitor;

import com.dorvoro.gps.ui.monitor.MonitorFragment;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
	public final MonitorFragment fragment;

	public RefreshTask(MonitorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.presenter.loadDeviceCount();
	}
}
