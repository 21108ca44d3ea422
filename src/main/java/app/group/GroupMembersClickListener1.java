package app.group;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupMembersActivity_ViewBinding;

/**
 * Forwards to GroupMembersActivity.onClick. All eight member listeners share it, so that method
 * must branch on the clicked view.
 */
public class GroupMembersClickListener1 extends b_2 {
    public final GroupMembersActivity_ViewBinding binding;
    public final GroupMembersActivity activity;

    public GroupMembersClickListener1(GroupMembersActivity_ViewBinding binding, GroupMembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
