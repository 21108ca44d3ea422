package app.alarm.contract;

import com.dorvoro.gps.entity.CollectionFootEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.List;
import java.util.Map;

/**
 * Single request that fetches the collection foot list.
 */
public interface CollectionFootApi extends Model {
    k_2<List<CollectionFootEntity>> fetchCollectionFoot(Map<String,Object> params);
}
