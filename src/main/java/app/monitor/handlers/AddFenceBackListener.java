/*
 * Title-bar text action for the fence detail screen: the label text goes to the superclass, and a
 * tap tells the activity to save the fence.
 */
package app.monitor.handlers;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.fence.FenceDetailActivity;

public class AddFenceBackListener extends TitleBar.TextAction {
    public final FenceDetailActivity activity;

    public AddFenceBackListener(FenceDetailActivity activity, String rightTvText) {
        super(rightTvText);
        this.activity = activity;
    }

    @Override
    public void performAction(View v) {
        this.activity.saveFence();
    }
}
