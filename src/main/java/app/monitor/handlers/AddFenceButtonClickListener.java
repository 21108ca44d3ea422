/*
 * Debounced click listener for the fence detail screen that hands each accepted click to the
 * activity's onClick. The superclass drops rapid repeat taps before doClick runs.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.dorvoro.gps.ui.fence.FenceDetailActivity_ViewBinding;

public class AddFenceButtonClickListener extends DebouncingOnClickListener {
    public final FenceDetailActivity_ViewBinding binding;
    public final FenceDetailActivity activity;

    public AddFenceButtonClickListener(FenceDetailActivity_ViewBinding viewBinding, FenceDetailActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through, so the activity can branch on which view was tapped.
        activity.onClick(v);
    }
}
