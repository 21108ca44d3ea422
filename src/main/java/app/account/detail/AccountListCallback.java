/*
 * Reports a finished single-account request to the list view. It passes the row position that
 * AccountListPresenter.saveAccountItem supplied at subscription, so the view knows which row
 * changed.
 */
package app.account.detail;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class AccountListCallback extends SimpleObserver<BaseData> {
    public final AccountListPresenter presenter;
    public final int position;

    public AccountListCallback(AccountListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseData result) {
        AccountListPresenter.getViewForList(presenter).onItemChanged(position);
    }
}
