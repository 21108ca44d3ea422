/*
 * Declares the model contract for one holder's details: one call fetches them and the other saves
 * edits, each taking a parameter map.
 */
package ui.details.user.mvp;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskUserDetailEntity;

import app.mvp.model.Model;

import java.util.Map;

/**
 * 持有人详情接口
 *
 */
public interface UserDetailApi extends Model {

    io.reactivex.Observable<TaskUserDetailEntity> fetchUserDetail(Map<String, Object> map);

    io.reactivex.Observable<BaseData> saveUserDetail(Map<String, Object> map);
}
