/*
 * Receives the fetched account detail and hands it to the presenter's view for display.
 * AccountDetailPresenter.loadAccountDetail subscribes a new instance for each load.
 */
package app.account.detail;

import com.dorvoro.gps.entity.AccountDetailEntity;

import app.rx.SimpleObserver;

public class AccountDetailCallback extends SimpleObserver<AccountDetailEntity> {
    public final AccountDetailPresenter presenter;

    public AccountDetailCallback(AccountDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(AccountDetailEntity result) {
        AccountDetailPresenter.getViewForDetail(presenter).showAccountDetail(result);
    }
}
