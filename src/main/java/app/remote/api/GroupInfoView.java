/*
 * View callbacks that pair with GroupInfoApi: one receives group info, one the generic reply to an
 * update, and one the group list.
 */
package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GetGroupEntity;
import com.dorvoro.gps.entity.GroupEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface GroupInfoView extends BaseView {
    /**
     * get group info
     */
    void onGroupInfo(GetGroupEntity entity);


    /**
     * update group info
     */
    void onUpdateGroupInfo(BaseData entity);

    /**
     * Get group list
     */
    void onGroupList(List<GroupEntity> entity);
}
