package app.me;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;

import org.json.JSONObject;

public class MeModelImpl extends BaseModel implements MeModel {

    @Override
    public k_2<BaseData> fetchUserInfo(Map<String, Object> info) {
        N paramsRequest = N
                .a(C.b("application/json; charset=utf-8"),
                        new JSONObject(info).toString()
                );
        return TokenCache.loadAccessToken().Z(paramsRequest);
    }
}
