/*
 * Click listener that keeps a string and two ints captured at construction. When the QR view is
 * tapped, it asks the member-set presenter to create a QR code from exactly those values.
 */
package app.alarm.callback;

import android.view.View;

import com.dorvoro.gps.ui.me.acvitity.MemberSetActivity;
import com.dorvoro.pp.R;

import app.gps.presenter.MemberSetPresenter;

public class MemberSetQrCodeClickListener implements View.OnClickListener {

  public final MemberSetActivity activity;
  public final String value;
  public final int firstValue;
  public final int secondValue;

  public MemberSetQrCodeClickListener(MemberSetActivity activity, String value, int firstValue,
      int secondValue) {
    this.activity = activity;
    this.value = value;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override public void onClick(View view) {
    // Any view other than tv_member_qr falls through the switch and does nothing.
    switch (view.getId()) {
      // presenterOf's result is cast to MemberSetPresenter, so another presenter type would throw
      // ClassCastException.
      case R.id.tv_member_qr:
        ((MemberSetPresenter) MemberSetActivity.presenterOf(activity))
            .createQrCode(value, firstValue, secondValue);
        break;
    }
  }
}
