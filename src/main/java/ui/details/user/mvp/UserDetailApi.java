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

    f.a.k_2<TaskUserDetailEntity> fetchUserDetail(Map<String, Object> map);

    f.a.k_2<BaseData> saveUserDetail(Map<String, Object> map);
}
