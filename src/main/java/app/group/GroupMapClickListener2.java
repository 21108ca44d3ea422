package app.group;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.group.GroupMapActivity;
import com.dorvoro.gps.ui.group.GroupMapActivity_ViewBinding;

/**
 * Same forwarding as the other map listeners; the binding field is held but never used here.
 */
public class GroupMapClickListener2 extends b_2 {
    public final GroupMapActivity_ViewBinding binding;
    public final GroupMapActivity activity;

    public GroupMapClickListener2(GroupMapActivity_ViewBinding binding, GroupMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
