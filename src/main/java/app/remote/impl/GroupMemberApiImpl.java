/*
 * Implements GroupMemberApi by encoding the request map as a JSON body and passing it to the
 * object from TokenCache.loadAccessToken(). Members come from getGroupMembers, and saving goes
 * through dropOutGroupMainDevice.
 */
package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.GroupMemberApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class GroupMemberApiImpl extends BaseModel implements GroupMemberApi {

    @Override
    public Observable<GroupMembersEntity> getGroupMembers(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).getGroupMembers(body);
    }

    @Override
    public Observable<BaseData> saveGroupMembers(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // GroupMemberEditApiImpl.exitGroup uses this same method, so both send identical requests
        // for identical maps.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).dropOutGroupMainDevice(body);
    }
}
