package app.main;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import f.a.k_2;

import app.mvp.model.Model;

import java.util.List;
import java.util.Map;

public interface HomeModel extends Model {

    k_2<BaseData> logout(Map<String, Object> info);

    k_2<List<DeviceManageEntity>> getDeviceList(Map<String, Object> info);
}
