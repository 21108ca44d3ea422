package app.alarm.network;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.MemberSetEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.MemberSetApi;

import f.a.k_2;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Member settings requests; list, add and update each send the params map as a JSON body.
 */
public class MemberSetApiImpl extends BaseModel implements MemberSetApi {
    @Override
    public k_2<List<MemberSetEntity>> fetchMemberSets(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().fetchMemberSets(form);
    }

    @Override
    public k_2<BaseData> addMember(Map<String, Object> params) {
        // Add and update have the same body format and differ only in the endpoint.
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().addMember(form);
    }

    @Override
    public k_2<BaseData> updateMember(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().updateMember(form);
    }
}
