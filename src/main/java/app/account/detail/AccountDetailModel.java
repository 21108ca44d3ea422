package app.account.detail;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.AccountDetailEntity;
import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;

public class AccountDetailModel extends BaseModel implements AccountDetailApi {

    @Override
    public k_2<BaseData> saveAccountDetail(Map<String, Object> params) {
        N request = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().saveAccountDetail(request);
    }

    @Override
    public k_2<AccountDetailEntity> fetchAccountDetail(Map<String, Object> params) {
        N request = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().getAccountDetail(request);
    }

}
