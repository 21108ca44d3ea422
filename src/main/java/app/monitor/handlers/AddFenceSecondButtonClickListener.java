/*
 * A second debounced click listener for the fence detail screen. Every click that passes the
 * superclass's debounce goes to the activity's onClick, which decides what to do from the view it
 * receives.
 */
package app.monitor.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.dorvoro.gps.ui.fence.FenceDetailActivity_ViewBinding;

public class AddFenceSecondButtonClickListener extends DebouncingOnClickListener {
    public final FenceDetailActivity_ViewBinding viewBinding;
    public final FenceDetailActivity activity;

    public AddFenceSecondButtonClickListener(FenceDetailActivity_ViewBinding viewBinding, FenceDetailActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
