/*
 * Serializes the request map as a UTF-8 JSON body and sends it through the isBindUserMobile call
 * of the service from TokenCache.loadAccessToken(). That result is not null-checked before use.
 */
package app.me;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

public class MeModelImpl extends BaseModel implements MeModel {

    @Override
    public Observable<BaseData> fetchUserInfo(Map<String, Object> info) {
        RequestBody paramsRequest = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        new JSONObject(info).toString()
                );
        return TokenCache.loadAccessToken().isBindUserMobile(paramsRequest);
    }
}
