/*
 * Relays a debounced click on a fence detail view to FenceDetailActivity.onClick, holding the
 * binding and activity passed in at construction.
 */
package app.fence;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.dorvoro.gps.ui.fence.FenceDetailActivity_ViewBinding;

/**
 * Forwards clicks to FenceDetailActivity.onClick, which must branch on the view because several
 * listeners share it.
 */
public class FenceDetailSubmitClickListener extends DebouncingOnClickListener{

    public final FenceDetailActivity_ViewBinding binding;
    /**
     * Held strongly, so a view that still holds this listener also keeps the activity reachable.
     */
    public final FenceDetailActivity activity;

    public FenceDetailSubmitClickListener(FenceDetailActivity_ViewBinding binding, FenceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The Butterknife base onClick calls this only after its debounce check passes, so rapid taps
     * reach the activity at most once.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
