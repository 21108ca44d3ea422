/*
 * Member requests are built as JSON bodies for the TokenCache service. fetchMemberSets calls
 * getMemberList, addMember calls deleteMember, and updateMember calls changeMemberAdmin, so these
 * calls, not the method names, set which service call is reached.
 */
package app.alarm.network;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.MemberSetEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.MemberSetApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MemberSetApiImpl extends BaseModel implements MemberSetApi {
    @Override
    public Observable<List<MemberSetEntity>> fetchMemberSets(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().getMemberList(form);
    }

    @Override
    public Observable<BaseData> addMember(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The body built from the add parameters goes to the service's deleteMember call, so
        // callers must supply the fields that call expects.
        return TokenCache.loadAccessToken().deleteMember(form);
    }

    @Override
    public Observable<BaseData> updateMember(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Updates go to changeMemberAdmin.
        return TokenCache.loadAccessToken().changeMemberAdmin(form);
    }
}
