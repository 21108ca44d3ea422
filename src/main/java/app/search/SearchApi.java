/*
 * Contract for the search request: a parameter map goes in and an Observable emitting a list of
 * SearchEntity comes out.
 */
package app.search;

import com.dorvoro.gps.entity.SearchEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchApi extends Model {

    Observable<List<SearchEntity>> search(Map<String, Object> map);

}
