/*
 * Relays debounced clicks to NaviActivity.onClick, keeping the view binding and the activity it
 * was built with; taps repeated in quick succession are dropped by the base class.
 */
package app.ui.navi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.navi.NaviActivity;
import com.dorvoro.gps.ui.monitor.navi.NaviActivity_ViewBinding;

public class NaviViewClickListener extends DebouncingOnClickListener {
    public final NaviActivity_ViewBinding binding;
    public final NaviActivity activity;

    public NaviViewClickListener(NaviActivity_ViewBinding binding, NaviActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
        return;
    }

    @Override
    public void doClick(View view)
    {
        // The clicked view goes to onClick unchanged.
        this.activity.onClick(view);
        return;
    }
}
