package app.group;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupMembersActivity_ViewBinding;

/**
 * Forwards to the shared GroupMembersActivity.onClick; the binding is kept alongside the activity
 * but unused.
 */
public class GroupMembersClickListener6 extends b_2 {
    public final GroupMembersActivity_ViewBinding binding;
    public final GroupMembersActivity activity;

    public GroupMembersClickListener6(GroupMembersActivity_ViewBinding binding, GroupMembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
