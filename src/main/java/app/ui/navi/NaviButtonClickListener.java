/*
 * Forwards clicks to NaviActivity.onClick once the ButterKnife debouncing base class has filtered
 * out repeated taps; the view binding is kept next to the activity it was created for.
 */
package app.ui.navi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.navi.NaviActivity;
import com.dorvoro.gps.ui.monitor.navi.NaviActivity_ViewBinding;

public class NaviButtonClickListener extends DebouncingOnClickListener {
    public final NaviActivity_ViewBinding binding;
    public final NaviActivity activity;

    public NaviButtonClickListener(NaviActivity_ViewBinding binding, NaviActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
        return;
    }

    @Override
    public void doClick(View view)
    {
        // onClick receives the clicked view as it came in.
        this.activity.onClick(view);
        return;
    }
}
