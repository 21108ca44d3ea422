/*
 * Click handler that forwards the clicked view to SearchActivity.onClick from doClick, the hook
 * its ButterKnife debouncing base calls. The activity decides what the click does from the view it
 * receives.
 */
package app.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.search.SearchActivity;
import com.dorvoro.gps.ui.search.SearchActivity_ViewBinding;

public class SearchClearClickListener extends DebouncingOnClickListener {

    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;

    public SearchClearClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
