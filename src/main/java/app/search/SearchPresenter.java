/*
 * Runs keyword searches and keeps a recent-search history. The history is stored in preferences
 * under node_search as one comma-separated string. loadHistory rebuilds the in-memory list from
 * that string, and addHistory updates the list and writes it back.
 */
package app.search;

import android.text.TextUtils;

import com.dorvoro.gps.entity.SearchEntity;

import app.common.ListUtils;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.util.Prefs;
import app.util.Transformers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchApi, SearchView> {

    public ArrayList<String> history;

    public SearchPresenter(SearchView view) {
        super(new SearchModel(), view);
    }

    /**
     * Sends the saved user's LoginKey, the current keyword, a size of 20 and a mode of 2.
     * SearchCallback turns the reply into results or the empty state.
     */
    public void loadSearchResults() {
        Map<String, Object> param = new HashMap<>();
        param.put("downloadMd5", UserSession.loadUser().LoginKey);
        param.put("key", view.getKeyword());
        param.put("size", 20);
        param.put("mode", 2);
        model.search(param)
             .compose(Transformers.applyLifecycle(view))
             .subscribe(new SearchCallback(this));
    }

    public void clearHistory() {
        Prefs.remove(view.getContext(), "node_search");
    }

    public void loadHistory() {
        String history = Prefs.getString(view.getContext(), "node_search");
        if (!TextUtils.isEmpty(history)) {
            // addHistory writes a trailing comma, and split drops trailing empty strings, so
            // "a,b," yields [a, b].
            String[] histories = history.split(",");
            this.history = new ArrayList<>();
            Collections.addAll(this.history, histories);
            view.showHistory(this.history);
        }
    }

    public void addHistory(SearchEntity item) {
        if (ListUtils.isEmpty(history)) {
            history = new ArrayList<>();
        }
        if (item != null) {
            // A repeated value moves to the front: [a, b, c] plus b becomes [b, a, c].
            if (history.contains(item.value)) {
                history.remove(item.value);
            }
            history.add(0, item.value);
        }

        // Only the 10 most recent entries are stored
        StringBuilder sb = new StringBuilder();
        // With 12 entries, only indices 0 to 9 are written: ten values, each followed by a comma.
        for (int i = 0; i < history.size(); i++) {
            if (i < 10) {
                sb.append(history.get(i));
                sb.append(",");
            }
        }
        Prefs.putString(view.getContext(), "node_search", sb.toString());
    }
}
