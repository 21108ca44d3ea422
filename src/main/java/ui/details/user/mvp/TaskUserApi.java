/*
 * Declares the model contract for the holder list: one call posts hold IDs and the other fetches
 * holders, each taking a loose parameter map.
 */
package ui.details.user.mvp;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskUserEntity;

import app.mvp.model.Model;

import java.util.List;
import java.util.Map;

/**
 * 持有人列表
 */
public interface TaskUserApi extends Model {

    io.reactivex.Observable<BaseData> postHoldIds(Map<String, Object> map);

    io.reactivex.Observable<List<TaskUserEntity>> fetchTaskUsers(Map<String, Object> map);
}
