/*
 * Debounced click listener for the electronic fence screen. Clicks that get past the superclass's
 * repeat-tap filter go to the activity's onClick with the tapped view, so that one method can tell
 * which button was pressed.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity;
import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity_ViewBinding;

public class ElectronicFenceButtonListener extends DebouncingOnClickListener {
    public final ElectronicFenceActivity_ViewBinding viewBinding;
    public final ElectronicFenceActivity activity;

    public ElectronicFenceButtonListener(ElectronicFenceActivity_ViewBinding elecFenceViewBinding, ElectronicFenceActivity activity) {
        this.viewBinding = elecFenceViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
