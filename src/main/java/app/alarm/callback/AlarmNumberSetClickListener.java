/*
 * Debounced click forwarder for the alarm-number-set screen. Accepted clicks go to the activity's
 * onClick with the clicked view.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.AlarmNumberSetActivity;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberSetActivity_ViewBinding;

public class AlarmNumberSetClickListener extends DebouncingOnClickListener {

  public final AlarmNumberSetActivity_ViewBinding binding;
  public final AlarmNumberSetActivity activity;

  public AlarmNumberSetClickListener(AlarmNumberSetActivity_ViewBinding binding,
      AlarmNumberSetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class has already dropped rapid repeat clicks before this delegation runs.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
