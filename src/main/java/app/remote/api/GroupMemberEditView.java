package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.mvp.view.BaseView;

/**
 * View callbacks matching GroupMemberEditApi results, one per action.
 */
public interface GroupMemberEditView extends BaseView {


    /**
     * Get group members
     */
    void onGroupMembers(GroupMembersEntity entity);


    /**
     * Get Qr-code
     */
    void onGroupQrcode(GroupQcodeEntity entity);


    /**
     * Get member detail
     */
    void onGroupMemberDetail(GroupMembersEntity entity);


    /**
     * Transfer Group
     */
    void onTransferGroup(BaseData entity);


    /**
     * remove member
     */
    void onRemoveMember(BaseData entity);


    /**
     * update member
     */
    void onUpdateMember(BaseData entity);


    /**
     * Exit group
     */
    void onExitGroup(BaseData entity);
}
