/*
 * Relays a debounced click on a fence detail view to FenceDetailActivity.onClick; the binding and
 * activity are final fields set in the constructor.
 */
package app.fence;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.dorvoro.gps.ui.fence.FenceDetailActivity_ViewBinding;

/**
 * A second listener with the same forwarding; a view bound here lands in the same activity handler
 * as the first.
 */
public class FenceDetailEditClickListener extends DebouncingOnClickListener {
    public final FenceDetailActivity_ViewBinding binding;
    /**
     * The listener keeps a strong reference to the activity for as long as the listener itself is
     * reachable.
     */
    public final FenceDetailActivity activity;

    public FenceDetailEditClickListener(FenceDetailActivity_ViewBinding binding, FenceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class's onClick calls this only while its debounce flag is set, so a double tap
     * triggers one action.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
