/*
 * Loads pages of accounts and runs a per-account request for the list screen. The fetch reads
 * paging, holder id and search text from the view at call time and hands the resulting Observable
 * to ListPresenter.requestData. The per-row request reports completion through
 * AccountListCallback, together with that row's position.
 */
package app.account.detail;

import com.dorvoro.gps.entity.AccountEntity;
import com.dorvoro.gps.entity.Filter;

import app.common.LanguageUtil;
import app.common.UserSession;
import app.mvp.presenter.ListPresenter;
import app.util.Transformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountListPresenter extends ListPresenter<AccountEntity, AccountListApi, AccountListView> {

    public AccountListPresenter(AccountListView view) {
        super(new AccountListModel(), view);
    }

    public void loadAccountList(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();

        params.put("language", LanguageUtil.getLanguage());
        params.put("loginKey", UserSession.loadUser().LoginKey);
        // Page, page size and holder id are read from the view on every call, so the view must
        // hold the wanted values before this method runs.
        params.put("pageIndex", view.getPage());
        params.put("pageSize", view.getPageSize());
        params.put("HoldID", view.getHoldId());
        params.put("sortKey", "");
        params.put("sortDirect", "");
        params.put("hasChild", true);

        // A single filter matches UserName against the view's search keyword. Its operation code
        // goes to the server unchanged.
        Filter filter = new Filter();
        filter.PropertyName = "UserName";
        filter.Value = view.getSearchKeyword();
        filter.Operation = 5;
        List<Filter> filters = new ArrayList<>();
        filters.add(filter);

        params.put("filters", filters);
        requestData(model.fetchAccountList(params), showLoading);
    }

    public void saveAccountItem(int id, int position) {
        Map<String, Object> params = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        list.add(id);
        params.put("", list);
        params.put("loginKey", UserSession.loadUser().LoginKey);
        model.saveAccount(params)
                .compose(Transformers.applyLoading(view))
                .subscribe(new AccountListCallback(this, position));
    }

    public static AccountListView getViewForList(AccountListPresenter presenter) {
        return presenter.view;
    }
}
