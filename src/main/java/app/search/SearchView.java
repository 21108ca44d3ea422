/*
 * Callbacks the search presenter uses: it reads the context and current keyword, and it shows
 * history, the empty state or results.
 */
package app.search;

import android.content.Context;

import com.dorvoro.gps.entity.SearchEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface SearchView extends BaseView {

    Context getContext();
    String getKeyword();

    void showHistory(List<String> list);
    void showEmpty();
    void showResults(List<SearchEntity> list);


}
