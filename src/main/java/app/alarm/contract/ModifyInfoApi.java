package app.alarm.contract;

import com.dorvoro.gps.entity.ModifyInfoEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * One request returning the info to modify.
 */
public interface ModifyInfoApi extends Model {
    k_2<ModifyInfoEntity> fetchModifyInfo(Map<String, Object> params);
}
