package app.group;

import com.dorvoro.gps.entity.GroupMembersListEntity;
import com.dorvoro.gps.ui.dialog.MultipleChoiceDialog;
import com.dorvoro.gps.ui.group.GroupMembersActivity;

import app.group.presenter.MemberManagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaving a group with several own devices: the devices picked in the dialog are sent in one
 * update of the group's members, as the single-device path does with its one device.
 */
public class GroupMembersMultipleChoiceCallback implements MultipleChoiceDialog.SelectionListener {

    public final GroupMembersActivity activity;

    public GroupMembersMultipleChoiceCallback(GroupMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(List<GroupMembersListEntity> entities) {
        // Confirming with nothing picked sends no update, so leaving needs at least one device.
        if (entities == null || entities.isEmpty()) return;
        List<Integer> ids = new ArrayList<>();
        for (GroupMembersListEntity entity : entities) {
            // Only each entry's ObjectID is sent, in the order given; duplicates are kept.
            ids.add(entity.ObjectID);
        }
        ((MemberManagePresenter) GroupMembersActivity.getPresenter(activity))
                .updateMembers(GroupMembersActivity.getGroupId(activity), ids);
    }

    /**
     * Closing the dialog does nothing; only confirm acts.
     */
    @Override
    public void onFinish() {
    }
}
