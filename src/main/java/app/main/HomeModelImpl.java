/*
 * Sends the main screen's requests through the service returned by TokenCache.loadAccessToken().
 * Objects.requireNonNull turns a null from that call into a NullPointerException.
 */
package app.main;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class HomeModelImpl extends BaseModel implements HomeModel {

    @Override
    public Observable<BaseData> logout(Map<String, Object> info) {
        // A null map returns null instead of an Observable. MainPresenter always builds a map
        // before calling this.
        if (null != info) {
            return Objects.requireNonNull(TokenCache.loadAccessToken()).setRegistrationId(info);
        }
        return null;
    }

    @Override
    public Observable<List<DeviceManageEntity>> getDeviceList(Map<String, Object> info) {
        // The map is serialized as a UTF-8 JSON body. For example, LoginKey plus adminType 2
        // become one JSON object. Logout passes its map to the service directly instead.
        RequestBody paramsRequest = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        new JSONObject(info).toString()
                );
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getDeviceList(paramsRequest);
    }
}
