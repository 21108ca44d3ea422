/*
 * Implements GroupInfoApi; each method encodes its map as a UTF-8 JSON body, forwards it to one
 * method of the object from TokenCache.loadAccessToken() and returns that Observable unchanged.
 * Group info comes from getGroupIdByRandom, updates go to addGroupMainByGroupId and the list comes
 * from getCreateGroupMainList.
 */
package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GetGroupEntity;
import com.dorvoro.gps.entity.GroupEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.GroupInfoApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class GroupInfoApiImpl extends BaseModel implements GroupInfoApi {

    @Override
    public Observable<GetGroupEntity> getGroupInfo(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // A null from loadAccessToken makes requireNonNull throw NullPointerException
        // synchronously, so the caller gets an exception rather than an Observable error.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getGroupIdByRandom(body);
    }

    @Override
    public Observable<BaseData> updateGroupInfo(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).addGroupMainByGroupId(body);
    }

    @Override
    public Observable<List<GroupEntity>> getGroupList(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).getCreateGroupMainList(body);
    }
}
