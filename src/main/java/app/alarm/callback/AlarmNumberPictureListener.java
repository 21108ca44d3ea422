/*
 * Handles an image picked on the alarm-number screen. It stores the path through setDeviceId and
 * shows it in iv_alarm_icon with Glide. It then paints the commit button red or grey, depending on
 * whether the changed flag and a stored path are both present.
 */
package app.alarm.callback;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity;
import com.dorvoro.pp.R;

import java.util.List;

public class AlarmNumberPictureListener implements OnResultCallbackListener<LocalMedia> {

  public final AlarmNumberActivity activity;

  public AlarmNumberPictureListener(AlarmNumberActivity activity) {
    this.activity = activity;
  }

  @Override public void onResult(List<LocalMedia> medias) {
    // The stored value is read back with getDeviceId for both the load and the check below, so the
    // saved path is what counts.
    AlarmNumberActivity.setDeviceId(activity, medias.get(0).getPath());
    Glide
        .with(activity)
        .load(AlarmNumberActivity.getDeviceId(activity))
        .into(activity.iv_alarm_icon);
    // Red needs both the flag that AlarmNumberSwitchListener stores through setChanged and a
    // non-empty path. For example, flag true with a path gives red, and flag false gives grey
    // whatever the path.
    if (AlarmNumberActivity.isChanged(activity)
        && !TextUtils.isEmpty(AlarmNumberActivity.getDeviceId(activity))) {
      activity.iv_alarm_commit.setBackground(
          activity.getResources().getDrawable(R.drawable.bg_btn_red));
    } else {
      activity.iv_alarm_commit.setBackground(
          activity.getResources().getDrawable(R.drawable.bg_btn_grey));
    }
  }

  @Override public void onCancel() {
  }
}
