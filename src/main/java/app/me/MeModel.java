package app.me;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

public interface MeModel extends Model {
    k_2<BaseData> fetchUserInfo(Map<String, Object> info);
}
