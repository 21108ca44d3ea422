/*
 * Title-bar image action for the user list that opens AddDeviceActivity through
 * ActivityNavigator.startForResult, passing 2018 as the number for the result it expects back.
 */
package app.control;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.contorl.UserListFragment;
import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;

import app.util.ActivityNavigator;

public class AddDeviceClickListener extends TitleBar.ImageAction {
    public final UserListFragment fragment;

    public AddDeviceClickListener(UserListFragment fragment, int resId) {
        super(resId);
        this.fragment = fragment;
    }

    @Override
    public void performAction(View v) {
        // getActivity() is null while the fragment is detached, so a tap must arrive while it is
        // attached.
        ActivityNavigator.startForResult(
                fragment.getActivity(),
                AddDeviceActivity.class,
                2018);
    }
}
