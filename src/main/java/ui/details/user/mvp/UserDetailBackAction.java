package ui.details.user.mvp;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.details.user.UserDetailActivity;

/**
 * Title bar text action whose click hands the activity to UserDetailActivity.submit instead of
 * closing the screen.
 */
public class UserDetailBackAction extends TitleBar.TextAction {

    public final UserDetailActivity activity;

    public UserDetailBackAction(UserDetailActivity activity, String title) {
        super(title);
        this.activity = activity;
    }

    @Override
    public void performAction(View v) {
        UserDetailActivity.submit(activity);
    }
}
