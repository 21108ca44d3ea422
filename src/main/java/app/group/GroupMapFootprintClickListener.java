/*
 * Relays a debounced click on a group map view to GroupMapActivity.onClick; both final fields come
 * straight from the constructor arguments.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.GroupMapActivity;
import com.dorvoro.gps.ui.group.GroupMapActivity_ViewBinding;

/**
 * Same forwarding as the other map listeners; the binding field is held but never used here.
 */
public class GroupMapFootprintClickListener extends DebouncingOnClickListener {
    public final GroupMapActivity_ViewBinding binding;
    /**
     * Held strongly, so any view keeping this listener also keeps the activity reachable.
     */
    public final GroupMapActivity activity;

    public GroupMapFootprintClickListener(GroupMapActivity_ViewBinding binding, GroupMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the base class's onClick only after its debounce check, which drops a second tap
     * that comes too soon.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
