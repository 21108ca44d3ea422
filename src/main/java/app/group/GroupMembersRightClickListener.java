/*
 * Relays a debounced click on a group members view to GroupMembersActivity.onClick; the binding
 * and activity are assigned once at construction.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupMembersActivity_ViewBinding;

/**
 * Same forwarding to GroupMembersActivity.onClick; the binding field is stored but never read in
 * this class.
 */
public class GroupMembersRightClickListener extends DebouncingOnClickListener {
    public final GroupMembersActivity_ViewBinding binding;
    /**
     * Held strongly, so a view still holding this listener keeps the activity reachable too.
     */
    public final GroupMembersActivity activity;

    public GroupMembersRightClickListener(GroupMembersActivity_ViewBinding binding, GroupMembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only after the base onClick's debounce check passes, so a quick second tap is
     * ignored before the activity sees it.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
