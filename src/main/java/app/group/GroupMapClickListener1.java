package app.group;

import android.view.View;

import c.a.b_2;

import com.dorvoro.gps.ui.group.GroupMapActivity;
import com.dorvoro.gps.ui.group.GroupMapActivity_ViewBinding;

/**
 * Forwards to GroupMapActivity.onClick. All fourteen map listeners share that handler, which must
 * distinguish views by identity.
 */
public class GroupMapClickListener1 extends b_2 {
    public final GroupMapActivity_ViewBinding binding;
    public final GroupMapActivity activity;

    public GroupMapClickListener1(GroupMapActivity_ViewBinding binding, GroupMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
