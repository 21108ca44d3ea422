package app.alarm.callback;

import android.view.MotionEvent;
import android.view.View;

import com.dorvoro.gps.ui.me.acvitity.MemberSetActivity;

/**
 * Touch listener on the member setup screen; every touch sets the adapter's touched flag and
 * rebinds all rows.
 */
public class MemberSetTouchListener implements View.OnTouchListener {

  public final MemberSetActivity activity;

  public MemberSetTouchListener(MemberSetActivity activity) {
    this.activity = activity;
  }

  // Marks the adapter as touched and redraws it; the touch itself is not consumed.
  @Override public boolean onTouch(View view, MotionEvent motionEvent) {
    activity.memberAdapter.setEditMode(true);
    activity.memberAdapter.notifyDataSetChanged();
    return false;
  }
}
