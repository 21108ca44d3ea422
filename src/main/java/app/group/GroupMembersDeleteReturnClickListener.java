/*
 * Relays a debounced click on a group members view to GroupMembersActivity.onClick, with both
 * references fixed when the listener is created.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupMembersActivity_ViewBinding;

/**
 * Forwards to the shared GroupMembersActivity.onClick; this class adds nothing beyond passing the
 * view along.
 */
public class GroupMembersDeleteReturnClickListener extends DebouncingOnClickListener {
    public final GroupMembersActivity_ViewBinding binding;
    /**
     * Held strongly, so the activity remains reachable while any view keeps this listener.
     */
    public final GroupMembersActivity activity;

    public GroupMembersDeleteReturnClickListener(GroupMembersActivity_ViewBinding binding, GroupMembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only when the base class's debounce check passes, so two taps in quick succession reach
     * the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
