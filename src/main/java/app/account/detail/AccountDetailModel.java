/*
 * Turns each parameter map into a UTF-8 JSON request body with Gson and sends it through the
 * service returned by TokenCache.loadAccessToken(). Saving goes to modifyUser and fetching goes to
 * queryUserDetail.
 */
package app.account.detail;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.AccountDetailEntity;
import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

public class AccountDetailModel extends BaseModel implements AccountDetailApi {

    @Override
    public Observable<BaseData> saveAccountDetail(Map<String, Object> params) {
        // Gson serializes the whole map, so a nested object such as the edited Info entity is
        // written as nested JSON inside the body.
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().modifyUser(request);
    }

    @Override
    public Observable<AccountDetailEntity> fetchAccountDetail(Map<String, Object> params) {
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().queryUserDetail(request);
    }

}
