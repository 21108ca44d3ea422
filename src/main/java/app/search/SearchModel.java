/*
 * Implements SearchApi by passing the parameter map unchanged to searchUsers on the object that
 * TokenCache.loadAccessToken returns.
 */
package app.search;

import com.dorvoro.gps.entity.SearchEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SearchModel extends BaseModel implements SearchApi {

    @Override
    public Observable<List<SearchEntity>> search(Map<String, Object> map) {
        return TokenCache.loadAccessToken().searchUsers(map);
    }
}
