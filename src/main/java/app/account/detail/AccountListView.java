package app.account.detail;

import com.dorvoro.gps.entity.AccountEntity;

import app.mvp.view.ListView2;

public interface AccountListView extends ListView2<AccountEntity> {
    void onItemChanged(int position);
    String getSearchKeyword();
    String getHoldId();
}
