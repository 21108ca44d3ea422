/*
 * Pull-to-refresh listener for device management. Each refresh gesture re-queries devices through
 * the activity's presenter.
 */
package app.alarm.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorvoro.gps.ui.me.acvitity.DeviceManageActivity;


public class DeviceManageRefreshListener implements OnRefreshListener {

  public final DeviceManageActivity activity;

  public DeviceManageRefreshListener(DeviceManageActivity activity) {
    this.activity = activity;
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // The fixed admin type 2 is sent on every refresh. The refreshLayout argument is not
    // consulted.
    activity.presenter.queryDevicesByAdminType(2);
  }
}
