/*
 * Title-bar image action for the access records screen: the superclass receives the icon's
 * drawable resource id, and a tap asks the activity to show its filter dialog.
 */
package app.monitor.handlers;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.monitor.acvitity.AccessRecordsActivity;

public class AccessRecordsBackListener extends TitleBar.ImageAction {
    public final AccessRecordsActivity activity;

    public AccessRecordsBackListener(AccessRecordsActivity activity, int leftIvSrc) {
        super(leftIvSrc);

        this.activity = activity;
    }

    @Override
    public void performAction(View v) {
        activity.showFilterDialog();
    }
}
