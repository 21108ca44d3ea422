/*
 * Passes clicks through to NaviActivity.onClick after the debouncing base class drops repeats; it
 * holds the view binding and the activity it was created with.
 */
package app.ui.navi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.navi.NaviActivity;
import com.dorvoro.gps.ui.monitor.navi.NaviActivity_ViewBinding;

public class NaviTitleClickListener extends DebouncingOnClickListener {
    public final NaviActivity_ViewBinding binding;
    public final NaviActivity activity;

    public NaviTitleClickListener(NaviActivity_ViewBinding binding, NaviActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
        return;
    }

    @Override
    public void doClick(View view)
    {
        // The same view is handed on so onClick can tell the sources apart.
        this.activity.onClick(view);
        return;
    }
}
