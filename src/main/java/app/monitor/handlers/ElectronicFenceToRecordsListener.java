/*
 * Title-bar text action on the electronic fence screen: the label goes to the superclass, and a
 * tap opens the access records screen through ActivityNavigator, with the fence activity as the
 * starting context.
 */
package app.monitor.handlers;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.monitor.acvitity.AccessRecordsActivity;
import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity;

import app.util.ActivityNavigator;

public class ElectronicFenceToRecordsListener extends TitleBar.TextAction {
    public final ElectronicFenceActivity activity;

    public ElectronicFenceToRecordsListener(ElectronicFenceActivity activity, String rightTvText) {
        super(rightTvText);
        this.activity = activity;
    }

    @Override
    public void performAction(View v) {
        ActivityNavigator.start(activity, AccessRecordsActivity.class);
    }
}
