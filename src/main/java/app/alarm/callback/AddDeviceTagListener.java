/*
 * Maps a tag tap on the add-device flow layout to the activity's userType. The value is the tapped
 * position plus one, or 0 when the layout reports no selection.
 */
package app.alarm.callback;

import android.view.View;

import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.common.ListUtils;

public class AddDeviceTagListener implements TagFlowLayout.OnTagClickListener {

  public final AddDeviceActivity activity;

  public AddDeviceTagListener(AddDeviceActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
    // The tapped position is 0-based, so it is shifted by one. For example, position 2 with a
    // selection present gives userType 3. A tap that leaves nothing selected gives 0.
    if (!ListUtils.isEmpty(activity.ft_yout.getSelectedList())) {
      activity.userType = position + 1;
    } else {
      activity.userType = 0;
    }
    return true;
  }
}
