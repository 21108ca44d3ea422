package app.device.detail;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskDeviceEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.List;
import java.util.Map;

public interface TaskDeviceApi extends Model {

    k_2<BaseData> postTaskDevice(Map<String, Object> params);

    k_2<List<TaskDeviceEntity>> fetchTaskDevices(Map<String, Object> params);
}
