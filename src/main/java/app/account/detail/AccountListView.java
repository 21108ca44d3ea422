/*
 * Account list view that adds a row-change hook and the search and holder inputs the presenter
 * reads.
 */
package app.account.detail;

import com.dorvoro.gps.entity.AccountEntity;

import app.mvp.view.BaseListView;

public interface AccountListView extends BaseListView<AccountEntity> {
    void onItemChanged(int position);
    String getSearchKeyword();
    String getHoldId();
}
