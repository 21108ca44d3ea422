package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Model for group member requests; each call takes the request fields as a map and returns an
 * observable-style k_2 result.
 */
public interface GroupMemberApi extends Model {

    /**
     * Get group members
     */
    k_2<GroupMembersEntity> getGroupMembers(Map<String, Object> params);


    /**
     * Save group members
     */
    k_2<BaseData> saveGroupMembers(Map<String, Object> params);
}
