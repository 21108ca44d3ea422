/*
 * Relays a debounced click on a group map view to GroupMapActivity.onClick; the binding and
 * activity are fixed for the listener's lifetime.
 */
package app.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.group.GroupMapActivity;
import com.dorvoro.gps.ui.group.GroupMapActivity_ViewBinding;

/**
 * Forwards to GroupMapActivity.onClick. All fourteen map listeners share that handler, which must
 * distinguish views by identity.
 */
public class GroupMapTimeClickListener extends DebouncingOnClickListener {
    public final GroupMapActivity_ViewBinding binding;
    /**
     * Strong reference; the activity cannot be collected while a view still holds this listener.
     */
    public final GroupMapActivity activity;

    public GroupMapTimeClickListener(GroupMapActivity_ViewBinding binding, GroupMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class's onClick calls this only while its shared enabled flag is set, so a double
     * tap yields one call to the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
