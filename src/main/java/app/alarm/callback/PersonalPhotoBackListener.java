/*
 * Title-bar image action, built with an icon id, that opens the personal-photo activity's picker
 * dialog when tapped.
 */
package app.alarm.callback;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.me.acvitity.PersonalPhotoActivity;

public class PersonalPhotoBackListener extends TitleBar.ImageAction {

  public final PersonalPhotoActivity activity;

  public PersonalPhotoBackListener(PersonalPhotoActivity activity, int id) {
    super(id);
    this.activity = activity;
  }

  /**
   * Each tap calls showPickerDialog again on the activity the action was built with.
   */
  @Override public void performAction(View v) {
    activity.showPickerDialog();
  }
}
