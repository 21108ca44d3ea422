/*
 * Model contract that fetches one page of consume records as an Observable list, given a parameter
 * map.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.ConsumeEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ConsumeService extends Model {
    Observable<List<ConsumeEntity>> queryConsumeList(Map<String, Object> params);
}
