package app.monitor.contract;

import com.dorvoro.gps.entity.TemperatureEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Temperature readings of a device.
 */
public interface TemperatureApi extends Model {

    /**
     * 查询温度
     */
    Observable<List<TemperatureEntity>> fetchTemperatures(Map<String, Object> params);
}
