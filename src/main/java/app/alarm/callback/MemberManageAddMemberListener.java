/*
 * Title-bar image action on the member-management screen that starts the member-set activity.
 */
package app.alarm.callback;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.me.acvitity.MemberManageActivity;
import com.dorvoro.gps.ui.me.acvitity.MemberSetActivity;

import app.util.ActivityNavigator;

public class MemberManageAddMemberListener extends TitleBar.ImageAction {

  public final MemberManageActivity activity;

  public MemberManageAddMemberListener(MemberManageActivity activity, int id) {
    super(id);
    this.activity = activity;
  }

  @Override public void performAction(View v) {
    // Launched with start, not startForResult, so unlike the add-device action no result returns
    // to this screen.
    ActivityNavigator.start(activity, MemberSetActivity.class);
  }
}
