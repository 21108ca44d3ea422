/*
 * Receives group members from an Rx stream and replaces the rows of the SingleChoiceDialog's
 * adapter with the entity's data list.
 */
package app.dialog.click;

import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.ui.dialog.SingleChoiceDialog;

import app.rx.SimpleObserver;

public class GroupMembersObserver extends SimpleObserver<GroupMembersEntity> {

    public final SingleChoiceDialog dialog;

    public GroupMembersObserver(SingleChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(GroupMembersEntity membersEntity) {
        // A null entity or an empty member list leaves the existing rows in place.
        if (membersEntity != null && membersEntity.data.size() != 0) {
            dialog.adapter.setNewInstance(membersEntity.data);
        }
    }
}
