package app.alarm.network;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.BaseDataApi;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Status query as a JSON body and a common submit with the raw map.
 */
public class BaseDataApiImpl extends BaseModel implements BaseDataApi {
    @Override
    public k_2<BaseData> queryStatus(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        // requireNonNull fails right away if the token service is missing.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).queryStatus(form);
    }

    @Override
    public k_2<BaseData> submitCommon(Map<String, Object> params) {
        // The params map is passed as is, without a JSON body.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).submitCommon(params);
    }
}
