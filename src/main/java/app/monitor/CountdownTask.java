/*
 * Each timer run posts empty message 2003 to the fragment's timerHelper, handing the tick from the
 * Timer's thread to that handler.
 */
package app.monitor;

import com.dorvoro.gps.ui.monitor.MonitorFragment;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
	public final MonitorFragment fragment;

	public CountdownTask(MonitorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.timerHelper.sendEmptyMessage(2003);
	}

}
