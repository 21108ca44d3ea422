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

    f.a.k_2<BaseData> postHoldIds(Map<String, Object> map);

    f.a.k_2<List<TaskUserEntity>> fetchTaskUsers(Map<String, Object> map);
}
