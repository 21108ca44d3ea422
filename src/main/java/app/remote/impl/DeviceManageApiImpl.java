/*
 * Implements DeviceManageApi by turning each request map into a UTF-8 JSON body and passing it to
 * the object from TokenCache.loadAccessToken(). The update goes through addGroupLeaderObject and
 * the list fetch through getWillJoinDeviceList.
 */
package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.DeviceManageApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class DeviceManageApiImpl extends BaseModel implements DeviceManageApi {

    @Override
    public Observable<BaseData> updateDeviceManage(Map<String, Object> params) {
        // Map keys become JSON field names, so {groupId=7} becomes the body {"groupId":7}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // requireNonNull throws NullPointerException here, before any Observable exists, if
        // loadAccessToken returns null.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).addGroupLeaderObject(body);
    }

    @Override
    public Observable<List<DeviceManageEntity>> getDeviceManageList(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());


        return Objects.requireNonNull(TokenCache.loadAccessToken()).getWillJoinDeviceList(body);
    }
}
