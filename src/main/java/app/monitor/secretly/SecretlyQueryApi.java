package app.monitor.secretly;

import com.dorvoro.gps.entity.SecretlyEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.List;
import java.util.Map;

/**
 * Query side of the records, kept apart from upload and save.
 */
public interface SecretlyQueryApi extends Model {
    /**
     * 查询密情
     * @param data 请求参数
     */
    k_2<List<SecretlyEntity>> fetchSecretlyList(Map<String, Object> data);
}
