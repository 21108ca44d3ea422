/*
 * Declares the two network calls of the account detail screen. Each takes a parameter map that the
 * implementation serializes into a request body.
 */
package app.account.detail;

import com.dorvoro.gps.entity.AccountDetailEntity;
import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface AccountDetailApi extends Model {

    Observable<BaseData> saveAccountDetail(Map<String, Object> params);

    Observable<AccountDetailEntity> fetchAccountDetail(Map<String, Object> params);
}
