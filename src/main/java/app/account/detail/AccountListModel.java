/*
 * Serializes request maps into UTF-8 JSON bodies and sends them through the TokenCache service.
 * The list fetch goes to queryUsers, while saveAccount posts to the deleteUser endpoint.
 */
package app.account.detail;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.AccountEntity;
import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AccountListModel extends BaseModel implements AccountListApi {

    @Override
    public Observable<List<AccountEntity>> fetchAccountList(Map<String, Object> params) {
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().queryUsers(request);
    }

    @Override
    public Observable<BaseData> saveAccount(Map<String, Object> params) {
        // This body is built with org.json rather than Gson. JSONObject wraps the id list into a
        // JSON array inside the object.
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        return TokenCache.loadAccessToken().deleteUser(request);
    }
}
