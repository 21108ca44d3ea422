/*
 * Receives validity changes from the required-fields validator on the alarm-number screen. It
 * saves the new state as the changed flag and recolours the commit button, red when valid and grey
 * otherwise.
 */
package app.alarm.callback;

import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity;
import com.dorvoro.pp.R;

import app.common.RequiredFieldsValidator;

public class AlarmNumberSwitchListener implements RequiredFieldsValidator.ValidationCallback {

  public final AlarmNumberActivity activity;

  public AlarmNumberSwitchListener(AlarmNumberActivity activity) {
    this.activity = activity;
  }

  @Override public void onValidityChanged(boolean validity) {
    // Saved before painting so that AlarmNumberPictureListener's later isChanged check sees the
    // same value.
    AlarmNumberActivity.setChanged(activity, validity);
    if (validity) {
      activity.iv_alarm_commit.setBackground(
          activity.getResources().getDrawable(R.drawable.bg_btn_red));
    } else {
      activity.iv_alarm_commit.setBackground(
          activity.getResources().getDrawable(R.drawable.bg_btn_grey));
    }
  }
}
