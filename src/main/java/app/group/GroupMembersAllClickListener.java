/*
 * Relays a debounced click on a group members view to GroupMembersActivity.onClick, keeping the
 * binding and activity given at construction.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupMembersActivity_ViewBinding;

/**
 * Forwards to GroupMembersActivity.onClick. All eight member listeners share it, so that method
 * must branch on the clicked view.
 */
public class GroupMembersAllClickListener extends DebouncingOnClickListener {
    public final GroupMembersActivity_ViewBinding binding;
    /**
     * Strong reference; while a view holds this listener, the activity stays reachable as well.
     */
    public final GroupMembersActivity activity;

    public GroupMembersAllClickListener(GroupMembersActivity_ViewBinding binding, GroupMembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base onClick calls this only while its shared enabled flag is set, so a rapid second tap
     * never reaches the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
