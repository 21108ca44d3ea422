/*
 * Takes each result list emitted by the search and shows it in the view. When ListUtils reports
 * the list as empty, it switches the view to its empty state.
 */
package app.search;

import com.dorvoro.gps.entity.SearchEntity;

import app.common.ListUtils;
import app.rx.SimpleObserver;

import java.util.List;

public class SearchCallback extends SimpleObserver<List<SearchEntity>> {

    public final SearchPresenter presenter;

    public SearchCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<SearchEntity> entities) {
        if (ListUtils.isNotEmpty(entities)) {
            presenter.view.showResults(entities);
        } else {
            presenter.view.showEmpty();
        }
    }
}
