package app.search;

import com.dorvoro.gps.entity.SearchEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.List;
import java.util.Map;

/**
 * Search model contract; the map holds the request parameters sent to the server.
 */
public interface SearchApi extends Model {

    k_2<List<SearchEntity>> search(Map<String, Object> map);

}
