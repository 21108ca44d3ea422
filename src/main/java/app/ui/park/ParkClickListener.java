package app.ui.park;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.park.ParkActivity;
import com.dorvoro.gps.ui.monitor.park.ParkActivity_ViewBinding;

/**
 * Sends debounced clicks to ParkActivity.onClick, holding the view binding and the activity it was
 * created with; repeated quick taps are dropped by the ButterKnife base class before doClick runs.
 */
public class ParkClickListener extends DebouncingOnClickListener {
    public final ParkActivity_ViewBinding binding;
    public final ParkActivity activity;

    public ParkClickListener(ParkActivity_ViewBinding binding, ParkActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
        return;
    }

    @Override
    public void doClick(View view)
    {
        // The clicked view is passed on so onClick can tell controls apart.
        this.activity.onClick(view);
        return;
    }
}
