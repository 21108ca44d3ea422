/*
 * Declares model calls to fetch one group's info, update it and fetch a list of groups, each
 * taking request fields as a map and returning an Observable that emits the reply.
 */
package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GetGroupEntity;
import com.dorvoro.gps.entity.GroupEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface GroupInfoApi extends Model {
    /**
     * Get group info
     */
    Observable<GetGroupEntity> getGroupInfo(Map<String, Object> params);

    /**
     * update group info
     */
    Observable<BaseData> updateGroupInfo(Map<String, Object> params);


    /**
     * Get group list
     */
    Observable<List<GroupEntity>> getGroupList(Map<String, Object> params);

}
