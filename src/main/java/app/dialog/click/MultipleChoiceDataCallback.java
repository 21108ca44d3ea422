/*
 * Receives a group-members result and updates a multiple-choice dialog: it shows either the empty
 * hint or the select-all and complete controls, then stores the member list through the dialog's
 * static setter and loads it into the adapter.
 */
package app.dialog.click;

import android.view.View;

import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.ui.dialog.MultipleChoiceDialog;

import app.rx.SimpleObserver;

public class MultipleChoiceDataCallback extends SimpleObserver<GroupMembersEntity> {
    public final MultipleChoiceDialog dialog;
    public MultipleChoiceDataCallback(final MultipleChoiceDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
    public void onNext(GroupMembersEntity data) {
        // The empty branch covers a null result or an empty member list; the other branch hides
        // the empty hint.
        if (data == null || data.data.size() == 0) {
            dialog.tv_group_null.setVisibility(View.VISIBLE);
            dialog.check_multiple_all.setVisibility(View.GONE);
            dialog.tv_multiple_complete.setVisibility(View.GONE);
        } else {
            dialog.tv_group_null.setVisibility(View.GONE);
            dialog.check_multiple_all.setVisibility(View.VISIBLE);
            dialog.tv_multiple_complete.setVisibility(View.VISIBLE);
        }
        // The stored entities and the adapter are given the same list reference.
        MultipleChoiceDialog.setEntities(dialog, data.data);
        MultipleChoiceDialog.getAdapter(dialog).setNewInstance(data.data);
    }
}
