/*
 * Forwards clicks on the share control to TrackActivity.onClick, which tells controls apart by the
 * view it receives. The Butter Knife debouncing base class filters rapid repeat clicks before
 * doClick runs.
 */
package app.track;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorvoro.gps.ui.monitor.track.TrackActivity;
import com.dorvoro.gps.ui.monitor.track.TrackActivity_ViewBinding;

public class ShareClickListener extends DebouncingOnClickListener {
    public final TrackActivity activity;
    public final TrackActivity_ViewBinding binding;

    public ShareClickListener(TrackActivity_ViewBinding binding, TrackActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
