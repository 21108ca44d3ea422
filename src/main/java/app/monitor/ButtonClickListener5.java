/*
 * Passes debounced clicks on a monitor screen control to the fragment's onClick, storing the
 * binding and fragment supplied when it is created.
 */
package app.monitor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.monitor.MonitorFragment_ViewBinding;

public class ButtonClickListener5 extends DebouncingOnClickListener {
	public final MonitorFragment_ViewBinding binding;
	public final MonitorFragment fragment;

	public ButtonClickListener5(MonitorFragment_ViewBinding binding, MonitorFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// Invoked only after ButterKnife's debounce gate accepts the click; the view goes to the
		// fragment's shared onClick unchanged.
		fragment.onClick(view);
	}
}
