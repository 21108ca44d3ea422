package app.account.detail;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.AccountEntity;
import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AccountListModel extends BaseModel implements AccountListApi {

    @Override
    public k_2<List<AccountEntity>> fetchAccountList(Map<String, Object> params) {
        N request = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().getAccountList(request);
    }

    @Override
    public k_2<BaseData> saveAccount(Map<String, Object> params) {
        N request = N.a(C.b("application/json; charset=utf-8"), new JSONObject(params).toString());
        return TokenCache.loadAccessToken().updateAccounts(request);
    }
}
