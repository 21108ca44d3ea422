/*
 * View contract for account detail: it shows a fetched entity and reacts to a successful save.
 */
package app.account.detail;

import com.dorvoro.gps.entity.AccountDetailEntity;

import app.mvp.view.BaseView;

public interface AccountDetailView extends BaseView {

    void showAccountDetail(AccountDetailEntity accountDetailEntity);

    void onSaveSuccess();

}
