package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Generic status query and common submit requests.
 */
public interface BaseDataApi extends Model {
    k_2<BaseData> queryStatus(Map<String, Object> params);

    k_2<BaseData> submitCommon(Map<String, Object> params);
}
