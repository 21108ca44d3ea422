package app.group;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupMembersActivity_ViewBinding;

/**
 * Forwards to the shared GroupMembersActivity.onClick; every member listener calls the same single
 * method.
 */
public class GroupMembersClickListener8 extends b_2 {
    public final GroupMembersActivity_ViewBinding binding;
    public final GroupMembersActivity activity;

    public GroupMembersClickListener8(GroupMembersActivity_ViewBinding binding, GroupMembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
