package app.account.detail;

import com.dorvoro.gps.entity.AccountDetailEntity;
import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

public interface AccountDetailApi extends Model {

    k_2<BaseData> saveAccountDetail(Map<String, Object> params);

    k_2<AccountDetailEntity> fetchAccountDetail(Map<String, Object> params);
}
