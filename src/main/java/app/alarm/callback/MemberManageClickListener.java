/*
 * Debounced click forwarder for the member-management screen. Every accepted click is passed to
 * the activity's onClick with its view.
 */
package app.alarm.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.me.acvitity.MemberManageActivity;
import com.dorvoro.gps.ui.me.acvitity.MemberManageActivity_ViewBinding;

public class MemberManageClickListener extends DebouncingOnClickListener {

  public final MemberManageActivity_ViewBinding binding;
  public final MemberManageActivity activity;

  public MemberManageClickListener(MemberManageActivity_ViewBinding binding,
      MemberManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class filters rapid repeats first, so the activity sees at most one of a burst of
   * taps.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
