package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Model for member-level group actions: removal, transfer, QR code, detail, listing, update and
 * leaving.
 */
public interface GroupMemberEditApi extends Model {

    /**
     * remove group member
     */
    Observable<BaseData> removeGroupMember(Map<String, Object> params);


    /**
     * transfer the group
     */
    Observable<BaseData> transferGroup(Map<String, Object> params);


    /**
     * Get group qr-code
     */
    Observable<GroupQcodeEntity> getGroupQrcode(Map<String, Object> params);


    /**
     * Get member detail
     */
    Observable<GroupMembersEntity> getGroupMemberDetail(Map<String, Object> params);

    /**
     * Get group members
     */
    Observable<GroupMembersEntity> getGroupMembers(Map<String, Object> params);

    /**
     * update group members
     */
    Observable<BaseData> updateGroupMember(Map<String, Object> params);

    /**
     * exit the group
     */
    Observable<BaseData> exitGroup(Map<String, Object> params);

}
