/*
 * Model contract that fetches the wallet for a parameter map as an Observable WalletEntity.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.WalletEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface WalletService extends Model {
    /**
     * 获取钱包信息
     */
    Observable<WalletEntity> queryWallet(Map<String, Object> params);
}
