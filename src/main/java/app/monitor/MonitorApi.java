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
 * returns an io.reactivex.Observable stream.
 */
public interface MonitorApi extends Model {

	/**
	 * 获取设备数量
	 *
	 * @param params 请求参数
	 */
	io.reactivex.Observable<DeviceCountEntity> getDeviceCount(Map<String, Object> params);

	/**
	 * 查询设备
	 *
	 * @param params 请求参数
	 */
	io.reactivex.Observable<Boolean> getDeviceStatus(Map<String, Object> params);

	/**
	 * 查询车辆定位
	 *
	 * @param params 请求参数
	 */
	io.reactivex.Observable<List<DeviceEntity>> getVehicleLocations(Map<String, Object> params);

	/**
	 * 查询车辆轨迹
	 *
	 * @param params 请求参数
	 */
	io.reactivex.Observable<List<DeviceEntity>> getVehicleTrail(Map<String, Object> params);

	/**
	 * 未读消息
	 *
	 * @param params 请求参数
	 */
	io.reactivex.Observable<AlarmEntity> getAlarms(Map<String, Object> params);

	/**
	 * 隐私模式&取消隐私模式
	 *
	 * @param params 请求参数
	 */
	io.reactivex.Observable<BaseData> postSecretMode(Map<String, Object> params);

	/**
	 * 分享位置
	 *
	 * @param params 请求参数
	 */
	io.reactivex.Observable<BaseData> postShareLocation(Map<String, Object> params);
}
