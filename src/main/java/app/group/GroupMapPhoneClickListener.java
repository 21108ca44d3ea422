/*
 * Relays a debounced click on a group map view to GroupMapActivity.onClick; the binding and
 * activity are set once and never reassigned.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.GroupMapActivity;
import com.dorvoro.gps.ui.group.GroupMapActivity_ViewBinding;

/**
 * Forwards to the shared GroupMapActivity.onClick; changing behaviour means editing the activity,
 * not this class.
 */
public class GroupMapPhoneClickListener extends DebouncingOnClickListener {
    public final GroupMapActivity_ViewBinding binding;
    public final GroupMapActivity activity;

    /**
     * Arguments are stored unchecked, so a null activity surfaces only when doClick forwards a
     * click.
     */
    public GroupMapPhoneClickListener(GroupMapActivity_ViewBinding binding, GroupMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached through the Butterknife base onClick, which passes on only the first of several
     * rapid taps.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
