/*
 * Relays a debounced click on a group members view to GroupMembersActivity.onClick, keeping the
 * binding and activity it was built with.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupMembersActivity_ViewBinding;

/**
 * Forwards to the shared GroupMembersActivity.onClick; a new view bound here needs a matching
 * branch there.
 */
public class GroupMembersTransferClickListener extends DebouncingOnClickListener {
    public final GroupMembersActivity_ViewBinding binding;
    public final GroupMembersActivity activity;

    /**
     * Stores both arguments unchecked; a null activity surfaces only when a click reaches doClick.
     */
    public GroupMembersTransferClickListener(GroupMembersActivity_ViewBinding binding, GroupMembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the Butterknife base onClick only while its shared enabled flag allows, so fast
     * repeated taps count once.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
