/*
 * Debounced click forwarder for the modify-information screen. Accepted clicks are handed to the
 * activity's onClick with the view that was tapped.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.ModifyInformationActivity;
import com.dorvoro.gps.ui.me.acvitity.ModifyInformationActivity_ViewBinding;

public class ModifyInformationClickListener extends DebouncingOnClickListener {

  public final ModifyInformationActivity_ViewBinding binding;
  public final ModifyInformationActivity activity;

  public ModifyInformationClickListener(ModifyInformationActivity_ViewBinding binding,
      ModifyInformationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only for clicks that pass the base class's debounce, so a burst of taps triggers the
   * activity once.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
