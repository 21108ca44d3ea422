/*
 * Second debounced click forwarder for the personal-information screen. It routes accepted clicks
 * to the same activity onClick as PersonalInformationClickListener.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.PersonalInformationActivity;
import com.dorvoro.gps.ui.me.acvitity.PersonalInformationActivity_ViewBinding;

public class PersonalInformationOtherClickListener extends DebouncingOnClickListener {

  public final PersonalInformationActivity_ViewBinding binding;
  public final PersonalInformationActivity activity;

  public PersonalInformationOtherClickListener(PersonalInformationActivity_ViewBinding binding,
      PersonalInformationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only reached for clicks the debounce lets through. The view is forwarded unchanged for the
   * activity to inspect.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
