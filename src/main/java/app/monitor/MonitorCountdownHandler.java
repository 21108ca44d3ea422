/*
 * Turns message 2003 ticks into a refresh countdown: it holds the fragment weakly, calls
 * refreshMarkers when the count runs out and shows the remaining seconds in mSecondTv.
 */
package app.monitor;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.pp.R;

import java.lang.ref.WeakReference;

public class MonitorCountdownHandler extends Handler {
	public WeakReference<MonitorFragment> fragmentRef;
	public int countdown = 0;

	public MonitorCountdownHandler(MonitorFragment fragment) {
		fragmentRef = new WeakReference<>(fragment);
	}

	public void resetCountdown() {
		// The next 2003 tick then refreshes at once and restarts the count from 14.
		countdown = 0;
	}

	@Override
	public void handleMessage(@NonNull Message msg) {
		super.handleMessage(msg);
		MonitorFragment fragment = fragmentRef.get();
		// The reference is weak, so get() returns null once the fragment is collected; the message
		// is then ignored.
		if (fragment == null) {
			return;
		}

		if (msg.what == 2003) {
			if (countdown <= 0) {
				fragment.refreshMarkers();
				// The text shows 14, 13 … 1 on successive ticks, so refreshMarkers runs once every
				// 14 ticks.
				countdown = 14;
			}
			fragment.mSecondTv.setText(fragment.getString(R.string.monitor_map_refresh, countdown--));
		}
	}
}
