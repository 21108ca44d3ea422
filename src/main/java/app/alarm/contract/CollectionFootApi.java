/*
 * Model contract that fetches a list of CollectionFootEntity items from a parameter map as an
 * Observable.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.CollectionFootEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CollectionFootApi extends Model {
    Observable<List<CollectionFootEntity>> fetchCollectionFoot(Map<String,Object> params);
}
