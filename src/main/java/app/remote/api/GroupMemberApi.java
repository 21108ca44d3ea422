package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Model for group member requests; each call takes the request fields as a map and returns an
 * observable-style Observable result.
 */
public interface GroupMemberApi extends Model {

    /**
     * Get group members
     */
    Observable<GroupMembersEntity> getGroupMembers(Map<String, Object> params);


    /**
     * Save group members
     */
    Observable<BaseData> saveGroupMembers(Map<String, Object> params);
}
