package app.group;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupMembersActivity_ViewBinding;

/**
 * Same forwarding to GroupMembersActivity.onClick; the binding field is stored but never read in
 * this class.
 */
public class GroupMembersClickListener2 extends b_2 {
    public final GroupMembersActivity_ViewBinding binding;
    public final GroupMembersActivity activity;

    public GroupMembersClickListener2(GroupMembersActivity_ViewBinding binding, GroupMembersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
