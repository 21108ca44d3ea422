/*
 * Title bar image action for ServerActivity. The constructor passes id to TitleBar.ImageAction,
 * and a tap has ActivityNavigator start ServerAddActivity for a result from that activity.
 */
package app.server;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.server.ServerActivity;
import com.dorvoro.gps.ui.server.ServerAddActivity;

import app.util.ActivityNavigator;

public class TitleBarAddClickListener extends TitleBar.ImageAction {

    public final ServerActivity activity;

    public TitleBarAddClickListener(ServerActivity activity, int id) {
        super(id);
        this.activity = activity;
    }

    @Override
    public void performAction(View v) {
        // 2001: request code for adding a server
        ActivityNavigator.startForResult(activity, ServerAddActivity.class, 2001);
    }
}
