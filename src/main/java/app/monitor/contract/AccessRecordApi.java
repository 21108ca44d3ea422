package app.monitor.contract;

import com.dorvoro.gps.entity.AccessRecordsEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Entry and exit records of a device.
 */
public interface AccessRecordApi extends Model {

    /**
     * 查询出入记录
     */
    Observable<List<AccessRecordsEntity>> fetchAccessRecords(Map<String, Object> params);
}
