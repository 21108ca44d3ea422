/*
 * Title bar text action that shows the given title. When tapped, it calls submitDevice on the
 * device detail activity.
 */
package app.device.detail;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.details.device.DeviceDetailActivity;

public class DeviceDetailTitleBackListener extends TitleBar.TextAction {
    public final DeviceDetailActivity activity;

    public DeviceDetailTitleBackListener(DeviceDetailActivity activity, String title) {
        super(title);
        this.activity = activity;
    }


    @Override
    public void performAction(View v) {
        activity.submitDevice();
    }
}
