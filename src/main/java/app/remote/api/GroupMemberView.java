/*
 * Callbacks through which a view receives a group's members and the generic reply to saving them.
 */
package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;

import app.mvp.view.BaseView;

public interface GroupMemberView extends BaseView {
    /**
     * Get group members
     */
    void onGroupMembers(GroupMembersEntity entity);


    /**
     * save group members
     */
    void onSaveGroupMembers(BaseData entity);
}
