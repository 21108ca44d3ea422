/*
 * Model contract for fetching a page of secret records from a map of request parameters.
 * SecretlyRemoteModel implements it.
 */
package app.monitor.secretly;

import com.dorvoro.gps.entity.SecretlyEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SecretlyQueryApi extends Model {
    /**
     * 查询密情
     * @param data 请求参数
     */
    Observable<List<SecretlyEntity>> fetchSecretlyList(Map<String, Object> data);
}
