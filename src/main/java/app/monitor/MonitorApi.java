package app.monitor;

import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceCountEntity;
import com.dorvoro.gps.entity.DeviceEntity;

import app.mvp.model.Model;

import java.util.List;
import java.util.Map;

/**
 * Network calls for the monitor screen. Each takes the parameter map the presenter builds and
 * returns an f.a.k_2 stream.
 */
public interface MonitorApi extends Model {

	/**
	 * 获取设备数量
	 *
	 * @param params 请求参数
	 */
	f.a.k_2<DeviceCountEntity> getDeviceCount(Map<String, Object> params);

	/**
	 * 查询设备
	 *
	 * @param params 请求参数
	 */
	f.a.k_2<Boolean> getDeviceStatus(Map<String, Object> params);

	/**
	 * 查询车辆定位
	 *
	 * @param params 请求参数
	 */
	f.a.k_2<List<DeviceEntity>> getVehicleLocations(Map<String, Object> params);

	/**
	 * 查询车辆轨迹
	 *
	 * @param params 请求参数
	 */
	f.a.k_2<List<DeviceEntity>> getVehicleTrail(Map<String, Object> params);

	/**
	 * 未读消息
	 *
	 * @param params 请求参数
	 */
	f.a.k_2<AlarmEntity> getAlarms(Map<String, Object> params);

	/**
	 * 隐私模式&取消隐私模式
	 *
	 * @param params 请求参数
	 */
	f.a.k_2<BaseData> postSecretMode(Map<String, Object> params);

	/**
	 * 分享位置
	 *
	 * @param params 请求参数
	 */
	f.a.k_2<BaseData> postShareLocation(Map<String, Object> params);
}
