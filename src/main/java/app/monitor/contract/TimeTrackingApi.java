package app.monitor.contract;

import com.dorvoro.gps.entity.TimeTrackingEntity;
import com.dorvoro.gps.entity.TimeTrackingInfoEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Real-time tracking of a device.
 */
public interface TimeTrackingApi extends Model {

    /**
     * 设置实时追踪
     */
    Observable<TimeTrackingEntity> fetchTimeTracking(Map<String, Object> params);

    /**
     * 查询实时追踪信息
     */
    Observable<TimeTrackingInfoEntity> fetchTimeTrackingInfo(Map<String, Object> params);
}
