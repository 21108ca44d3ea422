/*
 * Click handler whose doClick, called by its ButterKnife debouncing base, passes the clicked view
 * to SearchActivity.onClick. The activity chooses the action based on which view was clicked.
 */
package app.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.search.SearchActivity;
import com.dorvoro.gps.ui.search.SearchActivity_ViewBinding;

public class SearchClickListener extends DebouncingOnClickListener {

    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
