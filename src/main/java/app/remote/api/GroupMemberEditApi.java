package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Model for member-level group actions: removal, transfer, QR code, detail, listing, update and
 * leaving.
 */
public interface GroupMemberEditApi extends Model {

    /**
     * remove group member
     */
    k_2<BaseData> removeGroupMember(Map<String, Object> params);


    /**
     * transfer the group
     */
    k_2<BaseData> transferGroup(Map<String, Object> params);


    /**
     * Get group qr-code
     */
    k_2<GroupQcodeEntity> getGroupQrcode(Map<String, Object> params);


    /**
     * Get member detail
     */
    k_2<GroupMembersEntity> getGroupMemberDetail(Map<String, Object> params);

    /**
     * Get group members
     */
    k_2<GroupMembersEntity> getGroupMembers(Map<String, Object> params);

    /**
     * update group members
     */
    k_2<BaseData> updateGroupMember(Map<String, Object> params);

    /**
     * exit the group
     */
    k_2<BaseData> exitGroup(Map<String, Object> params);

}
