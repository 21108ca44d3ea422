/*
 * Reacts to edits in the search field. Every change that leaves text in the field starts a new
 * search through the activity's presenter, and emptying the field clears the result list.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvoro.gps.ui.search.SearchActivity;

public class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            activity.presenter.loadSearchResults();
        } else {
            // Clearing the data, removing the empty view and notifying the adapter leaves a blank
            // list instead of stale results or the empty state.
            activity.resultAdapter.getData().clear();
            activity.resultAdapter.removeEmptyView();
            activity.resultAdapter.notifyDataSetChanged();
        }
    }
}
