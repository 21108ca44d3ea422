/*
 * A second debounced click listener for the electronic fence screen. Each accepted click is
 * forwarded unchanged to the activity's onClick, which branches on the view it receives; rapid
 * repeat taps are filtered out by the superclass first.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity;
import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity_ViewBinding;

public class ElectronicFenceSecondButtonListener extends DebouncingOnClickListener {
    public final ElectronicFenceActivity_ViewBinding viewBinging;
    public final ElectronicFenceActivity activity;

    public ElectronicFenceSecondButtonListener(ElectronicFenceActivity_ViewBinding elecFenceViewBinging, ElectronicFenceActivity activity) {
        this.viewBinging = elecFenceViewBinging;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
