/*
 * Tells the account detail view that a save succeeded once the save request emits its result.
 * AccountDetailPresenter.saveAccountDetail subscribes it.
 */
package app.account.detail;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class AccountSaveCallback extends SimpleObserver<BaseData> {
    public final AccountDetailPresenter presenter;

    public AccountSaveCallback(AccountDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData result) {
        AccountDetailPresenter.getViewForSave(presenter).onSaveSuccess();
    }
}
