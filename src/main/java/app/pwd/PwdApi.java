package app.pwd;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Account and password requests; all replies are plain BaseData with errCode and errMsg.
 */
public interface PwdApi extends Model {

    k_2<BaseData> changePassword(Map<String,Object> request);
    k_2<BaseData> logout(Map<String,Object> request);
    k_2<BaseData> loginByPassword(Map<String,Object> request);
}
