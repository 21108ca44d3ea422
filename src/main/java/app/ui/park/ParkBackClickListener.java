/*
 * Title-bar image action created from a resource id passed to the base class; tapping it calls
 * ParkActivity.openParkDialog for the stored activity.
 */
package app.ui.park;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.monitor.park.ParkActivity;

public class ParkBackClickListener extends TitleBar.ImageAction {
    public final ParkActivity activity;

    public ParkBackClickListener(ParkActivity activity, int resId)
    {
        super(resId);
        this.activity = activity;
        return;
    }

    @Override
    public void performAction(View view)
    {
        ParkActivity.openParkDialog(this.activity);
        return;
    }
}
