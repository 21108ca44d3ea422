package app.pwd;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Sends and checks SMS verification codes.
 */
public interface VCodeApi extends Model {

    k_2<BaseData> sendVCode(Map<String,Object> request);
    k_2<BaseData> verifyVCode(Map<String,Object> request);
}
