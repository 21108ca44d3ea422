package app.account.detail;

import com.dorvoro.gps.entity.AccountEntity;
import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.List;
import java.util.Map;

public interface AccountListApi extends Model {

    k_2<List<AccountEntity>> fetchAccountList(Map<String, Object> params);

    k_2<BaseData> saveAccount(Map<String, Object> params);
}
