/*
 * Turns a tag tap on the modify-device flow layout into the selected type stored through
 * setSelectedType. The value is the position plus one, or 0 when nothing is selected.
 */
package app.alarm.callback;

import android.view.View;

import com.dorvoro.gps.ui.me.acvitity.ModifyDeviceActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.common.ListUtils;

public class ModifyDeviceTagListener implements TagFlowLayout.OnTagClickListener {

  public final ModifyDeviceActivity activity;

  public ModifyDeviceTagListener(ModifyDeviceActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
    // Positions start at 0, so they are shifted by one to keep 0 free for no selection. For
    // example, tapping position 0 while it stays selected stores 1, and clearing every selection
    // stores 0.
    if (!ListUtils.isEmpty(activity.ft_modify_yout.getSelectedList())) {
      ModifyDeviceActivity.setSelectedType(activity, position + 1);
    } else {
      ModifyDeviceActivity.setSelectedType(activity, 0);
    }
    return true;
  }
}
