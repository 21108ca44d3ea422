/*
 * Title-bar image action whose tap opens the track dialog through TrackActivity.openTrackDialog;
 * the drawable resource id passed to the constructor becomes the action's icon.
 */
package app.track;

import android.view.View;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.monitor.track.TrackActivity;

public class TitleBarBackListener extends TitleBar.ImageAction {
    public final TrackActivity activity;

    public TitleBarBackListener(TrackActivity activity, int drawable) {
        super(drawable);
        this.activity = activity;
    }

    @Override
    public void performAction(View v) {
        TrackActivity.openTrackDialog(this.activity);
    }
}
