/*
 * Declares the account list calls: a paged fetch that returns account entities, and a
 * single-account request reported as a BaseData result.
 */
package app.account.detail;

import com.dorvoro.gps.entity.AccountEntity;
import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AccountListApi extends Model {

    Observable<List<AccountEntity>> fetchAccountList(Map<String, Object> params);

    Observable<BaseData> saveAccount(Map<String, Object> params);
}
